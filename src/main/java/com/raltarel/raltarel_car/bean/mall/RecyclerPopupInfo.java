package com.raltarel.raltarel_car.bean.mall;

/**
 * One row of RecyclerPopupWindow: its text and whether it is the chosen one.
 */
public class RecyclerPopupInfo {
    private String remarks;
    private boolean check;

    public RecyclerPopupInfo(String remarks) {
        this.remarks = remarks;
    }

    public String getRemarks() {
        return remarks;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
