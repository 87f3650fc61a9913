/*
 * Carries out the fragment model's server calls: order lists, order status updates, running
 * orders, account history, app order lookup, order details and a pre-wash image upload. Each
 * method builds its arguments, gets a fresh HttpApi proxy from a Retrofit instance and subscribes
 * at once, so the request starts as soon as the method is called and the Subscription is not kept.
 * Update methods wrap their arguments in an Update_Orders_Bean and order-list methods wrap theirs
 * in a My_InfoBean. The other methods pass strings or a multipart part straight to HttpApi.
 * Results reach the ICallBack through onHttpOK as the typed bean, and onCompleted does nothing in
 * any observer here.
 */
package com.raltarel.raltarel_car.model;

import android.util.Log;

import com.raltarel.raltarel_car.bean.HistoryBean;
import com.raltarel.raltarel_car.bean.History_ListBean;
import com.raltarel.raltarel_car.bean.ImageBean;
import com.raltarel.raltarel_car.bean.ImmediatelyOrderIngBean;
import com.raltarel.raltarel_car.bean.My_InfoBean;
import com.raltarel.raltarel_car.bean.OrderId_InfoBean;
import com.raltarel.raltarel_car.bean.OrderIngBean;
import com.raltarel.raltarel_car.bean.Reservation_InfoBean;
import com.raltarel.raltarel_car.bean.SelectAPP_InfoBean;
import com.raltarel.raltarel_car.bean.UpdateBean;
import com.raltarel.raltarel_car.bean.car.Update_Orders_Bean;
import com.raltarel.raltarel_car.contract.Contract;
import com.raltarel.raltarel_car.model.Api.HttpApi;
import com.raltarel.raltarel_car.utils.http.HttpUtils;
import com.raltarel.raltarel_car.utils.http.Uploading_HttpUtils;

import okhttp3.MultipartBody;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Each method builds a Retrofit call, runs it on the io scheduler and delivers onNext to the
 * callback on the Android main thread. An error is logged and reported to the callback's onHttpNO
 * as the exception message, which may be null.
 */
public class Fragment_Model implements Contract.FModel {
    /**
     * Log tag shared by every onError and onNext log line in this class.
     */
    private static final String TAG = "Fragment_Model";


    @Override
    public void getOrder_now(
            String userId
            , String type
            , String orderStatusId
            , String orderType
            , String status
            , ICallBack callBack
    ) {
        // Only the status id and order type go into the body. userId and type travel as separate
        // arguments.
        My_InfoBean bean = new My_InfoBean();
        // Both fields are set even when the strings are empty, unlike getOrderList, which skips an
        // empty status.
        bean.setOrderStatusId(orderStatusId);
        bean.setOrderType(orderType);
        // Same HttpApi endpoint that getOrderList uses. userId and type are sent beside the bean,
        // and a new HttpApi proxy is created on each call.
        Observable<Reservation_InfoBean> reservationBeanObservable = HttpUtils.getHttpUtils().getRetrofit().create(HttpApi.class).getOrder_now(userId, type, bean);
        // subscribeOn puts the network work on the io pool and observeOn moves the callbacks to
        // the main thread, so callBack can touch views directly.
        reservationBeanObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Reservation_InfoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.i(TAG, "onError: " + e.getMessage());
                callBack.onHttpNO(e.getMessage());
            }

