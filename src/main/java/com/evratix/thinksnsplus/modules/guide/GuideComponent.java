/*
 * Launch-screen component in the fragment scope: it takes AppComponent's bindings plus
 * GuideModule's view, and injects into Object.
 */
package com.evratix.thinksnsplus.modules.guide;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = GuideModule.class)
public interface GuideComponent extends InjectComponent<Object> {
}
