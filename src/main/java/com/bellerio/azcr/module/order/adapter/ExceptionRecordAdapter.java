/*
 * Shows the list of abnormal records for one order. Every row repeats the order code and buyer
 * address given at construction, and an icon chosen once by the prior flag. The submit time,
 * reason name and description come from each record. A record's photo URLs become thumbnails in a
 * flexbox, and tapping one opens a preview of the whole list starting at that photo.
 */
package com.bellerio.azcr.module.order.adapter;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.bellerio.azcr.R;
import com.bellerio.azcr.bean.response.AbnormalBean;
import com.bellerio.azcr.utils.CommonUtils;

import java.util.List;

public class ExceptionRecordAdapter extends BaseQuickAdapter<AbnormalBean, BaseViewHolder> {

    private final boolean isPrior;

    private final String buyerAddress;

    private final String orderCode;

    public ExceptionRecordAdapter(int layoutResId, @Nullable List<AbnormalBean> data, boolean isPrior, String buyerAddress, String orderCode) {
        super(layoutResId, data);
        this.isPrior = isPrior;
        this.buyerAddress = buyerAddress;
        this.orderCode = orderCode;
    }

    @Override
    protected void convert(BaseViewHolder helper, AbnormalBean item) {
        // set head
        helper.setImageResource(R.id.head, isPrior ? R.drawable.status_abnormal_prior : R.drawable.status_abnormal);

        // set content
        helper.setText(R.id.addr, buyerAddress)
                .setText(R.id.time, "提交时间: " + item.getCreateTime())
                .setText(R.id.number, "订单编号: " + orderCode)
                .setText(R.id.reason, "异常原因: " + item.getAName() + "    " + item.getADesc());

        FlexboxLayout photos = helper.getView(R.id.fbl);
        // A recycled holder still carries the previous record's thumbnails, so they are cleared
        // before new ones are added.
        photos.removeAllViews();

        // set photos
        List<String> filesUrl = item.getFilesUrl();
        if (filesUrl != null && !filesUrl.isEmpty()) {
            helper.setGone(R.id.ll_photos, true);
            for (int i = 0; i < filesUrl.size(); i++) {
                // A per-iteration copy lets the click lambda capture this photo's position; for
                // example, the third thumbnail opens the preview at index 2.
                int index = i;
                View view = LayoutInflater.from(ActivityUtils.getTopActivity()).inflate(R.layout.view_photo_view, photos, false);
                Glide.with(ActivityUtils.getTopActivity()).load(filesUrl.get(index)).into((ImageView) view);

                photos.addView(view);

                view.setOnClickListener(v -> CommonUtils.previewPhotos(filesUrl, index));
            }
        } else {
            // A null or empty URL list hides the whole photo section.
            helper.setGone(R.id.ll_photos, false);
        }

    }
}
