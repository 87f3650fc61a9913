/*
 * Wraps HttpApi's product detail, stock, comment, order, payment and score requests behind the
 * MallIModel contract. Each parsed bean goes to MallICallBack.onHttpOK and each failure message to
 * onHttpNO. Every method follows one pattern: create the service from the HttpUtils Retrofit
 * instance, subscribe on the IO scheduler and observe on the Android main thread. Unlike
 * MallFragment_Model, these methods forward only non-null results, so a null bean produces no
 * callback at all.
 */
package com.raltarel.raltarel_car.model;

import com.tordatix.hhsoftlibrarykit.utils.HHSoftLogUtils;
import com.raltarel.raltarel_car.bean.mall.AddMallOrderBean;
import com.raltarel.raltarel_car.bean.mall.CommentListBean;
import com.raltarel.raltarel_car.bean.mall.MallPayBean;
import com.raltarel.raltarel_car.bean.mall.ScoreBean;
import com.raltarel.raltarel_car.bean.mall.ShopInfoBean;
import com.raltarel.raltarel_car.bean.mall.StockListSkuBean;
import com.raltarel.raltarel_car.contract.Contract;
import com.raltarel.raltarel_car.model.Api.HttpApi;
import com.raltarel.raltarel_car.utils.http.HttpUtils;

import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds no fields; each call starts its own request, so overlapping calls report back
 * independently and in whatever order they finish.
 */
public class MallModel implements Contract.MallIModel {
    @Override
    public void getProductInfo(String id,MallICallBack callBack) {
        // The id goes straight into the request path with no checks of its own.
        HttpUtils.getHttpUtils().getRetrofit().create(HttpApi.class)
                .getProductInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShopInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }


                    @Override
                    public void onError(Throwable e) {
                        // Logs under the BaseNetworkUtils tag, the same tag MallFragment_Model
                        // uses, before passing the message to onHttpNO.
                        HHSoftLogUtils.e("BaseNetworkUtils", e.getMessage());
                        callBack.onHttpNO(e.getMessage());
                    }

                    @Override
                    public void onNext(ShopInfoBean result) {
                        // A null result is dropped here without calling either callback, so a
                        // caller waiting on onHttpOK or onHttpNO hears nothing.
                        if (result != null) {
                            callBack.onHttpOK(result);
                        }
                    }
                });
    }

    @Override
    public void getStockSku(String id,MallICallBack callBack) {
        // Each stock lookup sends isDelete as "0"; only the product id comes from the caller.
        HttpUtils.getHttpUtils().getRetrofit().create(HttpApi.class)
                .getStockSku(id,"0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<StockListSkuBean>() {
                    @Override
                    public void onCompleted() {

                    }


                    @Override
                    public void onError(Throwable e) {
                        HHSoftLogUtils.e("BaseNetworkUtils", e.getMessage());
                        callBack.onHttpNO(e.getMessage());
                    }

                    @Override
                    public void onNext(StockListSkuBean result) {
                        if (result != null) {
                            callBack.onHttpOK(result);
                        }
                    }
                });
    }

    @Override
    public void getCommentList(Map<String, String> map, MallICallBack callBack) {
        // The caller's map is passed through unchanged, unlike MallFragment_Model, which rewrites
        // sort values first.
        HttpUtils.getHttpUtils().getRetrofit().create(HttpApi.class)
                .getCommentList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommentListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Prefixing "" makes a null message log as the text "null", while onHttpNO
                        // still receives the raw message, which may be null.
                        HHSoftLogUtils.e("jwxNew_Wrok", "" + e.getMessage());
                        callBack.onHttpNO(e.getMessage());

                    }

                    @Override
                    public void onNext(CommentListBean result) {

                        // onCompleted still runs after this and does nothing, so a null comment
                        // list ends the request silently.
                        if (result != null) {
                            callBack.onHttpOK(result);
                        }
                    }
                });
    }

    @Override
    public void getOrderMallAddOrder(Map<String, String> map, MallICallBack callBack) {
        // The map becomes the request body of the new order rather than query parameters.
        HttpUtils.getHttpUtils().getRetrofit().create(HttpApi.class)
                .getOrderMallAddOrder(
                        map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddMallOrderBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        HHSoftLogUtils.e("jwxNew_Wrok", "" + e.getMessage());
                        callBack.onHttpNO(e.getMessage());

                    }

                    @Override
                    public void onNext(AddMallOrderBean result) {
                        if (result != null) {
                            callBack.onHttpOK(result);
                        }
                    }
                });
    }

    @Override
    public void getMallPay(String orderId,MallICallBack callBack) {
        // Only the order id travels, in the path; no body is sent with this POST.
        HttpUtils.getHttpUtils().getRetrofit().create(HttpApi.class)
                .getMallPay(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MallPayBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        HHSoftLogUtils.e("jwxNew_Wrok", "" + e.getMessage());
                        callBack.onHttpNO(e.getMessage());

                    }

                    @Override
                    public void onNext(MallPayBean result) {

                        if (result != null) {
                            callBack.onHttpOK(result);
                        }
                    }
                });
    }

    @Override
    public void getScoreInfo(String presonnelId,MallICallBack callBack) {
        // presonnelId is forwarded unchanged as the presonnelId query parameter.
        HttpUtils.getHttpUtils().getRetrofit().create(HttpApi.class)
                .getScoreInfo(presonnelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ScoreBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        HHSoftLogUtils.e("jwxNew_Wrok", "" + e.getMessage());
                        callBack.onHttpNO(e.getMessage());
                    }

                    @Override
                    public void onNext(ScoreBean result) {
                        // Same null guard as the other methods: only a non-null ScoreBean reaches
                        // onHttpOK.
                        if (result != null) {
                            callBack.onHttpOK(result);
                        }
                    }
                });
    }
}
