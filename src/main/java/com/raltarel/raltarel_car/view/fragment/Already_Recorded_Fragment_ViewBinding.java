/*
 * Assigns the fragment's recycler and refresh fields from views found by id in a source view, and
 * clears them on unbind. Construction must come first, and unbind works only once.
 */
package com.raltarel.raltarel_car.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltarel.raltarel_car.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class Already_Recorded_Fragment_ViewBinding implements Unbinder {
  private Already_Recorded_Fragment target;

  @UiThread
  public Already_Recorded_Fragment_ViewBinding(Already_Recorded_Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, rather than returning null, when the id is missing or the
    // view has another type.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Already_Recorded_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat call fail the check above.
    this.target = null;

    target.recycler = null;
    target.refresh = null;
  }
}
