/*
 * Lets the user edit a profile's portrait, nickname, gender and age, then save them. The
 * presenter's onStart calls getIntentData, which fills the form from the "UserInfoBean" intent
 * extra. A portrait taken with the camera or picked from the gallery comes back in takeSuccess: it
 * is compressed, previewed, and uploaded by the presenter, and uploadImgSuc stores the returned
 * URL in imgUrl. onSave checks the fields and passes a ChUserInfoClass to the presenter, and
 * onSaveSuc stores the name and portrait locally and closes the screen. The fields isChanged,
 * name, gender and imgUrl record edits so that leaving asks before discarding them.
 */
package com.evrovik.xlxh.activity.mine.userInfo;

import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.core.base.BaseActivity;
import com.example.core.utils.KeyBoardUtils;
import com.example.core.utils.NormalTextWatcher;
import com.example.core.utils.SharePreferenceUtil;
import com.jph.takephoto.app.ITakePhotoHandle;
import com.jph.takephoto.app.XTakePhoto;
import com.jph.takephoto.model.TResult;
import com.evrovik.xlxh.R;
import com.evrovik.xlxh.bean.request.ChUserInfoClass;
import com.evrovik.xlxh.bean.response.UserInfoBean;
import com.evrovik.xlxh.util.GlideUtils;
import com.evrovik.xlxh.view.dialog.DialogChooseImage;
import com.evrovik.xlxh.view.dialog.DialogGender;
import com.evrovik.xlxh.view.dialog.DialogTwoBtn;
import com.evrovik.xlxh.view.dialog.age.DataPickerDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class UserInfoActivity extends BaseActivity<UserInfoPresenter> implements UserInfoContract.View,
        DialogGender.OnDialogGenderListener, DialogChooseImage.OnPopChoosePortraitListener,
        ITakePhotoHandle.TakeResultListener{
    @BindView(R.id.img_portrait)
    ImageView imgPortrait;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.edit_name)
    EditText editName;

    /**
     * Bound to this activity, so results of capture or gallery picks arrive through the
     * TakeResultListener methods below.
     */
    XTakePhoto mXTakePhoto;
    UserInfoBean.DataBean dataBean;
    /**
     * "1" is shown as male, and any other non-null value as female; it stays null until the intent
     * supplies a profile or the user picks one.
     */
    String gender;
    /**
     * Set by gender, age and portrait changes. Name edits are detected separately in onBackNotice
     * by comparing the text with name.
     */
    boolean isChanged=false;
    /**
     * The nickname as loaded, used only to detect an unsaved name edit.
     */
    String name;
    /**
     * URL of the portrait that onSave sends. A newly picked image replaces it only after its
     * upload succeeds.
     */
    String imgUrl;
    List<String> listAge;
    ChUserInfoClass chClass;
    /**
     * Black marks filled-in values and an enabled-looking save button, and gray marks the idle
     * save button.
     */
    int colorBlack= Color.parseColor("#000000");
    int colorGray= Color.parseColor("#666666");

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void initView() {
        setTitleName("个人信息");
        mXTakePhoto= XTakePhoto.with(this);
        setTitleRightTvbtnName("保存",colorGray);
        editName.addTextChangedListener(new NormalTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                setTitleRightTvbtnName("保存",colorGray);
            }
        });
        // The title bar's back button goes through the same unsaved-changes check as the hardware
        // back key.
        mTitleLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackNotice();
            }
        });
        mTitleRightTvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSave();
            }
        });
    }

    @Override
    protected UserInfoPresenter initPresenter() {
        return new UserInfoPresenter();
    }

    @OnClick({R.id.lin_portrait, R.id.frame_gender, R.id.frame_age})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_portrait:
                onChoosePortrait();
                break;
            case R.id.frame_gender:
                onChooseGender();
                break;
            case R.id.frame_age:
                onChooseAge();
                break;
        }
    }

    @Override
    public void getIntentData() {
        // The extra must hold a UserInfoBean.
        dataBean= (UserInfoBean.DataBean) getIntent().getSerializableExtra("UserInfoBean");
        // The portrait is loaded before the early return, so it shows even for a profile without a
        // name.
        GlideUtils.loadImageViewCircle(dataBean.getM_FaceImgURL(),imgPortrait);
        // With no name, the other views keep their layout defaults, and gender, imgUrl and name
        // stay null.
        if (TextUtils.isEmpty(dataBean.getM_Name()))  return;
        gender=dataBean.getM_Sex();
        imgUrl=dataBean.getM_FaceImgURL();
        name=dataBean.getM_Name();
        editName.setText(dataBean.getM_Name());
        tvAge.setText(dataBean.getM_Age());
        tvGender.setText(("1").equals(gender)?"男":"女");
        tvAge.setTextColor(colorBlack);
        tvGender.setTextColor(colorBlack);
        // Puts the cursor after the loaded name.
        editName.setSelection(editName.getText().length());
    }

    @Override
    public void onChoosePortrait() {
        DialogChooseImage dialogChooseImage=new DialogChooseImage(this);
        dialogChooseImage.show();
        dialogChooseImage.setListener(this);
    }

    @Override
    public void onTakePhoto() {
        // Each capture gets a new file under temp/ on external storage, named by the current time
        // in milliseconds; missing parent folders are created first.
        File file=new File(Environment.getExternalStorageDirectory(), "/temp/"+System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists())file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        mXTakePhoto.onPickFromCapture(imageUri);
    }

    @Override
    public void onChoosePhoto() {
        mXTakePhoto.onPickFromGallery();
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onChooseGender() {
        DialogGender dlGender=new DialogGender(this);
        dlGender.setGenderListener(this);
        dlGender.show();
    }

    @Override
    public void onChooseAge() {
        String strAge=tvAge.getText().toString();
        // The list holds "1" to "100", so index = age - 1. For example, "25" selects index 24,
        // which is "25", and the placeholder 请选择 falls back to 18, which is index 17.
        int age=Integer.parseInt(("请选择").equals(strAge)?"18":strAge)-1;
        DataPickerDialog.Builder builder = new DataPickerDialog.Builder(this);
        // Rebuilt on every open; only the chosen string is kept, in tvAge.
        listAge= new ArrayList<>();
        for(int i=0;i<100;i++){
            listAge.add((i+1)+"");
        }
        builder.setTextSize(20);
        builder.setData(listAge).setSelection(age).setOnDataSelectedListener(new DataPickerDialog.OnDataSelectedListener() {
                    @Override
                    public void onDataSelected(String selectedData, int selectedPosition) {
                        tvAge.setText(selectedData);
                        isChanged=true;
                    }});
        builder.create().show();
    }

    @Override
    public void onGenderItem(String type) {
        gender=type;
        tvGender.setText(("1").equals(type)?"男":"女");
        tvGender.setTextColor(colorBlack);
        setTitleRightTvbtnName("保存",colorBlack);
        isChanged=true;
    }

    @Override
    public void onBackNotice() {
        // If name is null because the profile had no name, equals never matches, so leaving with
        // that profile always shows the prompt.
        if(!editName.getText().toString().equals(name))isChanged=true;
        if(isChanged){
            // Confirm dismisses the dialog and closes the screen, and cancel only dismisses it.
            DialogTwoBtn dialogTwoBtn=new DialogTwoBtn(mContext,"信息暂未保存是否退出？");
            dialogTwoBtn.getTvCancel().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogTwoBtn.dismiss();
                }
            });
            dialogTwoBtn.getTvConfirm().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogTwoBtn.dismiss();
                    finish();
                }
            });
            dialogTwoBtn.show();
        }else{
            finish();
        }
    }

    @Override
    public void onSave() {
        // Checks run in order and stop at the first failure, whose toast names the missing or
        // rejected field.
        if (TextUtils.isEmpty(imgUrl)) {
            showToast("请选择头像");
            return;
        }
        if(TextUtils.isEmpty(editName.getText().toString().trim())){
            showToast("请输入昵称");
            return;
        }
        // A nickname containing this text is refused with a "name already registered" message.
        if(editName.getText().toString().contains("杏林星火")){
            showToast("该用户名已被注册");
            return;
        }
        if (TextUtils.isEmpty(gender)) {
            showToast("请选择性别");
            return;
        }
        // The age still showing the placeholder means no age was chosen.
        if("请选择".equals(tvAge.getText().toString())){
            showToast("请选择年龄");
            return;
        }
        // The age is sent as the text shown in tvAge.
        chClass=new ChUserInfoClass(mUid,editName.getText().toString(),gender,tvAge.getText().toString(),imgUrl);
        mPresenter.changeUserInfo(chClass);
    }

    @Override
    public void onSaveSuc() {
        // The mine tab shows the stored name and portrait.
        SharePreferenceUtil.put(mContext, "U_NAME", editName.getText().toString());
        SharePreferenceUtil.put(mContext, "U_PORTRAIT", imgUrl);
        showToast("修改成功");
        finish();
    }

    @Override
    public void uploadImgSuc(String picUrl) {
        // Runs on the upload callback's thread and only stores the URL for the next onSave.
        this.imgUrl=picUrl;
    }

    @Override
    public void showErrMsg(String result) {
        // Upload errors come on the upload's thread.
        runOnUiThread(() -> showToast(result));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With the soft keyboard hidden, the back key is routed to the unsaved-changes check and
        // consumed. Other keys, and all keys while the keyboard is showing, go to the default
        // handling.
        if(keyCode == KeyEvent.KEYCODE_BACK && !KeyBoardUtils.isSoftShowing(this)){
            onBackNotice();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void takeSuccess(TResult result) {
        try {
            Log.e("lxx","319-->"+result.getImage().getOriginalPath());
            // ignoreBy(100) sets Luban's size threshold in KB; smaller images are returned without
            // compression.
            Luban.with(this)
                    .load(result.getImage().getOriginalPath())                                   //传入要压缩的图片
                    .ignoreBy(100)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            Log.e("lxx","330-->"+file+"-->"+file.getPath());
                            if(file!=null){
                                // The preview uses the local file at once, while the upload runs
                                // in the background.
                                GlideUtils.loadImageViewCircle(file,imgPortrait);
                                setTitleRightTvbtnName("保存",colorBlack);
                                mPresenter.upload(mUid,file);
                                isChanged=true;
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            showToast("图片读取失败");
                        }
                    }).launch();
        } catch (Exception e) {
            // Errors raised while setting up compression are only printed; the portrait stays
            // unchanged.
            e.printStackTrace();
        }
    }

    /**
     * A failed or cancelled pick leaves the portrait and imgUrl as they were.
     */
    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }
}
