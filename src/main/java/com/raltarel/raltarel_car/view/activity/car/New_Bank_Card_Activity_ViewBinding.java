/*
 * Fills New_Bank_Card_Activity's four @BindView fields and sends clicks on button_next to
 * onViewClicked. Each view is looked up under the given source view, which the one-argument
 * constructor sets to the window's decor view. unbind clears those fields and the click listener,
 * and calling it a second time throws IllegalStateException.
 */
package com.raltarel.raltarel_car.view.activity.car;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltarel.raltarel_car.R;

public class New_Bank_Card_Activity_ViewBinding implements Unbinder {
  private New_Bank_Card_Activity target;

  private View buttonNextView;

  public New_Bank_Card_Activity_ViewBinding(New_Bank_Card_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public New_Bank_Card_Activity_ViewBinding(final New_Bank_Card_Activity target,
      View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the id is missing or the view has
    // another type.
    target.textPassword = Utils.findRequiredViewAsType(source, R.id.text_password, "field 'textPassword'", TextView.class);
    target.newEditPassword = Utils.findRequiredViewAsType(source, R.id.new_edit_password, "field 'newEditPassword'", EditText.class);
    target.textConfirmPassword = Utils.findRequiredViewAsType(source, R.id.text_confirm_password, "field 'textConfirmPassword'", TextView.class);
    target.editConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edit_confirm_password, "field 'editConfirmPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_next, "method 'onViewClicked'");
    buttonNextView = view;
    // DebouncingOnClickListener drops taps that come right after an accepted one, so a quick
    // double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    New_Bank_Card_Activity target = this.target;
    // A null target means unbind already ran, because the next line clears it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textPassword = null;
    target.newEditPassword = null;
    target.textConfirmPassword = null;
    target.editConfirmPassword = null;

    // The anonymous listener holds target, so removing it stops the button from keeping the
    // activity reachable.
    buttonNextView.setOnClickListener(null);
    buttonNextView = null;
  }
}
