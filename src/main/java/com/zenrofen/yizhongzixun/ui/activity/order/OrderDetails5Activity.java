/*
 * Shows the details of one order, identified by the int "id" extra, and offers its contract and
 * its progress. onCreate binds the views, builds the API client and requests the details. The
 * response fills the text views and caches name, more and contract in fields that the click
 * handlers read later. Tapping confirm fetches the order's process list and opens an
 * OrderProcessDialog with it, or shows a toast when the list is empty. Both requests send the id
 * and the shared Constant.token as multipart form fields.
 */
package com.zenrofen.yizhongzixun.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrofen.yizhongzixun.R;
import com.zenrofen.yizhongzixun.network.IBaseApi;
import com.zenrofen.yizhongzixun.network.base.ApiResult;
import com.zenrofen.yizhongzixun.network.bean.OrderDetailsData;
import com.zenrofen.yizhongzixun.network.bean.ProcessData;
import com.zenrofen.yizhongzixun.ui.BaseActivity;
import com.zenrofen.yizhongzixun.ui.activity.WebActivity;
import com.zenrofen.yizhongzixun.ui.view.OrderProcessDialog;
import com.zenrofen.yizhongzixun.utils.Constant;
import com.zenrofen.yizhongzixun.utils.TimeUtils;

import okhttp3.MultipartBody;

public class OrderDetails5Activity extends BaseActivity {
    @BindView(R.id.tv_name)
    TextView nameTv;
    @BindView(R.id.tv_content)
    TextView contentTv;
    @BindView(R.id.tv_description)
    TextView descriptionTv;
    @BindView(R.id.tv_address)
    TextView addressTv;
    @BindView(R.id.tv_opening)
    TextView openingTv;
    @BindView(R.id.tv_guess_time)
    TextView guessTimeTv;
    @BindView(R.id.tv_user_name)
    TextView userNameTv;
    @BindView(R.id.tv_mobile)
    TextView mobileTv;
    @BindView(R.id.tv_process)
    TextView processTv;

    /**
     * Set once in onCreate; both requests go through it.
     */
    private IBaseApi iBaseApi;
    /**
     * Order id from the launching intent; it is 0 when the extra is missing and is sent unchanged.
     */
    private int id;
    /**
     * name, more and contract are filled only by setData and read by the click handlers, so they
     * stay null until the details response arrives.
     */
    private String name;
    private String more;
    private String contract;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details5);

        // Must follow setContentView so that the @BindView lookups find the inflated views.
        ButterKnife.bind(this);
        iBaseApi = initApi(IBaseApi.class);
        id = getIntent().getIntExtra("id", 0);
        getDetails();
    }

    private void getDetails(){
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("id", String.valueOf(id))
                .addFormDataPart("token" ,Constant.token);
        // addObserver from BaseActivity subscribes the call; only the success case is handled
        // here, by filling the screen.
        addObserver(iBaseApi.orderDetails(builder.build()), new NetworkObserver<ApiResult<OrderDetailsData>>() {
            @Override
            public void onSuccess(ApiResult<OrderDetailsData> apiResult) {
                setData(apiResult.getData());
            }
        });
    }

    private void setData(OrderDetailsData data){
        name = data.getName();
        more = data.getMore();
        nameTv.setText(name);
        contentTv.setText(data.getContent());
        descriptionTv.setText(data.getDescription());
        // Address and address_content are joined with no separator, so "A" and "B" show as "AB"; a
        // null part shows as the text null.
        addressTv.setText(data.getAddress() + data.getAddress_content());
        guessTimeTv.setText(data.getGuess_time());
        openingTv.setText(data.getOpening());
        userNameTv.setText(data.getUsername());
        mobileTv.setText(data.getMobile());
        contract = data.getContract();
        // A process value of 0 leaves processTv with its layout text instead of formatting it
        // through TimeUtils.timeToDay.
        if (data.getProcess() != 0) {
            processTv.setText(TimeUtils.timeToDay(data.getProcess()));
        }
    }

    @OnClick(R.id.tv_hetong)
    public void hetong(){
        Intent intent = new Intent(this ,WebActivity.class);
        intent.putExtra("url" ,contract);
        startActivity(intent);
    }

    @OnClick(R.id.tv_confirm)
    public void confirm(){
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("id", String.valueOf(id))
                .addFormDataPart("token" ,Constant.token);
        addObserver(iBaseApi.processList(builder.build()), new NetworkObserver<ApiResult<ProcessData>>() {
            @Override
            public void onSuccess(ApiResult<ProcessData> apiResult) {
                // The inner getData() is the list carried by the ProcessData payload; the dialog
                // also gets the name and more cached by setData.
                if (apiResult.getData().getData().size() > 0) {
                    OrderProcessDialog dialog = new OrderProcessDialog();
                    dialog.create(OrderDetails5Activity.this ,apiResult.getData().getData() ,name ,more).show();
                } else {
                    // An empty list shows a toast instead of opening the dialog.
                    showToast("项目还未立项");
                }
            }
        });
    }

    @OnClick(R.id.rl_back)
    public void back(){
        this.finish();
    }
}
