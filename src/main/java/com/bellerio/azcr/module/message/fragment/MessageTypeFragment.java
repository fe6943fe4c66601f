/*
 * Shows one row per message category with pull-to-refresh: the fragment asks MessageTypePresenter
 * for data when its view is created and on each pull, and the presenter answers through
 * showMessageType and srlFinish. Tapping any row opens the same MessageListFragment, since no
 * category is passed along.
 */
package com.bellerio.azcr.module.message.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bellerio.azcr.R;
import com.bellerio.azcr.base.ui.BaseFragment;
import com.bellerio.azcr.bean.response.MessageBean;
import com.bellerio.azcr.module.message.adapter.MessageTypeAdapter;
import com.bellerio.azcr.module.message.mvp.Contract;
import com.bellerio.azcr.module.message.mvp.MessageTypePresenter;

import java.util.ArrayList;

public class MessageTypeFragment extends BaseFragment<MessageTypePresenter> implements Contract.MessageTypeView {
    @BindView(R.id.rv)
    RecyclerView          rv;
    @BindView(R.id.srl)
    SmartRefreshLayout    srl;
    private MessageTypeAdapter adapter;

    public static MessageTypeFragment newInstance() {

        Bundle args = new Bundle();

        MessageTypeFragment fragment = new MessageTypeFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected MessageTypePresenter getPresenter() {
        return new MessageTypePresenter();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_message_type;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setSRL();
        // The adapter must exist before this call because showMessageType writes into it.
        mPresenter.refresh();
    }

    private void setSRL() {
        rv.setLayoutManager(new LinearLayoutManager(_mActivity));
        adapter = new MessageTypeAdapter(R.layout.item_message_type,new ArrayList<>());
        // The position and item are ignored, so every category opens an identical list fragment.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            start(MessageListFragment.newInstance());
        });
        rv.setAdapter(adapter);
        // There is no load-more listener here, unlike the message list; the category list is only
        // refreshed.
        srl.setOnRefreshListener(refreshLayout -> mPresenter.refresh());

    }

    @Override
    public void showMessageType(ArrayList<MessageBean> messageBeans) {
        // replaceData swaps in the new list rather than appending, so a pull shows only the latest
        // categories.
        adapter.replaceData(messageBeans);
    }

    @Override
    public void srlFinish() {
        srl.finishRefresh();
    }
}
