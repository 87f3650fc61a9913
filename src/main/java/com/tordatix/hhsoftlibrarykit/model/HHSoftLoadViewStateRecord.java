/*
 * Pairs a load state's click listener with a flag that chooses whether only the loading image or
 * the whole load view takes the click; both stay changeable after construction.
 */
package com.tordatix.hhsoftlibrarykit.model;

import android.view.View;

/**
 * 加载状态对应的点击事件记录
 */
public class HHSoftLoadViewStateRecord {
    private View.OnClickListener onClickListener;
    /**
     * true：只有加载图片响应点击；false：整个加载View响应点击
     */
    private boolean isJustImageView;

    /**
     * Both values are stored exactly as passed, with no null check on the listener.
     */
    public HHSoftLoadViewStateRecord(View.OnClickListener onClickListener, boolean isJustImageView) {
        this.onClickListener = onClickListener;
        this.isJustImageView = isJustImageView;
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public boolean isJustImageView() {
        return isJustImageView;
    }

    public void setJustImageView(boolean justImageView) {
        isJustImageView = justImageView;
    }
}
