package com.bellerio.azcr.base.mvp;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the attached view and the requests started for it; detaching disposes them, so a
 * destroyed screen gets no callback.
 */
public class BasePresenter<V extends IView> implements IPresenter<V> {
    protected V mView;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void attachView(V view) {
        mView = view;
    }

    @Override
    public void detachView() {
        disposables.clear();
        mView = null;
    }

    public boolean isViewAttached() {
        return mView != null;
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }
}
