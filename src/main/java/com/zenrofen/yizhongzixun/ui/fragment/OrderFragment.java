/*
 * Presents six order tiles. Tiles one to five each open their matching CreateOrder activity when
 * SharedPreferencesHelp reports a logged-in user, and LoginActivity otherwise. The sixth shows
 * only a toast and has no login check. The fragment makes no network calls and keeps no state;
 * ButterKnife.bind in onCreateView attaches the handlers.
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
import com.zenrofen.yizhongzixun.ui.BaseFragment;
import com.zenrofen.yizhongzixun.ui.activity.order.CreateOrder1Activity;
import com.zenrofen.yizhongzixun.ui.activity.order.CreateOrder2Activity;
import com.zenrofen.yizhongzixun.ui.activity.order.CreateOrder3Activity;
import com.zenrofen.yizhongzixun.ui.activity.order.CreateOrder4Activity;
import com.zenrofen.yizhongzixun.ui.activity.order.CreateOrder5Activity;
import com.zenrofen.yizhongzixun.ui.login.LoginActivity;
import com.zenrofen.yizhongzixun.utils.SharedPreferencesHelp;

public class OrderFragment extends BaseFragment {


    /**
     * Attaches an empty arguments Bundle; nothing here reads it.
     */
    public static OrderFragment newInstance() {

        Bundle args = new Bundle();

        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_order, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    /**
     * Same pattern as order2 to order5: login state is read at tap time, so logging in elsewhere
     * takes effect on the next tap without recreating the fragment.
     */
    @OnClick(R.id.iv_order1)
    public void order1() {

        if (SharedPreferencesHelp.getInstance(getContext()).isLogin()) {

            startActivity(new Intent(getContext(), CreateOrder1Activity.class));

        }else {

            startActivity(new Intent(getContext(), LoginActivity.class));

        }

    }

    @OnClick(R.id.iv_order2)
    public void order2() {

        if (SharedPreferencesHelp.getInstance(getContext()).isLogin()) {

            startActivity(new Intent(getContext(), CreateOrder2Activity.class));

        }else {

            startActivity(new Intent(getContext(), LoginActivity.class));

        }



    }

    @OnClick(R.id.iv_order3)
    public void order3() {

        if (SharedPreferencesHelp.getInstance(getContext()).isLogin()) {

            startActivity(new Intent(getContext(), CreateOrder3Activity.class));

        }else {

            startActivity(new Intent(getContext(), LoginActivity.class));

        }

    }

    @OnClick(R.id.iv_order4)
    public void order4() {

        if (SharedPreferencesHelp.getInstance(getContext()).isLogin()) {

            startActivity(new Intent(getContext(), CreateOrder4Activity.class));

        }else {

            startActivity(new Intent(getContext(), LoginActivity.class));

        }

    }

    @OnClick(R.id.iv_order5)
    public void order5() {

        if (SharedPreferencesHelp.getInstance(getContext()).isLogin()) {

            startActivity(new Intent(getContext(), CreateOrder5Activity.class));

        }else {

            startActivity(new Intent(getContext(), LoginActivity.class));

        }

    }

    /**
     * Shows a toast only; no activity is opened and login is not checked.
     */
    @OnClick(R.id.iv_order6)
    public void order6() {

        showToast("努力开发中...");

    }

}
