/*
 * Binds Activity_Activity's titleLayout, recycler and refresh fields to views found by id under a
 * source view; unbind sets those fields to null so the activity no longer holds the views.
 */
package com.raltarel.raltarel_car.view.activity.car;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.view.Title_Layout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class Activity_Activity_ViewBinding implements Unbinder {
  private Activity_Activity target;

  @UiThread
  public Activity_Activity_ViewBinding(Activity_Activity target) {
    // With no view given, lookups search the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Activity_ViewBinding(Activity_Activity target, View source) {
    this.target = target;

    // Each lookup requires a view with that id and type; the quoted text names the field in the
    // error raised when it is missing.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", Title_Layout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_Activity target = this.target;
    // A second unbind finds target already null and throws, so bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.recycler = null;
    target.refresh = null;
  }
}
