package com.evratix.baseproject.base;

/**
 * A screen's presenter, as the contracts name it.
 */
public interface IBaseTouristPresenter {
}
