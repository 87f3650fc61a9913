/*
 * Base fragment for MVP screens. onCreateView inflates getContentViewId, lets the subclass wire
 * views in initView, then builds a presenter with providePresenter and attaches this fragment to
 * it. initData and initEvent run on the first onResume after each view creation, guarded by
 * isFirstLoad, which onDestroyView resets. One progress dialog is created on first use and reused.
 */
package com.raltarel.raltarel_car.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.gyf.immersionbar.components.ImmersionFragment;
import com.raltarel.raltarel_car.utils.NetUtil;

public abstract class NewLazyFragment<P extends BasePresenter> extends ImmersionFragment implements IBaseView {

    private Context mContext;
    private ProgressDialog mProgressDialog;

    /**
     * Replaced with a new providePresenter result on every onCreateView. If the subclass returns
     * null, nothing is attached.
     */
    protected P mPresenter;
    //标志位，为true时下次onResume执行首次加载
    protected boolean isFirstLoad = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured here because onCreate runs before onCreateView, which inflates from it.
        // showProgressDialog also uses it.
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the root's layout_ attributes are not applied against the container.
        View rootView = LayoutInflater.from(mContext).inflate(getContentViewId(), null);
        // Runs before the presenter is created, so initView cannot rely on mPresenter the first
        // time.
        initView(rootView);
        //实例化Presenter
        mPresenter = providePresenter();
        //绑定View
        if (mPresenter != null)
            mPresenter.attachView(this);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Makes the next onResume after the view is recreated run initData and initEvent again.
        isFirstLoad = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstLoad){
            initData();
            initEvent();
            isFirstLoad = false;
        }
    }

    /**
     * 初始化View
     */
    protected void initView(View view) {}

    /**
     * 显示进度对话框
     */
    protected void showProgressDialog(String message) {
        // If the dialog is already showing, it is dismissed and shown again with the new message,
        // so a second dialog is never stacked.
        if (mProgressDialog == null)
            mProgressDialog = new ProgressDialog(mContext);//不能用this，Fragment本身不是上下文
        //如果正在显示
        if (mProgressDialog.isShowing())
            mProgressDialog.dismiss();
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
    }

    /**
     * 隐藏进度对话框
     */
    protected void hideProgressDialog() {
        if (mProgressDialog != null)
            mProgressDialog.dismiss();
    }

    /**
     * 判断网络是否连接
     */
    public boolean hasNetwork(){
        return NetUtil.hasNetwork(getActivity());
    }

    /**
     * 显示无网提示（使用Toast提示）
     */
    public void showNoNetTip(){
        Toast.makeText(getActivity(), "无网，请检查网络", Toast.LENGTH_SHORT).show();
    }

    /**
     * 获取视图资源布局id
     */
    protected abstract int getContentViewId();

    /**
     * 实例化Presenter
     */
    protected abstract P providePresenter();

    /**
     * 初始化数据
     */
    protected void initData(){
    }
    /**
     * 初始化事件（View控件一些点击事件用）
     */
    protected void initEvent(){
    }

}
