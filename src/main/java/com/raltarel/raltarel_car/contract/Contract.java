package com.raltarel.raltarel_car.contract;

import com.raltarel.raltarel_car.base.IBaseView;

import java.util.Map;

import okhttp3.MultipartBody;

public interface Contract {

    interface IView extends IBaseView {
        void onSuccess(Object object);

        void onError(Object object);
    }

    interface IModel {
        void onLogin(String account, String password, int code, CallBack callBack);

        void getUserInfo(String userId, CallBack callBack);

        void onVerificationPhone(String phone, String code, CallBack callBack);

        void getHistory_List(String userId, String pageNum, String pageSize, String status, CallBack callBack);

        void getHistory_List_one(String userId, String pageNum, String pageSize, String status, CallBack callBack);

        void getOrderIng(String userId, String pageNum, String pageSize, CallBack callBack);

        void getCar_Orders(String userId, String pageNum, String pageSize, CallBack callBack);

        void getMessageList(String userId, CallBack callBack);

        void getMessageListMsg(CallBack callBack);

        void getUpdate_APP(CallBack callBack);

        void get_Token(String userId, CallBack callBack);

        void Send_SMS_code(String phone,CallBack callBack);

        void onUpdatePersonnel(String userId, String nickname, String avatar, String gender, CallBack callBack);

        void getUpdate_password(String phone, String password, CallBack callBack);

        void getOrderId_Info(String orderId, CallBack callBack);

        void getAccountList(String userId, CallBack callBack);

        void getWithdraw(String userId, double amount, String account, String name, CallBack callBack);

        void getMessage_Info(String userId, String messageId, CallBack callBack);

        void getUpdate_OpenId(String userId, String openId, CallBack callBack);

        void get_Reservation_Info(String userId, String orderId, CallBack callBack);

        void getLocation(String longitude, String latitude, CallBack callBack);

        void onUpdatePersonnel_phone(String userId, String phone, CallBack callBack);


        interface CallBack {
            void onSuccess(Object object);

            void onError(Object object);
        }
    }

    interface IPresenter {

        void onLogin(String account, String password, int code);

        void getUserInfo(String userId);

        void onVerificationPhone(String phone, String code);

        void getHistory_List(String userId, String pageNum, String pageSize);

        void getHistory_List_one(String userId, String pageNum, String pageSize);

        void getOrderIng(String userId, String pageNum, String pageSize);

        void getCar_Orders(String userId, String pageNum, String pageSize);

        void getMessageList(String userId);

        void getMessageListMsg();

        void getUpdate_APP();

        void get_Token(String userId);

        void onSend_Code(String phone);

        void onUpdatePersonnel(String userId, String nickname, String avatar, String gender);

        void getUpdate_password(String phone, String password);

        void getOrderId_Info(String orderId, String userId, String pageNum, String pageSize);

        void getAccountList(String userId);

        void getWithdraw(String userId, double amount, String account, String name);

        void getMessage_Info(String userId, String messageId);

        void getUpdate_OpenId(String userId, String openId);

        void get_Reservation_Info(String userId, String orderId);

        void getLocation(String longitude, String latitude);

        void onUpdatePersonnel_phone(String userId, String phone);



    }

    interface FModel {
        void getOrderId_Info(String orderId, ICallBack callBack);

        void getOrderList(String userId, String pageNum, String pageSize, String status, ICallBack callBack);

        void getOrder_now(String userId, String id, String longitude, String latitude, String address, ICallBack callBack);

        void getUpdate_Order(String orderId, String userId, String status, String longitude, String latitude, ICallBack callBack);

        void getUpdate_Order_ok(String orderId, String userId, String status, String longitude, String latitude, ICallBack callBack);

        void getHistory_List(String userId, String pageNum, String pageSize, String status, ICallBack callBack);

        void getHistory_List_one(String id, String pageNum, String pageSize, String status, ICallBack callBack);

        void getOrderIng(String userId, String pageNum, String pageSize, ICallBack callBack);

        void getimmediateOrderIng(String userId, String pageNum, String pageSize, ICallBack callBack);

        void Before_car_washing(MultipartBody.Part body, ICallBack callBack);

        void getSelectAPPOrder(String orderId, ICallBack callBack);

        void Update_OrderStatusId(String orderId,String userId, String status, ICallBack callBack);



        interface ICallBack {
            void onHttpOK(Object object);

            void onHttpNO(String s);
        }
    }

    interface FPresenter {
        void getOrderId_Info(String orderId);

        void getOrderList(String userId, String pageNum, String pageSize, String status);

        void getOrder_now(String userId, String id, String longitude, String latitude, String address);

        void getUpdate_Order(String orderId, String userId, String status, String longitude, String latitude);

        void getUpdate_Order_ok(String orderId, String userId, String status, String longitude, String latitude);

        void getHistory_List(String userId, String pageNum);

        void getOrderIng(String userId, String pageNum, String pageSize);

        void getimmediateOrderIng(String userId, String pageNum, String pageSize);

        void Before_car_washing(MultipartBody.Part body);

        void getSelectAPPOrder(String orderId);

        void Update_OrderStatusId(String orderId,String userId, String status);

        void getHistory_List_one(String userId,String pageNum,String pageSize);
    }

    interface MallFPresenter {
        void getProductCategoryList();

        void getProductList(Map<String, Object> map);

        void getMallLink(Map<String, String> map);
    }

    interface MallFModel {

        void getProductCategoryList(MallICallBack callBack);

        void getProductList(Map<String, Object> map, MallICallBack callBack);

        void getMallLink(Map<String, String> map, MallICallBack callBack);

        interface MallICallBack {
            void onHttpOK(Object object);

            void onHttpNO(String s);
        }
    }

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
