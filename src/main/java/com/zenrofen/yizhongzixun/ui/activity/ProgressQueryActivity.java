/*
 * Lists the user's orders by name. onCreate sets up a vertical RecyclerView over a shared string
 * list, then requests page 1 of orderList with the stored token. When the response arrives, each
 * order's name is appended to that same list and the adapter is told to redraw.
 */
package com.zenrofen.yizhongzixun.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrofen.yizhongzixun.R;
import com.zenrofen.yizhongzixun.network.IBaseApi;
import com.zenrofen.yizhongzixun.network.base.ApiResult;
import com.zenrofen.yizhongzixun.network.bean.OrderData;
import com.zenrofen.yizhongzixun.ui.BaseActivity;
import com.zenrofen.yizhongzixun.ui.adapter.ProgressRvAdapter;
import com.zenrofen.yizhongzixun.utils.Constant;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * 进度查询：用户的订单，每行打开进度详情
 */
public class ProgressQueryActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private IBaseApi iBaseApi;
    private ProgressRvAdapter adapter;
    /**
     * The adapter is built over this list object, so rows appear by adding to it and notifying;
     * assigning a new list here would detach it from the adapter.
     */
    private List<String> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_progress_query);
        ButterKnife.bind(this);
        iBaseApi = initApi(IBaseApi.class);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before getList runs, because the callback calls
        // notifyDataSetChanged on it.
        adapter = new ProgressRvAdapter(this, R.layout.item_rv_progress, list);
        recyclerView.setAdapter(adapter);
        getList();
    }

    private void getList() {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("token", Constant.token)
                .addFormDataPart("page", "1");
        addObserver(iBaseApi.orderList(builder.build()), new NetworkObserver<ApiResult<OrderData>>() {
            @Override
            public void onSuccess(ApiResult<OrderData> result) {
                // The first getData returns the envelope's OrderData, and the second returns its
                // list of rows.
                for (OrderData.DataBean bean : result.getData().getData()) {
                    list.add(bean.getName());
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick(R.id.rl_back)
    public void back() {
        finish();
    }
}
