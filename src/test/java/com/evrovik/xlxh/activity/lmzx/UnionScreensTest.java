package com.evrovik.xlxh.activity.lmzx;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrovik.xlxh.Backend;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.lmzx.lmzc.LMZCActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The union's own screens, started as the app starts them, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class UnionScreensTest {
    @ClassRule
    public static final Backend backend = new Backend();

    @Test
    public void charterPageShowsItsRows() {
        LMZCActivity charter = Robolectric.buildActivity(LMZCActivity.class).setup().get();
        Backend.idle();
        assertEquals("联盟章程", ((TextView) charter.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView recycler = charter.findViewById(R.id.recycler);
        assertEquals(3, recycler.getChildCount());
    }
}
