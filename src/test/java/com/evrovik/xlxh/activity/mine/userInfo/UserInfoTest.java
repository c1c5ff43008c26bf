/*
 * Tests UserInfoActivity as reached from the mine tab. openFromMine opens MainActivity's mine
 * fragment through openMine, drains any starts already recorded, taps the user-info entry, waits
 * for the start intent and builds the screen from it, so the screen gets the extras the fragment
 * sets. Native graphics and a fixed 360×640dp xhdpi screen give real view sizes, which drag needs
 * to turn item counts into pixels on the age wheel. The tests cover saving name, gender and age; a
 * portrait upload; uploads failing offline and with status 500; and name refusals with the
 * leave-without-saving dialog.
 */
package com.evrovik.xlxh.activity.mine.userInfo;

import static com.evrovik.xlxh.Backend.idle;
import static com.evrovik.xlxh.Backend.logIn;
import static com.evrovik.xlxh.Backend.settle;
import static com.evrovik.xlxh.Backend.waitFor;
import static com.evrovik.xlxh.fragment.mine.MineFragmentTest.openMine;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evrovik.xlxh.Backend;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.MainActivity;
import com.evrovik.xlxh.bean.response.UserInfoBean;
import com.evrovik.xlxh.fragment.mine.MineFragment;
import com.evrovik.xlxh.view.dialog.DialogGender;
import com.evrovik.xlxh.view.dialog.DialogTwoBtn;
import com.evrovik.xlxh.view.dialog.age.DataPickerDialog;
import com.example.core.contant.Constant;
import com.example.core.utils.SharePreferenceUtil;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The profile screen opened from the mine tab with "getuserinfo": name, gender (DialogGender), age
 * (DataPickerDialog's wheel) and portrait (picked, compressed, "uploadimg") saved with
 * "chuserinfo", seen again on reopening; the name checks and the unsaved-changes question.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class UserInfoTest {
    @ClassRule
    public static final Backend backend = new Backend();

    private static UserInfoActivity openFromMine() throws Exception {
        // A one-element array lets openMine hand back the MainActivity it builds.
        MainActivity[] main = new MainActivity[1];
        MineFragment mine = openMine(main);
        // getNextStartedActivity pops one entry per call, so the loop ends only when the queue is
        // empty. Otherwise an earlier start would be taken for the user-info one.
        while (shadowOf(main[0]).getNextStartedActivity() != null) {
            // earlier screens' starts (the picture picker) are not this one
        }
        mine.getView().findViewById(R.id.tv_user_info).performClick();
        Intent[] intent = new Intent[1];
        // The start may follow a request, so the intent is captured inside the condition. It is
        // stored into the array because a lambda cannot assign a captured local.
        waitFor(() -> (intent[0] = shadowOf(main[0]).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(UserInfoActivity.class, intent[0]).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * idle after every tap makes sure dialogs and texts set by the handler are in place before the
     * next line reads them.
     */
    private static void click(View view) {
        view.performClick();
        idle();
    }

    /** Drags the wheel up by the given number of items, slowly enough not to fling. */
    private static void drag(View wheel, int items) {
        // The item height is taken as a seventh of the wheel. For example, a 700px wheel gives
        // 100px per item, so items = 2 moves the finger 200px up.
        float itemHeight = wheel.getHeight() / 7F;
        float x = wheel.getWidth() / 2F, y = wheel.getHeight() / 2F;
        // All three events share one down time. The move comes a second after it and the up two
        // seconds later, at the same point as the move, so the release adds no distance.
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, x, y - items * itemHeight, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 3000, MotionEvent.ACTION_UP, x, y - items * itemHeight, 0));
    }

    @Test
    public void changedNameGenderAndAgeShowAfterReopening() throws Exception {
        logIn("10000", "杏林小助手", "13900000000");
        UserInfoActivity info = openFromMine();
        // These are the starting values that the reopened screen must show replaced.
        assertEquals("杏林小助手", text(info, R.id.edit_name));
        assertEquals("男", text(info, R.id.tv_gender));
        assertEquals("30", text(info, R.id.tv_age));

        ((EditText) info.findViewById(R.id.edit_name)).setText("杏林新名");
        click(info.findViewById(R.id.frame_gender));
        Dialog gender = ShadowDialog.getLatestDialog();
        assertTrue(gender instanceof DialogGender);
        click(gender.findViewById(R.id.tv_girl));
        // Picking an option closes the gender dialog by itself and writes the choice straight into
        // tv_gender.
        assertFalse(gender.isShowing());
        assertEquals("女", text(info, R.id.tv_gender));

        click(info.findViewById(R.id.frame_age));
        Dialog age = ShadowDialog.getLatestDialog();
        assertTrue(age instanceof DataPickerDialog);
        // Dragging two items up moves the wheel from 30 to 32. settle lets the scroll come to rest
        // so that confirm reads the final item.
        drag(age.findViewById(R.id.loop_data), 2);
        settle();
        click(age.findViewById(R.id.tv_confirm));
        assertEquals("32", text(info, R.id.tv_age));

        // tv_right saves, and the screen finishes only after the server accepts, hence the wait.
        click(info.findViewById(R.id.tv_right));
        waitFor(info::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // The second open goes through the mine tab again, so the values must come back from the
        // server rather than from the first screen's fields.
        UserInfoActivity again = openFromMine();
        assertEquals("杏林新名", text(again, R.id.edit_name));
        assertEquals("女", text(again, R.id.tv_gender));
        assertEquals("32", text(again, R.id.tv_age));
    }

    /** Taps the portrait and "choose photo", and answers the picker with a small PNG. */
    private static void pickPortrait(UserInfoActivity info) throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "portrait.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==", 0));
        }
        click(info.findViewById(R.id.lin_portrait));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_choose_photo));
        // Same for-result exchange as in the feedback test: the start is read from the for-result
        // queue and answered with the file's URI.
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    @Test
    public void aChosenPortraitIsUploadedSavedAndStored() throws Exception {
        logIn("10002", "李护士", "13900000002");
        UserInfoActivity info = openFromMine();
        pickPortrait(info);
        // imgUrl can hold a value before the pick (the failure test keeps it as the old portrait),
        // so the wait also needs the uploads prefix to see that this upload has landed.
        waitFor(() -> info.imgUrl != null && info.imgUrl.startsWith("http://api.example/uploads/"));

        click(info.findViewById(R.id.tv_right));
        waitFor(info::isFinishing);
        // The saved URL must reach both the stored U_PORTRAIT and the bean that the mine tab puts
        // into the next open's USER_INFO_BEAN extra.
        assertEquals(info.imgUrl, SharePreferenceUtil.get(info, Constant.U_PORTRAIT, ""));
        assertEquals(info.imgUrl, ((UserInfoBean.DataBean) openFromMine().getIntent()
                .getSerializableExtra(Constant.USER_INFO_BEAN)).getM_FaceImgURL());
    }

    @Test
    public void aPortraitThatFailsToUploadSaysSo() throws Exception {
        logIn("10002", "李护士", "13900000002");
        UserInfoActivity info = openFromMine();
        String portrait = info.imgUrl;
        // Two rounds: 0 takes the backend offline, and 500 makes the server answer with that
        // status. Each round waits until one more toast has been shown than when it began.
        for (int answer : new int[] {0, 500}) {
            int toasts = ShadowToast.shownToastCount();
            if (answer == 0) backend.offline(); else backend.server().failWith(answer);
            try {
                pickPortrait(info);
                waitFor(() -> ShadowToast.shownToastCount() > toasts);
            } finally {
                backend.online();
                backend.server().failWith(0);
            }
        }
        // Only the latest toast, from the 500 round, is checked by text. imgUrl must still be the
        // portrait it held when the screen opened.
        assertEquals("图片上传失败", ShadowToast.getTextOfLatestToast());
        assertEquals(portrait, info.imgUrl);
    }

    @Test
    public void refusesEmptyOrTakenNamesAndAsksBeforeDroppingChanges() throws Exception {
        logIn("10001", "王医生", "13900000001");
        UserInfoActivity info = openFromMine();
        EditText name = info.findViewById(R.id.edit_name);
        // A single space is refused as empty, so the name counts as blank after trimming.
        name.setText(" ");
        click(info.findViewById(R.id.tv_right));
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        // This refusal is read straight after the click's idle, while the next name's refusal
        // arrives later and needs waitFor.
        name.setText("杏林星火王医生");
        click(info.findViewById(R.id.tv_right));
        assertEquals("该用户名已被注册", ShadowToast.getTextOfLatestToast());
        // reset clears the recorded toasts, so the wait below can only be met by a toast from the
        // next save, not by the one just asserted.
        ShadowToast.reset();
        name.setText("李护士");
        click(info.findViewById(R.id.tv_right));
        waitFor(() -> "该用户名已被注册".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(info.isFinishing());

        // With unsaved edits, back opens a two-button dialog instead of finishing, and only its
        // confirm closes the screen.
        click(info.findViewById(R.id.ib_left));
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice instanceof DialogTwoBtn && notice.isShowing());
        assertFalse(info.isFinishing());
        click(((DialogTwoBtn) notice).getTvConfirm());
        assertTrue(info.isFinishing());
    }
}
