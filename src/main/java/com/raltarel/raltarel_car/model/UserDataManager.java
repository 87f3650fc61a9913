/*
 * Wraps the app's mall, address, order, payment, message and driver-order endpoints as static
 * methods that turn caller arguments into request maps and hand back the Call returned by the
 * networking helper. Each method fills a parameter map, adds the stored user token as a "token"
 * header, and passes a path, the maps and a response lambda to BaseNetworkUtils, or to
 * HHSoftNetworkUtils directly for the photo upload. Many lambdas parse the body as a JSON object,
 * read "code" and, only when it is 0, map the body with Gson onto a bean whose rows, or the bean
 * itself, go into an HHSoftBaseResponse for the first callback. Other lambdas only copy "code" or
 * "msg", or treat the literal body "1" as success. The second callback is passed straight to the
 * helper and never invoked here; the class keeps no state of its own.
 */
package com.raltarel.raltarel_car.model;

import android.text.TextUtils;

import com.tordatix.hhsoftlibrarykit.model.HHSoftBaseResponse;
import com.tordatix.hhsoftlibrarykit.utils.HHSoftNetworkUtils;
import com.google.gson.Gson;
import com.raltarel.raltarel_car.app.MyApplication;
import com.raltarel.raltarel_car.model.Api.Api;
import com.raltarel.raltarel_car.bean.MessageLink;
import com.raltarel.raltarel_car.bean.OrderId_InfoBean;
import com.raltarel.raltarel_car.bean.UpdateBean;
import com.raltarel.raltarel_car.bean.car.CarOrderBean;
import com.raltarel.raltarel_car.bean.mall.AddressAddBean;
import com.raltarel.raltarel_car.bean.mall.AddressListBean;
import com.raltarel.raltarel_car.bean.mall.CommentListBean;
import com.raltarel.raltarel_car.bean.mall.MallHomeBannerBean;
import com.raltarel.raltarel_car.bean.mall.MallOrderInfoBean;
import com.raltarel.raltarel_car.bean.mall.MallOrderListBean;
import com.raltarel.raltarel_car.bean.mall.MallPayBean;
import com.raltarel.raltarel_car.bean.mall.PersonnelBean;
import com.raltarel.raltarel_car.bean.mall.ProductBean;
import com.raltarel.raltarel_car.bean.mall.ProductCategoryInfoBean;
import com.raltarel.raltarel_car.bean.mall.ProductCategoryListBean;
import com.raltarel.raltarel_car.datamessage.BaseNetworkUtils;
import com.raltarel.raltarel_car.utils.UserInfoUtils;

import io.reactivex.functions.BiConsumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * 用户信息管理者
 */
public class UserDataManager {

    /**
     * 产品分类 商品分类
     *
     * @param biConsumer  成功回调
     * @param biConsumer1 失败回调
     * @return
     */

    public static Call<String> getProductCategoryList(final BiConsumer<Call<String>, HHSoftBaseResponse<List<ProductCategoryListBean.RowsBean>>> biConsumer,
                                                      final BiConsumer<Call<String>, Throwable> biConsumer1) {
        // Both filters are fixed and no paging keys are sent, so every call asks for the same
        // category list and the caller cannot change the query.
        Map<String, String> partMap = new HashMap<String, String>();
        partMap.put("isDelete", "0");
        partMap.put("showStatus", "1");

        Map<String, String> headerMap = new HashMap<String, String>();
        // The token is read from UserInfoUtils on every call rather than cached, so a token stored
        // after login is used by the next request; every method below builds its header the same
        // way.
        headerMap.put("token", UserInfoUtils.getUserToken(MyApplication.getAppContext()));

        String urlPath = "/mall/productCategory/list";

        // A null path list means no extra path arguments. The failure callback goes straight to
        // getRequestWith, so errors reported by the helper reach the caller without passing
        // through this lambda.
        return BaseNetworkUtils.getRequestWith(urlPath, null, partMap, headerMap, (call, result) -> {
            // If the body is not a JSON object, the constructor throws JSONException. RxJava's
            // BiConsumer.accept is declared to throw Exception, so the exception leaves the lambda
            // and the success callback is not called.
            JSONObject jsonObject = new JSONObject(result);
            ProductCategoryListBean productCategoryListBean = null;
            // optInt yields 0 when "code" is missing or not a number, so a body without a code is
            // treated as success. A body such as {"code":500} gives status 500 and leaves the bean
            // null.
            int status = jsonObject.optInt("code");
            if (status == 0) {
                // 解析 model
                productCategoryListBean = new Gson().fromJson(result, ProductCategoryListBean.class);
            }

            // 对外开放
            List<ProductCategoryListBean.RowsBean> rows = productCategoryListBean == null ? null : productCategoryListBean.getRows();
            // The callback runs whether or not code was 0, and the code itself is not copied. With
            // code 401, for example, the caller receives rows == null and must check for that
            // rather than wait for the failure callback.
            HHSoftBaseResponse<List<ProductCategoryListBean.RowsBean>> baseResponse = new HHSoftBaseResponse<>();
            baseResponse.rows = rows;
            biConsumer.accept(call, baseResponse);
        }, biConsumer1);
    }

    /**
     * 单个分类详情
     * @param id ID
     * @param biConsumer  成功回调
     * @param biConsumer1 失败回调
     * @return
     */

