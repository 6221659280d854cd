/*
 * Launch screen that decides where the app goes next. On the first run it shows the agreement
 * dialog: accept stores isFirst = 1 and continues, cancel finishes this screen, and the two links
 * fetch agreement text and open it in WebActivity. Otherwise, and after acceptance, a background
 * thread waits 1.2 s and reads the saved login. It sets the global token and opens MainActivity
 * when a login exists, or opens LoginActivity when none does, then finishes.
 */
package com.zenrofen.yizhongzixun.ui;

import android.content.Intent;
import android.os.Bundle;

import com.zenrofen.yizhongzixun.MainActivity;
import com.zenrofen.yizhongzixun.R;
import com.zenrofen.yizhongzixun.network.IBaseApi;
import com.zenrofen.yizhongzixun.network.base.ApiResult;
import com.zenrofen.yizhongzixun.network.bean.LoginData;
import com.zenrofen.yizhongzixun.ui.activity.WebActivity;
import com.zenrofen.yizhongzixun.ui.login.LoginActivity;
import com.zenrofen.yizhongzixun.ui.view.XieYiDialog;
import com.zenrofen.yizhongzixun.utils.Constant;
import com.zenrofen.yizhongzixun.utils.SharedPreferencesHelp;

/**
 * 开启页面
 */
public class GuideActivity extends BaseActivity {

    private Thread thread;
    private IBaseApi iBaseApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        // Created before either branch so the dialog's links can issue requests.
        iBaseApi = initApi(IBaseApi.class);
        if (isFirstEnterApp()){ //判断是否是第一次进入APP
            showXieyiDialog();
        }else {
            sleepToMain();
        }
    }

    private void sleepToMain(){
        thread = new Thread(new Runnable() { //延迟后跳转到主页或登录页
            @Override
            public void run() {
                try {
                    // An interrupt during this wait lands in the catch and skips navigation
                    // entirely.
                    Thread.sleep(1200);
                    LoginData login = SharedPreferencesHelp.getInstance(GuideActivity.this).getLogin();
                    if(login != null){ //判断用户是否登录
                        // The saved token is copied into Constant.token so it is set before
                        // MainActivity starts.
                        Constant.token = login.getToken();
                        startActivity(new Intent(GuideActivity.this, MainActivity.class));
                    }else {
                        startActivity(new Intent(GuideActivity.this, LoginActivity.class));
                    }
                    finish();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }

    public boolean isFirstEnterApp(){
        // Any stored value other than 1, including the value returned for a key never written,
        // counts as a first entry.
        return SharedPreferencesHelp.getInstance(this).getInt("isFirst") != 1;
    }

    public void showXieyiDialog(){
        XieYiDialog xieYiDialog = new XieYiDialog();
        xieYiDialog.create(this).show();
        xieYiDialog.setOnXieyiListener(new XieYiDialog.OnXieyiListener() {
            @Override
            public void cancel() {
                finish();
            }

            @Override
            public void accept() {
                // Storing 1 here is what makes later launches skip the dialog.
                SharedPreferencesHelp.getInstance(GuideActivity.this).putInt("isFirst", 1);
                sleepToMain();
            }

            @Override
            public void user() {
                getUserXieyi();
            }

            @Override
            public void yinsi() {
                getYinsiXieyi();
            }



        });
    }

    private void getUserXieyi(){
        // Uses the default NetworkObserver, so the loading dialog is shown and only a code-200
        // result opens the page with the returned text.
        addObserver(iBaseApi.xieyi1(), new NetworkObserver<ApiResult<String>>() {
            @Override
            public void onSuccess(ApiResult<String> stringApiResult) {
                Intent intent = new Intent(GuideActivity.this,WebActivity.class);
                intent.putExtra("content",stringApiResult.getData());
                intent.putExtra("title","服务协议");
                startActivity(intent);
            }
        });
    }

    private void getYinsiXieyi(){
        addObserver(iBaseApi.xieyi2(), new NetworkObserver<ApiResult<String>>() {
            @Override
            public void onSuccess(ApiResult<String> stringApiResult) {
                Intent intent = new Intent(GuideActivity.this,WebActivity.class);
                intent.putExtra("content",stringApiResult.getData());
                intent.putExtra("title","隐私政策");
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (thread!=null){
            // Only stops a thread still in its 1.2 s sleep; once the sleep is over, navigation and
            // finish still run.
            thread.interrupt();
        }
    }
}
