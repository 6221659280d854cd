/*
 * Connects OrderFragment's layout to its handlers. The constructor finds the six order tiles by
 * id, keeps each view, and gives it a debounced click listener that calls the matching orderN
 * method. No fragment fields are assigned, since OrderFragment declares no bound views. unbind
 * clears the target and all six listeners, and a second call throws IllegalStateException.
 */
package com.zenrofen.yizhongzixun.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrofen.yizhongzixun.R;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  /**
   * Each tile view is held only so unbind can remove its listener.
   */
  private View ivOrder1View;
  private View ivOrder2View;
  private View ivOrder3View;
  private View ivOrder4View;
  private View ivOrder5View;
  private View ivOrder6View;

  public OrderFragment_ViewBinding(final OrderFragment target, View source) {
    this.target = target;

    View view;
    // All six lookups are required; a layout missing any of these ids fails at construction with a
    // message naming the method.
    view = Utils.findRequiredView(source, R.id.iv_order1, "method 'order1'");
    ivOrder1View = view;
    // The debouncing flag is shared by all such listeners, so two tiles tapped in the same instant
    // usually trigger only one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.order1();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_order2, "method 'order2'");
    ivOrder2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.order2();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_order3, "method 'order3'");
    ivOrder3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.order3();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_order4, "method 'order4'");
    ivOrder4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.order4();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_order5, "method 'order5'");
    ivOrder5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.order5();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_order6, "method 'order6'");
    ivOrder6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.order6();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the method clear the field before detaching the listeners.
    OrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners means the views no longer reference this binding or the fragment.
    ivOrder1View.setOnClickListener(null);
    ivOrder1View = null;
    ivOrder2View.setOnClickListener(null);
    ivOrder2View = null;
    ivOrder3View.setOnClickListener(null);
    ivOrder3View = null;
    ivOrder4View.setOnClickListener(null);
    ivOrder4View = null;
    ivOrder5View.setOnClickListener(null);
    ivOrder5View = null;
    ivOrder6View.setOnClickListener(null);
    ivOrder6View = null;
  }
}
