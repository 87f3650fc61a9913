package com.raltarel.raltarel_car.base;

import android.content.Context;

/**
 * What every screen offers its presenter.
 */
public interface IBaseView {
    Context context();
}
