/*
 * Connects OrderDetails2Activity to its layout. The constructor looks up each required view under
 * the source view, stores it in the activity's matching field, and wires the three clickable views
 * to hetong, confirm and back through DebouncingOnClickListener. unbind undoes this by clearing
 * the activity's fields and removing the listeners, and it can succeed only once per binding. The
 * one-argument constructor searches from the window's decor view, so the activity's content view
 * must already be set.
 */
package com.zenrofen.yizhongzixun.ui.activity.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrofen.yizhongzixun.R;

public class OrderDetails2Activity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value means the bindings were already
     * cleared.
     */
    private OrderDetails2Activity target;

    /**
     * Kept only so unbind can remove the click listener set on this view; the next two fields
     * serve the same purpose.
     */
    private View view7f08016c;
    private View view7f080160;
    private View view7f0800fd;

    public OrderDetails2Activity_ViewBinding(OrderDetails2Activity target) {
        // The decor view is the root of the window, so every id in the content layout can be found
        // under it.
        this(target, target.getWindow().getDecorView());
    }

    public OrderDetails2Activity_ViewBinding(final OrderDetails2Activity target, View source) {
        this.target = target;

        View view;
        // The quoted string names the field in the error raised when the id is not found or the
        // view is not a TextView.
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'contentTv'", TextView.class);
        target.landAreaTv = Utils.findRequiredViewAsType(source, R.id.tv_land_area, "field 'landAreaTv'", TextView.class);
        target.addressTv = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'addressTv'", TextView.class);
        target.houseAreaTv = Utils.findRequiredViewAsType(source, R.id.tv_house_area, "field 'houseAreaTv'", TextView.class);
        target.progressTv = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'progressTv'", TextView.class);
        target.guessTimeTV = Utils.findRequiredViewAsType(source, R.id.tv_guess_time, "field 'guessTimeTV'", TextView.class);
        target.userNameTv = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'userNameTv'", TextView.class);
        target.mobileTv = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mobileTv'", TextView.class);
        target.processTv = Utils.findRequiredViewAsType(source, R.id.tv_process, "field 'processTv'", TextView.class);
        target.departmentTv = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'departmentTv'", TextView.class);
        // One local variable is reused for each clickable view, so the field assignment after each
        // lookup is what keeps the reference for unbind.
        view = Utils.findRequiredView(source, R.id.tv_hetong, "method 'hetong'");
        view7f08016c = view;
        // The debouncing listener ignores rapid repeat clicks and forwards each accepted click
        // from doClick to the activity method.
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
        OrderDetails2Activity target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameTv = null;
        target.contentTv = null;
        target.landAreaTv = null;
        target.addressTv = null;
        target.houseAreaTv = null;
        target.progressTv = null;
        target.guessTimeTV = null;
        target.userNameTv = null;
        target.mobileTv = null;
        target.processTv = null;
        target.departmentTv = null;

        // Removing the listeners drops the anonymous classes' references to the activity, so the
        // views no longer hold on to it.
        view7f08016c.setOnClickListener(null);
        view7f08016c = null;
        view7f080160.setOnClickListener(null);
        view7f080160 = null;
        view7f0800fd.setOnClickListener(null);
        view7f0800fd = null;
    }
}