            @Override
            public void onNext(Reservation_InfoBean reservation_infoBean) {
                // The bean is handed over as received and its content is not checked here, so the
                // callback must inspect it.
                callBack.onHttpOK(reservation_infoBean);
            }
        });

    }

    @Override
    public void getUpdate_Order(
            String personnelId
            , String orderId
            , String status
            , String image
            , String content
            , ICallBack callBack

    ) {
        // Note the mapping: orderId becomes the bean id.
        Update_Orders_Bean bean = new Update_Orders_Bean();
        bean.setId(orderId);
        bean.setPersonnelId(personnelId);
        // image and content fill the CleanAgen fields, while getUpdate_Order_ok fills the
        // CleanAfter pair instead.
        bean.setCleanAgenImage(image);
        bean.setCleanAgenContent(content);
        bean.setOrderStatusId(status);
        // This is the only method that posts to getUpdate_Order. The next two methods both post to
        // getUpdate_Order_ok.
        Observable<UpdateBean> updateBeanObservable = HttpUtils.getHttpUtils().getRetrofit().create(HttpApi.class).getUpdate_Order(bean);
        updateBeanObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UpdateBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Log.i(TAG, "onError: " + e.getMessage());
                callBack.onHttpNO(e.getMessage());

            }

            @Override
            public void onNext(UpdateBean updateBean) {
                // Logs the bean through its toString before passing it on.
                Log.i(TAG, "onNext: " + updateBean);
                callBack.onHttpOK(updateBean);
            }
        });

    }


    @Override
    public void getUpdate_Order_ok(
            String personnelId
            , String orderId
            , String status
            , String updateImage
            , String updateContent
            , ICallBack callBack) {
        // Same mapping as getUpdate_Order: orderId is the bean id. Only
        // the CleanAfter fields are set here.
        Update_Orders_Bean bean = new Update_Orders_Bean();
        bean.setId(orderId);
        bean.setPersonnelId(personnelId);
        // updateContent and updateImage fill the CleanAfter fields, and the CleanAgen pair stays
        // unset.
        bean.setCleanAfterContent(updateContent);
        bean.setCleanAfterImage(updateImage);
        bean.setOrderStatusId(status);

        // Posts to getUpdate_Order_ok, the same endpoint that Update_OrderStatusId uses.
        Observable<UpdateBean> updateBeanObservable = HttpUtils.getHttpUtils().getRetrofit().create(HttpApi.class).getUpdate_Order_ok(bean);
        updateBeanObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UpdateBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Log.i(TAG, "onError: " + e.getMessage());
                callBack.onHttpNO(e.getMessage());
            }

            @Override
            public void onNext(UpdateBean updateBean) {
                Log.i(TAG, "onNext: " + updateBean);
                callBack.onHttpOK(updateBean);
            }
        });
    }

    /**
     * Changes only the order status: the bean carries id, personnelId and orderStatusId, with no
     * image or content fields set.
     */
    @Override
    public void Update_OrderStatusId(
            String personnelId
            , String orderId
            , String status
            , ICallBack callBack) {
        Update_Orders_Bean bean = new Update_Orders_Bean();
        bean.setId(orderId);
        bean.setPersonnelId(personnelId);
        bean.setOrderStatusId(status);

        // Reuses getUpdate_Order_ok, so the server receives the same bean type with its photo and
        // text fields left unset.
        Observable<UpdateBean> updateBeanObservable = HttpUtils.getHttpUtils().getRetrofit().create(HttpApi.class).getUpdate_Order_ok(bean);
        updateBeanObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UpdateBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Log.i(TAG, "onError: " + e.getMessage());
                callBack.onHttpNO(e.getMessage());
            }

            @Override
            public void onNext(UpdateBean updateBean) {
                Log.i(TAG, "onNext: " + updateBean);
                callBack.onHttpOK(updateBean);
            }
        });

    }


    @Override
    public void getOrderList(
            String userId
            , String type
            , String orderType
            , String orderStatusId
            , ICallBack callBack

    ) {
        My_InfoBean bean = new My_InfoBean();
        // equals on a null orderStatusId throws NullPointerException, so callers must pass a
        // string. For example, "" leaves the status unset and sends an otherwise empty
        // My_InfoBean, while "2" calls setOrderStatusId("2").
        if (!orderStatusId.equals("")) {
            bean.setOrderStatusId(orderStatusId);
        }

        // Calls the same endpoint as getOrder_now, so both methods deliver a Reservation_InfoBean,
        // but here the bean never carries an order type.
        Observable<Reservation_InfoBean> reservationBeanObservable = HttpUtils.getHttpUtils().getRetrofit().create(HttpApi.class).getOrder_now(userId, type, bean);
        reservationBeanObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Reservation_InfoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.i(TAG, "onError: " + e.getMessage());
                callBack.onHttpNO(e.getMessage());
            }

            @Override
            public void onNext(Reservation_InfoBean reservation_infoBean) {
                callBack.onHttpOK(reservation_infoBean);
            }
        });

    }

    @Override
    public void getOrderIng(
            String userId
            , String personnelType
            , String orderType
            , ICallBack callBack) {

        // orderType is passed as its own argument, not wrapped in a bean.
        Observable<OrderIngBean> ingBeanObservable = HttpUtils.getHttpUtils().getRetrofit().create(HttpApi.class).getOrderIng(userId, personnelType, orderType);
        // This observer logs each OrderIngBean before forwarding it, which getimmediateOrderIng
        // does not do.
        ingBeanObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Observer<OrderIngBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i(TAG, "onError: " + e.getMessage());
                        callBack.onHttpNO(e.getMessage());
                    }

                    @Override
                    public void onNext(OrderIngBean ingBean) {
                        Log.i(TAG, "onNext: " + ingBean);
                        callBack.onHttpOK(ingBean);
                    }
                }
        );

    }


    /**
     * Takes the same three strings as getOrderIng but calls getimmediateOrderIng and yields an
     * ImmediatelyOrderIngBean.
     */
    @Override
    public void getimmediateOrderIng(
            String userId
            , String personnelType
            , String orderType
            , ICallBack callBack
    ) {
        Observable<ImmediatelyOrderIngBean> observable = HttpUtils.getHttpUtils().getRetrofit().create(HttpApi.class).getimmediateOrderIng(userId, personnelType, orderType);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ImmediatelyOrderIngBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Log.i(TAG, "onError: " + e.getMessage());
                callBack.onHttpNO(e.getMessage());
            }

            @Override
            public void onNext(ImmediatelyOrderIngBean ingBean) {
                callBack.onHttpOK(ingBean);
            }
        });
    }

    @Override
    public void getHistory_List_one(
            String personnelId
            , String operationType
            , String createTime
            , String acountIs
            , ICallBack callBack
    ) {
        // All four strings go to the endpoint unchanged, with no empty or null check here.
        Observable<History_ListBean> getHistory_list = HttpUtils.getHttpUtils().getRetrofit().create(HttpApi.class).getHistory_List_one(personnelId, operationType, createTime, acountIs);
        // Subscribes with a Subscriber instead of an Observer. The callbacks behave the same,
        // since RxJava 1 wraps an Observer into a Subscriber anyway.
        getHistory_list.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<History_ListBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                // Logs the whole Throwable, whose toString includes the exception class, while the
                // callback still receives only getMessage.
                Log.i(TAG, "onError: " + e);
                callBack.onHttpNO(e.getMessage());
            }

            @Override
            public void onNext(History_ListBean history_listBean) {
                callBack.onHttpOK(history_listBean);
            }
        });


    }


    /**
     * Takes the same four query strings as getHistory_List_one but calls a separate endpoint that
     * returns a HistoryBean.
     */
    @Override
    public void getHistory_List(
            String personnelId
            , String operationType
            , String createTime
            , String acountIs
            , ICallBack callBack) {

        Observable<HistoryBean> getHistory_list = HttpUtils.getHttpUtils().getRetrofit().create(HttpApi.class).getHistory_List(personnelId, operationType, createTime, acountIs);
        getHistory_list.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<HistoryBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.i(TAG, "onError: " + e);
                callBack.onHttpNO(e.getMessage());
            }

            @Override
            public void onNext(HistoryBean historyBean) {
                callBack.onHttpOK(historyBean);
            }
        });


    }


    @Override
    public void getSelectAPPOrder(
            String userId
            , ICallBack callBack) {


        // Only the user id is sent, and the reply arrives as a SelectAPP_InfoBean.
        Observable<SelectAPP_InfoBean> appInfoBeanObservable = HttpUtils.getHttpUtils().getRetrofit().create(HttpApi.class).getSelectAPPOrder(userId);
        appInfoBeanObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SelectAPP_InfoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.i(TAG, "onError: " + e.getMessage());
                callBack.onHttpNO(e.getMessage());

            }

            @Override
            public void onNext(SelectAPP_InfoBean appInfoBean) {
                Log.i(TAG, "onNext: " + appInfoBean);
                callBack.onHttpOK(appInfoBean);
            }
        });

    }

    @Override
    public void getOrderId_Info(
            String orderId
            , ICallBack callBack
    ) {
        // Looks up a single order by orderId and forwards the OrderId_InfoBean after logging it.
        Observable<OrderId_InfoBean> orderIdInfoBeanObservable = HttpUtils.getHttpUtils().getRetrofit().create(HttpApi.class).getOrderId_Info(orderId);
        orderIdInfoBeanObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<OrderId_InfoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.i(TAG, "onError: " + e.getMessage());
                callBack.onHttpNO(e.getMessage());

            }

            @Override
            public void onNext(OrderId_InfoBean orderIdInfoBean) {
                Log.i(TAG, "onNext: " + orderIdInfoBean);
                callBack.onHttpOK(orderIdInfoBean);
            }
        });

    }

    @Override
    public void Before_car_washing(
            MultipartBody.Part body
            , ICallBack callBack
    ) {
        // Uploads through Uploading_HttpUtils rather than HttpUtils, and no other method here does
        // so. body must already be a built MultipartBody.Part.
        Observable<ImageBean> observable = Uploading_HttpUtils.getHttpUtils().getRetrofit().create(HttpApi.class).Before_car_washing(body);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ImageBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.i(TAG, "onError: " + e.getMessage());
                callBack.onHttpNO(e.getMessage());
            }

            @Override
            public void onNext(ImageBean imageBean) {
                // The ImageBean goes to onHttpOK as received, so the caller reads the upload
                // result from it.
                callBack.onHttpOK(imageBean);

            }
        });

    }

}
