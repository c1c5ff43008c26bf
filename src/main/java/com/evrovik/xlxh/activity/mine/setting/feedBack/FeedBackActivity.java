/*
 * Feedback form with text and up to three images shown in a four-column grid. Each photo that is
 * picked or taken is compressed, shown, and uploaded right away through the presenter, and the
 * returned URL is stored in the same slot. newFile and imageIdList are parallel lists at the same
 * indexes, and a null file entry is the "add" tile. The slot picked in onAddItem is kept in
 * position, and takeSuccess and uploadImgSuc later read it. Submit joins the non-null URLs with
 * commas and sends them with the trimmed text and mUid.
 */
package com.evrovik.xlxh.activity.mine.setting.feedBack;

import android.net.Uri;
import android.os.Environment;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.core.base.BaseActivity;
import com.example.core.utils.KeyBoardUtils;
import com.jph.takephoto.app.ITakePhotoHandle;
import com.jph.takephoto.app.XTakePhoto;
import com.jph.takephoto.model.TResult;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.circle.write.adapter.UploadImagesAdapter;
import com.evrovik.xlxh.view.dialog.DialogChooseImage;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;

public class FeedBackActivity extends BaseActivity<FeedBackPresenter> implements FeedBackContract.View, ITakePhotoHandle.TakeResultListener, DialogChooseImage.OnPopChoosePortraitListener, UploadImagesAdapter.OnPopCirclesListener {
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    XTakePhoto mXTakePhoto;
    UploadImagesAdapter mAdapter;
    /**
     * Rebuilt from an empty buffer each time the form is submitted.
     */
    StringBuffer certificateId;
    /**
     * Files shown in the grid. A null entry is the add tile.
     */
    List<File> newFile = new ArrayList<>();
    /**
     * Always the same length as newFile. An entry stays null until the upload for that slot
     * succeeds.
     */
    List<String> imageIdList = new ArrayList<>();

    @Override
    protected void initView() {
        isSetBg = false;
        mXTakePhoto = XTakePhoto.with(this);
        setTitleName("意见反馈");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected FeedBackPresenter initPresenter() {
        return new FeedBackPresenter();
    }

    @Override
    public void initRecycler() {
        recycler.setNestedScrollingEnabled(false);
        // Four columns, so all three images and the add tile fit in one row.
        recycler.setLayoutManager(new GridLayoutManager(mContext, 4));
        recycler.setAdapter(mAdapter = new UploadImagesAdapter(mContext));
        // Runs before the first updata, so the grid starts as [null], a single add tile.
        isAddItem();
        mAdapter.updata(newFile);
        mAdapter.setListener(this);
    }

    @Override
    public void onFeedBackCreate() {
        certificateId = new StringBuffer();
        // Builds a comma-joined id list, skipping null entries, e.g. ["a", null, "b"] gives "a,b".
        if (imageIdList.size() > 0) {
            if (imageIdList.size() == 1) {
                if (imageIdList.get(0) != null) certificateId.append(imageIdList.get(0));
            } else {
                for (int i = 0; i < imageIdList.size(); i++) {
                    if (imageIdList.get(i) != null) {
                        // The first non-null id gets no comma, and every later one gets a leading
                        // comma. For ["u1", "u2", null], the trailing add tile is skipped and the
                        // result is "u1,u2". For [null, "b"], index 1 is last but the buffer is
                        // empty, so it falls to the middle branch and gives "b".
                        if (i == imageIdList.size() - 1 && certificateId.length() > 0) {
                            certificateId.append("," +imageIdList.get(i));
                        } else if (certificateId.length() == 0) {
                            certificateId.append(imageIdList.get(i));
                        }else{
                            certificateId.append(","+imageIdList.get(i));
                        }
                    }
                }
            }
        } else {
            // With no slots, an empty string is sent as the image list.
            certificateId.append("");
        }
        // Slots whose upload has not returned yet are still null, so they are left out of the
        // joined list.
        mPresenter.onFeedBack(mUid, editContent.getText().toString().trim(), certificateId+"");
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        onFeedBackCreate();
    }

    @Override
    public void onFeedBackSuc() {
        showToast("提交成功");
        finish();
    }

    @Override
    public void showErrMsg(String msg) {
        // Upload errors come on the upload's thread.
        runOnUiThread(() -> showToast(msg));
    }

    /**
     * 图片功能开始
     */
    int position;

    @Override
    public void onAddItem(int position) {
        // The slot is remembered so that takeSuccess and uploadImgSuc can write into it.
        this.position = position;
        KeyBoardUtils.hideKeyBoard(editContent);
        DialogChooseImage dialogChooseImage = new DialogChooseImage(this);
        dialogChooseImage.show();
        dialogChooseImage.setListener(this);
    }

    @Override
    public void onDelItem(int position) {
        // Removing the same index from both lists keeps them aligned. Removing from [f,f,f] leaves
        // [f,f], and isAddItem then adds the add tile back, giving [f,f,null].
        newFile.remove(position);
        imageIdList.remove(position);
        isAddItem();
        mAdapter.updata(newFile);
    }

    @Override
    public void onTakePhoto() {
        // The capture goes to temp/<millis>.jpg under external storage. The folder is created if
        // it is missing.
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        mXTakePhoto.onPickFromCapture(imageUri);
    }

    @Override
    public void onChoosePhoto() {
        mXTakePhoto.onPickFromGallery();
    }

    @Override
    public void takeSuccess(TResult result) {
        String pathName = result.getImage().getOriginalPath();
        try {
            // Luban compresses the original image and returns a new file. An IOException is only
            // logged, and the slot stays as it was.
            File compressedImageFile = Luban.with(this).get(pathName);
            if (compressedImageFile != null) {
                // Replaces the entry at the chosen slot. When that slot held the add tile,
                // isAddItem then adds a new tile if there are fewer than three entries.
                newFile.set(position, compressedImageFile);
                isAddItem();
                mAdapter.updata(newFile);
                // The upload starts at once. Its URL arrives later in uploadImgSuc.
                mPresenter.onUpload(mUid, compressedImageFile);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void uploadImgSuc(String imgUrl) {
        // Writes the URL at the current position, which is the slot picked most recently.
        imageIdList.set(position, imgUrl);
    }

    /**
     * Counts null entries and adds an add tile, with a matching null id, only when there is none
     * and fewer than three entries. Going [f] → [f,null] → [f,f,null] → [f,f,f], the list stops at
     * three images.
     */
    private void isAddItem() {
        int count = 0;
        for (int i = 0; i < newFile.size(); i++) {
            if (newFile.get(i) == null) {
                count++;
            }
        }
        if (count == 0 && newFile.size() < 3) {
            newFile.add(null);
            imageIdList.add(null);
        }
    }

    /**
     * 图片功能结束
     */
}
