/*
 * Connects Order_Form_InfoActivity's annotated view fields to the views of its layout, and clears
 * them again. The one-argument constructor uses the activity window's decor view as the root, so
 * the content view must already be set. The two-argument constructor looks up each id under the
 * given root and casts it to the field's declared type. text_title is absent because the activity
 * finds it itself.
 */
package com.raltarel.raltarel_car.view.activity.car;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.view.Title_Layout;

public class Order_Form_InfoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the binding as already cleared.
   */
  private Order_Form_InfoActivity target;

  @UiThread
  public Order_Form_InfoActivity_ViewBinding(Order_Form_InfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Order_Form_InfoActivity_ViewBinding(Order_Form_InfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in the message.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", Title_Layout.class);
    target.imageCar = Utils.findRequiredViewAsType(source, R.id.image_car, "field 'imageCar'", ImageView.class);
    target.itemLicensePlateNumber = Utils.findRequiredViewAsType(source, R.id.item_license_plate_number, "field 'itemLicensePlateNumber'", TextView.class);
    target.itemCarType = Utils.findRequiredViewAsType(source, R.id.item_car_type, "field 'itemCarType'", TextView.class);
    target.carWashAgo = Utils.findRequiredViewAsType(source, R.id.car_wash_ago, "field 'carWashAgo'", RelativeLayout.class);
    target.carWashQueen = Utils.findRequiredViewAsType(source, R.id.car_wash_queen, "field 'carWashQueen'", RelativeLayout.class);
    target.textNumder = Utils.findRequiredViewAsType(source, R.id.text_numder, "field 'textNumder'", TextView.class);
    target.textOrderTime = Utils.findRequiredViewAsType(source, R.id.text_order_time, "field 'textOrderTime'", TextView.class);
    target.textOrdersTime = Utils.findRequiredViewAsType(source, R.id.text_orders_time, "field 'textOrdersTime'", TextView.class);
    target.textArrivalsTime = Utils.findRequiredViewAsType(source, R.id.text_Arrivals_time, "field 'textArrivalsTime'", TextView.class);
    target.textOkTime = Utils.findRequiredViewAsType(source, R.id.text_ok_time, "field 'textOkTime'", TextView.class);
    target.textPayTime = Utils.findRequiredViewAsType(source, R.id.text_pay_time, "field 'textPayTime'", TextView.class);
    target.textMoney = Utils.findRequiredViewAsType(source, R.id.text_money, "field 'textMoney'", TextView.class);
    target.textPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'textPhone'", TextView.class);
    // The view with id text_copy must be a Button or a subclass, or this cast lookup fails.
    target.textCopy = Utils.findRequiredViewAsType(source, R.id.text_copy, "field 'textCopy'", Button.class);
    target.imageType = Utils.findRequiredViewAsType(source, R.id.imageType, "field 'imageType'", ImageView.class);
  }

  @Override
  public void unbind() {
    Order_Form_InfoActivity target = this.target;
    // A second unbind call fails here, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // activity even while the clearing runs.
    this.target = null;

    // After this, the activity's view fields are null, and any later use of them throws
    // NullPointerException.
    target.titleLayout = null;
    target.imageCar = null;
    target.itemLicensePlateNumber = null;
    target.itemCarType = null;
    target.carWashAgo = null;
    target.carWashQueen = null;
    target.textNumder = null;
    target.textOrderTime = null;
    target.textOrdersTime = null;
    target.textArrivalsTime = null;
    target.textOkTime = null;
    target.textPayTime = null;
    target.textMoney = null;
    target.textPhone = null;
    target.textCopy = null;
    target.imageType = null;
  }
}
