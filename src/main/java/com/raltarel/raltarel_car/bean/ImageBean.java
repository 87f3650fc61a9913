/*
 * Holds one path string, realPath, read from a reply.
 */
package com.raltarel.raltarel_car.bean;

public class ImageBean {

    private String realPath;

    public String getRealPath() {
        return realPath;
    }
}
