/*
 * Wires CreateOrder5Activity to its layout. The constructor looks up each required view in source,
 * assigns it to the matching field of target, and attaches click listeners that call address,
 * time, tab1, tab2, confirm and back. Each clicked view is also kept in its own field so unbind
 * can detach its listener later. The one-argument constructor uses the window's decor view as
 * source, so it must run after setContentView. unbind clears every reference it set and can
 * succeed only once.
 */
package com.zenrofen.yizhongzixun.ui.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrofen.yizhongzixun.R;

public class CreateOrder5Activity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private CreateOrder5Activity target;

  /**
   * Kept only so unbind can remove the address click listener; the other view fields below serve
   * the same role for their own handlers.
   */
  private View view7f08015d;

  private View view7f08016b;

  private View view7f0800cf;

  private View view7f0800d0;

  private View view7f0800fd;

  private View view7f080160;

  public CreateOrder5Activity_ViewBinding(CreateOrder5Activity target) {
    // The decor view holds the layout only once setContentView has run, which is why the activity
    // binds after it.
    this(target, target.getWindow().getDecorView());
  }

  public CreateOrder5Activity_ViewBinding(final CreateOrder5Activity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field in the quoted text, when the id is missing
    // from the layout or the view has another type.
    target.tab1Iv = Utils.findRequiredViewAsType(source, R.id.iv_tab1, "field 'tab1Iv'", ImageView.class);
    target.tab2Iv = Utils.findRequiredViewAsType(source, R.id.iv_tab2, "field 'tab2Iv'", ImageView.class);
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'nameEdit'", EditText.class);
    target.contentEdit = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'contentEdit'", EditText.class);
    target.descEdit = Utils.findRequiredViewAsType(source, R.id.edit_description, "field 'descEdit'", EditText.class);
    // tv_address is both a field and a click target, so the view is found once, cast for the
    // field, and stored for unbind.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'addressTv' and method 'address'");
    target.addressTv = Utils.castView(view, R.id.tv_address, "field 'addressTv'", TextView.class);
    view7f08015d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.address();
      }
    });
    target.addressContentEdit = Utils.findRequiredViewAsType(source, R.id.edit_address_content, "field 'addressContentEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_guess_time, "field 'guessTimeTv' and method 'time'");
    target.guessTimeTv = Utils.castView(view, R.id.tv_guess_time, "field 'guessTimeTv'", TextView.class);
    view7f08016b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.time();
      }
    });
    target.userNameEdit = Utils.findRequiredViewAsType(source, R.id.edit_user_name, "field 'userNameEdit'", EditText.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'phoneEdit'", EditText.class);
    // ll_tab1 has no field on the activity, so this view is kept only for its listener.
    view = Utils.findRequiredView(source, R.id.ll_tab1, "method 'tab1'");
    view7f0800cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tab1();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab2, "method 'tab2'");
    view7f0800d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tab2();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'confirm'");
    view7f080160 = view;
    // Because the listener debounces, taps that arrive within the same frame lead to a single
    // confirm call, not two submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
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
    CreateOrder5Activity target = this.target;
    // A second unbind throws here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the views.
    target.tab1Iv = null;
    target.tab2Iv = null;
    target.nameEdit = null;
    target.contentEdit = null;
    target.descEdit = null;
    target.addressTv = null;
    target.addressContentEdit = null;
    target.guessTimeTv = null;
    target.userNameEdit = null;
    target.phoneEdit = null;

    // Detaching each listener stops later clicks from reaching the released activity.
    view7f08015d.setOnClickListener(null);
    view7f08015d = null;
    view7f08016b.setOnClickListener(null);
    view7f08016b = null;
    view7f0800cf.setOnClickListener(null);
    view7f0800cf = null;
    view7f0800d0.setOnClickListener(null);
    view7f0800d0 = null;
    view7f080160.setOnClickListener(null);
    view7f080160 = null;
    view7f0800fd.setOnClickListener(null);
    view7f0800fd = null;
  }
}
