/*
 * Shows a technician's real-name verification status and lets them choose a service region and
 * submit it, while a Presenter does the network work and answers through Contract.View. init calls
 * setUI, which renders the stored verification state and uses the "justAreaAuth" intent extra to
 * decide whether the bottom button submits a region or starts verification. Region picking goes
 * three levels deep in a bottom sheet: getProvince leads to showProvince, a province tap to
 * getCity and showCity, and a city tap to getArea and showArea. The sheet's confirm button fills
 * regionBeans, and the bottom button sends that list with the recommend code.
 */
package com.bellerio.azcr.module.authentication;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayout;
import com.bellerio.azcr.R;
import com.bellerio.azcr.base.ui.BaseActivity;
import com.bellerio.azcr.bean.request.RegionBean;
import com.bellerio.azcr.bean.response.AreaBean;
import com.bellerio.azcr.config.Type;
import com.bellerio.azcr.module.main.HomePageActivity;
import com.bellerio.azcr.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class AuthenticationActivity extends BaseActivity<Presenter>
        implements Contract.View {
    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.rl_auth_person)
    RelativeLayout authPerson;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.status)
    TextView status;

    @BindView(R.id.area)
    TextView area;
    @BindView(R.id.rl_auth_area)
    RelativeLayout authArea;

    @BindView(R.id.fbl)
    FlexboxLayout fbl;
    @BindView(R.id.recommendCode)
    EditText recommendCode;

    /**
     * Holds the regions from the last sheet confirm. Each confirm rebuilds it from scratch, and
     * closing the sheet without confirming keeps the old set, so the bottom button sends the last
     * confirmed choice.
     */
    private ArrayList<RegionBean> regionBeans = new ArrayList<>();
    @BindView(R.id.container_area_code)
    LinearLayout container_area_code;
    @BindView(R.id.ok)
    TextView ok;

    @Override
    protected Presenter getPresenter() {
        return new Presenter();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_authentication;
    }

    @Override
    protected void init() {
        title.setText("师傅认证");
        setUI();
    }

    /**
     * The person row reaches this branch only while it is clickable, and setUI turns that off once
     * verification has passed.
     */
    @OnClick({R.id.back, R.id.rl_auth_person, R.id.rl_auth_area})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.rl_auth_person:
                mPresenter.authPerson();
                break;
            case R.id.rl_auth_area:
                /*菜单SheetDialog*/
                initBottomSheetDialog();
                bottomSheetDialog.show();
                // Every tap builds a new dialog and new views, so earlier picks on screen start
                // over. The province request goes out after the views exist because showProvince
                // fills this dialog's recyclerView when the response arrives.
                mPresenter.getProvince();
                break;
            default:
        }
    }

    /**
     * Runs from init and again from the presenter after a verification result, so it must be safe
     * to rerun: each call rewrites the texts, the colour, the row's clickability and the bottom
     * button's listener.
     */
    @Override
    public void setUI() {
        /*服务区域认证*/
        setAuthAreaVisibility();

        // ConfirmType and TheName are read from the "UserInfo" preferences store. The row stays
        // clickable for NONE and FAILED so the user can try again.
        switch (Type.Auth.getEnum(SPUtils.getInstance("UserInfo").getInt("ConfirmType"))) {
            case PASSED:
                name.setText("实名认证（" + SPUtils.getInstance("UserInfo").getString("TheName") + ")");
                status.setText(Type.Auth.PASSED.getDesc());
                status.setTextColor(getResources().getColor(R.color.green_b));
                authPerson.setClickable(false);
                break;
            case NONE:
                name.setText("实名认证");
                status.setText(Type.Auth.NONE.getDesc());
                status.setTextColor(getResources().getColor(R.color.blue_e));
                authPerson.setClickable(true);
                break;
            case FAILED:
                name.setText("实名认证");
                status.setText(Type.Auth.FAILED.getDesc());
                status.setTextColor(getResources().getColor(R.color.red_a));
                authPerson.setClickable(true);
                break;
        }
    }

    /**
     * With justAreaAuth, the region box and the recommend code box are shown and the button
     * submits the region. Without it they are hidden and the button starts real-person
     * verification.
     */
    private void setAuthAreaVisibility() {
        /*服务区域认证*/
        if (getIntent().getBooleanExtra("justAreaAuth", false)) {
            ViewUtils.setVisible(container_area_code);
            ok.setText("服务区域认证");
            ok.setOnClickListener(v -> {
                // Submission waits until a sheet confirm has filled regionBeans. The recommend
                // code is sent as typed and may be empty.
                if (regionBeans.isEmpty()) {
                    ToastUtils.showShort("请选择服务区域");
                    return;
                }
                mPresenter.authArea(regionBeans, recommendCode.getText().toString());
            });
        } else {
            ViewUtils.setInVisible(container_area_code);
            ok.setText("实人认证");
            // Like the row above, it starts verification only while the row takes clicks.
            ok.setOnClickListener(v -> {
                if (authPerson.isClickable()) mPresenter.authPerson();
            });
        }
    }


    /**
     * BottomSheetDialog
     */
    private BottomSheetDialog bottomSheetDialog;
    private View bottomView;
    private RecyclerView recyclerView;
    private AppBarLayout appBar;
    private TextView confirm;//确定

    private LinearLayout ll_info;
    private TextView tv_01, province, city, select, tv_02;//已选择

    /**
     * Must run before any show method, because they write into recyclerView, tv_01, province,
     * city, tv_02, appBar and confirm, which are captured here from the new sheet.
     */
    private void initBottomSheetDialog() {
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomView = getLayoutInflater().inflate(R.layout.bottom_select_area, null);
        recyclerView = bottomView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bottomSheetDialog.setContentView(bottomView);
        tv_01 = bottomView.findViewById(R.id.tv_01);
        ll_info = bottomView.findViewById(R.id.ll_info);
        province = bottomView.findViewById(R.id.province);
        city = bottomView.findViewById(R.id.city);
        select = bottomView.findViewById(R.id.select);
        tv_02 = bottomView.findViewById(R.id.tv_02);
        appBar = bottomView.findViewById(R.id.appBar);
        confirm = bottomView.findViewById(R.id.confirm);
    }

    /**
     * A province tap asks for that province's cities by its id and copies the tapped row's text
     * into the summary. The city list then replaces this adapter on the same RecyclerView.
     */
    @Override
    public void showProvince(ArrayList<AreaBean> areaBeans) {
        BaseQuickAdapter adapter = new Adapter(R.layout.item_province_city, areaBeans);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            mPresenter.getCity(areaBeans.get(position).getId());
            ViewUtils.setVisible(ll_info, tv_02);
            tv_01.setText("已选择");
            province.setText(((TextView) view.findViewById(R.id.content)).getText());
            tv_02.setText("选择城市");
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Kept so the confirm handler can submit the whole city, by name and code, when the select-all
     * row is still checked.
     */
    private AreaBean areaBean_city;

    @Override
    public void showCity(ArrayList<AreaBean> areaBeans) {
        BaseQuickAdapter adapter = new Adapter(R.layout.item_province_city, areaBeans);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            areaBean_city = areaBeans.get(position);
            mPresenter.getArea(areaBean_city.getId());
            ViewUtils.setVisible(city, appBar);
            city.setText(((TextView) view.findViewById(R.id.content)).getText());
            tv_02.setText("选择区镇（可多选）");
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showArea(ArrayList<AreaBean> areaBeans) {
        // Both lists exist only for this district list and are shared by the header, row and
        // confirm handlers. radioButtons holds the checked district buttons, and positions holds
        // their list indices in tap order.
        List<AppCompatRadioButton> radioButtons = new ArrayList<>();
        List<Integer> positions = new ArrayList<>();

        BaseQuickAdapter adapter = new Adapter(R.layout.item_area, areaBeans);
        // The checks live in the row views, so each district keeps its own row instead of
        // handing it to another district when it scrolls away.
        recyclerView.setItemViewCacheSize(areaBeans.size());
        /*给RecyclerView添加HeadView*/
        View headView = LayoutInflater.from(this).inflate(R.layout.item_area, recyclerView, false);
        ((TextView) headView.findViewById(R.id.content)).setText("全选（" + city.getText().toString() + "）");
        adapter.addHeaderView(headView);
        // The select-all row starts checked, so confirming without touching any district submits
        // the whole city.
        final AppCompatRadioButton radioButton = headView.findViewById(R.id.radioButton);
        radioButton.setChecked(true);
        headView.setOnClickListener(v -> {
            // Selecting "all" unchecks every district and empties positions and radioButtons.
            // Tapping it again while it is already checked does nothing.
            if (!radioButton.isChecked()) {
                radioButton.setChecked(true);
                for (int i = 0; i < radioButtons.size(); i++) {
                    AppCompatRadioButton button = radioButtons.get(i);
                    if (button.isChecked()) {
                        button.setChecked(false);
                    }
                }
                positions.clear();
                radioButtons.clear();
            }
        });
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            AppCompatRadioButton radioButton1 = view.findViewById(R.id.radioButton);
            // Example: check rows 2 and 5, which unchecks the header and makes positions [2, 5].
            // Tap 2 again and it unchecks, leaving [5]. Tap 5 and nothing changes, because it is
            // the last checked row.
            if (radioButton1.isChecked()) {
                /*至少保留一个选中项*/
                if (radioButtons.size() > 1) {
                    radioButton1.setChecked(false);
                    radioButtons.remove(radioButton1);
                    // The Object cast makes this remove a value, not an index. With positions [3,
                    // 0], tapping row 0 removes 0 and leaves [3].
                    positions.remove((Object) position);
                }
            } else {
                radioButton1.setChecked(true);
                radioButtons.add(radioButton1);
                positions.add(position);
                // Checking any district clears the select-all row, so confirm sees only one mode.
                if (radioButton.isChecked()) {
                    radioButton.setChecked(false);
                }
            }
        });
        recyclerView.setAdapter(adapter);

        // Clearing first means repeated confirms replace earlier picks instead of adding to them.
        confirm.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();

            /*清空list*/
            regionBeans.clear();

            /*清空FBL*/
            fbl.removeAllViews();

            // Select-all sends one region for the city itself and adds no tags. Otherwise each
            // chosen district, in tap order, adds a region and a tag.
            if (radioButton.isChecked()) {
                /*选中全部*/
                regionBeans.add(new RegionBean(areaBean_city.getAreaName(), areaBean_city.getAreaCode()));
            } else {//选中部分
                for (int i = 0; i < positions.size(); i++) {
                    AreaBean areaBean = areaBeans.get(positions.get(i));
                    regionBeans.add(new RegionBean(areaBean.getAreaName(), areaBean.getAreaCode()));

                    /*添加FBL标签*/
                    TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.item_fbl_area, fbl, false);
                    textView.setText(areaBean.getAreaName());
                    fbl.addView(textView);

                }
            }
            // The summary line shows only the province and the city; the chosen districts appear
            // as tags.
            area.setText(province.getText().toString() + " " + city.getText().toString());
        });
    }

    /**
     * The presenter calls this when its checks pass. It opens the home page and closes this screen
     * so that back does not return here.
     */
    @Override
    public void jump() {
        ActivityUtils.startActivity(HomePageActivity.class);
        ActivityUtils.finishActivity(this);
    }
}
