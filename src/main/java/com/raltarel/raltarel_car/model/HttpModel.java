/*
 * Each IModel method builds a request body bean where its endpoint takes one, gets a new HttpApi
 * proxy for the call, and hands the result to one of three helpers. subscribe passes a typed Rx
 * reply straight through. read turns a bare ResponseBody Rx reply into text or a Gson bean.
 * enqueue runs a Retrofit Call and parses its body with Gson. onLogin keeps its own subscriber so
 * that a failed login reaches onError as a Send_CodeBean rather than a String. Beyond the Retrofit
 * instance that HttpUtils supplies, no state is shared between calls.
 */
package com.raltarel.raltarel_car.model;

import android.util.Log;

import com.google.gson.Gson;
import com.raltarel.raltarel_car.bean.Json_Bean;
import com.raltarel.raltarel_car.bean.Location_Bean;
import com.raltarel.raltarel_car.bean.LoginBean;
import com.raltarel.raltarel_car.bean.Message_Update;
import com.raltarel.raltarel_car.bean.Presonnelid_Bean;
import com.raltarel.raltarel_car.bean.Send_CodeBean;
import com.raltarel.raltarel_car.bean.Update_LocationBean;
import com.raltarel.raltarel_car.bean.Update_OpenidBean;
import com.raltarel.raltarel_car.bean.Update_PersonnelBean;
import com.raltarel.raltarel_car.bean.car.Orders_Bean;
import com.raltarel.raltarel_car.bean.car.UserInfoBean;
import com.raltarel.raltarel_car.contract.Contract;
import com.raltarel.raltarel_car.model.Api.HttpApi;
import com.raltarel.raltarel_car.utils.http.HttpUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The model behind ActivityPresenter: one HttpApi request per method. Rx requests run on the io
 * scheduler and answer on the Android main thread; the replies HttpApi gives as a bare
 * ResponseBody are read into the bean the screens expect. Failures are logged and passed to
 * onError as their message.
 */
public class HttpModel implements Contract.IModel {
    /**
     * Log tag used by every failure message in this class.
     */
    private static final String TAG = "HttpModel";

    /**
     * Calls create for every request, so a new proxy is made each time from the Retrofit instance
     * HttpUtils holds; nothing here caches it.
     */
    private static HttpApi api() {
        return HttpUtils.getHttpUtils().getRetrofit().create(HttpApi.class);
    }

    /** Passes the Rx reply to callBack on the main thread; a failure goes to onError as its message. */
    private static <T> void subscribe(Observable<T> observable, CallBack callBack) {
        // subscribeOn(io) keeps the network work off the main thread, and observeOn(mainThread)
        // lets the callback touch views directly.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<T>() {
            // Nothing to do here, because Retrofit's Observable has already handed its one reply
            // to onNext before it completes.
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Log.i(TAG, "onError: " + e.getMessage());
                // e.getMessage() can be null, and it is passed on as is.
                callBack.onError(e.getMessage());
            }

