/*
 * Displays the seller's message passed in the "content" extra under a fixed title. The header back
 * view only closes the screen.
 */
package com.bellerio.azcr.module.order;

import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.bellerio.azcr.R;
import com.bellerio.azcr.base.mvp.BasePresenter;
import com.bellerio.azcr.base.ui.BaseActivity;

public class SellerWordsActivity extends BaseActivity {

    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;

    @Override
    protected void init() {

        title.setText("卖家附言");
        String text = getIntent().getStringExtra("content");
        // A null extra and an empty string both show the placeholder 暂无 instead of a blank text.
        content.setText(text == null || text.isEmpty()? "暂无": text);

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_seller_words;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        ActivityUtils.finishActivity(this);
    }
}
