/*
 * Adapts an order's process steps to rows of sort label, process text and a marker image. Only the
 * first row's marker is drawn selected.
 */
package com.zenrofen.yizhongzixun.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.zenrofen.yizhongzixun.R;
import com.zenrofen.yizhongzixun.network.bean.ProcessData;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class OrderProcessRvAdapter extends CommonAdapter<ProcessData.DataBean> {
    private Context context;

    public OrderProcessRvAdapter(Context context, int layoutId, List<ProcessData.DataBean> datas) {
        super(context, layoutId, datas);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, ProcessData.DataBean dataBean, int position) {
        // The step's sort value is what fills the row's time view.
        holder.setText(R.id.tv_time , dataBean.getSort());
        holder.setText(R.id.tv_process ,dataBean.getProcess());
        ImageView imageView = holder.getView(R.id.image);
        // Both branches set the state explicitly, because rows are recycled: a reused first row
        // must not stay selected at position 3.
        if (position == 0) {
            imageView.setSelected(true);
        } else {
            imageView.setSelected(false);
        }
    }
}
