/*
 * A full-width, content-height popup that shows one phone number. The caller must position and
 * show it.
 */
package com.zenrofen.yizhongzixun.ui.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenrofen.yizhongzixun.R;

/**
 * 客服电话弹窗：拨打打开拨号界面，取消关闭
 */
public class PhonePopWindow extends PopupWindow {
    public PhonePopWindow(final Context context, final String phone) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_phone, null);
        ((TextView) view.findViewById(R.id.tv_phone)).setText(phone);
        view.findViewById(R.id.tv_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL with a tel: URI opens the dialer with the number filled in rather
                // than placing the call; the popup then closes.
                context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
                dismiss();
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so the popup receives key input such as the back key.
        setFocusable(true);
    }
}
