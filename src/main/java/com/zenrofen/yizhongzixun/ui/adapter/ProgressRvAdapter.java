/*
 * Renders list rows from strings, and a tap on a row's layout opens ProgressDetailsActivity.
 */
package com.zenrofen.yizhongzixun.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zenrofen.yizhongzixun.R;
import com.zenrofen.yizhongzixun.ui.activity.ProgressDetailsActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ProgressRvAdapter extends CommonAdapter<String> {
    private Context context;

    public ProgressRvAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, String s, int position) {
        holder.setOnClickListener(R.id.layout, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context , ProgressDetailsActivity.class));
            }
        });
    }
}
