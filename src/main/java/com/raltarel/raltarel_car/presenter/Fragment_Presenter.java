/*
 * Relays order, history and photo-upload requests from a fragment view to a Fragment_Model and
 * sends each reply back to the attached Contract.IView. Every method wraps its call in an
 * anonymous Contract.FModel.ICallBack. Its onHttpOK forwards the result object to onSuccess, and
 * its onHttpNO forwards to onError, each only while isViewAttached is true. The fragment_model
 * field is the only shared state. It is set in initModel and must be set before any request method
 * runs.
 */
package com.raltarel.raltarel_car.presenter;

import com.raltarel.raltarel_car.base.BasePresenter;
import com.raltarel.raltarel_car.contract.Contract;
import com.raltarel.raltarel_car.model.Fragment_Model;

import okhttp3.MultipartBody;

/**
 * Sends Fragment_Model results to the view through Contract.FModel.ICallBack. Failures arrive as a
 * String message and go to the view's onError as that string.
 */
public class Fragment_Presenter extends BasePresenter<Contract.IView> implements Contract.FPresenter {

    /**
     * Shared by all request methods. It stays null until initModel assigns it.
     */
    private Fragment_Model fragment_model;

    @Override
    protected void initModel() {
        // A new Fragment_Model replaces any earlier one. Replies already pending on the old model
        // still reach this presenter's callbacks.
        fragment_model = new Fragment_Model();
    }

    @Override
    public void getOrder_now(String userId, String type, String orderStatusId, String orderType, String status) {

        // The five caller strings are passed in the same order. Nothing here checks them, so nulls
        // go on to the model.
        fragment_model.getOrder_now(userId, type, orderStatusId, orderType, status, new Contract.FModel.ICallBack() {

            @Override
            public void onHttpOK(Object result) {
                // Both branches check attachment, so a reply that comes after the view detaches is
                // dropped rather than delivered.
                if (isViewAttached()) {
                    getView().onSuccess(result);
                }
            }

            @Override
            public void onHttpNO(String message) {
                if (isViewAttached()) {
                    getView().onError(message);
                }
            }
        });

    }

    @Override
    public void getUpdate_Order(String personnelId, String orderId, String status, String image, String content) {

        // Carries image and content as strings alongside the status. getUpdate_Order_ok takes the
        // same five arguments but calls a different model method.
        fragment_model.getUpdate_Order(personnelId, orderId, status, image, content, new Contract.FModel.ICallBack() {

            @Override
            public void onHttpOK(Object result) {
                if (isViewAttached()) {
                    getView().onSuccess(result);
                }
            }

            @Override
            public void onHttpNO(String message) {
                if (isViewAttached()) {
                    getView().onError(message);
                }
            }
        });
    }


    @Override
    public void getUpdate_Order_ok(String personnelId, String orderId, String status, String image, String content) {

        // The argument list matches getUpdate_Order, and only the model method differs. The caller
        // picks the endpoint by choosing which presenter method to call.
        fragment_model.getUpdate_Order_ok(personnelId, orderId, status, image, content, new Contract.FModel.ICallBack() {

            @Override
            public void onHttpOK(Object result) {
                if (isViewAttached()) {
                    getView().onSuccess(result);
                }
            }

            @Override
            public void onHttpNO(String message) {
                if (isViewAttached()) {
                    getView().onError(message);
                }
            }
        });
    }

    @Override
    public void Update_OrderStatusId(String personnelId, String orderId, String status) {


        // This status update sends only personnelId, orderId and status. No image or content goes
        // with it.
        fragment_model.Update_OrderStatusId(personnelId, orderId, status, new Contract.FModel.ICallBack() {

            @Override
            public void onHttpOK(Object result) {
                if (isViewAttached()) {
                    getView().onSuccess(result);
                }
            }

            @Override
            public void onHttpNO(String message) {
                if (isViewAttached()) {
                    getView().onError(message);
                }
            }
        });
    }

    @Override
    public void getOrderIng(String userId, String personnelType, String orderType) {

        // The user id, personnelType and orderType are forwarded as given.
        fragment_model.getOrderIng(userId, personnelType, orderType, new Contract.FModel.ICallBack() {

            @Override
            public void onHttpOK(Object result) {
                if (isViewAttached()) {
                    getView().onSuccess(result);
                }
            }

            @Override
            public void onHttpNO(String message) {
                if (isViewAttached()) {
                    getView().onError(message);
                }
            }
        });

    }

