/*
 * Screen for writing a circle post: a title of at most 30 characters, a body and up to nine
 * pictures. Pictures come from the camera or gallery through XTakePhoto, are compressed with Luban
 * and uploaded at once by the presenter. newFile and imageIdList are kept index by index, with a
 * null entry in both marking the trailing "add" slot. Each upload's id comes back through
 * uploadImgSuc into the matching slot. Release runs checkInput, which on success joins the ids and
 * asks the presenter to create the post; eChatCreateSuc then returns RESULT_OK and closes the
 * screen.
 */
package com.evrovik.xlxh.activity.circle.write;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.core.base.BaseActivity;
import com.example.core.utils.AnimUtils;
import com.example.core.utils.NormalTextWatcher;
import com.example.core.utils.statusBar.StatusBarUtil;
import com.jph.takephoto.app.ITakePhotoHandle;
import com.jph.takephoto.app.XTakePhoto;
import com.jph.takephoto.model.TResult;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.activity.circle.write.adapter.UploadImagesAdapter;
import com.evrovik.xlxh.bean.request.EChatCreateClass;
import com.evrovik.xlxh.view.dialog.DialogChooseImage;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;

public class CirclesWriteActivity extends BaseActivity<CirclesWritePresenter> implements CirclesWriteContract.View,
        DialogChooseImage.OnPopChoosePortraitListener, ITakePhotoHandle.TakeResultListener, UploadImagesAdapter.OnPopCirclesListener {
    @BindView(R.id.edit_title)
    EditText editTitle;
    @BindView(R.id.tv_exceed)
    TextView tvExceed;
    @BindView(R.id.v_top_line)
    View vTopLine;
    @BindView(R.id.tv_text_num)
    TextView tvTextNum;
    @BindView(R.id.edit_details)
    EditText editDetails;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_release)
    TextView tvRelease;
    @BindView(R.id.tv_pic_num)
    TextView tvPiceNum;
    @BindView(R.id.v_shadow)
    View vShadow;
    /**
     * Built in initView; every pick from camera or gallery goes through it and answers through
     * this screen's TakeResultListener methods.
     */
    XTakePhoto mXTakePhoto;
    UploadImagesAdapter mAdapter;
    /**
     * Picked files by slot, with a null entry as the "add" slot that isAddItem keeps at the end.
     * It must stay the same length as imageIdList, since both are set and removed by the same
     * index.
     */
    List<File> newFile = new ArrayList<>();
    /**
     * Upload id per slot of newFile; it stays null until uploadImgSuc fills it.
     */
    List<String> imageIdList = new ArrayList<>();
    EChatCreateClass eClass;
    /**
     * Slot index chosen in onAddItem; the picked file is written to this index, its later upload
     * id to the slot that file holds when the upload answers.
     */
    int position;
    int textLen;
    /**
     * True once the title passes 30 characters; checkInput refuses to release while it is set.
     */
    boolean isOut;
    /**
     * Set when the shadow fades in for the picture dialog, so onDismiss fades it out only once.
     */
    boolean isShadowAnim;
    StringBuffer certificateId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_circles_write;
    }

    @Override
    protected void initView() {
        // The status bar is made translucent and the root view does not fit system windows, so the
        // layout draws beneath it on a transparent background.
        isSetBg = false;
        setBgColor(Color.TRANSPARENT);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setStatusBarDarkTheme(this, false);
        // Must be set before any pick dialog opens, since onTakePhoto and onChoosePhoto use it.
        mXTakePhoto = XTakePhoto.with(this);
        initRecycler();
        editTitle.addTextChangedListener(new NormalTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Example: 31 characters give "31/30", a selected counter, the warning shown and
                // an orange top line; 30 or fewer restore the grey line and hide the warning.
                textLen = s.length();
                isOut = textLen > 30;
                tvRelease.setSelected(checkReleaseEnable());
                tvTextNum.setText(textLen + "/30");
                tvTextNum.setSelected(isOut);
                tvExceed.setVisibility(isOut ? View.VISIBLE : View.GONE);
                vTopLine.setBackgroundColor(Color.parseColor(isOut ? "#fb5a13" : "#ebebeb"));
            }
        });
        editDetails.addTextChangedListener(new NormalTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                tvRelease.setSelected(checkReleaseEnable());
            }
        });
    }

    @Override
    protected CirclesWritePresenter initPresenter() {
        return new CirclesWritePresenter();
    }

    @Override
    public void initRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(mAdapter = new UploadImagesAdapter(mContext));
        // Adds the first empty "add" slot and sets the counter to "0/9" before the adapter gets
        // the list.
        isAddItem();
        mAdapter.updata(newFile);
        mAdapter.setListener(this);
    }

    @Override
    public boolean checkReleaseEnable() {
        // Only a non-empty title and body select the button; the 30-character limit is left to
        // checkInput, so an over-long title still shows it selected.
        if (TextUtils.isEmpty(editTitle.getText().toString())) {
            return false;
        }
        return !TextUtils.isEmpty(editDetails.getText().toString());
    }

    @Override
    public void checkInput() {
        // Checks run in order and stop at the first failure with a toast: empty title, title over
        // 30, empty body. The post is sent only when all three pass.
        if (TextUtils.isEmpty(editTitle.getText().toString())) {
            showToast("标题不能为空");
            return;
        }
        if (isOut) {
            showToast("标题不能超过30个字符");
            return;
        }
        if (TextUtils.isEmpty(editDetails.getText().toString())) {
            showToast("内容不能为空");
            return;
        }
        onEChatCreate();
    }

    @Override
    public void onEChatCreate() {
        // Joins the uploaded ids with commas, skipping null slots (the "add" placeholder or an
        // upload that has not come back yet). For ["a","b",null] the result is "a,b", for
        // [null,"b"] it is "b".
        certificateId = new StringBuffer();
        if (imageIdList.size() > 0) {
            if (imageIdList.size() == 1) {
                // The only entry may be the empty "add" placeholder
                if (imageIdList.get(0) != null) {
                    certificateId.append(imageIdList.get(0));
                }
            } else {
                for (int i = 0; i < imageIdList.size(); i++) {
                    if (imageIdList.get(i) != null) {
                        // A comma goes only after an id already joined.
                        if (i == imageIdList.size() - 1 && certificateId.length() > 0) {
                            certificateId.append("," + imageIdList.get(i));
                        } else if (certificateId.length() == 0) {
                            certificateId.append(imageIdList.get(i));
                        } else {
                            certificateId.append("," + imageIdList.get(i));
                        }
                    }
                }
            }
        } else {
            certificateId.append("");
        }
        // The presenter sends this request; eChatCreateSuc or showErrMsg answers it.
        eClass = new EChatCreateClass(mUid, editTitle.getText().toString(), editDetails.getText().toString(), certificateId.toString());
        mPresenter.onEChatCreate(eClass);
    }

    /**
     * Comes on the upload's thread; the id goes, on the main thread, to the slot that holds its
     * file then, so a later pick or a delete meanwhile moves it along (a deleted file's id is
     * dropped).
     */
    @Override
    public void uploadImgSuc(File imgFile, String imageId) {
        runOnUiThread(() -> {
            for (int i = 0; i < newFile.size(); i++) {
                // Compares by reference, matching the same File object handed to onUpload in
                // takeSuccess; another File with an equal path would not match.
                if (newFile.get(i) == imgFile) {
                    this.imageIdList.set(i, imageId);
                }
            }
        });
    }

    @Override
    public void eChatCreateSuc() {
        showToast("发布成功");
        // Lets the caller know a post was made; finish then plays the slide-out animation.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void showErrMsg(String msg) {
        // Upload errors come on the upload's thread.
        runOnUiThread(() -> showToast(msg));
    }

    @Override
    public void onTakePhoto() {
        // The camera writes into a new timestamped .jpg under the external storage temp folder,
        // whose parent is created first so the capture has somewhere to go.
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(file);
        mXTakePhoto.onPickFromCapture(imageUri);
    }

    @Override
    public void onChoosePhoto() {
        mXTakePhoto.onPickFromGallery();
    }

    @Override
    public void onDismiss() {
        if (isShadowAnim) {
            AnimUtils.changeAlpha(vShadow, 0.5f, 0f, 300L);
            isShadowAnim = false;
        }
    }

    /**
     * Refreshes the "n/9" counter and appends one null "add" slot to both lists when none exists
     * and fewer than nine entries are present. The counter leaves the placeholder out.
     */
    private void isAddItem() {
        int num = 0;
        for (int i = 0; i < newFile.size(); i++) {
            if (newFile.get(i) == null) {
                num += 1;
            }
        }
        // Example: three pictures and the add slot give 4 - 1 = "3/9"; with nine pictures there is
        // no add slot and none is added.
        tvPiceNum.setText(newFile.size() - num + "/9");
        if (num == 0 && newFile.size() < 9) {
            newFile.add(null);
            imageIdList.add(null);
        }
    }

    @Override
    public void takeSuccess(TResult tResult) {
        String imagePath = tResult.getImage().getOriginalPath();
        try {
            // Luban compresses the picked image; on IOException nothing is added, no upload
            // starts and the user is told.
            File file = Luban.with(this).get(imagePath);
            if (file != null) {
                // Fills the slot passed to onAddItem, whose id stays null until the upload
                // answers; isAddItem then appends a fresh add slot while fewer than nine entries
                // exist.
                newFile.set(position, file);
                isAddItem();
                mAdapter.updata(newFile);
                mPresenter.onUpload(mUid, file);
                // Brings the end of the row, where the add slot sits, into view.
                recycler.scrollToPosition(mAdapter.getItemCount() - 1);
            }
        } catch (IOException e) {
            e.printStackTrace();
            showToast("图片读取失败");
        }
    }

    @Override
    public void takeFail(TResult tResult, String s) {

    }

    @Override
    public void takeCancel() {

    }

    @Override
    public void onAddItem(int position) {
        this.position = position;
        isShadowAnim = true;
        // Dims the page behind the dialog from 0 to 0.5 alpha over 300 ms; onDismiss reverses it.
        AnimUtils.changeAlpha(vShadow, 0f, 0.5f, 300L);
        DialogChooseImage choosePhoneDialog = new DialogChooseImage(this);
        choosePhoneDialog.show();
        choosePhoneDialog.setListener(this);
    }

    @Override
    public void onDelItem(int position) {
        // Both lists drop the same index so they stay aligned; deleting one of nine pictures
        // brings the add slot back through isAddItem.
        newFile.remove(position);
        imageIdList.remove(position);
        isAddItem();
        mAdapter.updata(newFile);
    }

    @OnClick({R.id.img_close, R.id.tv_release})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                finish();
                break;
            case R.id.tv_release:
                // The selected state of tvRelease does not block this click, so checkInput is what
                // guards release.
                checkInput();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
        // Every close, including the one after a successful post, leaves with the slide-to-bottom
        // exit animation and no enter animation.
        overridePendingTransition(0, R.anim.slide_bottom_out);
    }
}
