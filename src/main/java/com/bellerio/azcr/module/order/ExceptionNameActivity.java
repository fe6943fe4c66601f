/*
 * Lists the exception categories the caller passes in and returns the chosen one's name together
 * with its child categories. init reads the "reason" and "data" extras and builds the adapter. A
 * tap stores the item's name and asks the presenter for the children of that item's id. The reply
 * arrives in returnChildExceptionList, which sets the result and closes the screen, and the name
 * field carries the tap across that asynchronous request.
 */
package com.bellerio.azcr.module.order;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.bellerio.azcr.R;
import com.bellerio.azcr.base.ui.BaseActivity;
import com.bellerio.azcr.bean.response.ExceptionBean;
import com.bellerio.azcr.module.order.adapter.ExceptionNameAdapter;
import com.bellerio.azcr.module.order.mvp.Contract;
import com.bellerio.azcr.module.order.mvp.ExceptionNamePresenter;

import java.util.ArrayList;

public class ExceptionNameActivity extends BaseActivity<ExceptionNamePresenter> implements Contract.ExceptionNameView {
    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Set on each tap and read when the child list arrives, so the result carries the most
     * recently tapped name.
     */
    private String name;

    @Override
    protected void init() {
        title.setText("异常分类");
        Intent intent = getIntent();
        // The "reason" extra is the currently selected name, passed to the adapter to mark it.
        String reason = intent.getStringExtra("reason");
        ArrayList<ExceptionBean> list = intent.getParcelableArrayListExtra("data");
        //设置recyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ExceptionNameAdapter adapter = new ExceptionNameAdapter(R.layout.item_exception_name, list);
        adapter.setCurrent(reason);//设置当前选中项
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // list is the same object given to the adapter, so position indexes it directly.
            ExceptionBean bean = list.get(position);
            name = bean.getTheName();
            //根据父id获取子分类
            mPresenter.getChildExceptionList(bean.getId());
        });
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_exception_name;
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        ActivityUtils.finishActivity(this);
    }

    @Override
    protected ExceptionNamePresenter getPresenter() {
        return new ExceptionNamePresenter();
    }

    @Override
    public void returnChildExceptionList(ArrayList<ExceptionBean> data) {
        // The caller reads this result under the keys "name" and "items".
        setResult(Activity.RESULT_OK, new Intent().putExtra("name", name).putParcelableArrayListExtra("items", data));
        ActivityUtils.finishActivity(this);
    }
}
