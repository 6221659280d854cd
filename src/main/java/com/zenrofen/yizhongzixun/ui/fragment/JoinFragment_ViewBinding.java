/*
 * Attaches debounced click listeners to JoinFragment's two join entries, calling join1 and join2;
 * no fragment fields are set. unbind detaches both listeners and may run only once; a second call
 * throws IllegalStateException.
 */
package com.zenrofen.yizhongzixun.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrofen.yizhongzixun.R;

public class JoinFragment_ViewBinding implements Unbinder {
  private JoinFragment target;

  private View tvJoin1View;
  private View tvJoin2View;

  public JoinFragment_ViewBinding(final JoinFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if tv_join1 is missing from the layout, and names the method in its
    // message.
    view = Utils.findRequiredView(source, R.id.tv_join1, "method 'join1'");
    tvJoin1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.join1();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_join2, "method 'join2'");
    tvJoin2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.join2();
      }
    });
  }

  @Override
  public void unbind() {
    JoinFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail the check above.
    this.target = null;

    tvJoin1View.setOnClickListener(null);
    tvJoin1View = null;
    tvJoin2View.setOnClickListener(null);
    tvJoin2View = null;
  }
}
