/*
 * Binds CompanyJoinActivity's six edit fields, the code button text and the check image. It also
 * wires five clickable views to code, check, confirm, xieyi and back. The views that get listeners
 * are kept in fields so unbind can detach them. unbind also nulls every bound field on the target
 * and clears its own target, so calling it twice throws.
 */
package com.zenrofen.yizhongzixun.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrofen.yizhongzixun.R;

public class CompanyJoinActivity_ViewBinding implements Unbinder {
  private CompanyJoinActivity target;

  private View view7f08016a;

  private View view7f0800ff;

  private View view7f080160;

  private View view7f080188;

  private View view7f0800fd;

  public CompanyJoinActivity_ViewBinding(CompanyJoinActivity target) {
    // The default source is the window decor view, so binding must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyJoinActivity_ViewBinding(final CompanyJoinActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not the stated class; the
    // string names the field in that error.
    target.companyEdit = Utils.findRequiredViewAsType(source, R.id.edit_company, "field 'companyEdit'", EditText.class);
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'nameEdit'", EditText.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'phoneEdit'", EditText.class);
    target.codeEdit = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'codeEdit'", EditText.class);
    target.cardEdit = Utils.findRequiredViewAsType(source, R.id.edit_card, "field 'cardEdit'", EditText.class);
    target.remarkEdit = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'remarkEdit'", EditText.class);
    // tv_get_code is both a field and a click target. It is found once as a View, cast to TextView
    // for getCodeTv, and that same View gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'getCodeTv' and method 'code'");
    target.getCodeTv = Utils.castView(view, R.id.tv_get_code, "field 'getCodeTv'", TextView.class);
    view7f08016a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.code();
      }
    });
    target.checkIv = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'checkIv'", ImageView.class);
    // rl_check is only a click target; the image that check toggles is iv_check, bound separately
    // above.
    view = Utils.findRequiredView(source, R.id.rl_check, "method 'check'");
    view7f0800ff = view;
    // Each handler runs through a debouncing listener, which filters rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.check();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'confirm'");
    view7f080160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "method 'xieyi'");
    view7f080188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xieyi();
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
    CompanyJoinActivity target = this.target;
    // A second unbind hits this check because target is set to null right after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companyEdit = null;
    target.nameEdit = null;
    target.phoneEdit = null;
    target.codeEdit = null;
    target.cardEdit = null;
    target.remarkEdit = null;
    target.getCodeTv = null;
    target.checkIv = null;

    // Listeners are cleared before the references are dropped, so the views stop calling into the
    // activity after unbinding.
    view7f08016a.setOnClickListener(null);
    view7f08016a = null;
    view7f0800ff.setOnClickListener(null);
    view7f0800ff = null;
    view7f080160.setOnClickListener(null);
    view7f080160 = null;
    view7f080188.setOnClickListener(null);
    view7f080188 = null;
    view7f0800fd.setOnClickListener(null);
    view7f0800fd = null;
  }
}