    public static Call<String> getProductCategoryIdInfo(String id,final BiConsumer<Call<String>, HHSoftBaseResponse<ProductCategoryInfoBean>> biConsumer,
                                                      final BiConsumer<Call<String>, Throwable> biConsumer1) {
        // Left empty because the category id travels in the URL path instead of the parameters.
        Map<String, String> partMap = new HashMap<String, String>();


        Map<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("token", UserInfoUtils.getUserToken(MyApplication.getAppContext()));

        // The id is concatenated without encoding: "12" gives "/mall/productCategory/get/12", and
        // a null id becomes the literal segment "null".
        String urlPath = "/mall/productCategory/get/"+id;

        return BaseNetworkUtils.getRequestWith(urlPath, null, partMap, headerMap, (call, result) -> {
            JSONObject jsonObject = new JSONObject(result);
            ProductCategoryInfoBean productCategoryListBean = null;
            int status = jsonObject.optInt("code");
            if (status == 0) {
                // 解析 model
                productCategoryListBean = new Gson().fromJson(result, ProductCategoryInfoBean.class);
            }

            // 对外开放
            HHSoftBaseResponse<ProductCategoryInfoBean> baseResponse = new HHSoftBaseResponse<>();
            // rows carries the single ProductCategoryInfoBean rather than a list; it is null when
            // code was not 0.
            baseResponse.rows = productCategoryListBean == null ? null : productCategoryListBean;
            biConsumer.accept(call, baseResponse);
        }, biConsumer1);
    }
    
     /*
     * @Description  mall图片bannder
     */
    public static Call<String> getMallLink(final BiConsumer<Call<String>, HHSoftBaseResponse<List<MallHomeBannerBean.RowsBean>>> biConsumer,
                                           final BiConsumer<Call<String>, Throwable> biConsumer1) {
        Map<String, String> partMap = new HashMap<String, String>();
        // A fixed actType filter; callers cannot ask for a different one.
        partMap.put("actType", "2");

        Map<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("token", UserInfoUtils.getUserToken(MyApplication.getAppContext()));

        String urlPath = "/mall/link/list";

        return BaseNetworkUtils.getRequestWith(urlPath, null, partMap, headerMap, (call, result) -> {
            JSONObject jsonObject = new JSONObject(result);
            MallHomeBannerBean productCategoryListBean = null;
            int status = jsonObject.optInt("code");
            if (status == 0) {
                // 解析 model
                productCategoryListBean = new Gson().fromJson(result, MallHomeBannerBean.class);
            }

            // 对外开放
            List<MallHomeBannerBean.RowsBean> rows = productCategoryListBean == null ? null : productCategoryListBean.getRows();
            HHSoftBaseResponse<List<MallHomeBannerBean.RowsBean>> baseResponse = new HHSoftBaseResponse<>();
            // As in the category list, a non-zero code reaches the caller only as rows == null.
            baseResponse.rows = rows;
            biConsumer.accept(call, baseResponse);
        }, biConsumer1);
    }

    /*
     * @Description  mall推荐商品
     */

    public static Call<String> getProductList(final BiConsumer<Call<String>, HHSoftBaseResponse<List<ProductBean.RowsBean>>> biConsumer,
                                           final BiConsumer<Call<String>, Throwable> biConsumer1) {
        // Recommended products use fixed filters only, with nothing supplied by the caller.
        Map<String, String> partMap = new HashMap<String, String>();

        //  (发布上线状态）
        partMap.put("publishStatus", "1");
        //        ，排序字段名
        partMap.put("sortField", "sort");
        //      排序方式
        partMap.put("sortOrder", "asc");
        //    推荐状态
        partMap.put("recommandStatus", "1");
        //   删除标识
        partMap.put("deleteStatus", "0");
        // Page size and number are hard-coded, so a call can return at most the first 20 products
        // and no later page is reachable through this method.
        partMap.put("pageSize", "20");
        partMap.put("pageNum", "1");

        Map<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("token", UserInfoUtils.getUserToken(MyApplication.getAppContext()));

        String urlPath = "/mall/product/list";

        // Unlike its neighbours, this lambda never checks "code". Any JSON object body is mapped
        // with Gson, and rows holds whatever that body's rows field contains, possibly null.
        return BaseNetworkUtils.getRequestWith(urlPath, null, partMap, headerMap, (call, result) -> {
            // 校验返回内容是 JSON 对象
            new JSONObject(result);
            // 解析 model
            ProductBean productCategoryListBean = new Gson().fromJson(result, ProductBean.class);

            // 对外开放
            List<ProductBean.RowsBean> rows = productCategoryListBean.getRows();
            // The rows list is passed on exactly as Gson produced it.
            HHSoftBaseResponse<List<ProductBean.RowsBean>> baseResponse = new HHSoftBaseResponse<>();
            baseResponse.rows = rows;
            biConsumer.accept(call, baseResponse);
        }, biConsumer1);
    }

    /*
     * @Description  优惠卷
     */

