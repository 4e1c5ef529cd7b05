/*
 * Connects the fragment's four sort headers to its fields and to its click handler, and removes
 * that link when the fragment calls unbind from onDestroyView.
 */
package com.qualanex.tiantianfa.ui.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualanex.tiantianfa.R;

public class ProductSellFragment_ViewBinding implements Unbinder {
  private ProductSellFragment target;

  /**
   * Each clicked view is also kept here, so unbind can still detach its listener after the
   * target's fields have been cleared.
   */
  private View priceSortTvView;

  private View priceSortIvView;

  private View numSortTvView;

  private View numSortIvView;

  @UiThread
  public ProductSellFragment_ViewBinding(final ProductSellFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing, so all four views
    // must exist in the fragment's layout.
    view = Utils.findRequiredView(source, R.id.price_sort_tv, "field 'priceSortTv' and method 'onViewClicked'");
    target.priceSortTv = Utils.castView(view, R.id.price_sort_tv, "field 'priceSortTv'", TextView.class);
    priceSortTvView = view;
    // DebouncingOnClickListener drops taps that arrive before the previous tap has been handled.
    // All four views go to the same onViewClicked, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.price_sort_iv, "field 'priceSortIv' and method 'onViewClicked'");
    target.priceSortIv = Utils.castView(view, R.id.price_sort_iv, "field 'priceSortIv'", ImageView.class);
    priceSortIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_sort_tv, "field 'numSortTv' and method 'onViewClicked'");
    target.numSortTv = Utils.castView(view, R.id.num_sort_tv, "field 'numSortTv'", TextView.class);
    numSortTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_sort_iv, "field 'numSortIv' and method 'onViewClicked'");
    target.numSortIv = Utils.castView(view, R.id.num_sort_iv, "field 'numSortIv'", ImageView.class);
    numSortIvView = view;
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
    ProductSellFragment target = this.target;
    // A second unbind throws, because the first call set target to null; onDestroyView must
    // therefore call it once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.priceSortTv = null;
    target.priceSortIv = null;
    target.numSortTv = null;
    target.numSortIv = null;

    // Removing each listener drops the view's path back into the fragment through onViewClicked.
    priceSortTvView.setOnClickListener(null);
    priceSortTvView = null;
    priceSortIvView.setOnClickListener(null);
    priceSortIvView = null;
    numSortTvView.setOnClickListener(null);
    numSortTvView = null;
    numSortIvView.setOnClickListener(null);
    numSortIvView = null;
  }
}
