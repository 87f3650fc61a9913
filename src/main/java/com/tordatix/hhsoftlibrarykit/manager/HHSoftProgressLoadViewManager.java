/*
 * Manages a full-size overlay inside a FrameLayout parent that shows a loading, failure or no-data
 * message and goes away on success. Entering a state first binds click listeners, taken from
 * per-state records set through loadingViewClickListener or from defaults, and then updates the
 * text, the icons and the loading image's frame animation. The overlay is attached when first
 * needed and detached on SUCCESS. Tapping the default failure overlay re-enters LOADING, which
 * calls onPageLoad again so the caller can reload.
 */
package com.tordatix.hhsoftlibrarykit.manager;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordatix.hhsoftlibrarykit.R;
import com.tordatix.hhsoftlibrarykit.model.HHSoftLoadViewInfo;
import com.tordatix.hhsoftlibrarykit.model.HHSoftLoadViewStateRecord;
import com.tordatix.hhsoftlibrarykit.proxy.HHSoftLoadStatus;
import com.tordatix.hhsoftlibrarykit.proxy.HHSoftLoadViewInterface;

import java.util.HashMap;
import java.util.Map;

/**
 * 加载Loading管理器
 * <p>
 * 1、维护 HHSoftLoadViewStateRecord对象
 */

public class HHSoftProgressLoadViewManager implements HHSoftLoadViewInterface {
    private View mParentView;
    private Context mContext;
    private View mLoadingView;
    private TextView mLoadingTextView;
    private ImageView mLoadingImageView;
    private ImageView mErrorImageView;
    /**
     * Maps FAILED or NODATA to a custom click record; entries are created or updated by
     * loadingViewClickListener and applied by bindChildListener.
     */
    private Map<HHSoftLoadStatus, HHSoftLoadViewStateRecord> mStateListenerMap = new HashMap<>();
    /**
     * Optional fixed tip text per state that takes priority over any message passed in.
     */
    private Map<HHSoftLoadStatus, HHSoftLoadViewInfo> mLoadViewInfoMap = new HashMap<>();
    /**
     * Remains null until a LOADING state finds an AnimationDrawable background on the loading
     * image; stopLoadingAnim guards against that null.
     */
    private AnimationDrawable mAnimationDrawable;
    private HHSoftLoadViewManager.IPageLoad mPageLoadInterface;

    public HHSoftProgressLoadViewManager(Context context, View parentView,
                                         HHSoftLoadViewManager.IPageLoad pageLoadInterface) {
        this.mParentView = parentView;
        this.mContext = context;
        this.mPageLoadInterface = pageLoadInterface;
        // Inflated without a parent; it only appears once changeTipViewInfo adds it to
        // mParentView.
        mLoadingView = View.inflate(context, R.layout.hhsoft_include_load_view_progress, null);
        mErrorImageView = mLoadingView.findViewById(R.id.tordatix_iv_loading_error);
        mLoadingImageView = mLoadingView.findViewById(R.id.tordatix_iv_loading_second);
        mLoadingTextView = mLoadingView.findViewById(R.id.tordatix_tv_loading_second);
    }

    /**
     * 切换加载状态
     * @param status
     */
    @Override
    public void changeLoadState(HHSoftLoadStatus status) {
        // Listeners are bound first, so a retry listener from FAILED cannot remain active during
        // LOADING or after SUCCESS.
        bindListener(status);
        switch (status) {
            case LOADING:
                changeTipViewInfo(status, null);
                startLoadingAnim();
                if (this.mPageLoadInterface != null){
                    // The callback runs after the overlay is visible, so it fires both on the
                    // initial load and on every retry tap.
                    mPageLoadInterface.onPageLoad();
                }
                break;
            case FAILED:
                changeTipViewInfo(status, null);
                break;
            case SUCCESS:
                // mParentView must be a FrameLayout, or this cast throws ClassCastException.
                FrameLayout parentView = (FrameLayout) mParentView;
                int index = parentView.indexOfChild(mLoadingView);
                // When the overlay is not attached, index is -1 and nothing is removed, so
                // repeated SUCCESS calls are harmless.
                if (index != -1){
                    parentView.removeViewAt(index);
                }
                stopLoadingAnim();
                break;
            case NODATA:
                changeTipViewInfo(status, null);
                break;
        }
    }