    public static Call<String> getUserCouponList(String personnelid, String couponStatus, final BiConsumer<Call<String>, HHSoftBaseResponse<List<PersonnelBean.RowsBean>>> biConsumer,
                                           final BiConsumer<Call<String>, Throwable> biConsumer1) {
        // personnelid and couponStatus come from the caller. couponType is fixed, and paging is
        // fixed at page 1 with 10 per page, so at most 10 coupons come back.
        Map<String, String> partMap = new HashMap<String, String>();

        //  会员id
        partMap.put("personnelid", personnelid);
        //        ，优惠卷状态
        partMap.put("couponStatus", couponStatus);
        //      优惠卷种类
        partMap.put("couponType", "3");
        //    分页数
        partMap.put("pageSize", "10");
        //   当前页
        partMap.put("pageNum", "1");

        Map<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("token", UserInfoUtils.getUserToken(MyApplication.getAppContext()));

        String urlPath = "/customer/personnelCoupon/myCouPon";

        // Same parse rule as the other list calls: rows are filled only when code is 0.
        return BaseNetworkUtils.getRequestWith(urlPath, null, partMap, headerMap, (call, result) -> {
            JSONObject jsonObject = new JSONObject(result);
            PersonnelBean productCategoryListBean = null;
            int status = jsonObject.optInt("code");
            if (status == 0) {
                // 解析 model
                productCategoryListBean = new Gson().fromJson(result, PersonnelBean.class);
            }

            // 对外开放
            List<PersonnelBean.RowsBean> rows = productCategoryListBean == null ? null : productCategoryListBean.getRows();
            HHSoftBaseResponse<List<PersonnelBean.RowsBean>> baseResponse = new HHSoftBaseResponse<>();
            baseResponse.rows = rows;
            // code is not copied, so an empty result and a rejected request both look like rows ==
            // null or an empty list to the caller.
            biConsumer.accept(call, baseResponse);
        }, biConsumer1);
    }
    //  评论==================================
    /*
     * @Description  全部评论
     */
    public static Call<String> getCommentStsMapByProductId(String productId, String commentStsMapByProductId, String pictureStsMapByProductId,String num,final BiConsumer<Call<String>, HHSoftBaseResponse<List<CommentListBean.RowsBean>>> biConsumer,
                                                 final BiConsumer<Call<String>, Throwable> biConsumer1) {
        // Paged comment list for one product. The page number comes from num while the page size
        // stays fixed at 20, so a caller pages by passing "1", "2" and so on.
        Map<String, String> partMap = new HashMap<String, String>();

        //  商品id
        partMap.put("productId", productId);

        //    分页数
        partMap.put("pageSize", "20");
        //   当前页
        partMap.put("pageNum",num );
        // TextUtils.isEmpty is true for both null and "", so either value omits the starStr key
        // entirely instead of sending an empty filter.
        if (!TextUtils.isEmpty(commentStsMapByProductId)){
            partMap.put("starStr",commentStsMapByProductId);
        }

        //        评论是否含有图片
        if (!TextUtils.isEmpty(pictureStsMapByProductId)){
            // The picture filter follows the same rule: it is sent only when the caller passes
            // non-empty text.
            partMap.put("pics",pictureStsMapByProductId);
        }


        Map<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("token", UserInfoUtils.getUserToken(MyApplication.getAppContext()));

        String urlPath = "/mall/comment/list";

        // The lambda follows the same code-0 parse rule as the other list calls.
        return BaseNetworkUtils.getRequestWith(urlPath, null, partMap, headerMap, (call, result) -> {
            JSONObject jsonObject = new JSONObject(result);
            CommentListBean productCategoryListBean = null;
            int status = jsonObject.optInt("code");
            if (status == 0) {
                // 解析 model
                productCategoryListBean = new Gson().fromJson(result, CommentListBean.class);
            }

            // 对外开放
            List<CommentListBean.RowsBean> rows = productCategoryListBean == null ? null : productCategoryListBean.getRows();
            HHSoftBaseResponse<List<CommentListBean.RowsBean>> baseResponse = new HHSoftBaseResponse<>();
            baseResponse.rows = rows;
            biConsumer.accept(call, baseResponse);
        }, biConsumer1);
    }

    /*
     * @Description  评论数量  评论列表ＢＥａｎ
     */
    public static Call<String> getCommentCount(String productId,final BiConsumer<Call<String>, HHSoftBaseResponse<CommentListBean>> biConsumer,
                                           final BiConsumer<Call<String>, Throwable> biConsumer1) {
        // Same endpoint as the comment list, but with page 1, size 20 and no star or picture
        // filters.
        Map<String, String> partMap = new HashMap<String, String>();

        //  商品id
        partMap.put("productId", productId);

        //    分页数
        partMap.put("pageSize", "20");
        //   当前页
        partMap.put("pageNum", "1");


        Map<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("token", UserInfoUtils.getUserToken(MyApplication.getAppContext()));

        String urlPath = "/mall/comment/list";

        return BaseNetworkUtils.getRequestWith(urlPath, null, partMap, headerMap, (call, result) -> {
            JSONObject jsonObject = new JSONObject(result);
            CommentListBean productCategoryListBean = null;
            int status = jsonObject.optInt("code");
            if (status == 0) {
                // 解析 model
                productCategoryListBean = new Gson().fromJson(result, CommentListBean.class);
            }

            // 对外开放
            HHSoftBaseResponse<CommentListBean> baseResponse = new HHSoftBaseResponse<>();
            // The whole CommentListBean is passed rather than its rows, so fields outside the row
            // list stay available to the caller; it is null when code was not 0.
            baseResponse.rows = productCategoryListBean == null ? null : productCategoryListBean;
            biConsumer.accept(call, baseResponse);
        }, biConsumer1);
    }



