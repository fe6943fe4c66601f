package com.bellerio.azcr.network;

import com.bellerio.azcr.base.BaseResponse;
import com.bellerio.azcr.bean.response.AliTokenBean;
import com.bellerio.azcr.bean.response.AreaBean;
import com.bellerio.azcr.bean.response.BankCardInfoBean;
import com.bellerio.azcr.bean.response.BillBean;
import com.bellerio.azcr.bean.response.CardBean;
import com.bellerio.azcr.bean.response.ExceptionBean;
import com.bellerio.azcr.bean.response.GoodsDetailBean;
import com.bellerio.azcr.bean.response.LoginBean;
import com.bellerio.azcr.bean.response.MessageBean;
import com.bellerio.azcr.bean.response.OrderBean;
import com.bellerio.azcr.bean.response.RefuseReasonBean;
import com.bellerio.azcr.bean.response.StatisticsBean;
import com.bellerio.azcr.bean.response.UserBean;
import com.bellerio.azcr.bean.response.WalletInfo;
import com.bellerio.azcr.bean.response.WithdrawBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * @description: 接口集合
 */
public interface API {

    /*************************************************基础数据**********************************************/

    //获取通用错误描述
    @GET("Info/GetExpList")
    Observable<BaseResponse<ArrayList<ExceptionBean>>> getExceptionList(@HeaderMap Map<String, String> headers, @Query("token") String token, @Query("status") String status);

    //获取子级通用错误描述
    @GET("Info/GetExpListByPid")
    Observable<BaseResponse<ArrayList<ExceptionBean>>> getChildExceptionList(@HeaderMap Map<String, String> headers, @Query("token") String token, @Query("pid") String pid);

    //获取省市区
    @GET("Info/GetArea")
    Observable<BaseResponse<ArrayList<AreaBean>>> getArea(@HeaderMap Map<String, String> headers, @Query("token") String token, @Query("pid") String pid);


    /*************************************************登录登出**********************************************/

    //登录
    @POST("auth/login")
    Observable<BaseResponse<LoginBean>> login(@HeaderMap Map<String, String> headers, @Body RequestBody requestBody);

    //登出
    @POST("auth/logout")
    Observable<BaseResponse> logout(@HeaderMap Map<String, String> headers, @Body RequestBody requestBody);


    /*************************************************阿里云一键认证**********************************************/

    //获取Ali的认证Token
    @GET("CloudAuth/GetToken")
    Observable<BaseResponse<AliTokenBean>> getAliAuthToken(@HeaderMap Map<String, String> headers, @Query("token") String token);

    //获取Ali的认证结果
    @GET("CloudAuth/GetResult")
    Observable<BaseResponse<UserBean>> getAliAuthResult(@HeaderMap Map<String, String> headers, @Query("token") String token, @Query("ticketId") String ticketId);

    //实名认证
    @POST("User/AuthNew")
    Observable<BaseResponse<UserBean>> userAuth(@HeaderMap Map<String, String> headers, @Body RequestBody requestBody);


    /*************************************************钱包流水账**********************************************/

    //获取钱包信息
    @GET("Wallet/Get")
    Observable<BaseResponse<WalletInfo>> getWalletInfo(@HeaderMap Map<String, String> headers, @Query("token") String token);

    //获取账单流水
    @GET("Wallet/GetInsatllFunDateil")
    Observable<BaseResponse<BillBean>> getBillList(@HeaderMap Map<String, String> headers, @Query("token") String token, @Query("year") String year, @Query("month") String month, @Query("pageIndex") String pageIndex);


    /*************************************************银行卡操作**********************************************/

    //银行卡验证
    @GET("Wallet/GetBankInfo")
    Observable<BaseResponse<BankCardInfoBean>> getBankInfo(@HeaderMap Map<String, String> headers, @Query("token") String token, @Query("acctNumber") String acctNumber, @Query("acctName") String acctName);

    //获取银行卡列表
    @GET("Wallet/GetBankCardList")
    Observable<BaseResponse<ArrayList<CardBean>>> getBankCardList(@HeaderMap Map<String, String> headers, @Query("token") String token);

    //绑定银行卡
    @POST("Wallet/BankInfo")
    Observable<BaseResponse> bindBankCard(@HeaderMap Map<String, String> headers, @Body RequestBody requestBody);

