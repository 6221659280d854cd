/*
 * Shows the details of one order, including its type. onCreate binds the views, reads the order id
 * from the Intent and requests the details. setData fills the text views and keeps name, more and
 * the contract link. Those fields are used later by the contract button, which opens WebActivity,
 * and by the confirm button, which loads the process list into OrderProcessDialog. Both requests
 * carry the same id and Constant.token form.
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

public class OrderDetails3Activity extends BaseActivity {
    /**
     * Filled from getType; this screen has no area or address views, unlike OrderDetails2Activity.
     */
    @BindView(R.id.tv_type)
    TextView typeTv;
    @BindView(R.id.tv_name)
    TextView nameTv;
    @BindView(R.id.tv_content)
    TextView contentTv;
    @BindView(R.id.tv_progress)
    TextView progressTv;
    @BindView(R.id.tv_guess_time)
    TextView guessTimeTV;
    @BindView(R.id.tv_department)
    TextView departmentTv;
    @BindView(R.id.tv_user_name)
    TextView userNameTv;
    @BindView(R.id.tv_mobile)
    TextView mobileTv;
    @BindView(R.id.tv_process)
    TextView processTv;

    private IBaseApi iBaseApi;
    private int id;
    /**
     * Remain null until the details response arrives; hetong and confirm read them at click time.
     */
    private String contract;
    private String more;
    private String name;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Selects activity_order_details3, which must contain every id bound below, or binding
        // fails.
        setContentView(R.layout.activity_order_details3);
        ButterKnife.bind(this);
        iBaseApi = initApi(IBaseApi.class);
        // A missing extra gives 0, which is still sent as the id.
        id = getIntent().getIntExtra("id", 0);
        getDetails();
    }


    private void getDetails() {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("id", String.valueOf(id))
                .addFormDataPart("token", Constant.token);
        // The details are written only in onSuccess; other results are handled by NetworkObserver.
        addObserver(iBaseApi.orderDetails(builder.build()), new NetworkObserver<ApiResult<OrderDetailsData>>() {
            @Override
            public void onSuccess(ApiResult<OrderDetailsData> data) {
                setData(data.getData());
            }
        });
    }

    private void setData(OrderDetailsData data) {
        // The type is shown first; name and more are saved before they are displayed because
        // confirm passes them to the dialog later.
        typeTv.setText(data.getType());
        name = data.getName();
        more = data.getMore();
        nameTv.setText(name);
        contentTv.setText(data.getContent());
        progressTv.setText(data.getProgress());
        guessTimeTV.setText(data.getGuess_time());
        departmentTv.setText(data.getDepartment());
        userNameTv.setText(data.getUsername());
        mobileTv.setText(data.getMobile());
        contract = data.getContract();
        // 0 is treated as having no process time and leaves processTv unchanged; other values go
        // through TimeUtils.timeToDay.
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
        // Sends the same form as getDetails: id selects the order and token comes from Constant.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("id", String.valueOf(id))
                .addFormDataPart("token", Constant.token);
        addObserver(iBaseApi.processList(builder.build()), new NetworkObserver<ApiResult<ProcessData>>() {
            @Override
            public void onSuccess(ApiResult<ProcessData> data) {
                // A non-empty nested list opens the dialog with the saved name and more; an empty
                // list shows a toast instead.
                if (data.getData().getData().size() > 0) {
                    OrderProcessDialog dialog = new OrderProcessDialog();
                    dialog.create(OrderDetails3Activity.this, data.getData().getData(), name, more)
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
