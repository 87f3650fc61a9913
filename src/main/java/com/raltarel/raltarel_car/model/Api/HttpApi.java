/*
 * Declares the backend endpoints as a Retrofit service interface, so Retrofit builds the
 * implementation at runtime from each method's verb, path and parameter annotations. Every path
 * begins with a slash, so Retrofit resolves it against the host root, and any path segment in the
 * base URL is dropped. Methods returning Observable send nothing until subscribed and deliver the
 * body converted to the declared bean. Methods returning Call need execute or enqueue and hand
 * back the raw ResponseBody. Several methods share one path and differ only in argument or
 * response type, so the request is the same and only the parsed shape changes.
 */
package com.raltarel.raltarel_car.model.Api;

import com.raltarel.raltarel_car.bean.AccountListBean;
import com.raltarel.raltarel_car.bean.HistoryBean;
import com.raltarel.raltarel_car.bean.History_ListBean;
import com.raltarel.raltarel_car.bean.ImageBean;
import com.raltarel.raltarel_car.bean.ImmediatelyOrderIngBean;
import com.raltarel.raltarel_car.bean.Json_Bean;
import com.raltarel.raltarel_car.bean.Location_Bean;
import com.raltarel.raltarel_car.bean.LoginBean;
import com.raltarel.raltarel_car.bean.MessageBean;
import com.raltarel.raltarel_car.bean.Message_Update;
import com.raltarel.raltarel_car.bean.My_InfoBean;
import com.raltarel.raltarel_car.bean.NoticeBean;
import com.raltarel.raltarel_car.bean.OrderId_InfoBean;
import com.raltarel.raltarel_car.bean.OrderIngBean;
import com.raltarel.raltarel_car.bean.Presonnelid_Bean;
import com.raltarel.raltarel_car.bean.Reservation_InfoBean;
import com.raltarel.raltarel_car.bean.SelectAPP_InfoBean;
import com.raltarel.raltarel_car.bean.TokenBean;
import com.raltarel.raltarel_car.bean.UpdateBean;
import com.raltarel.raltarel_car.bean.Update_Bean;
import com.raltarel.raltarel_car.bean.Update_OpenidBean;
import com.raltarel.raltarel_car.bean.WithdrawBean;
import com.raltarel.raltarel_car.bean.car.Orders_Bean;
import com.raltarel.raltarel_car.bean.car.Update_Orders_Bean;
import com.raltarel.raltarel_car.bean.mall.AddMallOrderBean;
import com.raltarel.raltarel_car.bean.mall.CommentListBean;
import com.raltarel.raltarel_car.bean.mall.MallHomeBannerBean;
import com.raltarel.raltarel_car.bean.mall.MallPayBean;
import com.raltarel.raltarel_car.bean.mall.ProductBean;
import com.raltarel.raltarel_car.bean.mall.ProductCategoryListBean;
import com.raltarel.raltarel_car.bean.mall.ScoreBean;
import com.raltarel.raltarel_car.bean.mall.ShopInfoBean;
import com.raltarel.raltarel_car.bean.mall.StockListSkuBean;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * usages: 接口Api类
 */
public interface HttpApi {

    //用户中心
    @POST("/payForObject/pay/{personnelId}/{money}/{type}/{openId}")
    Observable<WithdrawBean> getWithdraw(@Path("personnelId") String personnelId, @Path("money") double money, @Path("type") String type, @Path("openId") String openId);

    //用户中心
    @POST("/customer/personnel/updatePersonnelAPP")
    Call<ResponseBody> getUpdate_OpenId(@Body Update_OpenidBean bean);

    //用户中心
    @POST("/customer/account/list")
    Observable<AccountListBean> getAccountList(@Body Presonnelid_Bean bean);

    //用户中心
    @GET("/customer/history/list")
    Observable<HistoryBean> getHistory_List(@Query("personnelid") String personnelId, @Query("operationtype") String operationType, @Query("createTime") String createTime, @Query("acountIs") String acountIs);

    //用户中心
    @GET("/customer/history/list")
    Observable<History_ListBean> getHistory_List_one(@Query("personnelid") String personnelId, @Query("operationtype") String operationType, @Query("createTime") String createTime, @Query("acountIs") String acountIs);

    //用户中心
    @GET("/customer/car/getOrderDetailInfo")
    Observable<OrderId_InfoBean> getOrderId_Info(@Query("id") String id);

    //用户中心
    @GET("/order/order/selectAPPOrderList")
    Observable<SelectAPP_InfoBean> getSelectAPPOrder(@Query("personnelId") String id);

    /**
     * Four methods post to this updatePersonnel path; this one sends a Location_Bean, the others a
     * Json_Bean, and all return the unparsed ResponseBody through a Call.
     */
    @POST("/customer/personnel/updatePersonnel")
    Call<ResponseBody> getUpdate_location(@Body Location_Bean json);

    /**
     * The id is substituted into the path, so getUserInfo("42") requests
     * /customer/statistics/getPersonnel/42.
     */
    @GET("/customer/statistics/getPersonnel/{id}")
    Call<ResponseBody> getUserInfo(@Path("id") String id);

    /**
     * Same endpoint and body type as getUpdate_password and getUpdatePersonnel; what gets updated
     * depends only on what the caller puts into the Json_Bean.
     */
    @POST("/customer/personnel/updatePersonnel")
    Call<ResponseBody> getUpdate_Phone(@Body Json_Bean json);

