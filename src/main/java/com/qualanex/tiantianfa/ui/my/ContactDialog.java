/*
 * Shows a contact phone number and offers to call it. The number is read from preferences under
 * "contact", or is a built-in default when that value is empty. newInstance sets a margin before
 * the dialog is shown. Cancel dismisses the dialog, and confirm starts a call intent to the same
 * number.
 */
package com.qualanex.tiantianfa.ui.my;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.qualanex.tiantianfa.R;
import com.qualanex.toolslibrary.library.nicedialog.BaseDialog;
import com.qualanex.toolslibrary.library.nicedialog.DialogViewHolder;
import com.qualanex.toolslibrary.utils.IntentUtils;
import com.qualanex.toolslibrary.utils.PreferenceUtils;

public class ContactDialog extends BaseDialog {

    public static ContactDialog newInstance() {

        ContactDialog fragment = new ContactDialog();
        // The margin is set here, so every instance made through newInstance gets it.
        fragment.setMargin(20);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_contact;
    }

    @Override
    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
        TextView cancleTv = holder.getView(R.id.cancle_tv);
        TextView sureTv = holder.getView(R.id.tv_sure);
        TextView contactTv = holder.getView(R.id.contact_tv);
        // Falls back to the default number when no contact is stored
        contactTv.setText(TextUtils.isEmpty(PreferenceUtils.getString("contact")) ? "0123-4567890" : PreferenceUtils.getString("contact"));
        cancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Preferences are read again at tap time instead of reusing the shown text, so the
                // number dialled follows the stored value at that moment. Both places apply the
                // same empty check.
                String contact = TextUtils.isEmpty(PreferenceUtils.getString("contact")) ? "0123-4567890" : PreferenceUtils.getString("contact");
                // The dialog stays open after the call intent starts; only cancel dismisses it.
                startActivity(IntentUtils.getCallIntent(contact));
            }
        });
    }
}
