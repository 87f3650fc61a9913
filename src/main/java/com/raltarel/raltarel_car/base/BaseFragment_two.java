/*
 * Keeps the same presenter lifecycle as BaseFragment, but its hooks take no view and default to
 * empty, so a subclass overrides only what it needs and finds its views through getView().
 */
package com.raltarel.raltarel_car.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base fragment: onCreateView inflates the layout and attaches the presenter; initView and
 * initData run in onViewCreated, when getView() is set, once per created view.
 */
public abstract class BaseFragment_two<P extends BasePresenter> extends Fragment implements IBaseView {

    protected P mPresenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(provideLayoutId(), container, false);
        // A new presenter for every created view; a rebuilt view from the back stack gets a fresh
        // one, and null means no presenter.
        mPresenter = providePresenter();
        if (mPresenter != null)
            mPresenter.attachView(this);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs first so that initData can use views that are already bound.
        initView();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null)
            mPresenter.detachView();
    }

    @Override
    public Context context() {
        // Null while the fragment is not attached to an activity; check before use.
        return getActivity();
    }

    protected abstract int provideLayoutId();

    protected abstract P providePresenter();

    protected void initView() {
    }

    protected void initData() {
    }
}
