/*
 * Lets the user write a topic with a title, body, one title picture and up to three gallery
 * pictures, then posts it through netWorkController.addTopic. Pictures come from a bottom-sheet
 * camera/album chooser. isTitle is set by whichever view opened the chooser, and onActivityResult
 * uses it to decide what the picked file becomes. A title picture is uploaded at once and its
 * reply handled in getIMoreJsonEntityImpl; a gallery picture is appended to list and drawn into
 * the three slots by updateView. On submit, gallery files are uploaded first while topImgs is
 * still empty, and the 10010 reply stores topImgs and then calls addTopic; a successful GET_SEND
 * reply resets the form and closes the screen.
 */
package com.example.administrator.zsandroid.lawyerui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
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

public class Activity_Send_Topic extends BaseActivity implements IMoreJsonEntityImpl, View.OnClickListener {


    @BindView(R.id.image_title)
    ImageView imageTitle;
    @BindView(R.id.send_title)
    EditText sendTitle;
    @BindView(R.id.send_contents)
    EditText sendContents;
    @BindView(R.id.evaluation_image1)
    ImageView evaluationImage1;
    @BindView(R.id.del_img1)
    ImageView mdel1;
    @BindView(R.id.evaluation_image2)
    ImageView evaluationImage2;
    @BindView(R.id.del_img2)
    ImageView mdel2;
    @BindView(R.id.evaluation_image3)
    ImageView evaluationImage3;
    @BindView(R.id.button)
    Button button;
    @BindView(R.id.pic_gridview)
    GridView mGv;
    @BindView(R.id.del_img3)
    ImageView mdel3;
    /**
     * True when the chooser was opened from the title image, false when from a gallery slot; it is
     * read when a picture result or a 1006 reply arrives, so it must be set before showDialog is
     * called.
     */
    private boolean isTitle;
    /**
     * Request flag for addTopic and its case in getIMoreJsonEntityImpl; 0X1001 is hexadecimal,
     * 4097, so it differs from the decimal request code 1001 checked in onActivityResult.
     */
    private static final int GET_SEND = 0X1001;
    /**
     * Gallery pictures in slot order: index 0 shows in evaluationImage1, 1 in evaluationImage2, 2
     * in evaluationImage3; the delete cases and updateView keep the slots matching this order.
     */
    private List<File> list = new ArrayList<>();
    /**
     * Scratch buffer used to rebuild list without the deleted index; cleared before each use.
     */
    private List<File> dblist = new ArrayList<>();
    /**
     * Array copy of list handed to imageUpload on submit.
     */
    private File[] files;
    /**
     * Msg of a successful 1006 reply received while isTitle is set; passed to addTopic and reset
     * after a successful post.
     */
    private String imgPath;
    /**
     * Msg of a successful 10010 reply; once set, a later submit posts directly without uploading
     * the gallery again.
     */
    private String topImgs;
    private int position;
    /**
     * Title and body captured at submit and reused by the 10010 handler, so the post carries the
     * text as it was when the button was tapped.
     */
    private String title;
    private String contents;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_send_topic;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        findViewById(R.id.title_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView textView = (TextView) findViewById(R.id.title_tv);
        textView.setText("发布话题");

    }

    @Override
    protected void doWork() {

        // Only the first slot needs a listener at start; updateView attaches listeners to slots 2
        // and 3 as each becomes the next empty slot.
        evaluationImage1.setOnClickListener(this);
    }


