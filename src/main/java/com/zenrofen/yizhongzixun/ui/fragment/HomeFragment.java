/*
 * Shows the home screen. When the view is created, it posts the stored token as a multipart form
 * to the home-data endpoint. On success, the response is split into a banner carousel, an article
 * list and a rotating notice strip. Banner and article taps open WebActivity, either by link URL
 * or by article id. The progress tile goes to orders or to login depending on the stored login
 * state, while the join and order tiles are forwarded to an OnHomeListener that the host must set
 * with setOnHomeListener before those taps can happen.
 */
package com.zenrofen.yizhongzixun.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrofen.yizhongzixun.R;
import com.zenrofen.yizhongzixun.network.IBaseApi;
import com.zenrofen.yizhongzixun.network.base.ApiResult;
import com.zenrofen.yizhongzixun.network.bean.HomeData;
import com.zenrofen.yizhongzixun.ui.BaseFragment;
import com.zenrofen.yizhongzixun.ui.activity.OrderActivity;
import com.zenrofen.yizhongzixun.ui.activity.WebActivity;
import com.zenrofen.yizhongzixun.ui.adapter.HomeRvAdapter;
import com.zenrofen.yizhongzixun.ui.adapter.ImageAdapter;
import com.zenrofen.yizhongzixun.ui.login.LoginActivity;
import com.zenrofen.yizhongzixun.utils.Constant;
import com.zenrofen.yizhongzixun.utils.SharedPreferencesHelp;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

public class HomeFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.view_flipper)
    ViewFlipper viewFlipper;

    /**
     * Created by initApi in onCreateView before getData runs, because getData builds its request
     * from it.
     */
    private IBaseApi iBaseApi;

    /**
     * Host callback for the join and order tiles; it stays null until setOnHomeListener is called.
     */
    private OnHomeListener mListener;


    /**
     * Attaches an empty Bundle; nothing in this class reads any argument from it.
     */
    public static HomeFragment newInstance() {

        Bundle args = new Bundle();

        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Binding has to come before getData, because the success path writes into recyclerView,
        // banner and viewFlipper.
        ButterKnife.bind(this, view);

        iBaseApi = initApi(IBaseApi.class);

        getData();

        return view;
    }

    private void getData(){

        // The form body carries a single field, token, read from Constant.token at the moment the
        // request is built.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", Constant.token);

        // Only onSuccess is overridden here, so any other outcome is left to NetworkObserver's own
        // behaviour.
        addObserver(iBaseApi.homeData(builder.build()), new NetworkObserver<ApiResult<HomeData>>() {
            @Override
            public void onSuccess(ApiResult<HomeData> result) {

                initData(result.getData());

            }
        });
    }

    /**
     * Expects the banner, article and notice lists in the response to be non-null, since each
     * helper iterates or indexes its list directly.
     */
    private void initData(HomeData result) {

        initBanner(result.getBanner_list());

        setAdapter(result.getArticle_list());

        setViewFlipper(result.getNotice_list());

    }

    //广播
    private void setViewFlipper(List<HomeData.NoticeListBean> noticeList) {

        // Inflates one row per notice and appends it to the flipper; existing children are not
        // removed first.
        for (int i =0; i < noticeList.size(); i++){

            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_viewplipper,null);
            TextView textView = view.findViewById(R.id.text);
            textView.setText(noticeList.get(i).getContent());

            viewFlipper.addView(view);
        }
        viewFlipper.setFlipInterval(2500);

        // With zero or one notice the flipper stays still; automatic flipping every 2500 ms starts
        // only from two rows.
        if (noticeList.size() > 1){
            viewFlipper.startFlipping();

        }

    }

    private void initBanner(final List<HomeData.BannerListBean> bannerList) {

        // Builds one image URL per banner entry by prefixing its ad_code with a fixed image host,
        // in banner order, so index i here matches bannerList index i, which the click handler
        // relies on.
        List<String> list = new ArrayList<>();

        for (int i = 0; i < bannerList.size(); i++){
            list.add("http://img.example/"+bannerList.get(i).getAd_code());
        }

        // Registers this fragment as the banner's lifecycle observer, then sets the image adapter
        // and a circle indicator and starts the carousel.
        banner.addBannerLifecycleObserver(this)
                .setAdapter(new ImageAdapter(list,getContext()))
                .setIndicator(new CircleIndicator(getContext()))
                .start();

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {

                // position indexes bannerList directly; an empty ad_link means there is no target,
                // so the tap does nothing.
                if (!bannerList.get(position).getAd_link().isEmpty()){

                    Intent intent = new Intent(getContext(), WebActivity.class);
                    intent.putExtra("url", bannerList.get(position).getAd_link());
                    // This path sends a url and a fixed title, whereas article taps send only an
                    // id.
                    intent.putExtra("title", "详情");
                    startActivity(intent);

                }

            }
        });
    }

    private void setAdapter(final List<HomeData.ArticleListBean> articleList) {

        // A fresh layout manager and adapter are created each time this runs.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        HomeRvAdapter adapter = new HomeRvAdapter(getContext(),R.layout.item_rv_home,articleList);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                Intent intent = new Intent(getContext(), WebActivity.class);
                // Only the article id is passed; WebActivity gets no url extra on this path.
                intent.putExtra("id",articleList.get(position).getArticle_id());
                startActivity(intent);

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });

    }

    @OnClick(R.id.ll_progress)
    public void progress() {

        // Login state is read at tap time, so a login made elsewhere counts on the next tap.
        if (SharedPreferencesHelp.getInstance(getContext()).isLogin()) {

            startActivity(new Intent(getContext(), OrderActivity.class));

        }else {

            startActivity(new Intent(getContext(), LoginActivity.class));
        }

    }

    @OnClick(R.id.ll_join)
    public void join() {

        // Delegates to the host, which requires setOnHomeListener to have been called first.
        mListener.join();

    }

    @OnClick(R.id.ll_order)
    public void order(){

        mListener.order();

    }




    public void setOnHomeListener(OnHomeListener listener) {

        mListener = listener;

    }



    /**
     * Implemented by the host to handle the join and order tiles, which this fragment does not
     * navigate itself.
     */
    public interface OnHomeListener {

        void join();
        void order();

    }


}
