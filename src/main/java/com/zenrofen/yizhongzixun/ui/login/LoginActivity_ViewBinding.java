/*
 * Binds LoginActivity's phone field, password field and show/hide image. Clicks on the login text,
 * the show/hide row and the forgot-password text go to login(), pwdShowHide() and forgetPwd(). The
 * three clicked views are kept in fields so unbind() can remove their listeners after nulling the
 * activity's fields.
 */
package com.zenrofen.yizhongzixun.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrofen.yizhongzixun.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View tvLoginView;

  private View rlPwdShowHideView;

  private View tvForgetPwdView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'phoneEdit'", EditText.class);
    target.pwdEdit = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'pwdEdit'", EditText.class);
    target.pwdShowHideIv = Utils.findRequiredViewAsType(source, R.id.iv_pwd_show_hide, "field 'pwdShowHideIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'login'");
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    // The clicked row rl_pwd_show_hide is a different view from the bound image iv_pwd_show_hide;
    // the image is only read and changed by pwdShowHide().
    view = Utils.findRequiredView(source, R.id.rl_pwd_show_hide, "method 'pwdShowHide'");
    rlPwdShowHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pwdShowHide();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "method 'forgetPwd'");
    tvForgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgetPwd();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind() throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEdit = null;
    target.pwdEdit = null;
    target.pwdShowHideIv = null;

    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    rlPwdShowHideView.setOnClickListener(null);
    rlPwdShowHideView = null;
    tvForgetPwdView.setOnClickListener(null);
    tvForgetPwdView = null;
  }
}
