package com.raltarel.raltarel_car.bean.car;

/**
 * Body of an order update, as Update_Orders_Bean.
 */
public class Orders_Bean extends Update_Orders_Bean {
}
