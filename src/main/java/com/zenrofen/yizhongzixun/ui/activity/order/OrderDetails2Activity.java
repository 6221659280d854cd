/*
 * Shows the details of one order. onCreate binds the views, reads the order id from the launching
 * Intent and requests the details. setData writes the response into the text views and keeps name,
 * more and the contract link in fields for the click handlers. The contract button opens
 * WebActivity on that link. The confirm button fetches the order's process list and opens
 * OrderProcessDialog with it. Both requests send the same multipart form of id and Constant.token,
 * and their results come back through addObserver and NetworkObserver.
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

public class OrderDetails2Activity extends BaseActivity {
    @BindView(R.id.tv_name)
    TextView nameTv;
    @BindView(R.id.tv_content)
    TextView contentTv;
    @BindView(R.id.tv_land_area)
    TextView landAreaTv;
    @BindView(R.id.tv_address)
    TextView addressTv;
    @BindView(R.id.tv_house_area)
    TextView houseAreaTv;
    @BindView(R.id.tv_progress)
    TextView progressTv;
    @BindView(R.id.tv_guess_time)
    TextView guessTimeTV;
    @BindView(R.id.tv_user_name)
    TextView userNameTv;
    @BindView(R.id.tv_mobile)
    TextView mobileTv;
    @BindView(R.id.tv_process)
    TextView processTv;
    @BindView(R.id.tv_department)
    TextView departmentTv;

    /**
     * Set once in onCreate from initApi; getDetails and confirm both build their requests through
     * it.
     */
    private IBaseApi iBaseApi;
    private int id;
    /**
     * contract, more and name stay null until the details response is handled, so a click on the
     * contract or confirm button before then passes null on.
     */
    private String contract;
    private String more;
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details2);
        // Binding must happen before getDetails so the TextView fields are filled in by the time
        // the response is written into them.
        ButterKnife.bind(this);
        iBaseApi = initApi(IBaseApi.class);
        // If the extra is missing the id is 0, and that is sent to the server as the string "0".
        id = getIntent().getIntExtra("id", 0);
        getDetails();
    }

    private void getDetails() {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("id", String.valueOf(id))
                .addFormDataPart("token", Constant.token);
        // Only onSuccess is overridden, so any other outcome is left to NetworkObserver's own
        // handling.
        addObserver(iBaseApi.orderDetails(builder.build()), new NetworkObserver<ApiResult<OrderDetailsData>>() {
            @Override
            public void onSuccess(ApiResult<OrderDetailsData> data) {
                setData(data.getData());
            }
        });
    }

    private void setData(OrderDetailsData data) {
        name = data.getName();
        nameTv.setText(name);
        more = data.getMore();
        landAreaTv.setText(data.getLand_area());
        houseAreaTv.setText(data.getHouse_area());
        departmentTv.setText(data.getDepartment());
        contentTv.setText(data.getContent());
        // The shown address joins two fields with no separator, e.g. "Park Road " and "No. 12"
        // give "Park Road No. 12"; a null part appears as the text "null" by Java string
        // concatenation.
        addressTv.setText(data.getAddress() + data.getAddress_content());
        progressTv.setText(data.getProgress());
        guessTimeTV.setText(data.getGuess_time());
        userNameTv.setText(data.getUsername());
        mobileTv.setText(data.getMobile());
        contract = data.getContract();
        // A process value of 0 leaves processTv showing its layout text; any other value is turned
        // into display text by TimeUtils.timeToDay.
        if (data.getProcess() != 0) {
            processTv.setText(TimeUtils.timeToDay(data.getProcess()));
        }
    }

    @OnClick(R.id.tv_hetong)
    public void hetong() {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("url", contract);
        startActivity(intent);
    }

    @OnClick(R.id.tv_confirm)
    public void confirm() {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("id", String.valueOf(id))
                .addFormDataPart("token", Constant.token);
        addObserver(iBaseApi.processList(builder.build()), new NetworkObserver<ApiResult<ProcessData>>() {
            @Override
            public void onSuccess(ApiResult<ProcessData> data) {
                // The list nested in the response decides the outcome: a non-empty list opens the
                // dialog with the name and more saved by setData, and an empty one shows a toast
                // instead.
                if (data.getData().getData().size() > 0) {
                    OrderProcessDialog dialog = new OrderProcessDialog();
                    dialog.create(OrderDetails2Activity.this, data.getData().getData(), name, more)
                            .show();
                } else {
                    showToast("项目还未立项");
                }

            }
        });
    }

    @OnClick(R.id.rl_back)
    public void back() {
        finish();
    }
}