    @OnClick({R.id.button, R.id.image_title, R.id.del_img1, R.id.del_img2, R.id.del_img3})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.image_title:
                isTitle = true;
                showDialog();
                break;
            case R.id.button:
                title = sendTitle.getText().toString();
                contents = sendContents.getText().toString();
                // Both title and body are required; when either is empty a toast names the missing
                // one, with the title checked first.
                if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(contents)) {


                    // Gallery names are already known from an earlier 10010 reply, so the topic is
                    // posted straight away.
                    if (!TextUtils.isEmpty(topImgs)) {
                        loadingDialog.show();
                        netWorkController.addTopic(GET_SEND, title, contents, imgPath, topImgs, this);


                    } else {
                        // Otherwise the gallery files are uploaded first and the post follows in
                        // the 10010 handler. With an empty list and no topImgs the tap sends
                        // nothing.
                        if (list != null && list.size() != 0) {

                            // Copies list element by element into a fresh array of the same size,
                            // e.g. three pictures give files of length 3.
                            files = new File[list.size()];
                            for (int i = 0; i < list.size(); i++) {
                                files[i] = list.get(i);
                            }

                            if (files != null && files.length > 0) {
                                loadingDialog.show();
                                netWorkController.imageUpload(files, this);
                            }
                        }
                    }
                } else {
                    if (TextUtils.isEmpty(title)) {
                        toast("请输入标题");
                    } else {

                        toast("请填写详细内容");

                    }
                }
                break;
            // Deleting the first picture shifts the rest left: for list [A, B, C] the slots end up
            // showing B, C and the placeholder in slot 3, and list becomes [B, C]. The slots are
            // redrawn by the current size before list is rebuilt, so the size checks see the count
            // before deletion.
            case R.id.del_img1:
                if (list.size() == 1) {

                    evaluationImage1.setImageResource(R.mipmap.photo1);
                    mdel1.setVisibility(View.GONE);
                    evaluationImage2.setVisibility(View.GONE);
                    evaluationImage1.setClickable(true);
                    evaluationImage2.setClickable(false);
                    evaluationImage3.setClickable(false);
                    evaluationImage3.setVisibility(View.GONE);
                } else if (list.size() == 2) {
                    mdel2.setVisibility(View.GONE);

                    evaluationImage1.setClickable(false);

                    evaluationImage2.setClickable(true);
                    evaluationImage3.setClickable(false);
                    evaluationImage3.setVisibility(View.GONE);
                    evaluationImage2.setImageResource(R.mipmap.photo1);
                    //更新第一张的图像
                    Glide.with(this).load(list.get(1)).into(evaluationImage1);
                } else if (list.size() == 3) {
                    mdel3.setVisibility(View.GONE);

                    evaluationImage1.setClickable(false);

                    evaluationImage2.setClickable(false);

                    evaluationImage3.setClickable(true);
                    evaluationImage3.setImageResource(R.mipmap.photo1);
                    Glide.with(this).load(list.get(1)).into(evaluationImage1);
                    Glide.with(this).load(list.get(2)).into(evaluationImage2);
                }
                // Rebuilds list without index 0 through dblist rather than removing in place.
                dblist.clear();
                for (int i = 0; i < list.size(); i++) {
                    if (i != 0) {
                        dblist.add(list.get(i));
                    }
                }
                list.clear();
                list.addAll(dblist);
                break;
            // Deleting the second picture: for [A, B] slot 2 becomes the placeholder and slot 3
            // hides; for [A, B, C] C moves into slot 2 and slot 3 becomes the placeholder. Slot 1
            // is untouched in both cases.
            case R.id.del_img2:
                if (list.size() == 2) {
                    mdel2.setVisibility(View.GONE);
                    evaluationImage2.setClickable(true);
                    evaluationImage1.setClickable(false);
                    evaluationImage3.setClickable(false);
                    evaluationImage2.setImageResource(R.mipmap.photo1);
                    evaluationImage3.setVisibility(View.GONE);
                } else if (list.size() == 3) {
                    evaluationImage1.setClickable(false);
                    evaluationImage2.setClickable(false);
                    evaluationImage3.setClickable(true);
                    mdel3.setVisibility(View.GONE);
                    evaluationImage3.setImageResource(R.mipmap.photo1);
                    Glide.with(this).load(list.get(2)).into(evaluationImage2);
                }
                dblist.clear();
                for (int i = 0; i < list.size(); i++) {
                    if (i != 1) {
                        dblist.add(list.get(i));
                    }
                }
                list.clear();
                list.addAll(dblist);
                break;
            // Deleting the third picture only resets slot 3 to the clickable placeholder; slots 1
            // and 2 keep their images.
            case R.id.del_img3:
                if (list.size() == 3) {
                    mdel3.setVisibility(View.GONE);
                    evaluationImage3.setClickable(true);
                    evaluationImage1.setClickable(false);
                    evaluationImage2.setClickable(false);
                    evaluationImage3.setImageResource(R.mipmap.photo1);
                }
                dblist.clear();
                for (int i = 0; i < list.size(); i++) {
                    if (i != 2) {
                        dblist.add(list.get(i));
                    }
                }
                list.clear();
                list.addAll(dblist);
                break;
        }
    }

    /**
     * Shows the camera/album/cancel bottom sheet, and each choice dismisses it. A picked picture
     * comes back through onActivityResult, where the isTitle value set by the caller decides its
     * use.
     */
    private void showDialog() {
        View view = getLayoutInflater().inflate(R.layout.pic_dialog, null);

        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(Activity_Send_Topic.this, R.style.Dialog_All);
        bottomSheetDialog.setContentView(view);

        bottomSheetDialog.show();
        TextView dialog_camera_tv = (TextView) view.findViewById(R.id.dialog_camera_tv);
        TextView dialog_Album_tv = (TextView) view.findViewById(R.id.dialog_Album_tv);
        TextView dialog_cancel_tv = (TextView) view.findViewById(R.id.dialog_cancel_tv);
        dialog_camera_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tools.getCarema(Activity_Send_Topic.this);
                bottomSheetDialog.dismiss();
            }
        });
        dialog_Album_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tools.Picture(Activity_Send_Topic.this);
                bottomSheetDialog.dismiss();
            }
        });
        dialog_cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

    }


    /**
     * Ignores any result other than RESULT_OK. Both sources turn the result into a File, then
     * either preview and upload it as the title picture or append it to list and redraw the slots.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // For request code 1001 the file is fetched from Tools.getCaremaFile rather than from
            // the Intent.
            if (requestCode == 1001) {

                File tempCarema = Tools.getCaremaFile();

                L.d("11111111", "isTitle    OPEN_CAREMA = " + isTitle + ":::caremaFile =" + tempCarema);


                if (isTitle) {
                    //摄像头对应的相片
                    Glide.with(this).load(tempCarema).into(imageTitle);
                    // The preview is shown before the upload starts; the loading dialog stays up
                    // until the reply reaches getIMoreJsonEntityImpl.
                    loadingDialog.show();
                    netWorkController.imageUpload(tempCarema, this);
                } else {
                    list.add(tempCarema);
                    updateView();

                }

            } else if (requestCode == 1000) {
                // For request code 1000 the picture arrives as a content Uri, which
                // Tools.getPictureFile turns into a File; a null Uri is ignored.
                Uri uri = data.getData();

                if (uri != null) {
                    File caremaFile = Tools.getPictureFile(this, uri);

                    L.d("11111111", "isTitle  OPEN_PICTURE = " + isTitle + ":::caremaFile =" + caremaFile);

                    if (isTitle) {
                        //系统图片相片
                        Glide.with(this).load(caremaFile).into(imageTitle);
                        loadingDialog.show();

                        netWorkController.imageUpload(caremaFile, this);
                    } else {
                        list.add(caremaFile);
                        updateView();
                    }
                }


            }

        }
    }

    /**
     * Redraws the slots from list. Filled slots show their file, and the slot right after the last
     * one shows the placeholder and is the only clickable one. E.g. size 2 shows A and B with
     * delete icons and makes slot 3 visible and clickable. With three pictures no slot is
     * clickable, which caps the gallery at three.
     */
    private void updateView() {
        if (list.size() == 0) {
            evaluationImage1.setOnClickListener(this);
            evaluationImage1.setClickable(true);
            evaluationImage1.setImageResource(R.mipmap.photo1);
            evaluationImage2.setClickable(false);
            evaluationImage3.setClickable(false);
        } else if (list.size() == 1) {
            evaluationImage2.setVisibility(View.VISIBLE);
            mdel1.setVisibility(View.VISIBLE);
            Glide.with(this).load(list.get(0)).into(evaluationImage1);

            evaluationImage2.setOnClickListener(this);
            evaluationImage1.setClickable(false);
            evaluationImage2.setImageResource(R.mipmap.photo1);
            evaluationImage2.setClickable(true);
            evaluationImage3.setClickable(false);
        } else if (list.size() == 2) {
            evaluationImage3.setVisibility(View.VISIBLE);
            mdel1.setVisibility(View.VISIBLE);
            mdel2.setVisibility(View.VISIBLE);
            Glide.with(this).load(list.get(0)).into(evaluationImage1);
            Glide.with(this).load(list.get(1)).into(evaluationImage2);

            evaluationImage3.setOnClickListener(this);
            evaluationImage1.setClickable(false);
            evaluationImage3.setImageResource(R.mipmap.photo1);
            evaluationImage2.setClickable(false);
            evaluationImage3.setClickable(true);
        } else {
            mdel1.setVisibility(View.VISIBLE);
            mdel2.setVisibility(View.VISIBLE);
            mdel3.setVisibility(View.VISIBLE);
            Glide.with(this).load(list.get(0)).into(evaluationImage1);

            Glide.with(this).load(list.get(1)).into(evaluationImage2);

            Glide.with(this).load(list.get(2)).into(evaluationImage3);

            evaluationImage1.setClickable(false);
            evaluationImage2.setClickable(false);
            evaluationImage3.setClickable(false);
        }

    }


    @Override
    public void getIMoreJsonEntityImpl(int flag, Object entity) {
        // Every reply closes the loading dialog first, so a JSONException only prints its trace
        // and leaves the screen idle.
        CancelLoadingDialog();
        JSONObject jsonObject;
        switch (flag) {

            // On success, Msg is kept as imgPath only while isTitle is set; on failure, Msg is
            // shown as a toast.
            case 1006:
                try {
                    jsonObject = new JSONObject((String) entity);

                    boolean reault = jsonObject.getBoolean("Result");
                    if (reault) {
                        if (isTitle) {
                            imgPath = jsonObject.getString("Msg");


                        }
                    } else {
                        toast(jsonObject.getString("Msg"));
                    }
                    CancelLoadingDialog();
                } catch (JSONException e) {
                    e.printStackTrace();
                }


                break;

            // A successful post clears the form, the list and both uploaded names, then finishes
            // the screen; Msg is toasted whether or not Result is true.
            case GET_SEND:
                try {
                    jsonObject = new JSONObject((String) entity);
                    boolean result = jsonObject.getBoolean("Result");
                    if (result) {
                        sendTitle.setText("");
                        sendContents.setText("");
                        list.clear();
                        imgPath = null;
                        topImgs = null;
                        finish();
                    }
                    toast(jsonObject.getString("Msg"));
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }

                break;


            // A successful upload stores Msg as topImgs and sends the post at once, using the
            // title and contents saved at submit and the current imgPath. On a false Result
            // nothing is shown.
            case 10010:
                CancelLoadingDialog();
                try {
                    jsonObject = new JSONObject((String) entity);

                    boolean result = jsonObject.getBoolean("Result");
                    if (result) {

                        topImgs = jsonObject.getString("Msg");
                        loadingDialog.show();
                        netWorkController.addTopic(GET_SEND, title, contents, imgPath, topImgs, this);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.evaluation_image1:
                // Clearing isTitle makes the picked picture go into list instead of the title
                // image.
                isTitle = false;
                position = 1;
                showDialog();
                break;
            case R.id.evaluation_image2:
                isTitle = false;
                showDialog();
                position = 2;
                break;
            case R.id.evaluation_image3:
                isTitle = false;
                position = 3;
                showDialog();
                break;
        }
    }
}
