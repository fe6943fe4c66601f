/*
 * Collects photos and, in exception mode, a chosen reason and text for one order, then sends them
 * through FeedBackPresenter. init reads the order fields from the launching Intent and picks a
 * layout: exception mode loads reason lists, statuses 30/40/60 ask for pickup photos, and statuses
 * 70/80 ask for completion photos plus, when a check is required, a fixed number of check photos.
 * Each photo button sets photoTarget and opens a sheet that leads to the camera or a gallery
 * picker. onActivityResult routes the returned paths into photos_01 or photos_02 by request code.
 * The submit click checks what the current mode needs before calling the presenter.
 */
package com.bellerio.azcr.module.order;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.google.android.flexbox.FlexboxLayout;
import com.bellerio.azcr.R;
import com.bellerio.azcr.base.ui.BaseActivity;
import com.bellerio.azcr.bean.response.ExceptionBean;
import com.bellerio.azcr.module.order.adapter.PhotoAdapter;
import com.bellerio.azcr.module.order.mvp.Contract;
import com.bellerio.azcr.module.order.mvp.FeedBackPresenter;
import com.bellerio.azcr.utils.ViewUtils;

import java.io.File;
import java.util.ArrayList;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class FeedbackActivity extends BaseActivity<FeedBackPresenter> implements Contract.FeedBackView {
    /**
     * Index of the highlighted chip in fbl, which is also the index of the chosen entry in data_c;
     * it is reset to 0 whenever the chips are rebuilt.
     */
    private int current = 0;
    /**
     * isCheck and checkCount are read from the Intent only for statuses 70 and 80, so in every
     * other mode they stay false and 0.
     */
    private boolean isCheck;
    private int checkCount;
    private static final int RC_TAKE_PHOTO = 100;
    private static final int RC_TAKE_PHOTO_01 = 101;
    private static final int RC_TAKE_PHOTO_02 = 102;
    private static final int RC_CHOOSE_PHOTO = 200;
    private static final int RC_CHOOSE_PHOTO_01 = 201;
    private static final int RC_CHOOSE_PHOTO_02 = 202;
    private static final int RC_GET_TYPE = 300;
    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.photos_01)
    RecyclerView rv_01;
    @BindView(R.id.photos_02)
    RecyclerView rv_02;
    @BindView(R.id.desc)
    CardView desc;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.fbl)
    FlexboxLayout fbl;
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.type)
    CardView type;
    @BindView(R.id.takePhoto_01)
    FrameLayout takePhoto_01;
    @BindView(R.id.takePhoto_02)
    FrameLayout takePhoto_02;
    @BindView(R.id.tip_photo)
    TextView tipPhoto;
    @BindView(R.id.tip_photo_check)
    TextView tipPhotoCheck;
    @BindView(R.id.tip_01)
    TextView tip01;
    @BindView(R.id.tip_02)
    TextView tip02;
    @BindView(R.id.reason)
    TextView reason;
    @BindView(R.id.check)
    CardView check;
    @BindView(R.id.tip_check)
    LinearLayout tipCheck;
    @BindView(R.id.type_detail)
    CardView typeDetail;
    @BindView(R.id.tip_check_text)
    TextView tipCheckText;
    @BindView(R.id.tip_03)
    LinearLayout tip03;
    @BindView(R.id.tip_03_text)
    TextView tip03Text;
    private PhotoAdapter adapter_01;
    private PhotoAdapter adapter_02;
    private int status;  //状态码
    private boolean isException; //是否为异常
    private int orderId;
    /**
     * Set to 1 or 2 by the photo buttons before the sheet opens; takePhoto and choosePhoto read it
     * to choose the list, limit and request code.
     */
    private int photoTarget;
    private String orderCode;
    /**
     * data_p holds the top-level reasons handed to the type chooser; data_c holds the sub-reasons
     * shown as chips, and submit reads data_c at current.
     */
    private ArrayList<ExceptionBean> data_p = new ArrayList<>();
    private ArrayList<ExceptionBean> data_c = new ArrayList<>();
    private ArrayList<String> photos_01 = new ArrayList<>();
    /**
     * In check mode this list always has checkCount entries, with empty strings as open slots;
     * filled paths stay ahead of the blanks, because slots are filled first-empty-first and a
     * removed slot is replaced by a blank at the end.
     */
    private ArrayList<String> photos_02 = new ArrayList<>();
    /**
     * Target of the last camera capture; onActivityResult reads its path, so it must be set before
     * the capture intent starts.
     */
    private File file;

    @Override
    protected FeedBackPresenter getPresenter() {
        return new FeedBackPresenter();
    }

    @Override
    protected void init() {
        Intent intent = getIntent();
        isException = intent.getBooleanExtra("isException", false);
        orderId = intent.getIntExtra("orderId", 0);
        status = intent.getIntExtra("status", 0);
        orderCode = intent.getStringExtra("orderCode");
        rv_01.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_02.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        //添加图片适配器
        adapter_01 = new PhotoAdapter(R.layout.view_photo, photos_01, PhotoAdapter.CHANGE);
        // A tap on the image view previews the list from that position; a tap on any other child
        // view removes that photo.
        adapter_01.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.photo) {
                previewPhoto(photos_01, position);
            } else {
                adapter_01.remove(position);
            }

        });
        adapter_02 = new PhotoAdapter(R.layout.view_photo, photos_02, PhotoAdapter.CHANGE);
        adapter_02.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.photo) {
                // getReal drops the blank slots, and because filled paths sit ahead of the blanks,
                // the adapter position still points at the same photo in the filtered list.
                previewPhoto(getReal(photos_02), position);
            } else {
                // Removing and then appending a blank keeps the list at checkCount slots. For
                // example, with 3 slots [a, b, ""], removing 0 gives [b, "", ""].
                photos_02.remove(position);
                photos_02.add("");
                adapter_02.setNewData(photos_02);
            }

        });
        rv_01.setAdapter(adapter_01);
        rv_02.setAdapter(adapter_02);
        // Exception mode hides the description card and the check section, and status 40 hides the
        // first photo row as well. The reason list is fetched from the presenter, which answers
        // through showExceptionList.
        if (isException) {
            ViewUtils.setGone(desc, tip03, check, tipCheck);
            title.setText("异常反馈");
            tip01.setText("请选择异常类型");
            tipPhoto.setText("请拍摄异常照片");
            tip02.setText("请认真填写关于异常的描述以及分类");
            if (status == 40) {
                ViewUtils.setGone(takePhoto_01, tipPhoto, rv_01);
            }
            mPresenter.getExceptionList(status);
        } else {
            switch (status) {
                case 30:
                case 40:
                case 60:
                    // Pickup layout: no type, reason or text input and no check section; its
                    // submit calls feedbackPicked with photos_01 alone.
                    ViewUtils.setGone(type, typeDetail, et, check, tipCheck);
                    ViewUtils.setMargins(desc, getResources().getDimensionPixelSize(R.dimen.dp_15),
                            getResources().getDimensionPixelSize(R.dimen.dp_58), getResources().getDimensionPixelSize
                                    (R.dimen.dp_15), 0);
                    title.setText("提货反馈");
                    tip01.setText("请拍摄提货图片");
                    tip02.setText("请尽量拍摄清晰不歪斜以便更好的审核和订单结算");
                    tipPhoto.setText("请拍摄提货图片(最多5张)");
                    tip03Text.setText("上传清晰标准的照片将便于您更好的审核和结算订单");
                    break;
                case 70:
                case 80:
                    isCheck = intent.getBooleanExtra("isCheck", false);
                    checkCount = intent.getIntExtra("checkCount", 0);
                    ViewUtils.setMargins(desc, getResources().getDimensionPixelSize(R.dimen.dp_15),
                            getResources().getDimensionPixelSize(R.dimen.dp_58), getResources().getDimensionPixelSize
                                    (R.dimen.dp_15), 0);
                    title.setText("完工反馈");
                    tip01.setText("请拍摄完工图片");
                    tip02.setText("请尽量拍摄清晰不歪斜以便更好的审核和订单结算");
                    tipPhoto.setText("请拍摄完工图片(最多5张)");
                    tip03Text.setText("上传清晰标准的照片将便于您更好的审核和结算订单");
                    // With a check required, the second photo row is shown and filled with
                    // checkCount blank slots; otherwise it is hidden like the type and text
                    // inputs.
                    if (isCheck) {
                        ViewUtils.setGone(type, typeDetail, et);
                        tipPhotoCheck.setText("请拍摄核销完成图片(" + checkCount + "张)");
                        tipCheckText.setText("当一个订单存在多个核销码的时候需要师傅提供相应数量的核销照片");
                        initRv02();
                    } else {
                        ViewUtils.setGone(type, typeDetail, et, check, tipCheck);
                    }
                    break;
            }

        }


    }

    /**
     * Adds checkCount empty placeholders so the second row shows one slot per required check
     * photo; with checkCount 0 the row stays empty.
     */
    private void initRv02() {
        for (int i = 0; i < checkCount; i++) {
            photos_02.add("");
        }
        adapter_02.setNewData(photos_02);
    }


    /**
     * Shows the chip area and description card, keeps the top-level list for the type chooser, and
     * shows the first entry's name as the reason.
     */
    @Override
    public void showExceptionList(ArrayList<ExceptionBean> list) {
        ViewUtils.setVisible(fbl, desc);
        data_p = list;
        reason.setText(list.get(0).getTheName());
    }

    @Override
    public void showChildExceptionList(ArrayList<ExceptionBean> list) {
        // Rebuilds one chip per sub-reason and selects the first; the default selection set at the
        // end of this method is what submit uses if the user taps no chip.
        data_c = list;
        current = 0;
        fbl.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            TextView child = (TextView) LayoutInflater.from(this).inflate(R.layout.view_refuse_reason, fbl, false);
            child.setText(list.get(i).getTheName().trim());
            // Copied into an effectively final local so each click listener keeps its own
            // position.
            int index = i;
            child.setOnClickListener(v -> {
                child.setBackgroundResource(R.drawable.bg_rectangle_orangeb_stroke);
                child.setTextColor(getResources().getColor(R.color.orange_b));
                String clientDesc = list.get(index).getClientDesc();
                // Hint falls back to a default prompt when the entry has no client description,
                // whether null or empty.
                et.setHint(clientDesc == null || clientDesc.isEmpty() ? "请输入异常描述" : clientDesc);
                // Clicking the chip already selected only restyles it; otherwise the old chip at
                // current is reset to the gray style before current moves.
                if (current != index) {
                    TextView preChild = (TextView) fbl.getChildAt(current);
                    preChild.setBackgroundResource(R.drawable.bg_rectangle_gray99_stroke);
                    preChild.setTextColor(getResources().getColor(R.color.black_33));
                    current = index;
                }
            });
            fbl.addView(child);
        }
        // After the loop, chip 0 gets the selected style and its hint, which matches the reset of
        // current above.
        TextView child = (TextView) fbl.getChildAt(current);
        child.setBackgroundResource(R.drawable.bg_rectangle_orangeb_stroke);
        child.setTextColor(getResources().getColor(R.color.orange_b));
        String hint = list.get(current).getClientDesc();
        et.setHint(hint == null || hint.isEmpty() ? "请输入异常描述" : hint);

    }


    @OnClick({R.id.back, R.id.type, R.id.submit, R.id.takePhoto_01, R.id.takePhoto_02, R.id.et})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.type:
                // Passes the current reason text and the top-level list to ExceptionNameActivity;
                // its answer comes back under RC_GET_TYPE.
                startActivityForResult(new Intent(this, ExceptionNameActivity.class).putExtra("reason", reason.getText().toString())
                        .putParcelableArrayListExtra("data", data_p), RC_GET_TYPE);
                break;
            case R.id.submit:
                if (isException) { // 如果是异常反馈,那么提交的时候就调用对应接口
                    // "点击选择" is the placeholder text the reason view holds until a type is chosen;
                    // a match, or no sub-reasons loaded yet, means no type has been selected yet.
                    if (reason.getText().toString().equals("点击选择") || data_c.isEmpty()) {
                        ToastUtils.showShort("请选择异常分类");
                    } else if (et.getText().toString().isEmpty()) {
                        ToastUtils.showShort("请填写异常描述");
                    } else if (data_c.get(current).isUploadImg() && photos_01.isEmpty()) {
                        ToastUtils.showShort("请上传异常照片");
                    } else {
                        mPresenter.feedbackException(orderCode, photos_01, orderId, data_c.get(current).getId
                                (), data_c.get(current).getTheName().trim(), et.getText().toString());
                    }
                } else if (status == 30 || status == 40 || status == 60) {
                    if (photos_01.isEmpty()) {
                        ToastUtils.showShort("请上传提货照片");
                    } else {
                        mPresenter.feedbackPicked(orderCode, photos_01, orderId);
                    }
                } else if (status == 70 || status == 80) {
                    if (photos_01.isEmpty()) {
                        ToastUtils.showShort("请上传完工照片");
                    } else if (isCheck) {
                        // Counts only the filled slots. For example, with checkCount 2 and slots
                        // [a, ""], 1 is less than 2, so the toast is shown and nothing is sent.
                        if (getReal(photos_02).size() >= checkCount) {
                            mPresenter.feedbackInstalled(orderCode, orderId, photos_01, photos_02);
                        } else {
                            ToastUtils.showShort("核销照片数量不足");
                        }
                    } else {
                        // Without a check requirement, the overload without check photos is used.
                        mPresenter.feedbackInstalled(orderCode, orderId, photos_01);
                    }
                }
                break;
            case R.id.et:
                et.setCursorVisible(true);
                break;
            case R.id.takePhoto_01:
                photoTarget = 1;
                bottomDialog();
                break;
            case R.id.takePhoto_02:
                photoTarget = 2;
                bottomDialog();
                break;
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result is ignored for every request code, so a canceled camera run leaves
        // the lists unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RC_TAKE_PHOTO_01:
                    // The first list is capped at 5: a new capture at 5 photos replaces the one at
                    // index 4 instead of growing the list.
                    if (photos_01.size() == 5) {
                        adapter_01.setData(4, file.getAbsolutePath());
                    } else {
                        adapter_01.addData(file.getAbsolutePath());
                    }
                    break;
                case RC_TAKE_PHOTO_02:
                    // With every slot filled, a new capture replaces the last slot (index
                    // checkCount - 1); otherwise it goes into the first blank.
                    if (getReal(photos_02).size() == checkCount) {
                        adapter_02.setData(checkCount - 1, file.getAbsolutePath());
                    } else {
                        for (int i = 0; i < photos_02.size(); i++) {
                            if (photos_02.get(i).isEmpty()) {
                                adapter_02.setData(i, file.getAbsolutePath());
                                break;
                            }
                        }
                    }

                    break;
                case RC_CHOOSE_PHOTO_01:
                    // The picker was given the current list as preselected, so its result is the
                    // full new selection and replaces photos_01 rather than adding to it.
                    photos_01 = BGAPhotoPickerActivity.getSelectedPhotos(data);
                    adapter_01.setNewData(photos_01);
                    break;
                case RC_CHOOSE_PHOTO_02:
                    ArrayList<String> selects = BGAPhotoPickerActivity.getSelectedPhotos(data);
                    // The first selects.size() slots get the chosen paths and the rest become
                    // blanks, so the list keeps checkCount entries. For example, with checkCount 3
                    // and 2 chosen, the result is [p1, p2, ""].
                    for (int i = 0; i < checkCount; i++) {
                        if (i < selects.size()) {
                            photos_02.set(i, selects.get(i));
                        } else {
                            photos_02.set(i, "");
                        }
                    }
                    adapter_02.setNewData(photos_02);
                    break;
                case RC_GET_TYPE:
                    // The chooser returns the chosen name and its sub-reasons; the chips are
                    // rebuilt from them, and the selection resets to the first.
                    String exceptionName = data.getStringExtra("name");
                    ArrayList<ExceptionBean> beans = data.getParcelableArrayListExtra("items");
                    reason.setText(exceptionName);
                    showChildExceptionList(beans);
                    break;
            }
        }
    }

    @AfterPermissionGranted(RC_TAKE_PHOTO)
    private void takePhoto() {//拍照
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA};
        // When permission is missing, the request is made with RC_TAKE_PHOTO, and
        // @AfterPermissionGranted calls this method again once it is granted, so photoTarget must
        // still hold its value then.
        if (EasyPermissions.hasPermissions(this, perms)) {
            // Named by the current time in milliseconds at the root of external storage; the
            // camera writes to it through a FileProvider URI whose authority is the package name
            // plus ".provider".
            file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(),
                    System.currentTimeMillis() + ".jpg");
            Uri uri = FileProvider.getUriForFile(Utils.getApp(), AppUtils.getAppPackageName() + ".provider", file);
            Intent captureIntent = IntentUtils.getCaptureIntent(uri);
            startActivityForResult(captureIntent, photoTarget == 1 ? RC_TAKE_PHOTO_01 : RC_TAKE_PHOTO_02);

        } else {
            EasyPermissions.requestPermissions(this, "图片选择需要以下权限:\t1.拍照\t2.访问设备上的照片",
                    RC_TAKE_PHOTO, perms);
        }
    }

    /**
     * 从照片库选择
     */
    @AfterPermissionGranted(RC_CHOOSE_PHOTO)
    private void choosePhoto() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // The limit is 5 for the first row and checkCount for the second; the second row
            // passes only filled paths so the blank slots are not sent as selections.
            Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(this)
                    .maxChooseCount(photoTarget == 1 ? 5 : checkCount) // 图片选择张数的最大值
                    .selectedPhotos(photoTarget == 1 ? photos_01 : getReal(photos_02)) // 当前已选中的图片路径集合
                    .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                    .build();
            startActivityForResult(photoPickerIntent, photoTarget == 1 ? RC_CHOOSE_PHOTO_01 : RC_CHOOSE_PHOTO_02);
        } else {
            EasyPermissions.requestPermissions(this, "图片选择需要以下权限:\n1.拍照\n2.访问设备上的照片",
                    RC_CHOOSE_PHOTO, perms);
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[]
            grantResults) {
        // Forwarding to EasyPermissions is what lets it call the @AfterPermissionGranted methods
        // after a grant.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 将请求权限的结果提供给 EasyPermissions 框架处理
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * 预览图片
     *
     * @param currentPosition 当前位置
     */
    private void previewPhoto(ArrayList<String> photos, int currentPosition) {
        // Opens the preview screen at currentPosition; the caller must pass a list where that
        // index is valid.
        BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder
                (this);
        photoPreviewIntentBuilder.previewPhotos(photos) // 当前预览的图片路径集合
                .currentPosition(currentPosition); // 当前预览图片的索引
        startActivity(photoPreviewIntentBuilder.build());
    }

    /**
     * 去除空数据
     */
    private ArrayList<String> getReal(ArrayList<String> list) {
        // Returns a new list with the non-empty paths in their original order and leaves the input
        // unchanged; an all-blank or empty input gives an empty list.
        ArrayList<String> real = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).isEmpty()) {
                real.add(list.get(i));
            }
        }
        return real;
    }

    /**
     * Sheet with camera, gallery and cancel options; both photo options start their flow and then
     * dismiss, and the flow reads photoTarget, which the caller sets first.
     */
    private void bottomDialog() {
        final BottomSheetDialog mDialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_take_photo, null);
        view.findViewById(R.id.takePhoto).setOnClickListener(v -> {
            takePhoto();
            mDialog.dismiss();
        });
        view.findViewById(R.id.choosePhoto).setOnClickListener(v -> {
            choosePhoto();
            mDialog.dismiss();
        });
        view.findViewById(R.id.cancel).setOnClickListener(v -> mDialog.dismiss());
        mDialog.setContentView(view);
        mDialog.show();
    }
}
