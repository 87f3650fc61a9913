/*
 * Shows a full-size loading, failure or no-data overlay on top of a FrameLayout parent, and
 * removes it again once loading succeeds. Each change of state first rebinds click listeners from
 * the per-state records stored by loadingViewClickListener, then fills in the overlay's text and
 * icons. Finally it attaches or detaches the overlay and starts or stops the frame animation on
 * the loading image. A click on the FAILED overlay with no custom listener goes back to LOADING,
 * which calls the onPageLoad callback again so the caller can retry.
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

public class HHSoftProgressLoadImageViewManager implements HHSoftLoadViewInterface {
    private View mParentView;
    private Context mContext;
    private View mLoadingView;
    private TextView mLoadingTextView;
    private ImageView mLoadingImageView;
    private ImageView mErrorImageView;
    /**
     * Holds the custom click records per state, written only by loadingViewClickListener and read
     * when a state is entered; LOADING and SUCCESS never get an entry.
     */
    private Map<HHSoftLoadStatus, HHSoftLoadViewStateRecord> mStateListenerMap = new HashMap<>();
    /**
     * Holds a fixed tip text per state; when an entry exists, changeTipViewInfo uses its message
     * instead of the hint or the default string.
     */
    private Map<HHSoftLoadStatus, HHSoftLoadViewInfo> mLoadViewInfoMap = new HashMap<>();
    /**
     * Set only when the loading image has an AnimationDrawable background, so it stays null until
     * the first LOADING state with such a background, and stopLoadingAnim checks for that.
     */
    private AnimationDrawable mAnimationDrawable;
    private HHSoftLoadImageViewManager.IPageLoad mPageLoadInterface;

    public HHSoftProgressLoadImageViewManager(Context context, View parentView,
                                              HHSoftLoadImageViewManager.IPageLoad pageLoadInterface) {
        this.mParentView = parentView;
        this.mContext = context;
        this.mPageLoadInterface = pageLoadInterface;
        // Inflated with no root, so it is not attached to anything; changeTipViewInfo adds it to
        // the parent on first use and SUCCESS removes it.
        mLoadingView = View.inflate(context, R.layout.hhsoft_include_load_view_progress, null);
        mErrorImageView = mLoadingView.findViewById(R.id.tordatix_iv_loading_error);
        mLoadingImageView = mLoadingView.findViewById(R.id.tordatix_iv_loading_second);
        mLoadingTextView = mLoadingView.findViewById(R.id.tordatix_tv_loading_second);
    }

    /**
     * 切换加载状态
     * @param state
     */
    @Override
    public void changeLoadState(HHSoftLoadStatus state) {
        // Listeners are rebound before the views change, so the overlay never keeps a listener
        // from the previous state, such as the retry listener left over from FAILED while LOADING
        // is shown.
        bindListener(state);
        switch (state) {
            case LOADING:
                changeTipViewInfo(state, null);
                startLoadingAnim();
                if (this.mPageLoadInterface != null){
                    // Called after the overlay and animation are set up; it is the hook the caller
                    // uses to start the real load, both on first entry and on a retry click.
                    mPageLoadInterface.onPageLoad();
                }
                break;
            case FAILED:
                changeTipViewInfo(state, null);
                break;
            case SUCCESS:
                // The parent must be a FrameLayout; any other view type throws ClassCastException
                // here and in changeTipViewInfo.
                FrameLayout parentView = (FrameLayout) mParentView;
                int index = parentView.indexOfChild(mLoadingView);
                // Entering SUCCESS twice, or before any other state, finds index -1 and removes
                // nothing.
                if (index != -1){
                    parentView.removeViewAt(index);
                }
                stopLoadingAnim();
                break;
            case NODATA:
                changeTipViewInfo(state, null);
                break;
        }
    }

    @Override
    public void changeLoadStateWithHint(HHSoftLoadStatus state, String hint) {
        // Same flow as changeLoadState, except that the hint reaches changeTipViewInfo; a null or
        // empty hint falls back to the default string for that state.
        bindListener(state);
        switch (state) {
            case LOADING:
                changeTipViewInfo(state, hint);
                startLoadingAnim();
                if (this.mPageLoadInterface != null){
                    mPageLoadInterface.onPageLoad();
                }
                break;
            case FAILED:
                changeTipViewInfo(state, hint);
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
                changeTipViewInfo(state, hint);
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
    private void bindListener(HHSoftLoadStatus state) {
        // LOADING and SUCCESS always clear both listeners. FAILED and NODATA use a stored record
        // when there is one, and otherwise fall back to retry for FAILED and to no listener for
        // NODATA.
        switch (state) {
            case LOADING:
                mLoadingView.setOnClickListener(null);
                mLoadingImageView.setOnClickListener(null);
                break;
            case SUCCESS:
                mLoadingView.setOnClickListener(null);
                mLoadingImageView.setOnClickListener(null);
                break;
            case FAILED:
                if (!bindChildListener(state)){
                    // The same retry listener goes on the whole overlay and the image, so a tap
                    // anywhere on the failure view starts loading again.
                    LoadClickListener loadClickListener = new LoadClickListener();
                    mLoadingView.setOnClickListener(loadClickListener);
                    mLoadingImageView.setOnClickListener(loadClickListener);
                }
                break;
            case NODATA:
                if (!bindChildListener(state)){
                    mLoadingImageView.setOnClickListener(null);
                    mLoadingView.setOnClickListener(null);
                }
                break;
        }
    }

    /**
     * 设置State对应的自己单独设置的点击事件
     */
    private boolean bindChildListener(HHSoftLoadStatus state) {
        // A record with a null listener still returns true. For example,
        // setOnClickListener(FAILED, null) makes FAILED show no clickable view and turns off the
        // default retry.
        if(mStateListenerMap!=null && mStateListenerMap.get(state)!=null){
            HHSoftLoadViewStateRecord stateRecord = mStateListenerMap.get(state);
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
    public void setOnClickListener(HHSoftLoadStatus state, View.OnClickListener clickListener) {
        // Stores a record that targets the whole overlay rather than just the image.
        loadingViewClickListener(state, clickListener, false);
    }

    /**
     * 点击 - 设置 - 图
     *   1. loading & success > 不记录点击事件
     *   2. 其余，检测是否有记录，有记录>更新;没有记录 新建记录
     */
    public void loadingViewClickListener(HHSoftLoadStatus state,
                                         View.OnClickListener listener, boolean isOnlyLoadingImageView) {
        // Only records the listener; it takes effect the next time that state is entered, not on
        // the state that is showing now.
        if(state ==HHSoftLoadStatus.LOADING || state ==HHSoftLoadStatus.SUCCESS) {
            // LOADING 与 SUCCESS 状态不记录点击事件
        }else{
            HHSoftLoadViewStateRecord stateRecord = mStateListenerMap.get(state);
            if(stateRecord == null){
                stateRecord = new HHSoftLoadViewStateRecord(listener, isOnlyLoadingImageView);
                mStateListenerMap.put(state, stateRecord);
            }else{
                // An existing record is updated in place, so a second call for the same state
                // replaces both the listener and the target.
                stateRecord.setJustImageView(isOnlyLoadingImageView);
                stateRecord.setOnClickListener(listener);
            }
        }
    }

    /**
     * 更换 状况的说明文字
     */
    private void changeTipViewInfo(HHSoftLoadStatus status, String hint) {
        // Any running animation is stopped first; for LOADING, changeLoadState starts it again
        // right after this returns.
        stopLoadingAnim();
        HHSoftLoadViewInfo record = mLoadViewInfoMap.get(status);
        String tipStr = "";
        if(record == null){
            switch (status) {
                case LOADING:
                    // For example, FAILED with hint "Network error" shows that text, while FAILED
                    // with null or "" shows the failed string resource.
                    if(TextUtils.isEmpty(hint)){
                        hint = getString(R.string.tordatix_load_state_loading);
                    }
                    mLoadingTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    tipStr = hint;
                    break;
                case FAILED:
                    if(TextUtils.isEmpty(hint)){
                        hint = getString(R.string.tordatix_load_state_failed);
                    }
                    mLoadingTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    tipStr = hint;
                    break;
                case NODATA:
                    if(TextUtils.isEmpty(hint)){
                        hint = getString(R.string.tordatix_load_state_no_data);
                    }
                    // NODATA puts the null_data drawable above the text, and the other states
                    // clear it, so the icon does not stay behind after a switch to another state.
                    mLoadingTextView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.null_data, 0, 0);
                    tipStr = hint;
                    break;
            }
        }else{
            // A stored record wins over both the hint and the default, and the compound drawable
            // is left as it was.
            tipStr = record.getMsgInfo();
        }

        // 3、设置外观样式
        if (HHSoftLoadStatus.LOADING == status){
            // The loading image shows only while loading; it is GONE in every other state.
            mLoadingImageView.setVisibility(View.VISIBLE);
        }else{
            mLoadingImageView.setVisibility(View.GONE);
        }

        if(HHSoftLoadStatus.FAILED == status){
            mErrorImageView.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE rather than GONE, so the error image keeps its place in the layout even
            // when hidden.
            mErrorImageView.setVisibility(View.INVISIBLE);
        }

        mLoadingTextView.setText(tipStr);

        // 4、添加全部覆盖，状况ViewGroup为Frame类型
        FrameLayout parentView = (FrameLayout) mParentView;
        int index = parentView.indexOfChild(mLoadingView);
        if (index == -1){
            // The index argument is MATCH_PARENT, which is -1, so the overlay is added as the last
            // child and drawn above the parent's content.
            parentView.addView(mLoadingView, FrameLayout.LayoutParams.MATCH_PARENT, new FrameLayout.LayoutParams
                    (FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * 启动动画
     */
    private void startLoadingAnim() {
        // Only a frame animation background is started; any other background is left as a static
        // image.
        if(mLoadingImageView.getBackground() instanceof AnimationDrawable){
            mAnimationDrawable = (AnimationDrawable) mLoadingImageView.getBackground();
            // Starting is posted to the view's queue, so it runs after the visibility and attach
            // changes made just before.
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
        // The isRunning check makes repeated stops harmless, for example when FAILED follows a
        // stop that was already done.
        if(mAnimationDrawable !=null && mAnimationDrawable.isRunning()){
            mAnimationDrawable.stop();
        }
    }

    /**
     * The default retry action for FAILED: it re-enters LOADING, which clears this listener and
     * calls onPageLoad.
     */
    private class LoadClickListener implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            changeLoadState(HHSoftLoadStatus.LOADING);
        }
    }

    /**
     * Resolves default hint strings through the context given to the constructor.
     */
    private String getString(int resid){
        return  mContext.getString(resid);
    }
}
