/*
 * Shows a product-category grid in a full-size popup. It closes on an outside tap or on a tap on
 * its container layout. The constructor sets up the window. showView fills the grid and wires item
 * taps to an optional callback. The overridden showAsDropDown trims the height so the popup ends
 * at the screen bottom below its anchor.
 */
package com.raltarel.raltarel_car.utils.pop;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.bean.mall.ProductCategoryListBean;
import com.raltarel.raltarel_car.imp.OnAdapterClickListener;
import com.raltarel.raltarel_car.view.adapter.IndexClassAdapter;

import java.util.List;

public class ShowChooseClassPopupWindow extends PopupWindow {
    private GridView classGridView;

    public ShowChooseClassPopupWindow(Context context) {
        super(context);
        //定义view的内容
        View view = View.inflate(context, R.layout.popu_mallorder, null);
        LinearLayout linearLayout = view.findViewById(R.id.ll_choose_class);
        classGridView = view.findViewById(R.id.gv_index_choose_class);

        this.setContentView(view);
        //设置显示的大小
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(ContextCompat.getColor(context, R.color.defaultBlackTranslucent));
        this.setBackgroundDrawable(dw);
        // This second call replaces the translucent ColorDrawable set just above, so the empty
        // BitmapDrawable is the background that takes effect.
        this.setBackgroundDrawable(new BitmapDrawable());

        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Despite the name, this only sets a new adapter and click handler; the window is shown
     * separately, for example through showAsDropDown.
     */
    public void showView(Context context, List<ProductCategoryListBean.RowsBean> list, OnAdapterClickListener onAdapterClickListener) {
        IndexClassAdapter indexClassAdapter = new IndexClassAdapter(context, list);
        classGridView.setAdapter(indexClassAdapter);
        classGridView.setOnItemClickListener((parent, view, position, id) -> {
            if (onAdapterClickListener != null) {
                onAdapterClickListener.onAdapterClick(position, view);
            }
        });
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // From Android 7.0 on, the height is set to the space below the anchor's visible bottom: a
        // screen height of 1920 and a bottom of 300 give 1620. Older versions keep MATCH_PARENT.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            super.showAsDropDown(anchor, xoff, yoff);
        } else {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
            super.showAsDropDown(anchor, xoff, yoff);
        }
    }
}
