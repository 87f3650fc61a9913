/*
 * Has the same shape as Grab_a_single_form: a result list of FakeData rows with seven fields, one
 * all-argument constructor, and public fields alongside getters and setters. Here status is an
 * int, so rows carry a numeric status rather than text.
 */
package com.raltarel.raltarel_car.bean;

import java.util.List;

// 我的订单 bean
public class Order_form {
    /**
     * Null until set; toString then prints result=null.
     */
    public List<FakeData> result;

    @Override
    public String toString() {
        return "Order_form{" +
                "result=" + result +
                '}';
    }

    public List<FakeData> getResult() {
        return result;
    }

    public void setResult(List<FakeData> result) {
        this.result = result;
    }

    public static class FakeData {

        public String time;//下单时间
        public String numder;//订单编号
        public String car_numder;//车牌号
        public String car_type;//车型
        public String time_two;//交易时间
        public String car_status;//车状态
        /**
         * As a primitive it can never be null, unlike the six String fields.
         */
        public int status;//状态

        @Override
        public String toString() {
            // status is printed without quotes because it is an int, e.g. status=2, while the
            // String fields appear as car_type='...'.
            return "FakeData{" +
                    "time='" + time + '\'' +
                    ", numder='" + numder + '\'' +
                    ", car_numder='" + car_numder + '\'' +
                    ", car_type='" + car_type + '\'' +
                    ", time_two='" + time_two + '\'' +
                    ", car_status='" + car_status + '\'' +
                    ", status=" + status +
                    '}';
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getNumder() {
            return numder;
        }

        public void setNumder(String numder) {
            this.numder = numder;
        }

        public String getCar_numder() {
            return car_numder;
        }

        public void setCar_numder(String car_numder) {
            this.car_numder = car_numder;
        }

        public String getCar_type() {
            return car_type;
        }

        public void setCar_type(String car_type) {
            this.car_type = car_type;
        }

        public String getTime_two() {
            return time_two;
        }

        public void setTime_two(String time_two) {
            this.time_two = time_two;
        }

        public String getCar_status() {
            return car_status;
        }

        public void setCar_status(String car_status) {
            this.car_status = car_status;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * The last argument is an int, so callers pass a number such as 1, not a String.
         */
        public FakeData(String time, String numder, String car_numder, String car_type, String time_two, String car_status, int status) {
            this.time = time;
            this.numder = numder;
            this.car_numder = car_numder;
            this.car_type = car_type;
            this.time_two = time_two;
            this.car_status = car_status;
            this.status = status;
        }
    }
}
