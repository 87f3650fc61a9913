/*
 * Fills a list of shop orders from MallOrderListBean.RowsBean entries, one order per row. getView
 * either inflates item_user_order_list and caches its child views in a MallOrderListViewHolder
 * stored as the view's tag, or reuses a recycled view and reads that holder back. It then writes
 * the product fields, so a quantity of 3 is shown as 3件, the shop-name view gets
 * getProductCategoryName, and the price is turned into a String by concatenation. Next it maps the
 * numeric status, and for statuses 6 and 7 the apply type, to two labels. Finally it loads the
 * product picture and the user icon through HHSoftImageUtils.loadRoundImage, passing
 * ic_launcher_round as the drawable argument.
 */
package com.raltarel.raltarel_car.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordatix.hhsoftlibrarykit.adapter.HHSoftBaseAdapter;
import com.tordatix.hhsoftlibrarykit.utils.HHSoftImageUtils;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.bean.mall.MallOrderListBean;

import java.util.List;

//Object的取决于集合的类型,比如里面装的是Map就是Map,是RowsBean就是RowsBean
public class UserMallOrderList_Adapter extends HHSoftBaseAdapter< MallOrderListBean.RowsBean> {


    /**
     * The same list reference handed to super; getView reads entries from this field by position.
     */
    private List<MallOrderListBean.RowsBean> list;
    private Context context;
    public UserMallOrderList_Adapter(Context context, List<MallOrderListBean.RowsBean> list) {
        super(context, list);
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(final int position, View convertView,   ViewGroup parent) {
        MallOrderListViewHolder holder;
        View view;
        // A null convertView means there is no recycled row, so a new row is inflated and its
        // views are looked up once.
        if (convertView == null) {
            holder = new MallOrderListViewHolder();
            // With a null parent, the layout params on the XML root are not applied to the row.
            view = View.inflate(context, R.layout.item_user_order_list,null);
            holder.userOrderIcon=getViewByID(view, R.id.userOrderIcon);//头像

            //商品图片
            holder.iv_user_order_goods_img = getViewByID(view, R.id.iv_user_order_goods_img);

            //店铺名称
            holder.tv_user_order_shops_name = getViewByID(view, R.id.tv_user_order_shops_name);

            //订单状态
            holder.tv_user_order_state = getViewByID(view, R.id.tv_user_order_state);

            //商品名称
            holder.tv_user_order_goods_name = getViewByID(view, R.id.tv_user_order_goods_name);

            //商品价格
            holder.tv_user_order_goods_price = getViewByID(view, R.id.tv_user_order_goods_price);

            //商品数量
            holder.tv_user_order_goods_count = getViewByID(view, R.id.tv_user_order_goods_count);

            //商品类型
            holder.tv_user_order_goods_type = getViewByID(view, R.id.tv_user_order_goods_type);

            //商品子状态
            holder.tv_user_order_goods_status = getViewByID(view, R.id.tv_user_order_goods_status);
            //将holder加入view标签
            view.setTag(holder);
        } else {
            view = convertView;
            // A recycled row already carries the holder set on first inflation, so no lookups are
            // repeated.
            holder = (MallOrderListViewHolder) view.getTag();
        }

        //商品数量
        holder.tv_user_order_goods_count.setText(list.get(position).getProductQuantity()+"件");
        //店铺名称
        holder.tv_user_order_shops_name.setText(list.get(position).getProductCategoryName());
        //商品类型
        holder.tv_user_order_goods_type.setText(list.get(position).getProductAttr());
        //商品名称
        holder.tv_user_order_goods_name.setText(list.get(position).getProductName());
        //商品价格
        holder.tv_user_order_goods_price.setText(list.get(position).getProductPrice() + "");

        //订单状态处理
        String orderState = "";
        // orderState fills tv_user_order_state and goodsState fills the sub-status view. Both
        // start empty, so a status or apply type that no case matches leaves its label blank.
        String goodsState = "";
        // Statuses 0 to 5 hide the sub-status view and 6 to 13 show it. Visibility is set in every
        // matched case because the row may be recycled from one with the other setting. A status
        // outside 0 to 13 sets neither label and leaves visibility as the recycled row had it.
        switch (list.get(position).getStatus()) {
            case 0:
                orderState = "待付款";
                holder.tv_user_order_goods_status.setVisibility(View.GONE);
                break;
            case 1:
                orderState = "待发货";
                holder.tv_user_order_goods_status.setVisibility(View.GONE);
                break;
            case 2:
                orderState = "已发货";
                holder.tv_user_order_goods_status.setVisibility(View.GONE);
                break;
            case 3:
                orderState = "已完成";
                holder.tv_user_order_goods_status.setVisibility(View.GONE);
                break;
            case 4:
                orderState = "已关闭";
                holder.tv_user_order_goods_status.setVisibility(View.GONE);
                break;
            case 5:
                orderState = "无效订单";
                holder.tv_user_order_goods_status.setVisibility(View.GONE);
                break;
            case 6:
                // Only statuses 6 and 7 read the apply type: 0 gives 退货明细, 1 gives 换货明细, 2 gives
                // 退款明细, and any other value leaves goodsState empty.
                switch (list.get(position).getApplyType()) {
                    case 0:
                        goodsState = "退货明细";
                        break;
                    case 1:
                        goodsState = "换货明细";
                        break;
                    case 2:
                        goodsState = "退款明细";
                        break;
                }
                holder.tv_user_order_goods_status.setVisibility(View.VISIBLE);
                orderState = "等待处理";
                break;
            case 7:
                switch (list.get(position).getApplyType()) {
                    case 0:
                        goodsState = "退货明细";
                        break;
                    case 1:
                        goodsState = "换货明细";
                        break;
                    case 2:
                        goodsState = "退款明细";
                        break;
                }
                holder.tv_user_order_goods_status.setVisibility(View.VISIBLE);
                orderState = "已拒绝";
                break;
            // From 8 to 13 the status alone fixes both labels; for example status 10 gives 退款明细
            // and 已受理退款.
            case 8:
                goodsState = "退货明细";
                holder.tv_user_order_goods_status.setVisibility(View.VISIBLE);
                orderState = "已受理退货";
                break;
            case 9:
                goodsState = "换货明细";
                holder.tv_user_order_goods_status.setVisibility(View.VISIBLE);
                orderState = "已受理换货";
                break;
            case 10:
                goodsState = "退款明细";
                holder.tv_user_order_goods_status.setVisibility(View.VISIBLE);
                orderState = "已受理退款";
                break;
            case 11:
                goodsState = "退款明细";
                holder.tv_user_order_goods_status.setVisibility(View.VISIBLE);
                orderState = "已退款";
                break;
            case 12:
                goodsState = "退货明细";
                holder.tv_user_order_goods_status.setVisibility(View.VISIBLE);
                orderState = "已退货";
                break;
            case 13:
                goodsState = "换货明细";
                holder.tv_user_order_goods_status.setVisibility(View.VISIBLE);
                orderState = "已换货";
                break;
        }
        // Both labels are written after the switch, so every row, new or recycled, shows this
        // entry's text, even when that text is empty.
        holder.tv_user_order_goods_status.setText(goodsState);
        holder.tv_user_order_state.setText(orderState);


        //图片加载
        HHSoftImageUtils.loadRoundImage(context, R.drawable.ic_launcher_round, list.get(position).getProductPic(), holder.iv_user_order_goods_img);

        //用户图片
        HHSoftImageUtils.loadRoundImage(context, R.drawable.ic_launcher_round, list.get(position).getIcon(), holder.userOrderIcon);

        return view;
    }

    /**
     * One instance is created per inflated row and kept in its tag, so binding only sets values.
     */
    private class MallOrderListViewHolder {
        //商品图片
        ImageView iv_user_order_goods_img;

        /**
         * Receives the round user icon loaded from getIcon.
         */
        ImageView userOrderIcon;

        //商铺名字
        TextView tv_user_order_shops_name;

        //商品类型
        TextView tv_user_order_goods_type;

        //商品价格
        TextView tv_user_order_goods_price;

        //订单状态
        TextView tv_user_order_state;

        //商品名称
        TextView tv_user_order_goods_name;

        //商品数量
        TextView tv_user_order_goods_count;

        //商品状态
        TextView tv_user_order_goods_status;
    }
}
