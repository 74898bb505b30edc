/*
 * Fills the injected fields of a new ExamRecordListPresenter. It holds providers for the
 * Application and the repository, and injectMembers sets them in a fixed order through two helper
 * injectors. ExamRecordListPresenter_Factory calls it right after the constructor.
 */
package com.evratix.thinksnsplus.modules.v4.exam.record;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterInjector;
import com.evratix.thinksnsplus.base.DynamicRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamRecordListPresenter_MembersInjector
    implements MembersInjector<ExamRecordListPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public ExamRecordListPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static MembersInjector<ExamRecordListPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new ExamRecordListPresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(ExamRecordListPresenter instance) {
    // A null presenter fails here before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The context is set first and the repository last, with injectMethods in between.
    BasePresenterInjector.injectContext(instance, mContextProvider);
    // Because of that order, anything injectMethods calls already sees the context but not yet the
    // repository.
    BasePresenterInjector.injectMethods(instance);
    // The repository comes from its provider on each call, so a second injection replaces the
    // first repository.
    DynamicRepositoryInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }
}
