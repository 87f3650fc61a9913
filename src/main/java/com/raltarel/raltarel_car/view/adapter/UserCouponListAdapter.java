/*
 * Fills a coupon list from PersonnelBean rows in one of two modes fixed at construction. When
 * isChooseCoupon is false, the text is gray, the select icon is hidden, and status "1" or "2" adds
 * a gray left background and a used or expired stamp. When it is true, the stamp is hidden and the
 * select icon shows each row's isCheckbox flag. Both modes then fill in the amount, the minimum
 * price, the title, a date range cut from the begin and end times, and the content.
 */
package com.raltarel.raltarel_car.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordatix.hhsoftlibrarykit.adapter.HHSoftBaseAdapter;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.bean.mall.PersonnelBean;

import java.util.ArrayList;
import java.util.List;

public class UserCouponListAdapter extends HHSoftBaseAdapter<PersonnelBean.RowsBean> {
    /**
     * The empty list is replaced in the constructor by the caller's list, which is then held by
     * reference.
     */
    private List<PersonnelBean.RowsBean> list = new ArrayList<>();
    private Context context;
    private boolean isChooseCoupon;

    public UserCouponListAdapter(Context context, List<PersonnelBean.RowsBean> dataList, boolean isChooseCoupon) {
        super(context, dataList);
        this.context = context;
        this.list = dataList;
        this.isChooseCoupon = isChooseCoupon;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Row views are inflated only when none is offered for reuse; the holder with its eight
        // views is kept as the tag.
        if(view == null) {
            holder = new ViewHolder();
            view = View.inflate(context, R.layout.item_user_coupon_list, null);
            holder.leftBgLinearLayout = getViewByID(view, R.id.ll_user_coupon_list_left_bg);
            holder.amountTextView = getViewByID(view, R.id.tv_user_coupon_list_amount);
            holder.minPointTextView = getViewByID(view, R.id.tv_user_coupon_list_min_point);
            holder.nameTextView = getViewByID(view, R.id.tv_user_coupon_list_name);
            holder.stateImageView = getViewByID(view, R.id.iv_user_coupon_list_state);
            holder.timeTextView = getViewByID(view, R.id.tv_user_coupon_list_time);
            holder.typeTextView = getViewByID(view, R.id.tv_user_coupon_list_type);
            holder.couponListSelect = getViewByID(view, R.id.iv_user_coupon_list_select);
            view.setTag(holder);
        }else {
            holder = (ViewHolder) view.getTag();
        }
        // Text colors are set only in this mode; in choose mode they keep the layout's colors or
        // those of the reused row.
        if (!isChooseCoupon) {
            holder.nameTextView.setTextColor(context.getResources().getColor(R.color.color_gray));
            holder.timeTextView.setTextColor(context.getResources().getColor(R.color.color_gray));
            holder.typeTextView.setTextColor(context.getResources().getColor(R.color.color_gray));
            // getCouponStatus() must be non-null, since equals on null throws
            // NullPointerException. Any status other than "0", "1" or "2" leaves the stamp and
            // background as they already were.
            if (list.get(position).getCouponStatus().equals("0")) {
                holder.stateImageView.setVisibility(View.GONE);
                holder.leftBgLinearLayout.setBackgroundResource(R.drawable.user_coupon_left);
            }else if (list.get(position).getCouponStatus().equals("1")) {
                holder.stateImageView.setVisibility(View.VISIBLE);
                holder.leftBgLinearLayout.setBackgroundResource(R.drawable.user_coupon_left_gray);
                holder.stateImageView.setImageResource(R.drawable.coupon_used);
            } else if (list.get(position).getCouponStatus().equals("2")) {
                holder.stateImageView.setVisibility(View.VISIBLE);
                holder.leftBgLinearLayout.setBackgroundResource(R.drawable.user_coupon_left_gray);
                holder.stateImageView.setImageResource(R.drawable.coupon_expired);
            }
            holder.couponListSelect.setVisibility(View.GONE);
        }else {
            holder.couponListSelect.setVisibility(View.VISIBLE);
            // isCheckbox decides between the select and no_select icons. The adapter never changes
            // it, so toggling a choice means setting the flag and redrawing the list.
            if (list.get(position).isCheckbox()) {
                holder.couponListSelect.setImageDrawable(context.getResources().getDrawable(R.drawable.select));
            }else {
                holder.couponListSelect.setImageDrawable(context.getResources().getDrawable(R.drawable.no_select));
            }
        }
        // The choose-mode branch above never touches stateImageView, so the stamp is hidden here.
        if (isChooseCoupon) {
            holder.stateImageView.setVisibility(View.GONE);
        }
        holder.amountTextView.setText(list.get(position).getUnitprice()+"");
        // The limit price sits between two fixed text fragments.
        holder.minPointTextView.setText("满"+list.get(position).getLimitPrice()+"可用");
        holder.nameTextView.setText(list.get(position).getTitle());
        // Keeps the first ten characters of each time; a string shorter than ten throws
        // StringIndexOutOfBoundsException, and a null one throws NullPointerException.
        String beginTime = list.get(position).getCouponBeginTime().substring(0, 10);
        String endTime = list.get(position).getCouponEndTime().substring(0, 10);
        holder.timeTextView.setText(beginTime+"至"+endTime);
        holder.typeTextView.setText("【"+list.get(position).getContent()+"】");
        return view;
    }

    private class ViewHolder {
        private LinearLayout leftBgLinearLayout;
        private TextView amountTextView;
        private TextView minPointTextView;
        private TextView nameTextView;
        private ImageView stateImageView;
        private TextView timeTextView;
        private TextView typeTextView;
        private ImageView couponListSelect;
    }
}
