/*
 * Shows a product's comments as a paged list with five filter tabs: all, good, medium, bad and
 * with photos. The product id comes from the "GoodsId" extra. One request fills the counts in the
 * tab labels, while the library's list base calls getListData for each page and passes the current
 * star and pics filters. Choosing a tab stores new filters, resets to page 1 and reloads behind a
 * progress dialog, which the list callbacks close.
 */
package com.raltarel.raltarel_car.view.activity.mall;

import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.tordatix.hhsoftlibrarykit.proxy.HHSoftCallBack;
import com.tordatix.hhsoftlibrarykit.proxy.HHSoftLoadStatus;
import com.tordatix.hhsoftlibrarykit.ui.HHSoftUIBaseListActivity;
import com.tordatix.hhsoftlibrarykit.utils.HHSoftTipUtils;
import com.blankj.utilcode.util.BarUtils;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.bean.mall.CommentListBean;
import com.raltarel.raltarel_car.model.UserDataManager;
import com.raltarel.raltarel_car.view.adapter.AllCommentAdapter;

import java.util.List;

/**
 * 查看评论
 */
public class CommentListActivity extends HHSoftUIBaseListActivity<CommentListBean.RowsBean> implements RadioGroup.OnCheckedChangeListener {
    private RadioGroup tagRadioGroup;

    private RadioButton allRadioButton;
    private RadioButton goodRadioButton;
    private RadioButton midRadioButton;
    private RadioButton badRadioButton;
    private RadioButton photoRadioButton;
    private String star;
    private String pics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarLightMode(getWindow(), true);
        topViewManager().titleTextView().setText(getString(R.string.goods_comment));
        View includeTopView = View.inflate(getPageContext(), R.layout.include_goods_comment_top_view, null);
        tagRadioGroup = getViewByID(includeTopView, R.id.rg_goods_comment_tag);
        //设置radio按钮被选择监听
        tagRadioGroup.setOnCheckedChangeListener(this);
        topViewManager().topView().setOrientation(LinearLayout.VERTICAL);
        topViewManager().topView().addView(includeTopView);
        // Tabs are taken by child position, so the layout must keep the order all, good, medium,
        // bad, photo.
        allRadioButton = (RadioButton) tagRadioGroup.getChildAt(0);
        goodRadioButton = (RadioButton) tagRadioGroup.getChildAt(1);
        midRadioButton = (RadioButton) tagRadioGroup.getChildAt(2);
        badRadioButton = (RadioButton) tagRadioGroup.getChildAt(3);
        photoRadioButton = (RadioButton) tagRadioGroup.getChildAt(4);

        // Labels show 0 until the count request answers. If that request fails they stay at 0.
        allRadioButton.setText("全部0");
        goodRadioButton.setText("好评0");
        midRadioButton.setText("中评0");
        badRadioButton.setText("差评0");
        photoRadioButton.setText("有图0");

        //初始化为空
        star = "";
        pics = "";
        getCommentCount();
        loadViewManager().changeLoadState(HHSoftLoadStatus.LOADING);
    }

    //获取评论数量
    private void getCommentCount() {
        // On success each label becomes the tab name followed by its count from the response.
        addRequestCallToMap("getGoodsCommentList", UserDataManager.getCommentCount(getIntent().getStringExtra("GoodsId"), (call, response) -> {
            CommentListBean body = response.rows;
            allRadioButton.setText("全部" + body.getTotal());
            goodRadioButton.setText("好评" + body.getGoodComment());
            midRadioButton.setText("中评" + body.getMidComment());
            badRadioButton.setText("差评" + body.getBadComment());
            photoRadioButton.setText("有图" + body.getPics());
        }, (call, t) -> {
            HHSoftTipUtils.getInstance().dismissProgressDialog();
        }));
    }

    @Override
    protected void getListData(HHSoftCallBack loadCallBack) {
        // getPageIndex supplies the page being loaded. A failure still answers the callback, with
        // null instead of rows.
        addRequestCallToMap("getGoodsCommentList", UserDataManager.getCommentStsMapByProductId(getIntent().getStringExtra("GoodsId"), star, pics, String.valueOf(getPageIndex()), (call, response) -> {
            loadCallBack.callBack(response.rows);
            HHSoftTipUtils.getInstance().dismissProgressDialog();
        }, (call, t) -> {
            HHSoftTipUtils.getInstance().dismissProgressDialog();
            loadCallBack.callBack(null);
        }));
    }

    @Override
    protected BaseAdapter instanceAdapter(List<CommentListBean.RowsBean> list) {
        return new AllCommentAdapter(this, list);
    }

    @Override
    protected void itemClickListener(int position) {

    }

    @Override
    protected int getPageSize() {
        return 20;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Star filters are comma-separated ratings: good covers 4 and 5, medium covers 3, and bad
        // covers 1 and 2. The photo tab filters by pics "1" instead of by rating.
        switch (checkedId) {
            case R.id.rb_goods_comment_tag_all: {
                refreshListByStar("", "");
                break;
            }
            case R.id.rb_goods_comment_tag_praise: {
                refreshListByStar("4,5", "");
                break;
            }
            case R.id.rb_goods_comment_tag_mid: {
                refreshListByStar("3", "");
                break;
            }
            case R.id.rb_goods_comment_tag_bad: {
                refreshListByStar("1,2", "");
                break;
            }
            case R.id.rb_goods_comment_tag_have_photo: {
                refreshListByStar("", "1");
                break;
            }
        }
    }

    private void refreshListByStar(String star, String pic) {
        this.star = star;
        this.pics = pic;
        // The page index is reset before loading, so a new filter starts from its first page
        // instead of the page the previous filter had reached.
        setPageIndex(1);
        onPageLoad();
        // This dialog is closed in either getListData callback.
        HHSoftTipUtils.getInstance().showProgressDialog(getPageContext(), R.string.waiting, false);
    }
}
