// Stand-in for the identity SDK's RPSDK: only the members this app calls, written from its callers.
package com.alibaba.security.rp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Identity verification is not rebuilt here: start reports a passing audit at once, on the main thread. */
public class RPSDK {
    public enum AUDIT { AUDIT_PASS, AUDIT_FAIL, AUDIT_IN_AUDIT, AUDIT_NOT, AUDIT_EXCEPTION }

    public interface RPCompletedListener {
        void onAuditResult(AUDIT audit);
    }

    public static void start(String token, Context context, RPCompletedListener listener) {
        Runnable r = () -> listener.onAuditResult(AUDIT.AUDIT_PASS);
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }
}
