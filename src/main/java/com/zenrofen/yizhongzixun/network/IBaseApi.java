/*
 * Declares the server endpoints as Retrofit POST calls relative to the base URL. Each returns an
 * rx Observable that emits one ApiResult wrapper. All but the three agreement calls take a
 * multipart form body built by the caller; the agreement calls take no body and return the
 * document as a String. Endpoints declared with a raw ApiResult give callers only code and msg,
 * with an untyped data field.
 */
package com.zenrofen.yizhongzixun.network;

import com.zenrofen.yizhongzixun.network.base.ApiResult;
import com.zenrofen.yizhongzixun.network.bean.ArticleData;
import com.zenrofen.yizhongzixun.network.bean.CodeData;
import com.zenrofen.yizhongzixun.network.bean.ForgetPwdData;
import com.zenrofen.yizhongzixun.network.bean.HomeData;
import com.zenrofen.yizhongzixun.network.bean.JoinStatusData;
import com.zenrofen.yizhongzixun.network.bean.LoginData;
import com.zenrofen.yizhongzixun.network.bean.MsgNumBean;
import com.zenrofen.yizhongzixun.network.bean.NoticeData;
import com.zenrofen.yizhongzixun.network.bean.OrderData;
import com.zenrofen.yizhongzixun.network.bean.OrderDetailsData;
import com.zenrofen.yizhongzixun.network.bean.PhoneData;
import com.zenrofen.yizhongzixun.network.bean.ProcessData;
import com.zenrofen.yizhongzixun.network.bean.UserData;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 接口，每个请求以表单(MultipartBody)提交
 */
public interface IBaseApi {

    /**
     * The LoginData result carries the session token.
     */
    @POST("api/login")
    Observable<ApiResult<LoginData>> login(@Body MultipartBody body);

    /**
     * CompanyJoinActivity sends the phone plus sms_sign set to company. CodeData has no fields, so
     * only code and msg are useful.
     */
    @POST("api/getCode")
    Observable<ApiResult<CodeData>> getCode(@Body MultipartBody body);

    /**
     * findPwd yields a phone and a token; findPwd2 yields a LoginData token.
     */
    @POST("api/findPwd")
    Observable<ApiResult<ForgetPwdData>> findPwd(@Body MultipartBody body);

    @POST("api/findPwd2")
    Observable<ApiResult<LoginData>> findPwd2(@Body MultipartBody body);

    // 服务协议
    @POST("api/xieyi1")
    Observable<ApiResult<String>> xieyi1();

    // 隐私政策
    @POST("api/xieyi2")
    Observable<ApiResult<String>> xieyi2();

    // 加盟服务协议
    @POST("api/xieyi3")
    Observable<ApiResult<String>> xieyi3();

    /**
     * A single call returns the banner, article and notice lists together.
     */
    @POST("api/homeData")
    Observable<ApiResult<HomeData>> homeData(@Body MultipartBody body);

    @POST("api/article")
    Observable<ApiResult<ArticleData>> article(@Body MultipartBody body);

    @POST("api/isJoin")
    Observable<ApiResult<JoinStatusData>> isJoin(@Body MultipartBody body);

    /**
     * The raw ApiResult return means callers learn only success or failure, with no typed payload.
     */
    @POST("api/personalJoin")
    Observable<ApiResult> personalJoin(@Body MultipartBody body);

    @POST("api/companyJoin")
    Observable<ApiResult> companyJoin(@Body MultipartBody body);

    @POST("api/msgNum")
    Observable<ApiResult<MsgNumBean>> msgNum(@Body MultipartBody body);

    @POST("api/getUserInfo")
    Observable<ApiResult<UserData>> getUserInfo(@Body MultipartBody body);

    @POST("api/servicePhone")
    Observable<ApiResult<PhoneData>> servicePhone(@Body MultipartBody body);

    @POST("api/noticeList")
    Observable<ApiResult<NoticeData>> noticeList(@Body MultipartBody body);

    /**
     * Paged: ProgressQueryActivity sends page "1" together with the token.
     */
    @POST("api/orderList")
    Observable<ApiResult<OrderData>> orderList(@Body MultipartBody body);

    @POST("api/orderDetails")
    Observable<ApiResult<OrderDetailsData>> orderDetails(@Body MultipartBody body);

    /**
     * The result is a list of sort and process string pairs.
     */
    @POST("api/processList")
    Observable<ApiResult<ProcessData>> processList(@Body MultipartBody body);

    /**
     * All five createOrder endpoints return a raw ApiResult, so success is the only signal the
     * caller gets.
     */
    @POST("api/createOrder1")
    Observable<ApiResult> createOrder1(@Body MultipartBody body);

    @POST("api/createOrder2")
    Observable<ApiResult> createOrder2(@Body MultipartBody body);

    @POST("api/createOrder3")
    Observable<ApiResult> createOrder3(@Body MultipartBody body);

    @POST("api/createOrder4")
    Observable<ApiResult> createOrder4(@Body MultipartBody body);

    @POST("api/createOrder5")
    Observable<ApiResult> createOrder5(@Body MultipartBody body);
}
