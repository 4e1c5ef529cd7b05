/*
 * Binds MyRealNameAuthActivity's title, two inputs and save button, and forwards clicks on save_tv
 * and top_left to its onViewClicked, which picks the action by id. unbind reverses this: it nulls
 * the four fields and removes both listeners, and it throws if called again.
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

public class MyRealNameAuthActivity_ViewBinding implements Unbinder {
  private MyRealNameAuthActivity target;

  /**
   * Held separately, so the save listener can still be removed after saveTv is nulled.
   */
  private View saveTvView;

  /**
   * top_left has no field in the activity, so this is its only reference.
   */
  private View topLeftView;

  @UiThread
  public MyRealNameAuthActivity_ViewBinding(final MyRealNameAuthActivity target, View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.realNameEt = Utils.findRequiredViewAsType(source, R.id.real_name_et, "field 'realNameEt'", EditText.class);
    target.idCardEt = Utils.findRequiredViewAsType(source, R.id.id_card_et, "field 'idCardEt'", EditText.class);
    // The same instance becomes the saveTv field and a click source, so the activity's
    // setClickable calls on saveTv act on the view that carries this listener.
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'saveTv' and method 'onViewClicked'");
    target.saveTv = Utils.castView(view, R.id.save_tv, "field 'saveTv'", TextView.class);
    saveTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_left, "method 'onViewClicked'");
    topLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRealNameAuthActivity target = this.target;
    // A second call throws here rather than touching view references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.realNameEt = null;
    target.idCardEt = null;
    target.saveTv = null;

    saveTvView.setOnClickListener(null);
    saveTvView = null;
    topLeftView.setOnClickListener(null);
    topLeftView = null;
  }
}
