package com.bellerio.azcr.base;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bellerio.azcr.base.mvp.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Routes an answer to onSuccess, a refusal to onFailure and a network error to onError. The
 * subscription belongs to the presenter, so a detached view gets no callback.
 */
public abstract class BaseObserver<T extends BaseResponse> implements Observer<T> {
    private final BasePresenter presenter;

    public BaseObserver(BasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addDisposable(d);
    }

    @Override
    public void onNext(T response) {
        if (!presenter.isViewAttached()) return;
        if (response.isSuccess()) onSuccess(response);
        else onFailure(response);
    }

    protected abstract void onSuccess(T response);

    protected void onFailure(BaseResponse response) {
        ToastUtils.showShort(response.getMessage());
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.e(e);
        if (presenter.isViewAttached()) ToastUtils.showShort("网络异常，请稍后重试");
    }

    @Override
    public void onComplete() {
    }
}
