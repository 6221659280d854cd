/*
 * Shows the user's account page. Each time it resumes, it fetches the profile and the
 * unread-notice count, fills the avatar, name and badge, and caches the profile through
 * SharedPreferencesHelp. The profile, count and phone requests post the token from Constant as a
 * multipart form field through the IBaseApi client built in onCreateView, and their callbacks
 * update the views bound there. The profile, order, notice and help handlers check the stored
 * login state and open LoginActivity instead when it is false. Help fetches a service phone number
 * and shows it in a bottom popup over a dimmed window, and the two agreement links fetch text to
 * show in WebActivity.
 */
package com.zenrofen.yizhongzixun.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenrofen.yizhongzixun.R;
import com.zenrofen.yizhongzixun.network.IBaseApi;
import com.zenrofen.yizhongzixun.network.base.ApiResult;
import com.zenrofen.yizhongzixun.network.bean.MsgNumBean;
import com.zenrofen.yizhongzixun.network.bean.PhoneData;
import com.zenrofen.yizhongzixun.network.bean.UserData;
import com.zenrofen.yizhongzixun.ui.BaseFragment;
import com.zenrofen.yizhongzixun.ui.activity.NoticeActivity;
import com.zenrofen.yizhongzixun.ui.activity.OrderActivity;
import com.zenrofen.yizhongzixun.ui.activity.UserInfoActivity;
import com.zenrofen.yizhongzixun.ui.activity.WebActivity;
import com.zenrofen.yizhongzixun.ui.login.LoginActivity;
import com.zenrofen.yizhongzixun.ui.view.PhonePopWindow;
import com.zenrofen.yizhongzixun.utils.Constant;
import com.zenrofen.yizhongzixun.utils.SharedPreferencesHelp;

import okhttp3.MultipartBody;

public class UserFragment extends BaseFragment {

    @BindView(R.id.iv_head)
    ImageView headIv;
    @BindView(R.id.layout)
    SmartRefreshLayout layout;
    @BindView(R.id.tv_name)
    TextView nameTv;
    @BindView(R.id.tv_msg_num)
    TextView msgNumTv;
    /**
     * Set in onCreateView and read by every request method, so no request may run before the view
     * has been created.
     */
    private IBaseApi iBaseApi;


