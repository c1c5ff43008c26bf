/*
 * Shows the first courseware item of a live session. initView reads the live id from the arguments
 * and asks the presenter for the list. getLiveCourseWareSuc then either gives an image URL to the
 * photo pager or, for any other type, adds a TbsReaderView to the root layout, downloads the file
 * to the cache directory and opens it there. Download progress drives the number progress bar. The
 * download subscription is held in a field so onDestroyView can dispose of it, and that is also
 * where the reader view is stopped.
 */
package com.evrovik.xlxh.fragment.live.courseware;

import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.example.core.base.BaseFragment;
import com.tencent.smtt.sdk.TbsReaderView;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.common.photoView.PhotoImageAdapter;
import com.evrovik.xlxh.activity.common.photoView.PhotoViewPager;
import com.evrovik.xlxh.bean.response.LiveCourseWareBean;
import com.evrovik.xlxh.util.tbsReader.DownloadUtil;
import com.evrovik.xlxh.util.tbsReader.FileUtil;
import com.evrovik.xlxh.util.tbsReader.FileVo;
import com.evrovik.xlxh.util.tbsReader.RxUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;

import okhttp3.Call;

public class LiveCourseWareFragment extends BaseFragment<LiveCourseWarePresenter> implements LiveCourseWareContract.View, TbsReaderView.ReaderCallback {

    @BindView(R.id.li_root)
    FrameLayout liRoot;
    PhotoImageAdapter adapter;
    @BindView(R.id.number_progress_bar)
    NumberProgressBar progressBar;
    /**
     * showPPT sets both names before downLoadFile reads them; until then they stay empty.
     */
    private String officeUrl = "";
    private String officeSaveName = "";
    private Disposable downloading;
    /**
     * The reader gets this folder as its temp path; showOffice creates it if it is missing.
     */
    private String tbsReaderTemp = Environment.getExternalStorageDirectory() + "/TbsReaderTemp";
    File file;
    DownloadUtil downloadUtil;
    TbsReaderView tbsReaderView;
    @BindView(R.id.photo_view_pager)
    PhotoViewPager mViewPager;
    String liveId;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_live_courseware;
    }

    @Override
    protected void initView() {
        setPageStateView();
        showLoading();
        // The fragment must be created with an arguments bundle holding this key, or this line
        // fails before any request is sent.
        liveId = getArguments().getString("KEY_LIVE_ID");
        presenter.getLiveCourseWare(liveId);
    }

    @Override
    public LiveCourseWarePresenter initPresenter() {
        return new LiveCourseWarePresenter();
    }

    private void downLoadFile() {
        // The emitter emits once, on download success; a failed download ends it with the error,
        // which is shown as a message. Leaving the screen disposes of it (onDestroyView), which
        // cancels the download.
        downloading = Observable.create((ObservableOnSubscribe<FileVo>) e -> {
            FileVo fileVo = new FileVo();
            String path = FileUtil.getCachePath(mContext);//获取下载文件存放的目录
            // download returns the OkHttp Call, which is held so the emitter can cancel that same
            // request.
            Call call = downloadUtil.download(officeUrl, path, officeSaveName, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(File f) {
                    fileVo.setFile(f);
                    e.onNext(fileVo);
                    e.onComplete();
                }

                @Override
                public void onDownloading(int progress) {
                    Log.d("当前下载的进度", progress + "");
                    // Each progress value is handed on to showProgress, which moves it through the
                    // scheduler transformer before it reaches the bar.
                    showProgress(progress);
                }

                @Override
                public void onDownloadFailed(Exception ex) {
                    // tryOnError drops the error instead of raising it when the subscriber has
                    // already been disposed, as happens after leaving the screen.
                    e.tryOnError(ex);
                }
            });
            e.setCancellable(call::cancel);

        }).compose(RxUtils.schedulersTransformer())
                .subscribe(vo -> {
                    showOffice(vo);
                }, throwable -> showErrMsg("文件下载失败"));
    }

    private void showOffice(FileVo vo) {
        // The bindings set progressBar to null when the view goes away, so a download that
        // finishes late opens nothing.
        if (progressBar == null) {
            return;
        }
        progressBar.setProgress(vo.getProgress());
        file = vo.getFile();
        File bsReaderTemp = new File(tbsReaderTemp);
        if (!bsReaderTemp.exists()) {
            // If mkdir fails, this is only logged; the file is still opened.
            if (!bsReaderTemp.mkdir()) {
                Log.d("print", "创建/TbsReaderTemp失败！！！！！");
            }
        }

        //加载文件
        Bundle bundle = new Bundle();
        bundle.putString("filePath", file.toString());
        bundle.putString("tempPath", tbsReaderTemp);
        // showPPT normally creates the reader before downloading, so this only builds one when
        // none exists yet.
        if (tbsReaderView == null) {
            tbsReaderView = getTbsView();
        }
        // The file is opened only when preOpen accepts its type, taken from the saved file name;
        // otherwise nothing is shown.
        boolean result = tbsReaderView.preOpen(FileUtil.getFileType(file.toString()), false);
        if (result) {
            tbsReaderView.openFile(bundle);
        }
    }

    private void showProgress(int progress) {
        if (progressBar == null) {
            return;
        }
        // The value goes through the scheduler transformer before setProgress, and any exception
        // thrown there is only printed.
        Observable.just(progress).compose(RxUtils.schedulersTransformer()).subscribe(integer -> {
            try {
                progressBar.setProgress(progress);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });

    }

    private TbsReaderView getTbsView() {
        return new TbsReaderView(mContext, this);
    }


    /**
     * Reader callbacks are accepted but not acted on.
     */
    @Override
    public void onCallBackAction(Integer integer, Object o, Object o1) {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing cancels the OkHttp call through the emitter's cancellable, and onStop is then
        // called on the reader.
        if (downloading != null) {
            downloading.dispose();
        }
        if (tbsReaderView != null) {
            tbsReaderView.onStop();
        }
    }



    @Override
    public void getLiveCourseWareSuc(LiveCourseWareBean bean) {
        showContent();
        // A null or empty list shows the empty state and stops here.
        if( bean.getList() == null || bean.getList().isEmpty()){
            showEmpty("暂无课件",R.mipmap.icon_empty_course);
            return;
        }
        // Only the first item is used: type "IMG" goes to the photo pager, and any other value
        // goes to the document path. A null type would throw at equals.
        String url = bean.getList().get(0).getM_URL();
        if (  bean.getList().get(0).getM_Type().equals("IMG")) {
            // The pager takes an array, so the single URL is wrapped in one.
            String[] img_url = {url};
            showImg(img_url);
        } else {
            showPPT(url);
        }


    }

    @Override
    public void showImg(String[] img_url) {
        adapter = new PhotoImageAdapter(img_url,getActivity(), false);
        mViewPager.setAdapter(adapter);
    }

    @Override
    public void showPPT(String url) {
        officeUrl = url;
        // The save name is a fixed base plus the URL's file type. Every document of a given type
        // is therefore saved under the same name.
        officeSaveName = "aa." + FileUtil.getFileType(officeUrl);
        // The reader is added to the root layout before the download starts, so showOffice finds
        // it already in place and reuses it.
        tbsReaderView = new TbsReaderView(mContext, LiveCourseWareFragment.this);
        liRoot.addView(tbsReaderView);
        downloadUtil = DownloadUtil.get();

        downLoadFile();

    }

    @Override
    public void showErrMsg(String msg) {
        // Both presenter errors and download failures arrive here as a toast.
        showToast(msg);
    }
}
