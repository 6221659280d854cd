/*
 * Wires HomeFragment to its inflated layout. The constructor looks up the recycler view, banner
 * and view flipper and stores them in the fragment's fields, then puts debounced click listeners
 * on three tiles that call progress, join and order. unbind reverses this by clearing those fields
 * and listeners. It may run only once; a second call throws IllegalStateException.
 */
package com.zenrofen.yizhongzixun.ui.fragment;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrofen.yizhongzixun.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * These tile views are kept only so unbind can detach their listeners.
   */
  private View llProgressView;
  private View llJoinView;
  private View llOrderView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type; the string
    // names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'viewFlipper'", ViewFlipper.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_progress, "method 'progress'");
    llProgressView = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap usually runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.progress();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_join, "method 'join'");
    llJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.join();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order, "method 'order'");
    llOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.order();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so a repeated unbind hits the check above.
    this.target = null;

    target.recyclerView = null;
    target.banner = null;
    target.viewFlipper = null;

    llProgressView.setOnClickListener(null);
    llProgressView = null;
    llJoinView.setOnClickListener(null);
    llJoinView = null;
    llOrderView.setOnClickListener(null);
    llOrderView = null;
  }
}
