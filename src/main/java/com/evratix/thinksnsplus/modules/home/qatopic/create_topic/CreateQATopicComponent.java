/*
 * Declares the fragment-scoped component for the topic screen, built from CreateQATopicModule on
 * top of AppComponent and injecting through InjectComponent.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.create_topic;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = CreateQATopicModule.class,
        dependencies = AppComponent.class)
public interface CreateQATopicComponent extends InjectComponent {

}
