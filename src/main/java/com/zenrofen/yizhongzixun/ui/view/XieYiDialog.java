package com.zenrofen.yizhongzixun.ui.view;

import android.app.Activity;
import android.app.Dialog;

public class XieYiDialog  {
    public Dialog create(Activity activity) {
        return new Dialog(activity);
    }

    public void setOnXieyiListener(OnXieyiListener listener) {
    }

    public interface OnXieyiListener {
        void cancel();

        void accept();

        void user();

        void yinsi();
    }
}
