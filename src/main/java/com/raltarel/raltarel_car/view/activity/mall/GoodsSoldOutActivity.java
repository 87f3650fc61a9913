/*
 * Shows the sold-out goods layout and does nothing else; it has no state, data loading or click
 * handling.
 */
package com.raltarel.raltarel_car.view.activity.mall;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.raltarel.raltarel_car.R;

public class GoodsSoldOutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_sold_out);
    }
}
