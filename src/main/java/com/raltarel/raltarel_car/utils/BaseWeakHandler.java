package com.raltarel.raltarel_car.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A main-thread handler that does not keep its owner alive; messages that arrive after the owner
 * has been collected are dropped.
 */
public abstract class BaseWeakHandler<T> extends Handler {

    private final WeakReference<T> owner;

    public BaseWeakHandler(T owner) {
        super(Looper.getMainLooper());
        this.owner = new WeakReference<>(owner);
    }

    @Override
    public void handleMessage(Message msg) {
        if (owner.get() != null)
            processHandlerMessage(msg);
    }

    public abstract void processHandlerMessage(Message msg);
}
