/*
 * Fills the fields of an AuthRepository that already exists: the Android Application and thirteen
 * local store objects, each taken from its own provider. The providers are handed in once, through
 * the constructor or create, and kept for the life of the injector. injectMembers then reads each
 * provider in turn and writes the result straight into the matching field of the instance it is
 * given. AuthRepository_Factory calls a MembersInjector<AuthRepository> right after construction,
 * so those fields hold values only once that call returns.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.AccountBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.MessageBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.GroupBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FriendBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.CommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DiggBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.TopicBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.NoticeBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.ConversationBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DraftBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.TagBeanGreenDaoImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets AuthRepository's application and the device's stores after construction.
 */
public final class AuthRepository_MembersInjector implements MembersInjector<AuthRepository> {
  /**
   * Source of the Application written into mContext; its get() is called again on every injection.
   */
  private final Provider<Application> applicationProvider;

  /**
   * This and each provider below feed one store field of the same kind; none of them is read until
   * injectMembers runs.
   */
  private final Provider<AccountBeanGreenDaoImpl> accountBeanGreenDaoImplProvider;

  private final Provider<UserBeanGreenDaoImpl> userBeanGreenDaoImplProvider;

  private final Provider<MessageBeanGreenDaoImpl> messageBeanGreenDaoImplProvider;

  private final Provider<GroupBeanGreenDaoImpl> groupBeanGreenDaoImplProvider;

  private final Provider<DynamicBeanGreenDaoImpl> dynamicBeanGreenDaoImplProvider;

  private final Provider<FriendBeanGreenDaoImpl> friendBeanGreenDaoImplProvider;

  private final Provider<CommentBeanGreenDaoImpl> commentBeanGreenDaoImplProvider;

  private final Provider<DiggBeanGreenDaoImpl> diggBeanGreenDaoImplProvider;

  private final Provider<TopicBeanGreenDaoImpl> topicBeanGreenDaoImplProvider;

  private final Provider<NoticeBeanGreenDaoImpl> noticeBeanGreenDaoImplProvider;

  private final Provider<ConversationBeanGreenDaoImpl> conversationBeanGreenDaoImplProvider;

  private final Provider<DraftBeanGreenDaoImpl> draftBeanGreenDaoImplProvider;

  private final Provider<TagBeanGreenDaoImpl> tagBeanGreenDaoImplProvider;

