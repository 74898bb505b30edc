/*
 * Dagger component declaration for the comment sheet: it depends on AppComponent, takes its
 * bindings from DynamicCommentPresenterModule and injects DynamicCommentFragment within fragment
 * scope.
 */
package com.evratix.thinksnsplus.modules.dynamic.comment;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = DynamicCommentPresenterModule.class)
public interface DynamicCommentComponent extends InjectComponent<DynamicCommentFragment> {
}
