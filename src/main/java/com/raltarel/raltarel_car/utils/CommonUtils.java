package com.raltarel.raltarel_car.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zhihu.matisse.Matisse;

public class CommonUtils {

    /**
     * Opens the system image picker from the page's activity. The picked images come back in its
     * onActivityResult under requestCode and are read with Matisse.obtainPathResult. More than one
     * image can be picked when maxCount is above 1.
     */
    public static void getImg(Context context, int maxCount, int requestCode) {
        Activity activity = (Activity) context;
        Matisse.from(activity);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        activity.startActivityForResult(intent, requestCode);
    }
}
