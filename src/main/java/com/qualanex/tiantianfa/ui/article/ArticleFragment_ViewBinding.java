/*
 * Holds the ButterKnife binding for ArticleFragment: the constructor stores the fragment and looks
 * up container_ll in the given root view, and unbind clears both, so each binding can be released
 * only once.
 */
package com.qualanex.tiantianfa.ui.article;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualanex.tiantianfa.R;

public class ArticleFragment_ViewBinding implements Unbinder {
  private ArticleFragment target;

  @UiThread
  public ArticleFragment_ViewBinding(ArticleFragment target, View source) {
    this.target = target;

    // Throws with a message naming the field if the view is missing or is not a LinearLayout.
    target.container_ll = Utils.findRequiredViewAsType(source, R.id.container_ll, "field 'container_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleFragment target = this.target;
    // Because target is nulled right after this check, any repeated unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container_ll = null;
  }
}
