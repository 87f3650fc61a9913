package com.raltarel.raltarel_car.model;

import android.util.Log;

import com.google.gson.Gson;
import com.raltarel.raltarel_car.bean.AccountListBean;
import com.raltarel.raltarel_car.bean.HistoryBean;
import com.raltarel.raltarel_car.bean.History_ListBean;
import com.raltarel.raltarel_car.bean.Json_Bean;
import com.raltarel.raltarel_car.bean.Location_Bean;
import com.raltarel.raltarel_car.bean.LoginBean;
import com.raltarel.raltarel_car.bean.MessageBean;
import com.raltarel.raltarel_car.bean.Message_Update;
import com.raltarel.raltarel_car.bean.NoticeBean;
import com.raltarel.raltarel_car.bean.OrderId_InfoBean;
import com.raltarel.raltarel_car.bean.OrderIngBean;
import com.raltarel.raltarel_car.bean.Presonnelid_Bean;
import com.raltarel.raltarel_car.bean.Send_CodeBean;
import com.raltarel.raltarel_car.bean.TokenBean;
import com.raltarel.raltarel_car.bean.UpdateBean;
import com.raltarel.raltarel_car.bean.Update_Bean;
import com.raltarel.raltarel_car.bean.Update_LocationBean;
import com.raltarel.raltarel_car.bean.Update_OpenidBean;
import com.raltarel.raltarel_car.bean.Update_PersonnelBean;
import com.raltarel.raltarel_car.bean.WithdrawBean;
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
    private static final String TAG = "HttpModel";

    @Override
    public void onLogin(String phone, String code, int loginType, CallBack callBack) {
        Observable<LoginBean> observable = HttpUtils.getHttpUtils().getRetrofit().create(HttpApi.class).get_Login(code, phone, loginType);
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
                callBack.onSuccess(loginBean);
            }
        });
    }

    @Override
    public void getUserInfo(String userId, CallBack callBack) {
        HttpUtils.getHttpUtils().getRetrofit().create(HttpApi.class).getUserInfo(userId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    callBack.onSuccess(new Gson().fromJson(response.body().string(), UserInfoBean.class));
                } catch (Exception e) {
                    Log.i(TAG, "onResponse: " + e);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.i(TAG, "onFailure: " + t.getMessage());
                callBack.onError(t.getMessage());
            }
        });
    }

    @Override
    public void onVerificationPhone(String phone, String code, CallBack callBack) {
        Observable<ResponseBody> observable = HttpUtils.getHttpUtils().getRetrofit().create(HttpApi.class).onUpdatePhone(phone, code);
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
                // The answer is the bare text "1" when the code is right.
                try {
                    callBack.onSuccess(responseBody.string());
                } catch (IOException e) {
                    Log.i(TAG, "onNext: " + e.getMessage());
                }
            }
        });
    }

    @Override
    public void getHistory_List(String userId, String operationtype, String createTime, String acountIs, CallBack callBack) {
        Observable<HistoryBean> observable = HttpUtils.getHttpUtils().getRetrofit().create(HttpApi.class).getHistory_List(userId, operationtype, createTime, acountIs);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HistoryBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Log.i(TAG, "onError: " + e.getMessage());
                callBack.onError(e.getMessage());
            }

            @Override
            public void onNext(HistoryBean historyBean) {
                callBack.onSuccess(historyBean);
            }
        });
    }

    @Override
    public void getHistory_List_one(String userId, String operationtype, String createTime, String acountIs, CallBack callBack) {
        Observable<History_ListBean> observable = HttpUtils.getHttpUtils().getRetrofit().create(HttpApi.class).getHistory_List_one(userId, operationtype, createTime, acountIs);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<History_ListBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Log.i(TAG, "onError: " + e.getMessage());
                callBack.onError(e.getMessage());
            }

            @Override
            public void onNext(History_ListBean history_listBean) {
                callBack.onSuccess(history_listBean);
            }
        });
    }

    @Override
    public void getOrderIng(String userId, String personnelType, String orderType, CallBack callBack) {
        Observable<OrderIngBean> observable = HttpUtils.getHttpUtils().getRetrofit().create(HttpApi.class).getOrderIng(userId, personnelType, orderType);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<OrderIngBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Log.i(TAG, "onError: " + e.getMessage());
                callBack.onError(e.getMessage());
            }

            @Override
            public void onNext(OrderIngBean orderIngBean) {
                callBack.onSuccess(orderIngBean);
            }
        });
    }

    @Override
    public void getCar_Orders(String personnelId, String orderId, String orderStatusId, CallBack callBack) {
        Orders_Bean bean = new Orders_Bean();
        bean.setId(orderId);
        bean.setPersonnelId(personnelId);
        bean.setOrderStatusId(orderStatusId);
        Observable<UpdateBean> observable = HttpUtils.getHttpUtils().getRetrofit().create(HttpApi.class).getCar_Orders(bean);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UpdateBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Log.i(TAG, "onError: " + e.getMessage());
                callBack.onError(e.getMessage());
            }

            @Override
            public void onNext(UpdateBean updateBean) {
                callBack.onSuccess(updateBean);
            }
        });
    }

    @Override
    public void getMessageList(String publishObject, CallBack callBack) {
        Observable<MessageBean> observable = HttpUtils.getHttpUtils().getRetrofit().create(HttpApi.class).getMessageList(publishObject);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<MessageBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Log.i(TAG, "onError: " + e.getMessage());
                callBack.onError(e.getMessage());
            }

            @Override
            public void onNext(MessageBean messageBean) {
                callBack.onSuccess(messageBean);
            }
        });
    }

    @Override
    public void getMessageListMsg(CallBack callBack) {
        // The activity notices (msgType 3) published to workers (publishObject 1).
        Observable<NoticeBean> observable = HttpUtils.getHttpUtils().getRetrofit().create(HttpApi.class).getMessageListMsg("1", "3");
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<NoticeBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Log.i(TAG, "onError: " + e.getMessage());
                callBack.onError(e.getMessage());
            }

            @Override
            public void onNext(NoticeBean noticeBean) {
                callBack.onSuccess(noticeBean);
            }
        });
    }

    @Override
    public void getUpdate_APP(CallBack callBack) {
        // Type 2 is this app, the worker's, as it names itself to the websocket (userType=2).
        Observable<Update_Bean> observable = HttpUtils.getHttpUtils().getRetrofit().create(HttpApi.class).getUpdate_APP("2");
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Update_Bean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Log.i(TAG, "onError: " + e.getMessage());
                callBack.onError(e.getMessage());
            }

            @Override
            public void onNext(Update_Bean update_bean) {
                callBack.onSuccess(update_bean);
            }
        });
    }

    @Override
    public void get_Token(String refreshToken, CallBack callBack) {
        Observable<TokenBean> observable = HttpUtils.getHttpUtils().getRetrofit().create(HttpApi.class).get_Token(refreshToken);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<TokenBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Log.i(TAG, "onError: " + e.getMessage());
                callBack.onError(e.getMessage());
            }

            @Override
            public void onNext(TokenBean tokenBean) {
                callBack.onSuccess(tokenBean);
            }
        });
    }

    @Override
    public void getOrderId_Info(String orderId, CallBack callBack) {
        Observable<OrderId_InfoBean> observable = HttpUtils.getHttpUtils().getRetrofit().create(HttpApi.class).getOrderId_Info(orderId);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<OrderId_InfoBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Log.i(TAG, "onError: " + e.getMessage());
                callBack.onError(e.getMessage());
            }

            @Override
            public void onNext(OrderId_InfoBean orderId_infoBean) {
                callBack.onSuccess(orderId_infoBean);
            }
        });
    }

    @Override
    public void getAccountList(String userId, CallBack callBack) {
        Presonnelid_Bean bean = new Presonnelid_Bean();
        bean.setPersonnelid(userId);
        Observable<AccountListBean> observable = HttpUtils.getHttpUtils().getRetrofit().create(HttpApi.class).getAccountList(bean);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AccountListBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Log.i(TAG, "onError: " + e.getMessage());
                callBack.onError(e.getMessage());
            }

            @Override
            public void onNext(AccountListBean accountListBean) {
                callBack.onSuccess(accountListBean);
            }
        });
    }

    @Override
    public void getWithdraw(String userId, double money, String type, String openId, CallBack callBack) {
        Observable<WithdrawBean> observable = HttpUtils.getHttpUtils().getRetrofit().create(HttpApi.class).getWithdraw(userId, money, type, openId);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<WithdrawBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Log.i(TAG, "onError: " + e.getMessage());
                callBack.onError(e.getMessage());
            }

            @Override
            public void onNext(WithdrawBean withdrawBean) {
                callBack.onSuccess(withdrawBean);
            }
        });
    }

    @Override
    public void getMessage_Info(String messageId, String isRead, CallBack callBack) {
        Message_Update bean = new Message_Update();
        bean.setId(messageId);
        bean.setIsRead(isRead);
        Observable<UpdateBean> observable = HttpUtils.getHttpUtils().getRetrofit().create(HttpApi.class).getMessage_Info(bean);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UpdateBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Log.i(TAG, "onError: " + e.getMessage());
                callBack.onError(e.getMessage());
            }

            @Override
            public void onNext(UpdateBean updateBean) {
                callBack.onSuccess(updateBean);
            }
        });
    }

    @Override
    public void Send_SMS_code(String phone, CallBack callBack) {
        Observable<ResponseBody> observable = HttpUtils.getHttpUtils().getRetrofit().create(HttpApi.class).Send_Code(phone);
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
                    callBack.onSuccess(new Gson().fromJson(responseBody.string(), Send_CodeBean.class));
                } catch (IOException e) {
                    Log.i(TAG, "onNext: " + e.getMessage());
                }
            }
        });
    }

    @Override
    public void onUpdatePersonnel(String userId, String orderStatus, String workStatus, String location, CallBack callBack) {
        Json_Bean bean = new Json_Bean();
        bean.setId(userId);
        bean.setOrderStatus(orderStatus);
        bean.setWorkStatus(workStatus);
        bean.setLocation(location);
        HttpUtils.getHttpUtils().getRetrofit().create(HttpApi.class).getUpdatePersonnel(bean).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    callBack.onSuccess(new Gson().fromJson(response.body().string(), Update_PersonnelBean.class));
                } catch (Exception e) {
                    Log.i(TAG, "onResponse: " + e);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.i(TAG, "onFailure: " + t.getMessage());
                callBack.onError(t.getMessage());
            }
        });
    }

    @Override
    public void getUpdate_password(String userId, String bankPassword, CallBack callBack) {
        Json_Bean bean = new Json_Bean();
        bean.setId(userId);
        bean.setBankPassword(bankPassword);
        HttpUtils.getHttpUtils().getRetrofit().create(HttpApi.class).getUpdate_password(bean).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    callBack.onSuccess(new Gson().fromJson(response.body().string(), Update_PersonnelBean.class));
                } catch (Exception e) {
                    Log.i(TAG, "onResponse: " + e);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.i(TAG, "onFailure: " + t.getMessage());
                callBack.onError(t.getMessage());
            }
        });
    }

    @Override
    public void getUpdate_OpenId(String userId, String openId, CallBack callBack) {
        Update_OpenidBean bean = new Update_OpenidBean();
        bean.setId(userId);
        bean.setOpenId(openId);
        HttpUtils.getHttpUtils().getRetrofit().create(HttpApi.class).getUpdate_OpenId(bean).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    callBack.onSuccess(new Gson().fromJson(response.body().string(), Update_PersonnelBean.class));
                } catch (Exception e) {
                    Log.i(TAG, "onResponse: " + e);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.i(TAG, "onFailure: " + t.getMessage());
                callBack.onError(t.getMessage());
            }
        });
    }

    @Override
    public void get_Reservation_Info(String location, String regionId, CallBack callBack) {
        Observable<ResponseBody> observable = HttpUtils.getHttpUtils().getRetrofit().create(HttpApi.class).get_Reservation_Info(location, regionId);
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
                    callBack.onSuccess(responseBody.string());
                } catch (IOException e) {
                    Log.i(TAG, "onNext: " + e.getMessage());
                }
            }
        });
    }

    @Override
    public void getLocation(String userId, String location, CallBack callBack) {
        Location_Bean bean = new Location_Bean();
        bean.setId(userId);
        bean.setLocation(location);
        HttpUtils.getHttpUtils().getRetrofit().create(HttpApi.class).getUpdate_location(bean).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    callBack.onSuccess(new Gson().fromJson(response.body().string(), Update_LocationBean.class));
                } catch (Exception e) {
                    Log.i(TAG, "onResponse: " + e);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.i(TAG, "onFailure: " + t.getMessage());
                callBack.onError(t.getMessage());
            }
        });
    }

    @Override
    public void onUpdatePersonnel_phone(String userId, String phone, CallBack callBack) {
        Json_Bean bean = new Json_Bean();
        bean.setId(userId);
        bean.setPhone(phone);
        HttpUtils.getHttpUtils().getRetrofit().create(HttpApi.class).getUpdate_Phone(bean).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    callBack.onSuccess(new Gson().fromJson(response.body().string(), Update_PersonnelBean.class));
                } catch (Exception e) {
                    Log.i(TAG, "onResponse: " + e);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.i(TAG, "onFailure: " + t.getMessage());
                callBack.onError(t.getMessage());
            }
        });
    }
}
