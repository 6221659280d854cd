/*
 * Order shortcuts on top of the app test base. orders and createOrder call the API directly with
 * whatever Constant.token holds and block on the first answer, so after login a test can read or
 * plant orders without going through screens. The other helpers find and drive views.
 */
package com.zenrofen.yizhongzixun;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrofen.yizhongzixun.network.bean.OrderData;
import com.zenrofen.yizhongzixun.utils.Constant;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;


/** Small UI helpers shared by the order tests. */
public abstract class OrderTestBase extends AppTestBase {

    /** The logged-in user's orders of one status, newest first, as the server lists them. */
    protected static List<OrderData.DataBean> orders(String status) {
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("token", Constant.token)
                .addFormDataPart("page", "1").addFormDataPart("status", status).build();
        // Asks for page 1 only, so later pages are never included.
        return api().orderList(body).toBlocking().first().getData().getData();
    }

    protected static void createOrder(String name) {
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("token", Constant.token)
                .addFormDataPart("name", name).addFormDataPart("username", "李四").addFormDataPart("mobile", "13900000000").build();
        // Uses the first order form's endpoint with fixed contact fields; blocking means the order
        // exists before the test goes on.
        api().createOrder1(body).toBlocking().first();
    }

    /** Opens a picker field, turns its columns to the given rows and confirms. */
    protected static void pick(View field, int... rows) {
        click(field);
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Column i is tagged options(i+1): pick(field, 2, 0) sets options1 to 2 and options2 to 0.
        for (int i = 0; i < rows.length; i++) {
            ((NumberPicker) root.findViewWithTag("options" + (i + 1))).setValue(rows[i]);
        }
        click(root.findViewWithTag("submit"));
    }

    /** Lays the list out and returns its row views. */
    protected static List<View> rows(RecyclerView rv) {
        // Lays out 9000 px of rows; only the attached children are returned.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(9000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 9000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(rv.getChildAt(i));
        }
        return out;
    }

    /**
     * Walks depth-first, adding each view before its children to out, and returns that same list.
     */
    protected static List<View> all(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                all(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    protected static Dialog latestDialogWith(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Gives null when there is no dialog, when it is closed, or when it lacks the view.
        return d != null && d.isShowing() && d.findViewById(id) != null ? d : null;
    }
}