    @POST("/customer/personnel/updatePersonnel")
    Call<ResponseBody> getUpdate_password(@Body Json_Bean json);

    @POST("/customer/personnel/updatePersonnel")
    Call<ResponseBody> getUpdatePersonnel(@Body Json_Bean json);

    /**
     * Three methods post to /order/order/update and all parse the reply as UpdateBean;
     * getCar_Orders takes an Orders_Bean, the other two an Update_Orders_Bean.
     */
    @POST("/order/order/update")
    Observable<UpdateBean> getCar_Orders(@Body Orders_Bean orders_bean);

    @POST("/order/order/update")
    Observable<UpdateBean> getUpdate_Order(@Body Update_Orders_Bean orders_bean);

    @POST("/order/order/update")
    Observable<UpdateBean> getUpdate_Order_ok(@Body Update_Orders_Bean orders_bean);

    /**
     * getOrderIng and getimmediateOrderIng issue the same GET with the same three path values and
     * differ only in the bean the reply is parsed into.
     */
    @GET("/order/order/orderIng/{userId}/{personnelType}/{orderType}")
    Observable<OrderIngBean> getOrderIng(@Path("userId") String userId, @Path("personnelType") String personnelType, @Path("orderType") String orderType);

    @GET("/order/order/orderIng/{userId}/{personnelType}/{orderType}")
    Observable<ImmediatelyOrderIngBean> getimmediateOrderIng(@Path("userId") String userId, @Path("personnelType") String personnelType, @Path("orderType") String orderType);


    /**
     * Wraps the raw ResponseBody in an Observable, so the subscriber must read and parse the text
     * itself.
     */
    @GET("/order/order/getOrderInformation/{location}/{regionId}")
    Observable<ResponseBody> get_Reservation_Info(@Path("location") String location, @Path("regionId") String regionId);

    /**
     * userId and type fill the URL, while the My_InfoBean is serialized by the configured
     * converter as the request body.
     */
    @POST("/order/order/orderList/{userId}/{type}")
    Observable<Reservation_InfoBean> getOrder_now(@Path("userId") String userId, @Path("type") String type, @Body My_InfoBean bean);

    /**
     * The int LoginType is written into the path as text, so a value of 2 ends the URL with /2.
     */
    @GET("/message/api/login/{code}/{phone}/{LoginType}")
    Observable<LoginBean> get_Login(@Path("code") String code, @Path("phone") String phone, @Path("LoginType") int LoginType);


    @GET("/message/api/getToken/{refreshToken}")
    Observable<TokenBean> get_Token(@Path("refreshToken") String refreshtoken);

    @GET("/message/SentTextMessage/validateCode/{phone}/{code}")
    Observable<ResponseBody> onUpdatePhone(@Path("phone") String phone, @Path("code") String code);


    /**
     * The trailing 1 is fixed in the path; only the phone number varies per call.
     */
    @GET("/message/SentTextMessage/getPhone/{phone}/1")
    Observable<ResponseBody> Send_Code(@Path("phone") String phone);

    @Multipart
    @POST("/system/oss/savePic1")
    Observable<ImageBean> Before_car_washing(@Part MultipartBody.Part file1);

    @GET("/system/version/list")
    Observable<Update_Bean> getUpdate_APP(@Query("type") String type);

    //系统消息
    @GET("/message/message/getListMsg")
    Observable<NoticeBean> getMessageListMsg(@Query("publishObject") String publishObject, @Query("msgType") String msgType);

    @GET("/message/message/getList")
    Observable<MessageBean> getMessageList(@Query("publishObject") String publishObject);

    @POST("/message/message/update")
    Observable<UpdateBean> getMessage_Info(@Body Message_Update bean);

    /**
     * Each map entry becomes one query parameter; MallFragment_Model quotes the sorts value before
     * it gets here.
     */
    @GET("/mall/link/list")
    Observable<MallHomeBannerBean> getMallLink(@QueryMap Map<String, String> map);

    @GET("/mall/productCategory/list")
    Observable<ProductCategoryListBean> getProductCategoryList(@Query("isDelete") String isDelete,
                                                               @Query("showStatus") String showStatus);

    /**
     * Object values are written as text with toString, so an Integer 1 is sent as "1".
     */
    @GET("/mall/product/list")
    Observable<ProductBean> getProductList(@QueryMap Map<String, Object> map);

    @GET("/mall/product/get/{id}")
    Observable<ShopInfoBean> getProductInfo(@Path("id") String id);

    @GET("/mall/stock/list")
    Observable<StockListSkuBean> getStockSku(@Query("productId") String productId, @Query("isDelete") String isDelete);

    @GET("/mall/comment/list")
    Observable<CommentListBean> getCommentList(@QueryMap Map<String, String> map);

    /**
     * The map is sent as the request body through the configured converter, not as query
     * parameters.
     */
    @POST("/mall/orderMall/addOrder")
    Observable<AddMallOrderBean> getOrderMallAddOrder(@Body Map<String, String> map);

    @POST("/mall/paymentAPPMall/toPay/{orderId}")
    Observable<MallPayBean> getMallPay(@Path("orderId") String orderId);

    @GET("/mall/scoreSetting/list")
    Observable<ScoreBean> getScoreInfo(@Query("presonnelId") String presonnelId);
}
