package com.raltarel.raltarel_car.base;

import java.lang.ref.WeakReference;

/**
 * Holds the attached view weakly; the model is created in the constructor, before any request.
 */
public abstract class BasePresenter<V extends IBaseView> {

    private WeakReference<V> mView;

    public BasePresenter() {
        initModel();
    }

    protected abstract void initModel();

    public void attachView(V view) {
        mView = new WeakReference<>(view);
    }

    public void detachView() {
        mView = null;
    }

    public boolean isViewAttached() {
        return mView != null && mView.get() != null;
    }

    public V getView() {
        return mView == null ? null : mView.get();
    }
}
