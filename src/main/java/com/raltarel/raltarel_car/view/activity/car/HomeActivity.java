/*
 * Hosts the app's three bottom tabs and a web socket link for the signed-in user. The base class
 * builds the bar from the drawables, names and RadioButton style given here, and asks getFragment
 * for each tab's page. onCreate opens the socket when a user id is stored, with this activity as
 * listener, and onDestroy closes it. onMessage routes incoming messages either to the car wash
 * fragment or to a forced sign-out. onItemChecked adjusts the status bar per tab, and the back key
 * needs two presses within three seconds to leave.
 */
package com.raltarel.raltarel_car.view.activity.car;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.tordatix.hhsoftlibrarykit.utils.HHSoftDensityUtils;
import com.tordatix.hhsoftlibrarykit.utils.HHSoftLogUtils;
import com.tordatix.hhsoftlibrarykit.utils.HHSoftTipUtils;
import com.blankj.utilcode.util.BarUtils;
import com.google.gson.Gson;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.app.MyApplication;
import com.raltarel.raltarel_car.model.Api.Api;
import com.raltarel.raltarel_car.base.BaseMainActivity;
import com.raltarel.raltarel_car.bean.WebSocket_Content;
import com.raltarel.raltarel_car.utils.ClickUtil;
import com.raltarel.raltarel_car.utils.UserInfoUtils;
import com.raltarel.raltarel_car.utils.websocket_Utils.IReceiveMessage;
import com.raltarel.raltarel_car.utils.websocket_Utils.WebSocketManager;
import com.raltarel.raltarel_car.view.fragment.home.Car_WashFragment;
import com.raltarel.raltarel_car.view.fragment.home.MallFragment;
import com.raltarel.raltarel_car.view.fragment.home.User_Fragment;

public class HomeActivity extends BaseMainActivity implements IReceiveMessage {

    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always shows the toast.
     */
    private long exitTime;
    /**
     * Kept so onMessage can forward order updates to the car wash tab. It stays null until
     * getFragment(0) runs, and each such call replaces it with a new fragment.
     */
    private Car_WashFragment carWashFragment;
    private String User_Id;

    @Override
    protected int[] getDrawableIDs() {
        return new int[]{R.drawable.main_selector_rb_bottom_1,
                R.drawable.main_selector_rb_bottom_2,
                R.drawable.main_selector_rb_bottom_3};
    }

    @Override
    protected String[] getItemNames() {
        return getResources().getStringArray(R.array.main_bottom_array);
    }

    /**
     * Template for each bottom tab: 5 dp top and bottom padding, 12 sp text coloured by the
     * selector, and a transparent background and button drawable so the default radio circle is
     * hidden.
     */
    @Override
    protected RadioButton getItemStyle() {
        RadioButton rb = new RadioButton(this);
        int padding = HHSoftDensityUtils.dip2px(this, 5);
        rb.setPadding(0, padding, 0, padding);
        rb.setTextColor(ContextCompat.getColorStateList(getPageContext(), R.color.selector_color_main_bottom_text));
        rb.setTextSize(12);
        rb.setBackgroundColor(Color.TRANSPARENT);
        rb.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
        return rb;
    }

    @Override
    protected Fragment getFragment(int position) {

        Fragment fragment = null;
        // Positions 0 to 2 match the three drawables and names; any other position returns null.
        switch (position) {
            case 0:
                carWashFragment = new Car_WashFragment();
                fragment = carWashFragment;

                break;
            case 1:
                fragment = new MallFragment();
                break;
            case 2:
                fragment = new User_Fragment();
                break;

        }
        return fragment;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first down event of a back press counts, so a held key does not repeat the exit
        // check. Returning true stops the default back handling, which would otherwise finish the
        // activity at once.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
            confirmExit();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        topViewManager().topView().removeAllViews();
        User_Id = UserInfoUtils.getUserInfo(MyApplication.getAppContext()).getUserId();
        // An empty stored user id skips the connection, so this activity is not registered as a
        // socket listener here.
        if (!User_Id.isEmpty()) {
            // connect to the message server as this user
            WebSocketManager.getInstance().init(Api.Base_URL_WebSocket + "?userId=" + User_Id + "&userName=1111&userType=2", this);
        }

    }

