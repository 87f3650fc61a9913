package com.raltarel.raltarel_car.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.raltarel.raltarel_car.utils.NetUtil;

/**
 * Base activity: onCreate sets the layout and attaches the presenter. initView and initData run in
 * onPostCreate, after the subclass's onCreate (which may bind views) has returned, and before
 * onResume.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements IBaseView {

    protected P mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(provideLayoutId());
        mPresenter = providePresenter();
        if (mPresenter != null)
            mPresenter.attachView(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null)
            mPresenter.detachView();
    }

    protected abstract int provideLayoutId();

    protected abstract P providePresenter();

    protected void initView() {
    }

    protected void initData() {
    }

    @Override
    public Context context() {
        return this;
    }

    public boolean hasNetwork() {
        return NetUtil.hasNetwork(this);
    }

    public void showNoNetTip() {
        Toast.makeText(this, "无网，请检查网络", Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens the dialer with the number filled in; tel is a "tel:" uri.
     */
    public void call(String tel) {
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(tel)));
    }
}
