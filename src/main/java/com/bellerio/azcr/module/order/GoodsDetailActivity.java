/*
 * Shows the goods, services and photos of one order. init() parses photo URLs from the "photos"
 * extra as a JSON list of strings and asks the presenter for the order's details using the
 * "orderId" extra. The presenter answers through showGoods, which inflates one row per entry into
 * three sections and makes each section visible only when it has data.
 */
package com.bellerio.azcr.module.order;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bellerio.azcr.R;
import com.bellerio.azcr.base.ui.BaseActivity;
import com.bellerio.azcr.bean.response.GoodsDetailBean;
import com.bellerio.azcr.module.order.mvp.Contract;
import com.bellerio.azcr.module.order.mvp.GoodsDetailPresenter;
import com.bellerio.azcr.utils.CommonUtils;
import com.bellerio.azcr.utils.ViewUtils;

import java.util.List;

public class GoodsDetailActivity extends BaseActivity<GoodsDetailPresenter> implements Contract.GoodsDetailView {
    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ll_goods)
    LinearLayout llGoods;
    @BindView(R.id.ll_service)
    LinearLayout llService;
    @BindView(R.id.ll_preview)
    LinearLayout llPreview;
    @BindView(R.id.fbl)
    FlexboxLayout fbl;

    private List<String> photos;

    @Override
    protected GoodsDetailPresenter getPresenter() {
        return new GoodsDetailPresenter();
    }


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected void init() {
        title.setText("订单明细");

        // With no "photos" extra the string is null and Gson returns null, which showGoods checks
        // before showing previews.
        photos = new Gson().fromJson(getIntent().getStringExtra("photos"), new TypeToken<List<String>>() {
        }.getType());
        // A missing "orderId" extra falls back to 0, and that value is still sent to the
        // presenter.
        mPresenter.getGoodsDetail(getIntent().getIntExtra("orderId", 0));
    }

    @OnClick({R.id.back})
    public void onViewClicked() {
        ActivityUtils.finishActivity(this);
    }


    @Override
    public void showGoods(List<GoodsDetailBean.GoodsDataBean> goodsData, List<GoodsDetailBean.ServiceDataBean> serviceData) {

        // goodsData and serviceData must be non-null, since isEmpty() is called on both without a
        // check.
        if (!goodsData.isEmpty()) {
            ViewUtils.setVisible(llGoods);
            for (int i = 0; i < goodsData.size(); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.item_goods, llGoods, false);
                ((TextView) view.findViewById(R.id.goodInfo)).setText(new StringBuilder(goodsData.get(i).getGoodsName()).append("(").append(goodsData.get(i).getBaseTypeName()).append(")"));
                ((TextView) view.findViewById(R.id.count)).setText(new StringBuilder("×").append(goodsData.get(i).getQuantity()));
                llGoods.addView(view);
            }
        }
        if (!serviceData.isEmpty()) {
            ViewUtils.setVisible(llService);
            for (int i = 0; i < serviceData.size(); i++) {
                // Service rows reuse the goods row layout, with the count view hidden because
                // services carry no quantity here.
                View view = LayoutInflater.from(this).inflate(R.layout.item_goods, llService, false);
                ViewUtils.setGone(view.findViewById(R.id.count));
                ((TextView) view.findViewById(R.id.goodInfo)).setText(serviceData.get(i).getGoodsName());
                llService.addView(view);
            }
        }
        if (photos != null && !photos.isEmpty()) {
            ViewUtils.setVisible(llPreview);
            // The photo grid is emptied first, so repeat calls do not stack duplicate thumbnails.
            fbl.removeAllViews();
            for (int i = 0; i < photos.size(); i++) {
                ImageView view = (ImageView) LayoutInflater.from(Utils.getApp()).inflate(R.layout.item_image, fbl, false);
                Glide.with(Utils.getApp()).load(photos.get(i)).into(view);
                // A final copy of i lets the lambda keep this row's index, so tapping a thumbnail
                // opens the preview of the full list at that photo.
                final int position = i;
                view.setOnClickListener(v -> {
                    CommonUtils.previewPhotos(photos, position);
                });

                fbl.addView(view);
            }
        }
    }
}
