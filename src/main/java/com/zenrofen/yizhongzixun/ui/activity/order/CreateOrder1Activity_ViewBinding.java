/*
 * Attaches CreateOrder1Activity's annotated fields and click methods to the views under a root
 * view, and detaches them again in unbind. The constructor finds each required view by id, casts
 * it, and stores it in the matching activity field. Each clickable view gets a
 * DebouncingOnClickListener that calls the activity's handler, and it is also kept in a private
 * field here. unbind can then clear those listeners and the activity's fields, and it may run only
 * once.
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

public class CreateOrder1Activity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private CreateOrder1Activity target;

    /**
     * The seven View fields below each hold a view that got a click listener. They exist only so
     * unbind can detach those listeners.
     */
    private View view7f08015d;

    private View view7f08017d;

    private View view7f08016b;

    private View view7f0800cf;

    private View view7f080160;

    private View view7f0800d0;

    private View view7f0800fd;

    /**
     * Uses the window's decor view as the root, so the activity's setContentView must already have
     * run or the required lookups fail.
     */
    public CreateOrder1Activity_ViewBinding(CreateOrder1Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredView call fails with an exception naming the field or method when the id is
     * missing, so the layout must contain every id used here.
     */
    public CreateOrder1Activity_ViewBinding(final CreateOrder1Activity target, View source) {
        this.target = target;

        View view;
        target.tab1Iv = Utils.findRequiredViewAsType(source, R.id.iv_tab1, "field 'tab1Iv'", ImageView.class);
        target.tab2Iv = Utils.findRequiredViewAsType(source, R.id.iv_tab2, "field 'tab2Iv'", ImageView.class);
        target.nameEdit = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'nameEdit'", EditText.class);
        target.contentEdit = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'contentEdit'", EditText.class);
        target.descEdit = Utils.findRequiredViewAsType(source, R.id.edit_description, "field 'descEdit'", EditText.class);
        // tv_address is both a bound field and a click target, so it is looked up once and then
        // reused for the cast and the listener.
        view = Utils.findRequiredView(source, R.id.tv_address, "field 'addressTv' and method 'address'");
        target.addressTv = Utils.castView(view, R.id.tv_address, "field 'addressTv'", TextView.class);
        view7f08015d = view;
        // The debouncing listener drops repeat clicks that arrive close together before it calls
        // the activity method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.address();
            }
        });
        target.addressContentEdit = Utils.findRequiredViewAsType(source, R.id.edit_address_content, "field 'addressContentEdit'", EditText.class);
        target.moneyEdit = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'moneyEdit'", EditText.class);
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
        target.effectEdit = Utils.findRequiredViewAsType(source, R.id.edit_effect, "field 'effectEdit'", EditText.class);
        target.departmentEdit = Utils.findRequiredViewAsType(source, R.id.edit_department, "field 'departmentEdit'", EditText.class);
        target.userNameEdit = Utils.findRequiredViewAsType(source, R.id.edit_user_name, "field 'userNameEdit'", EditText.class);
        target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'phoneEdit'", EditText.class);
        // The tab containers are not stored in activity fields; they are found only to attach
        // their click handlers.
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
        // The confirm button is bound to a click only, so confirm reads the form through the
        // EditText and TextView fields bound above.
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

    /**
     * target is cleared first, so a second call hits the null check and throws instead of running
     * the teardown twice.
     */
    @Override
    public void unbind() {
        CreateOrder1Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's view fields are nulled so it no longer points at views that are being
        // released.
        target.tab1Iv = null;
        target.tab2Iv = null;
        target.nameEdit = null;
        target.contentEdit = null;
        target.descEdit = null;
        target.addressTv = null;
        target.addressContentEdit = null;
        target.moneyEdit = null;
        target.progressTv = null;
        target.guessTimeTv = null;
        target.effectEdit = null;
        target.departmentEdit = null;
        target.userNameEdit = null;
        target.phoneEdit = null;

        // The listeners capture target, so they are removed before the view references are
        // dropped.
        view7f08015d.setOnClickListener(null);
        view7f08015d = null;
        view7f08017d.setOnClickListener(null);
        view7f08017d = null;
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
