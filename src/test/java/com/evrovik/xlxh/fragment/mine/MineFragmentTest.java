/*
 * Tests the last tab of MainActivity. openMine builds the activity, clicks the last child of the
 * tab bar and returns the visible MineFragment, handing the activity back through a one-element
 * array. Logged out, the name shows the login prompt and both the header and the collect entry
 * start LoginActivity. Logged in, the stored name shows, and the user info entry waits for a
 * profile request before starting UserInfoActivity with the profile bean. Each other entry starts
 * its own screen.
 */
package com.evrovik.xlxh.fragment.mine;

import static com.evrovik.xlxh.Backend.idle;
import static com.evrovik.xlxh.Backend.logIn;
import static com.evrovik.xlxh.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evrovik.xlxh.Backend;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.MainActivity;
import com.evrovik.xlxh.activity.launcher.login.LoginActivity;
import com.evrovik.xlxh.activity.mine.circles.MyCirclesActivity;
import com.evrovik.xlxh.activity.mine.collect.MyCollectActivity;
import com.evrovik.xlxh.activity.mine.message.MessageActivity;
import com.evrovik.xlxh.activity.mine.setting.SettingActivity;
import com.evrovik.xlxh.activity.mine.userInfo.UserInfoActivity;
import com.evrovik.xlxh.bean.response.UserInfoBean;
import com.example.core.contant.Constant;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The mine tab, last of the main screen's tabs: the stored name, login when logged out, and its
 * entries, the user info one with the profile from "getuserinfo".
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MineFragmentTest {
    @ClassRule
    public static final Backend backend = new Backend();

    /** The main screen with its last tab, mine, chosen. */
    public static MineFragment openMine(MainActivity[] main) {
        main[0] = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        ViewGroup tabs = main[0].findViewById(R.id.lin_tab);
        // Relies on mine being the last child of lin_tab.
        tabs.getChildAt(tabs.getChildCount() - 1).performClick();
        idle();
        for (Fragment fragment : main[0].getSupportFragmentManager().getFragments()) {
            // The fragment manager can hold other tabs' fragments; only a visible MineFragment
            // counts.
            if (fragment instanceof MineFragment && fragment.isVisible()) {
                return (MineFragment) fragment;
            }
        }
        throw new AssertionError("the last tab is not the mine tab");
    }

    /**
     * Returns null if the click started no activity.
     */
    private static Intent click(MainActivity main, MineFragment mine, int id) {
        mine.getView().findViewById(id).performClick();
        idle();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void loggedOutTheHeaderLogsIn() {
        MainActivity[] main = new MainActivity[1];
        MineFragment mine = openMine(main);
        assertEquals("点击登录", ((TextView) mine.getView().findViewById(R.id.tv_name)).getText().toString());
        assertEquals(LoginActivity.class.getName(), click(main[0], mine, R.id.lin_user).getComponent().getClassName());
        // While logged out, the collect entry also goes to login instead of its own screen.
        assertEquals(LoginActivity.class.getName(), click(main[0], mine, R.id.tv_collect).getComponent().getClassName());
    }

    @Test
    public void loggedInTheEntriesOpenTheirScreens() throws Exception {
        logIn("10001", "王医生", "13900000001");
        MainActivity[] main = new MainActivity[1];
        MineFragment mine = openMine(main);
        assertEquals("王医生", ((TextView) mine.getView().findViewById(R.id.tv_name)).getText().toString());

        mine.getView().findViewById(R.id.tv_user_info).performClick();
        Intent[] toUserInfo = new Intent[1];
        // getNextStartedActivity pops the intent, so it is stored on the same poll that sees it; a
        // second call would return null. The array lets the lambda assign it.
        waitFor(() -> (toUserInfo[0] = shadowOf(main[0]).getNextStartedActivity()) != null);
        assertEquals(UserInfoActivity.class.getName(), toUserInfo[0].getComponent().getClassName());
        UserInfoBean.DataBean profile = (UserInfoBean.DataBean) toUserInfo[0].getSerializableExtra(Constant.USER_INFO_BEAN);
        assertEquals("王医生", profile.getM_Name());
        // The age comes from the server's profile; logIn does not supply it.
        assertEquals("42", profile.getM_Age());

        assertEquals(MyCollectActivity.class.getName(), click(main[0], mine, R.id.tv_collect).getComponent().getClassName());
        assertEquals(MyCirclesActivity.class.getName(), click(main[0], mine, R.id.tv_circles).getComponent().getClassName());
        assertEquals(MessageActivity.class.getName(), click(main[0], mine, R.id.tv_message).getComponent().getClassName());
        assertEquals(SettingActivity.class.getName(), click(main[0], mine, R.id.tv_setting).getComponent().getClassName());
    }
}
