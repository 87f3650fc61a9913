package com.raltarel.raltarel_car.bean.car;

/**
 * One entry of the "My" menu: its title and icon.
 */
public class My_UserInfoBean {

    private String title;
    private int image;

    public My_UserInfoBean(String title, int image) {
        this.title = title;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public int getImage() {
        return image;
    }
}
