/*
 * Tests of the wallet, bank cards and withdrawal against the backend, all entered through
 * openWallet once the balance has loaded. Card binding and withdrawal run as a stack of
 * Fragmentation fragments in one activity. top picks the last SupportFragment, and await polls it
 * until the expected step has a view. Dialogs are read from the latest dialog's decor view. The
 * withdrawal test holds I/O on a TestScheduler so that it can observe the form before the card
 * list arrives.
 */
package com.bellerio.azcr;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.bellerio.azcr.module.main.PersonalCenterActivity;
import com.bellerio.azcr.module.wallet.activity.BankCardActivity;
import com.bellerio.azcr.module.wallet.activity.WalletActivity;
import com.bellerio.azcr.module.wallet.activity.WithdrawActivity;
import com.bellerio.azcr.module.wallet.fragment.AuthCodeFragment;
import com.bellerio.azcr.module.wallet.fragment.CardListFragment;
import com.bellerio.azcr.module.wallet.fragment.CardNumFragment;
import com.bellerio.azcr.module.wallet.fragment.ReservedPhoneFragment;
import com.bellerio.azcr.module.wallet.fragment.WithdrawFragment;
import com.bellerio.azcr.module.wallet.fragment.WithdrawRecordFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import io.reactivex.schedulers.TestScheduler;

import me.yokeyword.fragmentation.SupportFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Wallet, bank cards and withdrawal, entered from the personal center. */
public class WalletTest extends AppTest {

    private WalletActivity openWallet() {
        signIn("13800000001");
        // Clears the login's route home so next() returns the wallet.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        PersonalCenterActivity center = launch(PersonalCenterActivity.class);
        click(center, R.id.wallet);
        WalletActivity wallet = next(WalletActivity.class);
        // Waits for the stored balance of 3260.50, which the later tests assume as their starting
        // point.
        waitUntil("balance", () -> text(wallet.getWindow().getDecorView(), R.id.remainSum).equals("3260.50"));
        return wallet;
    }

    private static int rows(WalletActivity w) {
        // Counts adapter items, not laid-out children, so it tracks loaded pages.
        return ((RecyclerView) w.findViewById(R.id.rv)).getAdapter().getItemCount();
    }

    /** The top fragment of the Fragmentation stack (Glide adds fragments of its own). */
    private static Fragment top(FragmentActivity a) {
        Fragment top = null;
        // Keeps the last SupportFragment in the manager's list, skipping fragments of any other
        // type.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof SupportFragment) top = f;
        return top;
    }

    private static View dialogView(int id) {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(id);
    }

