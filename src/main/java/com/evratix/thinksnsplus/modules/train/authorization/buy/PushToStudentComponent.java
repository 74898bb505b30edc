package com.evratix.thinksnsplus.modules.train.authorization.buy;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * 推送学生购买
 */

@FragmentScoped
@Component(modules = PushToStudentModule.class, dependencies = AppComponent.class)
public interface PushToStudentComponent extends InjectComponent<PushToStudentFragment> { }
