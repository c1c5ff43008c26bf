/*
 * Shows an update prompt from the pop_update layout, listing the given strings one per row. The
 * confirm button reports 1 and the cancel button reports 0 through the Callback. Only cancel
 * closes the dialog, so after confirm the caller can call setProgressStart to swap the button row
 * for a progress bar and percentage label. When isForce is true the cancel button is hidden. Key
 * events are forwarded to the owning Activity.
 */
package com.evrovik.xlxh.util.download;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evrovik.xlxh.R;

public class ConfirmDialog extends Dialog {
    LinearLayout linProgress,linBtns;
    TextView tvProgress,sureBtn,cancleBtn;
    ProgressBar progressBar;
    Callback callback;
    /**
     * When true, the cancel button is removed, so the prompt offers no button to decline.
     */
    boolean isForce = false;
    Activity activity;


    /**
     * Each str entry becomes one list row; callback must be non-null because both buttons call it
     * without a check.
     */
    public ConfirmDialog(Activity context, boolean isForce, String[] str, Callback callback) {
        super(context, R.style.CustomDialog);
        this.callback = callback;
        this.isForce = isForce;
        this.activity = context;
        setCustomDialog(str);
    }

    private void setCustomDialog(String[] str) {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.pop_update, null);
        sureBtn = mView.findViewById(R.id.tv_update);
        cancleBtn = mView.findViewById(R.id.tv_cancel);
        linBtns = mView.findViewById(R.id.lin_btns);
        linProgress = mView.findViewById(R.id.lin_progress);
        tvProgress = mView.findViewById(R.id.tv_progress);
        progressBar = mView.findViewById(R.id.progressBar);
        ListView listView = mView.findViewById(R.id.list_content);
        UpdataAdapter updataAdapter = new UpdataAdapter();
        listView.setAdapter(updataAdapter);
        updataAdapter.updata(str);
        // GONE rather than INVISIBLE, so the hidden button takes no space in the button row.
        cancleBtn.setVisibility(isForce ? View.GONE : View.VISIBLE);


        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does not dismiss, leaving the dialog on screen so progress can be shown
                // in it.
                callback.callback(1);
            }
        });

        cancleBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The 0 is reported before cancel(), which also fires any OnCancelListener.
                callback.callback(0);
                cancel();

            }
        });

        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Receives both down and up events; returning false keeps the dialog's own
                    // handling, so Back can still cancel it.
                    activity.onKeyDown(keyCode, event);
                return false;
            }
        });
        super.setContentView(mView);
    }

    public ConfirmDialog setContent(String content) {
        return this;
    }

    /**
     * Must run on the UI thread; for example, 42 shows "已下载：42%" and sets the bar to 42, which
     * ProgressBar clamps to its max.
     */
    public void setProgressStart(int percentage){
        linProgress.setVisibility(View.VISIBLE);
        linBtns.setVisibility(View.GONE);
        tvProgress.setText("已下载："+percentage+"%");
        progressBar.setProgress(percentage);
    }

    class UpdataAdapter extends BaseAdapter{
        /**
         * Empty at start, so getCount is 0 until updata is called; passing null to updata would
         * make getCount throw.
         */
        String[] data = new String[]{};

        public void updata(String[] data){
            this.data = data;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return data.length;
        }

        @Override
        public Object getItem(int position) {
            return data[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new TextView is built on every call and convertView is ignored, so rows are not
            // recycled.
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView textView = new TextView(activity);
            textView.setLayoutParams(params);
            // Padding values here are pixels, while setTextSize(15) is in sp.
            textView.setPadding(0,0,0,55);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTextSize(15);
            textView.setTextColor(activity.getResources().getColor(R.color.color_555555));
            textView.setCompoundDrawablePadding(20);
            textView.setText(data[position]);
            return textView;

        }
    }



}
