/*
 * Robolectric tests that drive the meeting course-ware screen against the shared Backend rule. The
 * first test opens meeting 1 and finds two rows. Tapping the image row must start the photo viewer
 * with a one-element URL array. Tapping the document row must start the reader, which is then
 * built from that intent, downloads the file into its cache and reports full progress. The second
 * test opens an unknown meeting and checks that the server's toast appears while the list stays on
 * screen.
 */
package com.evrovik.xlxh.activity.yzdhDetails.courseWare;

import static com.evrovik.xlxh.Backend.screenshot;
import static com.evrovik.xlxh.Backend.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.evrovik.xlxh.Backend;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.common.photoView.PhotoViewActivity;
import com.evrovik.xlxh.activity.tbsReader.TbsReaderActivity;
import com.evrovik.xlxh.util.tbsReader.FileUtil;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/**
 * A meeting's course ware against the backend stand-in (meeting 1: a PDF and an image).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MeetingCourseWareTest {
    /**
     * A static class rule, so one Backend serves both tests and any state it stores carries from
     * one test to the next.
     */
    @ClassRule
    public static final Backend backend = new Backend();

    /**
     * Finds the row by its visible tv_title text rather than by position, so the tests do not
     * depend on the order the server returns the two items in.
     */
    private static RecyclerView.ViewHolder row(RecyclerView list, String name) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (name.equals(((TextView) row.itemView.findViewById(R.id.tv_title)).getText().toString())) {
                return row;
            }
        }
        // Reached only after every adapter position was checked without a match.
        throw new AssertionError("no row " + name);
    }

    @Test
    public void anImageOpensTheViewerAndADocumentDownloadsIntoTheReader() throws Exception {
        // MEET_ID selects the meeting the page requests; MEET_TITLE is only passed along with it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeetingCourseWareActivity.class)
                .putExtra("MEET_ID", "1").putExtra("MEET_TITLE", "2024杏林院长大会");
        MeetingCourseWareActivity page = Robolectric.buildActivity(MeetingCourseWareActivity.class, intent).setup().get();
        RecyclerView list = page.findViewById(R.id.recycler);
        // Two rows are expected: the PDF and the image that meeting 1 holds.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        screenshot(page, "meeting-course-ware");

        row(list, "医院运营数据图").itemView.performClick();
        // getNextStartedActivity consumes the recorded intent, so the later call at the document
        // row sees only the reader's intent.
        Intent toViewer = shadowOf(page).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), toViewer.getComponent().getClassName());
        assertArrayEquals(new String[]{"http://app.example/media/courseware2.png"},
                toViewer.getStringArrayExtra("IMAGES_URL"));

        row(list, "智慧医院建设白皮书").itemView.performClick();
        Intent toReader = shadowOf(page).getNextStartedActivity();
        assertEquals(TbsReaderActivity.class.getName(), toReader.getComponent().getClassName());
        // The reader is built from the captured intent, so it receives exactly the extras the
        // course-ware page put there.
        TbsReaderActivity reader = Robolectric.buildActivity(TbsReaderActivity.class, toReader).setup().get();
        NumberProgressBar progress = reader.findViewById(R.id.number_progress_bar);
        waitFor(() -> progress.getProgress() == 100);
        // The reader saves the download under its cache path with the name aa.pdf, so the test
        // looks for that name.
        File file = new File(FileUtil.getCachePath(reader), "aa.pdf");
        waitFor(file::exists);
        // Reads the whole file and checks for the standard PDF header bytes, which shows real
        // document bytes arrived rather than an error page.
        assertTrue(new String(Files.readAllBytes(file.toPath()), "US-ASCII").startsWith("%PDF"));
    }

    @Test
    public void aMeetingTheServerNoLongerKnowsEndsTheLoading() throws Exception {
        // Meeting 3 is one the server answers with a not-found error.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeetingCourseWareActivity.class)
                .putExtra("MEET_ID", "3").putExtra("MEET_TITLE", "院长大会");
        MeetingCourseWareActivity page = Robolectric.buildActivity(MeetingCourseWareActivity.class, intent).setup().get();
        waitFor(() -> "会议不存在".equals(ShadowToast.getTextOfLatestToast()));
        // The error is reported only by toast; the list view itself stays visible instead of being
        // swapped for another view.
        assertTrue(page.findViewById(R.id.recycler).isShown());
    }
}
