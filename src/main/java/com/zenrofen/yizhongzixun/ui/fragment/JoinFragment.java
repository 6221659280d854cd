/*
 * Offers two join entries. Each tap first checks the stored login state and sends logged-out users
 * to LoginActivity; otherwise it asks the server for the user's join status using the token.
 * initStatus then acts on the reply. Status "0" opens the company or personal join form depending
 * on which entry was tapped, statuses "1" to "3" only show a toast, and anything else does
 * nothing. The joinType passed to isJoin is carried unchanged through the network callback into
 * initStatus.
 */
package com.zenrofen.yizhongzixun.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrofen.yizhongzixun.R;
import com.zenrofen.yizhongzixun.network.IBaseApi;
import com.zenrofen.yizhongzixun.network.base.ApiResult;
import com.zenrofen.yizhongzixun.network.bean.JoinStatusData;
import com.zenrofen.yizhongzixun.ui.BaseFragment;
import com.zenrofen.yizhongzixun.ui.activity.CompanyJoinActivity;
import com.zenrofen.yizhongzixun.ui.activity.PersonalJoinActivity;
import com.zenrofen.yizhongzixun.ui.login.LoginActivity;
import com.zenrofen.yizhongzixun.utils.Constant;
import com.zenrofen.yizhongzixun.utils.SharedPreferencesHelp;

import okhttp3.MultipartBody;

public class JoinFragment extends BaseFragment {

    /**
     * Created in onCreateView; isJoin relies on it being set.
     */
    private IBaseApi iBaseApi;


    public static JoinFragment newInstance() {

        Bundle args = new Bundle();

        JoinFragment fragment = new JoinFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_join, container, false);
        ButterKnife.bind(this, view);

        iBaseApi = initApi(IBaseApi.class);

        return view;
    }

    //是否加盟
    public void isJoin(final int joinType) {

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", Constant.token);

        addObserver(iBaseApi.isJoin(builder.build()), new NetworkObserver<ApiResult<JoinStatusData>>() {
            @Override
            public void onSuccess(ApiResult<JoinStatusData> result) {

                initStatus(result,joinType);

            }
        });


    }

    private void initStatus(ApiResult<JoinStatusData> result, int joinType) {

        // getData() must be non-null here; the status arrives as a string code.
        String status = result.getData().getStatus();

        // The string code is first mapped to an int for the numeric switch below. For example, "2"
        // becomes 2 and shows the review toast, while "5" becomes -1.
        int statusCode;
        switch (status){
            case "0":statusCode=0;break;
            case "1":statusCode=1;break;
            case "2":statusCode=2;break;
            case "3":statusCode=3;break;
            // Unknown codes land here and match no case below, so the tap has no visible effect.
            default:statusCode=-1;
        }
        switch (statusCode){
            case 0:
                // join1 passes 1, so status "0" from tv_join1 opens CompanyJoinActivity; join2
                // passes 2 and gets PersonalJoinActivity.
                if (joinType == 1){

                    startActivity(new Intent(getContext(), CompanyJoinActivity.class));

                }else {

                    startActivity(new Intent(getContext(), PersonalJoinActivity.class));

                }
                break;
            case 1:
                showToast("已加盟");
                break;
            case 2: //2审核中
                showToast("正在审核");
                break;
            case 3:
                showToast("加盟被禁用");
                break;

        }

    }


    /**
     * Login is checked locally before any request is sent.
     */
    @OnClick(R.id.tv_join1)
    public void join1() {

        if (SharedPreferencesHelp.getInstance(getContext()).isLogin()) {

            isJoin(1);

        }else {

            startActivity(new Intent(getContext(), LoginActivity.class));
        }




    }

    @OnClick(R.id.tv_join2)
    public void join2() {

        if (SharedPreferencesHelp.getInstance(getContext()).isLogin()) {

            isJoin(2);

        }else {

            startActivity(new Intent(getContext(), LoginActivity.class));
        }

    }

}
