/*
 * Shows a user's billing records with income and expenditure totals, filtered by month and by
 * operation type. initData fetches the full history through ActivityPresenter unless records are
 * already held, and wires the filters only when the network is up. The month picker and the
 * popup's type buttons each send getHistory_List with the current month (times) and type
 * (operationtype). Each HistoryBean reaching onSuccess is added into the running income and
 * expenditure totals and shown through a new Bill_Info_Adapter. Before asking again, the filters
 * clear rows and zero the totals.
 */
package com.raltarel.raltarel_car.view.activity.car;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.app.MyApplication;
import com.raltarel.raltarel_car.base.BaseActivity;
import com.raltarel.raltarel_car.bean.HistoryBean;
import com.raltarel.raltarel_car.contract.Contract;
import com.raltarel.raltarel_car.presenter.ActivityPresenter;
import com.raltarel.raltarel_car.utils.TurnsUtils;
import com.raltarel.raltarel_car.utils.UserInfoUtils;
import com.raltarel.raltarel_car.view.Sizer_Popuwindow;
import com.raltarel.raltarel_car.view.Title_Layout;
import com.raltarel.raltarel_car.view.adapter.Bill_Info_Adapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class Billing_DetailsActivity extends BaseActivity<ActivityPresenter> implements Contract.IView, View.OnClickListener {

    private Title_Layout title_layout;
    private TextView text_title;
    private TextView start_day;
    private TextView start_select;
    private TextView text_income;
    private TextView text_expenditure;
    private TextView text_type;
    private ImageView image_down;
    private ImageView image_icon;
    /**
     * The rows of the latest HistoryBean; the adapter and the refresh handler both show this list.
     */
    private List<HistoryBean.RowsBean> rows;
    private Bill_Info_Adapter adapter;
    private Button button_all;
    private Button button_withdraw;
    private Button button_income;
    private Button button_fine;
    private SmartRefreshLayout refresh;
    private RecyclerView recycler_view;
    private String times;
    /**
     * Starts as "", so a month picked before any type button asks for every type.
     */
    private String operationtype = "";

    /**
     * Gains every non-empty response's rows and is never cleared here; when not empty, initData
     * sums and shows it instead of sending a new request.
     */
    private List<HistoryBean.RowsBean> list = new ArrayList<>();
    private String User_Id;
    /**
     * Running totals: onSuccess adds to them, and the type filters and the month picker set them
     * back to 0 before each new request.
     */
    private double income = 0;
    private double expenditure = 0;

    @Override
    protected ActivityPresenter providePresenter() {
        return new ActivityPresenter();
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_billing_details;
    }

    @Override
    protected void initView() {
        super.initView();
        title_layout = findViewById(R.id.title_layout);
        text_title = title_layout.findViewById(R.id.text_title);
        start_day = findViewById(R.id.start_day);
        start_select = findViewById(R.id.start_select);
        text_income = findViewById(R.id.text_income);
        recycler_view = findViewById(R.id.recycler_view);
        text_expenditure = findViewById(R.id.text_expenditure);
        text_type = findViewById(R.id.text_type);
        image_down = findViewById(R.id.image_down);
        image_icon = findViewById(R.id.image_icon);

        refresh = findViewById(R.id.refresh);

        //图标
        popuwindow = new Sizer_Popuwindow(this);
        // The popup is built just above so its four buttons can be found through mView;
        // initClickListener wires them later.
        button_all = popuwindow.mView.findViewById(R.id.button_all);
        button_withdraw = popuwindow.mView.findViewById(R.id.button_withdraw);
        button_income = popuwindow.mView.findViewById(R.id.button_income);
        button_fine = popuwindow.mView.findViewById(R.id.button_fine);



    }

    @Override
    protected void initData() {
        super.initData();
        text_title.setText(R.string.billing_details_title);

        // 当前日期
        SimpleDateFormat sdf = new SimpleDateFormat(getString(R.string.time_format));
        Date date = new Date(System.currentTimeMillis());
        start_day.setText(sdf.format(date));

        //当前user_id
        User_Id = UserInfoUtils.getUserInfo(MyApplication.getAppContext()).getUserId();
        if(hasNetwork()){

        //已加载的账单记录
            if(list.size() !=0) {

                // Summing adds to whatever income and expenditure already hold, and records of any
                // type other than 0 or 1 count in neither; e.g. a type-0 record of 10.5 and a
                // type-1 record of 3 give income 10.5 and expenditure 3.0.
                for (int i = 0; i < list.size(); i++) {
                    //获取收入和支出
                    if (list.get(i).getOperationtype() == 0) {
                        income += list.get(i).getMoney();
                    } else if (list.get(i).getOperationtype() == 1) {
                        expenditure += list.get(i).getMoney();
                    }
                }
                text_income.setText(TurnsUtils.setDecimalCount(income,2));
                text_expenditure.setText(TurnsUtils.setDecimalCount(expenditure,2));

                Bill_Info_Adapter adapter = new Bill_Info_Adapter(list,context());
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context());
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

                recycler_view.setLayoutManager(linearLayoutManager);
                recycler_view.setAdapter(adapter);

                // Pull-to-refresh builds a new adapter over the same list without fetching, then
                // marks the refresh finished.
                refresh.setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshlayout) {
                        Bill_Info_Adapter    adapter = new Bill_Info_Adapter(list,context());
                        LinearLayoutManager  linearLayoutManager = new LinearLayoutManager(context());
                        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

                        recycler_view.setLayoutManager(linearLayoutManager);
                        recycler_view.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        refreshlayout.finishRefresh(true);
                    }
                });

            }else{
               // User_Id comes from the stored user info; an empty type and month ask for every
               // record of that user.
               mPresenter.getHistory_List(User_Id,"","");

            }
            // Click handlers and the month picker are set up only when the network check passes;
            // offline, pvTime is not built.
            initClickListener();
        }else{
            showNoNetTip();
        }
    }




    private void initClickListener() {

        button_all.setOnClickListener(this);
        button_withdraw.setOnClickListener(this);
        button_income.setOnClickListener(this);
        button_fine.setOnClickListener(this);
        start_select.setOnClickListener(this);

        image_icon.setOnClickListener(this);
        start_day.setOnClickListener(this);
        image_down.setOnClickListener(this);

        Date date = new Date(System.currentTimeMillis());  //当前时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy ");
        // The trailing space in each pattern is accepted because Double.parseDouble ignores
        // surrounding whitespace; e.g. month 3 formats as "03 " and parses to 3.
        int year = (int) Double.parseDouble(sdf.format(date)) ;
        sdf = new SimpleDateFormat("MM ");
        int month = (int) Double.parseDouble(sdf.format(date)) ;
        sdf = new SimpleDateFormat("dd ");
        int day = (int) Double.parseDouble(sdf.format(date)) ;

        // Calendar 的月份从 0-11，范围为 1900年1月1日 到今天
        Calendar selectedDate = Calendar.getInstance();
        // The picker opens at the current date and accepts only startDate through endDate; it
        // shows year and month columns, matching the yyyy-MM value sent when a month is chosen.
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(year, month - 1, day);

        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // The cast holds because v is the view handed to pvTime.show, which onClick passes
                // as start_day.
                TextView view  = (TextView) v;
                view.setText(getTimes_text(date));

                // times keeps the chosen month as yyyy-MM for the type filters to reuse, and the
                // month is asked for with the type chosen last.
                times = getTimes(date);
                mPresenter.getHistory_List(User_Id,operationtype,getTimes(date));
                // rows is null until the first response; otherwise clearing it empties the list
                // the current adapter shows, and the zeroed totals let the next response sum from
                // 0.
                if (rows != null) {
                    rows.clear();
                }
                income = 0;
                expenditure = 0;

            }
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, false, false, false, false})
        .setLabel("年", "月", "", "", "", "")
                .setDividerColor(Color.DKGRAY)
                .setContentTextSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();

    }
    private String getTimes(Date date) {//可根据需要自行截取数据显示
        // Year and two-digit month joined by a hyphen; this string is kept in times and sent with
        // each history request.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM"     );
        return formatter.format(date);
    }
    private String getTimes_text(Date date) {//可根据需要自行截取数据显示
        // Formats the same date with the app's time_format pattern, only for display in start_day.
        SimpleDateFormat formatter = new SimpleDateFormat(getString(R.string.time_format) );
        return formatter.format(date);
    }

    @Override
    public void onSuccess(Object data) {

            if(data instanceof HistoryBean){
                // rows is replaced by the response's list, which the new adapter below then shows.
                rows = ((HistoryBean) data).getRows();

                if(rows.size()!=0) {

                    // list also gains these rows, so a later initData can sum and show them
                    // without fetching.
                    list.addAll(rows);

                    for (int i = 0; i < rows.size(); i++) {
                        //获取收入和支出
                        if (rows.get(i).getOperationtype() == 0) {
                            income += rows.get(i).getMoney();
                        } else if (rows.get(i).getOperationtype() == 1) {
                            expenditure += rows.get(i).getMoney();
                        }
                    }
                    text_income.setText(TurnsUtils.setDecimalCount(income,2));
                    text_expenditure.setText(TurnsUtils.setDecimalCount(expenditure,2));

                    // Each non-empty response replaces the adapter and layout manager, with rows
                    // as the data.
                    adapter = new Bill_Info_Adapter(rows,context());
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context());
                    linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

                    recycler_view.setLayoutManager(linearLayoutManager);
                    recycler_view.setAdapter(adapter);
                    // Refreshing shows the current rows again without sending a request.
                    refresh.setOnRefreshListener(new OnRefreshListener() {
                        @Override
                        public void onRefresh(RefreshLayout refreshlayout) {
                            adapter = new Bill_Info_Adapter(rows,context());
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context());
                            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

                            recycler_view.setLayoutManager(linearLayoutManager);
                            recycler_view.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                            refreshlayout.finishRefresh(true);
                        }
                    });
                }else{


                    rows.clear();
                    if (adapter != null) {
                        // adapter is null until a non-empty response has arrived, hence the check.
                        adapter.notifyDataSetChanged();
                    }
                    // Only the shown totals are reset to "0.0"; the income and expenditure fields
                    // keep whatever the filters last set.
                    text_income.setText("0.0");
                    text_expenditure.setText("0.0");

                }
            }


    }
    /**
     * Built in initView; showPopuwindow toggles it and each filter button dismisses it after
     * sending its request.
     */
    Sizer_Popuwindow popuwindow;
    @Override
    public void onClick(View v) {
        // start_select and image_icon toggle the type popup under start_select, while start_day
        // and image_down open the month picker on start_day.
        switch (v.getId()){

            case R.id.start_select:
            case R.id.image_icon:

            // 展开图标
                popuwindow.showPopuwindow(start_select);

                break;
            case R.id.start_day:
            case R.id.image_down:

                //时间选择器
                pvTime.show(start_day);
                break;

            // Type filters: "" for all, "0" for income, "1" for withdraw and "2" for fine. Each
            // one sends the month held in times, which stays null until a month is picked, and
            // keeps its type in operationtype for the month picker.
            case R.id.button_all:

                //全部
                mPresenter.getHistory_List(User_Id,operationtype = "",times);
                text_type.setText(R.string.all);
                if (rows != null) {
                    rows.clear();
                }
                // The same reset as in the month picker: the displayed rows are emptied and the
                // totals restart at 0 for the next response.
                income = 0;
                expenditure = 0;
                popuwindow.dismiss();
                break;

            case R.id.button_fine:

                //罚款
                mPresenter.getHistory_List(User_Id,operationtype = "2",times);
                text_type.setText(R.string.fine);
                if (rows != null) {
                    rows.clear();
                }
                income = 0;
                expenditure = 0;
                popuwindow.dismiss();
                break;

            case R.id.button_income:

                //收入
                mPresenter.getHistory_List(User_Id,operationtype = "0",times);
                text_type.setText(R.string.income);
                if (rows != null) {
                    rows.clear();
                }
                income = 0;
                expenditure = 0;
                popuwindow.dismiss();
                break;

            case R.id.button_withdraw:

                //提现
                mPresenter.getHistory_List(User_Id,operationtype = "1",times);
                text_type.setText(R.string.withdraw);
                if (rows != null) {
                    rows.clear();
                }
                income = 0;
                expenditure = 0;
                popuwindow.dismiss();
                break;

            default:
                break;

        }
        
    }

    /**
     * Failed requests change nothing on screen.
     */
    @Override
    public void onError(Object errMsg) {

    }

    //时间选择器
    TimePickerView pvTime;
}
