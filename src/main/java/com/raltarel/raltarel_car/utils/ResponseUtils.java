/*
 * Shared failure handler for Retrofit string calls: it closes any progress dialog and shows a
 * network-error toast.
 */
package com.raltarel.raltarel_car.utils;

import android.content.Context;

import com.tordatix.hhsoftlibrarykit.utils.HHSoftTipUtils;
import com.raltarel.raltarel_car.R;

import retrofit2.Call;

public class ResponseUtils {


    /**
     * 网络访问失败的默认处理
     *
     * @param context
     * @param call
     */
    public static void defaultFailureCallBack(Context context, Call<String> call) {
        // 关闭进度条 显示友好提示
        HHSoftTipUtils.getInstance().dismissProgressDialog();
        // A null call still shows the toast. A canceled call shows no toast, but the dialog is
        // closed either way.
        if (call == null) {
            HHSoftTipUtils.getInstance().showToast(context, context.getString(R.string.tordatix_net_error));
        } else {
            if (!call.isCanceled()) {
                HHSoftTipUtils.getInstance().showToast(context, context.getString(R.string.tordatix_net_error));
            }
        }
    }
}