    @Override
    public void getimmediateOrderIng(String userId, String personnelType, String orderType) {

        // Takes the same three arguments as getOrderIng and only changes which model method is
        // called.
        fragment_model.getimmediateOrderIng(userId, personnelType, orderType, new Contract.FModel.ICallBack() {

            @Override
            public void onHttpOK(Object result) {
                if (isViewAttached()) {
                    getView().onSuccess(result);
                }
            }

            @Override
            public void onHttpNO(String message) {
                if (isViewAttached()) {
                    getView().onError(message);
                }
            }
        });

    }

    @Override
    public void getOrderList(String userId, String type, String orderType, String orderStatusId) {


        // Here orderType comes before orderStatusId. In getOrder_now, orderStatusId is third and
        // orderType fourth. The model receives the values in this method's order.
        fragment_model.getOrderList(userId, type, orderType, orderStatusId, new Contract.FModel.ICallBack() {

            @Override
            public void onHttpOK(Object result) {
                if (isViewAttached()) {
                    getView().onSuccess(result);
                }
            }

            @Override
            public void onHttpNO(String message) {
                if (isViewAttached()) {
                    getView().onError(message);
                }
            }
        });
    }

    @Override
    public void getHistory_List_one(String personnelId, String operationType, String createTime) {

        // The fourth argument is fixed to "1". That separates this call from getHistory_List,
        // which fixes it to "0" and also sends an empty createTime.
        fragment_model.getHistory_List_one(personnelId, operationType, createTime,"1", new Contract.FModel.ICallBack() {

            @Override
            public void onHttpOK(Object result) {
                if (isViewAttached()) {
                    getView().onSuccess(result);
                }
            }

            @Override
            public void onHttpNO(String message) {
                if (isViewAttached()) {
                    getView().onError(message);
                }
            }
        });
    }

    @Override
    public void getHistory_List(String personnelId, String operationType) {

        // The third argument is always the empty string and the fourth always "0". Only personnelId
        // and operationType come from the caller.
        fragment_model.getHistory_List(personnelId, operationType,"","0", new Contract.FModel.ICallBack() {

            @Override
            public void onHttpOK(Object result) {
                if (isViewAttached()) {
                    getView().onSuccess(result);
                }
            }

            @Override
            public void onHttpNO(String message) {
                if (isViewAttached()) {
                    getView().onError(message);
                }
            }
        });
    }

    @Override
    public void getSelectAPPOrder(String userId) {
        // Only the user id is sent, and the order data comes back uncast through onHttpOK.
        fragment_model.getSelectAPPOrder(userId, new Contract.FModel.ICallBack() {

            @Override
            public void onHttpOK(Object result) {
                if (isViewAttached()) {
                    getView().onSuccess(result);
                }
            }

            @Override
            public void onHttpNO(String message) {
                if (isViewAttached()) {
                    getView().onError(message);
                }
            }
        });
    }

    @Override
    public void Before_car_washing(MultipartBody.Part image_photo) {
        // image_photo is an OkHttp multipart part built by the caller. The presenter passes it on
        // without reading it, and the upload reply arrives through onHttpOK like any other result.
        fragment_model.Before_car_washing(image_photo, new Contract.FModel.ICallBack() {

            @Override
            public void onHttpOK(Object result) {
                if (isViewAttached()) {
                    getView().onSuccess(result);
                }
            }

            @Override
            public void onHttpNO(String message) {
                if (isViewAttached()) {
                    getView().onError(message);
                }
            }
        });
    }

    @Override
    public void getOrderId_Info(String orderId) {
        // Only orderId is sent, and the returned detail object is forwarded unchanged.
        fragment_model.getOrderId_Info(orderId, new Contract.FModel.ICallBack() {

            @Override
            public void onHttpOK(Object result) {
                if (isViewAttached()) {
                    getView().onSuccess(result);
                }
            }

            @Override
            public void onHttpNO(String message) {
                if (isViewAttached()) {
                    getView().onError(message);
                }
            }
        });
    }

}
