/*
 * Supplies the screen's view to the component by holding the view passed in and returning it from
 * provideView().
 */
package com.evratix.thinksnsplus.modules.home.qatopic.create_topic;

import dagger.Module;
import dagger.Provides;

@Module
public class CreateQATopicModule {
    CreateQATopicContract.View view;

    public CreateQATopicModule(CreateQATopicContract.View view) {
        this.view = view;
    }

    @Provides
    CreateQATopicContract.View provideView() {
        return view;
    }
}
