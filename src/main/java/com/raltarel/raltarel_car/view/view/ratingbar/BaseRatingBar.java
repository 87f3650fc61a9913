/*
 * The constructor builds five star TextViews, each with a click listener that passes its 1-based
 * number to setRating. setRating stores the value, recolours the stars through showRating and
 * notifies the listener. The rating starts at 5, so every star is lit until a tap changes it.
 */
package com.raltarel.raltarel_car.view.view.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of five stars; tapping a star sets the rating to its number. Starts at five stars.
 */
public class BaseRatingBar extends LinearLayout {

    private static final int NUM_STARS = 5;
    private float rating = NUM_STARS;
    private OnRatingChangeListener onRatingChangeListener;

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < NUM_STARS; i++) {
            TextView star = new TextView(context);
            star.setText("★");
            star.setTextSize(26);
            star.setPadding(0, 0, (int) (6 * getResources().getDisplayMetrics().density), 0);
            // A final copy of i + 1 is needed because the listener cannot capture the loop
            // variable; tapping the third star sets rating 3.
            final int number = i + 1;
            star.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setRating(number);
                }
            });
            addView(star);
        }
        showRating();
    }

    private void setRating(float newRating) {
        // Tapping the star that is already selected does nothing, so the listener hears only real
        // changes.
        if (newRating == rating) {
            return;
        }
        rating = newRating;
        showRating();
        if (onRatingChangeListener != null) {
            onRatingChangeListener.onRatingChange(this, rating);
        }
    }

    private void showRating() {
        // A star is lit when its index is below the rating: with rating 3, indices 0–2 are amber
        // and 3–4 grey.
        for (int i = 0; i < NUM_STARS; i++) {
            ((TextView) getChildAt(i)).setTextColor(i < rating ? 0xFFFFB300 : 0xFFD6D6D6);
        }
    }

    public float getRating() {
        return rating;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating);
    }
}
