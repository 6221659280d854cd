/*
 * Binds the avatar image and name text into UserInfoActivity and routes taps on the logout and
 * back views to logout and back. The two clickable views are held in fields so unbind can remove
 * their listeners. unbind also nulls the bound fields and its target, so a repeat call throws.
 */
package com.zenrofen.yizhongzixun.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrofen.yizhongzixun.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  private View view7f080176;

  private View view7f0800fd;

  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Looks views up from the activity window's decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.headIv = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'headIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
    // The logout and back views are looked up only as click targets and are not stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'logout'");
    view7f080176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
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
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headIv = null;
    target.nameTv = null;

    view7f080176.setOnClickListener(null);
    view7f080176 = null;
    view7f0800fd.setOnClickListener(null);
    view7f0800fd = null;
  }
}
