/*
 * Binds Update_passwordActivity's annotated fields to views found in a source view and sends
 * clicks on the next button to onViewClicked. The one-argument constructor uses the window's decor
 * view as the source, and unbind reverses the binding and may run only once.
 */
package com.raltarel.raltarel_car.view.activity.car;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.view.Title_Layout;

public class Update_passwordActivity_ViewBinding implements Unbinder {
  private Update_passwordActivity target;

  private View buttonNextView;

  @UiThread
  public Update_passwordActivity_ViewBinding(Update_passwordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Update_passwordActivity_ViewBinding(final Update_passwordActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is not found in the
    // source view.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", Title_Layout.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_next, "field 'buttonNext' and method 'onViewClicked'");
    target.buttonNext = Utils.castView(view, R.id.button_next, "field 'buttonNext'", Button.class);
    buttonNextView = view;
    // DebouncingOnClickListener drops clicks that follow too closely on an accepted one, so rapid
    // taps call onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Update_passwordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind hits the check above and throws.
    this.target = null;

    target.titleLayout = null;
    target.editPassword = null;
    target.buttonNext = null;

    // The button is kept in its own field so its listener can still be removed after the target's
    // field has been cleared.
    buttonNextView.setOnClickListener(null);
    buttonNextView = null;
  }
}
