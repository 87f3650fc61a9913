/*
 * Binds notice rows into a RecyclerView, one item_activity row per entry, showing content, title,
 * creation time and a Glide-loaded image. Tapping a row opens Web_Activity with the row's message
 * link in the "Web_View" extra. When the row's isRead is 0, the row id is first passed to the
 * setIsRed callback. onClick calls that callback directly, so setSetIsRed must have been called
 * before an unread row is tapped.
 */
package com.raltarel.raltarel_car.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.bean.NoticeBean;
import com.raltarel.raltarel_car.view.activity.car.Web_Activity;

import java.util.List;

public class Activity_RecyclerView_Adapter extends RecyclerView.Adapter {

    private List<NoticeBean.RowsBean> list;
    private Context context;
    private View view;

    public Activity_RecyclerView_Adapter(List<NoticeBean.RowsBean> list, Context context) {
        this.list = list;
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout.item_activity, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder viewHolder=(MyViewHolder) holder;
        // Appending "" turns each getter result into a String, so the CharSequence overload of
        // setText is used whatever type the getter returns.
        viewHolder.item_context.setText(list.get(position).getMsgContent()+"");
        viewHolder.item_name.setText(list.get(position).getMsgTitle()+"");
        viewHolder.text_time.setText(list.get(position).getCreateTime()+"");
        Glide.with(context).load(list.get(position).getImgUrl()).into(viewHolder.image_view);
        // The read marker is visible only when isEnd is 1, and hidden again on a recycled row.
        if (list.get(position).getIsEnd()==1){
            viewHolder.isReadImage.setVisibility(View.VISIBLE);
        }else {
            viewHolder.isReadImage.setVisibility(View.GONE);
        }
        // The listener captures the bind-time position and reads the list at that index when
        // clicked, so the list should not change under a bound row without a rebind.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both branches open the same page with the same extra; the only difference is
                // that an unread row (isRead 0) reports its id first.
                if (list.get(position).getIsRead()==0){
                    setIsRed.onSuccess(list.get(position).getId());
                    Intent intent=new Intent(context, Web_Activity.class);
                    intent.putExtra("Web_View",list.get(position).getMsgLink());
                    context.startActivity(intent);
                }else {
                    Intent intent=new Intent(context, Web_Activity.class);
                    intent.putExtra("Web_View",list.get(position).getMsgLink());
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView text_time;
        private ImageView image_view;
        private TextView item_name;
        private TextView item_context;
        private ImageView isReadImage;

        public MyViewHolder(View itemView) {
            super(itemView);
            text_time = itemView.findViewById(R.id.text_time);
            image_view=itemView.findViewById(R.id.image_view);
            item_name=itemView.findViewById(R.id.item_name);
            item_context=itemView.findViewById(R.id.item_context);
            isReadImage=itemView.findViewById(R.id.isReadImage);
        }
    }

    /**
     * Callback that receives the id of an unread row when it is tapped, before Web_Activity
     * starts.
     */
    public interface setIsRed{
        void onSuccess(String id);
    }
    public setIsRed setIsRed;
    /**
     * Registers the callback that onClick uses for unread rows; it replaces any earlier one.
     */
    public void setSetIsRed(setIsRed setIsRed){
        this.setIsRed=setIsRed;
    }
}
