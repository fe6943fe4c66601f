/*
 * Shows the full text of one message: newInstance stores the text in the arguments bundle under
 * "content", and once the view exists that text is copied into the bound content view.
 */
package com.bellerio.azcr.module.message.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bellerio.azcr.R;
import com.bellerio.azcr.base.mvp.BasePresenter;
import com.bellerio.azcr.base.ui.BaseFragment;

public class MessageContentFragment extends BaseFragment {
    @BindView(R.id.content)
    TextView content;

    /**
     * Create instances only through here; onViewCreated reads the arguments without a null check.
     */
    public static MessageContentFragment newInstance(String string) {

        Bundle args = new Bundle();
        args.putString("content",string);
        MessageContentFragment fragment = new MessageContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing key yields null, which the TextView shows as empty text.
        content.setText(getArguments().getString("content"));
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_message_content;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }
}
