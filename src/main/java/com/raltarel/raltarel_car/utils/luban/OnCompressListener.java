package com.raltarel.raltarel_car.utils.luban;

import java.io.File;

/**
 * 对外提供的压缩回调监听器
 */

public interface OnCompressListener {
    /**
     * Fired before compression task started.
     */
    void onStart();

    /**
     * Fired when compression task completed.
     */
    void onSuccess(File file);

    /**
     * Fired when an error occurred.
     */
    void onError(Throwable e);
}
