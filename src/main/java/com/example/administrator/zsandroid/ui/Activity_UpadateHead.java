/*
 * Lets the user pick a new avatar, upload it and then save it as their profile picture, in a fixed
 * order. The title's update link opens a camera/album sheet, and onActivityResult sends the picked
 * image to cropping and uploads the cropped file. The upload reply fills imgPath and headUrl and
 * shows a preview. Only after that does the update button send imgPath to updateUserInfo, whose
 * reply stores headUrl locally and closes the screen.
 */
package com.example.administrator.zsandroid.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.IMoreJsonEntityImpl;
import com.example.administrator.zsandroid.ui.fragments.Fragment_AskLaw;
import com.example.administrator.zsandroid.utils.Tools;
import com.example.administrator.zsandroid.utils.Utils;
import com.example.administrator.zsandroid.utils.base.BaseActivity;
import com.example.administrator.zsandroid.utils.systemUtils.L;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_UpadateHead extends BaseActivity implements IMoreJsonEntityImpl {

    private TextView title_update;
    @BindView(R.id.update_head_img)
    ImageView updateHeadImg;
    @BindView(R.id.update_button)
    Button updateButton;
    /**
     * Flag sent with the profile update request; the response callback matches it to tell that
     * reply apart from the upload reply.
     */
    private static final int UPDATE_HEAD = 6001;
    private String headImg;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_update_head;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        findViewById(R.id.title_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title_update = (TextView) findViewById(R.id.title_update_head);
        title_update.setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.title_tv)).setText("信息修改");
        title_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog();
            }
        });
        // Current avatar URL from the caller; doWork shows it until an upload replaces the
        // preview.
        headImg = getIntent().getStringExtra("HeadImg");
    }

    @Override
    protected void doWork() {
        Glide.with(this).load(headImg).error(R.mipmap.iconarror).into(updateHeadImg);
    }

    private void showDialog() {

        View v = getLayoutInflater().inflate(R.layout.pic_dialog, null);
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.Dialog_All);
        bottomSheetDialog.setContentView(v);
        bottomSheetDialog.show();
        TextView cameraTv = (TextView) v.findViewById(R.id.dialog_camera_tv);
        TextView albumTv = (TextView) v.findViewById(R.id.dialog_Album_tv);
        TextView cancelTv = (TextView) v.findViewById(R.id.dialog_cancel_tv);

        cameraTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets the shared static picture-type flag on Fragment_AskLaw to 1 before opening
                // the camera; the album branch sets the same value just after opening.
                Fragment_AskLaw.getPicType = 1;
                Tools.getCarema(Activity_UpadateHead.this);
                bottomSheetDialog.dismiss();
            }
        });
        albumTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tools.Picture(Activity_UpadateHead.this);
                Fragment_AskLaw.getPicType = 1;
                bottomSheetDialog.dismiss();
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });
    }

    /**
     * Cropped file most recently uploaded; cleared once the upload reply succeeds.
     */
    private File tailorFile;
    /**
     * Full URL of the uploaded image; it is saved with Utils.setHeadImg only after the profile
     * update succeeds.
     */
    private String headUrl;


    @Override
    public void getIMoreJsonEntityImpl(int flag, Object o) {

        switch (flag) {
            case UPDATE_HEAD:
                try {
                    JSONObject jsonObject = new JSONObject((String) o);
                    // The server's message is toasted in both outcomes. On success, headUrl is
                    // stored before the screen finishes; a failed update leaves the user here to
                    // retry.
                    if (jsonObject.getBoolean("Result")) {
                        Utils.setHeadImg(headUrl);
                        finish();
                    }
                    toast(jsonObject.getString("Msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Placed after the try, so the loading dialog closes even when the reply is not
                // valid JSON.
                CancelLoadingDialog();
                break;
            // image upload result
            case 1006:
                try {

                    JSONObject jsonObject = new JSONObject((String) o);
                    if (jsonObject.getBoolean("Result")) {
                        // imgPath keeps the raw Msg for the later profile update; only the preview
                        // and headUrl get the host prefix.
                        imgPath = jsonObject.getString("Msg");
                        String imageUrl = "http://app.example" + imgPath;
                        // Msg may hold several paths joined by commas, and only the first one is
                        // used. For Msg "/a.png,/b.png" the prefixed string splits into the host
                        // plus "/a.png", and "/b.png". split[0] is therefore the full URL of the
                        // first image.
                        String[] split = imageUrl.split("\\,");
                        Glide.with(this).load(split[0]).error(R.mipmap.iconarror).into(updateHeadImg);
                        headUrl = split[0];
                        L.w(split[0]);
                        tailorFile = null;
                    } else {
                        toast(jsonObject.getString("Msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                CancelLoadingDialog();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picker and crop results are ignored.
        if (RESULT_OK == resultCode) {
            // 1001: camera, 1000: album, 69: cropped image
            if (requestCode == 1001) {
                // The camera writes to a Uri that Tools keeps, so for this code the returned
                // Intent is not read.
                Uri caremaUri = Tools.getCaremaUri();
                Tools.startPhotoZoom(this, caremaUri);
            } else if (requestCode == 1000) {
                Uri uri = data.getData();
                Tools.startPhotoZoom(this, uri);
            }
            // A separate if, not else-if: the crop result comes back later as its own call with
            // code 69 and is uploaded here.
            if (requestCode == 69) {
                try {
                    tailorFile = Tools.getTailorFile(this, data);
                    L.out("address: " + tailorFile.getPath());
                    loadingDialog.show();
                    netWorkController.imageUpload(tailorFile, this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    private String imgPath;

    @OnClick({R.id.update_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.update_button:
                // Only a successful upload reply sets imgPath, so until an upload succeeds the
                // button just asks the user to choose an avatar.
                if (!TextUtils.isEmpty(imgPath)) {
                    loadingDialog.show();
                    netWorkController.updateUserInfo(UPDATE_HEAD, imgPath, "1", this);
                } else {
                    toast("请选择头像");
                }
                break;
        }
    }
}
