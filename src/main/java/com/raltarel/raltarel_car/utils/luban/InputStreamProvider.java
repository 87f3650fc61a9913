/*
 * Abstracts an image source: open a stream on it, close it, and report its path.
 */
package com.raltarel.raltarel_car.utils.luban;

import java.io.IOException;
import java.io.InputStream;

/**
 * 默认图片数据提供器
 */

public interface InputStreamProvider {

    InputStream open() throws IOException;

    void close();

    String getPath();
}
