/*
 * Signs in on the login screen with the SMS code the test server records, and checks the refusals
 * on the way. The first test uses a new user, so a successful login stores the token and name and
 * opens full authentication. The second test goes through the local empty-field checks, a request
 * signed with the wrong key, and a wrong code.
 */
package com.bellerio.azcr;

import android.view.View;

import com.blankj.utilcode.util.SPUtils;

import com.bellerio.azcr.module.authentication.AuthenticationActivity;
import com.bellerio.azcr.module.login.LoginActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** Log in with the printed SMS code; refusals before and from the server. */
public class LoginTest extends AppTest {

    @Test
    public void newUserLogsInAndGoesToAuthentication() {
        LoginActivity login = launch(LoginActivity.class);
        View title = login.findViewById(R.id.title); // centred in the header, with back hidden
        // Centred means equal margins on both sides, so left plus right equals the parent's width.
        assertEquals(((View) title.getParent()).getWidth(), title.getLeft() + title.getRight());
        type(login, R.id.et_phone, "13800000002");
        click(login, R.id.send_code);
        waitUntil("code sent", () -> "发送成功".equals(toast()));
        // Reads the code the server made for this phone in place of an SMS.
        type(login, R.id.et_code, server.smsCode("13800000002"));
        click(login, R.id.login);
        waitUntil("login finished", login::isFinishing);
        assertFalse(SPUtils.getInstance().getString("token").isEmpty());
        assertEquals("李新", SPUtils.getInstance("UserInfo").getString("TheName"));
        // A new user is sent to full authentication, not the region-only kind.
        assertFalse(next(AuthenticationActivity.class).getIntent().getBooleanExtra("justAreaAuth", false));
    }

    @Test
    public void emptyFieldsBadSignatureAndWrongCodeAreRefused() {
        LoginActivity login = launch(LoginActivity.class);
        // Remembers the log size, so the empty-field refusals can be shown to send no request.
        int lines = server.log().size();
        click(login, R.id.send_code);
        waitUntil("phone asked", () -> "请输入手机号".equals(toast()));
        type(login, R.id.et_phone, "13800000001");
        click(login, R.id.login);
        waitUntil("code asked", () -> "请输入验证码".equals(toast()));
        assertEquals(lines, server.log().size());

        // Signed with another key than the server's: refused, no code made.
        System.setProperty("sign.secret", "not-the-key");
        // The property is cleared in finally, so a failed wait does not leave the wrong key for
        // the steps and tests that follow.
        try {
            click(login, R.id.send_code);
            waitUntil("signature refused", () -> "签名校验失败".equals(toast()));
        } finally {
            System.clearProperty("sign.secret");
        }
        assertNull(server.smsCode("13800000001"));

        click(login, R.id.send_code);
        // The app's answer, not the server's log: else its late toast could hide the refusal's.
        waitUntil("code sent", () -> "发送成功".equals(toast()));
        String code = server.smsCode("13800000001");
        // Changes only the first digit, to 0 if it is 9 and to 9 otherwise, so the code keeps its
        // length but is wrong. For example, 9123 becomes 0123.
        type(login, R.id.et_code, (code.charAt(0) == '9' ? "0" : "9") + code.substring(1));
        click(login, R.id.login);
        waitUntil("wrong code refused", () -> "验证码错误".equals(toast()));
        // A refused login stores no token and leaves the screen open.
        assertEquals("", SPUtils.getInstance().getString("token"));
        assertFalse(login.isFinishing());
    }
}
