// Stands in for customviewutils' BannerViewHolder: the view of one banner page and its data
package com.wenlan.customviewutils.banner.holder;

import android.content.Context;
import android.view.View;

public interface BannerViewHolder<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);
}
