package com.evratix.baseproject.config;

/**
 * Where the app's API server is. The domain comes from the setting evratix.api.domain (a Java system
 * property), so runs and tests point it at the server they use.
 */
public class ApiConfig {

    public static final String APP_DOMAIN = System.getProperty("evratix.api.domain", "http://127.0.0.1:8033/");

    /**
     * The feed list's filter for dynamics with a video.
     */
    public static final Integer DYNAMIC_TYPE_ONLY_VIDEO = 1;

    /**
     * Where the training queries (certificates, exam scores) are: the setting evratix.query.domain.
     */
    public static final String TRAINING_QUERY_DOMAIN = System.getProperty("evratix.query.domain", "https://www.training-query.example/");
}
