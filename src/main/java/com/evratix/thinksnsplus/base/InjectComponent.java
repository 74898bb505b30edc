package com.evratix.thinksnsplus.base;

/**
 * A screen's component: it injects the screen's activity.
 */
public interface InjectComponent<T> {
    void inject(T t);
}
