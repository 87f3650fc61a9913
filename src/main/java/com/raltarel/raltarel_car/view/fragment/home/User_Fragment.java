/*
 * Shows the signed-in user's profile page: name, masked phone, avatar, a busy/idle toggle, three
 * account amounts, a 12-entry grid menu and a banner fed by a message list. The presenter's
 * user-info, account-list and status-update requests all report back through onSuccess, which
 * picks its branch by the runtime type of the result. User_Id is read once in initData, and every
 * later presenter request uses it. The page reloads its data in onResume and whenever the fragment
 * is shown again after being hidden. The field bean carries the last user info from onSuccess to
 * the points menu entry.
 */
package com.raltarel.raltarel_car.view.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordatix.hhsoftlibrarykit.utils.HHSoftDensityUtils;
import com.tordatix.hhsoftlibrarykit.utils.HHSoftImageUtils;
import com.tordatix.hhsoftlibrarykit.utils.HHSoftScreenUtils;
import com.tordatix.hhsoftlibrarykit.utils.HHSoftTipUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.app.MyApplication;
import com.raltarel.raltarel_car.base.NewLazyFragment;
import com.raltarel.raltarel_car.bean.AccountListBean;
import com.raltarel.raltarel_car.bean.MessageLink;
import com.raltarel.raltarel_car.bean.Update_PersonnelBean;
import com.raltarel.raltarel_car.bean.car.My_UserInfoBean;
import com.raltarel.raltarel_car.bean.car.UserInfoBean;
import com.raltarel.raltarel_car.contract.Contract;
import com.raltarel.raltarel_car.model.UserDataManager;
import com.raltarel.raltarel_car.presenter.ActivityPresenter;
import com.raltarel.raltarel_car.utils.ClickUtil;
import com.raltarel.raltarel_car.utils.TurnsUtils;
import com.raltarel.raltarel_car.utils.UserInfoUtils;
import com.raltarel.raltarel_car.utils.banner.CommonBannerLinkClickListener;
import com.raltarel.raltarel_car.utils.banner.UserInfoBannerViewHolder;
import com.raltarel.raltarel_car.view.activity.car.Billing_DetailsActivity;
import com.raltarel.raltarel_car.view.activity.car.Customer_ServiceActivity;
import com.raltarel.raltarel_car.view.activity.car.HomeActivity;
import com.raltarel.raltarel_car.view.activity.car.Income_Statistics_Activity;
import com.raltarel.raltarel_car.view.activity.car.LoginActivity;
import com.raltarel.raltarel_car.view.activity.car.Order_FormActivity;
import com.raltarel.raltarel_car.view.activity.car.SettingActivity;
import com.raltarel.raltarel_car.view.activity.mall.AddressListActivity;
import com.raltarel.raltarel_car.view.activity.mall.DiscountCouponActivity;
import com.raltarel.raltarel_car.view.activity.mall.Integral_DetailActivity;
import com.raltarel.raltarel_car.view.activity.mall.Invite_FriendsActivity;
import com.raltarel.raltarel_car.view.activity.mall.MallOrderActivity;
import com.raltarel.raltarel_car.view.activity.mall.MyScoreActivity;
import com.raltarel.raltarel_car.view.adapter.UserInfoView_Adapter;
import com.wenlan.customviewutils.banner.holder.BannerHolderCreator;
import com.wenlan.customviewutils.banner.holder.BannerViewHolder;
import com.wenlan.customviewutils.banner.view.BannerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：个人首页
 */
public class User_Fragment extends NewLazyFragment<ActivityPresenter> implements Contract.IView, View.OnClickListener {

    /**
     * The three amount views are filled from the first row of an AccountListBean, each rounded to
     * two decimals with a yuan suffix; text_name and text_phone come from the UserInfoBean.
     */
    private TextView text_processed_monery, text_numder, text_name, text_phone, text_untreated_money;

