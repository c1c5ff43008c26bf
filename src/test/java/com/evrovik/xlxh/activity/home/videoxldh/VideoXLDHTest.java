/*
 * Checks the video screen against the Backend rule's server. Each test opens the screen through
 * open, which waits until the title from the details reply is shown. The collect test checks the
 * server's favourite state before and after a login. The intro test follows the started Intent
 * into HospIntroduceActivity, then builds that page again from a hand-made bean. The landscape
 * test checks which keys the player takes.
 */
package com.evrovik.xlxh.activity.home.videoxldh;

import static com.evrovik.xlxh.Backend.idle;
import static com.evrovik.xlxh.Backend.settle;
import static com.evrovik.xlxh.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrovik.xlxh.Backend;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.home.videoxldh.intro.HospIntroduceActivity;
import com.evrovik.xlxh.activity.launcher.login.LoginActivity;
import com.evrovik.xlxh.bean.response.XLDHVideoDetailsBean;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The older XLDH video screen: collecting the video, and the hospital introduction it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoXLDHTest {
    /**
     * Being static and a ClassRule, one Backend serves every test in the class, from before the
     * first test to after the last.
     */
    @ClassRule
    public static final Backend backend = new Backend();

    /**
     * Returns the text of the TextView with that id in the activity.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The controller is returned instead of the activity so a test can drive the lifecycle, as the
     * collect test does with pause and resume.
     */
    private static ActivityController<VideoXLDHActivity> open(String videoId, String title) throws Exception {
        ActivityController<VideoXLDHActivity> controller = Robolectric.buildActivity(VideoXLDHActivity.class,
                new Intent().putExtra("videoId", videoId)).setup();
        waitFor(() -> title.equals(text(controller.get(), R.id.title)));
        return controller;
    }

    @Test
    public void collectAsksForLoginThenMakesTheVideoAFavourite() throws Exception {
        ActivityController<VideoXLDHActivity> controller = open("501", "急性心梗的介入治疗");
        VideoXLDHActivity video = controller.get();
        // The screen hides the player's collect button; its click still runs the collect.
        video.findViewById(R.id.tv_collect).performClick();
        // With no login, collect starts LoginActivity instead of sending a request.
        assertEquals(LoginActivity.class.getName(), shadowOf(video).getNextStartedActivity().getComponent().getClassName());
        // settle runs any outstanding work, so a late collect request would already have reached
        // the server before the check.
        settle();
        // The server still has no favourite for user 10000.
        assertFalse(backend.server().isVideoFavorite("10000", "501"));

        // The login uses the same user id the server is checked for.
        Backend.logIn("10000", "测试用户", "13900000000");
        // Pause and resume mirror the screen coming back after the login page.
        controller.pause().resume();
        video.findViewById(R.id.tv_collect).performClick();
        // The second collect reaches the server and marks video 501 as a favourite.
        waitFor(() -> backend.server().isVideoFavorite("10000", "501"));
    }

    @Test
    public void introOpensWithTheVideosHospitalAndExperts() throws Exception {
        VideoXLDHActivity video = open("502", "小儿肺炎的规范诊治").get();
        video.findViewById(R.id.tv_intro).performClick();
        Intent toIntro = shadowOf(video).getNextStartedActivity();
        assertEquals(HospIntroduceActivity.class.getName(), toIntro.getComponent().getClassName());

        // Built from the recorded Intent, the intro page gets exactly the extras the video screen
        // put in.
        HospIntroduceActivity intro = Robolectric.buildActivity(HospIntroduceActivity.class, toIntro).setup().get();
        idle();
        assertEquals("小儿肺炎的规范诊治", text(intro, R.id.tv_title_introduce));
        assertEquals("领衔单位：星火儿童医院", text(intro, R.id.tv_hospital));
        assertEquals("星火儿童医院", text(intro, R.id.tv_hosp_title));
        assertEquals("参与专家：刘芳", text(intro, R.id.tv_experts));
        // One expert row, matching "刘芳".
        assertEquals(1, ((RecyclerView) intro.findViewById(R.id.recycler)).getAdapter().getItemCount());

        // doctor ids without their doctor list: the page still opens, with no experts
        XLDHVideoDetailsBean bean = new XLDHVideoDetailsBean();
        bean.setM_Title("无专家");
        bean.setM_DoctorIDList("1");
        intro = Robolectric.buildActivity(HospIntroduceActivity.class, new Intent().putExtra("intro", bean)).setup().get();
        idle();
        assertEquals("无专家", text(intro, R.id.tv_title_introduce));
        // Without a doctor list the expert list has no rows.
        assertEquals(0, ((RecyclerView) intro.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    @Test
    public void inLandscapeOnlyTheBackKeyIsTakenByThePlayer() throws Exception {
        // "+land" adds landscape before the activity is built.
        RuntimeEnvironment.setQualifiers("+land");
        VideoXLDHActivity video = open("501", "急性心梗的介入治疗").get();
        // Volume up is left to the system, while back is taken by the player and the screen stays
        // open.
        assertFalse(video.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertTrue(video.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(video.isFinishing());
    }
}
