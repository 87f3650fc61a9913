/*
 * Holds the signed-in user's id, access token, phone, region id and longitude as plain strings,
 * each stored through its own setter with no checks. Only the id, token and region id have
 * getters, and any field stays null until its setter runs.
 */
package com.raltarel.raltarel_car.bean;

/**
 * The signed-in user as kept in SharedPreferences.
 */
public class SharedPreferencesConstantBean {

    private String userId;
    private String accessToken;
    private String phone;
    /**
     * A string here, while UserInfoBean reports its regionId as an int.
     */
    private String region_id;
    private String longitude;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRegion_id() {
        return region_id;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
