/*
 * Shows a dialog with no title bar that puts the given message into the my_dialog layout and sends
 * its cancel and confirm views to two methods a subclass can override. The views are looked up and
 * wired in onCreate, which the dialog calls on its first show, not in the constructor.
 */
package com.qualanex.toolslibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.qualanex.toolslibrary.R;

/**
 * 提示对话框: 一段消息, "取消" 与 "确定"; 子类覆盖 onCancelClick / onConfirmClick
 */
public class ConfirmDialog extends Dialog {

    private final String message;

    public ConfirmDialog(Context context, String message) {
        super(context);
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_dialog);
        TextView messageTv = findViewById(R.id.dialog_message_tv);
        messageTv.setText(message);
        findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancelClick();
            }
        });
        findViewById(R.id.dialog_confirm_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirmClick();
            }
        });
    }

    /**
     * Both default handlers only dismiss, so an override that still wants the dialog closed must
     * call dismiss() or super itself.
     */
    public void onCancelClick() {
        dismiss();
    }

    public void onConfirmClick() {
        dismiss();
    }
}