    /**
     * image_on and image_off form a two-state toggle with one shown at a time: image_off visible
     * means idle (orderStatus 0) and image_on visible means busy (orderStatus 1).
     */
    private ImageView hread_portrait, image_on, image_off;

    private RecyclerView userRecyclerView;

    /**
     * 表头轮播View
     */
    private BannerView view_userInfo_banner;

    private RelativeLayout relative_activity;

    private Button button_open_now;

    /**
     * Reused by most menu entries and by the login redirect; menu entry 8 declares a local intent
     * of the same name instead.
     */
    private Intent intent;

    /**
     * Last UserInfoBean delivered to onSuccess, including one carrying code 500; null until the
     * first reply.
     */
    private UserInfoBean bean;

    /**
     * lineVisibilty is shown when the banner request returns rows, and linearGong is shown when it
     * returns none.
     */
    private LinearLayout lineVisibilty, linearGong;

    /**
     * Filled once in initLayoutView; the order of its entries fixes the positions handled in
     * transferPosition.
     */
    private List<My_UserInfoBean> userInfoList = new ArrayList<>();

    //用户ID
    private String User_Id;

    @Override
    protected ActivityPresenter providePresenter() {
        return new ActivityPresenter();
    }

    @Override
    public Context context() {
        return null;
    }

    @Override
    protected int getContentViewId() {
        // Layout whose ids initView looks up.
        return R.layout.fragment_user;
    }

    @Override
    protected void initView(View view) {
        // Every view field is assigned here; the listeners and network callbacks below use them
        // without null checks.
        super.initView(view);
        image_on = view.findViewById(R.id.image_on);
        image_off = view.findViewById(R.id.image_off);
        text_processed_monery = view.findViewById(R.id.text_processed_monery);
        text_numder = view.findViewById(R.id.text_numder);
        hread_portrait = view.findViewById(R.id.hread_portrait);
        text_name = view.findViewById(R.id.text_name);
        text_phone = view.findViewById(R.id.text_phone);
        relative_activity = view.findViewById(R.id.relative_activity);
        button_open_now = view.findViewById(R.id.button_open_now);
        text_untreated_money = view.findViewById(R.id.text_untreated_money);
        userRecyclerView = view.findViewById(R.id.userRecyclerView);
        view_userInfo_banner = view.findViewById(R.id.view_userInfo_banner);
        lineVisibilty = view.findViewById(R.id.lineVisibilty);
        linearGong = view.findViewById(R.id.linearGong);
    }

