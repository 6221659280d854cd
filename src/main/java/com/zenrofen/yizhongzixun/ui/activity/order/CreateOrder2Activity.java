/*
 * Shows an order form with free-text fields and three picker-driven text views (address, progress,
 * expected time), then posts every value as a multipart form through createOrder2. onCreate binds
 * the views, loads region.js from assets into AreaBean objects, and flattens them into the three
 * nested option lists the address picker needs. It then builds the progress and time pickers. Each
 * picker writes its chosen label into its text view, and confirm() reads those text views like any
 * other field. A successful submit shows a toast and finishes the activity.
 */
package com.zenrofen.yizhongzixun.ui.activity.order;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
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
 * 节能下单：项目名称、内容、用地面积、地址、建筑面积、进度、预计时间、业主信息
 */
public class CreateOrder2Activity extends BaseActivity {

    @BindView(R.id.edit_name)
    EditText nameEdit;
    @BindView(R.id.edit_content)
    EditText contentEdit;
    @BindView(R.id.edit_land_area)
    EditText landAreaEdit;
    @BindView(R.id.tv_address)
    TextView addressTv;
    @BindView(R.id.edit_address_content)
    EditText addressContentEdit;
    @BindView(R.id.edit_house_area)
    EditText houseAreaEdit;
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

