/*
 * Order form screen. onCreate binds the views, creates the API, builds a three-level area picker
 * from the region.js asset, and builds a single-column completion-time picker. Tapping tv_address
 * or tv_guess_time shows the matching picker, and the selection is written as text into addressTv
 * or guessTimeTv. confirm() reads all nine fields and shows a toast if any is empty. Otherwise it
 * posts the fields plus Constant.token as a multipart form through createOrder4 and finishes the
 * activity on success. pickerView stays null when reading or parsing the asset fails.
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

public class CreateOrder4Activity extends BaseActivity {
    @BindView(R.id.edit_name)
    EditText nameEdit;
    @BindView(R.id.edit_content)
    EditText contentEdit;
    @BindView(R.id.edit_description)
    EditText descEdit;
    @BindView(R.id.edit_demolition)
    EditText demolitionEdit;
    @BindView(R.id.tv_address)
    TextView addressTv;
    @BindView(R.id.edit_address_content)
    EditText addressContentEdit;
    @BindView(R.id.tv_guess_time)
    TextView guessTimeTv;
    @BindView(R.id.edit_user_name)
    EditText userNameEdit;
    @BindView(R.id.edit_phone)
    EditText phoneEdit;

    /**
     * Created in onCreate and used only by confirm() to send the order.
     */
    private IBaseApi iBaseApi;
    private List<AreaBean> areaBeans = new ArrayList<>();
    /**
     * Picker columns, aligned by index with areaBeans: options1Items[i] is area i's name,
     * options2Items[i] lists the names under it, and options3Items[i][j] lists the city names
     * under entry j.
     */
    private List<String> options1Items = new ArrayList<>();
    private List<ArrayList<String>> options2Items = new ArrayList<>();
    private List<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private OptionsPickerView pickerView;
    private OptionsPickerView timePickerView;
    /**
     * Labels for the time picker; the selected index is mapped back into this list, and the label
     * text itself is what is later sent as guess_time.
     */
    private List<String> timeList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_order_4);
        ButterKnife.bind(this);

        // iBaseApi must be set before confirm() can run; the two picker setups do not depend on
        // each other.
        iBaseApi = initApi(IBaseApi.class);
        initAreaJson();
        initData();
    }

    private void initData() {
        timeList.add("5个工作日");
        timeList.add("10个工作日");
        timeList.add("15个工作日");
        timeList.add("30个工作日");
        timeList.add("60个工作日");
        timeList.add("其他");
        // Single-column picker, so only the first index options1 is used.
        timePickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                guessTimeTv.setText(timeList.get(options1));
            }
        }).setSubmitColor(getResources().getColor(R.color.blue))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.black_9))//取消按钮文字颜色
                .build();
        // Passing one list gives a one-column picker.
        timePickerView.setPicker(timeList);
    }

    @OnClick(R.id.tv_guess_time)
    public void time() {
        if (timePickerView != null) {
            timePickerView.show();
        }
    }

    @OnClick(R.id.tv_confirm)
    public void confirm() {
        // Values are read at submit time, so text set by either picker is included.
        String name = nameEdit.getText().toString();
        String content = contentEdit.getText().toString();
        String desc = descEdit.getText().toString();
        String address = addressTv.getText().toString();
        String addressContent = addressContentEdit.getText().toString();
        String demolition = demolitionEdit.getText().toString();
        String guessTime = guessTimeTv.getText().toString();
        String userName = userNameEdit.getText().toString();
        String phone = phoneEdit.getText().toString();

        // Only a zero-length string counts as missing; for example, a phone field holding a single
        // space passes the check.
        if (name.isEmpty() || content.isEmpty() || desc.isEmpty() || address.isEmpty() || addressContent.isEmpty() || demolition.isEmpty() || guessTime.isEmpty() || userName.isEmpty() || phone.isEmpty()) {
            showToast("请填写完整信息");
            return;
        }

        // The form keys here are the names the server receives. The token comes from
        // Constant.token rather than from any field on this screen.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("name", name)
                .addFormDataPart("content", content)
                .addFormDataPart("description", desc)
                .addFormDataPart("address", address)
                .addFormDataPart("address_content", addressContent)
                .addFormDataPart("demolition", demolition)
                .addFormDataPart("guess_time", guessTime)
                .addFormDataPart("username", userName)
                .addFormDataPart("mobile", phone)
                .addFormDataPart("token", Constant.token);
        // Only onSuccess is overridden here, so the activity finishes only after a successful
        // response and stays open otherwise.
        addObserver(iBaseApi.createOrder4(builder.build()), new NetworkObserver() {
            @Override
            public void onSuccess(ApiResult o) {
                showToast("下单成功");
                finish();
            }
        });
    }

    private void initAreaJson() {
        try {
            String file = "region.js";
            // The buffer size is taken from available(), and the whole asset is read in one read()
            // call, then decoded as UTF-8.
            InputStream is = getResources().getAssets().open(file);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String json = new String(buffer, "UTF-8");

            // The asset must be a top-level JSON array; each element is turned back into a string
            // and mapped to an AreaBean with Gson.
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                AreaBean areaBean = new Gson().fromJson(jsonArray.get(i).toString(), AreaBean.class);
                areaBeans.add(areaBean);
            }

            // The picker is built only after every element has parsed. Any exception skips this
            // call and is swallowed, leaving pickerView null, so address() then does nothing.
            initAreaPickerView();
        } catch (Exception e) {

        }
    }

    private void initAreaPickerView() {
        // Flattens each AreaBean into the three parallel lists, so picker indices (i, j, k) point
        // straight back into areaBeans.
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
                // The indices are resolved against areaBeans again. For example, options1=0,
                // option2=1 and options3=2 join area 0's name, the name of its getProvince() entry
                // 1, and that entry's getCity() item 2, with no separator.
                String area = areaBeans.get(options1).getName();
                String province = "";
                String city = "";
                // When the chosen entry has no getProvince() or getCity() items, province or city
                // stays "" and fewer names are joined.
                if (areaBeans.get(options1).getProvince().size() > 0) {
                    province = areaBeans.get(options1).getProvince().get(option2).getName();
                    if (areaBeans.get(options1).getProvince().get(option2).getCity().size() > 0) {
                        city = areaBeans.get(options1).getProvince().get(option2).getCity().get(options3).getName();
                    }
                }
                addressTv.setText(area + province + city);
            }
        }).setSubmitColor(getResources().getColor(R.color.blue))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.black_9))//取消按钮文字颜色
                .build();

        // All three lists are indexed by the same i, and by i and j, so the picker can show the
        // right second and third columns for each choice.
        pickerView.setPicker(options1Items, options2Items, options3Items);
    }

    @OnClick(R.id.tv_address)
    public void address() {
        // Guards against an asset that failed to load, when no picker was built.
        if (pickerView != null) {
            pickerView.show();
        }
    }

    @OnClick(R.id.rl_back)
    public void back() {
        // Closes the screen without sending anything; the entered text is discarded.
        finish();
    }
}