    @Override
    public void changeLoadStateWithHint(HHSoftLoadStatus status, String msgInfo) {
        // Same steps as changeLoadState, but msgInfo replaces the default text when it is not null
        // or empty.
        bindListener(status);
        switch (status) {
            case LOADING:
                changeTipViewInfo(status, msgInfo);
                startLoadingAnim();
                if (this.mPageLoadInterface != null){
                    mPageLoadInterface.onPageLoad();
                }
                break;
            case FAILED:
                changeTipViewInfo(status, msgInfo);
                break;
            case SUCCESS:
                FrameLayout parentView = (FrameLayout) mParentView;
                int index = parentView.indexOfChild(mLoadingView);
                if (index != -1){
                    parentView.removeViewAt(index);
                }
                stopLoadingAnim();
                break;
            case NODATA:
                changeTipViewInfo(status, msgInfo);
                break;
        }
    }

    /**
     * 设置所有初始点击事件
     *    默认情况下：
     *        1、如果存在子View点击事件，设置子View点击事件
     *        2、如果没有设置子View点击事件，设置全部镂空View的点击事件
     *
     */
    private void bindListener(HHSoftLoadStatus status) {
        // LOADING and SUCCESS remove all listeners. FAILED and NODATA take a stored record if
        // present; otherwise FAILED gets the retry listener and NODATA gets none.
        switch (status) {
            case LOADING:
                mLoadingView.setOnClickListener(null);
                mLoadingImageView.setOnClickListener(null);
                break;
            case SUCCESS:
                mLoadingView.setOnClickListener(null);
                mLoadingImageView.setOnClickListener(null);
                break;
            case FAILED:
                if (!bindChildListener(status)){
                    // One retry listener instance is shared by the overlay and the image, so
                    // tapping either starts loading again.
                    LoadClickListener loadClickListener = new LoadClickListener();
                    mLoadingView.setOnClickListener(loadClickListener);
                    mLoadingImageView.setOnClickListener(loadClickListener);
                }
                break;
            case NODATA:
                if (!bindChildListener(status)){
                    mLoadingImageView.setOnClickListener(null);
                    mLoadingView.setOnClickListener(null);
                }
                break;
        }
    }

    /**
     * 设置State对应的自己单独设置的点击事件
     */
    private boolean bindChildListener(HHSoftLoadStatus status) {
        // Returns true whenever a record exists, even one holding a null listener, which then
        // leaves the state with no click handling and no default retry.
        if(mStateListenerMap!=null && mStateListenerMap.get(status)!=null){
            HHSoftLoadViewStateRecord stateRecord = mStateListenerMap.get(status);
            if(stateRecord.isJustImageView()){
                mLoadingImageView.setOnClickListener(stateRecord.getOnClickListener());
                mLoadingView.setOnClickListener(null);
            }else{
                mLoadingImageView.setOnClickListener(null);
                mLoadingView.setOnClickListener(stateRecord.getOnClickListener());
            }
            return true;
        }
        return false;
    }

    /**
     * 点击 - 设置全部 - false
     */
    @Override
    public void setOnClickListener(HHSoftLoadStatus status, View.OnClickListener viewClick) {
        // Passes false, so the listener goes on the whole overlay instead of only the loading
        // image.
        loadingViewClickListener(status, viewClick, false);
    }

    /**
     * 点击 - 设置 - 图
     *   1. loading & success > 不记录点击事件
     *   2. 其余，检测是否有记录，有记录>更新;没有记录 新建记录
     */
    public void loadingViewClickListener(HHSoftLoadStatus status,
                                         View.OnClickListener listener, boolean isOnlyLoadingImageView) {
        // Changes no views; the record is applied only when the state is next entered through
        // changeLoadState or changeLoadStateWithHint.
        if(status ==HHSoftLoadStatus.LOADING || status ==HHSoftLoadStatus.SUCCESS) {
            // LOADING 与 SUCCESS 状态不记录点击事件
        }else{
            HHSoftLoadViewStateRecord stateRecord = mStateListenerMap.get(status);
            if(stateRecord == null){
                stateRecord = new HHSoftLoadViewStateRecord(listener, isOnlyLoadingImageView);
                mStateListenerMap.put(status, stateRecord);
            }else{
                // A repeated call for the same state overwrites the existing record rather than
                // adding a second one.
                stateRecord.setJustImageView(isOnlyLoadingImageView);
                stateRecord.setOnClickListener(listener);
            }
        }
    }

