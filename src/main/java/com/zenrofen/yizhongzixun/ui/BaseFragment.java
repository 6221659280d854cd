/*
 * Mirrors the activity base for fragments: Retrofit service creation, toasts, a delayed-close
 * loading dialog and RxJava request handling tied to the fragment's lifecycle. Requests added
 * through addObserver run on the IO scheduler, call back on the main thread by default, and are
 * held in a composite that is created in onCreate and unsubscribed in onDestroy. NetworkObserver
 * drives the loading dialog from onStart to the first result, error or completion, and routes each
 * ApiResult by its code. Context comes from getContext, so these helpers expect the fragment to be
 * attached.
 */
package com.zenrofen.yizhongzixun.ui;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.zenrofen.yizhongzixun.network.base.ApiResult;
import com.zenrofen.yizhongzixun.network.base.RetrofitUtils;
import com.zenrofen.yizhongzixun.network.base.error.ResultException;
import com.zenrofen.yizhongzixun.ui.view.LoadingDialog;

import retrofit2.HttpException;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseFragment extends Fragment {
    protected static final String TAG = BaseFragment.class.getSimpleName();

    public CompositeSubscription subscriptions;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must exist before addObserver is called; until onCreate runs, requests are silently
        // dropped.
        subscriptions = new CompositeSubscription();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops callbacks that would otherwise reach a destroyed fragment.
        clearObservers();
    }

    public <T> T initApi(Class<T> service){
        // Uses getContext only to reach the shared instance; each call creates a fresh service
        // proxy.
        return RetrofitUtils.getInstance(getContext()).getRetrofit().create(service);
    }

    public void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }
    /**
     * getString throws IllegalStateException when the fragment is not attached.
     */
    public void showToast(int resId) {
        showToast(getString(resId));
    }

    private LoadingDialog mProgressDialog;
    // counts showLoading calls; a delayed close that a later show overtook is skipped
    private volatile int loadingShown;

    public void showLoading() {
        if (mProgressDialog == null) {
            // The dialog is bound to the context at first use and kept afterwards.
            mProgressDialog = new LoadingDialog(getContext());
        }
        try {
            // Order matters: the hide captures the current count before the increment, so its
            // delayed close finds a newer count and leaves the new dialog up.
            hideLoading();
            loadingShown++;
            mProgressDialog.show();
        } catch (Exception ex) {
            Log.wtf(TAG, "showLoading出错", ex);
        }
    }

    public void hideLoading() {
        try {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                // 延迟200毫秒后在后台线程关闭加载框，其间又显示过则不关闭
                final int shown = loadingShown;
                Thread dismiss = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(200);
                            // Runs off the main thread after 200 ms. With shown 5 and loadingShown
                            // still 5 it cancels the dialog; with loadingShown at 6 it leaves it.
                            if (shown == loadingShown) mProgressDialog.cancel();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                });
                dismiss.start();
            }
        } catch (Exception ex) {
            Log.wtf(TAG, "hideLoading出错", ex);
        }
    }

    /**
     * Request work runs on IO and callbacks run on the main thread; with subscriptions null,
     * nothing is subscribed at all.
     */
    public <P> void addObserver(Observable<P> observable, NetworkObserver observer) {
        if (subscriptions != null) {
            subscriptions.add(observable.compose(this.<P>applySchedulers())
                    .subscribe(observer));
        }
    }

    /**
     * Callbacks arrive on the given scheduler instead of the main thread.
     */
    public <P> void addObserver(Observable<P> observable, NetworkObserver observer, Scheduler thread) {
        if (subscriptions != null) {
            subscriptions.add(observable.subscribeOn(Schedulers.io()).observeOn(thread).subscribe(observer));
        }
    }

    private <T> Observable.Transformer<T, T> applySchedulers() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * After this the composite stays unsubscribed, so later additions are unsubscribed at once and
     * repeated calls are skipped.
     */
    public void clearObservers(){
        if (subscriptions != null && !subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
            subscriptions.clear();
        }
    }

    private void showLoginDialog(String msg){
    }


    private void onHttpError(Throwable e) {

        if (e instanceof HttpException) {
            int errorCode = ((HttpException)e).code();

        }
    }
    // 网络请求回调集合中添加回调，同时处理错误问题，显示错误内容
    public abstract class NetworkObserver<T extends ApiResult> extends Subscriber<T> {

        private boolean renderView = true;
        private boolean checkHttpError = false;

        public NetworkObserver() {
        }

        /**
         * @param renderView 是否需要显示loading
         */
        public NetworkObserver(boolean renderView) {
            this.renderView = renderView;
        }
        /**
         * @param renderView 是否需要显示loading
         * @param checkHttpError 是否检测http错误
         */
        public NetworkObserver(boolean renderView,boolean checkHttpError) {
            this.renderView = renderView;
            this.checkHttpError = checkHttpError;
        }

        @Override
        public void onStart() {
            super.onStart();
            if (renderView) showLoading();
        }

        @Override
        public void onNext(T args) {
            // Code 200 calls onSuccess, 300 goes to showLoginDialog, and any other code toasts the
            // message; hiding follows in every case.
            if (args.getCode() == 200) {
                onSuccess(args);
            } else if (args.getCode() == 300){
                showLoginDialog(args.getMsg());
            }else {
                showToast(args.getMsg());
            }
            if (renderView) hideLoading();
        }

        /**
         * 网络错误
         */
        @Override
        public void onError(Throwable e) {
            // Wrapped so that an exception thrown by a handler or a toast is only logged.
            try {
                Log.wtf(TAG, e);
                if (renderView) {
                    onRemoteInvocationError(e);
                    hideLoading();
                }
                if (checkHttpError) onHttpError(e);
                if (e instanceof ResultException) {
                    showToast(e.getMessage());
                }
            } catch (Exception e1) {
                Log.e(TAG, e1.getLocalizedMessage());
            }
        }

        @Override
        public void onCompleted() {
            // Hides the dialog when the stream ends; with renderView false the dialog is left
            // alone.
            if (renderView) hideLoading();
        }

        public abstract void onSuccess(T t);

        /**
         * 重写后可做一些非UI的后续处理逻辑
         */
        public void onRemoteInvocationError(Throwable e) {
        }

    }
}
