/*
 * Shows one order fetched by id and offers two follow-ups: opening its contract link in
 * WebActivity and showing its process steps in a dialog. onCreate reads the id extra and calls
 * getDetails, whose success handler fills the views through setData and stores name, more and
 * contract. confirm and hetong read these stored fields, so before the details arrive they see
 * null.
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

public class OrderDetails1Activity extends BaseActivity {

    @BindView(R.id.tv_type)
    TextView typeTv;

    @BindView(R.id.tv_name)
    TextView nameTv;

    @BindView(R.id.tv_content)
    TextView contentTv;

    @BindView(R.id.tv_description)
    TextView descriptionTv;

    @BindView(R.id.tv_address)
    TextView addressTv;

    @BindView(R.id.tv_money)
    TextView moneyTv;

    @BindView(R.id.tv_progress)
    TextView progressTv;

    @BindView(R.id.tv_guess_time)
    TextView guessTimeTV;

    @BindView(R.id.tv_effect)
    TextView effectTv;

    @BindView(R.id.tv_department)
    TextView departmentTv;

    @BindView(R.id.tv_user_name)
    TextView userNameTv;

    @BindView(R.id.tv_mobile)
    TextView mobileTv;

    @BindView(R.id.tv_process)
    TextView processTv;

    private IBaseApi iBaseApi;

    /**
     * Defaults to 0 when the intent has no id extra. Both requests send it as a string.
     */
    private int id;

    /**
     * Set by setData; hetong passes it on as the url extra.
     */
    private String contract;

    /**
     * Stored from the details response and passed to OrderProcessDialog along with the steps.
     */
    private String name;
    private String more;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details1);
        ButterKnife.bind(this);
        iBaseApi = initApi(IBaseApi.class);
        id = getIntent().getIntExtra("id", 0);
        getDetails();
    }

    private void getDetails() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("id", String.valueOf(id));
        builder.addFormDataPart("token",Constant.token);
        addObserver(iBaseApi.orderDetails(builder.build()), new NetworkObserver<ApiResult<OrderDetailsData>>() {
            @Override
            public void onSuccess(ApiResult<OrderDetailsData> data) {
                setData(data.getData());
            }
        });
    }

    private void setData(OrderDetailsData data) {
        typeTv.setText(data.getType());
        name = data.getName();
        more = data.getMore();
        nameTv.setText(name);
        contentTv.setText(data.getContent());
        descriptionTv.setText(data.getDescription());
        // The address is shown as its two parts joined with no separator.
        addressTv.setText(data.getAddress() + data.getAddress_content());
        moneyTv.setText(data.getMoney());
        progressTv.setText(data.getProgress());
        guessTimeTV.setText(data.getGuess_time());
        effectTv.setText(data.getEffect());
        departmentTv.setText(data.getDepartment());
        userNameTv.setText(data.getUsername());
        mobileTv.setText(data.getMobile());
        contract=data.getContract();
        // A process value of 0 leaves processTv as laid out. Any other value is formatted by
        // TimeUtils.timeToDay.
        if(data.getProcess()!=0){
            processTv.setText(TimeUtils.timeToDay(data.getProcess()));
        }
    }

    @OnClick(R.id.tv_hetong)
    public void hetong(){
        Intent intent=new Intent(this,WebActivity.class);
        // Before the details load, contract is null, so the url extra is null too.
        intent.putExtra("url",contract);
        startActivity(intent);
    }

    @OnClick(R.id.tv_confirm)
    public void confirm(){
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("id",String.valueOf(id));
        builder.addFormDataPart("token",Constant.token);
        // Requests the process list again on every tap instead of reusing the details response.
        addObserver(iBaseApi.processList(builder.build()), new NetworkObserver<ApiResult<ProcessData>>() {
            @Override
            public void onSuccess(ApiResult<ProcessData> data) {
                // An empty list shows a toast instead of the dialog. Otherwise the dialog gets the
                // list together with the stored name and more.
                if(data.getData().getData().size()>0){
                    new OrderProcessDialog().create(OrderDetails1Activity.this,data.getData().getData(),name,more).show();
                }else{
                    showToast("项目还未立项");
                }
            }
        });
    }

    @OnClick(R.id.rl_back)
    public void back(){
        finish();
    }
}
