/*
 * Provides the screen's view from a CreateQATopicModule, returning whatever the module holds on
 * each get().
 */
package com.evratix.thinksnsplus.modules.home.qatopic.create_topic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateQATopicViewFactory implements Factory<CreateQATopicContract.View> {
  private final CreateQATopicModule module;

  public CreateQATopicViewFactory(CreateQATopicModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CreateQATopicContract.View get() {
    return provideView();
  }

  public static Factory<CreateQATopicContract.View> create(CreateQATopicModule module) {
    return new CreateQATopicViewFactory(module);
  }

  /**
   * Proxies {@link CreateQATopicModule#provideView()}.
   */
  public static CreateQATopicContract.View proxyProvideView(CreateQATopicModule instance) {
    // Calls the module directly, without the null check that provideView() below applies.
    return instance.provideView();
  }

  public CreateQATopicContract.View provideView() {
    // A null view from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
