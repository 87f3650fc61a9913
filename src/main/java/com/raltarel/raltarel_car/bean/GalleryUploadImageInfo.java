package com.raltarel.raltarel_car.bean;

/**
 * One image chosen in GalleryUploadImageView; thumbImage is its local file path.
 */
public class GalleryUploadImageInfo {
    private String thumbImage;

    public GalleryUploadImageInfo(String thumbImage) {
        this.thumbImage = thumbImage;
    }

    public String getThumbImage() {
        return thumbImage;
    }
}
