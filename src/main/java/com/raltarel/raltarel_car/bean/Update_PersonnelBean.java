package com.raltarel.raltarel_car.bean;

public class Update_PersonnelBean {

    /**
     * "1" when the update was made.
     */
    private String status;

    public String getStatus() {
        return status;
    }
}
