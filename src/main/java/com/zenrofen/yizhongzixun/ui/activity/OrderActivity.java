/*
 * Shows a paged, searchable order list split into three status tabs. Every fetch sends the token,
 * current page, search text and status as a form. Results are appended to the one dataBeans list
 * that the adapter reads. Tab clicks, search edits and pull-to-refresh all reset to page 1 and
 * clear the list before fetching, while load-more only moves to the next page. The page-1 counter
 * lets an answer to an earlier query be dropped, so old results do not mix into a new list.
 */
package com.zenrofen.yizhongzixun.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zenrofen.yizhongzixun.R;
import com.zenrofen.yizhongzixun.network.IBaseApi;
import com.zenrofen.yizhongzixun.network.base.ApiResult;
import com.zenrofen.yizhongzixun.network.bean.OrderData;
import com.zenrofen.yizhongzixun.ui.BaseActivity;
import com.zenrofen.yizhongzixun.ui.adapter.OrderRvAdapter;
import com.zenrofen.yizhongzixun.utils.Constant;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

public class OrderActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.edit_text)
    EditText editText;

    private IBaseApi iBaseApi;
    private OrderRvAdapter adapter;
    /**
     * This list is shared with the adapter, so it is cleared and filled in place and never
     * replaced.
     */
    private List<OrderData.DataBean> dataBeans = new ArrayList<>();

    private String title = "";
    private int page = 1;
    private int status = 0;
    // a first page is asked for after each clear; answers to earlier requests are dropped
    private int listRequest = 0;


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_order);
        ButterKnife.bind(this);
        initBar(true);
        iBaseApi = initApi(IBaseApi.class);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // The position extra picks the starting tab and status. Any other value leaves status 0,
        // and no tab marker is set visible here.
        int position = getIntent().getIntExtra("position", 0);
        switch (position) {
            case 0:
                view1.setVisibility(View.VISIBLE);
                status = 0;
                break;
            case 1:
                status = 1;
                view2.setVisibility(View.VISIBLE);
                break;
            case 2:
                status = 2;
                view3.setVisibility(View.VISIBLE);
                break;
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit restarts the search from page 1. For example, typing "a" then "b"
                // sends two page-1 requests, and if the "a" answer arrives after the second edit,
                // it is dropped.
                title = s.toString();
                page = 1;
                dataBeans.clear();
                adapter.notifyDataSetChanged();
                getList(false);
            }
        });
        // The text listener, tab handler and response callback all use adapter, so it must exist
        // before any edit, click or response. It is created before the first fetch.
        initAdapter();
        getList(true);
    }

    private void getList(boolean isVisible) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("token", Constant.token)
                .addFormDataPart("page", String.valueOf(page))
                .addFormDataPart("title", title)
                .addFormDataPart("status", String.valueOf(status));
        // Only page-1 requests start a new generation. Load-more requests reuse the current
        // number, so their answers are kept until the next reset.
        if (page == 1) listRequest++;
        final int request = listRequest;

        addObserver(iBaseApi.orderList(builder.build()), new NetworkObserver<ApiResult<OrderData>>(isVisible) {
            @Override
            public void onSuccess(ApiResult<OrderData> result) {
                // Drops an answer from a generation that has since been reset. For example,
                // request 3 returning after a tab switch has moved listRequest to 4.
                if (request != listRequest) return;
                // Appends rather than replaces, so later pages land below earlier ones. The clear
                // before each page-1 fetch keeps pages from piling up.
                dataBeans.addAll(result.getData().getData());
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderRvAdapter(this, R.layout.item_rv_order, dataBeans);
        recyclerView.setAdapter(adapter);
    }


    @OnClick({R.id.ll_tab1, R.id.ll_tab2, R.id.ll_tab3})
    public void tab(View view) {
        // All three markers are hidden first, so only the clicked tab's marker is visible
        // afterwards.
        view1.setVisibility(View.GONE);
        view2.setVisibility(View.GONE);
        view3.setVisibility(View.GONE);
        switch (view.getId()) {
            case R.id.ll_tab1:
                view1.setVisibility(View.VISIBLE);
                status = 0;
                break;
            case R.id.ll_tab2:
                view2.setVisibility(View.VISIBLE);
                status = 1;
                break;
            case R.id.ll_tab3:
                view3.setVisibility(View.VISIBLE);
                status = 2;
                break;
        }
        page = 1;
        dataBeans.clear();
        adapter.notifyDataSetChanged();
        getList(true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        dataBeans.clear();
        adapter.notifyDataSetChanged();
        getList(false);
        // The refresh indicator is closed right away, not when the response arrives.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is increased before the request, so the form carries the next page (1 becomes
        // 2). The list is not cleared, so new rows are appended.
        ++page;
        getList(false);
        refreshLayout.finishLoadMore();
    }

    @OnClick(R.id.rl_back)
    public void back() {
        finish();
    }
}
