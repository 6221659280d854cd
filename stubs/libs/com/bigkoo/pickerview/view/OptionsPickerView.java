// Stand-in for the Android-PickerView library's OptionsPickerView: a dialog with one to three linked
// NumberPicker columns and cancel / confirm buttons, all built in code.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final int submitColor;
    private final int cancelColor;

    private List<T> options1;
    private List<? extends List<T>> options2;
    private List<? extends List<? extends List<T>>> options3;

    private Dialog dialog;
    private Column column1;
    private Column column2;
    private Column column3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int submitColor, int cancelColor) {
        this.context = context;
        this.listener = listener;
        this.submitColor = submitColor;
        this.cancelColor = cancelColor;
    }

    /** One column. */
    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    /** Linked columns: options2Items.get(i) lies under options1Items.get(i), options3Items.get(i).get(j) under that. */
    public void setPicker(List<T> options1Items, List<? extends List<T>> options2Items,
                          List<? extends List<? extends List<T>>> options3Items) {
        options1 = options1Items;
        options2 = options2Items;
        options3 = options2Items == null ? null : options3Items;
    }

    /** Opens a fresh dialog (closing one still open from an earlier call) with every column at index 0. */
    public void show() {
        // Unlike the real picker, which by default attaches itself to the activity's decor view at
        // the bottom of the screen and keeps its wheel positions between shows, this stub builds a
        // new Dialog and new columns on every call.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        final Dialog dialog = new Dialog(context);
        this.dialog = dialog;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setTextColor(cancelColor);
        cancel.setTag("cancel");
        View spacer = new View(context);
        final Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setTextColor(submitColor);
        confirm.setTag("submit");
        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bar.addView(spacer, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(bar);

        LinearLayout columns = new LinearLayout(context);
        columns.setOrientation(LinearLayout.HORIZONTAL);
        columns.setGravity(Gravity.CENTER);
        column1 = addColumn(columns, "options1");
        column2 = options2 != null ? addColumn(columns, "options2") : null;
        column3 = options3 != null ? addColumn(columns, "options3") : null;
        root.addView(columns);

        column1.setValues(options1);
        column1.setValue(0);  // also fills the dependent columns

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int i1 = column1.index(size(options1));
                List<T> second = childList(options2, i1);
                int i2 = column2 == null ? 0 : column2.index(size(second));
                List<T> third = options3 == null ? null : childList(childList(options3, i1), i2);
                int i3 = column3 == null ? 0 : column3.index(size(third));
                dialog.dismiss();
                if (listener != null) {
                    listener.onOptionsSelect(i1, i2, i3, confirm);
                }
            }
        });

        dialog.setContentView(root);
        dialog.show();
    }

    private Column addColumn(LinearLayout parent, String tag) {
        Column column = new Column(context);
        column.setTag(tag);
        column.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        column.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                onColumnChanged(picker);
            }
        });
        parent.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return column;
    }

    /** Refills the columns after the given one; their previous index is kept when it still fits. */
    private void onColumnChanged(NumberPicker changed) {
        if (column1 == null) {
            return;
        }
        int i1 = column1.index(size(options1));
        if (changed == column1 && column2 != null) {
            int keep = column2.getValue();
            column2.setValues(childList(options2, i1));
            column2.setValue(keep);  // refreshes column 3 in turn
        } else if (changed == column2 && column3 != null) {
            int i2 = column2.index(size(childList(options2, i1)));
            int keep = column3.getValue();
            column3.setValues(childList(childList(options3, i1), i2));
            column3.setValue(keep);
        }
    }

    private static int size(List<?> list) {
        return list == null ? 0 : list.size();
    }

    @SuppressWarnings("unchecked")
    private static <E> List<E> childList(List<?> parent, int index) {
        if (parent == null || index < 0 || index >= parent.size() || parent.get(index) == null) {
            return Collections.emptyList();
        }
        return (List<E>) parent.get(index);
    }

    /** A NumberPicker whose programmatic setValue also refreshes the columns that depend on it. */
    private class Column extends NumberPicker {
        Column(Context context) {
            super(context);
        }

        void setValues(List<?> items) {
            int n = size(items);
            String[] shown = new String[Math.max(1, n)];
            if (n == 0) {
                shown[0] = "";
            }
            for (int i = 0; i < n; i++) {
                shown[i] = String.valueOf(items.get(i));
            }
            setDisplayedValues(null);
            setMinValue(0);
            setMaxValue(shown.length - 1);
            setDisplayedValues(shown);
            setWrapSelectorWheel(false);
            setEnabled(n > 0);
        }

        /** The current value clamped to a list of the given size; 0 for an empty list. */
        int index(int size) {
            return size <= 0 ? 0 : Math.max(0, Math.min(getValue(), size - 1));
        }

        @Override
        public void setValue(int value) {
            super.setValue(Math.max(getMinValue(), Math.min(value, getMaxValue())));
            onColumnChanged(this);
        }
    }
}
