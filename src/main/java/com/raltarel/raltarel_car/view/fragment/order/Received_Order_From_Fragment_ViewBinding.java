/*
 * Assigns Received_Order_From_Fragment's two tab texts and its pager from a source view by id. On
 * unbind it nulls them along with its own target, so a second unbind throws.
 */
package com.raltarel.raltarel_car.view.fragment.order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.utils.NoScrollViewPager;

public class Received_Order_From_Fragment_ViewBinding implements Unbinder {
  private Received_Order_From_Fragment target;

  @UiThread
  public Received_Order_From_Fragment_ViewBinding(Received_Order_From_Fragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.textStayRecorded = Utils.findRequiredViewAsType(source, R.id.text_stay_recorded, "field 'textStayRecorded'", TextView.class);
    target.textAlreadyRecorded = Utils.findRequiredViewAsType(source, R.id.text_already_recorded, "field 'textAlreadyRecorded'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Received_Order_From_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the check above rejects any later call.
    this.target = null;

    target.textStayRecorded = null;
    target.textAlreadyRecorded = null;
    target.viewPager = null;
  }
}
