/*
 * Shows the cleaning notes and before-wash photos of one order passed in through the intent.
 * initView binds the annotated views and finds the title text, then initData reads the
 * OrderId_InfoBean extra, fills the note field from the first order row, and lays the photos out
 * in a two-column vertical grid. The image field holds several image strings joined by '^', which
 * are split and handed to Wash_Car_Before_Adapter.
 */
package com.raltarel.raltarel_car.view.activity.car;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.base.BaseActivity;
import com.raltarel.raltarel_car.base.BasePresenter;
import com.raltarel.raltarel_car.bean.OrderId_InfoBean;
import com.raltarel.raltarel_car.view.Title_Layout;
import com.raltarel.raltarel_car.view.adapter.Wash_Car_Before_Adapter;

/**
 * 洗车前图片界面
 */

public class Wash_Car_Before_Image_Activity extends BaseActivity {


    @BindView(R.id.title_layout)
    Title_Layout titleLayout;
    private TextView text_title;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private OrderId_InfoBean infoBean;
    @BindView(R.id.edit_text)
    EditText editText;

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_wash_car_before;
    }

    @Override
    protected BasePresenter providePresenter() {
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        // Binding must happen here, before initData uses titleLayout, recyclerView or editText.
        ButterKnife.bind(this);
        text_title = titleLayout.findViewById(R.id.text_title);
    }

    @Override
    protected void initData() {
        super.initData();
        text_title.setText(R.string.Before_car_wash);
        Intent intent = getIntent();
        // The extra is read under the key "ArrayList" even though it holds an OrderId_InfoBean;
        // the sender must use the same key.
        infoBean = (OrderId_InfoBean) intent.getSerializableExtra("ArrayList");
        // Only the first row of the order list is read, so the list must hold at least one row.
        String cleanAgenContent = infoBean.getOrderList().getRows().get(0).getCleanAgenContent();
        if (cleanAgenContent!=null){
            editText.setText(cleanAgenContent);
        }else {
            editText.setHint("未填写");
        }
        String cleanAgenImage = infoBean.getOrderList().getRows().get(0).getCleanAgenImage();
        // With no images the RecyclerView gets no adapter or layout manager and stays empty.
        if (cleanAgenImage!=null) {
            // The '^' is escaped because split takes a regex; e.g. "a^b^c" gives three items, and
            // a trailing '^' adds no empty item.
            String[] split = cleanAgenImage.split("\\^");
            Wash_Car_Before_Adapter adapter = new Wash_Car_Before_Adapter(this, split);
            GridLayoutManager manager = new GridLayoutManager(this, 2);
            manager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(adapter);
        }
    }
}
