package com.evratix.baseproject.config;

/**
 * Where the app's API server is. The domain comes from the setting evratix.api.domain (a Java system
 * property), so runs and tests point it at the server they use.
 */
public class ApiConfig {

    public static final String APP_DOMAIN = System.getProperty("evratix.api.domain", "http://127.0.0.1:8033/");
}