  /**
   * Takes the fourteen providers in the same order as the fields and keeps the references. The
   * asserts reject a null provider only when Java assertions are enabled. Otherwise a null is
   * stored and fails later, with a NullPointerException, at the first injectMembers call that
   * reaches it.
   */
  public AuthRepository_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<AccountBeanGreenDaoImpl> accountBeanGreenDaoImplProvider,
      Provider<UserBeanGreenDaoImpl> userBeanGreenDaoImplProvider,
      Provider<MessageBeanGreenDaoImpl> messageBeanGreenDaoImplProvider,
      Provider<GroupBeanGreenDaoImpl> groupBeanGreenDaoImplProvider,
      Provider<DynamicBeanGreenDaoImpl> dynamicBeanGreenDaoImplProvider,
      Provider<FriendBeanGreenDaoImpl> friendBeanGreenDaoImplProvider,
      Provider<CommentBeanGreenDaoImpl> commentBeanGreenDaoImplProvider,
      Provider<DiggBeanGreenDaoImpl> diggBeanGreenDaoImplProvider,
      Provider<TopicBeanGreenDaoImpl> topicBeanGreenDaoImplProvider,
      Provider<NoticeBeanGreenDaoImpl> noticeBeanGreenDaoImplProvider,
      Provider<ConversationBeanGreenDaoImpl> conversationBeanGreenDaoImplProvider,
      Provider<DraftBeanGreenDaoImpl> draftBeanGreenDaoImplProvider,
      Provider<TagBeanGreenDaoImpl> tagBeanGreenDaoImplProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert accountBeanGreenDaoImplProvider != null;
    this.accountBeanGreenDaoImplProvider = accountBeanGreenDaoImplProvider;
    assert userBeanGreenDaoImplProvider != null;
    this.userBeanGreenDaoImplProvider = userBeanGreenDaoImplProvider;
    assert messageBeanGreenDaoImplProvider != null;
    this.messageBeanGreenDaoImplProvider = messageBeanGreenDaoImplProvider;
    assert groupBeanGreenDaoImplProvider != null;
    this.groupBeanGreenDaoImplProvider = groupBeanGreenDaoImplProvider;
    assert dynamicBeanGreenDaoImplProvider != null;
    this.dynamicBeanGreenDaoImplProvider = dynamicBeanGreenDaoImplProvider;
    assert friendBeanGreenDaoImplProvider != null;
    this.friendBeanGreenDaoImplProvider = friendBeanGreenDaoImplProvider;
    assert commentBeanGreenDaoImplProvider != null;
    this.commentBeanGreenDaoImplProvider = commentBeanGreenDaoImplProvider;
    assert diggBeanGreenDaoImplProvider != null;
    this.diggBeanGreenDaoImplProvider = diggBeanGreenDaoImplProvider;
    assert topicBeanGreenDaoImplProvider != null;
    this.topicBeanGreenDaoImplProvider = topicBeanGreenDaoImplProvider;
    assert noticeBeanGreenDaoImplProvider != null;
    this.noticeBeanGreenDaoImplProvider = noticeBeanGreenDaoImplProvider;
    assert conversationBeanGreenDaoImplProvider != null;
    this.conversationBeanGreenDaoImplProvider = conversationBeanGreenDaoImplProvider;
    assert draftBeanGreenDaoImplProvider != null;
    this.draftBeanGreenDaoImplProvider = draftBeanGreenDaoImplProvider;
    assert tagBeanGreenDaoImplProvider != null;
    this.tagBeanGreenDaoImplProvider = tagBeanGreenDaoImplProvider;
  }

  /**
   * Static shorthand for the constructor with the same fourteen providers in the same order; it
   * adds no checks beyond the constructor's asserts.
   */
  public static MembersInjector<AuthRepository> create(
      Provider<Application> applicationProvider,
      Provider<AccountBeanGreenDaoImpl> accountBeanGreenDaoImplProvider,
      Provider<UserBeanGreenDaoImpl> userBeanGreenDaoImplProvider,
      Provider<MessageBeanGreenDaoImpl> messageBeanGreenDaoImplProvider,
      Provider<GroupBeanGreenDaoImpl> groupBeanGreenDaoImplProvider,
      Provider<DynamicBeanGreenDaoImpl> dynamicBeanGreenDaoImplProvider,
      Provider<FriendBeanGreenDaoImpl> friendBeanGreenDaoImplProvider,
      Provider<CommentBeanGreenDaoImpl> commentBeanGreenDaoImplProvider,
      Provider<DiggBeanGreenDaoImpl> diggBeanGreenDaoImplProvider,
      Provider<TopicBeanGreenDaoImpl> topicBeanGreenDaoImplProvider,
      Provider<NoticeBeanGreenDaoImpl> noticeBeanGreenDaoImplProvider,
      Provider<ConversationBeanGreenDaoImpl> conversationBeanGreenDaoImplProvider,
      Provider<DraftBeanGreenDaoImpl> draftBeanGreenDaoImplProvider,
      Provider<TagBeanGreenDaoImpl> tagBeanGreenDaoImplProvider) {
    return new AuthRepository_MembersInjector(applicationProvider, accountBeanGreenDaoImplProvider, userBeanGreenDaoImplProvider, messageBeanGreenDaoImplProvider, groupBeanGreenDaoImplProvider, dynamicBeanGreenDaoImplProvider, friendBeanGreenDaoImplProvider, commentBeanGreenDaoImplProvider, diggBeanGreenDaoImplProvider, topicBeanGreenDaoImplProvider, noticeBeanGreenDaoImplProvider, conversationBeanGreenDaoImplProvider, draftBeanGreenDaoImplProvider, tagBeanGreenDaoImplProvider);
  }

  /**
   * Writes directly into AuthRepository's fields, so those fields must stay visible to this
   * package; the values set depend only on the providers, not on any state of the instance.
   */
  @Override
  public void injectMembers(AuthRepository instance) {
    // A null instance is rejected before any provider is read, so a failed call leaves every
    // provider untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each line below calls its provider anew. Injecting the same repository twice therefore
    // replaces every field with what the providers return the second time; whether that is the
    // same object depends on the providers, not on this class.
    instance.mContext = applicationProvider.get();
    instance.mAccountBeanGreenDao = accountBeanGreenDaoImplProvider.get();
    instance.mUserBeanGreenDao = userBeanGreenDaoImplProvider.get();
    instance.mMessageBeanGreenDao = messageBeanGreenDaoImplProvider.get();
    instance.mGroupBeanGreenDao = groupBeanGreenDaoImplProvider.get();
    instance.mDynamicBeanGreenDao = dynamicBeanGreenDaoImplProvider.get();
    instance.mFriendBeanGreenDao = friendBeanGreenDaoImplProvider.get();
    instance.mCommentBeanGreenDao = commentBeanGreenDaoImplProvider.get();
    instance.mDiggBeanGreenDao = diggBeanGreenDaoImplProvider.get();
    instance.mTopicBeanGreenDao = topicBeanGreenDaoImplProvider.get();
    instance.mNoticeBeanGreenDao = noticeBeanGreenDaoImplProvider.get();
    instance.mConversationBeanGreenDao = conversationBeanGreenDaoImplProvider.get();
    instance.mDraftBeanGreenDao = draftBeanGreenDaoImplProvider.get();
    // Assignments run in field order, from mContext to mTagBeanGreenDao. If a provider throws, the
    // fields before it are already set and those after it keep their previous values.
    instance.mTagBeanGreenDao = tagBeanGreenDaoImplProvider.get();
  }
}
