/*
 * Connects OrderDetails3Activity to its layout. The constructor finds each required view, assigns
 * it to the activity's field, and sets debounced click listeners that call hetong, confirm and
 * back. unbind clears those fields and listeners and throws if called a second time. The
 * one-argument form searches from the window's decor view, so setContentView must already have
 * run.
 */
package com.zenrofen.yizhongzixun.ui.activity.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrofen.yizhongzixun.R;

public class OrderDetails3Activity_ViewBinding implements Unbinder {
    /**
     * A null value marks the binding as cleared; unbind checks this before doing anything else.
     */
    private OrderDetails3Activity target;

    /**
     * Held only so unbind can detach the listener; the other two fields play the same role.
     */
    private View view7f08016c;
    private View view7f080160;
    private View view7f0800fd;

    public OrderDetails3Activity_ViewBinding(OrderDetails3Activity target) {
        // Delegates to the two-argument constructor with the window's root view as the search
        // root.
        this(target, target.getWindow().getDecorView());
    }

    public OrderDetails3Activity_ViewBinding(final OrderDetails3Activity target, View source) {
        this.target = target;

        View view;
        // A missing or non-TextView view raises an error that names this field through the quoted
        // string.
        target.typeTv = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'typeTv'", TextView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'contentTv'", TextView.class);
        target.progressTv = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'progressTv'", TextView.class);
        target.guessTimeTV = Utils.findRequiredViewAsType(source, R.id.tv_guess_time, "field 'guessTimeTV'", TextView.class);
        target.departmentTv = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'departmentTv'", TextView.class);
        target.userNameTv = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'userNameTv'", TextView.class);
        target.mobileTv = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mobileTv'", TextView.class);
        target.processTv = Utils.findRequiredViewAsType(source, R.id.tv_process, "field 'processTv'", TextView.class);
        // The local variable is overwritten for each button, so the field keeps the reference
        // needed by unbind.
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
        OrderDetails3Activity target = this.target;
        // Reading target into a local first lets the fields be cleared even after this.target is
        // set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.typeTv = null;
        target.nameTv = null;
        target.contentTv = null;
        target.progressTv = null;
        target.guessTimeTV = null;
        target.departmentTv = null;
        target.userNameTv = null;
        target.mobileTv = null;
        target.processTv = null;

        // Detaching the listeners breaks the link from the views back to the activity.
        view7f08016c.setOnClickListener(null);
        view7f08016c = null;
        view7f080160.setOnClickListener(null);
        view7f080160 = null;
        view7f0800fd.setOnClickListener(null);
        view7f0800fd = null;
    }
}
