/*
 * Lists the user's bank cards and starts the add and unbind flows. The empty view opens
 * CardNumFragment. A tap on a row opens a bottom sheet, and its unbind option asks for
 * confirmation before requesting an unbind code for that card. The presenter answers through
 * showCards and jump. The host BankCardActivity's add control is shown only while this fragment is
 * visible and the list is not empty. onNewBundle reloads the list when AuthCodeFragment returns
 * with isRefresh set.
 */
package com.bellerio.azcr.module.wallet.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.bellerio.azcr.R;
import com.bellerio.azcr.base.ui.BaseFragment;
import com.bellerio.azcr.bean.response.CardBean;
import com.bellerio.azcr.module.wallet.activity.BankCardActivity;
import com.bellerio.azcr.module.wallet.adapter.BankCardAdapter;
import com.bellerio.azcr.module.wallet.mvp.CardListPresenter;
import com.bellerio.azcr.module.wallet.mvp.Contract;
import com.bellerio.azcr.utils.CommonUtils;
import com.bellerio.azcr.widget.ChooseDialog;

import java.util.ArrayList;
import java.util.List;

public class CardListFragment extends BaseFragment<CardListPresenter> implements Contract.CardListView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created empty in onViewCreated and filled by replaceData in showCards.
     */
    private BankCardAdapter adapter;

    public static CardListFragment newInstance() {
        Bundle args = new Bundle();
        CardListFragment fragment = new CardListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected CardListPresenter getPresenter() {
        return new CardListPresenter();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_card_list;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BankCardAdapter(R.layout.item_bankcard, new ArrayList<>());
        // Inflated against recyclerView with attach set to false, so it gets fitting layout params
        // while the adapter decides when to show it.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_empty_bank_card, recyclerView, false);
        emptyView.setOnClickListener(v -> start(CardNumFragment.newInstance()));
        adapter.setEmptyView(emptyView);
        // The sheet options; cancel must stay last, because the check below treats every earlier
        // position as unbind.
        List<String> list = new ArrayList<>();
        list.add("解绑");
        list.add("取消");
        adapter.setOnItemClickListener((adapter, itemView, position) -> {

            CommonUtils.showBottomSheetDialog(_mActivity, list, (sheetAdapter, sheetView, sheetPosition) -> {
                // every option except the last ("cancel") starts the unbind flow
                if (sheetPosition < sheetAdapter.getItemCount() - 1) {
                    new ChooseDialog(_mActivity).setContent("确认解绑将发送验证码至登录手机")
                            .setCancel("取消")
                            .setConfirm("解绑")
                            .setConfirmCallback(() -> {
                                // position comes from the row tap that opened the sheet, so the id
                                // sent is that of the tapped card.
                                mPresenter.sendUnbindCode(((CardBean) adapter.getItem(position)).getId());
                            }).show();
                }
            });
        });

        recyclerView.setAdapter(adapter);
        // First load; the result arrives later through showCards.
        mPresenter.getBankCardList();
    }

    @Override
    public void onNewBundle(Bundle args) {
        // Only a bundle with isRefresh true triggers a reload; any other bundle is ignored.
        if (args.getBoolean("isRefresh")) {
            mPresenter.getBankCardList();
        }
    }

    @Override
    public void showCards(ArrayList<CardBean> data) {
        // Replaces the whole list. With no cards the add control is hidden, since the empty view
        // itself opens the add flow.
        adapter.replaceData(data);
        if (data.isEmpty()) {
            ((BankCardActivity) _mActivity).setAddVisibility(false);
        } else {
            ((BankCardActivity) _mActivity).setAddVisibility(true);
        }
    }

    @Override
    public void jump(BaseFragment fragment) {
        // The presenter chooses the next screen, e.g. the code entry page after an unbind code is
        // requested.
        start(fragment);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Applies the same rule as showCards when returning here, because onSupportInvisible hid
        // the control.
        if (adapter.getData().isEmpty()) {
            ((BankCardActivity) _mActivity).setAddVisibility(false);
        } else {
            ((BankCardActivity) _mActivity).setAddVisibility(true);
        }
    }

    @Override
    public void onSupportInvisible() {
        // Hidden whenever another fragment covers this one, so the add control shows only on the
        // list.
        super.onSupportInvisible();
        ((BankCardActivity) _mActivity).setAddVisibility(false);
    }

}
