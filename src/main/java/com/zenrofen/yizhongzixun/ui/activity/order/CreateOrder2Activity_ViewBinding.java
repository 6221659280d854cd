/*
 * Connects CreateOrder2Activity to its layout. Eleven view fields are looked up in the source view
 * and cast to EditText or TextView. Five clickable views (address, progress, time, confirm, back)
 * get debounced listeners that call the matching activity methods. Each clickable view is also
 * kept in its own field so unbind() can remove its listener; unbind() also nulls every bound field
 * and may run only once.
 */
package com.zenrofen.yizhongzixun.ui.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrofen.yizhongzixun.R;

public class CreateOrder2Activity_ViewBinding implements Unbinder {
  private CreateOrder2Activity target;

  /**
   * Each of these five fields holds one clicked view, kept only so unbind() can clear its
   * listener.
   */
  private View view7f08015d;

  private View view7f08017d;

  private View view7f08016b;

  private View view7f080160;

  private View view7f0800fd;

  public CreateOrder2Activity_ViewBinding(CreateOrder2Activity target) {
    // Uses the decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public CreateOrder2Activity_ViewBinding(final CreateOrder2Activity target, View source) {
    this.target = target;

    View view;
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'nameEdit'", EditText.class);
    target.contentEdit = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'contentEdit'", EditText.class);
    target.landAreaEdit = Utils.findRequiredViewAsType(source, R.id.edit_land_area, "field 'landAreaEdit'", EditText.class);
    // tv_address is both a field and a click target. It is looked up once as a plain View, cast
    // for addressTv, and stored for its listener.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'addressTv' and method 'address'");
    target.addressTv = Utils.castView(view, R.id.tv_address, "field 'addressTv'", TextView.class);
    view7f08015d = view;
    // DebouncingOnClickListener ignores a click that follows the previous one too closely, then
    // forwards the click to target.address().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.address();
      }
    });
    target.addressContentEdit = Utils.findRequiredViewAsType(source, R.id.edit_address_content, "field 'addressContentEdit'", EditText.class);
    target.houseAreaEdit = Utils.findRequiredViewAsType(source, R.id.edit_house_area, "field 'houseAreaEdit'", EditText.class);
    // Same pattern as tv_address: one lookup serves both the progressTv field and the progress()
    // click.
    view = Utils.findRequiredView(source, R.id.tv_progress, "field 'progressTv' and method 'progress'");
    target.progressTv = Utils.castView(view, R.id.tv_progress, "field 'progressTv'", TextView.class);
    view7f08017d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.progress();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guess_time, "field 'guessTimeTv' and method 'time'");
    target.guessTimeTv = Utils.castView(view, R.id.tv_guess_time, "field 'guessTimeTv'", TextView.class);
    view7f08016b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.time();
      }
    });
    target.departmentEdit = Utils.findRequiredViewAsType(source, R.id.edit_department, "field 'departmentEdit'", EditText.class);
    target.userNameEdit = Utils.findRequiredViewAsType(source, R.id.edit_user_name, "field 'userNameEdit'", EditText.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'phoneEdit'", EditText.class);
    // tv_confirm and rl_back map only to methods, not fields, so they are found without a cast and
    // kept just for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'confirm'");
    view7f080160 = view;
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
    CreateOrder2Activity target = this.target;
    // A second unbind() throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEdit = null;
    target.contentEdit = null;
    target.landAreaEdit = null;
    target.addressTv = null;
    target.addressContentEdit = null;
    target.houseAreaEdit = null;
    target.progressTv = null;
    target.guessTimeTv = null;
    target.departmentEdit = null;
    target.userNameEdit = null;
    target.phoneEdit = null;

    // Listeners are removed so the views no longer hold references to the activity.
    view7f08015d.setOnClickListener(null);
    view7f08015d = null;
    view7f08017d.setOnClickListener(null);
    view7f08017d = null;
    view7f08016b.setOnClickListener(null);
    view7f08016b = null;
    view7f080160.setOnClickListener(null);
    view7f080160 = null;
    view7f0800fd.setOnClickListener(null);
    view7f0800fd = null;
  }
}
