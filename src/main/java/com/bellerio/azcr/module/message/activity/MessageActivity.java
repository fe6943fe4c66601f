/*
 * Hosts the message screen: once the base activity calls init, the title is set and a
 * MessageTypeFragment becomes the root fragment of the container view, while the back view
 * triggers normal back navigation.
 */
package com.bellerio.azcr.module.message.activity;

import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellerio.azcr.R;
import com.bellerio.azcr.base.mvp.BasePresenter;
import com.bellerio.azcr.base.ui.BaseActivity;
import com.bellerio.azcr.module.message.fragment.MessageTypeFragment;

public class MessageActivity extends BaseActivity {
    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.title)
    TextView   title;
    @BindView(R.id.container)
    FrameLayout container;

    @Override
    protected void init() {
        title.setText("消息中心");
        loadRootFragment(R.id.container,MessageTypeFragment.newInstance());
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_message;
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter is supplied; this screen only hosts fragments and loads no data of its own.
        return null;
    }
}
