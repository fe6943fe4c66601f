/*
 * Base for screens backed by a presenter. Subclasses supply a layout, a presenter or null, and an
 * init step; onCreate runs these in a fixed order. onDestroy undoes the presenter and view
 * bindings in the reverse order.
 */
package com.bellerio.azcr.base.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bellerio.azcr.base.mvp.BasePresenter;
import com.bellerio.azcr.base.mvp.IView;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Sets the layout, binds the views and attaches the presenter, then calls init; all of it is done
 * when onCreate returns.
 */
public abstract class BaseActivity<P extends BasePresenter> extends SupportActivity implements IView {
    protected P mPresenter;
    private Unbinder unbinder;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResID());
        unbinder = ButterKnife.bind(this);
        // getPresenter may return null for a screen without one, and every presenter call here is
        // guarded. Attaching before init lets init start requests through mPresenter.
        mPresenter = getPresenter();
        if (mPresenter != null) mPresenter.attachView(this);
        init();
    }

    @Override
    protected void onDestroy() {
        // Detaching first disposes pending requests, so no callback reaches the views that unbind
        // is about to clear.
        if (mPresenter != null) mPresenter.detachView();
        unbinder.unbind();
        super.onDestroy();
    }

    protected abstract int getLayoutResID();

    protected abstract P getPresenter();

    protected abstract void init();
}
