/*
 * Requests order information for an id and a set of order numbers, then converts the JSON reply
 * for the caller. getReservationInfo puts id and then orderNumIds in a list, sends an empty data
 * map and a second map holding the user token, and returns the Retrofit Call from
 * BaseNetworkUtils.getRequestWith so the caller can keep or cancel it. The success lambda turns
 * the body into an HHSoftBaseResponse and forwards it. Failures go unchanged to
 * onFailureConsumerBiConsumer.
 */
package com.raltarel.raltarel_car.model;

import com.tordatix.hhsoftlibrarykit.model.HHSoftBaseResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.raltarel.raltarel_car.app.MyApplication;
import com.raltarel.raltarel_car.bean.UpdateBean;
import com.raltarel.raltarel_car.datamessage.BaseNetworkUtils;
import com.raltarel.raltarel_car.utils.UserInfoUtils;

import io.reactivex.functions.BiConsumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;

public class CarDataManager {

    /*===================== 预约洗车 =========================*/
    public static Call<String> getReservationInfo(
            String id
            , String orderNumIds
            , BiConsumer<Call<String>, HHSoftBaseResponse<List<UpdateBean>>> onSuccessConsumer
            , BiConsumer<Call<String>, Throwable> onFailureConsumerBiConsumer) {
        List<String> postStringList = new ArrayList<>();
        postStringList.add(id);
        postStringList.add(orderNumIds);
        Map<String, String> postDatas = new HashMap<>();
        Map<String, String> map = new HashMap<>();
        map.put("token", UserInfoUtils.getUserToken(MyApplication.getAppContext()));
        return BaseNetworkUtils.getRequestWith(
                "/order/order/getOrderInformation"
                , postStringList
                , postDatas
                , map
                , (call, UpdateBeanString) -> {
                    JSONObject updateBeanJsonObject = new JSONObject(UpdateBeanString);
                    HHSoftBaseResponse resultData = new HHSoftBaseResponse<>();
                    // rows holds the parsed UpdateBean list only when code is 0. optInt also
                    // yields 0 for a missing code, so a reply without a code counts as success,
                    // and any other code leaves rows null.
                    resultData.rows = updateBeanJsonObject.optInt("code") == 0 ? new Gson().fromJson(updateBeanJsonObject.optString("rows"), new TypeToken<List<UpdateBean>>() {}.getType()) : null;
                    onSuccessConsumer.accept(call, resultData);
                }
                , onFailureConsumerBiConsumer);
    }

}
