package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

/**
 * The settings' repository; it holds the application it is given.
 */
public class ServiceRepository {

    Application mContext;
}
