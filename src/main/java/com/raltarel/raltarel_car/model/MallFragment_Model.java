/*
 * Fetches mall home data (banner links, product categories and product lists) through HttpApi and
 * hands each result or error message to the caller's MallICallBack. Each method builds a service
 * from the shared HttpUtils Retrofit instance, runs the request on the IO scheduler and observes
 * it on the Android main thread, so the callbacks run on the UI thread. The map-based methods copy
 * the caller's entries into a new map first, wrapping one sort key's value in double quotes.
 */
package com.raltarel.raltarel_car.model;

import com.tordatix.hhsoftlibrarykit.utils.HHSoftLogUtils;
import com.google.gson.Gson;
import com.raltarel.raltarel_car.bean.mall.MallHomeBannerBean;
import com.raltarel.raltarel_car.bean.mall.ProductBean;
import com.raltarel.raltarel_car.bean.mall.ProductCategoryListBean;
import com.raltarel.raltarel_car.contract.Contract;
import com.raltarel.raltarel_car.model.Api.HttpApi;
import com.raltarel.raltarel_car.utils.http.HttpUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MallFragment_Model implements Contract.MallFModel {

    /**
     * Log tag shared by request failures and by showLog output.
     */
    private static final String TAG = "BaseNetworkUtils";

    @Override
    public void getMallLink(Map<String, String> map, MallICallBack callBack) {
        // The loop only reads the caller's map and writes a new one, leaving the caller's map
        // untouched. Only the sorts value is rewritten, so {"sorts": "id"} is sent as sorts="id"
        // with literal quote characters.
        Map<String, String> queryMap = new HashMap<>();
        for (Map.Entry<String, String> stringEntry : map.entrySet()) {
            if (stringEntry.getKey().equals("sorts")) {
                String sort = "\"" + (stringEntry.getValue()).toString() + "\"";
                queryMap.put(stringEntry.getKey(), sort);
            } else {
                queryMap.put(stringEntry.getKey(), stringEntry.getValue());
            }
        }
        HttpUtils.getHttpUtils().getRetrofit().create(HttpApi.class)
                .getMallLink(queryMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MallHomeBannerBean>() {
                    @Override
                    public void onCompleted() {

                    }


                    @Override
                    public void onError(Throwable e) {
                        // Failures are logged, then reported through onHttpNO; onCompleted is
                        // empty, so success is signalled only by onHttpOK.
                        HHSoftLogUtils.e(TAG, e.getMessage());
                        callBack.onHttpNO(e.getMessage());
                    }

                    @Override
                    public void onNext(MallHomeBannerBean result) {
                        callBack.onHttpOK(result);
                    }
                });
    }

    @Override
    public void getProductCategoryList(MallICallBack callBack) {
        // isDelete "0" and showStatus "1" are fixed here; callers cannot ask for other values.
        HttpUtils.getHttpUtils().getRetrofit().create(HttpApi.class)
                .getProductCategoryList("0", "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductCategoryListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        HHSoftLogUtils.e(TAG, e.getMessage());
                        callBack.onHttpNO(e.getMessage());


                    }

                    @Override
                    public void onNext(ProductCategoryListBean result) {
                        callBack.onHttpOK(result);
                    }
                });
    }

    @Override
    public void getProductList(Map<String, Object> map, MallICallBack callBack) {
        // Same quoting as getMallLink, applied to the sortOrder key instead.
        Map<String, Object> queryMap = new HashMap<>();
        for (Map.Entry<String, Object> stringEntry : map.entrySet()) {
            if (stringEntry.getKey().equals("sortOrder")) {
                String sort = "\"" + (stringEntry.getValue()).toString() + "\"";
                queryMap.put(stringEntry.getKey(), sort);
            } else {
                queryMap.put(stringEntry.getKey(), stringEntry.getValue());
            }
        }
        // These puts run after the copy loop, so they replace any deleteStatus or publishStatus
        // the caller supplied.
        queryMap.put("deleteStatus", "0");
        queryMap.put("publishStatus", "1");
        HttpUtils.getHttpUtils().getRetrofit().create(HttpApi.class).getProductList(
                queryMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        HHSoftLogUtils.e(TAG, e.getMessage());
                        callBack.onHttpNO(e.getMessage());
                    }

                    @Override
                    public void onNext(ProductBean msg) {
                        // The null check guards only the JSON logging; onHttpOK is still called,
                        // even with a null result.
                        if (msg != null) {
                            showLog("getProductList.result===" + new Gson().toJson(msg));
                        }
                        callBack.onHttpOK(msg);
                    }
                });
    }

    //解决HHSoftLogUtils打印内容过长，无法显示完全的问题
    public static void showLog(String msg) {

        // Splits the text into 1985-character pieces. A 4000-character message logs 1985, 1985 and
        // then the last 30 characters, and a short or empty message logs once.
        int segmentSize = 1985;
        while (msg.length() > segmentSize) {
            String logContent = msg.substring(0, segmentSize);
            // Dropping the logged prefix makes the loop test measure only the text not yet logged.
            msg = msg.substring(segmentSize);
            HHSoftLogUtils.i(TAG, logContent);
        }
        HHSoftLogUtils.i(TAG, msg);
    }
}