     /*
     * @Description  //获取地址
     */
    public static Call<String> getAddressList(String memberId,final BiConsumer<Call<String>, HHSoftBaseResponse<List<AddressListBean.RowsBean>>> biConsumer,
                                               final BiConsumer<Call<String>, Throwable> biConsumer1) {
        // Only memberId is sent and no paging keys, so the list is whatever the server returns for
        // that member in one response.
        Map<String, String> partMap = new HashMap<String, String>();


        // 会员Id
        partMap.put("memberId",memberId );



        Map<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("token", UserInfoUtils.getUserToken(MyApplication.getAppContext()));

        String urlPath = "/mall/address/list";

        return BaseNetworkUtils.getRequestWith(urlPath, null, partMap, headerMap, (call, result) -> {
            JSONObject jsonObject = new JSONObject(result);
            AddressListBean productCategoryListBean = null;
            int status = jsonObject.optInt("code");
            if (status == 0) {
                // 解析 model
                productCategoryListBean = new Gson().fromJson(result, AddressListBean.class);
            }

            // 对外开放
            List<AddressListBean.RowsBean> rows = productCategoryListBean == null ? null : productCategoryListBean.getRows();
            HHSoftBaseResponse<List<AddressListBean.RowsBean>> baseResponse = new HHSoftBaseResponse<>();
            baseResponse.rows = rows;
            // Unlike the lists above, the code is copied. A caller can then tell a non-zero code
            // (rows null) from a successful empty list (code 0).
            baseResponse.code=status;
            biConsumer.accept(call, baseResponse);
        }, biConsumer1);
    }
    /*
     * @Description  //删除地址
     */
    public static Call<String> deleteAddress(String  id,final BiConsumer<Call<String>, HHSoftBaseResponse<List<AddressAddBean>>> biConsumer,
                                              final BiConsumer<Call<String>, Throwable> biConsumer1) {
        // The address id is sent as a parameter, not as a path segment.
        Map<String, String> partMap = new HashMap<String, String>();


        // 地址id
        partMap.put("id",id);



        Map<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("token", UserInfoUtils.getUserToken(MyApplication.getAppContext()));

        String urlPath = "/mall/address/remove";

        // This goes through getBodyWithPath instead of getRequestWith; how the map is placed into
        // the request is decided by that helper.
        return BaseNetworkUtils.getBodyWithPath(urlPath, null, partMap, headerMap, (call, result) -> {
            JSONObject jsonObject = new JSONObject(result);
            AddressAddBean productCategoryListBean = null;
            int status = jsonObject.optInt("code");
            if (status == 0) {
                // 解析 model
                productCategoryListBean = new Gson().fromJson(result, AddressAddBean.class);
            }

            // 对外开放
            HHSoftBaseResponse baseResponse = new HHSoftBaseResponse<>();
            // rows receives the single parsed AddressAddBean, or null when code was not 0.
            baseResponse.rows = productCategoryListBean == null ? null : productCategoryListBean;
            baseResponse.code=status;
            // msg is copied whatever the code is, so the caller can show the server's message on a
            // failed delete too.
            baseResponse.msg=jsonObject.optString("msg");
            biConsumer.accept(call, baseResponse);
        }, biConsumer1);
    }
    /*
     * @Description  //保存地址
     */
    public static Call<String> addAddress(String name,String phoneNumber,String province, String  city,String region, String  detailAddress,String memberId,final BiConsumer<Call<String>, HHSoftBaseResponse<Object>> biConsumer,
                                             final BiConsumer<Call<String>, Throwable> biConsumer1) {

        // All seven values are put as given. HashMap accepts null values, so a missing field goes
        // to getBodyWithPath as a null entry, not as an omitted key.
        Map<String, String> partMap = new HashMap<String, String>();
        partMap.put("name",name);
        partMap.put("phoneNumber",phoneNumber);
        partMap.put("province",province);
        partMap.put("city",city);
        partMap.put("region",region);
        partMap.put("detailAddress",detailAddress);
        partMap.put("memberId",memberId);

        Map<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("token", UserInfoUtils.getUserToken(MyApplication.getAppContext()));

        String urlPath = "/mall/address/save";

        return BaseNetworkUtils.getBodyWithPath(urlPath, null, partMap, headerMap, (call, result) -> {
            // Only "code" is read; the callback receives a response with just code set, and
            // nothing else from the body.
            JSONObject jsonObject = new JSONObject(result);

            int status = jsonObject.optInt("code");
            // 对外开放
            HHSoftBaseResponse<Object> baseResponse = new HHSoftBaseResponse<>();
            baseResponse.code=status;
            biConsumer.accept(call, baseResponse);
        }, biConsumer1);
    }
    /*
     * @Description  //编辑地址
     */
    public static Call<String> editAddress(String name,String phoneNumber,String province, String  city,String region, String  detailAddress,String id,final BiConsumer<Call<String>, HHSoftBaseResponse<Object>> biConsumer,
                                          final BiConsumer<Call<String>, Throwable> biConsumer1) {

        // The same fields as addAddress, except that id replaces memberId to pick the record that
        // the update path changes.
        Map<String, String> partMap = new HashMap<String, String>();
        partMap.put("name",name);
        partMap.put("phoneNumber",phoneNumber);
        partMap.put("province",province);
        partMap.put("city",city);
        partMap.put("region",region);
        partMap.put("detailAddress",detailAddress);
        partMap.put("id",id);

        Map<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("token", UserInfoUtils.getUserToken(MyApplication.getAppContext()));

        String urlPath = "/mall/address/update";

        // As with adding an address, only the code is passed back.
        return BaseNetworkUtils.getBodyWithPath(urlPath, null, partMap, headerMap, (call, result) -> {
            JSONObject jsonObject = new JSONObject(result);

            int status = jsonObject.optInt("code");
            // 对外开放
            HHSoftBaseResponse<Object> baseResponse = new HHSoftBaseResponse<>();
            baseResponse.code=status;
            biConsumer.accept(call, baseResponse);
        }, biConsumer1);
    }

    /*
     * @Description  //订单列表
     */
    public static Call<String> getUserOrderList(String    memberId, String      orderStatus,String sortField,int  pageSize, int   pageNum,final BiConsumer<Call<String>, HHSoftBaseResponse<List<MallOrderListBean.RowsBean>>> biConsumer,
                                          final BiConsumer<Call<String>, Throwable> biConsumer1) {
        // The paging ints are turned into strings, so pageSize 10 and pageNum 2 are sent as "10"
        // and "2". memberId and sortField are put even when null.
        Map<String, String> partMap = new HashMap<String, String>();
        partMap.put("memberId",memberId);//会员ID
        partMap.put("sortField",sortField);//排序依据
        partMap.put("pageSize",String.valueOf(pageSize));//当页页的条数
        partMap.put("pageNum", String.valueOf(pageNum));//当前页



        // A null or empty status sends no orderStatus key at all.
        if (!TextUtils.isEmpty(orderStatus)){
            partMap.put("orderStatus",orderStatus);//订单状态
        }
        Map<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("token", UserInfoUtils.getUserToken(MyApplication.getAppContext()));
        String urlPath = "/mall/orderMall/findOrderInfoByStatus";
        // This goes through getRequestWith with no path arguments, like the other list calls.
        return BaseNetworkUtils.getRequestWith(urlPath, null, partMap, headerMap, (call, result) -> {
            JSONObject jsonObject = new JSONObject(result);
            MallOrderListBean mallOrderListBean = null;
            int status = jsonObject.optInt("code");
            if (status==0) {
                // 解析 model类
                if (result!=null&&result.length()>0){
                    mallOrderListBean =new Gson().fromJson(result,MallOrderListBean.class);
                }

            }

            // 对外开放
            List<MallOrderListBean.RowsBean> rows = mallOrderListBean == null ? null : mallOrderListBean.getRows();
            // code is not copied here, so a non-zero code shows up only as rows == null.
            HHSoftBaseResponse<List<MallOrderListBean.RowsBean>> baseResponse = new HHSoftBaseResponse<>();
            baseResponse.rows = rows;
            biConsumer.accept(call, baseResponse);
        }, biConsumer1);
    }


