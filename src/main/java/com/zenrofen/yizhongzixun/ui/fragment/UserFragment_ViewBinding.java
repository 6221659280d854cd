/*
 * Connects UserFragment to its inflated layout. The constructor finds the four view fields by id
 * and casts them, then gives eight clickable views listeners that forward to the fragment's user,
 * order, notice, help, xieyi1 and xieyi2 methods. Each clickable view is kept in its own field
 * only so unbind can detach its listener later. unbind may run once after construction and drops
 * the references to the fragment's views.
 */
package com.zenrofen.yizhongzixun.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenrofen.yizhongzixun.R;

public class UserFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private UserFragment target;

  private View rlUserView;

  private View llOrder1View;

  private View llOrder2View;

  private View llOrder3View;

  private View rlNoticeView;

  private View rlHelpView;

  private View tvXieyi1View;

  private View tvXieyi2View;

  public UserFragment_ViewBinding(final UserFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes this throw at once, with the quoted field name
    // in the message, rather than leaving a null field.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", SmartRefreshLayout.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
    target.headIv = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'headIv'", ImageView.class);
    target.msgNumTv = Utils.findRequiredViewAsType(source, R.id.tv_msg_num, "field 'msgNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_user, "method 'user'");
    rlUserView = view;
    // DebouncingOnClickListener ignores a further click that arrives right after one has been
    // handled, so a quick double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.user();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order1, "method 'order'");
    llOrder1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three order rows call the same method and pass the clicked view, whose id order uses
        // to pick the tab position.
        target.order(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order2, "method 'order'");
    llOrder2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.order(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order3, "method 'order'");
    llOrder3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.order(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_notice, "method 'notice'");
    rlNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notice();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_help, "method 'help'");
    rlHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.help();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi1, "method 'xieyi1'");
    tvXieyi1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xieyi1();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi2, "method 'xieyi2'");
    tvXieyi2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xieyi2();
      }
    });
  }

  @Override
  public void unbind() {
    UserFragment target = this.target;
    // A second unbind fails here instead of dereferencing the view fields that the first call
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.nameTv = null;
    target.headIv = null;
    target.msgNumTv = null;

    // Removing each listener breaks the link from view to fragment held by the anonymous listener,
    // so the views no longer keep the fragment reachable.
    rlUserView.setOnClickListener(null);
    rlUserView = null;
    llOrder1View.setOnClickListener(null);
    llOrder1View = null;
    llOrder2View.setOnClickListener(null);
    llOrder2View = null;
    llOrder3View.setOnClickListener(null);
    llOrder3View = null;
    rlNoticeView.setOnClickListener(null);
    rlNoticeView = null;
    rlHelpView.setOnClickListener(null);
    rlHelpView = null;
    tvXieyi1View.setOnClickListener(null);
    tvXieyi1View = null;
    tvXieyi2View.setOnClickListener(null);
    tvXieyi2View = null;
  }
}
