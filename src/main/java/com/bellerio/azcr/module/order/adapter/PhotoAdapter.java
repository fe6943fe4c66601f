/*
 * Shows photos in one of two modes chosen by the type field. VIEW treats each string as a loadable
 * source and shows no delete button or number. CHANGE treats each string as a local file path and
 * an empty string as an open slot that shows its 1-based position instead of a picture.
 */
package com.bellerio.azcr.module.order.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellerio.azcr.R;
import com.bellerio.azcr.utils.ViewUtils;

import java.io.File;
import java.util.List;

public class PhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public static final int VIEW = 0,
            CHANGE = 1;

    /**
     * Read on every bind; after setType, rows already shown keep the old mode until the adapter
     * rebinds them, and a value other than VIEW or CHANGE leaves a row as inflated or last bound.
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


    public PhotoAdapter(int layoutResId, @Nullable List<String> data, int type) {
        super(layoutResId, data);
        setType(type);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        switch (type) {
            case VIEW: {
                ViewUtils.setGone(helper.getView(R.id.delete), helper.getView(R.id.number));
                helper.addOnClickListener(R.id.photo);
                ImageView imageView = helper.getView(R.id.photo);
                imageView.setBackgroundResource(0);
                Glide.with(ActivityUtils.getTopActivity()).load(item).into(imageView);
            }
            break;
            case CHANGE: {
                helper.setGone(R.id.delete, !item.isEmpty())
                        .setGone(R.id.number, item.isEmpty())
                        .setText(R.id.number, String.valueOf(helper.getLayoutPosition() + 1))
                        .addOnClickListener(R.id.photo)
                        .addOnClickListener(R.id.delete);

                ImageView photo = helper.getView(R.id.photo);

                // An empty slot is made unclickable and its image is cleared, so a recycled holder
                // shows no old photo; for example, the third empty slot shows only the number 3.
                if (item.isEmpty()) {
                    ViewUtils.setUnClickable(photo);
                    photo.setImageResource(0);
                } else {
                    ViewUtils.setClickable(photo);
                    Glide.with(ActivityUtils.getTopActivity()).load(new File(item)).into(photo);
                }
            }
            break;
        }


    }
}
