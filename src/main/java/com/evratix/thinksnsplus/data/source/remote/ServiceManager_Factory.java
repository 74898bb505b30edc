/*
 * Dagger factory for ServiceManager: create returns one shared, stateless instance, and each get
 * call constructs a new ServiceManager.
 */
package com.evratix.thinksnsplus.data.source.remote;

import dagger.internal.Factory;

public final class ServiceManager_Factory implements Factory<ServiceManager> {
  private static final ServiceManager_Factory INSTANCE = new ServiceManager_Factory();

  @Override
  public ServiceManager get() {
    return new ServiceManager();
  }

  public static Factory<ServiceManager> create() {
    return INSTANCE;
  }
}
