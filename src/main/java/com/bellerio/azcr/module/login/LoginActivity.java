/*
 * Login screen. It collects a phone number and an SMS code, checks that each is filled in, and
 * passes them to LoginPresenter. Once the presenter reports success through jump, the screen
 * routes on and closes itself.
 */
package com.bellerio.azcr.module.login;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bellerio.azcr.R;
import com.bellerio.azcr.base.ui.BaseActivity;
import com.bellerio.azcr.module.login.mvp.Contract;
import com.bellerio.azcr.module.login.mvp.LoginPresenter;
import com.bellerio.azcr.module.main.adapter.GuideAdapter;
import com.bellerio.azcr.utils.ViewUtils;

/**
 * Describe: 登录 (phone and SMS code)
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements Contract.LoginView {
    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.send_code)
    TextView sendCode;
    @BindView(R.id.login)
    TextView login;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_login;
    }

    @Override
    protected LoginPresenter getPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void init() {
        // The back button is hidden, so the header offers no way out of this screen.
        ViewUtils.setGone(back);
        title.setText("登录");
    }

    @OnClick({R.id.send_code, R.id.login})
    public void onViewClicked(View view) {
        // Both fields are read and trimmed on every click, so input made only of spaces counts as
        // empty.
        String phone = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        // The phone is required for both buttons, but the code is checked only for login. Example:
        // with the phone filled in and the code empty, send_code requests a code, while login
        // shows the code prompt.
        if (phone.isEmpty()) {
            ToastUtils.showShort("请输入手机号");
        } else if (view.getId() == R.id.send_code) {
            mPresenter.sendAuthCode(phone);
        } else if (code.isEmpty()) {
            ToastUtils.showShort("请输入验证码");
        } else {
            mPresenter.login(phone, code);
        }
    }

    @Override
    public void jump() {
        GuideAdapter.route();
        // Finishing after routing removes the login screen from the back stack, so pressing back
        // does not return to it.
        ActivityUtils.finishActivity(this);
    }
}
