/*
 * Collects a name, phone, title and body text plus an optional picture, and submits them through
 * netWorkController.brokeTheNews. Tapping the camera area opens a bottom sheet that sets
 * getPicType on two Fragment_AskLaw classes and starts the camera or gallery through Tools. A
 * later call to setImgFile uploads the chosen file, and the 1006 reply stores the returned path in
 * imgPath and shows the picture. Submission sends imgPath with the four fields, and an ADD_BL
 * reply with a true Result clears the form. Both replies arrive in getIMoreJsonEntityImpl, and
 * each one hides the loading dialog that was shown before its request.
 */
package com.example.administrator.zsandroid.ui.fragments;

import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.adapter.Adapter_GridView;
import com.example.administrator.zsandroid.entity.IMoreJsonEntityImpl;
import com.example.administrator.zsandroid.utils.Tools;
import com.example.administrator.zsandroid.utils.base.BaseFragment;
import com.example.administrator.zsandroid.utils.systemUtils.L;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Fragment_AskLaw_BL extends BaseFragment implements IMoreJsonEntityImpl {
    /**
     * Request code passed to brokeTheNews and matched in getIMoreJsonEntityImpl, which tells the
     * submission reply apart from the upload reply.
     */
    private static final int ADD_BL = 0x1001;
    private List<File> fileList = new ArrayList<>();
    private Adapter_GridView adapter;

    @BindView(R.id.help_gv)
    public GridView gridView;
    @BindView(R.id.bl_camera_img)
    LinearLayout mCameraImg;
    @BindView(R.id.bl_name_et)
    public EditText mNameEt;
    @BindView(R.id.bl_phone_et)
    public EditText mPhoneEt;
    @BindView(R.id.bl_title_et)
    public EditText mTitleEt;
    @BindView(R.id.bl_contents_et)
    public EditText mContentsEt;
    @BindView(R.id.bl_btn)
    Button mBtn;
    LayoutInflater inflater;
    @BindView(R.id.bl_img_layout)
    RelativeLayout mImgLayout;
    @BindView(R.id.bl_img)
    ImageView mBlImg;
    @BindView(R.id.bl_del)
    ImageView mDelImg;
    /**
     * Server path of the uploaded picture, set only by a successful 1006 reply. The delete icon, a
     * successful submission and clearUi empty it. It stays null until the first upload, so a
     * submission without a picture passes null.
     */
    private String imgPath;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_asklaw_bl;
    }

    @Override
    protected void init(Bundle savedInstanceState, View view) {
        // Used by showDialog to inflate the picture-source sheet.
        inflater = LayoutInflater.from(getContext());
    }

    @Override
    protected void doWork() {
        // The grid from the layout is kept hidden, and a chosen picture shows in mImgLayout
        // instead.
        gridView.setVisibility(View.GONE);
    }

    @OnClick({R.id.bl_camera_img, R.id.bl_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bl_camera_img:
                showDialog();
                break;
            case R.id.bl_btn:
                final String name = mNameEt.getText().toString();
                final String phone = mPhoneEt.getText().toString();
                final String title = mTitleEt.getText().toString();
                final String contents = mContentsEt.getText().toString();
                // All four fields must be non-empty. Text made only of spaces still passes,
                // because TextUtils.isEmpty checks only for null or zero length.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone)
                        || TextUtils.isEmpty(title) || TextUtils.isEmpty(contents)) {
                    toast("请完善信息");
                    break;
                }
                // The phone format is checked only after the emptiness check. On either failure
                // the method shows a toast and leaves the switch without a request or a loading
                // dialog.
                if (!Tools.isMobileNO(phone)) {
                    toast("输入正确的手机号码");
                    break;
                }
                // The dialog stays up until the ADD_BL reply reaches getIMoreJsonEntityImpl.
                loadingDialog.show();
                netWorkController.brokeTheNews(ADD_BL, name, phone, title, contents, imgPath, this);
                break;
        }
    }

    /**
     * Inflates pic_dialog into a new bottom sheet on every tap. The sheet offers camera, album and
     * cancel, and each entry dismisses the sheet after it acts.
     */
    private void showDialog() {
        View v = inflater.inflate(R.layout.pic_dialog, null);

        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getActivity(), R.style.Dialog_choose_camera);

        bottomSheetDialog.setContentView(v);
        bottomSheetDialog.show();

        TextView cameraTv = (TextView) v.findViewById(R.id.dialog_camera_tv);
        TextView albumTv = (TextView) v.findViewById(R.id.dialog_Album_tv);
        TextView cancelTv = (TextView) v.findViewById(R.id.dialog_cancel_tv);
        cameraTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both static getPicType fields are set to 2 before Tools opens the camera, and
                // the album handler below does the same.
                Fragment_AskLaw.getPicType = 2;
                com.example.administrator.zsandroid.lawyerui.fragment.Fragment_AskLaw.getPicType = 2;
                Tools.getCarema(getActivity());
                bottomSheetDialog.dismiss();
            }
        });
        albumTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment_AskLaw.getPicType = 2;
                com.example.administrator.zsandroid.lawyerui.fragment.Fragment_AskLaw.getPicType = 2;
                Tools.Picture(getActivity());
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
     * 设置图片
     *
     * @param file
     */
    public void setImgFile(File file) {
        // Shows the picture area at once, before the upload returns. The image itself loads only
        // when the 1006 reply succeeds.
        mImgLayout.setVisibility(View.VISIBLE);
        // The delete handler hides the area and clears imgPath and the image view, so a later
        // submission carries no picture. Each call installs a new listener in place of the
        // previous one.
        mDelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mImgLayout.setVisibility(View.GONE);
                imgPath = "";
                mBlImg.setImageResource(0);
            }
        });
        loadingDialog.show();
        // The reply is handled in the 1006 branch of getIMoreJsonEntityImpl.
        netWorkController.imageUpload(file, this);
    }


    /**
     * 数据返回
     *
     * @param result
     * @param json
     */
    @Override
    public void getIMoreJsonEntityImpl(int result, Object json) {

        switch (result) {
            case ADD_BL:
                try {
                    // Only a reply with a true Result clears the form. A JSONException
                    // leaves the typed fields as they are.
                    final JSONObject object = new JSONObject((String) json);
                    if (object.optBoolean("Result")) {
                        mNameEt.setText("");
                        mPhoneEt.setText("");
                        mTitleEt.setText("");
                        mContentsEt.setText("");
                        imgPath = "";
                        mImgLayout.setVisibility(View.GONE);
                    }
                    // Msg is shown whether or not Result was true. If Msg is absent, getString
                    // throws, so no toast appears.
                    toast(object.getString("Msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Called after the try block, so the dialog closes even when parsing fails.
                CancelLoadingDialog();
                break;
            case 1006:
                // image upload result
                try {
                    JSONObject jsonObject = new JSONObject((String) json);
                    // Unlike optBoolean above, getBoolean throws when Result is missing, which
                    // jumps to the catch. On success Msg holds the image path, and the path is
                    // appended to a fixed host to load the preview.
                    if (jsonObject.getBoolean("Result")) {
                        imgPath = jsonObject.getString("Msg");
                        Glide.with(getActivity()).load("http://api.example" + imgPath).into(mBlImg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                CancelLoadingDialog();
                break;
        }
    }


    /**
     * Resets the same state as a successful submission, and also clears the image view, which the
     * ADD_BL branch leaves set.
     */
    public void clearUi() {
        L.d("BlFragment", "aaaaa");
        mNameEt.setText("");
        mPhoneEt.setText("");
        mTitleEt.setText("");
        mContentsEt.setText("");
        imgPath = "";
        mBlImg.setImageResource(0);
        mImgLayout.setVisibility(View.GONE);
    }
}
