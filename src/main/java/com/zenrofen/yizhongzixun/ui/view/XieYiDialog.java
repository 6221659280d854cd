/*
 * Builds a dialog that cannot be cancelled, with two tappable spans in its text, and reports every
 * user action to one OnXieyiListener. Cancel and accept dismiss the dialog before calling the
 * listener. The two spans call user() and yinsi() and leave the dialog open. setOnXieyiListener
 * must be called before the user can tap anything, because each handler calls the listener
 * directly.
 */
package com.zenrofen.yizhongzixun.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.zenrofen.yizhongzixun.R;

/**
 * 首次进入时的服务协议和隐私政策弹窗
 */
public class XieYiDialog {
    private OnXieyiListener listener;

    public Dialog create(Activity activity) {
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_xieyi);
        // Back and outside taps do not close it, so the user can leave it only through cancel or
        // accept.
        dialog.setCancelable(false);

        // Each span starts at indexOf of its bracketed title and covers 6 characters, the whole
        // title including both brackets. For example, 《用户协议》 starts at index 7, so its span is 7
        // to 13. If the text is edited so a title is missing, indexOf returns -1 and setSpan gets
        // an invalid range.
        String text = "请您阅读并同意《用户协议》和《隐私政策》后开始使用我们的服务。";
        SpannableString content = new SpannableString(text);
        content.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.user();
            }
        }, text.indexOf("《用户协议》"), text.indexOf("《用户协议》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.yinsi();
            }
        }, text.indexOf("《隐私政策》"), text.indexOf("《隐私政策》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView contentTv = dialog.findViewById(R.id.tv_content);
        contentTv.setText(content);
        // LinkMovementMethod is what makes the ClickableSpans respond to taps.
        contentTv.setMovementMethod(LinkMovementMethod.getInstance());

        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.cancel();
            }
        });
        dialog.findViewById(R.id.tv_accept).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.accept();
            }
        });
        return dialog;
    }

    public void setOnXieyiListener(OnXieyiListener listener) {
        this.listener = listener;
    }

    public interface OnXieyiListener {
        void cancel();

        void accept();

        void user();

        void yinsi();
    }
}
