/*
 * Models one order as a single nested nameValuePairs object whose fields give ids, order number,
 * creation time, location text, car details, two phones and two payment amounts. All of these are
 * strings except cleanType, which is an int. Readers call getNameValuePairs() and then the inner
 * getter, and either step can give null when its key was absent.
 */
package com.raltarel.raltarel_car.bean.car;

/**
 * One grab-able order. UserDataManager turns each org.json.JSONObject of the reply back into JSON
 * with Gson, which wraps its values in "nameValuePairs".
 */
public class CarOrderBean {

    /**
     * Null when the JSON lacks nameValuePairs, so check it before calling any inner getter.
     */
    private NameValuePairsBeanX nameValuePairs;

    public NameValuePairsBeanX getNameValuePairs() {
        return nameValuePairs;
    }

    /**
     * Read-only holder of the order's values; no setters exist, so only the parser fills it.
     */
    public static class NameValuePairsBeanX {
        private String id;
        private String customerId;
        private String orderNumber;
        private String createTime;
        private String customerLocationContent;
        private String carNumber;
        private String carType;
        private String colorId;
        private String carImage1;
        private String carPhone;
        private String customerPhone;
        /**
         * Both payment amounts arrive as strings, so they must be parsed, for example with
         * Double.parseDouble, before any arithmetic; a null or empty value makes that parse throw.
         */
        private String washPayment;
        private String orderPayment;
        /**
         * A primitive int, so an absent key reads 0, which cannot be told apart from a 0 the
         * server sent.
         */
        private int cleanType;

        public String getId() {
            return id;
        }

        public String getCustomerId() {
            return customerId;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCustomerLocationContent() {
            return customerLocationContent;
        }

        public String getCarNumber() {
            return carNumber;
        }

        public String getCarType() {
            return carType;
        }

        public String getColorId() {
            return colorId;
        }

        public String getCarImage1() {
            return carImage1;
        }

        public String getCarPhone() {
            return carPhone;
        }

        public String getCustomerPhone() {
            return customerPhone;
        }

        public String getWashPayment() {
            return washPayment;
        }

        public String getOrderPayment() {
            return orderPayment;
        }

        public int getCleanType() {
            return cleanType;
        }
    }
}
