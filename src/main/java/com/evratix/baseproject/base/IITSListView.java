package com.evratix.baseproject.base;

/**
 * What a list is asked to reload for.
 */
public interface IITSListView {

    /** The user's follows changed. */
    int REFRESH_USERFOLLOW = 1;
}
