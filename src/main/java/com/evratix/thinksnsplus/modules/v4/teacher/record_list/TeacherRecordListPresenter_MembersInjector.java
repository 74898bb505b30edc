/*
 * Fills in a TeacherRecordListPresenter's dependencies after construction: the Application as its
 * context and a BaseDynamicRepository, each taken from its provider at injection time.
 */
package com.evratix.thinksnsplus.modules.v4.teacher.record_list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherRecordListPresenter_MembersInjector
    implements MembersInjector<TeacherRecordListPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public TeacherRecordListPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static MembersInjector<TeacherRecordListPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new TeacherRecordListPresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(TeacherRecordListPresenter instance) {
    // A null instance is rejected before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // For every injection the steps run in this order: the context, then
    // BasePresenterInjector.injectMethods on the instance, then the repository.
    BasePresenterInjector.injectContext(instance, mContextProvider);
    BasePresenterInjector.injectMethods(instance);
    DynamicRepositoryInjector.injectMBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
  }
}
