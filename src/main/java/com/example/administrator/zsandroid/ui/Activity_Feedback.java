/*
 * Collects a feedback message, optional contact text and up to three images, then sends them
 * through netWorkController.addFeedBack. Images come from the camera or the gallery through
 * onActivityResult and are uploaded one at a time. Each successful upload reply (flag 1006)
 * appends the server path to imgList, and updateui then shows a thumbnail in the next slot. A
 * quick-phrase PopupWindow is built once in init and appends canned sentences to the message box,
 * with relativeBg acting as a backdrop while it is open. Replies for both sending and uploading
 * arrive in getIMoreJsonEntityImpl, routed by flag.
 */
package com.example.administrator.zsandroid.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.IMoreJsonEntityImpl;
import com.example.administrator.zsandroid.utils.Tools;
import com.example.administrator.zsandroid.utils.base.BaseActivity;
import com.example.administrator.zsandroid.utils.systemUtils.L;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 意见反馈
 */
public class Activity_Feedback extends BaseActivity implements IMoreJsonEntityImpl{


    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.quick_text)
    TextView quickText;
    @BindView(R.id.quick_linear)
    LinearLayout quickLinear;
    @BindView(R.id.feedback_message)
    EditText feedbackMessage;
    @BindView(R.id.feedback_contact)
    EditText feedbackContact;
    @BindView(R.id.relative_bg)
    RelativeLayout relativeBg;
    @BindView(R.id.evaluation_image1)
    ImageView Image1;
    @BindView(R.id.evaluation_image2)
    ImageView Image2;
    @BindView(R.id.evaluation_image3)
    ImageView Image3;
    @BindView(R.id.add_pic_img)
    ImageView imageView;
    @BindView(R.id.add_pic_layout)
    RelativeLayout mAddPicLayout;
    @BindView(R.id.pic_layout)
    LinearLayout mPicLayout;


    //意见反馈回调码
    private static final int SEND_CODE = 6001;

    /**
     * Created in init through getPopupwindow, so after init it is never null.
     */
    private PopupWindow popupWindow;

    /**
     * Holds the path from the most recent upload reply; imgList keeps every path.
     */
    private String imgPath;

    /**
     * Server paths of uploaded images in upload order. Its size (1 to 3) selects the thumbnail
     * slot in updateui, and the paths are joined with commas when feedback is sent.
     */
    private List<String> imgList = new ArrayList<>();
    /**
     * pictureFile holds a gallery pick and caremaFile a camera capture. isCamera records which of
     * the two the last upload used, so updateui loads the matching local file.
     */
    private File pictureFile;
    private File caremaFile;
    private boolean isCamera;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        findViewById(R.id.title_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ((TextView) findViewById(R.id.title_tv)).setText("问题反馈");
        // The same view is bound as titleRight; here it is given the send label and made visible
        // so it serves as the send button.
        TextView title_right = (TextView) findViewById(R.id.title_right);
        title_right.setText("发送");
        title_right.setVisibility(View.VISIBLE);
        //初始化PopupWindow
        getPopupwindow();
    }

    @Override
    protected void doWork() {

    }

    /**
     * One handler serves three views; the binding class forwards each view's clicks here through a
     * debouncing listener.
     */
    @OnClick({R.id.quick_linear, R.id.add_pic_img, R.id.title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //快捷语句
            case R.id.quick_linear:
                if (popupWindow != null) {
                    // The list is anchored under quickLinear and relativeBg is shown as its
                    // backdrop; the popup's dismiss listener hides relativeBg again.
                    popupWindow.showAsDropDown(quickLinear);
                }
                relativeBg.setVisibility(View.VISIBLE);
                break;
            //添加图片
            case R.id.add_pic_img:
                showDialog();
                break;
            //发送反馈
            case R.id.title_right:
                String email = feedbackContact.getText().toString();
                String contents = feedbackMessage.getText().toString();
                // Only the message is required; the contact text is sent as typed, even when
                // empty.
                if (!TextUtils.isEmpty(contents)) {

                        StringBuffer sb = new StringBuffer();
                        // Joins the paths without a trailing separator, e.g. ["a","b","c"] gives
                        // "a,b,c"; an empty imgList gives "".
                        for (int i = 0; i < imgList.size(); i++) {
                            if (i == imgList.size() - 1) {
                                sb.append(imgList.get(i));
                            } else {
                                sb.append(imgList.get(i) + ",");
                            }
                        }
                        String imgs = sb.toString();
                        L.d("addFeedBack", email + "::" + contents + "::" + imgs);
                        // The dialog is closed in getIMoreJsonEntityImpl once the SEND_CODE reply
                        // arrives.
                        loadingDialog.show();
                        netWorkController.addFeedBack(SEND_CODE, contents, imgs, email, this);
                    } else {
                        toast("请输入问题和建议");
                    }

                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks are ignored. Request 1001 is handled as a camera capture, read back from
        // Tools.getCaremaFile(); request 1000 is handled as a gallery pick, whose Uri is resolved
        // to a file.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {
                // Set before the upload starts so that updateui, which runs on the upload reply,
                // loads the right file.
                isCamera = true;
                caremaFile = Tools.getCaremaFile();
                loadingDialog.show();
                netWorkController.imageUpload(caremaFile, this);
            } else if (requestCode == 1000) {
                isCamera = false;
                //得到图片的uri
                Uri uri = data.getData();
                pictureFile = Tools.getPictureFile(this, uri);
                loadingDialog.show();
                netWorkController.imageUpload(pictureFile, this);
            }
        }
    }

    /**
     * popupwindow初始化并填充
     */
    private void getPopupwindow() {
        View v = LayoutInflater.from(this).inflate(R.layout.popupwindow_white_bg, null);
        // Both dimensions are WRAP_CONTENT, so the popup sizes itself to the phrase list.
        popupWindow = new PopupWindow(v, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.popupwindowStyle_two);

        ListView listView = (ListView) v.findViewById(R.id.popupwindow_listView);
        final List<String> lists = new ArrayList<>();
        lists.add("律师很好，合作很满意");
        lists.add("很好，完全解决了我的问题");
        lists.add("这是一次很愉快的合作");
        lists.add("这次的合作不是很满意");
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, android.R.id.text1, lists);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Appends the phrase to any existing text instead of replacing it, then moves the
                // cursor to the end.
                String s = feedbackMessage.getText().toString();
                feedbackMessage.setText(s + lists.get(position));
                feedbackMessage.setSelection(feedbackMessage.getText().length());
                popupWindow.dismiss();
            }
        });

        // However the popup is dismissed, relativeBg is hidden; tapping relativeBg dismisses the
        // popup.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                relativeBg.setVisibility(View.GONE);
            }
        });
        relativeBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 拍照或相册选择的dialog
     */
    private void showDialog() {
        // A new sheet is built on each tap. The camera and album options hand off to
        // Tools.getCarema or Tools.Picture and then close the sheet.
        View v = getLayoutInflater().inflate(R.layout.pic_dialog, null);
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.Dialog_All);
        bottomSheetDialog.setContentView(v);
        bottomSheetDialog.show();

        TextView cameraTv = (TextView) v.findViewById(R.id.dialog_camera_tv);
        TextView albumTv = (TextView) v.findViewById(R.id.dialog_Album_tv);
        TextView cancelTv = (TextView) v.findViewById(R.id.dialog_cancel_tv);
        cameraTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tools.getCarema(Activity_Feedback.this);
                bottomSheetDialog.dismiss();
            }
        });
        albumTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tools.Picture(Activity_Feedback.this);
                bottomSheetDialog.dismiss();
            }
        });

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
    }

    @Override
    public void getIMoreJsonEntityImpl(int flag, Object o) {
        JSONObject jsonObject;
        // flag selects the request the reply belongs to; o is expected to be the JSON reply
        // string.
        switch (flag) {
            case SEND_CODE:
                try {
                    jsonObject = new JSONObject((String) o);
                    // On success imgList is cleared and the activity finishes. The server's Msg is
                    // shown as a toast either way. A parse error only prints a stack trace, and
                    // the loading dialog is closed in every case.
                    if (jsonObject.getBoolean("Result")) {
                        imgList.clear();
                        finish();
                    }
                    toast(jsonObject.getString("Msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                CancelLoadingDialog();
                break;
            // Handled as an image upload reply: on success, Msg carries the stored image path
            // rather than a message.
            case 1006:
                try {
                    jsonObject = new JSONObject((String) o);
                    if (jsonObject.getBoolean("Result")) {
                        imgPath = jsonObject.getString("Msg");
                        imgList.add(imgPath);
                        updateui();
                    } else {
                        toast(jsonObject.getString("Msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                CancelLoadingDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Fills the slot that matches imgList's size: the first upload goes into Image1 and the second
     * into Image2. The third goes into Image3 and hides mAddPicLayout, so no further image can be
     * added. Sizes above 3 match no case.
     */
    private void updateui() {
        if (imgList == null || imgList.size() == 0) {
            mPicLayout.setVisibility(View.GONE);
        } else {
            mPicLayout.setVisibility(View.VISIBLE);
        }

        switch (imgList.size()) {
            case 1:
                mAddPicLayout.setVisibility(View.VISIBLE);
                if (isCamera) {
                    Glide.with(this)
                            .load(caremaFile)
                            .into(Image1);
                } else {
                    Glide.with(this)
                            .load(pictureFile)
                            .into(Image1);
                }
                break;
            case 2:
                mAddPicLayout.setVisibility(View.VISIBLE);
                if (isCamera) {
                    Glide.with(this)
                            .load(caremaFile)
                            .into(Image2);
                } else {
                    Glide.with(this)
                            .load(pictureFile)
                            .into(Image2);
                }
                break;
            case 3:
                mAddPicLayout.setVisibility(View.GONE);
                if (isCamera) {
                    Glide.with(this)
                            .load(caremaFile)
                            .into(Image3);
                } else {
                    Glide.with(this)
                            .load(pictureFile)
                            .into(Image3);
                }
                break;
        }
    }
}
