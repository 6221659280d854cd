/*
 * Adapts home-screen article entries to list rows, each showing a thumbnail loaded by Glide, a
 * title and a description.
 */
package com.zenrofen.yizhongzixun.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zenrofen.yizhongzixun.R;
import com.zenrofen.yizhongzixun.network.bean.HomeData;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class HomeRvAdapter extends CommonAdapter<HomeData.ArticleListBean> {
    private Context context;

    public HomeRvAdapter(Context context, int layoutId, List<HomeData.ArticleListBean> datas) {
        super(context, layoutId, datas);
        this.context = context;
    }

    /**
     * Runs for each bound row; Glide loads the thumbnail URL into the row's image view, and the
     * two texts are set from the article bean.
     */
    @Override
    protected void convert(ViewHolder holder, HomeData.ArticleListBean articleListBean, int position) {
        ImageView imageView = holder.getView(R.id.image);
        Glide.with(context).load(articleListBean.getThumb()).into(imageView);
        holder.setText(R.id.tv_title ,articleListBean.getTitle());
        holder.setText(R.id.tv_content ,articleListBean.getDescription());
    }
}
