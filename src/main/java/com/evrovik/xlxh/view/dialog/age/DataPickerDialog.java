/*
 * Builder collects the items, a start index, a text size and a listener. create() inflates
 * dialog_data_picker, fills its LoopView and wires the buttons. The wheel's onItemSelect keeps the
 * latest index in a local holder that the confirm click reads. The reported item is therefore the
 * last one the wheel announced, or the start index if it never moved.
 */
package com.evrovik.xlxh.view.dialog.age;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.evrovik.xlxh.R;
import com.evrovik.xlxh.view.dialog.age.listener.LoopListener;
import com.evrovik.xlxh.view.dialog.age.loop.LoopView;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog with one wheel (LoopView) over a list of strings; "确定" reports the item the wheel
 * stands on, "取消" only closes. Built with Builder.
 */
public class DataPickerDialog extends Dialog {

    public DataPickerDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public interface OnDataSelectedListener {
        void onDataSelected(String data, int position);
    }

    public static class Builder {
        private final Context context;
        /**
         * Holds its own copy. setData clears and refills it, so later changes to the caller's list
         * don't reach the builder.
         */
        private final List<String> data = new ArrayList<>();
        private int selection;
        /**
         * In sp; the wheel's own default is also 16.
         */
        private int textSize = 16;
        private OnDataSelectedListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Text size of the wheel, in sp.
         */
        public Builder setTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder setData(List<String> data) {
            this.data.clear();
            this.data.addAll(data);
            return this;
        }

        public Builder setSelection(int selection) {
            this.selection = selection;
            return this;
        }

        public Builder setOnDataSelectedListener(OnDataSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Each call builds a new dialog. The confirm handler reads the builder's data and listener
         * fields at click time, not at create time.
         */
        public DataPickerDialog create() {
            final DataPickerDialog dialog = new DataPickerDialog(context, R.style.dialog_center);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_data_picker, null);
            LoopView loopData = view.findViewById(R.id.loop_data);
            // A one-element array, so the anonymous listeners can change it. The start is clamped
            // into the list: selection 9 over 5 items gives 4, and -2 gives 0. An empty list also
            // gives 0, because min yields -1 and max lifts it.
            final int[] selected = {Math.max(0, Math.min(selection, data.size() - 1))};
            loopData.setTextSize(textSize);
            loopData.setArrayList(data);
            loopData.setPosition(selected[0]);
            loopData.setLoopListener(new LoopListener() {
                @Override
                public void onItemSelect(int position) {
                    selected[0] = position;
                }

                @Override
                public void onMoveStart() {
                }
            });
            view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty list skips the callback, since data.get(0) would fail on it. Both
                    // buttons close the dialog either way.
                    if (listener != null && !data.isEmpty()) {
                        listener.onDataSelected(data.get(selected[0]), selected[0]);
                    }
                    dialog.dismiss();
                }
            });
            dialog.setContentView(view);
            dialog.getWindow().setWindowAnimations(R.style.main_menu_animstyle);
            // Despite the centred theme, the window sits at the bottom and fills the screen's
            // width.
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(lp);
            return dialog;
        }
    }
}
