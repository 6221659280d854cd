/*
 * Runs a form screen for placing a project order and submits its fields as a multipart POST.
 * onCreate binds the views, creates the API client, builds the address picker from a bundled
 * region asset, and builds the progress and time pickers from fixed lists. Each picker writes its
 * choice as text into its TextView, and the two tabs set the shared type string. confirm reads
 * every field and shows a toast if any is empty; otherwise it sends the fields with the type and a
 * token, and closes the screen on success.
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
import com.google.gson.Gson;
import com.zenrofen.yizhongzixun.R;
import com.zenrofen.yizhongzixun.network.IBaseApi;
import com.zenrofen.yizhongzixun.network.base.ApiResult;
import com.zenrofen.yizhongzixun.network.bean.AreaBean;
import com.zenrofen.yizhongzixun.ui.BaseActivity;
import com.zenrofen.yizhongzixun.utils.Constant;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import org.json.JSONArray;

/**
 * The pickers and the text views they fill are shared state: confirm reads the picked values back
 * from the TextViews, not from the pickers.
 */
public class CreateOrder1Activity extends BaseActivity {

    // 企业/政府
    @BindView(R.id.iv_tab1)
    ImageView tab1Iv;
    @BindView(R.id.iv_tab2)
    ImageView tab2Iv;

    // 项目名称
    @BindView(R.id.edit_name)
    EditText nameEdit;
    // 项目内容
    @BindView(R.id.edit_content)
    EditText contentEdit;
    // 项目描述
    @BindView(R.id.edit_description)
    EditText descEdit;
    // 项目地址
    @BindView(R.id.tv_address)
    TextView addressTv;
    // 项目详细地址
    @BindView(R.id.edit_address_content)
    EditText addressContentEdit;
    // 项目投资金额
    @BindView(R.id.edit_money)
    EditText moneyEdit;
    // 项目进度
    @BindView(R.id.tv_progress)
    TextView progressTv;
    // 项目预计时间
    @BindView(R.id.tv_guess_time)
    TextView guessTimeTv;
    // 项目效果展示
    @BindView(R.id.edit_effect)
    EditText effectEdit;

    // 业主单位
    @BindView(R.id.edit_department)
    EditText departmentEdit;
    //  业主姓名
    @BindView(R.id.edit_user_name)
    EditText userNameEdit;
    //  业主电话
    @BindView(R.id.edit_phone)
    EditText phoneEdit;

    /**
     * Created in onCreate from the interface class by the base activity's initApi; used only by
     * confirm.
     */
    private IBaseApi iBaseApi;

    /**
     * Stays null when the region asset cannot be read or parsed, which is why address() checks it.
     */
    private OptionsPickerView pickerView; // 地址选择
    private OptionsPickerView progressPickerView;// 进度选择
    private OptionsPickerView timePickerView; // 时间选择
    /**
     * Sent as the "type" form part and switched only by tab1 and tab2; the default matches tab 1,
     * which onCreate marks selected.
     */
    private String type = "企业投资项目";
    /**
     * Parsed region tree; its indexes line up with the three option lists below, so a picker index
     * can be used directly on it.
     */
    private List<AreaBean> areaBeans = new ArrayList<>();
    private List<String> options1Items = new ArrayList<>();
    private List<ArrayList<String>> options2Items = new ArrayList<>();
    private List<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private List<String> progressList = new ArrayList<>(); // 选择的组别内容

    private List<String> timeList = new ArrayList<>(); // 选择的组别内容

    /**
     * ButterKnife.bind must run before any bound field is touched, so it comes right after
     * setContentView and before the tab selection and the picker setup.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_order_1);
        ButterKnife.bind(this);
        iBaseApi = initApi(IBaseApi.class);
        tab1Iv.setSelected(true);
        initAreaJson();
        initData();
    }

    private void initData(){
        progressList.add("只有个想法");
        progressList.add("已有概念性方案");
        progressList.add("已有初步设计方案");
        progressList.add("项目已建成");
        // Only the first wheel is used, so options1 indexes straight into progressList; the other
        // two indexes are ignored.
        progressPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3,View v) {
                progressTv.setText(progressList.get(options1));
            }
        }).setSubmitColor(getResources().getColor(R.color.blue))
                .setCancelColor(getResources().getColor(R.color.black_9))
                .build();
        // setPicker runs after the list is filled, so the wheel shows all four entries.
        progressPickerView.setPicker(progressList);

        timeList.add("5个工作日");
        timeList.add("10个工作日");
        timeList.add("15个工作日");
        timeList.add("30个工作日");
        timeList.add("60个工作日");
        timeList.add("其他");
        timePickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3,View v) {
                guessTimeTv.setText(timeList.get(options1));
            }
        }).setSubmitColor(getResources().getColor(R.color.blue))
                .setCancelColor(getResources().getColor(R.color.black_9))
                .build();
        timePickerView.setPicker(timeList);
    }

    /**
     * The progress and time pickers are always built in onCreate, so this guard only matters if
     * show is reached before initData.
     */
    @OnClick(R.id.tv_progress)
    public void progress(){
        if (progressPickerView != null) {
            progressPickerView.show();
        }
    }
    @OnClick(R.id.tv_guess_time)
    public void time(){
        if (timePickerView != null) {
            timePickerView.show();
        }
    }

    @OnClick(R.id.ll_tab1)
    public void tab1(){
        tab1Iv.setSelected(true);
        tab2Iv.setSelected(false);
        type = "企业投资项目";
    }

    @OnClick(R.id.ll_tab2)
    public void tab2(){
        tab1Iv.setSelected(false);
        tab2Iv.setSelected(true);
        type = "政府投资项目";
    }

