/*
 * Binds the views of the wash activity's layout to the activity's fields and sends clicks on the
 * four image views to its onViewClicked method. The constructor looks up each view by id in a
 * source view, casts it to the field's type and stores it on the activity. It also keeps the four
 * clickable views in its own fields so that unbind can detach their listeners. unbind clears every
 * binding and may run only once; a second call throws.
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


public class Immediate_Car_Wash_AgoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. It is set to null there, which is how a repeated
   * unbind is detected.
   */
  private Immediate_Car_Wash_AgoActivity target;

  /**
   * These fields hold the clickable views separately from the activity's fields, so unbind can
   * still reach them after the activity fields are nulled.
   */
  private View image1View;
  private View image2View;
  private View image3View;
  private View image4View;

  public Immediate_Car_Wash_AgoActivity_ViewBinding(Immediate_Car_Wash_AgoActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public Immediate_Car_Wash_AgoActivity_ViewBinding(final Immediate_Car_Wash_AgoActivity target, View source) {
    this.target = target;

    View view;
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", Title_Layout.class);
    // A single lookup supplies both the typed field and the view that gets the click listener.
    view = Utils.findRequiredView(source, R.id.image1, "field 'image1' and method 'onViewClicked'");
    target.image1 = Utils.castView(view, R.id.image1, "field 'image1'", ImageView.class);
    image1View = view;
    // The debouncing listener ignores repeat clicks that arrive before it re-enables itself, so a
    // quick double tap reaches onViewClicked once. All four images call the same handler, which
    // receives the clicked view to tell them apart.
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
    // The remaining views are bound as fields only and get no listeners.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", LinearLayout.class);
    target.editFeedback = Utils.findRequiredViewAsType(source, R.id.edit_feedback, "field 'editFeedback'", EditText.class);
    target.buttonOk = Utils.findRequiredViewAsType(source, R.id.button_ok, "field 'buttonOk'", Button.class);
    target.deleteImage1 = Utils.findRequiredViewAsType(source, R.id.delete_image1, "field 'deleteImage1'", ImageView.class);
    target.deleteImage2 = Utils.findRequiredViewAsType(source, R.id.delete_image2, "field 'deleteImage2'", ImageView.class);
    target.deleteImage3 = Utils.findRequiredViewAsType(source, R.id.delete_image3, "field 'deleteImage3'", ImageView.class);
    target.deleteImage4 = Utils.findRequiredViewAsType(source, R.id.delete_image4, "field 'deleteImage4'", ImageView.class);
    target.textCount = Utils.findRequiredViewAsType(source, R.id.text_count, "field 'textCount'", TextView.class);
  }

  @Override
  public void unbind() {
    Immediate_Car_Wash_AgoActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach null image views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the object is marked unbound even if a later step throws.
    this.target = null;

    target.titleLayout = null;
    target.image1 = null;
    target.image2 = null;
    target.image3 = null;
    target.image4 = null;
    target.recycler = null;
    target.editFeedback = null;
    target.buttonOk = null;
    target.deleteImage1 = null;
    target.deleteImage2 = null;
    target.deleteImage3 = null;
    target.deleteImage4 = null;
    target.textCount = null;

    // Removing each listener drops the anonymous listener's reference to the activity, so a view
    // that outlives the activity does not keep it alive.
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
