/*
 * Finds the tab container in the fragment's layout and assigns it to tabContainerLl. unbind clears
 * that field and throws if it is called a second time.
 */
package com.qualanex.tiantianfa.ui.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualanex.tiantianfa.R;

public class ProductTradeFragment_ViewBinding implements Unbinder {
  private ProductTradeFragment target;

  @UiThread
  public ProductTradeFragment_ViewBinding(ProductTradeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if tab_container_ll is missing or is not a LinearLayout.
    target.tabContainerLl = Utils.findRequiredViewAsType(source, R.id.tab_container_ll, "field 'tabContainerLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductTradeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabContainerLl = null;
  }
}
