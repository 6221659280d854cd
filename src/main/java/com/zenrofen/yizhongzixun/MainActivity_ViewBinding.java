/*
 * Connects MainActivity to its layout. Each of the four tab views is looked up and given a click
 * listener that forwards the tapped view to onViewClicked. The same four views are also gathered
 * into the target's tabs list. Each view is kept in a field so that unbind can detach its
 * listener; unbind then clears the target, so a second call fails.
 */
package com.zenrofen.yizhongzixun;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View tvTab1View;

  private View tvTab2View;

  private View tvTab3View;

  private View tvTab4View;

  public MainActivity_ViewBinding(MainActivity target) {
    // With no source view given, lookups run against the activity window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.tv_tab1, "field 'tabs' and method 'onViewClicked'");
    tvTab1View = view;
    // ButterKnife's debouncing listener filters rapid repeat taps before onViewClicked receives
    // the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab2, "field 'tabs' and method 'onViewClicked'");
    tvTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab3, "field 'tabs' and method 'onViewClicked'");
    tvTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab4, "field 'tabs' and method 'onViewClicked'");
    tvTab4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // listFilteringNull builds the list in tab1 to tab4 order and drops null entries. Every lookup
    // here is required, so all four views end up in it, matching the fragments array index.
    target.tabs = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_tab1, "field 'tabs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_tab2, "field 'tabs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_tab3, "field 'tabs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_tab4, "field 'tabs'", TextView.class));
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Guards against unbinding twice: target is set to null right after, so any later call trips
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;

    // Removing the listeners stops the views from calling into the activity after unbinding.
    tvTab1View.setOnClickListener(null);
    tvTab1View = null;
    tvTab2View.setOnClickListener(null);
    tvTab2View = null;
    tvTab3View.setOnClickListener(null);
    tvTab3View = null;
    tvTab4View.setOnClickListener(null);
    tvTab4View = null;
  }
}
