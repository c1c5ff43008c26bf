/*
 * Full-screen image viewer that reads a URL array, a start index and a tap-to-finish flag from its
 * Intent, then pages through the images with PhotoImageAdapter and keeps an "n/total" counter in
 * step. A long press on a page raises "SHOW_SAVE_DIALOG", which this activity answers by creating
 * and showing a DialogSaveImg. A "CLICK_SAVE_PHOTO" bus event then loads the current page's URL as
 * a Bitmap with Glide and hands it to saveToSystemGallery. That method writes a JPEG under a
 * "vgmap" folder on external storage, inserts it into MediaStore and asks the media scanner to
 * index it. Saving relies on the dialog field set by the SHOW_SAVE_DIALOG observer, so that event
 * has to come first.
 */
package com.evrovik.xlxh.activity.common.photoView;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.example.core.base.BaseActivity;
import com.example.core.base.BasePresenter;
import com.example.core.utils.LiveDataBus;
import com.example.core.utils.statusBar.StatusBarUtil;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.view.dialog.DialogSaveImg;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PhotoViewActivity extends BaseActivity {

    @BindView(R.id.photo_view_pager)
    PhotoViewPager mViewPager;
    @BindView(R.id.tv_image_count)
    TextView mTvImageCount;

    //视图适配器
    private PhotoImageAdapter adapter;
    /**
     * Index of the page on screen, written by onPageSelected and read by the save observer, so the
     * saved image is the one being viewed.
     */
    private int currentPosition;
    private String[] urls;
    /**
     * Default only; initView overwrites it from the Intent before the adapter is built.
     */
    boolean isClickFinish = true;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_photo_view;
    }

    @Override
    protected void initView() {

        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        Intent intent = getIntent();
        // A missing extra starts at the first image (index 0).
        currentPosition = intent.getIntExtra("CURREN_POSITION", 0);
        // The array is used without a null check just below (urls.length), so the caller must
        // supply it.
        urls = intent.getStringArrayExtra("IMAGES_URL");
        isClickFinish = intent.getBooleanExtra("IS_CLICK_FINISH", true);
        // The counter shows only when there is more than one image.
        mTvImageCount.setVisibility(urls.length <= 1 ? View.GONE : View.VISIBLE);
        adapter = new PhotoImageAdapter(urls, this, isClickFinish);
        mViewPager.setAdapter(adapter);
        // false jumps straight to the start page without a scroll animation.
        mViewPager.setCurrentItem(currentPosition, false);
        // The counter is 1-based: start index 2 of 5 images shows "3/5".
        mTvImageCount.setText((currentPosition + 1) + "/" + urls.length);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPosition = position;
                mTvImageCount.setText((currentPosition + 1) + "/" + urls.length);
            }
        });
        // Observing with this activity as lifecycle owner limits delivery to its active lifecycle.
        // The Boolean payload is ignored, so any posted value saves the current page. Saving
        // starts only once Glide has decoded the bitmap in onResourceReady.
        LiveDataBus.get().with("CLICK_SAVE_PHOTO", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                Glide.with(mContext).load(urls[currentPosition]).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        saveToSystemGallery(resource);
                    }
                });
            }
        });


        LiveDataBus.get().with("SHOW_SAVE_DIALOG", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A fresh dialog replaces the field on every long press, so saveToSystemGallery
                // updates and dismisses the most recent one.
                dialog = new DialogSaveImg(mContext);
                dialog.show();
            }
        });

    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }


    /**
     * Set only by the SHOW_SAVE_DIALOG observer; saveToSystemGallery calls methods on it without a
     * null check.
     */
    DialogSaveImg dialog;

    /**
     * Writes the bitmap to a file, registers it with the gallery and reports the outcome by toast.
     * The dialog is dismissed on every path except the missing-permission one.
     */
    public void saveToSystemGallery(Bitmap bmp) {

        // On API 23+ the check also requests the permission when it is missing. This save fails
        // immediately, and a later save can succeed once the permission is granted.
        if (!checkPermission()) {
            showToast("保存失败,没有读写sd卡权限");
            return;
        }

        // Relabels the open dialog while the write runs on this thread.
        dialog.setClickText("保存中");

        //1.生成路径
        File dirFile = new File(Environment.getExternalStorageDirectory(), "vgmap");
        if (!dirFile.exists()) {    //判断文件夹是否存在,如果不存在就创建文件夹
            // mkdir creates only the last directory level, and its result is not checked; a
            // failure surfaces as FileNotFoundException below.
            dirFile.mkdir();
        }
        //2.生成文件名
        String fileName = System.currentTimeMillis() + ".jpg";

        //3.写入文件并插入图片到系统
        File file = new File(dirFile, fileName);

        // The file name is the current time in milliseconds plus ".jpg", so successive saves get
        // distinct names unless two fall in the same millisecond.
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // Quality 100 is the highest JPEG setting; the boolean result of compress is not
            // checked.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            showToast("保存失败");
            e.printStackTrace();
            dialog.dismiss();
            return;
        } catch (IOException e) {
            showToast("保存失败");
            e.printStackTrace();
            dialog.dismiss();
            return;
        } finally {
            try {
                // Covers exceptions thrown before the explicit close above; closing a
                // FileOutputStream that is already closed has no effect.
                if (fos != null) fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Runs only once the file is written; a failed write or gallery insert ends the save with
        // its failure toast.
        try {
            // Copies the written file into the MediaStore image collection under fileName as its
            // title; the returned URI is not used.
            MediaStore.Images.Media.insertImage(mContext.getContentResolver(), file.getAbsolutePath(),
                    fileName, null);
        } catch (FileNotFoundException e) {
            showToast("保存失败");
            e.printStackTrace();
            dialog.dismiss();
            return;
        }
        //通知系统相册刷新
        //通知mediaScanner 服务去扫描该路径下的图片
        mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(file)));

        // Shown only when the file was written and inserted into the gallery.
        showToast("保存成功");
        // Closes the save dialog once the success toast is shown.
        dialog.dismiss();

    }


    /**
     * Below API 23 write permission is granted at install time, so this returns true. On API 23+ a
     * missing WRITE_EXTERNAL_STORAGE permission is requested with request code 123, and the method
     * returns false at once without waiting for the user's answer.
     */
    private boolean checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //检测是否有写的权限
            List<String> permissions = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (permissions.size() != 0) {
                ActivityCompat.requestPermissions(this, permissions.toArray(new String[0]), 123);
                return false;
            }
        }
        return true;
    }
}
