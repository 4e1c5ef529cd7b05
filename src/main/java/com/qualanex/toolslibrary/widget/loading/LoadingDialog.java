/*
 * Shows a dialog with no title bar and a message under the loading layout; the one-argument
 * constructor supplies a default message. The window background is made transparent, and touches
 * outside the dialog do not close it.
 */
package com.qualanex.toolslibrary.widget.loading;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.qualanex.toolslibrary.R;

/**
 * 加载中对话框: 转圈 + 提示文字
 */
public class LoadingDialog extends Dialog {

    private final String message;

    public LoadingDialog(Context context) {
        this(context, "加载中...");
    }

    public LoadingDialog(Context context, String message) {
        super(context);
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading_layout);
        if (getWindow() != null) {
            // A transparent background means only the layout's own drawing shows, not the default
            // dialog frame.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Only outside touches are blocked; the back key can still cancel, because setCancelable
        // keeps its default.
        setCanceledOnTouchOutside(false);
        TextView messageTv = findViewById(R.id.loading_message_tv);
        messageTv.setText(message);
    }
}
