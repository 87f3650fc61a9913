/*
 * Binds the order card views for Order_Receiving_Fragment in the Butter Knife manner: the
 * constructor stores each view found by id in the source view into the fragment's field of the
 * same name. unbind nulls those fields and drops the fragment, and a second unbind throws. The
 * fragment may use these fields only between the two calls.
 */
package com.raltarel.raltarel_car.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltarel.raltarel_car.R;

/**
 * Binds the order card views of Order_Receiving_Fragment and clears them again on unbind.
 */
public class Order_Receiving_Fragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null marks the binding as cleared.
   */
  private Order_Receiving_Fragment target;

  @UiThread
  public Order_Receiving_Fragment_ViewBinding(Order_Receiving_Fragment target, View source) {
    this.target = target;

    // A missing id or a view of another type makes findRequiredViewAsType throw, naming the quoted
    // field in the message.
    target.relativeFragment = Utils.findRequiredViewAsType(source, R.id.relative_fragment, "field 'relativeFragment'", RelativeLayout.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // viewMethod is bound as a plain View with no type check.
    target.viewMethod = Utils.findRequiredView(source, R.id.view_method, "field 'viewMethod'");
    target.textPrompt = Utils.findRequiredViewAsType(source, R.id.text_prompt, "field 'textPrompt'", TextView.class);
    target.textMoney = Utils.findRequiredViewAsType(source, R.id.text_money, "field 'textMoney'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.imageIcon = Utils.findRequiredViewAsType(source, R.id.image_icon, "field 'imageIcon'", ImageView.class);
    target.textPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'textPhone'", TextView.class);
    target.textLocation = Utils.findRequiredViewAsType(source, R.id.text_location, "field 'textLocation'", TextView.class);
    target.textCarType = Utils.findRequiredViewAsType(source, R.id.text_car_type, "field 'textCarType'", TextView.class);
    target.textRinseType = Utils.findRequiredViewAsType(source, R.id.text_rinse_type, "field 'textRinseType'", TextView.class);
    target.buttonDepart = Utils.findRequiredViewAsType(source, R.id.button_depart, "field 'buttonDepart'", Button.class);
    target.textLicensePlateNumber = Utils.findRequiredViewAsType(source, R.id.text_license_plate_number, "field 'textLicensePlateNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Order_Receiving_Fragment target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the fragment holds no views after
    // unbind.
    target.relativeFragment = null;
    target.location = null;
    target.time = null;
    target.viewMethod = null;
    target.textPrompt = null;
    target.textMoney = null;
    target.textTime = null;
    target.imageIcon = null;
    target.textPhone = null;
    target.textLocation = null;
    target.textCarType = null;
    target.textRinseType = null;
    target.buttonDepart = null;
    target.textLicensePlateNumber = null;
  }
}
