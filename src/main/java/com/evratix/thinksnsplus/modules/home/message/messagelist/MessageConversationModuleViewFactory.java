package com.evratix.thinksnsplus.modules.home.message.messagelist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageConversationModuleViewFactory implements Factory<MessageConversationContract.View> {
  private final MessageConversationModule module;

  public MessageConversationModuleViewFactory(MessageConversationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MessageConversationContract.View get() {
    return Preconditions.checkNotNull(module.provideMessageConversationContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageConversationContract.View> create(MessageConversationModule module) {
    return new MessageConversationModuleViewFactory(module);
  }
}
