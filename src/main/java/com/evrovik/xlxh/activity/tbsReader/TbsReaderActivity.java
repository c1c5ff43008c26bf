/*
 * Adds a TbsReaderView to liRoot, downloads the file from the intent's URL into the cache path
 * and, once it arrives, opens it in the reader. Each DownloadUtil callback is posted to the UI
 * thread with runOnUiThread: progress updates the bar, success calls showOffice, and failure shows
 * a toast. showOffice makes sure the reader's temp folder exists, then passes the file path and
 * temp path to openFile. onDestroy stops the reader.
 */
package com.evrovik.xlxh.activity.tbsReader;

import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.example.core.base.BaseActivity;
import com.example.core.base.BasePresenter;
import com.tencent.smtt.sdk.TbsReaderView;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.util.tbsReader.DownloadUtil;
import com.evrovik.xlxh.util.tbsReader.FileUtil;

import java.io.File;

/**
 * Shows a document (extra "key_url"): it is downloaded with a progress bar and opened in a
 * TbsReaderView, as LiveCourseWareFragment does for a live session's courseware.
 */
public class TbsReaderActivity extends BaseActivity implements TbsReaderView.ReaderCallback {

    @BindView(R.id.li_root)
    FrameLayout liRoot;
    @BindView(R.id.number_progress_bar)
    NumberProgressBar progressBar;
    /**
     * A folder on external storage, passed to the reader as tempPath.
     */
    private String tbsReaderTemp = Environment.getExternalStorageDirectory() + "/TbsReaderTemp";
    TbsReaderView tbsReaderView;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_tbs_reader;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        setTitleName("课件");
        // The URL comes only from this extra. Its extension also names the saved file and selects
        // the reader type.
        String url = getIntent().getStringExtra("key_url");
        tbsReaderView = new TbsReaderView(this, this);
        liRoot.addView(tbsReaderView);
        // Each download is saved as "aa" plus the URL's extension, so downloads of the same type
        // reuse one name in the cache path.
        DownloadUtil.get().download(url, FileUtil.getCachePath(this), "aa." + FileUtil.getFileType(url),
                new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(File file) {
                        // File opening touches views, so it runs on the UI thread.
                        runOnUiThread(() -> showOffice(file));
                    }

                    @Override
                    public void onDownloading(int progress) {
                        runOnUiThread(() -> {
                            // The bar is checked for null because progress can still arrive while
                            // or after the screen closes.
                            if (progressBar != null) {
                                progressBar.setProgress(progress);
                            }
                        });
                    }

                    @Override
                    public void onDownloadFailed(Exception e) {
                        // A failed download leaves the reader empty and shows only this toast.
                        runOnUiThread(() -> showToast("文件下载失败"));
                    }
                });
    }

    private void showOffice(File file) {
        // The views are gone once the screen is closed during the download.
        if (isFinishing() || progressBar == null) {
            return;
        }
        File bsReaderTemp = new File(tbsReaderTemp);
        // mkdir creates only the last folder. A failure is only logged, and opening still goes
        // ahead.
        if (!bsReaderTemp.exists() && !bsReaderTemp.mkdir()) {
            Log.d("print", "创建/TbsReaderTemp失败！！！！！");
        }
        Bundle bundle = new Bundle();
        bundle.putString("filePath", file.toString());
        bundle.putString("tempPath", tbsReaderTemp);
        // preOpen is false for a file type the reader cannot show.
        if (tbsReaderView.preOpen(FileUtil.getFileType(file.toString()), false)) {
            tbsReaderView.openFile(bundle);
        } else {
            showToast("无法打开该文件");
        }
    }

    @Override
    public void onCallBackAction(Integer integer, Object o, Object o1) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // tbsReaderView is null only if initView never ran.
        if (tbsReaderView != null) {
            tbsReaderView.onStop();
        }
    }
}