    private void confirmExit() {
        // Example: with exitTime 0, a press at 10000 ms is more than 3000 ms later, so it shows
        // the toast and sets exitTime to 10000. A press at 12000 is 2000 ms later and finishes the
        // activity. A press at 14000 instead would be 4000 ms later and show the toast again.
        long currentTime = System.currentTimeMillis();
        if ((currentTime - exitTime) > 3000) {
            HHSoftTipUtils.getInstance().showToast(getPageContext(), R.string.exit_soft);
            exitTime = currentTime;
        } else {
            finish();
        }
    }

    @Override
    protected boolean onItemChecked(int position) {
        // A tap that ClickUtil judges too fast leaves the status bar as it was, but the base class
        // still handles the check. Otherwise tab 0 turns light status bar mode on, and tabs 1 and
        // 2 turn it off.
        if (ClickUtil.isNotFastClick()) {

            switch (position) {
                case 0:
                    BarUtils.setStatusBarLightMode(getWindow(), true);
                    break;
                case 1:
                    BarUtils.setStatusBarLightMode(getWindow(), false);
                    break;
                case 2:
                    BarUtils.setStatusBarLightMode(getWindow(), false);
                    break;
            }

        }
        return super.onItemChecked(position);
    }

    @Override
    protected Drawable getMainBottomBackgroundDrawable() {
        return null;
    }

    /**
     * Public so other code holding this activity can switch the status bar mode directly.
     */
    public void setStatusBarColor(boolean isLightMode) {

        BarUtils.setStatusBarLightMode(getWindow(), isLightMode);
    }

    @Override
    public void onConnectSuccess() {
        HHSoftLogUtils.e("WebSocket_Utils", "连接成功");
    }

    @Override
    public void onConnectFailed() {
        HHSoftLogUtils.e("WebSocket_Utils", "连接失败");
    }

    @Override
    public void onClose() {
        HHSoftLogUtils.e("WebSocket_Utils", "关闭成功");
    }

    @Override
    public void onMessage(String text) {
        // The text is parsed into WebSocket_Content before any branch. The "已取消" (cancelled) and
        // "已接单" (order accepted) texts are matched first, and each passes its message and table id
        // to the car wash fragment if one exists.
        Gson gson = new Gson();
        WebSocket_Content webSocket_content = gson.fromJson(text, WebSocket_Content.class);
        if (text != null) {
            if (webSocket_content.getMessage().equals("已取消")) {

                if (carWashFragment != null) {
                    carWashFragment.setWebSocketContent(webSocket_content.getMessage(), webSocket_content.getTableId().toString());
                }
            } else if (webSocket_content.getMessage().equals("已接单")) {
                if (carWashFragment != null) {
                    carWashFragment.setWebSocketContent(webSocket_content.getMessage(), webSocket_content.getTableId().toString());
                }
            } else if (webSocket_content.getMessageType().equals("1002")) {

                // Message type "1002" closes the socket with close(true), clears stored user info,
                // shows a toast saying the account signed in elsewhere, and opens LoginActivity.
                HHSoftLogUtils.e("WebSocket_Utils", "接收消息" + webSocket_content.getMessageType());
                WebSocketManager.getInstance().close(true);
                // This work runs on a new thread that prepares a Looper, because Toast needs one
                // on the calling thread; Looper.loop then keeps that thread alive. Starting from
                // the application context is why the intent needs FLAG_ACTIVITY_NEW_TASK.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Looper.prepare();
                        UserInfoUtils.resetUserInfo(MyApplication.getAppContext());
                        Toast.makeText(MyApplication.getAppContext(), "您的账户已在其他地方登录,请重新登录...", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(MyApplication.getAppContext(), LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        MyApplication.getAppContext().startActivity(intent);
                        Looper.loop();
                    }
                }).start();
            }
        }
        // Every message is logged, including those that match none of the branches.
        HHSoftLogUtils.e("WebSocket_Utils", "接收消息" + text);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes false here, unlike the true passed on forced sign-out.
        WebSocketManager.getInstance().close(false);
    }


}
