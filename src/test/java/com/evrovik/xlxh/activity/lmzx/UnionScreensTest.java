package com.evrovik.xlxh.activity.lmzx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrovik.xlxh.Backend;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.lmzx.joinlm.JoinLMActivity;
import com.evrovik.xlxh.activity.lmzx.lmzc.LMZCActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/**
 * The union's own screens, started as the app starts them, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class UnionScreensTest {
    @ClassRule
    public static final Backend backend = new Backend();

    @Before
    public void letClicksThrough() throws Exception {
        // ButterKnife drops clicks until a post made by the last click has run; a test that ended
        // straight after a click leaves that post unrun, so clicks are let through again here.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @Test
    public void charterPageShowsItsRows() {
        LMZCActivity charter = Robolectric.buildActivity(LMZCActivity.class).setup().get();
        Backend.idle();
        assertEquals("联盟章程", ((TextView) charter.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView recycler = charter.findViewById(R.id.recycler);
        assertEquals(3, recycler.getChildCount());
    }

    private static JoinLMActivity fillJoinForm(String name, String phone, String unit) {
        JoinLMActivity join = Robolectric.buildActivity(JoinLMActivity.class).setup().get();
        ((EditText) join.findViewById(R.id.edit_unit)).setText(unit);
        ((EditText) join.findViewById(R.id.edit_name)).setText(name);
        ((EditText) join.findViewById(R.id.edit_phone)).setText(phone);
        ((EditText) join.findViewById(R.id.edit_email)).setText("join@example.com");
        return join;
    }

    @Test
    public void joiningSendsTheFormAndTheStandInKeepsIt() throws Exception {
        JoinLMActivity join = fillJoinForm("张医生", "13812340000", "南山社区医院");
        join.findViewById(R.id.tv_province).performClick();
        Backend.idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((ListView) picker.findViewById(R.id.list_province)).performItemClick(null, 2, 2);
        ((ListView) picker.findViewById(R.id.list_city)).performItemClick(null, 1, 1);
        picker.findViewById(R.id.tv_city_confirm).performClick();
        assertEquals("广东省深圳市福田区", ((TextView) join.findViewById(R.id.tv_province)).getText().toString());

        join.findViewById(R.id.tv_submit).performClick();
        Backend.waitFor(join::isFinishing);
        assertEquals("加入成功", ShadowToast.getTextOfLatestToast());

        // the stand-in stored the application: the same unit is refused the second time
        JoinLMActivity again = fillJoinForm("李医生", "13812340001", "南山社区医院");
        again.findViewById(R.id.tv_submit).performClick();
        Backend.waitFor(() -> "该单位已申请".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }

    @Test
    public void joiningWithAnEmptyNameIsRefusedByTheScreen() throws Exception {
        JoinLMActivity join = fillJoinForm("  ", "13812340002", "北岭社区医院");
        TextView submit = join.findViewById(R.id.tv_submit);
        assertFalse(submit.isSelected());
        submit.performClick();
        Backend.settle();
        assertFalse(join.isFinishing());
        assertEquals(null, ShadowToast.getTextOfLatestToast());

        ((EditText) join.findViewById(R.id.edit_name)).setText("王医生");
        assertTrue(submit.isSelected());
    }
}
