/*
 * Connects CreateOrder4Activity to its layout. The constructor assigns the nine bound fields, and
 * puts debouncing click listeners on tv_address, tv_guess_time, tv_confirm and rl_back that call
 * address(), time(), confirm() and back(). Those four views are kept so unbind() can clear their
 * listeners after nulling the activity's fields. unbind() may be called once; a second call throws
 * IllegalStateException.
 */
package com.zenrofen.yizhongzixun.ui.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrofen.yizhongzixun.R;

public class CreateOrder4Activity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind(); a null value marks the bindings as already released.
     */
    private CreateOrder4Activity target;

    /**
     * The four views holding listeners, kept only so unbind() can detach them.
     */
    private View view7f08015d;
    private View view7f08016b;
    private View view7f080160;
    private View view7f0800fd;

    public CreateOrder4Activity_ViewBinding(CreateOrder4Activity target) {
        // Searches the window's decor view, so the activity's content view must be set first; a
        // missing required id fails the lookup.
        this(target, target.getWindow().getDecorView());
    }

    public CreateOrder4Activity_ViewBinding(final CreateOrder4Activity target, View source) {
        this.target = target;

        View view;
        target.nameEdit = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'nameEdit'", EditText.class);
        target.contentEdit = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'contentEdit'", EditText.class);
        target.descEdit = Utils.findRequiredViewAsType(source, R.id.edit_description, "field 'descEdit'", EditText.class);
        target.demolitionEdit = Utils.findRequiredViewAsType(source, R.id.edit_demolition, "field 'demolitionEdit'", EditText.class);
        // tv_address is both the addressTv field and the trigger for address(), so it is looked up
        // once and then cast.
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
        // Same for tv_guess_time: it is stored in guessTimeTv and a click calls time().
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
        // tv_confirm and rl_back are not fields on the activity; they only receive listeners.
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
        // target is copied and cleared before the fields are nulled, so a repeat call fails at the
        // null check.
        CreateOrder4Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameEdit = null;
        target.contentEdit = null;
        target.descEdit = null;
        target.demolitionEdit = null;
        target.addressTv = null;
        target.addressContentEdit = null;
        target.guessTimeTv = null;
        target.userNameEdit = null;
        target.phoneEdit = null;

        // Removing the listeners drops their references to the activity, so later clicks cannot
        // reach it.
        view7f08015d.setOnClickListener(null);
        view7f08015d = null;
        view7f08016b.setOnClickListener(null);
        view7f08016b = null;
        view7f080160.setOnClickListener(null);
        view7f080160 = null;
        view7f0800fd.setOnClickListener(null);
        view7f0800fd = null;
    }
}