    /**
     * Attaches an empty argument bundle; nothing here reads arguments, so all displayed state
     * comes from the server and shared preferences.
     */
    public static UserFragment newInstance() {
        Bundle args = new Bundle();

        UserFragment fragment = new UserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user, container, false);
        ButterKnife.bind(this, view);
        iBaseApi = initApi(IBaseApi.class);


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests are sent again on every resume, so returning from the profile or notice
        // screens refreshes name, avatar and badge; the two run independently and may finish in
        // either order.
        getUserInfo();
        getMsgNum();
    }


    private void getMsgNum() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", Constant.token);
        addObserver(iBaseApi.msgNum(builder.build()), new NetworkObserver<ApiResult<MsgNumBean>>() {
            @Override
            public void onSuccess(ApiResult<MsgNumBean> result) {
                // A count of 3 shows the badge reading "3"; a count of 0 or less hides it, and
                // GONE also removes it from the layout.
                if (result.getData().getNums() > 0) {
                    // Concatenating with an empty string yields a CharSequence; passing the int
                    // directly would select the setText overload that treats it as a string
                    // resource id.
                    msgNumTv.setText("" + result.getData().getNums());
                    msgNumTv.setVisibility(View.VISIBLE);
                } else {
                    msgNumTv.setVisibility(View.GONE);
                }
            }
        });
    }


    private void getUserInfo() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", Constant.token);
        addObserver(iBaseApi.getUserInfo(builder.build()), new NetworkObserver<ApiResult<UserData>>(false) {
            @Override
            public void onSuccess(ApiResult<UserData> result) {
                initData(result.getData());
            }
        });
    }


    private void initData(UserData data) {
        // Glide loads the avatar URL asynchronously into headIv, while the full UserData is stored
        // through putUser each time fresh data arrives.
        Glide.with(this).load(data.getHead_img()).into(headIv);
        SharedPreferencesHelp.getInstance(getContext()).putUser(data);
        nameTv.setText(data.getUser_name());
    }


    @OnClick(R.id.rl_user)
    public void user() {
        if (SharedPreferencesHelp.getInstance(getContext()).isLogin()) {
            startActivity(new Intent(getContext(), UserInfoActivity.class));
        } else {
            startActivity(new Intent(getContext(), LoginActivity.class));
        }
    }


    @OnClick({R.id.ll_order1, R.id.ll_order2, R.id.ll_order3})
    public void order(View view) {
        Intent intent = new Intent(getContext(), OrderActivity.class);
        // Row ids map to tab positions 0, 1 and 2, and an unmatched id leaves the extra unset; the
        // intent is built first but started only when logged in.
        switch (view.getId()) {
            case R.id.ll_order1:
                intent.putExtra("position", 0);
                break;
            case R.id.ll_order2:
                intent.putExtra("position", 1);
                break;
            case R.id.ll_order3:
                intent.putExtra("position", 2);
                break;
        }
        if (SharedPreferencesHelp.getInstance(getContext()).isLogin()) {
            startActivity(intent);
        } else {
            startActivity(new Intent(getContext(), LoginActivity.class));
        }
    }


    @OnClick(R.id.rl_notice)
    public void notice() {
        if (SharedPreferencesHelp.getInstance(getContext()).isLogin()) {
            // The badge is hidden locally before notices open; the onResume on return fetches the
            // count again, so the badge reappears if the server still reports unread items.
            msgNumTv.setVisibility(View.GONE);
            startActivity(new Intent(getContext(), NoticeActivity.class));
        } else {
            startActivity(new Intent(getContext(), LoginActivity.class));
        }
    }


    @OnClick(R.id.rl_help)
    public void help() {
        if (SharedPreferencesHelp.getInstance(getContext()).isLogin()) {
            // Login is required before the phone number is even requested, so the popup appears
            // only after a successful request.
            getServicePhone();
        } else {
            startActivity(new Intent(getContext(), LoginActivity.class));
        }
    }


    private void getServicePhone() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", Constant.token);
        addObserver(iBaseApi.servicePhone(builder.build()), new NetworkObserver<ApiResult<PhoneData>>() {
            @Override
            public void onSuccess(ApiResult<PhoneData> result) {
                showPhonePopWindow(result.getData().getPhone());
            }
        });
    }

    private void showPhonePopWindow(String phone) {
        // Dims the host activity's whole window to 0.6 opacity while the popup is open; the
        // dismiss listener restores it to 1.0.
        setAlpha(0.6f);
        PhonePopWindow popupWindow = new PhonePopWindow(getContext(), phone);
        // layout supplies only the parent window; BOTTOM with zero offsets places the popup
        // against the bottom edge.
        popupWindow.showAtLocation(layout, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setAlpha(1f);
            }
        });
    }

    /**
     * 设置屏幕透明度
     *
     * @param alpha 0.0f-1.0f
     */
    private void setAlpha(float alpha) {
        // Window attributes are read, edited and written back; changing lp alone has no effect
        // until setAttributes applies it.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alpha;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
    }


    @OnClick(R.id.tv_xieyi1)
    public void xieyi1() {
        // No login check precedes this; the agreement text is fetched on every tap and passed as
        // the content extra with the title "服务协议" (service agreement).
        addObserver(iBaseApi.xieyi1(), new NetworkObserver<ApiResult<String>>() {
            @Override
            public void onSuccess(ApiResult<String> result) {
                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra("content", result.getData());
                intent.putExtra("title", "服务协议");
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.tv_xieyi2)
    public void xieyi2() {
        // Same flow as xieyi1 but for the privacy policy, titled "隐私政策".
        addObserver(iBaseApi.xieyi2(), new NetworkObserver<ApiResult<String>>() {
            @Override
            public void onSuccess(ApiResult<String> result) {
                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra("content", result.getData());
                intent.putExtra("title", "隐私政策");
                startActivity(intent);
            }
        });
    }
}
