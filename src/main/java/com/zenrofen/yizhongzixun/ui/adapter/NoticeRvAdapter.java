/*
 * Adapts notice entries to rows showing the process text and the creation time.
 */
package com.zenrofen.yizhongzixun.ui.adapter;

import android.content.Context;

import com.zenrofen.yizhongzixun.R;
import com.zenrofen.yizhongzixun.network.bean.NoticeData;
import com.zenrofen.yizhongzixun.utils.TimeUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class NoticeRvAdapter extends CommonAdapter<NoticeData.DataBean> {
    public NoticeRvAdapter(Context context, int layoutId, List<NoticeData.DataBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, NoticeData.DataBean dataBean, int position) {
        holder.setText(R.id.tv_content ,dataBean.getProcess());
        // The raw create_time is formatted through TimeUtils.timeToDay before display.
        holder.setText(R.id.tv_time , TimeUtils.timeToDay(dataBean.getCreate_time()));
    }
}