    //解绑银行卡
    @POST("Wallet/UnBankInfo")
    Observable<BaseResponse> unBind(@HeaderMap Map<String, String> headers, @Body RequestBody requestBody);


    /*************************************************提现**********************************************/

    //提现配置
    @POST("Wallet/WithdrawCash")
    Observable<BaseResponse<WithdrawBean>> getWithDrawConfig(@HeaderMap Map<String, String> headers, @Body RequestBody requestBody);

    //提现
    @POST("Wallet/WithdrawCashApply")
    Observable<BaseResponse> withdraw(@HeaderMap Map<String, String> headers, @Body RequestBody requestBody);


    /*************************************************发送验证码**********************************************/

    //发送登陆短信验证码
    @POST("message/sendAuthCode")
    Observable<BaseResponse> sendAuthCode(@HeaderMap Map<String, String> headers, @Body RequestBody requestBody);

    //发送绑卡验证码
    @POST("message/SendBindBankCode")
    Observable<BaseResponse> sendBindBankCode(@HeaderMap Map<String, String> headers, @Body RequestBody requestBody);

    //发送解绑短信验证码
    @POST("message/SendUnbindCode")
    Observable<BaseResponse> sendUnbindAuthCode(@HeaderMap Map<String, String> headers, @Body RequestBody requestBody);


    /*************************************************消息**********************************************/

    //获取系统消息列表
    @GET("message/getlist")
    Observable<BaseResponse<ArrayList<MessageBean>>> getMessageList(@HeaderMap Map<String, String> headers, @Query("token") String token, @Query("pageIndex") String pageIndex);

    //获取系统信息详情
    @GET("message/getmsg")
    Observable<BaseResponse<MessageBean>> getMessageDetail(@HeaderMap Map<String, String> headers, @Query("token") String token, @Query("msgId") String msgId);


    /*************************************************首页**********************************************/

    //获取首页统计信息
    @GET("Orders/GetStatistics")
    Observable<BaseResponse<StatisticsBean>> getStatistics(@HeaderMap Map<String, String> headers, @Query("token") String token);

    //获取订单列表
    @GET("Orders/GetList")
    Observable<BaseResponse<ArrayList<OrderBean>>> getOrderList(@HeaderMap Map<String, String> headers, @Query("token") String token, @Query("status") String status, @Query("pageIndex") String pageIndex);

    //获取订单详情
    @GET("Orders/Get")
    Observable<BaseResponse<OrderBean>> getOrderDetail(@HeaderMap Map<String, String> headers, @Query("token") String token, @Query("orderId") String orderId);

    //接单
    @POST("Orders/Accept")
    Observable<BaseResponse> acceptOrder(@HeaderMap Map<String, String> headers, @Body RequestBody requestBody);

    //拒单
    @POST("Orders/Reject")
    Observable<BaseResponse> refuseOrder(@HeaderMap Map<String, String> headers, @Body RequestBody requestBody);

    //预约
    @POST("Orders/Reserve")
    Observable<BaseResponse> reserve(@HeaderMap Map<String, String> headers, @Body RequestBody requestBody);

    //提货反馈
    @POST("Orders/pickup")
    Observable<BaseResponse> feedbackPicked(@HeaderMap Map<String, String> headers, @Body RequestBody requestBody);

    //安装反馈
    @POST("Orders/Installed")
    Observable<BaseResponse> feedbackInstalled(@HeaderMap Map<String, String> headers, @Body RequestBody requestBody);

    //异常反馈
    @POST("Orders/Report")
    Observable<BaseResponse> feedBackException(@HeaderMap Map<String, String> headers, @Body RequestBody requestBody);


    /*************************************************其他**********************************************/

    //获取商品详情
    @GET("Orders/GetDetail")
    Observable<BaseResponse<GoodsDetailBean>> getGoodsDetail(@HeaderMap Map<String, String> headers, @Query("token") String token, @Query("orderId") String orderId);

    //获取拒单原因
    @GET("Info/GetRefuseReason")
    Observable<BaseResponse<ArrayList<RefuseReasonBean>>> getRefuseReason(@HeaderMap Map<String, String> headers, @Query("token") String token);

}
