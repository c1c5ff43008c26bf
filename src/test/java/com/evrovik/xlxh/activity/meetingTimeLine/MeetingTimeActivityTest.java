/*
 * Builds the conference timeline activity on its own, on a fixed 360x640dp xhdpi screen, and
 * checks its title and that its adapter holds ten items. The class has no Backend rule and calls
 * only Backend.idle().
 */
package com.evrovik.xlxh.activity.meetingTimeLine;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrovik.xlxh.Backend;
import com.evrovik.xlxh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The conference timeline started on its own (nothing in the app opens it yet).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MeetingTimeActivityTest {

    @Test
    public void itShowsItsTitleAndRows() {
        MeetingTimeActivity page = Robolectric.buildActivity(MeetingTimeActivity.class).setup().get();
        Backend.idle();
        assertEquals("大会时间轴", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // The adapter's item count does not depend on how many rows fit the screen, unlike a count
        // of laid-out child views.
        assertEquals(10, ((RecyclerView) page.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }
}
