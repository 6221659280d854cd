/*
 * Builds, but does not show, a process dialog. It inflates the dialog layout, fills the name and
 * remark texts, and lists the given steps in a vertical RecyclerView through
 * OrderProcessRvAdapter, using item_rv_process for each row. The close text dismisses the dialog.
 * The caller must call show() on the returned Dialog.
 */
package com.zenrofen.yizhongzixun.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrofen.yizhongzixun.R;
import com.zenrofen.yizhongzixun.network.bean.ProcessData;
import com.zenrofen.yizhongzixun.ui.adapter.OrderProcessRvAdapter;

import java.util.List;

/**
 * 项目进度弹窗：项目名称、进度列表、备注
 */
public class OrderProcessDialog {
    public Dialog create(Activity activity, List<ProcessData.DataBean> list, String name, String more) {
        final Dialog dialog = new Dialog(activity);
        // Inflated with a null parent, so the root's layout parameters are not applied until the
        // dialog sets this view as its content.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_order_process, null);
        ((TextView) view.findViewById(R.id.tv_name)).setText(name);
        ((TextView) view.findViewById(R.id.tv_more)).setText(more);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(new OrderProcessRvAdapter(activity, R.layout.item_rv_process, list));
        view.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        return dialog;
    }
}
