/*
 * Connects a Complete_SubmissionActivity to its layout. The constructor looks up each required
 * view by id, stores it in a field of the activity, and routes taps on the four image views to the
 * activity's onViewClicked. The image views are also kept in this object's own fields so unbind
 * can detach their listeners later. unbind reverses the work by nulling the activity fields and
 * those listeners. It can run only once per binding, because a second call finds target null and
 * throws.
 */
package com.raltarel.raltarel_car.view.activity.car;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.view.Title_Layout;

/**
 * target doubles as the bound flag: non-null from construction until the first unbind.
 */
public class Complete_SubmissionActivity_ViewBinding implements Unbinder {
  private Complete_SubmissionActivity target;

  /**
   * Kept only so unbind can clear the listener set on the first image; the next three fields do
   * the same for images 2 to 4.
   */
  private View image1View;

  private View image2View;

  private View image3View;

  private View image4View;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the required lookups below fail.
   */
  public Complete_SubmissionActivity_ViewBinding(Complete_SubmissionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Complete_SubmissionActivity_ViewBinding(final Complete_SubmissionActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired call throws IllegalStateException naming the field if the id is absent or
    // the view has the wrong type. A layout missing any of these views therefore fails at bind
    // time rather than later with a null.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", Title_Layout.class);
    view = Utils.findRequiredView(source, R.id.image1, "field 'image1' and method 'onViewClicked'");
    target.image1 = Utils.castView(view, R.id.image1, "field 'image1'", ImageView.class);
    image1View = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one has been
    // handled, so a quick double tap calls onViewClicked once. All four images share that handler,
    // which receives the tapped view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.image2, "field 'image2' and method 'onViewClicked'");
    target.image2 = Utils.castView(view, R.id.image2, "field 'image2'", ImageView.class);
    image2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.image3, "field 'image3' and method 'onViewClicked'");
    target.image3 = Utils.castView(view, R.id.image3, "field 'image3'", ImageView.class);
    image3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.image4, "field 'image4' and method 'onViewClicked'");
    target.image4 = Utils.castView(view, R.id.image4, "field 'image4'", ImageView.class);
    image4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The remaining views get no listener here; the delete icons are only stored, so any click
    // handling for them has to be set by the activity itself.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", LinearLayout.class);
    target.editFeedback = Utils.findRequiredViewAsType(source, R.id.edit_feedback, "field 'editFeedback'", EditText.class);
    target.buttonOk = Utils.findRequiredViewAsType(source, R.id.button_ok, "field 'buttonOk'", Button.class);
    target.textCount = Utils.findRequiredViewAsType(source, R.id.text_count, "field 'textCount'", TextView.class);
    target.deleteImage1 = Utils.findRequiredViewAsType(source, R.id.delete_image1, "field 'deleteImage1'", ImageView.class);
    target.deleteImage2 = Utils.findRequiredViewAsType(source, R.id.delete_image2, "field 'deleteImage2'", ImageView.class);
    target.deleteImage3 = Utils.findRequiredViewAsType(source, R.id.delete_image3, "field 'deleteImage3'", ImageView.class);
    target.deleteImage4 = Utils.findRequiredViewAsType(source, R.id.delete_image4, "field 'deleteImage4'", ImageView.class);
  }

  @Override
  public void unbind() {
    Complete_SubmissionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are released, so any later call hits the throw above.
    this.target = null;

    target.titleLayout = null;
    target.image1 = null;
    target.image2 = null;
    target.image3 = null;
    target.image4 = null;
    target.recycler = null;
    target.editFeedback = null;
    target.buttonOk = null;
    target.textCount = null;
    target.deleteImage1 = null;
    target.deleteImage2 = null;
    target.deleteImage3 = null;
    target.deleteImage4 = null;

    // Listeners are removed as well as references dropped, because each anonymous listener holds
    // target and the views may outlive this binding.
    image1View.setOnClickListener(null);
    image1View = null;
    image2View.setOnClickListener(null);
    image2View = null;
    image3View.setOnClickListener(null);
    image3View = null;
    image4View.setOnClickListener(null);
    image4View = null;
  }
}
