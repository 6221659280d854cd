/*
 * Wires NoticeActivity's views by hand. It looks up the recycler view and the back row under a
 * root view and stores the list view into the activity's field. Back clicks are routed to the
 * activity's back method. unbind reverses this and may be called only once.
 */
package com.zenrofen.yizhongzixun.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrofen.yizhongzixun.R;

public class NoticeActivity_ViewBinding implements Unbinder {
  private NoticeActivity target;

  private View view7f0800fd;

  public NoticeActivity_ViewBinding(NoticeActivity target) {
    // With no root given, the search runs under the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NoticeActivity_ViewBinding(final NoticeActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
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
    NoticeActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // The anonymous listener holds the activity, so removing it stops the back row from calling
    // back into it.
    view7f0800fd.setOnClickListener(null);
    view7f0800fd = null;
  }
}
