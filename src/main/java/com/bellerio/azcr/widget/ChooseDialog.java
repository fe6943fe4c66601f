/*
 * A confirmation dialog with two buttons and chaining setters: callers set the texts and the
 * confirm action, then show it. Both buttons dismiss the dialog. Only confirm also runs the
 * callback, and only when one is set.
 */
package com.bellerio.azcr.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.bellerio.azcr.R;

/**
 * A small dialog: content text, a cancel and a confirm button; confirm closes it, then runs the callback.
 */
public class ChooseDialog extends Dialog {
    private final TextView content, cancel, confirm;
    private Runnable confirmCallback;

    public ChooseDialog(Context context) {
        super(context);
        // This must come before setContentView, since window features can only be requested before
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_choose);
        content = findViewById(R.id.widget_content);
        cancel = findViewById(R.id.widget_cancel);
        confirm = findViewById(R.id.widget_confirm);
        cancel.setOnClickListener(v -> dismiss());
        confirm.setOnClickListener(v -> {
            // The dialog is already dismissed when the callback runs, so anything the callback
            // shows does not have this dialog over it.
            dismiss();
            if (confirmCallback != null) confirmCallback.run();
        });
    }

    public ChooseDialog setContent(String text) {
        content.setText(text);
        return this;
    }

    public ChooseDialog setCancel(String text) {
        cancel.setText(text);
        return this;
    }

    public ChooseDialog setConfirm(String text) {
        confirm.setText(text);
        return this;
    }

    public ChooseDialog setConfirmCallback(Runnable callback) {
        // Passing null, or never calling this, makes confirm only close the dialog.
        confirmCallback = callback;
        return this;
    }
}
