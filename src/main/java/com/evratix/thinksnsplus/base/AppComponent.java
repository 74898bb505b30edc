/*
 * Lists what the app-wide Singleton component hands out: the Application, the service manager, the
 * auth and system repositories and the advert list store. DaggerAppComponent implements each of
 * these methods.
 */
package com.evratix.thinksnsplus.base;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;

import javax.inject.Singleton;

import dagger.Component;

/**
 * What the whole app shares; every screen's component depends on it.
 */
@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {

    Application Application();

    ServiceManager serviceManager();

    AuthRepository authRepository();

    SystemRepository systemRepository();

    AllAdvertListBeanGreenDaoImpl allAdvertListBeanGreenDao();
}