    /*
     * @Description  //订单详情
     */
    public static Call<String> getOrderInfo(String  id,final BiConsumer<Call<String>, HHSoftBaseResponse<MallOrderInfoBean>> biConsumer,
                                                final BiConsumer<Call<String>, Throwable> biConsumer1) {
        // Single-order detail; the order id is sent as a parameter through getBodyWithPath.
        Map<String, String> partMap = new HashMap<String, String>();

// 订单id
        partMap.put("id",id );


        Map<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("token", UserInfoUtils.getUserToken(MyApplication.getAppContext()));

        String urlPath = "/mall/orderMall/findOrderInfoByOrderId";

        return BaseNetworkUtils.getBodyWithPath(urlPath, null, partMap, headerMap, (call, result) -> {
            JSONObject jsonObject = new JSONObject(result);
            MallOrderInfoBean productCategoryListBean = null;
            int status = jsonObject.optInt("code");
            if (status == 0) {
                // 解析 model
                productCategoryListBean = new Gson().fromJson(result, MallOrderInfoBean.class);
            }

            // 对外开放
            HHSoftBaseResponse<MallOrderInfoBean> baseResponse = new HHSoftBaseResponse<>();
            // rows holds the single MallOrderInfoBean, or null when code was not 0.
            baseResponse.rows = productCategoryListBean == null ? null : productCategoryListBean;
            biConsumer.accept(call, baseResponse);
        }, biConsumer1);
    }

    /*
     * @Description  //取消订单
     */
    public static Call<String> cancelOrder(String  id,String status,final BiConsumer<Call<String>, HHSoftBaseResponse<Object>> biConsumer,
                                            final BiConsumer<Call<String>, Throwable> biConsumer1) {
        // Both the order id and the target status come from the caller; this method does not check
        // which status is requested.
        Map<String, String> partMap = new HashMap<String, String>();

// 订单id
        partMap.put("id",id );

        // 要改成的订单状态
        partMap.put("status",status );

        Map<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("token", UserInfoUtils.getUserToken(MyApplication.getAppContext()));

        String urlPath = "/mall/orderMall/cancelOrder";

        return BaseNetworkUtils.getBodyWithPath(urlPath, null, partMap, headerMap, (call, result) -> {
            // The body is compared as plain text, not parsed. Only an exact "1" invokes the
            // success callback; any other body, including a JSON error, produces no callback from
            // this lambda.
            if (result.equals("1")) {
                HHSoftBaseResponse<Object> baseResponse = new HHSoftBaseResponse<>();
                // Parsing "1" always gives 1, so success here is reported as code 1, unlike the
                // code 0 used by the JSON-based methods.
                baseResponse.code=Integer.parseInt(result);
                biConsumer.accept(call, baseResponse);

            }


        }, biConsumer1);
    }

    /*
     * @Description  //取消订单
     */
    public static Call<String> cancelOrders(String  id,String status,final BiConsumer<Call<String>, HHSoftBaseResponse<Object>> biConsumer,
                                           final BiConsumer<Call<String>, Throwable> biConsumer1) {
        // Same parameters and "1" rule as cancelOrder, posted to the cancelOrders path instead.
        Map<String, String> partMap = new HashMap<String, String>();

// 订单id
        partMap.put("id",id );

        // 要改成的订单状态
        partMap.put("status",status );

        Map<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("token", UserInfoUtils.getUserToken(MyApplication.getAppContext()));

        String urlPath = "/mall/orderMall/cancelOrders";

        return BaseNetworkUtils.getBodyWithPath(urlPath, null, partMap, headerMap, (call, result) -> {
            // The success callback fires only for the exact body "1".
            if (result.equals("1")) {
                HHSoftBaseResponse<Object> baseResponse = new HHSoftBaseResponse<>();
                baseResponse.code=Integer.parseInt(result);
                biConsumer.accept(call, baseResponse);

            }


        }, biConsumer1);
    }