    /**
     * Any click builds a fresh request; nothing stops a second submit while the first is still in
     * flight.
     */
    @OnClick(R.id.tv_confirm)
    public void confirm(){
        String name = nameEdit.getText().toString();
        String content = contentEdit.getText().toString();
        String description = descEdit.getText().toString();
        String address = addressTv.getText().toString();
        String addressContent = addressContentEdit.getText().toString();
        String money = moneyEdit.getText().toString();
        String progress = progressTv.getText().toString();
        String guessTime = guessTimeTv.getText().toString();
        String effect = effectEdit.getText().toString();
        String department = departmentEdit.getText().toString();
        String username = userNameEdit.getText().toString();
        String mobile = phoneEdit.getText().toString();

        // Only empty strings are rejected, so text of just spaces passes. The address, progress
        // and time values are filled only by the pickers, so the form stays incomplete until each
        // picker has been used.
        if (name.isEmpty() || content.isEmpty() || description.isEmpty() || address.isEmpty() || addressContent.isEmpty()
                || money.isEmpty() || progress.isEmpty() || guessTime.isEmpty() || effect.isEmpty() || department.isEmpty()
                || username.isEmpty() || mobile.isEmpty()){
            showToast("请填写完整信息");
        }else {
            MultipartBody.Builder requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("type",type)
                    .addFormDataPart("name",name)
                    .addFormDataPart("content",content)
                    .addFormDataPart("description",description)
                    .addFormDataPart("address",address)
                    .addFormDataPart("address_content",addressContent)
                    .addFormDataPart("money",money)
                    .addFormDataPart("progress",progress)
                    .addFormDataPart("guess_time",guessTime)
                    .addFormDataPart("effect",effect)
                    .addFormDataPart("department",department)
                    .addFormDataPart("username",username)
                    .addFormDataPart("mobile",mobile)
                    .addFormDataPart("token",Constant.token);

            // Only success is handled here; the screen closes after the toast. Failure handling,
            // if any, is left to NetworkObserver in the base activity.
            addObserver(iBaseApi.createOrder1(requestBody.build()), new NetworkObserver() {
                @Override
                public void onSuccess(ApiResult apiResult) {
                    showToast("下单成功");
                    finish();
                }
            });
        }
    }

    /**
     * Reads the whole asset into a buffer sized by available(), decodes it as UTF-8, and parses a
     * JSON array. Each element is turned back into a string and mapped to an AreaBean by Gson. Any
     * exception stops loading, so the address picker is built only when every element parses.
     */
    private void initAreaJson(){
        try {
            InputStream inputStream = getResources().getAssets().open("region.js");
            byte[] bs = new byte[inputStream.available()];
            inputStream.read(bs);
            inputStream.close();
            String areaJson = new String(bs, "UTF-8");
            JSONArray jsonArray = new JSONArray(areaJson);
            for (int i = 0; i < jsonArray.length(); i++) {
                Gson g = new Gson();
                AreaBean areaBean = g.fromJson(jsonArray.get(i).toString(), AreaBean.class);
                areaBeans.add(areaBean);
            }

            initAreaPickerView();
        }catch (Exception e){
            // the address picker is simply left unset when the region data can't be loaded
        }
    }

    /**
     * Flattens the tree into three parallel lists for a linked picker. For area i,
     * options2Items[i] holds its province names and options3Items[i][j] holds the city names of
     * province j. Example: area A with provinces P (cities X, Y) and Q (no cities) gives
     * options1Items [A], options2Items [[P, Q]] and options3Items [[[X, Y], []]].
     */
    private void initAreaPickerView(){
        for(int i=0; i < areaBeans.size(); i++){
            options1Items.add(areaBeans.get(i).getName());

            ArrayList<String> provinceItems = new ArrayList<>();
            ArrayList<ArrayList<String>> cityItems = new ArrayList<>();
            for(int j=0; j < areaBeans.get(i).getProvince().size(); j++){
                provinceItems.add(areaBeans.get(i).getProvince().get(j).getName());

                ArrayList<String> cityItem = new ArrayList<>();
                for(int k=0; k < areaBeans.get(i).getProvince().get(j).getCity().size(); k++){
                    cityItem.add(areaBeans.get(i).getProvince().get(j).getCity().get(k).getName());
                }
                // An empty list is still added for a province with no cities, so index j in
                // cityItems keeps matching index j in provinceItems.
                cityItems.add(cityItem);
            }
            options2Items.add(provinceItems);
            options3Items.add(cityItems);
        }


        pickerView = new OptionsPickerBuilder(CreateOrder1Activity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3,View v) {
                String area = areaBeans.get(options1).getName();
                // An area with no provinces, or a province with no cities, yields an empty name rather
                // than an index error. Example: area "A" with province "B" and no cities gives "AB".
                String province = areaBeans.get(options1).getProvince().size() > 0 ? areaBeans.get(options1).getProvince().get(option2).getName() : "";
                String city = areaBeans.get(options1).getProvince().size() > 0 && areaBeans.get(options1).getProvince().get(option2).getCity().size() > 0? areaBeans.get(options1).getProvince().get(option2).getCity().get(options3).getName():"";

                // The parts are joined with no separator, and confirm sends this exact text as
                // "address".
                String areaText = area + province + city;
                addressTv.setText(areaText);
            }
        }).setSubmitColor(getResources().getColor(R.color.blue))
                .setCancelColor(getResources().getColor(R.color.black_9))
                .build();

        // The three lists must already be filled and index-aligned before this call, which is why
        // it comes after the loop.
        pickerView.setPicker(options1Items, options2Items, options3Items);
    }

    /**
     * Does nothing when the region data failed to load.
     */
    @OnClick(R.id.tv_address)
    public void address(){
        if (pickerView != null) {
            pickerView.show();
        }
    }

    @OnClick(R.id.rl_back)
    public void back(){
        finish();
    }
}
