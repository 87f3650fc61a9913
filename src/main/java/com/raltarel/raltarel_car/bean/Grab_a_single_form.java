/*
 * Holds a list of order rows, each a FakeData with seven String fields set together through one
 * constructor. Both classes expose public fields as well as getters and setters, so values can be
 * read or changed either way. toString renders the list by calling each row's own toString.
 */
package com.raltarel.raltarel_car.bean;

import java.util.List;

public class Grab_a_single_form {
    /**
     * Public and unset by default, so it is null until assigned directly or through setResult.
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



    /**
     * Static nested, so rows need no outer instance. Because a seven-argument constructor is
     * declared, Java supplies no no-argument constructor.
     */
    public static class FakeData {
        public String time;//下单时间
        public String numder;//订单编号
        public String car_numder;//车牌号
        public String car_type;//车型
        public String time_two;//交易时间
        public String car_status;//车状态
        public String status;//状态

        @Override
        public String toString() {
            // Each value is wrapped in single quotes, so a null field prints as 'null' and an
            // empty one as ''.
            return "FakeData{" +
                    "time='" + time + '\'' +
                    ", numder='" + numder + '\'' +
                    ", car_numder='" + car_numder + '\'' +
                    ", car_type='" + car_type + '\'' +
                    ", time_two='" + time_two + '\'' +
                    ", car_status='" + car_status + '\'' +
                    ", status='" + status + '\'' +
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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Arguments follow field order: time, numder, car_numder, car_type, time_two, car_status,
         * status. Passing two Strings in swapped positions compiles without error, because all
         * seven are Strings.
         */
        public FakeData(String time, String numder, String car_numder, String car_type, String time_two, String car_status, String status) {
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