    /*
     * @Description  //确认收货
     */
    public static Call<String> confirmOrder(String  id,String status,final BiConsumer<Call<String>, HHSoftBaseResponse<Object>> biConsumer,
                                           final BiConsumer<Call<String>, Throwable> biConsumer1) {
        // Confirms receipt with the caller's id and target status, using the same text-body rule
        // as the cancel calls.
        Map<String, String> partMap = new HashMap<String, String>();

// 订单id
        partMap.put("id",id );

        // 要改成的订单状态
        partMap.put("status",status );

        Map<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("token", UserInfoUtils.getUserToken(MyApplication.getAppContext()));

        String urlPath = "/mall/orderMall/confirmOrder";

        return BaseNetworkUtils.getBodyWithPath(urlPath, null, partMap, headerMap, (call, result) -> {
            // Any body other than "1" leaves the success callback uncalled.
            if (result.equals("1")) {
                HHSoftBaseResponse<Object> baseResponse = new HHSoftBaseResponse<>();
                baseResponse.code=Integer.parseInt(result);
                biConsumer.accept(call, baseResponse);

            }


        }, biConsumer1);
    }
    /*
     * @Description  //添加评论
     */
    public static Call<String> addOrderComment(String   orderId,String   productId,String    pics,String  content,String   star,final BiConsumer<Call<String>, HHSoftBaseResponse<Object>> biConsumer,
                                            final BiConsumer<Call<String>, Throwable> biConsumer1) {
        // All five comment fields are passed through as strings, star rating included. No check is
        // made for empty content or a star range.
        Map<String, String> partMap = new HashMap<String, String>();
        partMap.put("orderId",orderId);
        partMap.put("productId",productId);
        partMap.put("pics",pics);
        partMap.put("content",content);
        partMap.put("star",star);

        Map<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("token", UserInfoUtils.getUserToken(MyApplication.getAppContext()));

        String urlPath = "/mall/comment/save";

        return BaseNetworkUtils.getBodyWithPath(urlPath, null, partMap, headerMap, (call, result) -> {
            JSONObject jsonObject = new JSONObject(result);
            // Only the JSON "code" is forwarded; the callback gets a response with just code set.
            int status = jsonObject.optInt("code");

            // 对外开放
            HHSoftBaseResponse<Object> baseResponse = new HHSoftBaseResponse<>();
            baseResponse.code=status;
            biConsumer.accept(call, baseResponse);
        }, biConsumer1);
    }

