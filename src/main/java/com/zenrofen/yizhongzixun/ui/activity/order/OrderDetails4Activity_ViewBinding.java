/*
 * Wires an OrderDetails4Activity to its layout. The constructor looks up nine TextViews by id and
 * writes them straight into the activity's fields. It then attaches click listeners that forward
 * taps on the contract, confirm and back views to the activity's hetong, confirm and back methods.
 * The three clickable views are kept in fields so that unbind can detach their listeners later.
 * Binding must finish before the activity reads those fields, and unbind may run only once, after
 * which those fields are null.
 */
package com.zenrofen.yizhongzixun.ui.activity.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrofen.yizhongzixun.R;

public class OrderDetails4Activity_ViewBinding implements Unbinder {
    private OrderDetails4Activity target;

    /**
     * The three views below are the click sources, kept only so unbind can clear their listeners.
     */
    private View view7f08016c;
    private View view7f080160;
    private View view7f0800fd;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set or
     * the required lookups fail.
     */
    public OrderDetails4Activity_ViewBinding(OrderDetails4Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OrderDetails4Activity_ViewBinding(final OrderDetails4Activity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType call throws IllegalStateException naming the quoted field
        // when the id is absent or the view is not a TextView, so a layout missing any of these
        // ids fails here, at bind time.
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'contentTv'", TextView.class);
        target.descriptionTv = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'descriptionTv'", TextView.class);
        target.addressTv = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'addressTv'", TextView.class);
        target.demolitionTv = Utils.findRequiredViewAsType(source, R.id.tv_demolition, "field 'demolitionTv'", TextView.class);
        target.guessTimeTV = Utils.findRequiredViewAsType(source, R.id.tv_guess_time, "field 'guessTimeTV'", TextView.class);
        target.userNameTv = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'userNameTv'", TextView.class);
        target.mobileTv = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mobileTv'", TextView.class);
        target.processTv = Utils.findRequiredViewAsType(source, R.id.tv_process, "field 'processTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_hetong, "method 'hetong'");
        view7f08016c = view;
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled, so a quick double tap calls hetong once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.hetong();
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
        OrderDetails4Activity target = this.target;
        // A null target marks a binding already released, so a second unbind fails loudly instead
        // of touching cleared fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.nameTv = null;
        target.contentTv = null;
        target.descriptionTv = null;
        target.addressTv = null;
        target.demolitionTv = null;
        target.guessTimeTV = null;
        target.userNameTv = null;
        target.mobileTv = null;
        target.processTv = null;

        // Removing the listeners drops the views' references to the anonymous classes, which hold
        // the target captured in the constructor.
        view7f08016c.setOnClickListener(null);
        view7f08016c = null;
        view7f080160.setOnClickListener(null);
        view7f080160 = null;
        view7f0800fd.setOnClickListener(null);
        view7f0800fd = null;
    }
}
