/*
 * Lists messages with pull-to-refresh and load-more: both gestures are forwarded to
 * MessageListPresenter, which answers through refresh, loadMore and srlFinish. refresh replaces
 * the adapter data and loadMore appends to it, and tapping a row opens a MessageContentFragment
 * holding that message's text.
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
import com.bellerio.azcr.module.message.adapter.MessageListAdapter;
import com.bellerio.azcr.module.message.mvp.Contract;
import com.bellerio.azcr.module.message.mvp.MessageListPresenter;

import java.util.ArrayList;

public class MessageListFragment extends BaseFragment<MessageListPresenter> implements Contract.MessageListView {
    @BindView(R.id.rv)
    RecyclerView          rv;
    @BindView(R.id.srl)
    SmartRefreshLayout    srl;
    private MessageListAdapter adapter;

    /**
     * The arguments bundle is empty; setting it keeps getArguments non-null.
     */
    public static MessageListFragment newInstance() {

        Bundle args = new Bundle();

        MessageListFragment fragment = new MessageListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected MessageListPresenter getPresenter() {
        return new MessageListPresenter();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.include_srl_classic;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setSRL();
        // setSRL runs first because the refresh and loadMore callbacks write into the adapter it
        // creates.
        mPresenter.refresh();
    }

    private void setSRL() {
        rv.setLayoutManager(new LinearLayoutManager(_mActivity));
        adapter = new MessageListAdapter(R.layout.item_message,new ArrayList<>());
        // The lambda's adapter parameter shadows the field; the item is cast to MessageBean and
        // only its content is passed on.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            start(MessageContentFragment.newInstance(((MessageBean)adapter.getItem(position)).getTheContent()));

        });
        rv.setAdapter(adapter);
        srl.setOnRefreshListener(refreshLayout -> mPresenter.refresh());
        srl.setOnLoadMoreListener(refreshLayout -> mPresenter.loadMore());

    }

    @Override
    public void refresh(ArrayList<MessageBean> messageBeans) {
        adapter.replaceData(messageBeans);
    }

    @Override
    public void loadMore(ArrayList<MessageBean> messageBeans) {
        adapter.addData(messageBeans);
    }

    @Override
    public void srlFinish() {
        // One callback serves both gestures, so both the refresh and the load-more indicators are
        // stopped, whichever one was running.
        srl.finishRefresh();
        srl.finishLoadMore();
    }
}
