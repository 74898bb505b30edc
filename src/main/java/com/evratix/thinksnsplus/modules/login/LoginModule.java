/*
 * Supplies the login view the module was constructed with to the dependency graph.
 */
package com.evratix.thinksnsplus.modules.login;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {

    private LoginContract.View view;


    public LoginModule(LoginContract.View view) {
        this.view = view;
    }

    @Provides
    LoginContract.View provideLoginView(){
        return view;
    }
}
