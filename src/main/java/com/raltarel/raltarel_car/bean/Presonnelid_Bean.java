/*
 * Wraps one String personnelid with a getter, a setter and a quoting toString. The field starts as
 * null.
 */
package com.raltarel.raltarel_car.bean;

public class Presonnelid_Bean {
    private String personnelid;

    @Override
    public String toString() {
        return "personnel_id_Bean{" +
                "personnelid='" + personnelid + '\'' +
                '}';
    }

    public String getPersonnelid() {
        return personnelid;
    }

    public void setPersonnelid(String personnelid) {
        this.personnelid = personnelid;
    }
}
