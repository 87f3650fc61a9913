/*
 * Connects the annotated fields of Wash_car_After_Image_Activity to their views and clears them
 * again. The one-argument constructor searches the activity's decor view, while the two-argument
 * one searches any given root view. unbind works once: it drops the stored target first, so a
 * second call throws IllegalStateException.
 */
package com.raltarel.raltarel_car.view.activity.car;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.view.Title_Layout;

public class Wash_car_After_Image_Activity_ViewBinding implements Unbinder {
  private Wash_car_After_Image_Activity target;

  @UiThread
  public Wash_car_After_Image_Activity_ViewBinding(Wash_car_After_Image_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Wash_car_After_Image_Activity_ViewBinding(Wash_car_After_Image_Activity target,
      View source) {
    this.target = target;

    // Each lookup throws with a message naming the field if the view is missing or has another
    // type.
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", Title_Layout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Wash_car_After_Image_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the activity holding no references to the bound views.
    target.editText = null;
    target.titleLayout = null;
    target.recyclerView = null;
  }
}
