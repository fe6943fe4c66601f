/*
 * Draws a tracking timeline with one step per row, and the row's position decides its look. The
 * first row hides its time and upper line and shows the shou badge. The second row shows the che
 * badge and a blue description. Later rows show v_02 instead of a badge, and the last row hides
 * its lower line.
 */
package com.bellerio.azcr.module.order.adapter;

import android.content.res.Resources;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellerio.azcr.R;
import com.bellerio.azcr.bean.response.TrackBean;

import java.util.List;

public class TrackingAdapter extends BaseQuickAdapter<TrackBean, BaseViewHolder> {

    public TrackingAdapter(int layoutResId, @Nullable List<TrackBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrackBean item) {
        // The time must be at least 16 characters long; for a value shaped yyyy-MM-dd HH:mm:ss,
        // characters 5 to 15 give MM-dd HH:mm, and the space becomes a line break. On the first
        // row the time is invisible but still takes its space.
        helper.setVisible(R.id.time, helper.getLayoutPosition() != 0)
                .setText(R.id.time, item.getTheTime().substring(5, 16).replace(" ", "\n"))
                .setText(R.id.desc, item.getTheDesc())
                .setTextColor(R.id.desc, helper.getLayoutPosition() == 1 ? Utils.getApp().getResources().getColor(R.color.blue_c) : Utils.getApp().getResources().getColor(R.color.black_33))
                .setGone(R.id.v_01, helper.getLayoutPosition() < 2)
                .setBackgroundRes(R.id.v_01, helper.getLayoutPosition() == 0 ? R.drawable.shou : R.drawable.che)
                .setGone(R.id.v_02, helper.getLayoutPosition() >= 2)
                .setVisible(R.id.line_01, helper.getLayoutPosition() != 0)
                .setVisible(R.id.line_02, helper.getLayoutPosition() != getItemCount() - 1);

        // 测量完成后将实际宽高写回布局参数
        final View itemView = helper.itemView;
        // A recycled row is measured afresh for this step, not kept at its earlier step's height.
        itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Runs after the next layout pass, once the wrap-content measurement exists, and pins that
        // measured size into the row's layout parameters.
        itemView.post(new Runnable() {
            @Override
            public void run()
            {
                ViewGroup.LayoutParams lp = itemView.getLayoutParams();
                lp.height = itemView.getMeasuredHeight();
                lp.width = itemView.getMeasuredWidth();
                itemView.setLayoutParams(lp);
            }
        });
    }
}