    /** The laid-out list of the latest dialog (a bottom sheet). */
    private static RecyclerView dialogList() {
        // A one-element array, since the lambda cannot assign a local variable.
        RecyclerView[] rv = {null};
        // Waits until the dialog's list exists and has laid out at least one row.
        waitUntil("dialog list", () -> (rv[0] = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class)) != null && rv[0].getChildCount() > 0);
        return rv[0];
    }

    private static <T extends View> T find(View v, Class<T> cls) {
        // A depth-first search that returns the first match in pre-order; views that are not
        // groups end the loop at once.
        if (cls.isInstance(v)) return cls.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T r = find(((ViewGroup) v).getChildAt(i), cls);
            if (r != null) return r;
        }
        return null;
    }

    /** Waits for a fragment of that class on top of the stack and returns its view. */
    private static View await(FragmentActivity a, Class<?> cls) {
        // Both the type and the view are required, since a fragment is on the stack before its
        // view exists.
        waitUntil(cls.getSimpleName(), () -> cls.isInstance(top(a)) && top(a).getView() != null);
        return top(a).getView();
    }

    /** A click, then a looper pass (ButterKnife's debouncing takes one to let the next click through). */
    private static void tap(View root, int id) {
        root.findViewById(id).performClick();
        // Runs the main looper so the click's effects and the debounce reset finish before the
        // test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void set(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    @Test
    public void walletShowsBalancesPagesBillsAndSwitchesMonth() {
        WalletActivity w = openWallet();
        View root = w.getWindow().getDecorView();
        assertEquals("可提现 2860.50", text(root, R.id.activeSum));
        // A page holds 10 bills.
        waitUntil("first page", () -> rows(w) == 10);
        assertEquals("本月", text(root, R.id.date));
        assertEquals("支出30.00元    收入1560.00元", text(root, R.id.desc));
        // The current month has no later month to go to.
        assertFalse(w.findViewById(R.id.nextMonth).isEnabled());

        RecyclerView rv = w.findViewById(R.id.rv);
        waitUntil("rows laid out", () -> rv.getChildCount() > 0);
        View bill = rv.getChildAt(0); // a gap between the bill's description and its time
        assertTrue(bill.findViewById(R.id.tradeTime).getLeft() > bill.findViewById(R.id.theDesc).getRight());
        rv.scrollToPosition(9);
        waitUntil("bottom", () -> !rv.canScrollVertically(1));
        View srl = w.findViewById(R.id.srl);
        String token = SPUtils.getInstance().getString("token");
        // A bad token makes the next page request fail once; the real token is put back after the
        // refusal.
        SPUtils.getInstance().put("token", "expired");            // page 2 is refused once
        drag(srl, 300, 280, 100, 100);
        // The wait also needs the list to settle back at 0, so the failed load must end cleanly
        // before the retry.
        waitUntil("refused", () -> "登录已失效，请重新登录".equals(toast()) && rv.getTranslationY() == 0);
        SPUtils.getInstance().put("token", token);
        drag(srl, 300, 280, 100, 100);
        // The retry adds page 2, for 13 rows (10 plus 3).
        waitUntil("second page", () -> rows(w) == 13);
        rv.scrollToPosition(0);
        waitUntil("top", () -> !rv.canScrollVertically(-1));
        // Dragging down at the top refreshes and drops back to page one.
        drag(srl, 100, 120, 300, 300);
        waitUntil("refreshed to page one", () -> rows(w) == 10);

        click(w, R.id.prevMonth);
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -1);
        // Calendar months start at 0, hence +1; from January, add(-1) rolls back to December of
        // the previous year, giving that year and "12月".
        String last = c.get(Calendar.YEAR) + "年" + (c.get(Calendar.MONTH) + 1) + "月";
        waitUntil("last month", () -> rows(w) == 5 && text(root, R.id.date).equals(last));
        assertEquals("支出515.00元    收入450.00元", text(root, R.id.desc));
        // Once in a past month, the next month is reachable again.
        assertTrue(w.findViewById(R.id.nextMonth).isEnabled());
        click(w, R.id.nextMonth);
        waitUntil("this month again", () -> rows(w) == 10 && text(root, R.id.date).equals("本月"));
    }

    @Test
    public void bankCardBindsWithReservedPhoneCodeAndUnbindsWithLoginPhoneCode() {
        WalletActivity w = openWallet();
        click(w, R.id.bankCard);
        BankCardActivity b = next(BankCardActivity.class);
        RecyclerView list = b.findViewById(R.id.recyclerView);
        // Two cards must be both in the adapter and laid out before children are read.
        waitUntil("cards", () -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        assertEquals("**** **** **** 7890", text(list.getChildAt(0), R.id.cardNumber));
        assertEquals(View.VISIBLE, b.findViewById(R.id.add).getVisibility());

        click(b, R.id.add);
        View num = await(b, CardNumFragment.class);
        // The add button is hidden while the bind steps are on screen.
        assertEquals(View.GONE, b.findViewById(R.id.add).getVisibility());
        set(num, R.id.tiet, "62284800123456780000");
        tap(num, R.id.next);
        // A 20-digit number is refused with a toast; the 16-digit one below moves on.
        assertEquals("银行卡号格式错误", toast());
        set(num, R.id.tiet, "6228480012345678");
        tap(num, R.id.next);

        View phone = await(b, ReservedPhoneFragment.class);
        set(phone, R.id.tiet, "13911112222");
        ((CompoundButton) phone.findViewById(R.id.rb)).setChecked(true);
        tap(phone, R.id.next);
        View code = await(b, AuthCodeFragment.class);
        // Reads the code the server sent to the reserved phone.
        String sent = server.smsCode("13911112222");
        set(code, R.id.et, sent.equals("000000") ? "111111" : "000000");
        tap(code, R.id.next);
        waitUntil("refusal", () -> "验证码错误".equals(toast()));
        set(code, R.id.et, sent);
        tap(code, R.id.next);
        // Binding ends back on the card list with a third card.
        waitUntil("list with the new card", () -> top(b) instanceof CardListFragment && list.getChildCount() == 3);
        assertEquals("中国农业银行", text(list.getChildAt(2), R.id.bankName));
        assertEquals(View.VISIBLE, b.findViewById(R.id.add).getVisibility());

        // The login phone's current code is kept so the wait below can tell when the unbind code
        // has been sent.
        String loginCode = server.smsCode("13800000001");
        list.getChildAt(2).performClick();
        // The first action in the card's sheet, then its confirmation, leads to code entry for the
        // login phone.
        dialogList().getChildAt(0).performClick();
        dialogView(R.id.widget_confirm).performClick();
        View unbind = await(b, AuthCodeFragment.class);
        waitUntil("unbind code", () -> !server.smsCode("13800000001").equals(loginCode));
        set(unbind, R.id.et, server.smsCode("13800000001"));
        tap(unbind, R.id.next);
        waitUntil("card gone", () -> top(b) instanceof CardListFragment && list.getChildCount() == 2);
        // After unbinding, the remaining second card ends in 0123.
        assertEquals("**** **** **** 0123", text(list.getChildAt(1), R.id.cardNumber));
    }

    @Test
    public void withdrawWithinBalanceShowsRecordAndLowersBalance() {
        WalletActivity w = openWallet();
        // Requests are held on this scheduler until they are triggered or released.
        TestScheduler io = holdRequests();
        click(w, R.id.withdraw);
        WithdrawActivity a = next(WithdrawActivity.class);
        // triggerActions runs only what is queued so far, so the form gets its settings while the
        // card list stays pending.
        io.triggerActions();                                       // the form's settings come, the cards not yet
        View form = await(a, WithdrawFragment.class);
        assertEquals("当前可提取金额为2860.50元", text(form, R.id.desc));
        set(form, R.id.et, "100");
        tap(form, R.id.withdraw);
        // Without the card list, submitting asks for a card first.
        assertEquals("请先添加银行卡", toast());
        // Hands requests back to normal running, so the card list arrives.
        release(io);
        waitUntil("card", () -> text(form, R.id.bankInfo).equals("尾号(7890)"));
        set(form, R.id.et, "2860.51");
        // 2860.51 is 0.01 over the 2860.50 available, so a hint replaces the text and the button
        // is disabled.
        assertEquals("输入金额超过可提取余额", text(form, R.id.desc));
        assertFalse(form.findViewById(R.id.withdraw).isEnabled());

        tap(form, R.id.card);
        // Row 1 of the card sheet is the card ending in 0123, applied by confirm.
        dialogList().getChildAt(1).performClick();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.confirm);
        assertEquals("尾号(0123)", text(form, R.id.bankInfo));
        set(form, R.id.et, "900");
        EditText amount = form.findViewById(R.id.et);
        amount.setSelection(0, 1);
        // Typing over the selected first digit turns 900 into 100, so the form must follow edits
        // as well as setText.
        amount.getText().replace(0, 1, "1");                       // typed over the selected 9
        assertEquals("100", amount.getText().toString());
        // A 100 withdrawal shows a 2.00 fee charged on top.
        assertEquals("额外扣除手续费2.00元", text(form, R.id.desc));
        tap(form, R.id.withdraw);
        View record = await(a, WithdrawRecordFragment.class);
        assertEquals("100.00元", text(record, R.id.amount));
        assertEquals("中国建设银行(0123)", text(record, R.id.bankInfo));

        tap(record, R.id.complete);
        assertTrue(a.isFinishing());
        // The activity's result is handed to the wallet by hand, so the wallet reloads its
        // balances.
        shadowOf(w).receiveResult(a.getIntent(), shadowOf(a).getResultCode(), null);
        // 3260.50 - 100 = 3160.50, and the withdrawable 2860.50 - 100 = 2760.50.
        waitUntil("lower balance", () -> text(w.getWindow().getDecorView(), R.id.remainSum).equals("3160.50"));
        assertEquals("可提现 2760.50", text(w.getWindow().getDecorView(), R.id.activeSum));

        // Today's withdrawal is pending: a later open shows its record instead of the form.
        click(w, R.id.withdraw);
        await(next(WithdrawActivity.class), WithdrawRecordFragment.class);
    }
}
