/*
 * Connects Platform_Activity's title layout, list and refresh container fields to views under a
 * root, and clears them on unbind. The single-argument form uses the window's decor view as the
 * root. A required view that is missing or of the wrong type raises an exception naming the field.
 * Calling unbind a second time throws IllegalStateException.
 */
package com.raltarel.raltarel_car.view.activity.car;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.view.Title_Layout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class Platform_Activity_ViewBinding implements Unbinder {
  private Platform_Activity target;

  @UiThread
  public Platform_Activity_ViewBinding(Platform_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Platform_Activity_ViewBinding(Platform_Activity target, View source) {
    this.target = target;

    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", Title_Layout.class);
    target.recyclerPlatform = Utils.findRequiredViewAsType(source, R.id.recycler_platform, "field 'recyclerPlatform'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Platform_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first marks the binding as used, so the check above catches a repeated
    // call.
    this.target = null;

    target.titleLayout = null;
    target.recyclerPlatform = null;
    target.refresh = null;
  }
}