    /*
     * @Description  //上传图片
     */
    public static Call<String> uploadPhoto(Map<String, String> partMap,final BiConsumer<Call<String>, HHSoftBaseResponse<Object>> biConsumer,
                                               final BiConsumer<Call<String>, Throwable> biConsumer1) {

        // Each map entry becomes one multipart part built by toFileMultipartBodyPart from its key
        // and value. A null map gives an empty part list.
        ArrayList<MultipartBody.Part> partArrayList = new ArrayList<MultipartBody.Part>();
        if (partMap !=null) {
            for (Map.Entry<String, String> partEntry  : partMap.entrySet()) {
                // Each key and value is logged through BaseNetworkUtils.showLog before its part is
                // built.
                BaseNetworkUtils.showLog( "sendGetRequest==headerMap==" + partEntry.getKey()
                        +"==value=="+partEntry.getValue()
                );

                MultipartBody.Part photoPart = HHSoftNetworkUtils.toFileMultipartBodyPart(partEntry.getKey(), partEntry.getValue());
                partArrayList.add(photoPart);
            }
        }


        Map<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("token", UserInfoUtils.getUserToken(MyApplication.getAppContext()));
        String urlPath = "/system/oss/savePic1";

        // This bypasses BaseNetworkUtils and calls HHSoftNetworkUtils with Api.Base_URL, passing
        // the same partMap alongside the parts built from it.
        return HHSoftNetworkUtils.getInstance().postRequestMultipartURL(Api.Base_URL,urlPath,
                partMap, partArrayList, headerMap,
                (call, result) -> {

                    // No "code" check is made; the lambda looks only for a top-level "realPath"
                    // value.
                    JSONObject jsonObject = new JSONObject(result);
                    HHSoftBaseResponse<Object> baseResponse = new HHSoftBaseResponse<>();

                        // The realPath string is placed in rows as a plain String, so callers read
                        // rows and cast it rather than expecting a bean.
                        String pics = jsonObject.optString("realPath");
                        if (pics != null) {

                            baseResponse.rows=pics;
                        }

                    // 对外开放

                    biConsumer.accept(call, baseResponse);
                }, biConsumer1);

    }
    /*
     * @Description  //退货
     */
    public static Call<String> returnGood(String   id,String   status,String  description,String   reason,String  proofPics,final BiConsumer<Call<String>, HHSoftBaseResponse<Object>> biConsumer,
                                       final BiConsumer<Call<String>, Throwable> biConsumer1) {
        // Return request: the order id, target status, proof pictures, reason and description are
        // all sent as given.
        Map<String, String> partMap = new HashMap<String, String>();

// 订单id
        partMap.put("id",id);

        // 要改成的订单状态
        partMap.put("status",status);
        partMap.put("proofPics",proofPics);
        partMap.put("reason",reason);
        partMap.put("description",description);

        Map<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("token", UserInfoUtils.getUserToken(MyApplication.getAppContext()));

        String urlPath = "/mall/orderMall/returnGood";

        return BaseNetworkUtils.getBodyWithPath(urlPath, null, partMap, headerMap, (call, result) -> {
            // Success is again the exact body "1", reported as code 1.
            if (result.equals("1")) {
                HHSoftBaseResponse<Object> baseResponse = new HHSoftBaseResponse<>();
                baseResponse.code=Integer.parseInt(result);
                biConsumer.accept(call, baseResponse);

            }


        }, biConsumer1);
    }
    /*
     * @Description  //退款 同理
     */
    public static Call<String> refund(String   id,String   status,String  description,String   reason,String  proofPics,final BiConsumer<Call<String>, HHSoftBaseResponse<Object>> biConsumer,
                                       final BiConsumer<Call<String>, Throwable> biConsumer1) {
        // refund sends the same five parameters as returnGood and differs only in its path.
        Map<String, String> partMap = new HashMap<String, String>();

// 订单id
        partMap.put("id",id);

        // 要改成的订单状态
        partMap.put("status",status);
        partMap.put("proofPics",proofPics);
        partMap.put("reason",reason);
        partMap.put("description",description);

        Map<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("token", UserInfoUtils.getUserToken(MyApplication.getAppContext()));

        String urlPath = "/mall/orderMall/refund";

        return BaseNetworkUtils.getBodyWithPath(urlPath, null, partMap, headerMap, (call, result) -> {
            // The success callback is reached only when the body is exactly "1".
            if (result.equals("1")) {
                HHSoftBaseResponse<Object> baseResponse = new HHSoftBaseResponse<>();
                baseResponse.code=Integer.parseInt(result);
                biConsumer.accept(call, baseResponse);

            }


        }, biConsumer1);
    }
    /*
     * @Description  //换货
     */
    public static Call<String> changeGood(String   id,String   status,String  description,String   reason,String  proofPics,final BiConsumer<Call<String>, HHSoftBaseResponse<Object>> biConsumer,
                                       final BiConsumer<Call<String>, Throwable> biConsumer1) {
        // changeGood sends the same five parameters as returnGood and refund and differs only in
        // its path.
        Map<String, String> partMap = new HashMap<String, String>();

// 订单id
        partMap.put("id",id);

        // 要改成的订单状态
        partMap.put("status",status);
        partMap.put("proofPics",proofPics);
        partMap.put("reason",reason);
        partMap.put("description",description);

        Map<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("token", UserInfoUtils.getUserToken(MyApplication.getAppContext()));

        String urlPath = "/mall/orderMall/changeGood";

        return BaseNetworkUtils.getBodyWithPath(urlPath, null, partMap, headerMap, (call, result) -> {
            // The same text-body "1" rule applies as for the other order status changes.
            if (result.equals("1")) {
                HHSoftBaseResponse<Object> baseResponse = new HHSoftBaseResponse<>();
                baseResponse.code=Integer.parseInt(result);
                biConsumer.accept(call, baseResponse);

            }


        }, biConsumer1);
    }
    /*
     * @Description  获取订单参数
     */
    public static Call<String> paymentAppMall(String orderId,final BiConsumer<Call<String>, MallPayBean> biConsumer,
                                              final BiConsumer<Call<String>, Throwable> biConsumer1) {
        // The parameter map stays empty; the order id travels as a path argument instead.
        Map<String, String> partMap = new HashMap<String, String>();


        Map<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("token", UserInfoUtils.getUserToken(MyApplication.getAppContext()));

        String urlPath = "/mall/paymentAPPMall/toPay";
        // 订单id 作为路径参数
        List<String> pathList = new ArrayList<>();
        // The order id is the only path argument handed to sendPostRequest.
        pathList.add(orderId);
        return BaseNetworkUtils.sendPostRequest(urlPath,pathList, partMap, headerMap, (call, result) -> {


            JSONObject jsonObject = new JSONObject(result);
                // The bean is created before any check, so the callback always receives a non-null
                // MallPayBean, with its fields unset when no appid came back.
                MallPayBean productCategoryListBean =new MallPayBean() ;

            String appid = jsonObject.optString("appid");
            // The presence of "appid" decides whether the remaining payment keys are read at all;
            // without it, none of them are copied.
            if (!TextUtils.isEmpty(appid)){
                String noncestr =jsonObject.optString("noncestr") ;
                // "package" is a Java keyword, so the bean stores it as packageX while the JSON
                // key stays "package".
                String packageX =jsonObject.optString("package") ;
                String partnerid =jsonObject.optString("partnerid") ;
                String sign =jsonObject.optString("sign") ;
                String prepayid =jsonObject.optString("prepayid") ;
                String signType =jsonObject.optString("signType") ;
                String timestamp =jsonObject.optString("timestamp") ;
                productCategoryListBean.setAppid(appid);
                productCategoryListBean.setNoncestr(noncestr);
                productCategoryListBean.setPackageX(packageX);
                productCategoryListBean.setPartnerid(partnerid);
                productCategoryListBean.setPrepayid(prepayid);
                productCategoryListBean.setSign(sign);
                productCategoryListBean.setSignType(signType);
                productCategoryListBean.setTimestamp(timestamp);

            }

            // Unlike the other methods, the callback receives the MallPayBean directly, not
            // wrapped in HHSoftBaseResponse.
            biConsumer.accept(call, productCategoryListBean);
        }, biConsumer1);
    }
    /*
     * @Description  //微信退款
     */
    public static Call<String> WeChatCancelOrder(String orderId,final BiConsumer<Call<String>, HHSoftBaseResponse<String>> biConsumer,
                                              final BiConsumer<Call<String>, Throwable> biConsumer1) {
        // The parameter map is empty; the order id is sent as the single path argument to
        // sendPostRequest.
        Map<String, String> partMap = new HashMap<String, String>();


        Map<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("token", UserInfoUtils.getUserToken(MyApplication.getAppContext()));

        String urlPath = "/mall/refund/toRefund";
        // 订单id 作为路径参数
        List<String> pathList = new ArrayList<>();
        pathList.add(orderId);
        return BaseNetworkUtils.sendPostRequest(urlPath,pathList, partMap, headerMap, (call, result) -> {
            JSONObject jsonObject = new JSONObject(result);

            // 对外开放
            HHSoftBaseResponse<String> baseResponse = new HHSoftBaseResponse<>();
            // Only "returnMsg" is read and copied into msg. No code is set, so the caller can
            // judge the outcome only from that message text.
            String returnMsg =jsonObject.optString("returnMsg");
            baseResponse.msg=returnMsg;
            biConsumer.accept(call, baseResponse);
        }, biConsumer1);
    }
    /*
     * @Description  mall消息列表
     */
    public static Call<String> messageListMsg(final BiConsumer<Call<String>, HHSoftBaseResponse<List<MessageLink.RowsBean>>> biConsumer,
                                              final BiConsumer<Call<String>, Throwable> biConsumer1) {
        // Both message filters are fixed, so every call requests the same message list.
        Map<String, String> partMap = new HashMap<String, String>();
        partMap.put("publishObject", "1");
        partMap.put("msgType", "4");


        Map<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("token", UserInfoUtils.getUserToken(MyApplication.getAppContext()));

        String urlPath = "/message/message/getListMsg";

        // The code-0 parse rule matches the other list calls.
        return BaseNetworkUtils.getRequestWith(urlPath, null, partMap, headerMap, (call, result) -> {
            JSONObject jsonObject = new JSONObject(result);
            MessageLink productCategoryListBean = null;
            int status = jsonObject.optInt("code");
            if (status == 0) {
                // 解析 model
                productCategoryListBean = new Gson().fromJson(result, MessageLink.class);
            }

            // 对外开放
            List<MessageLink.RowsBean> rows = productCategoryListBean == null ? null : productCategoryListBean.getRows();
            HHSoftBaseResponse<List<MessageLink.RowsBean>> baseResponse = new HHSoftBaseResponse<>();
            baseResponse.rows = rows;
            biConsumer.accept(call, baseResponse);
        }, biConsumer1);
    }

