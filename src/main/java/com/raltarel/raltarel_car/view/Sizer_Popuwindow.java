/*
 * A popup that inflates popuwindow_dialog, takes its width from the activity's screen and exposes
 * its content through mView so callers can wire their own buttons; showPopuwindow opens or closes
 * it under an anchor view.
 */
package com.raltarel.raltarel_car.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.raltarel.raltarel_car.R;

public class Sizer_Popuwindow extends PopupWindow  {

    /**
     * Public so the owning activity can find views inside the popup, as the billing screen does
     * for its four filter buttons.
     */
    public View mView;

    public Sizer_Popuwindow(Activity activity) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.popuwindow_dialog, null);
        WindowManager windowManager = activity.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        // 设置控件各式的大小
        int screenWidth = display.getWidth();

        this.setContentView(mView);
        // Half the screen width plus 50 pixels, e.g. 590 on a 1080-pixel-wide display.
        this.setWidth(screenWidth/2+50); // 宽
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        // Tapping the add_task_layout area closes the popup; the inflated layout must contain that
        // id.
        LinearLayout add_task_layout = mView.findViewById(R.id.add_task_layout);
        add_task_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });


    }


    public void showPopuwindow( View view){

            // A call while the popup is showing closes it, so the same anchor acts as an
            // open/close toggle; the x offset is half the anchor's layout width.
            if (!isShowing()) {
                this.showAsDropDown(view,view.getLayoutParams().width/2,18);
            } else {
                this.dismiss();
            }
        }

}
