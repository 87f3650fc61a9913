package com.raltarel.raltarel_car.bean;

/**
 * The instant orders in service: the same reply as OrderIngBean (orderType 0 instead of 1).
 */
public class ImmediatelyOrderIngBean extends OrderIngBean {
}
