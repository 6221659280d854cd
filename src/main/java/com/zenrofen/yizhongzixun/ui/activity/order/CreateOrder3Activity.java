/*
 * Shows an order form with three image tabs that choose the order type, free-text fields, and two
 * picker-driven text views for progress and expected time. It posts the values, with the type, as
 * a multipart form through createOrder3. type starts as the first tab's label and tab1Iv starts
 * selected, so a form sent without touching the tabs still sends a type matching the visible
 * selection. Each tab click goes through select(), which updates both the images and type. A
 * successful submit shows a toast and finishes.
 */
package com.zenrofen.yizhongzixun.ui.activity.order;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zenrofen.yizhongzixun.R;
import com.zenrofen.yizhongzixun.network.IBaseApi;
import com.zenrofen.yizhongzixun.network.base.ApiResult;
import com.zenrofen.yizhongzixun.ui.BaseActivity;
import com.zenrofen.yizhongzixun.utils.Constant;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * 水保下单：三种类型，项目名称、内容、进度、预计时间、业主信息
 */
public class CreateOrder3Activity extends BaseActivity {

    @BindView(R.id.iv_tab1)
    ImageView tab1Iv;
    @BindView(R.id.iv_tab2)
    ImageView tab2Iv;
    @BindView(R.id.iv_tab3)
    ImageView tab3Iv;
    @BindView(R.id.edit_name)
    EditText nameEdit;
    @BindView(R.id.edit_content)
    EditText contentEdit;
    @BindView(R.id.tv_progress)
    TextView progressTv;
    @BindView(R.id.tv_guess_time)
    TextView guessTimeTv;
    @BindView(R.id.edit_department)
    EditText departmentEdit;
    @BindView(R.id.edit_user_name)
    EditText userNameEdit;
    @BindView(R.id.edit_phone)
    EditText phoneEdit;

    private IBaseApi iBaseApi;
    private OptionsPickerView progressPickerView;
    private OptionsPickerView timePickerView;
    /**
     * Holds the label last passed to select(). Its initial value must match the tab marked
     * selected in onCreate.
     */
    private String type = "水土保持方案报告书";
    private List<String> progressList = new ArrayList<>();
    private List<String> timeList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_order_3);
        ButterKnife.bind(this);
        iBaseApi = initApi(IBaseApi.class);
        // Matches the default value of type; without it no tab would look selected while the first
        // type is still sent.
        tab1Iv.setSelected(true);
        initData();
    }

    /**
     * Builds the two single-column pickers. The chosen label text, not its index, is what the text
     * views show and what confirm() later submits.
     */
    private void initData() {
        progressList.add("只有个想法");
        progressList.add("已有概念性方案");
        progressList.add("已有初步设计方案");
        progressList.add("项目已建成");
        progressPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Picking the last row gives options1 = 3, so the text becomes 项目已建成.
                progressTv.setText(progressList.get(options1));
            }
        }).setSubmitColor(getResources().getColor(R.color.blue))
                .setCancelColor(getResources().getColor(R.color.black_9))
                .build();
        progressPickerView.setPicker(progressList);

        timeList.add("5个工作日");
        timeList.add("10个工作日");
        timeList.add("15个工作日");
        timeList.add("30个工作日");
        timeList.add("60个工作日");
        timeList.add("其他");
        timePickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                guessTimeTv.setText(timeList.get(options1));
            }
        }).setSubmitColor(getResources().getColor(R.color.blue))
                .setCancelColor(getResources().getColor(R.color.black_9))
                .build();
        timePickerView.setPicker(timeList);
    }

    @OnClick(R.id.tv_progress)
    public void progress() {
        progressPickerView.show();
    }

    @OnClick(R.id.tv_guess_time)
    public void time() {
        timePickerView.show();
    }

    @OnClick(R.id.ll_tab1)
    public void tab1() {
        select(tab1Iv, "水土保持方案报告书");
    }

    @OnClick(R.id.ll_tab2)
    public void tab2() {
        select(tab2Iv, "水土保持方案报告表");
    }

    @OnClick(R.id.ll_tab3)
    public void tab3() {
        select(tab3Iv, "水土保持设施验收");
    }

    /**
     * Compares references so exactly one of the three images is selected. Example: tab2() passes
     * tab2Iv, so only tab2Iv gets true. The label becomes the type sent on the next confirm().
     */
    private void select(ImageView tabIv, String text) {
        tab1Iv.setSelected(tabIv == tab1Iv);
        tab2Iv.setSelected(tabIv == tab2Iv);
        tab3Iv.setSelected(tabIv == tab3Iv);
        type = text;
    }

    @OnClick(R.id.tv_confirm)
    public void confirm() {
        String name = nameEdit.getText().toString();
        String content = contentEdit.getText().toString();
        String progress = progressTv.getText().toString();
        String guessTime = guessTimeTv.getText().toString();
        String department = departmentEdit.getText().toString();
        String username = userNameEdit.getText().toString();
        String mobile = phoneEdit.getText().toString();

        // type is not checked here; it always holds one of the three tab labels.
        if (name.isEmpty() || content.isEmpty() || progress.isEmpty() || guessTime.isEmpty()
                || department.isEmpty() || username.isEmpty() || mobile.isEmpty()) {
            showToast("请填写完整信息");
            return;
        }
        // The part names are the keys the createOrder3 request carries. token is read from
        // Constant.token, which the login screen sets.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("type", type)
                .addFormDataPart("name", name)
                .addFormDataPart("content", content)
                .addFormDataPart("progress", progress)
                .addFormDataPart("guess_time", guessTime)
                .addFormDataPart("department", department)
                .addFormDataPart("username", username)
                .addFormDataPart("mobile", mobile)
                .addFormDataPart("token", Constant.token);
        // Only onSuccess is overridden, so the screen closes only after the request reports
        // success.
        addObserver(iBaseApi.createOrder3(builder.build()), new NetworkObserver() {
            @Override
            public void onSuccess(ApiResult apiResult) {
                showToast("下单成功");
                finish();
            }
        });
    }

    @OnClick(R.id.rl_back)
    public void back() {
        finish();
    }
}
