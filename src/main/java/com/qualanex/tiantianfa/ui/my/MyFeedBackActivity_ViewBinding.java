/*
 * Binds MyFeedBackActivity's ten view fields from source and sends clicks on six views (the four
 * type tabs, the submit view and the top-left view) to onViewClicked, which tells them apart by
 * id. Each clicked view is kept in its own field so that unbind can clear its listener. unbind
 * then nulls the activity fields, and a second call throws.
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

import com.qualanex.toolslibrary.widget.UploadImageLayout;
import com.qualanex.tiantianfa.R;

public class MyFeedBackActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value here means the bindings have already
   * been cleared.
   */
  private MyFeedBackActivity target;

  /**
   * This field and the next five hold the clickable views only so that unbind can reach them.
   */
  private View askTvView;

  private View complaintTvView;

  private View opinionTvView;

  private View otherTvView;

  private View submitFeedTvView;

  /**
   * top_left is bound for clicks only, so this is the only reference kept to it.
   */
  private View topLeftView;

  @UiThread
  public MyFeedBackActivity_ViewBinding(final MyFeedBackActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is absent or the view has another type, and the quoted
    // text names the field in the message.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    // Each tab view is looked up once, then cast for the activity's field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.ask_tv, "field 'askTv' and method 'onViewClicked'");
    target.askTv = Utils.castView(view, R.id.ask_tv, "field 'askTv'", TextView.class);
    askTvView = view;
    // The listener only forwards the click; the debouncing base class ignores rapid repeat clicks,
    // so a fast double tap on submit reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.complaint_tv, "field 'complaintTv' and method 'onViewClicked'");
    target.complaintTv = Utils.castView(view, R.id.complaint_tv, "field 'complaintTv'", TextView.class);
    complaintTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.opinion_tv, "field 'opinionTv' and method 'onViewClicked'");
    target.opinionTv = Utils.castView(view, R.id.opinion_tv, "field 'opinionTv'", TextView.class);
    opinionTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_tv, "field 'otherTv' and method 'onViewClicked'");
    target.otherTv = Utils.castView(view, R.id.other_tv, "field 'otherTv'", TextView.class);
    otherTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four are plain fields; the text inputs and the image layout get no click listener
    // here.
    target.feedContentTv = Utils.findRequiredViewAsType(source, R.id.feed_content_tv, "field 'feedContentTv'", EditText.class);
    target.uploadImages = Utils.findRequiredViewAsType(source, R.id.upload_images, "field 'uploadImages'", UploadImageLayout.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", EditText.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_feed_tv, "field 'submitFeedTv' and method 'onViewClicked'");
    target.submitFeedTv = Utils.castView(view, R.id.submit_feed_tv, "field 'submitFeedTv'", TextView.class);
    submitFeedTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for clicks only, so there is no castView step and no activity field.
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
    MyFeedBackActivity target = this.target;
    // target is read and nulled first, so a second unbind throws here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.askTv = null;
    target.complaintTv = null;
    target.opinionTv = null;
    target.otherTv = null;
    target.feedContentTv = null;
    target.uploadImages = null;
    target.nameTv = null;
    target.phoneTv = null;
    target.submitFeedTv = null;

    // Each anonymous listener captured target, so the listeners are removed to drop the views'
    // path back to the destroyed activity.
    askTvView.setOnClickListener(null);
    askTvView = null;
    complaintTvView.setOnClickListener(null);
    complaintTvView = null;
    opinionTvView.setOnClickListener(null);
    opinionTvView = null;
    otherTvView.setOnClickListener(null);
    otherTvView = null;
    submitFeedTvView.setOnClickListener(null);
    submitFeedTvView = null;
    topLeftView.setOnClickListener(null);
    topLeftView = null;
  }
}
