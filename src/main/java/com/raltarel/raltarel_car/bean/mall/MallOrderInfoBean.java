/*
 * Holds one mall order's full details as read-only fields. These cover the status and after-sale
 * kind, the goods bought, the money breakdown, the receiver and address, and the payment and
 * delivery times and numbers. It is Serializable, so a whole order can be written out as one
 * object.
 */
package com.raltarel.raltarel_car.bean.mall;

import java.io.Serializable;

public class MallOrderInfoBean implements Serializable {

    private String id;
    private String orderSn;
    /**
     * 0 to pay, 1 to send, 2 sent, 3 done, 4 closed, 5 void, 6 after-sale asked, 7 after-sale
     * refused.
     */
    private int status;
    /**
     * After-sale kind: "0" return, "1" exchange, "2" refund only.
     */
    private String applyType;
    /**
     * Free text that goes with the after-sale request.
     */
    private String reason;
    private String commentTime;
    private String productId;
    private String productName;
    private String productPic;
    private String productAttr;
    private String productCategoryName;
    private String icon;
    private double productPrice;
    private int productQuantity;
    private double payAmount;
    /**
     * A boxed Double, unlike the other amounts, so it is null when no coupon value was given.
     */
    private Double couponAmount;
    private double freightAmount;
    /**
     * An int flag for whether points were used; useIntegration and integrationAmount hold the
     * points count and their money value.
     */
    private int isUseScore;
    private int useIntegration;
    private double integrationAmount;
    private String receiverName;
    private String receiverPhone;
    private String receiverRegion;
    private String receiverDetailAddress;
    /**
     * All four times are kept as the strings the server sent and are not parsed here.
     */
    private String createTime;
    private String paymentTime;
    private String deliverySn;
    private String deliveryTime;

    public String getId() {
        return id;
    }

    public String getOrderSn() {
        return orderSn;
    }

    /**
     * Gives one of the codes listed on the status field; a missing key reads 0.
     */
    public int getStatus() {
        return status;
    }

    /**
     * A String here, while MallOrderListBean's row keeps applyType as an int; compare it with "0",
     * "1" or "2".
     */
    public String getApplyType() {
        return applyType;
    }

    public String getReason() {
        return reason;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPic() {
        return productPic;
    }

    public String getProductAttr() {
        return productAttr;
    }

    public String getProductCategoryName() {
        return productCategoryName;
    }

    public String getIcon() {
        return icon;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public int getProductQuantity() {
        return productQuantity;
    }

    public double getPayAmount() {
        return payAmount;
    }

    /**
     * Check for null before using this in a sum, because auto-unboxing a null Double throws
     * NullPointerException.
     */
    public Double getCouponAmount() {
        return couponAmount;
    }

    public double getFreightAmount() {
        return freightAmount;
    }

    public int getIsUseScore() {
        return isUseScore;
    }

    public int getUseIntegration() {
        return useIntegration;
    }

    public double getIntegrationAmount() {
        return integrationAmount;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getReceiverRegion() {
        return receiverRegion;
    }

    public String getReceiverDetailAddress() {
        return receiverDetailAddress;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public String getDeliverySn() {
        return deliverySn;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }
}
