/*
 * Lists platform messages in two layouts chosen by whether a message carries a link, and hands
 * taps on unread messages to a listener the host registers through setSetIsRed. getItemViewType
 * picks the layout, onCreateViewHolder inflates the matching holder, and onBindViewHolder fills
 * the same three texts in both. A tap on a read message with a link opens Web_Activity directly,
 * and a tap on a read message without one does nothing. The listener must be set before any unread
 * row is tapped, because both click handlers call it without a check.
 */
package com.raltarel.raltarel_car.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.bean.MessageBean;
import com.raltarel.raltarel_car.view.activity.car.Web_Activity;

import java.util.List;

public class Platform_RecyclerView_Adapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Holds only the most recently inflated row view; each holder keeps its own reference to its
     * view.
     */
    private View view;
    private  List<MessageBean.RowsBean> list;
    public Platform_RecyclerView_Adapter(List<MessageBean.RowsBean> list, Context context) {
        this.list=list;
        this.context=context;
    }



    @Override
    public int getItemViewType(int position){

        // A null msgLink gives type 0 and any other value gives type 1, so both the layout and the
        // tap behaviour depend on this test.
        if (list.get(position).getMsgLink()==null){
            // 没有 链接的
            return 0;
        }else {
            // 有 链接的
            return 1;

        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType){
            case 0:
                view = LayoutInflater.from(context).inflate(R.layout.item_platform_one, parent, false);
                return new MyViewHolder_one(view);
            case 1:
                view = LayoutInflater.from(context).inflate(R.layout.item_platform_two, parent, false);
                return new MyViewHolder_two(view);
            default:
                break;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Recomputes the type from the row; it matches the type the holder was created with as
        // long as msgLink has not changed since, which keeps the casts below valid.
        switch (getItemViewType(position)){
            case 0:
                MyViewHolder_one msgHolder =(MyViewHolder_one)holder;

                msgHolder.item_time.setText(list.get(position).getCreateTime());
                msgHolder.item_title.setText(list.get(position).getMsgTitle());
                msgHolder.item_context.setText(list.get(position).getMsgContent());

                // The handler captures position at bind time, so inserts or removals need a notify
                // call for taps to reach the right message.
                msgHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Only unread rows (isRead 0) are reported, passing the id and a null
                        // link; once read, a row without a link ignores taps.
                        if (list.get(position).getIsRead()==0){
                            setIsRed.onSuccess(list.get(position).getId(),list.get(position).getMsgLink());

                        }

                    }
                });

                break;

            case 1:
                MyViewHolder_two linkHolder=(MyViewHolder_two)holder;

                linkHolder.item_time.setText(list.get(position).getCreateTime());
                linkHolder.item_title.setText(list.get(position).getMsgTitle());
                linkHolder.item_context.setText(list.get(position).getMsgContent());

                linkHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // An unread row is only reported on this tap and its link is not opened;
                        // after it is marked read, the next tap opens the link.
                        if (list.get(position).getIsRead()==0){

                            setIsRed.onSuccess(list.get(position).getId(),list.get(position).getMsgLink());

                        }else {
                            if (list.get(position).getMsgLink()!=null){

                                Intent intent=new Intent(context, Web_Activity.class);
                                // The URL is passed under the key Web_View, which the started
                                // activity must read by that exact name.
                                intent.putExtra("Web_View",list.get(position).getMsgLink());
                                context.startActivity(intent);

                            }
                        }
                    }
                });
                break;
            default:
                break;

        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    /**
     * Both holders look up the same three ids; the two classes exist only so that each view type
     * gets its own holder.
     */
    public class MyViewHolder_one extends RecyclerView.ViewHolder{
        private TextView item_time,item_title,item_context;
        public MyViewHolder_one(@NonNull View itemView) {
            super(itemView);
            item_time=itemView.findViewById(R.id.item_time);
            item_title=itemView.findViewById(R.id.item_title);
            item_context=itemView.findViewById(R.id.item_context);
        }
    }
    public class MyViewHolder_two extends RecyclerView.ViewHolder{
        private TextView item_time,item_title,item_context;
        public MyViewHolder_two(@NonNull View itemView) {
            super(itemView);
            item_time=itemView.findViewById(R.id.item_time);
            item_title=itemView.findViewById(R.id.item_title);
            item_context=itemView.findViewById(R.id.item_context);
        }
    }


    /**
     * 设为已读
     */
    public interface setIsRed{
        /**
         * Receives the message id and its link, which is null for link-less messages; it is called
         * on every tap of a row still marked unread, so repeated taps before the list refreshes
         * call it again.
         */
        void onSuccess(String id,String link);

    }
    public setIsRed setIsRed;
    /**
     * Handlers read the field at click time, so a new listener set here also applies to rows that
     * are already bound.
     */
    public void setSetIsRed(Platform_RecyclerView_Adapter.setIsRed setIsRed) {
        this.setIsRed = setIsRed;
    }
}
