/*
 * Shows one page chosen by intent extras in a fixed order. A url extra is loaded directly;
 * otherwise a content extra is rendered as HTML; otherwise an id extra triggers an article
 * request. The title extra sets the header first, and a loaded article's title and HTML then
 * replace the header and the page.
 */
package com.zenrofen.yizhongzixun.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrofen.yizhongzixun.R;
import com.zenrofen.yizhongzixun.network.IBaseApi;
import com.zenrofen.yizhongzixun.network.base.ApiResult;
import com.zenrofen.yizhongzixun.network.bean.ArticleData;
import com.zenrofen.yizhongzixun.ui.BaseActivity;
import com.zenrofen.yizhongzixun.utils.Constant;

import okhttp3.MultipartBody;

/**
 * 网页：显示链接(url)、HTML内容(content)或文章(id)
 */
public class WebActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.web_view)
    WebView webView;

    private IBaseApi iBaseApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
        iBaseApi = initApi(IBaseApi.class);

        titleTv.setText(getIntent().getStringExtra("title"));
        String url = getIntent().getStringExtra("url");
        String content = getIntent().getStringExtra("content");
        // Precedence matters: if a caller sets both url and content, content is ignored.
        if (url != null) {
            webView.loadUrl(url);
        } else if (content != null) {
            setContent(content);
        } else if (getIntent().hasExtra("id")) {
            getArticle(getIntent().getIntExtra("id", 0));
        }
    }

    private void setContent(String content) {
        // With null base and history URLs, the string renders as standalone UTF-8 HTML, so
        // relative links inside it have no base to resolve against.
        webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }

    private void getArticle(int id) {
        // The id is sent as a string form field alongside the token.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", Constant.token)
                .addFormDataPart("id", String.valueOf(id));
        addObserver(iBaseApi.article(builder.build()), new NetworkObserver<ApiResult<ArticleData>>() {
            @Override
            public void onSuccess(ApiResult<ArticleData> result) {
                titleTv.setText(result.getData().getTitle());
                setContent(result.getData().getContent());
            }
        });
    }

    @OnClick(R.id.rl_back)
    public void back() {
        finish();
    }
}
