/*
 * Binds ForgetPwd2Activity's password field, visibility icon and phone label by id, and attaches
 * click listeners to the confirm, show/hide and back views that call the matching activity
 * methods. The single-argument constructor searches the window's decor view, so setContentView
 * must already have run. unbind clears the activity's fields and every listener, and may run only
 * once.
 */
package com.zenrofen.yizhongzixun.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrofen.yizhongzixun.R;

public class ForgetPwd2Activity_ViewBinding implements Unbinder {
  private ForgetPwd2Activity target;

  private View tvConfirmView;

  private View rlPwdShowHideView;

  private View rlBackView;

  public ForgetPwd2Activity_ViewBinding(ForgetPwd2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPwd2Activity_ViewBinding(final ForgetPwd2Activity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws immediately if the id is absent or the view has another type, naming the
    // field in the error.
    target.pwdEdit = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'pwdEdit'", EditText.class);
    target.pwdShowHideIv = Utils.findRequiredViewAsType(source, R.id.iv_pwd_show_hide, "field 'pwdShowHideIv'", ImageView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'phoneTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'confirm'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pwd_show_hide, "method 'pwdShowHide'");
    rlPwdShowHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pwdShowHide();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'back'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPwd2Activity target = this.target;
    // target doubles as the bound flag: once it is nulled, a repeated call throws instead of
    // touching the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pwdEdit = null;
    target.pwdShowHideIv = null;
    target.phoneTv = null;

    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    rlPwdShowHideView.setOnClickListener(null);
    rlPwdShowHideView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
