/*
 * Groups the MVP contracts: a general view, model and presenter, a second model and presenter
 * pair, and two pairs for the mall. Most presenter methods match the model method of the same name
 * with the trailing callback removed; the exceptions are noted at each method. Models return
 * nothing and deliver results asynchronously through nested callback interfaces. Each callback
 * reports success with an Object payload, and reports failure either as an Object or as a String.
 */
package com.raltarel.raltarel_car.contract;

import com.raltarel.raltarel_car.base.IBaseView;

import java.util.Map;

import okhttp3.MultipartBody;

public interface Contract {

    /**
     * Results reach the view as untyped Objects, so the receiver has to cast them to the type it
     * expects.
     */
    interface IView extends IBaseView {
        void onSuccess(Object object);

        void onError(Object object);
    }

    /**
     * Every method takes a CallBack as its last argument and returns void, so results arrive only
     * through that callback.
     */
    interface IModel {
        void onLogin(String phone, String code, int loginType, CallBack callBack);

        void getUserInfo(String userId, CallBack callBack);

        void onVerificationPhone(String phone, String code, CallBack callBack);

        /**
         * The model needs acountIs, but the presenter version lacks it, so the presenter has to
         * supply it itself.
         */
        void getHistory_List(String userId, String operationType, String createTime, String acountIs, CallBack callBack);

        void getHistory_List_one(String userId, String operationType, String createTime, String acountIs, CallBack callBack);

        void getOrderIng(String userId, String personnelType, String orderType, CallBack callBack);

        void getCar_Orders(String personnelId, String orderId, String orderStatusId, CallBack callBack);

        void getMessageList(String publishObject, CallBack callBack);

        void getMessageListMsg(CallBack callBack);

        void getUpdate_APP(CallBack callBack);

        void get_Token(String refreshToken, CallBack callBack);

        /**
         * Named differently from the presenter's onSend_Code, which takes the same phone argument.
         */
        void Send_SMS_code(String phone,CallBack callBack);

        void onUpdatePersonnel(String userId, String orderStatus, String workStatus, String location, CallBack callBack);

        void getUpdate_password(String userId, String bankPassword, CallBack callBack);

        /**
         * Takes only orderId, while the presenter version also carries userId, pageNum and
         * pageSize as strings.
         */
        void getOrderId_Info(String orderId, CallBack callBack);

        void getAccountList(String userId, CallBack callBack);

        void getWithdraw(String userId, double money, String type, String openId, CallBack callBack);

        void getMessage_Info(String messageId, String isRead, CallBack callBack);

        void getUpdate_OpenId(String userId, String openId, CallBack callBack);

        void get_Reservation_Info(String location, String regionId, CallBack callBack);

        void getLocation(String userId, String location, CallBack callBack);

        void onUpdatePersonnel_phone(String userId, String phone, CallBack callBack);


        /**
         * Reports failure as an Object, unlike the F and Mall callbacks, which pass a String.
         */
        interface CallBack {
            void onSuccess(Object object);

            void onError(Object object);
        }
    }

    interface IPresenter {

        void onLogin(String phone, String code, int loginType);

        void getUserInfo(String userId);

        void onVerificationPhone(String phone, String code);

        /**
         * Lacks the acountIs argument that both IModel history methods require.
         */
        void getHistory_List(String userId, String operationType, String createTime);

        void getHistory_List_one(String userId, String operationType, String createTime);

        void getOrderIng(String userId, String personnelType, String orderType);

        void getCar_Orders(String personnelId, String orderId, String orderStatusId);

        void getMessageList(String publishObject);

        void getMessageListMsg();

        void getUpdate_APP();

        void get_Token(String refreshToken);

        void onSend_Code(String phone);

        void onUpdatePersonnel(String userId, String orderStatus, String workStatus, String location);

        void getUpdate_password(String userId, String bankPassword);

        /**
         * The extra userId, pageNum and pageSize have no counterpart in IModel.getOrderId_Info.
         */
        void getOrderId_Info(String orderId, String userId, String pageNum, String pageSize);

        void getAccountList(String userId);

        void getWithdraw(String userId, double money, String type, String openId);

        void getMessage_Info(String messageId, String isRead);

        void getUpdate_OpenId(String userId, String openId);

        void get_Reservation_Info(String location, String regionId);

