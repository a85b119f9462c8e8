/*
 * Collects a help request (name, phone, title, contents and an optional image) and submits it
 * through netWorkController.seekHelp with code ADD_HELP. The image is represented by imgPath,
 * where "" means no image. setImgFile shows the image area and starts an upload. A reply under
 * code 1006 with Result true stores Msg as imgPath and loads the picture into mHelpImg. The delete
 * icon, a parse failure, a successful submit and clearUi each reset imgPath to "". Replies come
 * through getIMoreJsonEntityImpl, which closes the loading dialog each request opened. showDialog
 * lets the user choose camera or album through Tools.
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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Fragment_AskLaw_Help extends BaseFragment implements IMoreJsonEntityImpl {

    /**
     * Request code for the submit, matched in getIMoreJsonEntityImpl.
     */
    private static final int ADD_HELP = 0x1001;

    @BindView(R.id.help_name_et)
    public EditText mNameEt;
    @BindView(R.id.help_phone_et)
    public EditText mPhoneEt;
    @BindView(R.id.help_title_tv)
    public EditText mTitleTv;
    @BindView(R.id.help_contents_et)
    public EditText mContentsEt;
    @BindView(R.id.help_gv)
    public GridView gridView;
    @BindView(R.id.help_camera_layout)
    LinearLayout mCameraLayout;
    @BindView(R.id.help_submit_btn)
    Button mSubmitBtn;
    private LayoutInflater inflater;
    private List<File> fileList = new ArrayList<>();
    private Adapter_GridView adapter;
    @BindView(R.id.help_img)
    ImageView mHelpImg;
    @BindView(R.id.help_img_layout)
    RelativeLayout mImgLayout;
    @BindView(R.id.help_del)
    ImageView mDelImg;
    /**
     * Sent as-is with seekHelp, so an empty string goes out when no image was uploaded.
     */
    private String imgPath = "";

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_asklaw_help;
    }

    @Override
    protected void init(Bundle savedInstanceState, View view) {
        // Kept for showDialog, which inflates the picker layout with it.
        inflater = LayoutInflater.from(getContext());

    }

    @Override
    protected void doWork() {
        // The grid starts hidden, and nothing in this class makes it visible again.
        gridView.setVisibility(View.GONE);
    }

    @OnClick({R.id.help_camera_layout, R.id.help_submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.help_camera_layout:
                showDialog();
                break;
            case R.id.help_submit_btn:
                String name = mNameEt.getText().toString();
                String phone = mPhoneEt.getText().toString();
                String title = mTitleTv.getText().toString();
                String contents = mContentsEt.getText().toString();
                // All four fields are required. If any is empty, a toast is shown and no request
                // is sent.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(title) || TextUtils.isEmpty(contents)) {
                    toast("请完善信息");
                    return;
                }
                // The request goes out only when Tools.isMobileNO accepts the phone; otherwise a
                // toast is shown and no dialog opens.
                if (Tools.isMobileNO(phone)) {
                    loadingDialog.show();
                    netWorkController.seekHelp(ADD_HELP, name, phone, title, contents, imgPath, this);
                } else {
                    toast("输入正确的手机号码");
                }
                break;

        }
    }

    private void showDialog() {
        // Inflated with a null parent because the BottomSheetDialog becomes its host.
        final View v = inflater.inflate(R.layout.pic_dialog, null);
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getActivity(), R.style.Dialog_All);
        bottomSheetDialog.setContentView(v);
        bottomSheetDialog.show();
        TextView camera_tv = v.findViewById(R.id.dialog_camera_tv);
        final TextView albumTv = v.findViewById(R.id.dialog_Album_tv);
        TextView cancelTv = v.findViewById(R.id.dialog_cancel_tv);
        camera_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both static getPicType fields are set to 1 before the camera is launched. The
                // album branch sets them after Tools.Picture returns.
                Fragment_AskLaw.getPicType = 1;
                com.example.administrator.zsandroid.lawyerui.fragment.Fragment_AskLaw.getPicType = 1;
                Tools.getCarema(getActivity());
                bottomSheetDialog.dismiss();
            }
        });
        albumTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tools.Picture(getActivity());
                Fragment_AskLaw.getPicType = 1;
                com.example.administrator.zsandroid.lawyerui.fragment.Fragment_AskLaw.getPicType = 1;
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

    /**
     * The image area becomes visible right away, before the upload result is known. The delete
     * icon resets it to the no-image state.
     */
    public void setImgFile(File file) {
        mImgLayout.setVisibility(View.VISIBLE);
        mDelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mImgLayout.setVisibility(View.GONE);
                imgPath = "";
                mHelpImg.setImageResource(0);
            }
        });
        loadingDialog.show();
        // The dialog shown above is closed by CancelLoadingDialog in the reply handler.
        netWorkController.imageUpload(file, this);
    }

    @Override
    public void getIMoreJsonEntityImpl(int what, Object object) {
        switch (what) {
            case 1006:
                try {
                    JSONObject jsonObject = new JSONObject((String) object);
                    // getBoolean throws JSONException when Result is missing or not a boolean,
                    // which leads to the catch below.
                    boolean result = jsonObject.getBoolean("Result");
                    // When Result is false nothing is reset, so the image area stays visible with
                    // the previous imgPath.
                    if (result) {
                        // Msg holds a path that is joined to a fixed host prefix before Glide
                        // loads it into mHelpImg.
                        imgPath = jsonObject.getString("Msg");
                        Glide.with(getActivity()).load("http://lawhelp.example" + imgPath).into(mHelpImg);
                    }
                } catch (JSONException e) {
                    // Parse errors clear the image area and path; the dialog is still closed below.
                    e.printStackTrace();
                    imgPath = "";
                    mHelpImg.setImageResource(0);
                    mImgLayout.setVisibility(View.GONE);
                    toast("图片上传失败");
                }
                CancelLoadingDialog();
                break;
            case ADD_HELP:
                try {
                    JSONObject jsonObject = new JSONObject((String) object);
                    boolean result = jsonObject.getBoolean("Result");
                    // Only a successful submit clears the four fields and imgPath and hides the
                    // image area.
                    if (result) {
                        mNameEt.setText("");
                        mPhoneEt.setText("");
                        mTitleTv.setText("");
                        mContentsEt.setText("");
                        imgPath = "";
                        mImgLayout.setVisibility(View.GONE);
                    }
                    // The server Msg is toasted whether the submit succeeded or failed.
                    toast(jsonObject.getString("Msg"));
                } catch (JSONException e) {
                    // A parse failure here is only logged, and the dialog is still closed below.
                    e.printStackTrace();
                }
                CancelLoadingDialog();
                break;
        }
    }

    /**
     * Resets the same state as a successful submit, and also clears the drawable in mHelpImg.
     */
    public void clearUi() {
        mNameEt.setText("");
        mPhoneEt.setText("");
        mTitleTv.setText("");
        mContentsEt.setText("");
        imgPath = "";
        mHelpImg.setImageResource(0);
        mImgLayout.setVisibility(View.GONE);
    }
}
