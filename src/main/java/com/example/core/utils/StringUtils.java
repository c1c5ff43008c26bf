/*
 * Static helpers for text: one puts an icon in front of a string, two return address strings (one
 * shortened by a character), and one labels and colors a TextView from a start and end time and
 * returns a state code. The icon helper relies on the nested span class to center the drawable on
 * the text line. The time helper reads the current time through TimeUtils on each call.
 */
package com.example.core.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

public class StringUtils {
    public static SpannableStringBuilder getSpannableText(Context context, String texts, int drawable) {
        // The single space is a placeholder. The image span covers index 0 to 1, so the icon
        // replaces the space and the given text follows unchanged.
        String tag = " ";
        StringBuilder builder = new StringBuilder();
        builder.append(tag);
        builder.append(texts);

        SpannableStringBuilder spannableString = new SpannableStringBuilder(builder.toString());

        Drawable d = context.getResources().getDrawable(drawable);
        // ImageSpan needs bounds to size the drawable, and the top edge must be at 0 because
        // draw() halves bounds.bottom as the height.
        d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
        ImageSpan span = new CenterAlignImageSpan(d);
        spannableString.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    static class CenterAlignImageSpan extends ImageSpan {

        public CenterAlignImageSpan(Drawable b) {
            super(b);
        }

        public CenterAlignImageSpan(Bitmap b) {
            super(b);
        }

        public void draw(Canvas canvas,
                         CharSequence text,
                         int start,
                         int end, float x,
                         int top, int y,
                         int bottom,
                         Paint paint) {
            Drawable drawable = getDrawable();
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            // Midpoint of the glyph box minus half the drawable height. For example, y=100,
            // ascent=-30 and descent=8 give (108+70)/2=89, so a 20px tall drawable is drawn from
            // 79.
            int transY = (((y + fm.descent) + (y + fm.ascent)) / 2)
                    - (drawable.getBounds().bottom / 2);

            // save and restore keep this translation from shifting whatever is drawn later on the
            // same canvas.
            canvas.save();
            canvas.translate(x, transY);
            drawable.draw(canvas);
            canvas.restore();

        }
    }

    public static String getProvice(String address) {
        // If the character appears anywhere, the last character is dropped, whichever it is. A
        // null address throws.
        if (address.contains("市")) {
            address = address.substring(0, address.length() - 1);
        }
        LogUtils.e("###截取的provice" + address);
        return address;
    }

    public static String getCity(Context context,String address) {
        return address;
    }
    public static int setHomeLiveState(String startTime, String endTime, TextView textView) {

        long millisSinceStart = TimeUtils.getMillisecondMinus(startTime, TimeUtils.getCurrentTimeStr());
        long millisSinceEnd = TimeUtils.getMillisecondMinus(endTime, TimeUtils.getCurrentTimeStr());

        int liveState;
        String value;
        int color;
        //参考时间毫秒差 <=0 表示尚未开始直播
        if (millisSinceStart <= 0) {
            //距开始不足三天， 提示即将开始
            if (Math.abs(millisSinceStart) < 3 * 24 * 3600 * 1000) {
                // Three days is 259,200,000 ms, which still fits in int. Both branches before the
                // start return 1, the same code as a stream in progress, so callers can tell them
                // apart only by the text and color.
                liveState = 1;
                color = Color.parseColor("#f43c4b");
                value = "即将开始: " + TimeUtils.getDateFromDateAndTime(startTime);
            } else {
                liveState = 1;
                color = Color.parseColor("#1765f8");
                value = "直播时间: " + TimeUtils.getDateFromDateAndTime(endTime);
            }
        } else if (millisSinceEnd > 0) {
            // Only this branch returns 3.
            liveState = 3;
            color = Color.parseColor("#9ca0ac");
            value = TimeUtils.getDateFromDateAndTime(endTime);
        } else {
            liveState = 1;
            color = Color.parseColor("#14c77d");
            value = "正在直播...";
        }

        textView.setText(value);
        textView.setTextColor(color);
        return liveState;
    }
}
