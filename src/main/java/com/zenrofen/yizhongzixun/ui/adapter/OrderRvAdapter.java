/*
 * Lists orders, each row showing the order name, the user name, the phone and a status label from
 * bname, and opens a details screen when tapped. The click handler maps bname to one of five
 * details activities and passes the order's id as the "id" extra, which OrderDetails5Activity, for
 * one, reads in onCreate. Any other label leaves the tap with no effect.
 */
package com.zenrofen.yizhongzixun.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zenrofen.yizhongzixun.R;
import com.zenrofen.yizhongzixun.network.bean.OrderData;
import com.zenrofen.yizhongzixun.ui.activity.order.OrderDetails1Activity;
import com.zenrofen.yizhongzixun.ui.activity.order.OrderDetails2Activity;
import com.zenrofen.yizhongzixun.ui.activity.order.OrderDetails3Activity;
import com.zenrofen.yizhongzixun.ui.activity.order.OrderDetails4Activity;
import com.zenrofen.yizhongzixun.ui.activity.order.OrderDetails5Activity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class OrderRvAdapter extends CommonAdapter<OrderData.DataBean> {
    private Context context;

    public OrderRvAdapter(Context context, int layoutId, List<OrderData.DataBean> datas) {
        super(context, layoutId, datas);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, OrderData.DataBean data, int position) {
        holder.setText(R.id.tv_title, data.getName());
        holder.setText(R.id.tv_name ,data.getUsername());
        holder.setText(R.id.tv_phone ,data.getMobile());
        holder.setText(R.id.tv_status , data.getBname());
        // The listener captures this row's data item, so each rebind installs a fresh listener for
        // the item now shown at that position.
        holder.setOnClickListener(R.id.layout, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = null;
                // A String switch compares labels with equals, and a null bname throws
                // NullPointerException when the row is tapped; for example, the case "交通影响评价"
                // opens OrderDetails5Activity.
                switch (data.getBname()) {
                    case "可研":
                        intent = new Intent(context ,OrderDetails1Activity.class);
                        break;
                    case "节能":
                        intent = new Intent(context ,OrderDetails2Activity.class);
                        break;
                    case "水保":
                        intent = new Intent(context ,OrderDetails3Activity.class);
                        break;
                    case "稳评":
                        intent = new Intent(context ,OrderDetails4Activity.class);
                        break;
                    case "交通影响评价":
                        intent = new Intent(context ,OrderDetails5Activity.class);
                        break;
                }
                // An unmatched bname leaves intent null, so nothing starts.
                if (intent != null) {
                    intent.putExtra("id" ,data.getId());
                    context.startActivity(intent);
                }
            }
        });
    }
}
