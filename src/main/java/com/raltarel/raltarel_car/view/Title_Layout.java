/*
 * A title bar view that inflates title_layout into itself from any of its three constructors and
 * makes its relative_activity area close the screen it sits in.
 */
package com.raltarel.raltarel_car.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.raltarel.raltarel_car.R;

public class Title_Layout extends LinearLayout {

    public Title_Layout(Context context) {
        super(context);
        init(context);
    }

    public Title_Layout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public Title_Layout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    /**
     * Shared by all constructors, so the children and the click handler exist however the view is
     * created; title_layout must contain relative_activity.
     */
    private void init(final Context context) {
        LayoutInflater.from(context).inflate(R.layout.title_layout,this);

        RelativeLayout relative_activity = this.findViewById(R.id.relative_activity);
        // The view's context must be an Activity, since the click handler casts it to one before
        // finishing it.
        relative_activity.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
               ((Activity)   Title_Layout.this.getContext()).finish();
            }
        });

    }
}
