/*
 * Gives each fragment screen its presenter, attached when the view is made and detached when the
 * view is torn down, so the presenter never reports to a dead view. Subclasses supply the layout,
 * the presenter, how to bind the view and the first load.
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
 * Base fragment: onCreateView inflates the layout, attaches the presenter and calls initView;
 * loadData runs in onViewCreated, when getView() is set, so before the first onResume.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements IBaseView {

    protected P mPresenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // A new presenter is made for every created view, so a fragment whose view is rebuilt, as
        // when it returns from the back stack, gets a fresh one; null means the screen has none.
        mPresenter = providePresenter();
        if (mPresenter != null)
            mPresenter.attachView(this);
        initView(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null)
            mPresenter.detachView();
    }

    @Override
    public Context context() {
        // Null while the fragment is not attached to an activity, so a presenter should check it
        // before use.
        return getActivity();
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    protected abstract void loadData();

    protected abstract P providePresenter();
}
