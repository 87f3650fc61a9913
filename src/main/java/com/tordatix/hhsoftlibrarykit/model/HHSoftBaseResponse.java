package com.tordatix.hhsoftlibrarykit.model;

/**
 * 接口返回结果：rows 数据，code 状态码，msg 提示信息
 */
public class HHSoftBaseResponse<T> {
    public T rows;
    public int code;
    public String msg;
}
