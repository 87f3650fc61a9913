/*
 * Holds goods details: five String fields with getters and setters, plus a list of specification
 * entries that each wrap one String. Nothing is parsed or checked; values are stored and returned
 * as given.
 */
package com.raltarel.raltarel_car.bean;

import java.util.List;

public class GoodsInfo {
    private String left_time;
    private String goods_point;
    private String member_price;
    private String discount;
    private String goods_activity;

    /**
     * Stays null until setSpecification is called, so callers iterating it must check for null.
     */
    private List<GoodsInfoBean> specification;

    public List<GoodsInfoBean> getSpecification() {
        return specification;
    }

    public void setSpecification(List<GoodsInfoBean> specification) {
        this.specification = specification;
    }

    public String getGoods_activity() {
        return goods_activity;
    }

    public void setGoods_activity(String goods_activity) {
        this.goods_activity = goods_activity;
    }


    public String getLeft_time() {
        return left_time;
    }

    public void setLeft_time(String left_time) {
        this.left_time = left_time;
    }

    public String getGoods_point() {
        return goods_point;
    }

    public void setGoods_point(String goods_point) {
        this.goods_point = goods_point;
    }

    public String getMember_price() {
        return member_price;
    }

    public void setMember_price(String member_price) {
        this.member_price = member_price;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }




    /**
     * This is a non-static inner class, so creating one with new needs an enclosing instance, e.g.
     * goodsInfo.new GoodsInfoBean().
     */
    public class GoodsInfoBean{
        private String specification_value_list;

        public String getSpecification_value_list() {
            return specification_value_list;
        }

        public void setSpecification_value_list(String specification_value_list) {
            this.specification_value_list = specification_value_list;
        }
    }


}
