/*
 * An empty type with no fields or methods.
 */
package com.raltarel.raltarel_car.bean.mall;

public class AddressAddBean {
}
