/*
 * Builds a full-screen, half-transparent, fade-animated popup for picking a delivery address, then
 * fills it through setData. The constructor inflates the layout and keeps references to its views.
 * setData then shows one of two panels: the address list with its confirm button, or an
 * empty-state panel with an underlined create link. It routes taps to the caller's listeners. Item
 * taps, the confirm button and the create link each forward to a different listener.
 */
package com.raltarel.raltarel_car.utils.pop;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.bean.mall.AddressListBean;
import com.raltarel.raltarel_car.imp.IAdapterViewClickListener;
import com.raltarel.raltarel_car.view.adapter.GoodsAddressListAdapter;
import com.raltarel.raltarel_car.view.view.HHAtMostListView;

import java.util.List;

public class ShowChooseAddressPopupWindow extends PopupWindow {
  private Context context;
  private ImageView closeImageView;
  private LinearLayout noAddressLinearLayout;
  private TextView createTextView;
  private LinearLayout addressListLinearLayout;
  private HHAtMostListView addressListListView;
  private TextView sureTextView;

  public ShowChooseAddressPopupWindow(Context context) {
    super(context);
    this.context = context;
    //定义view的内容
    View view = View.inflate(context, R.layout.goods_popu_goods_choose_address, null);
    closeImageView = view.findViewById(R.id.iv_popup_address_close);
    noAddressLinearLayout = view.findViewById(R.id.ll_popup_address_no);
    createTextView = view.findViewById(R.id.tv_popup_address_go_to_create);
    addressListLinearLayout = view.findViewById(R.id.ll_popup_address_list);
    addressListListView = view.findViewById(R.id.lv_popup_address_list);
    sureTextView = view.findViewById(R.id.tv_popup_address_sure);

    this.setContentView(view);
    this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    this.setAnimationStyle(R.style.TordaTix_Window_Fade_Anim);
    ColorDrawable dw = new ColorDrawable(ContextCompat.getColor(context,
        R.color.defaultHalfTransparent));
    this.setBackgroundDrawable(dw);

    // Asks for the window to be resized when the soft keyboard opens.
    this.setSoftInputMode(
        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
  }

  /**
   * list must not be null, because its size is read first. Each listener is only invoked from a
   * click, so a null one fails at tap time rather than here. Both branches set the visibility of
   * all three panels, so a later call with a different list fully switches which panel shows.
   */
  public void setData(Context context, List<AddressListBean.RowsBean> list,
                      View.OnClickListener createClickListener,
                      IAdapterViewClickListener sureListener,
                      View.OnClickListener otherListener) {
    if (list.size() != 0) {
      noAddressLinearLayout.setVisibility(View.GONE);
      addressListLinearLayout.setVisibility(View.VISIBLE);
      sureTextView.setVisibility(View.VISIBLE);
      // A new adapter is built on every call with a non-empty list, replacing any earlier one.
      GoodsAddressListAdapter addressListAdapter = new GoodsAddressListAdapter(context, list);
      addressListListView.setAdapter(addressListAdapter);
      addressListListView.setOnItemClickListener(
          new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
              // Item taps go to sureListener with the row position; for example, tapping the third
              // row passes 2.
              sureListener.adapterClickListener(position, view);
            }
          });
      this.sureTextView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // The confirm button forwards to otherListener, not to sureListener.
          otherListener.onClick(view);
        }
      });
    } else {
      noAddressLinearLayout.setVisibility(View.VISIBLE);
      addressListLinearLayout.setVisibility(View.GONE);
      sureTextView.setVisibility(View.GONE);
      // Assigns the underline flag as the whole flag set, replacing any paint flags the view had.
      createTextView.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
      createTextView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          createClickListener.onClick(view);
        }
      });
    }

  }
}
