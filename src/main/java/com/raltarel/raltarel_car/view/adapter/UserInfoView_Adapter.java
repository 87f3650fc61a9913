/*
 * Binds a list of My_UserInfoBean entries to rows of the item_userinfo layout, each showing a
 * title and an image, and reports row clicks outward by position. onCreateViewHolder inflates a
 * row, MyViewHolder looks up its two child views once, and onBindViewHolder fills them and
 * attaches a click listener. That listener calls whatever callback was registered through
 * setInitPosition, so the caller registers it before rows are clicked.
 */
package com.raltarel.raltarel_car.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.bean.car.My_UserInfoBean;

import java.util.List;

public class UserInfoView_Adapter extends RecyclerView.Adapter<UserInfoView_Adapter.MyViewHolder> {

    private List<My_UserInfoBean> list;//个人中心的集合数据
    /**
     * Holds only the most recently inflated row, since each onCreateViewHolder call overwrites it.
     */
    private View view;
    private Context context;

    public UserInfoView_Adapter(List<My_UserInfoBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /** 加载条目布局并创建ViewHolder
     */
    @NonNull
    @Override
    public UserInfoView_Adapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // without adding it; RecyclerView attaches it itself.
        view = LayoutInflater.from(context).inflate(R.layout.item_userinfo, parent, false);
        return new MyViewHolder(view);
    }

    /** 此处通过控件绑定数据实现
     */
    @Override
    public void onBindViewHolder(@NonNull UserInfoView_Adapter.MyViewHolder holder, int position) {
        holder.userInfoView.setText(list.get(position).getTitle());
        // getImage is used as a drawable resource id, not as a URL.
        holder.image_infoView.setImageResource(list.get(position).getImage());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Sends the position captured when this row was bound, an index into list.
               initPosition.transferPosition(position);

            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }




    public class MyViewHolder extends RecyclerView.ViewHolder {

        //自定义MyViewHolder继承RecyclerView.ViewHolder

        private TextView userInfoView;
        private ImageView image_infoView;

        public MyViewHolder(@NonNull View view) {
            super(view);
            userInfoView = view.findViewById(R.id.userInfoView);
            image_infoView = view.findViewById(R.id.image_infoView);

        }
    }

    public void setInitPosition(initPosition initPosition) {
        this.initPosition = initPosition;
    }

    public initPosition initPosition;

    /**
     * One-method callback that receives the clicked row's position.
     */
    public interface initPosition {
        void transferPosition(int position);
    }



}
