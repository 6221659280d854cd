/*
 * Binds only the back row of ProgressDetailsActivity and routes its clicks to back. It keeps that
 * view so unbind can detach the listener. unbind may be called only once.
 */
package com.zenrofen.yizhongzixun.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrofen.yizhongzixun.R;

public class ProgressDetailsActivity_ViewBinding implements Unbinder {
  private ProgressDetailsActivity target;

  private View view7f0800fd;

  public ProgressDetailsActivity_ViewBinding(ProgressDetailsActivity target) {
    // The one-argument form searches under the window's decor view, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ProgressDetailsActivity_ViewBinding(final ProgressDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'back'");
    view7f0800fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    // With no activity fields to clear, unbind checks and nulls target directly instead of copying
    // it to a local. A second call still throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Removing the listener stops the back row from calling into the activity after unbinding.
    view7f0800fd.setOnClickListener(null);
    view7f0800fd = null;
  }
}
