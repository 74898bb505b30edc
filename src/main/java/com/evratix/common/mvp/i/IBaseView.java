package com.evratix.common.mvp.i;

/**
 * The view side of a screen: it is handed its presenter and shows the short messages the presenter sends.
 */
public interface IBaseView<P> {

    void setPresenter(P presenter);

    void showSnackSuccessMessage(String message);

    void showSnackErrorMessage(String message);

    void showSnackWarningMessage(String message);

    void showSnackLoadingMessage(String message);

    void dismissSnackBar();
}
