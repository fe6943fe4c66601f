package com.bellerio.azcr.base.mvp;

/**
 * A presenter is attached to its view when the screen is built and detached when it is destroyed.
 */
public interface IPresenter<V extends IView> {
    void attachView(V view);

    void detachView();
}
