/*
 * Holds the view given at construction and supplies it to the graph as the contract View;
 * provideView returns that same instance on every call.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import dagger.Module;
import dagger.Provides;

@Module
public class QATopicDetailModule {

  private final QATopicDetailContanerContract.View view;

  /**
   * No null check is made here; the generated view factory rejects a null view when it is
   * provided.
   */
  public QATopicDetailModule(QATopicDetailContanerContract.View view) {
    this.view = view;
  }

  @Provides
  QATopicDetailContanerContract.View provideView() {
    return view;
  }
}