    @Override
    protected void initData() {
        super.initData();
        //初始化布局
        initLayoutView();
        // Taken from the locally stored user info; the same id is sent with every presenter
        // request in this fragment.
        User_Id = UserInfoUtils.getUserInfo(MyApplication.getAppContext()).getUserId();
        // Read once from the host activity's intent and captured by the busy listener; it is null
        // when the extra is absent.
        String longitude = getActivity().getIntent().getStringExtra("longitude");
        button_open_now.setOnClickListener(this);
        relative_activity.setOnClickListener(this);
        // The status toggles get their listeners whether or not there is network at first load,
        // so they work once it comes back.
        if (!hasNetwork()) {
            showNoNetTip();
        } else {
            // Both replies arrive in onSuccess as a UserInfoBean and an AccountListBean.
            mPresenter.getUserInfo(User_Id);
            mPresenter.getAccountList(User_Id);
        }
        //修改忙闲状态
        image_off.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icons switch before the server answers; if the update comes back with status
                // "1", onSuccess reloads user info and the toggle is reset from orderStatus.
                image_off.setVisibility(View.GONE);
                image_on.setVisibility(View.VISIBLE);
                // Sends status "1" (busy); the same location request also goes out with the
                // captured longitude.
                mPresenter.onUpdatePersonnel(User_Id, "1", "1", "");
                mPresenter.getLocation(User_Id, longitude);
            }
        });

        image_on.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Going back to idle sends status "0" and, unlike the busy path, sends no
                // location.
                image_off.setVisibility(View.VISIBLE);
                image_on.setVisibility(View.GONE);
                mPresenter.onUpdatePersonnel(User_Id, "0", "1", "");
            }
        });
    }

    /**
     * 初始化布局
     */
    private void initLayoutView() {
        //禁用RecyclerView嵌套滑动
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Turns off the grid's nested scrolling, so it does not take scroll gestures for
            // itself.
            userRecyclerView.setNestedScrollingEnabled(false);
        }
        //数据
        userInfoList.add(new My_UserInfoBean("洗车订单", R.drawable.order));
        userInfoList.add(new My_UserInfoBean("账单明细", R.drawable.billing));
        userInfoList.add(new My_UserInfoBean("收入统计", R.drawable.income));
        userInfoList.add(new My_UserInfoBean("签到", R.drawable.qiandao));
        userInfoList.add(new My_UserInfoBean("e滴商城", R.drawable.malledishangc));
        userInfoList.add(new My_UserInfoBean("商城订单", R.drawable.shangchengdingdan));
        userInfoList.add(new My_UserInfoBean("收货地址", R.drawable.shouhuodizhi));
        userInfoList.add(new My_UserInfoBean("客服中心", R.drawable.kefuzhongxin));
        userInfoList.add(new My_UserInfoBean("我的积分", R.drawable.wdejifen));
        userInfoList.add(new My_UserInfoBean("邀请好友", R.drawable.yaoqinghaoyou));
        userInfoList.add(new My_UserInfoBean("优惠券", R.drawable.coupon));
        userInfoList.add(new My_UserInfoBean("设置", R.drawable.setting));
        // Four columns, so the twelve entries fill three rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //实例化适配器
        UserInfoView_Adapter adapter = new UserInfoView_Adapter(userInfoList, getActivity());
        userRecyclerView.setAdapter(adapter);
        userRecyclerView.setLayoutManager(gridLayoutManager);
        //查询轮播图
        UserDataManager.messageListMsg((call, response) -> {
            // Dismisses the progress dialog once the list arrives; the error callback is empty, so
            // a failed request changes nothing on screen.
            HHSoftTipUtils.getInstance().dismissProgressDialog();
            List<MessageLink.RowsBean> list = response.rows;
            // Any rows build the banner and show its container; an empty list shows the other
            // layout instead.
            if(list.size() != 0){
                initBanner(list);
                lineVisibilty.setVisibility(View.VISIBLE);
                linearGong.setVisibility(View.GONE);
            }else {
                lineVisibilty.setVisibility(View.GONE);
                linearGong.setVisibility(View.VISIBLE);
            }
        }, (call, response) -> {

        });
        //条目点击
        adapter.setInitPosition(new UserInfoView_Adapter.initPosition() {
            @Override
            public void transferPosition(int position) {
                // Repeated fast taps are dropped, so one tap opens a single screen.
                if (ClickUtil.isNotFastClick()) {
                    switch (position) {
                        case 0:
                            //洗车订单
                            intent = new Intent(getActivity(), Order_FormActivity.class);
                            startActivity(intent);
                            break;
                        case 1:
                            //账单
                            intent = new Intent(getActivity(), Billing_DetailsActivity.class);
                            startActivity(intent);
                            break;
                        case 2:
                            //收入统计
                            intent = new Intent(getActivity(), Income_Statistics_Activity.class);
                            startActivity(intent);
                            break;
                        case 3:
                            //签到
                            intent = new Intent(getActivity(), MyScoreActivity.class);
                            startActivity(intent);
                            break;
                        case 4:
                            //e滴商城
                            ((HomeActivity) getActivity()).checkItem(1);
                            break;
                        case 5:
                            //商城订单
                            intent = new Intent(getActivity(), MallOrderActivity.class);
                            startActivity(intent);
                            break;
                        case 6:
                            //收货地址
                            intent = new Intent(getActivity(), AddressListActivity.class);
                            startActivity(intent);
                            break;
                        case 7:
                            //客服中心
                            intent = new Intent(getActivity(), Customer_ServiceActivity.class);
                            startActivity(intent);
                            break;
                        case 8:
                            //我的积分
                            Intent intent = new Intent(getActivity(), Integral_DetailActivity.class);
                            // bean stays null until the first UserInfoBean arrives in onSuccess;
                            // the screen then opens without a score.
                            intent.putExtra("score", bean == null ? null : bean.getScore());
                            startActivity(intent);
                            break;
                        case 9:
                            //邀请好友
                            startActivity(new Intent(getActivity(), Invite_FriendsActivity.class));
                            break;
                        case 10:
                            //优惠券
                            startActivity(new Intent(getActivity(), DiscountCouponActivity.class));
                            break;
                        case 11:
                            //设置
                            startActivity(new Intent(getActivity(), SettingActivity.class));
                            break;
                    }
                }
            }
        });
    }

    /**
     * 初始化轮播图
     *
     * @param data 轮播数据
     */
    private void initBanner(List<MessageLink.RowsBean> data) {
        //设置轮播区域
        int pager_Width = HHSoftScreenUtils.screenWidth(getActivity()) -
                HHSoftDensityUtils.dip2px(getActivity(), 30);
        int pager_Height = pager_Width * 4 / 23;
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(pager_Width,
                pager_Height);
        // A 15dp left margin plus the 30dp taken from the width leaves 15dp on each side, which
        // centres the banner.
        linearParams.leftMargin = HHSoftDensityUtils.dip2px(getActivity(),15);
        linearParams.topMargin = HHSoftDensityUtils.dip2px(getActivity(), 15);
        view_userInfo_banner.setLayoutParams(linearParams);
        //设置数据
        List<String> bannerUrlData = new ArrayList<>();
        // The cast requires the caller's list to be an ArrayList at runtime.
        ArrayList<MessageLink.RowsBean> bannerLinkData = (ArrayList<MessageLink.RowsBean>) data;
        // Both branches keep the URL list and the link list the same length, so page i's image and
        // click target come from the same row.
        if (bannerLinkData != null && bannerLinkData.size() != 0) {
            for (MessageLink.RowsBean temp : bannerLinkData) {
                bannerUrlData.add(temp.getImgUrl());
            }
        } else {
            bannerUrlData.add("");
            bannerLinkData = new ArrayList<>();
            bannerLinkData.add(new MessageLink.RowsBean());
        }
        //设置轮播点击跳转
        view_userInfo_banner.setBannerPageClickListener(new CommonBannerLinkClickListener(
                getActivity(), bannerLinkData));
        //设置指示器图片
        view_userInfo_banner.setIndicatorRes(R.drawable.shape_banner_iindicator_normal_community,
                R.drawable.shape_banner_indicator_selected_community);
        // Indicator drawables are set, yet the indicator itself stays hidden.
        view_userInfo_banner.setIndicatorVisible(false);
        view_userInfo_banner.setPages(bannerUrlData, new BannerHolderCreator() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new UserInfoBannerViewHolder();
            }
        });
        // 设置自动播放，当是多个图片时自动播放
        if (bannerUrlData.size() > 1) {
            view_userInfo_banner.start();
        }
    }

    @Override
    public void onSuccess(Object data) {
        // The branch depends on which request produced the reply.
        if (data instanceof UserInfoBean) {
            bean = (UserInfoBean) data;
            // Code 500 is handled as expired login; any other code fills in the profile.
            if (bean.getCode() != 500) {
                String names = bean.getNames() + "";
                text_name.setText(names);
                String phone_Text = bean.getPhone();
                // Keeps characters 0–2 and 7–10 and masks the rest, e.g. 13812345678 becomes
                // 138****5678; this assumes a phone string at least 11 characters long.
                String phoneHead = phone_Text.substring(0, 3);
                String phoneTail = phone_Text.substring(7, 11);
                text_phone.setText(phoneHead + "****" + phoneTail);
                //头像
                HHSoftImageUtils.loadCircleImage(getActivity(), R.drawable.photo, bean.getImgUrl(),
                        hread_portrait);
                //状态
                int orderStatus = bean.getOrderStatus();
                // An orderStatus other than 0 or 1 leaves both icons as they were.
                if (orderStatus == 0) {
                    //空闲
                    image_on.setVisibility(View.GONE);
                    image_off.setVisibility(View.VISIBLE);
                } else if (orderStatus == 1) {
                    //忙碌
                    image_on.setVisibility(View.VISIBLE);
                    image_off.setVisibility(View.GONE);
                }
            } else if (bean.getCode() == 500) {
                //登录失效
                Toast.makeText(getActivity(), R.string.please_sign_in, Toast.LENGTH_SHORT).show();
                intent = new Intent(getActivity(), LoginActivity.class);
                // The stored user info is cleared before the login screen starts; NEW_TASK
                // together with CLEAR_TASK empties the current task, so Back cannot return to this
                // page.
                UserInfoUtils.resetUserInfo(getActivity());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);

            }
        } else if (data instanceof AccountListBean) {
            // This local bean hides the field, so the field still holds the last UserInfoBean;
            // only the first row's amounts are shown.
            AccountListBean bean = (AccountListBean) data;
            text_numder.setText(TurnsUtils.setDecimalCount(bean.getRows().get(0).getTotalmoney()
                    , 2) + "元");
            text_untreated_money.setText(TurnsUtils.setDecimalCount(bean.getRows().get(0)
                    .getWaitmoney(), 2) + "元");
            text_processed_monery.setText(TurnsUtils.setDecimalCount(bean.getRows().get(0)
                    .getEntrymoney(), 2) + "元");
        } else if (data instanceof Update_PersonnelBean) {
            // A status of "1" reloads user info so the toggle matches the server; any other status
            // leaves the icons as they were set by the click.
            if (((Update_PersonnelBean) data).getStatus().equals("1")) {
                mPresenter.getUserInfo(User_Id);
            }
        }
    }

    @Override
    public void onError(Object data) {
    }


    @Override
    public void onClick(View view) {
        // Only this button reacts, and it only shows a "feature is being upgraded" toast, subject
        // to the fast-click guard.
        if (view.getId() == R.id.button_open_now) {
            if (ClickUtil.isNotFastClick()) {
                Toast.makeText(getActivity(), "此功能正在升级...", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Called when the host shows or hides the fragment rather than recreating it, so the data is
     * refreshed here while the grid is not rebuilt.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mPresenter.getUserInfo(User_Id);
            mPresenter.getAccountList(User_Id);
            // Repeats the banner request from initLayoutView; a reply with rows rebuilds the
            // banner through initBanner.
            UserDataManager.messageListMsg((call, response) -> {
                HHSoftTipUtils.getInstance().dismissProgressDialog();
                List<MessageLink.RowsBean> list = response.rows;
                if(list.size() != 0){
                    initBanner(list);
                    lineVisibilty.setVisibility(View.VISIBLE);
                    linearGong.setVisibility(View.GONE);
                }else {
                    lineVisibilty.setVisibility(View.GONE);
                    linearGong.setVisibility(View.VISIBLE);
                }
            }, (call, response) -> {

            });
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume with no network check, unlike initData.
        mPresenter.getUserInfo(User_Id);
        mPresenter.getAccountList(User_Id);
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        // FLAG_SHOW_BAR keeps the status and navigation bars visible while this fragment sets up
        // its immersive bar.
        mImmersionBar.hideBar(BarHide.FLAG_SHOW_BAR);
        mImmersionBar.init();
    }
}
