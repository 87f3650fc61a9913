/*
 * Empty class with no fields or methods; only the default constructor.
 */
package com.raltarel.raltarel_car.bean;

public class WithdrawBean {
}
