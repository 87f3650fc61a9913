/*
 * Connects shop screens to MallModel for product details, stock SKUs, comments, order creation,
 * payment and score lookups. Each method hands its input and an anonymous
 * Contract.MallIModel.MallICallBack to the MallModel method of the same name, and the callback
 * reports back to the view. The mallModel field is the only state. It is assigned in initModel,
 * which must run before any request.
 */
package com.raltarel.raltarel_car.presenter;

import com.raltarel.raltarel_car.base.BasePresenter;
import com.raltarel.raltarel_car.contract.Contract;
import com.raltarel.raltarel_car.model.MallModel;

import java.util.Map;

/**
 * Each method passes onHttpOK results to the view's onSuccess and onHttpNO messages to its
 * onError, while it is attached.
 */
public class MallActivityPresenter extends BasePresenter<Contract.IView> implements Contract.MallIPresenter {

    /**
     * Every request method dereferences this field, so it must not be null when they run.
     */
    private MallModel mallModel;

    @Override
    protected void initModel() {
        mallModel = new MallModel();
    }

    @Override
    public void getProductInfo(String userId) {

        // The user id goes straight to the model. The product result is forwarded as an Object
        // without any cast here.
        mallModel.getProductInfo(userId, new Contract.MallIModel.MallICallBack() {

            @Override
            public void onHttpOK(Object result) {
                if (isViewAttached()) {
                    getView().onSuccess(result);
                }
            }

            @Override
            public void onHttpNO(String result) {
                if (isViewAttached()) {
                    getView().onError(result);
                }
            }
        });

    }

    @Override
    public void getStockSku(String id) {
        // A single id string selects the SKU stock lookup.
        mallModel.getStockSku(id, new Contract.MallIModel.MallICallBack() {

            @Override
            public void onHttpOK(Object result) {
                if (isViewAttached()) {
                    getView().onSuccess(result);
                }
            }

            @Override
            public void onHttpNO(String result) {
                if (isViewAttached()) {
                    getView().onError(result);
                }
            }
        });
    }

    @Override
    public void getCommentList(Map<String, String> map) {

        // The caller's Map goes to the model without being copied, checked or extended here.
        mallModel.getCommentList(map, new Contract.MallIModel.MallICallBack() {

            @Override
            public void onHttpOK(Object result) {
                if (isViewAttached()) {
                    getView().onSuccess(result);
                }
            }

            @Override
            public void onHttpNO(String result) {
                if (isViewAttached()) {
                    getView().onError(result);
                }
            }
        });

    }

    @Override
    public void getOrderMallAddOrder(Map<String, String> map) {

        // Order creation also takes a caller-built Map. Failures come back as a String message.
        mallModel.getOrderMallAddOrder(map, new Contract.MallIModel.MallICallBack() {

            @Override
            public void onHttpOK(Object result) {
                if (isViewAttached()) {
                    getView().onSuccess(result);
                }
            }

            @Override
            public void onHttpNO(String result) {
                if (isViewAttached()) {
                    getView().onError(result);
                }
            }
        });
    }

    @Override
    public void getMallPay(String map) {
        // The parameter is a single String despite its name. getCommentList and
        // getOrderMallAddOrder take a Map instead. The value is forwarded unchanged.
        mallModel.getMallPay(map, new Contract.MallIModel.MallICallBack() {

            @Override
            public void onHttpOK(Object result) {
                if (isViewAttached()) {
                    getView().onSuccess(result);
                }
            }

            @Override
            public void onHttpNO(String result) {
                if (isViewAttached()) {
                    getView().onError(result);
                }
            }
        });

    }

    @Override
    public void getScoreInfo(String userId) {
        // Looks up the score for one user id. Failure text reaches onError only while a view is
        // attached.
        mallModel.getScoreInfo(userId, new Contract.MallIModel.MallICallBack() {

            @Override
            public void onHttpOK(Object result) {
                if (isViewAttached()) {
                    getView().onSuccess(result);
                }
            }

            @Override
            public void onHttpNO(String result) {
                if (isViewAttached()) {
                    getView().onError(result);
                }
            }
        });

    }

}
