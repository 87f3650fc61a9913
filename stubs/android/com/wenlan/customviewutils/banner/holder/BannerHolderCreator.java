// Stands in for customviewutils' BannerHolderCreator: makes the holder of one banner page
package com.wenlan.customviewutils.banner.holder;

public interface BannerHolderCreator {
    BannerViewHolder createViewHolder();
}
