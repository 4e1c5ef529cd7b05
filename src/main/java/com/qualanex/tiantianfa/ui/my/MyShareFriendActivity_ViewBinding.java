/*
 * Attaches the share-friend screen's views to its activity's fields and sends their clicks to the
 * activity. The constructor finds each view by id under the given root, casts it, and stores it in
 * the target. It also keeps the three clickable views in fields so unbind can later detach their
 * listeners and clear everything once.
 */
package com.qualanex.tiantianfa.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualanex.tiantianfa.R;

public class MyShareFriendActivity_ViewBinding implements Unbinder {
  private MyShareFriendActivity target;

  /**
   * Held only so unbind can remove this view's click listener. The same holds for the next two
   * fields.
   */
  private View view2131231132;

  private View view2131231212;

  private View view2131231264;

  @UiThread
  public MyShareFriendActivity_ViewBinding(final MyShareFriendActivity target, View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.qrCodeIv = Utils.findRequiredViewAsType(source, R.id.qr_code_iv, "field 'qrCodeIv'", ImageView.class);
    target.recommendUserNameTv = Utils.findRequiredViewAsType(source, R.id.recommend_user_name_tv, "field 'recommendUserNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.save_to_album_tv, "field 'saveToAlbumTv' and method 'onViewClicked'");
    target.saveToAlbumTv = Utils.castView(view, R.id.save_to_album_tv, "field 'saveToAlbumTv'", TextView.class);
    view2131231132 = view;
    // ButterKnife's debouncing listener drops a quick repeat click. It then passes the view to the
    // shared onViewClicked, which can tell the three sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bg_iv = Utils.findRequiredViewAsType(source, R.id.bg_iv, "field 'bg_iv'", ImageView.class);
    target.save_to_album_rl = Utils.findRequiredViewAsType(source, R.id.save_to_album_rl, "field 'save_to_album_rl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.top_iv_right, "field 'topIvRight' and method 'onViewClicked'");
    target.topIvRight = Utils.castView(view, R.id.top_iv_right, "field 'topIvRight'", ImageView.class);
    view2131231212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button is only a click source, so it is kept for unbinding but never stored in the
    // activity.
    view = Utils.findRequiredView(source, R.id.top_left, "method 'onViewClicked'");
    view2131231264 = view;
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
    MyShareFriendActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.qrCodeIv = null;
    target.recommendUserNameTv = null;
    target.saveToAlbumTv = null;
    target.bg_iv = null;
    target.save_to_album_rl = null;
    target.topIvRight = null;

    // Removing the listeners stops the views from holding a reference back to the activity.
    view2131231132.setOnClickListener(null);
    view2131231132 = null;
    view2131231212.setOnClickListener(null);
    view2131231212 = null;
    view2131231264.setOnClickListener(null);
    view2131231264 = null;
  }
}
