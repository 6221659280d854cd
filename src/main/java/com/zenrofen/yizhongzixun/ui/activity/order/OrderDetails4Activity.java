/*
 * Shows the details of one order, with description, address and demolition fields. onCreate binds
 * the views, reads the order id from the Intent and starts the details request. setData writes the
 * response into the views and keeps name, more and the contract link. The contract button opens
 * WebActivity on that link, and the confirm button fetches the process list for
 * OrderProcessDialog, sending the same id and Constant.token form as the details request.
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

public class OrderDetails4Activity extends BaseActivity {
    @BindView(R.id.tv_name)
    TextView nameTv;
    @BindView(R.id.tv_content)
    TextView contentTv;
    @BindView(R.id.tv_description)
    TextView descriptionTv;
    @BindView(R.id.tv_address)
    TextView addressTv;
    @BindView(R.id.tv_demolition)
    TextView demolitionTv;
    @BindView(R.id.tv_guess_time)
    TextView guessTimeTV;
    @BindView(R.id.tv_user_name)
    TextView userNameTv;
    @BindView(R.id.tv_mobile)
    TextView mobileTv;
    @BindView(R.id.tv_process)
    TextView processTv;

    /**
     * Created in onCreate; both the details request and the process-list request go through it.
     */
    private IBaseApi iBaseApi;
    private int id;
    /**
     * Stay null until setData runs; the click handlers read whatever value is current when the
     * click happens.
     */
    private String contract;
    private String more;
    private String name;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Selects activity_order_details4; the annotated ids above must all be present in it.
        setContentView(R.layout.activity_order_details4);
        ButterKnife.bind(this);
        iBaseApi = initApi(IBaseApi.class);
        // 0 is used when the Intent has no id extra and is sent as "0".
        id = getIntent().getIntExtra("id", 0);
        getDetails();
    }


    private void getDetails() {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("id", String.valueOf(id))
                .addFormDataPart("token", Constant.token);
        // Only a successful response reaches setData; other outcomes stay with NetworkObserver.
        addObserver(iBaseApi.orderDetails(builder.build()), new NetworkObserver<ApiResult<OrderDetailsData>>() {
            @Override
            public void onSuccess(ApiResult<OrderDetailsData> data) {
                setData(data.getData());
            }
        });
    }

    private void setData(OrderDetailsData data) {
        name = data.getName();
        more = data.getMore();
        nameTv.setText(name);
        contentTv.setText(data.getContent());
        descriptionTv.setText(data.getDescription());
        // Joins the two address parts with no separator, e.g. "Main St " and "5" give "Main St 5";
        // a null part appears as "null".
        addressTv.setText(data.getAddress() + data.getAddress_content());
        demolitionTv.setText(data.getDemolition());
        guessTimeTV.setText(data.getGuess_time());
        userNameTv.setText(data.getUsername());
        mobileTv.setText(data.getMobile());
        contract = data.getContract();
        // Process time 0 means no value is shown and processTv keeps its layout text; otherwise
        // TimeUtils.timeToDay produces the text.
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
        // The request is built again on each click, so the current id and Constant.token are sent
        // every time.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("id", String.valueOf(id))
                .addFormDataPart("token", Constant.token);
        addObserver(iBaseApi.processList(builder.build()), new NetworkObserver<ApiResult<ProcessData>>() {
            @Override
            public void onSuccess(ApiResult<ProcessData> data) {
                // The dialog opens only when the nested list has at least one item; for an empty
                // list a toast is shown instead.
                if (data.getData().getData().size() > 0) {
                    OrderProcessDialog dialog = new OrderProcessDialog();
                    dialog.create(OrderDetails4Activity.this, data.getData().getData(), name, more)
                            .show();
                } else {
                    showToast("项目还未立项");
                }
            }
        });
    }

    @OnClick(R.id.rl_back)
    public void back() {
        // Closes this screen and returns to the previous one on the back stack.
        finish();
    }


}
