package com.raltarel.raltarel_car.view.fragment.home;

import android.content.Intent;
import android.widget.RadioGroup;

import com.raltarel.raltarel_car.Backend;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.app.MyApplication;
import com.raltarel.raltarel_car.bean.SharedPreferencesConstantBean;
import com.raltarel.raltarel_car.utils.UserInfoUtils;
import com.raltarel.raltarel_car.view.activity.car.HomeActivity;
import com.raltarel.raltarel_car.view.activity.car.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class User_FragmentTest {

    @Test
    public void anExpiredSessionSendsTheUserToLogin() {
        Backend.reset();
        SharedPreferencesConstantBean stale = Backend.login();
        Backend.login();
        // this phone still holds the token the second login ended
        UserInfoUtils.saveLoginInfo(MyApplication.getAppContext(), stale);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();

        ((RadioGroup) activity.findViewById(R.id.main_bottom_group)).getChildAt(2).performClick();
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        assertEquals(activity.getString(R.string.please_sign_in), ShadowToast.getTextOfLatestToast());
        assertFalse(UserInfoUtils.isLogin(activity));
    }
}
