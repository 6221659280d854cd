/*
 * Wires OrderDetails1Activity to its layout. Thirteen TextView fields are looked up from source
 * and assigned to target, and three clickable views get listeners that call hetong, confirm and
 * back. The clickable views are kept in fields so unbind can detach their listeners. unbind then
 * nulls all these references and throws if it is called twice.
 */
package com.zenrofen.yizhongzixun.ui.activity.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrofen.yizhongzixun.R;

public class OrderDetails1Activity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is what the already-cleared check tests.
   */
  private OrderDetails1Activity target;

  /**
   * Holds the tv_hetong view only for unbind; the next two fields do the same for tv_confirm and
   * rl_back.
   */
  private View view7f08016c;

  private View view7f080160;

  private View view7f0800fd;

  public OrderDetails1Activity_ViewBinding(OrderDetails1Activity target) {
    // Uses the decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetails1Activity_ViewBinding(final OrderDetails1Activity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, if the id is absent from the layout or the view
    // is not a TextView.
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'typeTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'contentTv'", TextView.class);
    target.descriptionTv = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'descriptionTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'addressTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'moneyTv'", TextView.class);
    target.progressTv = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'progressTv'", TextView.class);
    target.guessTimeTV = Utils.findRequiredViewAsType(source, R.id.tv_guess_time, "field 'guessTimeTV'", TextView.class);
    target.effectTv = Utils.findRequiredViewAsType(source, R.id.tv_effect, "field 'effectTv'", TextView.class);
    target.departmentTv = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'departmentTv'", TextView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'userNameTv'", TextView.class);
    target.mobileTv = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mobileTv'", TextView.class);
    target.processTv = Utils.findRequiredViewAsType(source, R.id.tv_process, "field 'processTv'", TextView.class);
    // tv_hetong, tv_confirm and rl_back are click targets only and have no matching field on the
    // activity.
    view = Utils.findRequiredView(source, R.id.tv_hetong, "method 'hetong'");
    view7f08016c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hetong();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'confirm'");
    view7f080160 = view;
    // Taps within the same frame collapse into one confirm call, so a double tap makes only one
    // process-list request.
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
    OrderDetails1Activity target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeTv = null;
    target.nameTv = null;
    target.contentTv = null;
    target.descriptionTv = null;
    target.addressTv = null;
    target.moneyTv = null;
    target.progressTv = null;
    target.guessTimeTV = null;
    target.effectTv = null;
    target.departmentTv = null;
    target.userNameTv = null;
    target.mobileTv = null;
    target.processTv = null;

    // Listeners are removed before the references are dropped, so later clicks no longer reach the
    // activity.
    view7f08016c.setOnClickListener(null);
    view7f08016c = null;
    view7f080160.setOnClickListener(null);
    view7f080160 = null;
    view7f0800fd.setOnClickListener(null);
    view7f0800fd = null;
  }
}
