/*
 * Wraps a list of address rows. Each row is Serializable and has a getter and a setter for every
 * field, so it can be edited in place and written out through Java serialization as one object.
 * Besides the server's fields, each row carries an isDel flag kept on the device that marks the
 * chosen address.
 */
package com.raltarel.raltarel_car.bean.mall;

import java.io.Serializable;
import java.util.List;

public class AddressListBean {

    /**
     * Null when unset, so check it before iterating.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean implements Serializable {
        private String id;
        private String memberId;
        private String name;
        private String phoneNumber;
        /**
         * province, city, region and detailAddress are the four separate parts of the address,
         * stored without being joined.
         */
        private String province;
        private String city;
        private String region;
        private String detailAddress;
        /**
         * The address chosen in the list (kept on the device).
         */
        private boolean isDel;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        /**
         * The getter is named getIsDel to pair with setIsDel. Since isDel is a primitive boolean,
         * a freshly built row reads false.
         */
        public boolean getIsDel() {
            return isDel;
        }

        /**
         * Only this row changes, so keeping a single chosen row across the list is up to the
         * caller.
         */
        public void setIsDel(boolean isDel) {
            this.isDel = isDel;
        }
    }
}
