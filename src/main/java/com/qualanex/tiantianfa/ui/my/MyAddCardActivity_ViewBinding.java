/*
 * Connects nine fields of MyAddCardActivity to views found in source. Clicks on sure_add_tv and
 * top_left are routed to onViewClicked. unbind undoes this once: it nulls every field and detaches
 * both listeners, and a second call throws.
 */
package com.qualanex.tiantianfa.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualanex.tiantianfa.R;

public class MyAddCardActivity_ViewBinding implements Unbinder {
    private MyAddCardActivity target;

    /**
     * These two keep the clickable views so unbind can remove their listeners. topLeftView has no
     * field on the activity.
     */
    private View sureAddView;
    private View topLeftView;

    @UiThread
    public MyAddCardActivity_ViewBinding(final MyAddCardActivity target, View source) {
        this.target = target;

        View view;
        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
        // Each lookup throws if its id is missing or the view cannot be cast to the given class.
        // The types here must match the activity's field declarations.
        target.cardNumEt = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'cardNumEt'", EditText.class);
        target.cardNameEt = Utils.findRequiredViewAsType(source, R.id.et_card_name, "field 'cardNameEt'", EditText.class);
        // This field and the two after it are cast to TextView, so the layout may use either a
        // TextView or an EditText for them.
        target.cardUserNameEt = Utils.findRequiredViewAsType(source, R.id.et_card_user_name, "field 'cardUserNameEt'", TextView.class);
        target.idCardEt = Utils.findRequiredViewAsType(source, R.id.et_card_id_card, "field 'idCardEt'", TextView.class);
        target.phoneEt = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'phoneEt'", TextView.class);
        target.openBankAddressEt = Utils.findRequiredViewAsType(source, R.id.et_open_bank_address, "field 'openBankAddressEt'", EditText.class);
        target.openBankAllNameEt = Utils.findRequiredViewAsType(source, R.id.et_open_bank_all_name, "field 'openBankAllNameEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.sure_add_tv, "field 'sureAddTv' and method 'onViewClicked'");
        target.sureAddTv = Utils.castView(view, R.id.sure_add_tv, "field 'sureAddTv'", TextView.class);
        sureAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // top_left gets only a listener, with no field on the activity.
        view = Utils.findRequiredView(source, R.id.top_left, "method 'onViewClicked'");
        topLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyAddCardActivity target = this.target;
        // Nulling target first means a second call to unbind throws rather than repeating the
        // work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topTitle = null;
        target.cardNumEt = null;
        target.cardNameEt = null;
        target.cardUserNameEt = null;
        target.idCardEt = null;
        target.phoneEt = null;
        target.openBankAddressEt = null;
        target.openBankAllNameEt = null;
        target.sureAddTv = null;

        // Removing the listeners drops the anonymous classes that still reference the activity.
        sureAddView.setOnClickListener(null);
        sureAddView = null;
        topLeftView.setOnClickListener(null);
        topLeftView = null;
    }
}
