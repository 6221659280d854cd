/*
 * Shows a one-time list of notices. On creation it binds the views and builds the API client. It
 * then sends one form request that carries the stored token. The success callback passes the
 * returned items to a newly built adapter. There is no paging or refresh, so the list is fetched
 * once each time the activity is created. The back control only finishes the activity.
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
import com.zenrofen.yizhongzixun.network.bean.NoticeData;
import com.zenrofen.yizhongzixun.ui.BaseActivity;
import com.zenrofen.yizhongzixun.ui.adapter.NoticeRvAdapter;
import com.zenrofen.yizhongzixun.utils.Constant;

import java.util.List;

import okhttp3.MultipartBody;

public class NoticeActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private IBaseApi iBaseApi;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_notice);
        ButterKnife.bind(this);
        // initApi must run before getList, because getList uses iBaseApi at once.
        iBaseApi = initApi(IBaseApi.class);
        getList();
    }

    private void getList() {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("token", Constant.token);


        addObserver(iBaseApi.noticeList(builder.build()), new NetworkObserver<ApiResult<NoticeData>>() {
            @Override
            public void onSuccess(ApiResult<NoticeData> result) {
                // The outer getData unwraps the ApiResult, and the inner one takes the item list
                // out of NoticeData.
                setAdapter(result.getData().getData());
            }
        });
    }

    private void setAdapter(List<NoticeData.DataBean> dataBeans) {
        // Each call makes a new layout manager and adapter. Here that happens once, for the single
        // successful response.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        NoticeRvAdapter adapter = new NoticeRvAdapter(this, R.layout.item_rv_notice, dataBeans);
        recyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.rl_back)
    public void back() {
        finish();
    }
}
