/*
 * Keeps the application context in a static field, set in onCreate, so code with no Context of its
 * own can reach it; it is null until onCreate has run.
 */
package com.raltarel.raltarel_car.app;

import android.app.Application;
import android.content.Context;

public class MyApplication extends Application {

    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }
}
