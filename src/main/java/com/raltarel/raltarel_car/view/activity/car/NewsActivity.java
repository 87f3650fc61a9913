/*
 * Shows two message categories, activity and platform, each with a title line and an unread dot.
 * Each onResume requests the message list with argument "1" and attaches both row click handlers
 * again. onSuccess splits the returned rows into activityList and platformList, sets the unread
 * flags and dots, and shows the first title of each list. Clicking a row passes its list as a
 * Serializable extra to Activity_Activity or Platform_Activity, clears that row's flag and empties
 * its list until the next reply refills it.
 */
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
    /**
     * onSuccess sets a flag when a row of its kind has isRead 0 but never resets it; only a click
     * on that row clears it, so it stays true across replies until then.
     */
    private boolean activityUnread = false;
    private boolean platformUnread = false;
    private Cicle cicle1;
    private Cicle cicle2;
    private MessageBean bean;
    private Title_Layout title_layout;
    private TextView text_title;
    /**
     * Each onSuccess that has rows assigns new lists, and the click handlers read whichever list
     * the field holds at the time of the click.
     */
    private List<MessageBean.RowsBean> platformList = new ArrayList<>();
    private List<MessageBean.RowsBean> activityList = new ArrayList<>();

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
        // Requested on every resume, so coming back from a detail screen refreshes the dots and
        // titles.
        mPresenter.getMessageList("1");

        activity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtil.isNotFastClick()){
                    intent = new Intent(NewsActivity.this,Activity_Activity.class);
                    // The cast holds because the field only ever holds an ArrayList.
                    intent.putExtra("Activity_data",(Serializable) activityList);
                    activityUnread = false;
                    startActivity(intent);
                    // Emptied after the detail screen starts; the next onSuccess replaces it with
                    // a new list.
                    activityList.clear();

                }

            }
        });
        relative_platform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtil.isNotFastClick()){
                    intent = new Intent(NewsActivity.this,Platform_Activity.class);
                    intent.putExtra("Platform_data",(Serializable)platformList);
                    platformUnread = false;
                    startActivity(intent);
                    platformList.clear();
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
                platformList = new ArrayList<>();
                activityList = new ArrayList<>();
                for (int i = 0 ; i < rows.size();i++){
                    // publishObject is a comma-separated list of codes, and a row is kept only for
                    // an entry equal to "1". For example, "2,1" keeps the row and "2,3" drops it.
                    // "1,1" adds the same row twice.
                    String[] split = rows.get(i).getPublishObject().split(",");
                    for (int j = 0 ; j < split.length;j++){
                        if (split[j].equals("1")){
                            // msgType 2 goes to the platform list and 3 to the activity list; any
                            // other type is skipped.
                            if (rows.get(i).getMsgType() == 2){
                                platformList.add(rows.get(i));
                                if (rows.get(i).getIsRead() == 0){
                                    platformUnread = true;
                                }
                            }else  if (rows.get(i).getMsgType() == 3){
                                activityList.add(rows.get(i));
                                if (rows.get(i).getIsRead() == 0){
                                    activityUnread = true;
                                }
                            }

                        }
                    }
                }
                // cicle1 is the activity dot and cicle2 the platform dot; the four branches cover
                // every pair of flag values.
                if (activityUnread == true && platformUnread == true){
                    //平台与活动都有未读
                    cicle1.setVisibility(View.VISIBLE);
                    cicle2.setVisibility(View.VISIBLE);
                }else if (activityUnread == false && platformUnread == false){
                    //平台与活动都已读
                    cicle1.setVisibility(View.GONE);
                    cicle2.setVisibility(View.GONE);
                }else if (activityUnread == true && platformUnread == false){
                    //活动未读，平台已读
                    cicle1.setVisibility(View.VISIBLE);
                    cicle2.setVisibility(View.GONE);
                }else if (activityUnread == false && platformUnread == true){
                    cicle1.setVisibility(View.GONE);
                    cicle2.setVisibility(View.VISIBLE);
                }
                // A title is set only when its list is non-empty; an empty list leaves the earlier
                // title text in place.
                if (activityList.size() !=0){
                    activity_title.setText(activityList.get(0).getMsgTitle());
                }
                if (platformList.size() !=0){
                    platform_title.setText(platformList.get(0).getMsgTitle());
                }

            }else {
                // A reply without rows hides both dots but leaves the lists and flags as they
                // were.
                cicle1.setVisibility(View.GONE);
                cicle2.setVisibility(View.GONE);
            }

        }
    }

}
