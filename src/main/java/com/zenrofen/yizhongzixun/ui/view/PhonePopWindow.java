package com.zenrofen.yizhongzixun.ui.view;

import android.content.Context;
import android.widget.PopupWindow;

public class PhonePopWindow extends PopupWindow {
    public PhonePopWindow(Context context, String phone) {
        super(context);
    }
}
