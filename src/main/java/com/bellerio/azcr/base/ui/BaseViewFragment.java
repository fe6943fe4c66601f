package com.bellerio.azcr.base.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.bellerio.azcr.R;
import com.bellerio.azcr.base.mvp.BasePresenter;
import com.bellerio.azcr.utils.ViewUtils;

/**
 * A fragment whose content sits in R.id.v_normal: initUI and initData run once the views exist,
 * showNormal shows the content and reload asks for it again.
 */
public abstract class BaseViewFragment<P extends BasePresenter> extends BaseFragment<P> {
    private View normalView;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        normalView = view.findViewById(R.id.v_normal);
        initUI();
        initData();
    }

    protected void initUI() {
    }

    protected abstract void initData();

    public void showNormal() {
        ViewUtils.setVisible(normalView);
    }

    public void reload() {
        showNormal();
    }
}