            @Override
            public void onNext(T reply) {
                callBack.onSuccess(reply);
            }
        });
    }

    /** Passes a bare ResponseBody Rx reply on as its text, or read into bean when one is given. */
    private static void read(Observable<ResponseBody> observable, Class<?> bean, CallBack callBack) {
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Log.i(TAG, "onError: " + e.getMessage());
                callBack.onError(e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    // string() reads the whole body and closes it, so each body can be read only
                    // once.
                    String text = responseBody.string();
                    // With bean null the callback gets a String; otherwise it gets the object Gson
                    // builds, so callers must cast to the type they passed.
                    callBack.onSuccess(bean == null ? text : new Gson().fromJson(text, bean));
                } catch (IOException e) {
                    // Only logged, so neither callback runs and the caller gets no answer for this
                    // request.
                    Log.i(TAG, "onNext: " + e.getMessage());
                }
            }
        });
    }

    /** Reads a bare ResponseBody reply into the bean the screens expect. */
    private static void enqueue(Call<ResponseBody> call, Class<?> bean, CallBack callBack) {
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // body() is null when the HTTP status is not 2xx, so for a 404 reply the
                    // NullPointerException lands in the catch below. That catch, like a Gson parse
                    // error, is only logged and neither callback runs.
                    callBack.onSuccess(new Gson().fromJson(response.body().string(), bean));
                } catch (Exception e) {
                    Log.i(TAG, "onResponse: " + e);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.i(TAG, "onFailure: " + t.getMessage());
                // Reached on network failures such as a lost connection, not on non-2xx replies,
                // which go to onResponse.
                callBack.onError(t.getMessage());
            }
        });
    }

    @Override
    public void onLogin(String phone, String code, int loginType, CallBack callBack) {
        // get_Login takes the code before the phone, which is the reverse of this method's own
        // order.
        Observable<LoginBean> observable = api().get_Login(code, phone, loginType);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<LoginBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Log.i(TAG, "onError: " + e.getMessage());
                // ActivityPresenter takes a failed login as a Send_CodeBean.
                Send_CodeBean send_codeBean = new Send_CodeBean();
                send_codeBean.setMsg(e.getMessage());
                callBack.onError(send_codeBean);
            }

            @Override
            public void onNext(LoginBean loginBean) {
                // The typed LoginBean is passed through unchanged.
                callBack.onSuccess(loginBean);
            }
        });
    }

    @Override
    public void getUserInfo(String userId, CallBack callBack) {
        // Goes through enqueue, so a reply that cannot be parsed into UserInfoBean is only logged.
        enqueue(api().getUserInfo(userId), UserInfoBean.class, callBack);
    }

    @Override
    public void onVerificationPhone(String phone, String code, CallBack callBack) {
        // The answer is the bare text "1" when the code is right.
        read(api().onUpdatePhone(phone, code), null, callBack);
    }

    @Override
    public void getHistory_List(String userId, String operationType, String createTime, String acountIs, CallBack callBack) {
        // The Rx reply is passed on unchanged; the caller knows its type.
        subscribe(api().getHistory_List(userId, operationType, createTime, acountIs), callBack);
    }

    @Override
    public void getHistory_List_one(String userId, String operationType, String createTime, String acountIs, CallBack callBack) {
        subscribe(api().getHistory_List_one(userId, operationType, createTime, acountIs), callBack);
    }

    @Override
    public void getOrderIng(String userId, String personnelType, String orderType, CallBack callBack) {
        // The three filters go to the endpoint unchanged, all as strings.
        subscribe(api().getOrderIng(userId, personnelType, orderType), callBack);
    }

    @Override
    public void getCar_Orders(String personnelId, String orderId, String orderStatusId, CallBack callBack) {
        // Orders_Bean inherits these setters from Update_Orders_Bean, and together they carry the
        // order id, the personnel id and the new status id as the body.
        Orders_Bean bean = new Orders_Bean();
        bean.setId(orderId);
        bean.setPersonnelId(personnelId);
        bean.setOrderStatusId(orderStatusId);
        subscribe(api().getCar_Orders(bean), callBack);
    }

    @Override
    public void getMessageList(String publishObject, CallBack callBack) {
        // Passes publishObject through so that callers choose the audience, unlike
        // getMessageListMsg, which fixes it.
        subscribe(api().getMessageList(publishObject), callBack);
    }

    @Override
    public void getMessageListMsg(CallBack callBack) {
        // The activity notices (msgType 3) published to workers (publishObject 1).
        subscribe(api().getMessageListMsg("1", "3"), callBack);
    }

    @Override
    public void getUpdate_APP(CallBack callBack) {
        // Type 2 is this app, the worker's, as it names itself to the websocket (userType=2).
        subscribe(api().getUpdate_APP("2"), callBack);
    }

    @Override
    public void get_Token(String refreshToken, CallBack callBack) {
        // Sends the refresh token and passes the Rx reply on unchanged.
        subscribe(api().get_Token(refreshToken), callBack);
    }

    @Override
    public void getOrderId_Info(String orderId, CallBack callBack) {
        subscribe(api().getOrderId_Info(orderId), callBack);
    }

    @Override
    public void getAccountList(String userId, CallBack callBack) {
        // The setter is spelled setPersonnelid, and the user id goes in as the personnel id.
        Presonnelid_Bean bean = new Presonnelid_Bean();
        bean.setPersonnelid(userId);
        subscribe(api().getAccountList(bean), callBack);
    }

    @Override
    public void getWithdraw(String userId, double money, String type, String openId, CallBack callBack) {
        // money goes out as a double, along with the type and open id strings.
        subscribe(api().getWithdraw(userId, money, type, openId), callBack);
    }

    @Override
    public void getMessage_Info(String messageId, String isRead, CallBack callBack) {
        // The message id and its read flag go out together in one body.
        Message_Update bean = new Message_Update();
        bean.setId(messageId);
        bean.setIsRead(isRead);
        subscribe(api().getMessage_Info(bean), callBack);
    }

    @Override
    public void Send_SMS_code(String phone, CallBack callBack) {
        // Runs through read with a bean, so the callback gets a parsed Send_CodeBean rather than
        // text.
        read(api().Send_Code(phone), Send_CodeBean.class, callBack);
    }

    @Override
    public void onUpdatePersonnel(String userId, String orderStatus, String workStatus, String location, CallBack callBack) {
        // Json_Bean is shared by several updates here, and each fills only the fields its endpoint
        // needs, leaving the rest unset.
        Json_Bean bean = new Json_Bean();
        bean.setId(userId);
        bean.setOrderStatus(orderStatus);
        bean.setWorkStatus(workStatus);
        bean.setLocation(location);
        // The reply is parsed as Update_PersonnelBean, whose status reads "1" when the update was
        // made.
        enqueue(api().getUpdatePersonnel(bean), Update_PersonnelBean.class, callBack);
    }

    @Override
    public void getUpdate_password(String userId, String bankPassword, CallBack callBack) {
        Json_Bean bean = new Json_Bean();
        bean.setId(userId);
        bean.setBankPassword(bankPassword);
        // Reuses Json_Bean with only the id and the bank password set, and reads the same reply
        // type.
        enqueue(api().getUpdate_password(bean), Update_PersonnelBean.class, callBack);
    }

    @Override
    public void getUpdate_OpenId(String userId, String openId, CallBack callBack) {
        Update_OpenidBean bean = new Update_OpenidBean();
        bean.setId(userId);
        bean.setOpenId(openId);
        // The reply is read as Update_PersonnelBean, the same as the other personnel updates.
        enqueue(api().getUpdate_OpenId(bean), Update_PersonnelBean.class, callBack);
    }

    @Override
    public void get_Reservation_Info(String location, String regionId, CallBack callBack) {
        // With no bean, the callback gets the raw reply text and parses it itself.
        read(api().get_Reservation_Info(location, regionId), null, callBack);
    }

    @Override
    public void getLocation(String userId, String location, CallBack callBack) {
        // Location_Bean carries the user id and the location string; the reply is parsed into the
        // empty Update_LocationBean.
        Location_Bean bean = new Location_Bean();
        bean.setId(userId);
        bean.setLocation(location);
        enqueue(api().getUpdate_location(bean), Update_LocationBean.class, callBack);
    }

    @Override
    public void onUpdatePersonnel_phone(String userId, String phone, CallBack callBack) {
        Json_Bean bean = new Json_Bean();
        bean.setId(userId);
        bean.setPhone(phone);
        // Reuses Json_Bean with only the id and the phone set, and reads the reply as
        // Update_PersonnelBean.
        enqueue(api().getUpdate_Phone(bean), Update_PersonnelBean.class, callBack);
    }
}
