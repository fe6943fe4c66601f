/*
 * Two ObservableTransformers meant for compose. io_main subscribes on the io scheduler and
 * delivers results on the main thread. waiting shows a non-cancelable ProgressDialog over the top
 * activity from subscription until the stream ends.
 */
package com.bellerio.azcr.utils;

import android.app.Activity;
import android.app.ProgressDialog;

import com.blankj.utilcode.util.ActivityUtils;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Threading and the blocking progress dialog shown while a request runs.
 */
public class RxUtils {

    public static <T> ObservableTransformer<T, T> io_main() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> waiting() {
        return waiting("加载中");
    }

    public static <T> ObservableTransformer<T, T> waiting(String text) {
        return upstream -> {
            // A one-element array lets both lambdas, which may only capture effectively final
            // locals, share the dialog created for this composed stream.
            ProgressDialog[] dialog = new ProgressDialog[1];
            return upstream
                    .doOnSubscribe(disposable -> {
                        Activity activity = ActivityUtils.getTopActivity();
                        // With no top activity, or one that is finishing, no dialog is shown;
                        // doFinally then finds null and does nothing.
                        if (activity == null || activity.isFinishing()) return;
                        dialog[0] = new ProgressDialog(activity);
                        dialog[0].setMessage(text);
                        dialog[0].setCancelable(false);
                        dialog[0].show();
                    })
                    .doFinally(() -> {
                        // doFinally runs on completion, on error and on dispose alike, so the
                        // dialog goes away however the request ends.
                        if (dialog[0] != null && dialog[0].isShowing()) dialog[0].dismiss();
                    });
        };
    }
}
