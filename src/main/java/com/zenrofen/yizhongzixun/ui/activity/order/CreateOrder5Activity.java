/*
 * Collects an order form, lets the user pick an area from a three-level list read from a bundled
 * asset and an estimated time from a fixed list, and posts everything as a multipart form through
 * iBaseApi.createOrder5. onCreate binds the views and then builds the area picker from the asset
 * and the time picker from timeList. Each picker writes its choice into a TextView, and confirm
 * later reads those TextViews back. The opening field holds one of two fixed texts, switched by
 * tab1 and tab2, and is sent as the opening part. A successful submission shows a toast and
 * finishes the activity.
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

public class CreateOrder5Activity extends BaseActivity {

    @BindView(R.id.edit_name)
    EditText nameEdit;

    @BindView(R.id.edit_content)
    EditText contentEdit;

    @BindView(R.id.edit_description)
    EditText descEdit;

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

    @BindView(R.id.iv_tab1)
    ImageView tab1Iv;

    @BindView(R.id.iv_tab2)
    ImageView tab2Iv;

    private IBaseApi iBaseApi;

    private OptionsPickerView pickerView;
    private OptionsPickerView timePickerView;

    /**
     * Starts as the first tab's text, which matches tab1Iv being selected in onCreate; tab1 and
     * tab2 each overwrite it with their own fixed text.
     */
    private String opening = "符合规划条件通知书的开口位置及个数";

    /**
     * Filled by initAreaJson in asset order. The area picker's indices look up names straight from
     * this list, so it must stay in step with options1Items.
     */
    private List<AreaBean> areaBeans = new ArrayList<>();

    /**
     * The three lists are index-aligned. options2Items.get(i) holds the second-level names under
     * options1Items.get(i), and options3Items.get(i).get(j) holds the third-level names under that
     * entry. The picker relies on this alignment.
     */
    private List<String> options1Items = new ArrayList<>();
    private List<ArrayList<String>> options2Items = new ArrayList<>();
    private List<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Filled once in initData. The time picker's first index reads from this list, so the order
     * entries are added in is the order they are shown.
     */
    private List<String> timeList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_order_5);
        ButterKnife.bind(this);
        iBaseApi = initApi(IBaseApi.class);
        // Selects the first tab so the UI agrees with the starting value of opening.
        tab1Iv.setSelected(true);
        // Runs during creation. If reading or parsing the asset throws, pickerView stays null and
        // tapping the address does nothing.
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

        // Only options1 is used because the picker gets a single list. For example, index 2 sets
        // the text to the third entry of timeList.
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

    @OnClick(R.id.tv_guess_time)
    public void time() {
        if (timePickerView != null) {
            timePickerView.show();
        }
    }

    @OnClick(R.id.ll_tab1)
    public void tab1() {
        tab1Iv.setSelected(true);
        tab2Iv.setSelected(false);
        opening = "符合规划条件通知书的开口位置及个数";
    }

    @OnClick(R.id.ll_tab2)
    public void tab2() {
        tab1Iv.setSelected(false);
        tab2Iv.setSelected(true);
        opening = "在规划条件通知书以外多增加开口";
    }

    @OnClick(R.id.tv_confirm)
    public void confirm() {
        // The address and time come from the TextViews that the pickers fill. Until a choice is
        // made, those views hold whatever text the layout gave them.
        String name = nameEdit.getText().toString();
        String content = contentEdit.getText().toString();
        String description = descEdit.getText().toString();
        String address = addressTv.getText().toString();
        String addressContent = addressContentEdit.getText().toString();
        String guessTime = guessTimeTv.getText().toString();
        String userName = userNameEdit.getText().toString();
        String phone = phoneEdit.getText().toString();

        // Any empty field stops the submission with a toast. Input made only of spaces is not
        // empty, so it passes this check.
        if (name.isEmpty() || content.isEmpty() || description.isEmpty() || address.isEmpty() || addressContent.isEmpty() || guessTime.isEmpty() || userName.isEmpty() || phone.isEmpty()) {
            showToast("请填写完整信息");
            return;
        }

        // Each value goes out as a named form part, and the token comes from the shared Constant.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("opening", opening);
        builder.addFormDataPart("name", name);
        builder.addFormDataPart("content", content);
        builder.addFormDataPart("description", description);
        builder.addFormDataPart("address", address);
        builder.addFormDataPart("address_content", addressContent);
        builder.addFormDataPart("guess_time", guessTime);
        builder.addFormDataPart("username", userName);
        builder.addFormDataPart("mobile", phone);
        builder.addFormDataPart("token", Constant.token);

        // Only the success path is handled here. On success the activity closes.
        addObserver(iBaseApi.createOrder5(builder.build()), new NetworkObserver() {
            @Override
            public void onSuccess(ApiResult data) {
                showToast("下单成功");
                finish();
            }
        });
    }

    private void initAreaJson() {
        try {
            InputStream is = getResources().getAssets().open("region.js");
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            String result = new String(buffer, "UTF-8");
            // The asset is parsed as a JSON array, and each element is mapped onto an AreaBean
            // with Gson, keeping file order.
            JSONArray jsonArr = new JSONArray(result);
            for (int i = 0; i < jsonArr.length(); i++) {
                AreaBean data = new Gson().fromJson(jsonArr.get(i).toString(), AreaBean.class);
                areaBeans.add(data);
            }
            // The picker is built only after every element has parsed. An exception anywhere above
            // skips this call, which can leave areaBeans partly filled while the three option
            // lists stay empty.
            initAreaPickerView();
        } catch (Exception e) {
        }
    }

    private void initAreaPickerView() {
        // For each area i, collects the names of its getProvince() entries and, for each of those,
        // its getCity() names, then appends both at index i. An area with no provinces still adds
        // empty lists, which keeps the three lists aligned.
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

        //条件选择器
        pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The three names are joined with no separator. For example, picking the first
                // area, its second entry and that entry's first city yields those three names run
                // together.
                String areaTxt = areaBeans.get(options1).getName();
                // When the second or third level is empty, its index is not used and an empty
                // string is appended instead.
                String provinceTxt = areaBeans.get(options1).getProvince().size() > 0 ? areaBeans.get(options1).getProvince().get(option2).getName() : "";
                String cityTxt = areaBeans.get(options1).getProvince().size() > 0 && areaBeans.get(options1).getProvince().get(option2).getCity().size() > 0 ? areaBeans.get(options1).getProvince().get(option2).getCity().get(options3).getName() : "";
                addressTv.setText(areaTxt + provinceTxt + cityTxt);
            }
        }).setSubmitColor(getResources().getColor(R.color.blue))
                .setCancelColor(getResources().getColor(R.color.black_9))
                .build();


        // The three aligned lists are handed over together so that the second and third wheels
        // follow the first.
        pickerView.setPicker(options1Items, options2Items, options3Items);// 三级选择器
    }

    @OnClick(R.id.tv_address)
    public void address() {
        // pickerView is null when initAreaJson caught an exception, and in that case the tap is
        // ignored.
        if (pickerView != null) {
            pickerView.show();
        }
    }

    @OnClick(R.id.rl_back)
    public void back() {
        finish();
    }
}
