package com.raltarel.raltarel_car.bean;

/**
 * The reply of a login: the user's id and access token, ready for UserInfoUtils.saveLoginInfo.
 */
public class LoginBean extends SharedPreferencesConstantBean {
}
