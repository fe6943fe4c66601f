/*
 * Base for fragments backed by a presenter. Each time the fragment's view is built, a fresh call
 * to getPresenter supplies the presenter. When that view is destroyed, the presenter is detached
 * and the bindings are cleared, so the presenter's lifetime follows the view rather than the
 * fragment.
 */
package com.bellerio.azcr.base.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bellerio.azcr.base.mvp.BasePresenter;
import com.bellerio.azcr.base.mvp.IView;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Inflates the layout, binds the views and attaches the presenter in onCreateView, so
 * onViewCreated can use both.
 */
public abstract class BaseFragment<P extends BasePresenter> extends SupportFragment implements IView {
    protected P mPresenter;
    private Unbinder unbinder;

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(getLayoutResID(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // This runs again whenever the view is recreated, and it replaces the earlier presenter
        // reference.
        mPresenter = getPresenter();
        if (mPresenter != null) mPresenter.attachView(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Runs before unbind, so requests are disposed while the bound views still exist and no
        // later callback touches cleared fields.
        if (mPresenter != null) mPresenter.detachView();
        unbinder.unbind();
        super.onDestroyView();
    }

    protected abstract int getLayoutResID();

    protected abstract P getPresenter();
}
