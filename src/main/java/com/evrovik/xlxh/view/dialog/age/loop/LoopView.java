/*
 * Draws the items around positon, offset by totalScrollY, with the middle slot between two
 * separator lines. Touches go to a GestureDetector. onDown stops any running Timer, onScroll adds
 * the drag to totalScrollY, and onFling starts a LoopTimerTask every 20 ms. Only one Timer runs at
 * a time; it is held in timer and cleared through cancelTimer. getSelectItem turns the scroll into
 * a list index.
 */
package com.evrovik.xlxh.view.dialog.age.loop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.evrovik.xlxh.view.dialog.age.listener.LoopListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * A wheel of text items. totalScrollY is the scroll in pixels from the item at positon; one item is
 * lineSpacing * textHeight high. A drag moves the wheel, a fling runs LoopTimerTask, and the wheel
 * then settles on an item with SmoothScrollTimerTask, after which the listener gets the selected
 * index.
 */
public class LoopView extends View {
    /**
     * The number of slots the wheel sizes itself for when its height isn't fixed.
     */
    private static final int VISIBLE_ITEMS = 7;

    LoopListener loopListener;
    Handler handler;
    /**
     * Pixels. Positive values scroll towards later items, and setPosition resets it to 0.
     */
    int totalScrollY;
    /**
     * When true, indices wrap round the list. When false, scrolling is clamped between the first
     * and last item.
     */
    boolean isLoop;
    int positon;
    List arrayList = new ArrayList();
    /**
     * A slot is twice the text height: with a 20 px text line, each item is 40 px high.
     */
    float lineSpacing = 2.0F;
    float textHeight;

    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintLine = new Paint();
    private final GestureDetector gestureDetector;
    private Timer timer;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler = new MessageHandler(this);
        paintCenter.setColor(Color.parseColor("#333333"));
        paintOuter.setColor(Color.parseColor("#AFAFAF"));
        paintLine.setColor(Color.parseColor("#DDDDDD"));
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintOuter.setTextAlign(Paint.Align.CENTER);
        // Also sets textHeight, which itemHeight needs before the first measure.
        setTextSize(16);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A new touch stops a fling or settle in progress, so the wheel halts under the
                // finger.
                cancelTimer();
                if (loopListener != null) loopListener.onMoveStart();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                totalScrollY += (int) distanceY;
                if (!isLoop) {
                    // Example: with positon 2, 5 items and 40 px slots, the scroll is held in
                    // -80..80, so the middle shows item 0 at one end and item 4 at the other.
                    totalScrollY = (int) Math.max(-positon * itemHeight(),
                            Math.min((arrayList.size() - 1 - positon) * itemHeight(), totalScrollY));
                }
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // An earlier task is cancelled first so two timers never move the wheel together.
                // The new timer runs the task at once and then every 20 ms, and the task is given
                // that timer.
                cancelTimer();
                timer = new Timer();
                timer.schedule(new LoopTimerTask(LoopView.this, velocityY, timer), 0L, 20L);
                return true;
            }
        });
    }

    /**
     * Text size in sp.
     */
    public void setTextSize(float size) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        paintCenter.setTextSize(px);
        paintOuter.setTextSize(px);
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        // ascent is negative, so this is the full line height. requestLayout follows because the
        // measured height depends on it.
        textHeight = fm.descent - fm.ascent;
        requestLayout();
        invalidate();
    }

    public void setArrayList(List<String> list) {
        arrayList = new ArrayList(list);
        invalidate();
    }

    /**
     * The item shown in the middle, before any scroll.
     */
    public void setPosition(int position) {
        // Resetting the scroll makes the selected index exactly position.
        positon = position;
        totalScrollY = 0;
        invalidate();
    }

    public void setLoopListener(LoopListener listener) {
        loopListener = listener;
    }

    private float itemHeight() {
        return lineSpacing * textHeight;
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            // Clearing the field matters, because onTouchEvent starts a settle on release only
            // when timer is null.
            timer = null;
        }
    }

    static int getSelectItem(LoopView loopView) {
        int size = loopView.arrayList.size();
        if (size == 0) return 0;
        // Example: positon 5, totalScrollY 130 and 40 px slots give 3.25, which rounds to 3, so
        // the index is 8. With 7 items, a wrapping wheel gives 1; otherwise the index is clamped
        // to 6.
        int index = loopView.positon + Math.round(loopView.totalScrollY / loopView.itemHeight());
        // The double modulo keeps negative indices in range: -1 with 7 items gives 6.
        if (loopView.isLoop) return (index % size + size) % size;
        return Math.max(0, Math.min(size - 1, index));
    }

    /**
     * After a fling or an automatic scroll: settle on the nearest item.
     */
    static void onSmoothScrollEnd(LoopView loopView) {
        loopView.cancelTimer();
        loopView.timer = new Timer();
        // The remainder keeps the sign of the scroll: 130 % 40 gives 10 and -50 % 40 gives -10.
        int offset = (int) (loopView.totalScrollY % loopView.itemHeight());
        loopView.timer.schedule(new SmoothScrollTimerTask(loopView, offset, loopView.timer), 0L, 10L);
    }

    void onItemSelected() {
        if (loopListener != null) {
            handler.post(new LoopRunnable(this));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        // GestureDetector calls onFling while it handles ACTION_UP, so after a fling timer is
        // already set and no settle starts here. A plain drag release does start one.
        if (event.getAction() == MotionEvent.ACTION_UP && timer == null) {
            onSmoothScrollEnd(this);
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without an exact height, the wheel asks for seven slots, e.g. 7 × 40 = 280 px. The width
        // comes from the spec whatever its mode.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : (int) (itemHeight() * VISIBLE_ITEMS);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = arrayList.size();
        if (size == 0) return;
        float itemH = itemHeight();
        float centerY = getHeight() / 2F;
        canvas.drawLine(0, centerY - itemH / 2, getWidth(), centerY - itemH / 2, paintLine);
        canvas.drawLine(0, centerY + itemH / 2, getWidth(), centerY + itemH / 2, paintLine);
        // Example: totalScrollY -50 with 40 px slots gives scrolled -1.25, first -2 and fraction
        // 0.75, so slot k is drawn (k - 0.75) slots from the centre.
        float scrolled = totalScrollY / itemH;
        int first = (int) Math.floor(scrolled);
        float fraction = scrolled - first;
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        // k runs from -4 to 4, one slot past the seven visible ones on each side, so a partly
        // scrolled item at an edge is still drawn.
        for (int k = -VISIBLE_ITEMS / 2 - 1; k <= VISIBLE_ITEMS / 2 + 1; k++) {
            int index = positon + first + k;
            if (isLoop) {
                index = (index % size + size) % size;
            } else if (index < 0 || index >= size) {
                continue;
            }
            float y = centerY + (k - fraction) * itemH;
            // Moving the baseline by half of ascent plus descent centres the text vertically on y.
            float baseline = y - (fm.ascent + fm.descent) / 2;
            // Only the slot within half an item of the centre gets the dark paint. In the example,
            // k = 1 gives 0.25, so item positon - 1 is drawn dark.
            canvas.drawText(String.valueOf(arrayList.get(index)), getWidth() / 2F, baseline,
                    Math.abs(k - fraction) < 0.5F ? paintCenter : paintOuter);
        }
    }
}
