package com.zenrofen.yizhongzixun.ui.view;

import android.app.Activity;
import android.app.Dialog;

import com.zenrofen.yizhongzixun.network.bean.ProcessData;

import java.util.List;

public class OrderProcessDialog  {
    public Dialog create(Activity activity, List<ProcessData.DataBean> list, String name, String more) {
        return new Dialog(activity);
    }
}
