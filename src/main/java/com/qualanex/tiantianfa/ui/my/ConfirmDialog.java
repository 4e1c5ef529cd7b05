/*
 * Two-button confirmation dialog built on BaseDialog. Cancel only dismisses it; confirm calls the
 * listener given through setOnRightListener and then dismisses. The listener should be set before
 * the user can tap confirm.
 */
package com.qualanex.tiantianfa.ui.my;

import android.view.View;
import android.widget.TextView;

import com.qualanex.tiantianfa.R;
import com.qualanex.toolslibrary.library.nicedialog.BaseDialog;
import com.qualanex.toolslibrary.library.nicedialog.DialogViewHolder;

public class ConfirmDialog extends BaseDialog {

    private OnRightListener rightListener;

    public void setOnRightListener(OnRightListener rightListener) {
        this.rightListener = rightListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_confirm;
    }

    @Override
    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
        TextView cancelTv = holder.getView(R.id.cancle_tv);
        TextView sureTv = holder.getView(R.id.tv_sure);

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so its code executes while the dialog is still
                // showing.
                rightListener.onConfirm();
                dialog.dismiss();
            }
        });
    }

    /**
     * Callback invoked by the confirm button.
     */
    public interface OnRightListener {
        void onConfirm();
    }
}
