package com.raltarel.raltarel_car.view.activity.car;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.base.BaseActivity;
import com.raltarel.raltarel_car.bean.MessageBean;
import com.raltarel.raltarel_car.contract.Contract;
import com.raltarel.raltarel_car.presenter.ActivityPresenter;
import com.raltarel.raltarel_car.utils.Cicle;
import com.raltarel.raltarel_car.utils.ClickUtil;
import com.raltarel.raltarel_car.view.Title_Layout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewsActivity extends BaseActivity<ActivityPresenter> implements Contract.IView {



    private RelativeLayout activity;
    private RelativeLayout relative_platform;
    private TextView activity_title;
    private TextView platform_title;
    private Intent intent;
    private boolean type_visible = false;
    private boolean type_gone = false;
    private Cicle cicle1;
    private Cicle cicle2;
    private MessageBean bean;
    private Title_Layout title_layout;
    private TextView text_title;
    private List<MessageBean.RowsBean> Activity_List = new ArrayList<>();
    private List<MessageBean.RowsBean> Platform_List = new ArrayList<>();

    @Override
    protected ActivityPresenter providePresenter() {
        return new ActivityPresenter();
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_news;
    }

    @Override
    public void onError(Object o) {

    }
    protected void initView(){
        super.initView();
        title_layout = findViewById(R.id.title_layout);
        text_title = title_layout.findViewById(R.id.text_title);
        cicle1 = findViewById(R.id.cicle1);
        cicle2 = findViewById(R.id.cicle2);
        activity_title = findViewById(R.id.activity_title);
        platform_title = findViewById(R.id.platform_title);
        relative_platform = findViewById(R.id.relative_platform);
        activity = findViewById(R.id.activity);

    }
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getMessageList("1");

        activity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtil.isNotFastClick()){
                    intent = new Intent(NewsActivity.this,Activity_Activity.class);
                    intent.putExtra("Activity_data",(Serializable) Platform_List);
                    type_visible = false;
                    startActivity(intent);
                    Platform_List.clear();

                }

            }
        });
        relative_platform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtil.isNotFastClick()){
                    intent = new Intent(NewsActivity.this,Platform_Activity.class);
                    intent.putExtra("Platform_data",(Serializable)Activity_List);
                    type_gone = false;
                    startActivity(intent);
                    Activity_List.clear();
                }

            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        text_title.setText(R.string.news);

    }

    @Override
    public void onSuccess(Object o) {
        if (o instanceof MessageBean){
            bean = (MessageBean)o;
            List<MessageBean.RowsBean> rows = bean.getRows();
            if (rows !=null){
                Activity_List = new ArrayList<>();
                Platform_List = new ArrayList<>();
                for (int i = 0 ; i < rows.size();i++){
                    String[] split = rows.get(i).getPublishObject().split(",");
                    for (int j = 0 ; j < split.length;j++){
                        if (split[j].equals("1")){
                            if (rows.get(i).getMsgType() == 2){
                                Activity_List.add(rows.get(i));
                                if (rows.get(i).getIsRead() == 0){
                                    type_gone = true;
                                }
                            }else  if (rows.get(i).getMsgType() == 3){
                                Platform_List.add(rows.get(i));
                                if (rows.get(i).getIsRead() == 0){
                                    type_visible = true;
                                }
                            }

                        }
                    }
                }
                if (type_visible == true && type_gone == true){
                    //平台与活动都有未读
                    cicle1.setVisibility(View.VISIBLE);
                    cicle2.setVisibility(View.VISIBLE);
                }else if (type_visible == false && type_gone == false){
                    //平台与活动都已读
                    cicle1.setVisibility(View.GONE);
                    cicle2.setVisibility(View.GONE);
                }else if (type_visible == true && type_gone == false){
                    //平台未读，活动已读
                    cicle1.setVisibility(View.VISIBLE);
                    cicle2.setVisibility(View.GONE);
                }else if (type_visible == false && type_gone == true){
                    cicle1.setVisibility(View.GONE);
                    cicle2.setVisibility(View.VISIBLE);
                }
                if (Platform_List.size() !=0){
                    activity_title.setText(Platform_List.get(0).getMsgTitle());
                }
                if (Activity_List.size() !=0){
                    platform_title.setText(Activity_List.get(0).getMsgTitle());
                }

            }else {
                cicle1.setVisibility(View.GONE);
                cicle2.setVisibility(View.GONE);
            }

        }
    }

}
