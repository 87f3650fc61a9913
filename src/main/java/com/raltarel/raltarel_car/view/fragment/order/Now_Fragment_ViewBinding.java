/*
 * Wires Now_Fragment's three view fields to views found by id in a source view. The constructor
 * fills those fields, and unbind nulls them along with its own target reference.
 */
package com.raltarel.raltarel_car.view.fragment.order;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltarel.raltarel_car.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class Now_Fragment_ViewBinding implements Unbinder {
  private Now_Fragment target;

  @UiThread
  public Now_Fragment_ViewBinding(Now_Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given type, and
    // names the field in its message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.relativeActivity = Utils.findRequiredViewAsType(source, R.id.relative_activity, "field 'relativeActivity'", RelativeLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Now_Fragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.relativeActivity = null;
    target.refresh = null;
  }
}