        void getLocation(String userId, String location);

        void onUpdatePersonnel_phone(String userId, String phone);



    }

    /**
     * Uses its own ICallBack type, so a CallBack from IModel cannot be passed to these methods.
     */
    interface FModel {
        void getOrderId_Info(String orderId, ICallBack callBack);

        void getOrderList(String userId, String type, String orderType, String orderStatusId, ICallBack callBack);

        void getOrder_now(String userId, String type, String orderStatusId, String orderType, String status, ICallBack callBack);

        void getUpdate_Order(String personnelId, String orderId, String status, String image, String content, ICallBack callBack);

        void getUpdate_Order_ok(String personnelId, String orderId, String status, String image, String content, ICallBack callBack);

        void getHistory_List(String personnelId, String operationType, String createTime, String acountIs, ICallBack callBack);

        void getHistory_List_one(String personnelId, String operationType, String createTime, String acountIs, ICallBack callBack);

        void getOrderIng(String userId, String personnelType, String orderType, ICallBack callBack);

        void getimmediateOrderIng(String userId, String personnelType, String orderType, ICallBack callBack);

        /**
         * Takes a prebuilt multipart part, so the caller must build the file part before calling.
         */
        void Before_car_washing(MultipartBody.Part body, ICallBack callBack);

        void getSelectAPPOrder(String userId, ICallBack callBack);

        void Update_OrderStatusId(String personnelId, String orderId, String status, ICallBack callBack);



        /**
         * Success carries an Object payload, while failure carries only a String.
         */
        interface ICallBack {
            void onHttpOK(Object object);

            void onHttpNO(String s);
        }
    }

    interface FPresenter {
        void getOrderId_Info(String orderId);

        void getOrderList(String userId, String type, String orderType, String orderStatusId);

        void getOrder_now(String userId, String type, String orderStatusId, String orderType, String status);

        void getUpdate_Order(String personnelId, String orderId, String status, String image, String content);

        void getUpdate_Order_ok(String personnelId, String orderId, String status, String image, String content);

        /**
         * Takes two arguments, while FModel.getHistory_List also needs createTime and acountIs.
         */
        void getHistory_List(String personnelId, String operationType);

        void getOrderIng(String userId, String personnelType, String orderType);

        void getimmediateOrderIng(String userId, String personnelType, String orderType);

        void Before_car_washing(MultipartBody.Part body);

        void getSelectAPPOrder(String userId);

        void Update_OrderStatusId(String personnelId, String orderId, String status);

        /**
         * Matches FModel.getHistory_List_one except that acountIs is missing.
         */
        void getHistory_List_one(String personnelId, String operationType, String createTime);
    }

    interface MallFPresenter {
        void getProductCategoryList();

        /**
         * Product list parameters use Object values, while the mall link uses String values,
         * matching MallFModel.
         */
        void getProductList(Map<String, Object> map);

        void getMallLink(Map<String, String> map);
    }

    interface MallFModel {

        void getProductCategoryList(MallICallBack callBack);

        void getProductList(Map<String, Object> map, MallICallBack callBack);

        void getMallLink(Map<String, String> map, MallICallBack callBack);

        /**
         * A separate nested type from MallIModel.MallICallBack; both have the same methods, but
         * they are distinct types and cannot be used in place of each other.
         */
        interface MallICallBack {
            void onHttpOK(Object object);

            void onHttpNO(String s);
        }
    }

    /**
     * Each method matches a MallIModel method with the callback removed.
     */
    interface MallIPresenter {
        void getOrderMallAddOrder(Map<String, String> map);

        void getProductInfo(String productId);

        void getScoreInfo(String productId);

        void getCommentList(Map<String, String> map);

        void getStockSku(String productId);

        void getMallPay(String orderId);


    }

    interface MallIModel {
        void getOrderMallAddOrder(Map<String, String> map, MallICallBack callBack);

        void getProductInfo(String productId, MallICallBack callBack);

        void getScoreInfo(String productId, MallICallBack callBack);

        void getCommentList(Map<String, String> map, MallICallBack callBack);

        void getStockSku(String productId,MallICallBack callBack);

        void getMallPay(String orderId, MallICallBack callBack);

        interface MallICallBack {
            void onHttpOK(Object object);

            void onHttpNO(String s);
        }
    }

}
