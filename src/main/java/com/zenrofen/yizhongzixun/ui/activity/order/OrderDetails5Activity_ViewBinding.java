/*
 * Binds an OrderDetails5Activity to its layout by finding nine TextViews, including openingTv, and
 * assigning them to the activity's fields. It also routes taps on the contract, confirm and back
 * views to hetong, confirm and back. References to the three clickable views are kept so that
 * unbind can remove their listeners. The activity's content view has to be in place before
 * construction, and unbind clears every bound field exactly once.
 */
package com.zenrofen.yizhongzixun.ui.activity.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrofen.yizhongzixun.R;

public class OrderDetails5Activity_ViewBinding implements Unbinder {
    private OrderDetails5Activity target;

    /**
     * These hold the clickable views solely so their listeners can be detached in unbind.
     */
    private View view7f08016c;
    private View view7f080160;
    private View view7f0800fd;

    /**
     * Uses the decor view as the lookup root, so setContentView must have run first.
     */
    public OrderDetails5Activity_ViewBinding(OrderDetails5Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OrderDetails5Activity_ViewBinding(final OrderDetails5Activity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view that is not a TextView makes findRequiredViewAsType throw
        // IllegalStateException with the quoted field name, so a layout mismatch surfaces when
        // binding rather than on first use.
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'contentTv'", TextView.class);
        target.descriptionTv = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'descriptionTv'", TextView.class);
        target.addressTv = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'addressTv'", TextView.class);
        target.openingTv = Utils.findRequiredViewAsType(source, R.id.tv_opening, "field 'openingTv'", TextView.class);
        target.guessTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_guess_time, "field 'guessTimeTv'", TextView.class);
        target.userNameTv = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'userNameTv'", TextView.class);
        target.mobileTv = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mobileTv'", TextView.class);
        target.processTv = Utils.findRequiredViewAsType(source, R.id.tv_process, "field 'processTv'", TextView.class);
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
        // The debouncing listener ignores a repeat click posted before the previous one is
        // handled, so one tap sends one process-list request.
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
        OrderDetails5Activity target = this.target;
        // Calling unbind twice throws, because the first call nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.nameTv = null;
        target.contentTv = null;
        target.descriptionTv = null;
        target.addressTv = null;
        target.openingTv = null;
        target.guessTimeTv = null;
        target.userNameTv = null;
        target.mobileTv = null;
        target.processTv = null;

        // Listeners are cleared before the references are dropped, so the views no longer hold the
        // closures that captured the activity.
        view7f08016c.setOnClickListener(null);
        view7f08016c = null;
        view7f080160.setOnClickListener(null);
        view7f080160 = null;
        view7f0800fd.setOnClickListener(null);
        view7f0800fd = null;
    }
}
