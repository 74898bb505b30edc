/*
 * Builds the per-fragment object graph for the exam detail content screen. It takes shared objects
 * from AppComponent and the view from ExamDetailContentPresenterModule.
 */
package com.evratix.thinksnsplus.modules.v4.exam.detail.subject;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(
        dependencies = AppComponent.class, modules = ExamDetailContentPresenterModule.class
)
public interface ExamDetailContentPresenterComponent extends InjectComponent<ExamDetailContentContract.View> {
}
