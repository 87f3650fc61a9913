package com.raltarel.raltarel_car.utils.luban;

/**
 * 对外提供的文件名重命名接口
 */
public interface OnRenameListener {
    /**
     * Fired when rename a file.
     *
     * @param filePath path
     * @return filename
     */
    String rename(String filePath);
}
