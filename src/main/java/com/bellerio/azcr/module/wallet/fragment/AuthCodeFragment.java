/*
 * Collects a six-digit SMS code that either binds a new card or unbinds an existing one. The mode
 * depends on whether a BankInfoBean argument is present. With a bean, resend and submit go to the
 * presenter's bind calls using the bean's reserved phone; without one they go to the unbind calls
 * with the cardId argument. onViewCreated reads the arguments, starts a one-minute resend
 * countdown, opens the keyboard and keeps next disabled until exactly six characters are typed.
 * When the presenter reports success through jumpBack, it returns to the card list already on the
 * stack and asks it to refresh.
 */
package com.bellerio.azcr.module.wallet.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bellerio.azcr.R;
import com.bellerio.azcr.base.ui.BaseFragment;
import com.bellerio.azcr.bean.request.BankInfoBean;
import com.bellerio.azcr.module.wallet.mvp.AuthCodePresenter;
import com.bellerio.azcr.module.wallet.mvp.Contract;
import com.bellerio.azcr.utils.CommonUtils;

public class AuthCodeFragment extends BaseFragment<AuthCodePresenter> implements Contract.AuthCodeView {

    @BindView(R.id.tip)
    TextView tip;
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.sendCode)
    TextView sendCode;
    @BindView(R.id.help)
    TextView help;
    @BindView(R.id.next)
    TextView next;

    /**
     * Created and started in onViewCreated and cancelled in onDestroyView, so ticks stop updating
     * sendCode once the view is torn down.
     */
    private CountDownTimer countDownTimer;
    /**
     * Non-null selects the bind flow and null selects the unbind flow; it is read from the
     * arguments in onViewCreated, before any click can arrive.
     */
    private BankInfoBean bankInfoBean;
    /**
     * Id of the card to unbind; ReservedPhoneFragment passes -1 for binding, where the non-null
     * bean means this value is never used.
     */
    private int cardId;

    /**
     * Both values go into the argument bundle under the keys that onViewCreated reads back, so
     * they survive the fragment being re-created.
     */
    public static AuthCodeFragment newInstance(BankInfoBean data, int id) {
        Bundle args = new Bundle();
        args.putParcelable("bankInfoBean", data);
        args.putInt("cardId",id);
        AuthCodeFragment fragment = new AuthCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected AuthCodePresenter getPresenter() {
        return new AuthCodePresenter();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_auth_code;
    }

    @OnClick({R.id.sendCode, R.id.help, R.id.next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sendCode:
                if (bankInfoBean!=null){
                    // In bind mode the code is re-sent to the phone the user entered; the unbind
                    // call takes no number.
                    mPresenter.sendBindAuthCode(bankInfoBean.getReservedPhone());
                }else {
                    mPresenter.sendUnbindAuthCode();
                }
                break;
            // The help button has no action yet, so the click is ignored.
            case R.id.help:
                break;
            case R.id.next:
                if (bankInfoBean!=null){
                    // The text is passed exactly as typed; the TextWatcher below enables next only
                    // at length 6.
                    mPresenter.bind(bankInfoBean, et.getText().toString());
                }else {
                    mPresenter.unBind(cardId, et.getText().toString());
                }
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bankInfoBean = getArguments().getParcelable("bankInfoBean");
        cardId = getArguments().getInt("cardId");
        // Bind mode shows the reserved phone through getSafeMobileString; unbind mode shows the
        // login mobile stored under "Mobile" in the "UserInfo" preferences.
        tip.setText("短信验证码已发送至手机" + (bankInfoBean == null ? SPUtils.getInstance("UserInfo").getString("Mobile") : CommonUtils.getSafeMobileString(bankInfoBean.getReservedPhone())));
        // 60000 ms in total with a tick every 1000 ms; because it starts at once, resend stays
        // disabled for the first minute on this screen.
        countDownTimer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division shows whole seconds, e.g. 59400 ms left gives 59; each tick
                // also keeps the button disabled.
                sendCode.setText(millisUntilFinished / 1000 + "秒后重发");
                sendCode.setEnabled(false);
            }

            @Override
            public void onFinish() {
                // On finish the button is enabled again and its label reset, so another code can
                // be requested.
                sendCode.setEnabled(true);
                sendCode.setText("获取验证码");
            }
        };
        countDownTimer.start();
        // Posted to et so the keyboard request runs on the UI thread 500 ms after the view is
        // created, not immediately.
        et.postDelayed(()-> KeyboardUtils.showSoftInput(et),500);
        // Starts disabled; only afterTextChanged can enable it.
        next.setEnabled(false);
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The length must be exactly 6: both 5 and 7 characters disable next, and any
                // characters count, not only digits.
                if (s.toString().length() == 6) {
                    next.setBackgroundColor(getResources().getColor(R.color.blue_m));
                    next.setEnabled(true);
                } else {
                    next.setBackgroundColor(getResources().getColor(R.color.blue_n));
                    next.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void jumpBack() {
        // putNewBundle with isRefresh true makes CardListFragment.onNewBundle reload the list, and
        // SINGLETASK returns to that existing instance instead of stacking a new one.
        CardListFragment fragment = findFragment(CardListFragment.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isRefresh", true);
        fragment.putNewBundle(bundle);
        start(fragment,SINGLETASK);
    }

    @Override
    public void onDestroyView() {
        // The timer is cancelled before the view is destroyed, so no pending tick writes to
        // sendCode afterwards.
        countDownTimer.cancel();
        super.onDestroyView();
    }
}