    /**
     * Created in onCreate by initApi; confirm() sends its request through it.
     */
    private IBaseApi iBaseApi;
    /**
     * Stays null if region.js cannot be read or parsed, which is why address() checks it before
     * showing.
     */
    private OptionsPickerView pickerView; // 地址选择
    private OptionsPickerView progressPickerView;
    private OptionsPickerView timePickerView;
    /**
     * Parsed top-level entries of region.js. The address listener indexes this list with the
     * picker's first index, so its order must match options1Items.
     */
    private List<AreaBean> areaBeans = new ArrayList<>();
    /**
     * Parallel lists for the three picker columns: options2Items.get(i) holds the second-level
     * names under options1Items.get(i), and options3Items.get(i).get(j) holds the third-level
     * names under that second-level entry.
     */
    private List<String> options1Items = new ArrayList<>();
    private List<ArrayList<String>> options2Items = new ArrayList<>();
    private List<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Filled once in initData; each picker returns an index into its list.
     */
    private List<String> progressList = new ArrayList<>();
    private List<String> timeList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_order_2);
        // Binding must come before initData and any click, since the picker listeners and
        // confirm() read the bound text views.
        ButterKnife.bind(this);
        iBaseApi = initApi(IBaseApi.class);
        // Builds pickerView as a side effect; if it fails, the address picker never exists.
        initAreaJson();
        initData();
    }

    /**
     * Builds two single-column pickers. With one list, only options1 carries meaning, so the
     * listeners ignore the other two indexes.
     */
    private void initData() {
        progressList.add("只有个想法");
        progressList.add("已有概念性方案");
        progressList.add("已有初步设计方案");
        progressList.add("项目已建成");
        progressPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Picking the third row gives options1 = 2, so the text view shows
                // progressList.get(2), 已有初步设计方案.
                progressTv.setText(progressList.get(options1));
            }
        }).setSubmitColor(getResources().getColor(R.color.blue))
                .setCancelColor(getResources().getColor(R.color.black_9))
                .build();
        progressPickerView.setPicker(progressList);

        // The chosen label text itself is later sent as guess_time, so editing these strings
        // changes what the server receives.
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

    /**
     * Reads eleven values as strings, including the address, progress and time text views filled
     * by the pickers. It submits nothing if any of them is empty.
     */
    @OnClick(R.id.tv_confirm)
    public void confirm() {
        String name = nameEdit.getText().toString();
        String content = contentEdit.getText().toString();
        String landArea = landAreaEdit.getText().toString();
        String address = addressTv.getText().toString();
        String addressContent = addressContentEdit.getText().toString();
        String houseArea = houseAreaEdit.getText().toString();
        String progress = progressTv.getText().toString();
        String guessTime = guessTimeTv.getText().toString();
        String department = departmentEdit.getText().toString();
        String username = userNameEdit.getText().toString();
        String mobile = phoneEdit.getText().toString();

        // Only emptiness is checked: the area and phone values are sent exactly as typed, with no
        // parsing or format check.
        if (name.isEmpty() || content.isEmpty() || landArea.isEmpty() || address.isEmpty() || addressContent.isEmpty()
                || houseArea.isEmpty() || progress.isEmpty() || guessTime.isEmpty() || department.isEmpty()
                || username.isEmpty() || mobile.isEmpty()) {
            showToast("请填写完整信息");
            return;
        }
        // These part names are the keys the createOrder2 request carries. token comes from
        // Constant.token, which LoginActivity sets after a successful login.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("name", name)
                .addFormDataPart("content", content)
                .addFormDataPart("land_area", landArea)
                .addFormDataPart("address", address)
                .addFormDataPart("address_content", addressContent)
                .addFormDataPart("house_area", houseArea)
                .addFormDataPart("progress", progress)
                .addFormDataPart("guess_time", guessTime)
                .addFormDataPart("department", department)
                .addFormDataPart("username", username)
                .addFormDataPart("mobile", mobile)
                .addFormDataPart("token", Constant.token);
        // Only onSuccess is overridden here, so the activity closes only after the request reports
        // success.
        addObserver(iBaseApi.createOrder2(builder.build()), new NetworkObserver() {
            @Override
            public void onSuccess(ApiResult apiResult) {
                showToast("下单成功");
                finish();
            }
        });
    }

    /**
     * Reads the whole region.js asset into a byte array, decodes it as UTF-8 JSON, and converts
     * each array element to an AreaBean with Gson before building the address picker.
     */
    private void initAreaJson() {
        try {
            InputStream inputStream = getResources().getAssets().open("region.js");
            // The buffer is sized from available() and filled by one read call.
            byte[] bs = new byte[inputStream.available()];
            inputStream.read(bs);
            inputStream.close();
            JSONArray jsonArray = new JSONArray(new String(bs, "UTF-8"));
            for (int i = 0; i < jsonArray.length(); i++) {
                areaBeans.add(new Gson().fromJson(jsonArray.get(i).toString(), AreaBean.class));
            }
            // Runs only when every step above succeeded. Any exception jumps to the empty catch,
            // leaving pickerView null.
            initAreaPickerView();
        } catch (Exception e) {
        }
    }

    /**
     * For each top-level entry, records its name, the list of its province names, and for each
     * province the list of its city names. Example: an entry with two provinces holding three and
     * one cities adds one name to options1Items, a two-name list to options2Items, and to
     * options3Items a list of two lists holding three names and one name.
     */
    private void initAreaPickerView() {
        for (int i = 0; i < areaBeans.size(); i++) {
            options1Items.add(areaBeans.get(i).getName());
            ArrayList<String> provinceItems = new ArrayList<>();
            ArrayList<ArrayList<String>> cityItems = new ArrayList<>();
            for (int j = 0; j < areaBeans.get(i).getProvince().size(); j++) {
                provinceItems.add(areaBeans.get(i).getProvince().get(j).getName());
                ArrayList<String> cityItem = new ArrayList<>();
                for (int k = 0; k < areaBeans.get(i).getProvince().get(j).getCity().size(); k++) {
                    cityItem.add(areaBeans.get(i).getProvince().get(j).getCity().get(k).getName());
                }
                cityItems.add(cityItem);
            }
            options2Items.add(provinceItems);
            options3Items.add(cityItems);
        }

        pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Builds the address from the AreaBean model rather than from the option lists. An
                // entry with no provinces, or a chosen province with no cities, contributes an
                // empty string for that part.
                List<AreaBean.ProvinceBean> provinces = areaBeans.get(options1).getProvince();
                String province = provinces.size() > 0 ? provinces.get(option2).getName() : "";
                String city = provinces.size() > 0 && provinces.get(option2).getCity().size() > 0 ? provinces.get(option2).getCity().get(options3).getName() : "";
                // The parts are joined with no separator, so the text is the first-level name
                // followed by whichever province and city names exist.
                addressTv.setText(areaBeans.get(options1).getName() + province + city);
            }
        }).setSubmitColor(getResources().getColor(R.color.blue))
                .setCancelColor(getResources().getColor(R.color.black_9))
                .build();
        // Three-level form: the second and third columns follow the first through the nested
        // lists.
        pickerView.setPicker(options1Items, options2Items, options3Items);
    }

    @OnClick(R.id.tv_address)
    public void address() {
        // Guards the case where initAreaJson failed and pickerView was never built.
        if (pickerView != null) {
            pickerView.show();
        }
    }

    @OnClick(R.id.rl_back)
    public void back() {
        finish();
    }
}
