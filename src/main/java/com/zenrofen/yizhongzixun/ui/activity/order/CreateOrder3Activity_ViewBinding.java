/*
 * Connects CreateOrder3Activity to its layout and click handlers. The two-argument constructor
 * looks up each required view under source and assigns it to the activity's fields. Clickable
 * views get a debouncing listener that calls the matching activity method, and each such view is
 * also kept in a private field. unbind() reverses all of this: it nulls the activity's fields,
 * removes every listener and drops the kept views. A second call to unbind() throws
 * IllegalStateException, because target is cleared on the first call.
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

public class CreateOrder3Activity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in; unbind() sets it to null, which is how a repeat
     * unbind is detected.
     */
    private CreateOrder3Activity target;

    /**
     * Each of these views holds a click listener, and is kept only so unbind() can remove that
     * listener later.
     */
    private View view7f08017d;
    private View view7f08016b;
    private View view7f0800cf;
    private View view7f0800d0;
    private View view7f0800d1;
    private View view7f080160;
    private View view7f0800fd;

    public CreateOrder3Activity_ViewBinding(CreateOrder3Activity target) {
        // Uses the whole window's decor view as the search root, so the activity's content view
        // must already be set; a required lookup that finds nothing fails.
        this(target, target.getWindow().getDecorView());
    }

    public CreateOrder3Activity_ViewBinding(final CreateOrder3Activity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType looks up and casts in one step; the quoted text names the field
        // in the error raised when the id is missing or the view has another type.
        target.tab1Iv = Utils.findRequiredViewAsType(source, R.id.iv_tab1, "field 'tab1Iv'", ImageView.class);
        target.tab2Iv = Utils.findRequiredViewAsType(source, R.id.iv_tab2, "field 'tab2Iv'", ImageView.class);
        target.tab3Iv = Utils.findRequiredViewAsType(source, R.id.iv_tab3, "field 'tab3Iv'", ImageView.class);
        target.nameEdit = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'nameEdit'", EditText.class);
        target.contentEdit = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'contentEdit'", EditText.class);
        // tv_progress is both stored in progressTv and wired to progress(), so it is looked up
        // once and then cast.
        view = Utils.findRequiredView(source, R.id.tv_progress, "field 'progressTv' and method 'progress'");
        target.progressTv = Utils.castView(view, R.id.tv_progress, "field 'progressTv'", TextView.class);
        view7f08017d = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap does not call
        // progress() twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.progress();
            }
        });
        // Same pattern as tv_progress: guessTimeTv is stored, and a click calls time().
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
        // The ll_tab containers only get listeners and are not stored on the activity; the tab
        // images are the separate iv_tab fields bound above.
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
        view = Utils.findRequiredView(source, R.id.ll_tab3, "method 'tab3'");
        view7f0800d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tab3();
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
        // target is copied and then cleared before anything else, so a second call hits the null
        // check instead of clearing the fields twice.
        CreateOrder3Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tab1Iv = null;
        target.tab2Iv = null;
        target.tab3Iv = null;
        target.nameEdit = null;
        target.contentEdit = null;
        target.progressTv = null;
        target.guessTimeTv = null;
        target.departmentEdit = null;
        target.userNameEdit = null;
        target.phoneEdit = null;

        // The anonymous listeners hold the activity, so removing them stops later clicks from
        // calling methods on a finished activity.
        view7f08017d.setOnClickListener(null);
        view7f08017d = null;
        view7f08016b.setOnClickListener(null);
        view7f08016b = null;
        view7f0800cf.setOnClickListener(null);
        view7f0800cf = null;
        view7f0800d0.setOnClickListener(null);
        view7f0800d0 = null;
        view7f0800d1.setOnClickListener(null);
        view7f0800d1 = null;
        view7f080160.setOnClickListener(null);
        view7f080160 = null;
        view7f0800fd.setOnClickListener(null);
        view7f0800fd = null;
    }
}
