/*
 * An empty type: it declares no fields or methods of its own.
 */
package com.raltarel.raltarel_car.bean;

public class TokenBean {
}