    /**
     * 获取司机端抢单的数据
     *
     * @param personnelId   司机id
     * @param orderStatusId 订单状态
     * @param biConsumer
     * @param biConsumer1
     * @return
     */
    public static Call<String> getGrabASingle(String personnelId, String orderStatusId, final BiConsumer<Call<String>, HHSoftBaseResponse<List<CarOrderBean>>> biConsumer, final BiConsumer<Call<String>, Throwable> biConsumer1) {
        // The parameter map stays empty; both lookup values go into the path list.
        Map<String, String> partMap = new HashMap<>();
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("token", UserInfoUtils.getUserToken(MyApplication.getAppContext()));
        String urlPath = "/order/order/getOrderInformation";
        // The list order is the order handed to getRequestWith, so personnelId must come before
        // orderStatusId; swapping the two adds swaps the arguments.
        List<String> pathList = new ArrayList<>();
        pathList.add(personnelId);
        pathList.add(orderStatusId);
        return BaseNetworkUtils.getRequestWith(urlPath, pathList, partMap, headerMap, (call, result) -> {
            // The body must be a top-level JSON array, not the code/rows object the other methods
            // read. An object body throws JSONException and the success callback is not called.
            JSONArray jsonArray = new JSONArray(result);
            List<CarOrderBean> carOrderBeans = new ArrayList<>();
            HHSoftBaseResponse<List<CarOrderBean>> baseResponse = new HHSoftBaseResponse<>();
            // Elements are converted one by one and appended in array order. An empty array yields
            // an empty list, not null.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                Gson gson = new Gson();
                String json = gson.toJson(jsonObject);
                CarOrderBean carOrderBean = gson.fromJson(json, CarOrderBean.class);
                carOrderBeans.add(carOrderBean);
            }
            // The list goes into rows with no code set, since the array body carries none.
            baseResponse.rows = carOrderBeans;
            biConsumer.accept(call, baseResponse);
        }, biConsumer1);
    }

    /**
     * 司机端修改订单的状态
     *
     * @param id            订单id
     * @param personnelId   司机端登录的会员id
     * @param orderStatusId 订单状态id
     * @param biConsumer
     * @param biConsumer1
     * @return
     */
    public static Call<String> updateCarOrder(String id, String personnelId, String orderStatusId, final BiConsumer<Call<String>, HHSoftBaseResponse<String>> biConsumer, final BiConsumer<Call<String>, Throwable> biConsumer1) {
        // All three values go into the body map: the order id, the driver's member id and the new
        // status id.
        Map<String, String> partMap = new HashMap<>();
        partMap.put("id", id);  //订单id
       partMap.put("personnelId", personnelId);  //司机端登录的会员id
        partMap.put("orderStatusId", orderStatusId);  //订单状态id

        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("token", UserInfoUtils.getUserToken(MyApplication.getAppContext()));
        String urlPath = "/order/order/update";
        return BaseNetworkUtils.getBodyWithPath(urlPath, null, partMap, headerMap, (call, result) -> {
            Gson gson = new Gson();
            // The whole body is mapped by Gson straight onto UpdateBean; no JSONObject parsing
            // step is used here.
            UpdateBean updateBean = gson.fromJson(result, UpdateBean.class);
            int status = updateBean.getCode();
            // The success callback fires only for code 0. Any other code ends the lambda without
            // calling either callback.
            if (status == 0) {
                HHSoftBaseResponse<String> baseResponse = new HHSoftBaseResponse<>();
                baseResponse.code = status;
                biConsumer.accept(call, baseResponse);
            }
        }, biConsumer1);
    }

    /**
     * Fetches one order's details by id from the customer car endpoint via getRequestWith.
     */
    public static Call<String> orderInfo(String id, final BiConsumer<Call<String>, HHSoftBaseResponse<OrderId_InfoBean>> biConsumer, final BiConsumer<Call<String>, Throwable> biConsumer1) {
        Map<String, String> partMap = new HashMap<String, String>();
        partMap.put("id", id);
        Map<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("token", UserInfoUtils.getUserToken(MyApplication.getAppContext()));
        String urlPath = "/customer/car/getOrderDetailInfo";
        return BaseNetworkUtils.getRequestWith(urlPath, null, partMap, headerMap, (call, result) -> {
            Gson gson = new Gson();
            // No "code" check is made; the whole body is mapped onto OrderId_InfoBean and handed
            // over as rows.
            OrderId_InfoBean orderId_InfoBean = gson.fromJson(result, OrderId_InfoBean.class);
            // 对外开放
            HHSoftBaseResponse<OrderId_InfoBean> baseResponse = new HHSoftBaseResponse<>();
            baseResponse.rows = orderId_InfoBean;
            biConsumer.accept(call, baseResponse);
        }, biConsumer1);
    }
}