    /**
     * 更换 状况的说明文字
     */
    private void changeTipViewInfo(HHSoftLoadStatus status, String msg) {
        // Stopping first means that switching from LOADING to FAILED or NODATA freezes the
        // animation; LOADING restarts it afterwards.
        stopLoadingAnim();
        HHSoftLoadViewInfo record = mLoadViewInfoMap.get(status);
        String tipStr = "";
        if(record == null){
            switch (status) {
                case LOADING:
                    // For example, NODATA with msg null shows the no-data string resource, and
                    // NODATA with "Empty list" shows "Empty list".
                    if(TextUtils.isEmpty(msg)){
                        msg = getString(R.string.tordatix_load_state_loading);
                    }
                    mLoadingTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    tipStr = msg;
                    break;
                case FAILED:
                    if(TextUtils.isEmpty(msg)){
                        msg = getString(R.string.tordatix_load_state_failed);
                    }
                    mLoadingTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    tipStr = msg;
                    break;
                case NODATA:
                    if(TextUtils.isEmpty(msg)){
                        msg = getString(R.string.tordatix_load_state_no_data);
                    }
                    // Only NODATA shows the null_data icon above the text; LOADING and FAILED
                    // clear it, so it does not carry over from an earlier NODATA.
                    mLoadingTextView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.null_data, 0, 0);
                    tipStr = msg;
                    break;
            }
        }else{
            // A stored message overrides msg, and the compound drawable is not changed on this
            // path.
            tipStr = record.getMsgInfo();
        }

        // 3、设置外观样式
        if (HHSoftLoadStatus.LOADING == status){
            // Visible only for LOADING, and GONE for FAILED and NODATA.
            mLoadingImageView.setVisibility(View.VISIBLE);
        }else{
            mLoadingImageView.setVisibility(View.GONE);
        }

        if(HHSoftLoadStatus.FAILED == status){
            mErrorImageView.setVisibility(View.VISIBLE);
        }else{
            // Hidden with INVISIBLE, so it still takes up its layout space.
            mErrorImageView.setVisibility(View.INVISIBLE);
        }

        mLoadingTextView.setText(tipStr);

        // 4、添加全部覆盖，状况ViewGroup为Frame类型
        FrameLayout parentView = (FrameLayout) mParentView;
        int index = parentView.indexOfChild(mLoadingView);
        if (index == -1){
            // The index argument is MATCH_PARENT, which is -1, so the overlay is appended last and
            // covers the other children.
            parentView.addView(mLoadingView, FrameLayout.LayoutParams.MATCH_PARENT, new FrameLayout.LayoutParams
                    (FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * 启动动画
     */
    private void startLoadingAnim() {
        // A background that is not a frame animation is left as it is and mAnimationDrawable is
        // not updated.
        if(mLoadingImageView.getBackground() instanceof AnimationDrawable){
            mAnimationDrawable = (AnimationDrawable) mLoadingImageView.getBackground();
            // Posted so the animation starts after the visibility and attach changes above have
            // been handled by the view.
            mLoadingImageView.post(new Runnable() {
                @Override
                public void run() {
                    mAnimationDrawable.start();
                }
            });
        }
    }

    /**
     * 停止动画
     */
    private void stopLoadingAnim() {
        // The isRunning guard makes calls while nothing is animating do nothing.
        if(mAnimationDrawable !=null && mAnimationDrawable.isRunning()){
            mAnimationDrawable.stop();
        }
    }

    /**
     * The fallback listener for FAILED: it switches back to LOADING, which calls onPageLoad so the
     * caller reloads.
     */
    private class LoadClickListener implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            changeLoadState(HHSoftLoadStatus.LOADING);
        }
    }

    /**
     * Default messages come from the constructor's context, in its current locale.
     */
    private String getString(int resid){
        return  mContext.getString(resid);
    }
}
