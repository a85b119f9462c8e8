/*
 * Collects a user's evaluation of an order: five star ratings from 1 to 5, a free-text message
 * that quick-reply phrases can extend, and pictures shown in three preview slots, then posts them
 * together as JSON. Star clicks store a score in one of five int fields and repaint that row
 * through getCheck. Picking a picture hands control to Tools, and the result in onActivityResult
 * starts an upload. The upload and the submit both reply through getIMoreJsonEntityImpl, keyed by
 * a function flag, which records uploaded paths in imgList or closes the screen. The order id read
 * in doWork travels with the submission.
 */
package com.example.administrator.zsandroid.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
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
import com.example.administrator.zsandroid.entity.bean.EvaluationJson;
import com.example.administrator.zsandroid.utils.Tools;
import com.example.administrator.zsandroid.utils.base.BaseActivity;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户评价界面
 */

public class Activity_Evaluation extends BaseActivity implements IMoreJsonEntityImpl {
    @BindView(R.id.evaluation_message)
    EditText evaluationMessage;
    @BindView(R.id.button)
    Button button;
    /**
     * Function flag passed to orderComment; getIMoreJsonEntityImpl matches the same value to
     * recognise the submission reply, so it must differ from the upload flag 1006.
     */
    private final static int COMMENT_CODE=6001;
    @BindView(R.id.quick_text)
    TextView quickText;
    @BindView(R.id.relative_bg)
    RelativeLayout relativeBg;
    /**
     * Quick-reply popup, built once in init; the quick_linear click shows it only when it is
     * non-null.
     */
    private PopupWindow popupWindow;
    @BindView(R.id.quick_linear)
    LinearLayout quickLinear;
    @BindView(R.id.star_00)
    ImageView star00;
    @BindView(R.id.star_01)
    ImageView star01;
    @BindView(R.id.star_02)
    ImageView star02;
    @BindView(R.id.star_03)
    ImageView star03;
    @BindView(R.id.star_04)
    ImageView star04;
    @BindView(R.id.star_10)
    ImageView star10;
    @BindView(R.id.star_11)
    ImageView star11;
    @BindView(R.id.star_12)
    ImageView star12;
    @BindView(R.id.star_13)
    ImageView star13;
    @BindView(R.id.star_14)
    ImageView star14;
    @BindView(R.id.star_20)
    ImageView star20;
    @BindView(R.id.star_21)
    ImageView star21;
    @BindView(R.id.star_22)
    ImageView star22;
    @BindView(R.id.star_23)
    ImageView star23;
    @BindView(R.id.star_24)
    ImageView star24;
    @BindView(R.id.star_30)
    ImageView star30;
    @BindView(R.id.star_31)
    ImageView star31;
    @BindView(R.id.star_32)
    ImageView star32;
    @BindView(R.id.star_33)
    ImageView star33;
    @BindView(R.id.star_34)
    ImageView star34;
    @BindView(R.id.star_40)
    ImageView star40;
    @BindView(R.id.star_41)
    ImageView star41;
    @BindView(R.id.star_42)
    ImageView star42;
    @BindView(R.id.star_43)
    ImageView star43;
    @BindView(R.id.star_44)
    ImageView star44;
    @BindView(R.id.add_pic_img)
    ImageView imageView;

    /**
     * Score for each of the five rating rows, 1 to 5 once a star in that row is tapped; 0 means
     * not yet rated and blocks submission.
     */
    private int star_item0 = 0;
    private int star_item1 = 0;
    private int star_item2 = 0;
    private int star_item3 = 0;
    private int star_item4 = 0;

    /**
     * Three preview slots, filled in order by updateui as uploads succeed.
     */
    @BindView(R.id.evaluation_image1)
    ImageView evaluationImage1;
    @BindView(R.id.evaluation_image2)
    ImageView evaluationImage2;
    @BindView(R.id.evaluation_image3)
    ImageView evaluationImage3;
    /**
     * Area holding the add-picture control; updateui hides it once the third picture arrives.
     */
    @BindView(R.id.add_pic_layout)
    RelativeLayout mAddPicLayout;
    @BindView(R.id.pic_layout)
    LinearLayout mPicLayout;
    /**
     * Server-side paths returned by successful uploads, in upload order; its size picks the
     * preview slot in updateui, and on submit its entries are joined with commas.
     */
    private List<String>imgList= new ArrayList<>();

    /**
     * Path from the latest successful upload reply; it is also appended to imgList.
     */
    private String imgPath;
    private String orderId;
    /**
     * pictureFile and caremaFile hold the local file of the most recent gallery pick and camera
     * capture; updateui loads whichever one isCamera selects, so only the newest file of each kind
     * is kept.
     */
    File pictureFile;
    File caremaFile;
    /**
     * Set before each upload so updateui knows which of the two files the finished upload came
     * from.
     */
    private boolean isCamera;


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_evaluation;
    }

    /**
     * Wires the back arrow to finish(), sets the title, and builds the quick-reply popup once so
     * later clicks only need to show it.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        findViewById(R.id.title_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.title_tv)).setText("用户评价");

        //获取弹出框
        getPopupwindow();

    }

    /**
     * Reads the order id from the launching Intent's "OrderId" extra; if the extra is absent
     * orderId stays null and is passed on as is to orderComment.
     */
    @Override
    protected void doWork() {
        //获取单号
        orderId=getIntent().getStringExtra("OrderId");
    }


    /**
     * Single handler for the submit button, the quick-reply row, the add-picture image and the
     * twenty-five star images; the switch compares the clicked view's id against the R.id
     * constants.
     */
    @OnClick({2131755316, 2131755320, 2131755325, 2131755326, 2131755327, 2131755328, 2131755329, 2131755330,
            2131755331, 2131755332, 2131755333, 2131755334, 2131755335, 2131755336, 2131755337, 2131755338, 2131755339,
            2131755340, 2131755341, 2131755342, 2131755343, 2131755344, 2131755345, 2131755346, 2131755347, 2131755348,
            2131755349, 2131755224, 2131755350})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.button: //提交按钮
                // Joins the uploaded paths with commas and no trailing comma, e.g. paths a, b, c
                // give "a,b,c"; an empty list gives an empty string.
                StringBuffer sb=new StringBuffer();
                for(int i=0;i<imgList.size();i++){
                    if(i==imgList.size()-1){
                        sb.append(imgList.get(i));
                    }else{
                        sb.append(imgList.get(i)+",");
                    }
                }
                EvaluationJson evaluationJson = new EvaluationJson();
                String content = evaluationMessage.getText().toString();
                // The message is checked first, then the five scores in row order; only the first
                // missing item is reported, e.g. rows one and three rated but row two not shows
                // the professional-ethics toast.
                if(!TextUtils.isEmpty(content)){
                    evaluationJson.setServiceRateContent(content);
                    if(star_item0!=0&&star_item1!=0&&star_item2!=0&&star_item3!=0&&star_item4!=0){
                        // Scores are sent as strings "1" to "5" alongside the message and the
                        // joined picture paths, and Gson serialises the whole object into one JSON
                        // string.
                        evaluationJson.setServiceAttitude(star_item0 + ""); //服务态度
                        evaluationJson.setProfessionalEthics(star_item1 + ""); //职业道德
                        evaluationJson.setProfessionalKnowledge(star_item2 + ""); //专业知识
                        evaluationJson.setReasonableCharges(star_item3 + ""); //收费合理
                        evaluationJson.setWorkResults(star_item4 + ""); //工作结果
                        evaluationJson.setServiceImg(sb.toString());
                        Gson gson=new Gson();
                        String data=gson.toJson(evaluationJson);
                        // The loading dialog stays up until the reply reaches
                        // getIMoreJsonEntityImpl, where CancelLoadingDialog closes it.
                        loadingDialog.show();
                        // The reply comes back through this activity's callback with COMMENT_CODE
                        // as its flag.
                        netWorkController.orderComment(COMMENT_CODE,data,orderId,this);
                    }else if(star_item0==0){
                        toast("请为服务态度打分");
                    }else if(star_item1==0){
                        toast("请为职业道德打分");
                    }else if(star_item2==0){
                        toast("请为专业知识打分");
                    }else if(star_item3==0){
                        toast("请为收费合理打分");
                    }else if(star_item4==0){
                        toast("请为工作结果打分");
                    }
                }else{
                    toast("请填写问题和建议");
                }
                break;


            // relativeBg acts as a backdrop while the popup is shown; tapping it or dismissing the
            // popup hides it again, as wired in getPopupwindow.
            case R.id.quick_linear:  //快捷回复
                if(popupWindow!=null){
                    popupWindow.showAsDropDown(quickLinear);
                }
                relativeBg.setVisibility(View.VISIBLE);
                break;

            case R.id.add_pic_img: //添加图片
                showDialog();
                break;

            // 第一个服务态度
            case R.id.star_00:
                star_item0 = 1;
                getCheck(1, star00, star01, star02, star03, star04);
                break;
            case R.id.star_01:
                star_item0 = 2;
                getCheck(2, star00, star01, star02, star03, star04);
                break;
            case R.id.star_02:
                star_item0 = 3;
                getCheck(3, star00, star01, star02, star03, star04);
                break;
            case R.id.star_03:
                star_item0 = 4;
                getCheck(4, star00, star01, star02, star03, star04);
                break;
            case R.id.star_04:
                star_item0 = 5;
                getCheck(5, star00, star01, star02, star03, star04);
                break;



            // 第二个职业道德
            case R.id.star_10:
                star_item1 = 1;
                getCheck(1, star10, star11, star12, star13, star14);
                break;
            case R.id.star_11:
                star_item1 = 2;
                getCheck(2, star10, star11, star12, star13, star14);
                break;
            case R.id.star_12:
                star_item1 = 3;
                getCheck(3, star10, star11, star12, star13, star14);
                break;
            case R.id.star_13:
                star_item1 = 4;
                getCheck(4, star10, star11, star12, star13, star14);
                break;
            case R.id.star_14:
                star_item1 = 5;
                getCheck(5, star10, star11, star12, star13, star14);
                break;


            // 第三个专业知识
            case R.id.star_20:
                star_item2 = 1;
                getCheck(1, star20, star21, star22, star23, star24);
                break;
            case R.id.star_21:
                star_item2 = 2;
                getCheck(2, star20, star21, star22, star23, star24);
                break;
            case R.id.star_22:
                star_item2 = 3;
                getCheck(3, star20, star21, star22, star23, star24);
                break;
            case R.id.star_23:
                star_item2 = 4;
                getCheck(4, star20, star21, star22, star23, star24);
                break;
            case R.id.star_24:
                star_item2 = 5;
                getCheck(5, star20, star21, star22, star23, star24);
                break;


            // 第四个收费合理
            case R.id.star_30:
                star_item3 = 1;
                getCheck(1, star30, star31, star32, star33, star34);
                break;
            case R.id.star_31:
                star_item3 = 2;
                getCheck(2, star30, star31, star32, star33, star34);
                break;
            case R.id.star_32:
                star_item3 = 3;
                getCheck(3, star30, star31, star32, star33, star34);
                break;
            case R.id.star_33:
                star_item3 = 4;
                getCheck(4, star30, star31, star32, star33, star34);
                break;
            case R.id.star_34:
                star_item3 = 5;
                getCheck(5, star30, star31, star32, star33, star34);
                break;


            // 第五个工作结果
            case R.id.star_40:
                star_item4 = 1;
                getCheck(1, star40, star41, star42, star43, star44);
                break;
            case R.id.star_41:
                star_item4 = 2;
                getCheck(2, star40, star41, star42, star43, star44);
                break;
            case R.id.star_42:
                star_item4 = 3;
                getCheck(3, star40, star41, star42, star43, star44);
                break;
            case R.id.star_43:
                star_item4 = 4;
                getCheck(4, star40, star41, star42, star43, star44);
                break;
            case R.id.star_44:
                star_item4 = 5;
                getCheck(5, star40, star41, star42, star43, star44);
                break;
        }
    }


    /**
     * Repaints one row so the first x images show the selected star and the rest the unselected
     * one, e.g. x = 3 fills image0 to image2 and clears image3 and image4. A value outside 1 to 5
     * leaves the row unchanged.
     */
    private void getCheck(int x, ImageView image0, ImageView image1, ImageView image2,
                          ImageView image3, ImageView image4) {
        switch (x) {
            case 1:
                image0.setImageResource(R.mipmap.ic_star02_sel);
                image1.setImageResource(R.mipmap.ic_star02_nor);
                image2.setImageResource(R.mipmap.ic_star02_nor);
                image3.setImageResource(R.mipmap.ic_star02_nor);
                image4.setImageResource(R.mipmap.ic_star02_nor);
                break;
            case 2:
                image0.setImageResource(R.mipmap.ic_star02_sel);
                image1.setImageResource(R.mipmap.ic_star02_sel);
                image2.setImageResource(R.mipmap.ic_star02_nor);
                image3.setImageResource(R.mipmap.ic_star02_nor);
                image4.setImageResource(R.mipmap.ic_star02_nor);
                break;
            case 3:
                image0.setImageResource(R.mipmap.ic_star02_sel);
                image1.setImageResource(R.mipmap.ic_star02_sel);
                image2.setImageResource(R.mipmap.ic_star02_sel);
                image3.setImageResource(R.mipmap.ic_star02_nor);
                image4.setImageResource(R.mipmap.ic_star02_nor);
                break;
            case 4:
                image0.setImageResource(R.mipmap.ic_star02_sel);
                image1.setImageResource(R.mipmap.ic_star02_sel);
                image2.setImageResource(R.mipmap.ic_star02_sel);
                image3.setImageResource(R.mipmap.ic_star02_sel);
                image4.setImageResource(R.mipmap.ic_star02_nor);
                break;
            case 5:
                image0.setImageResource(R.mipmap.ic_star02_sel);
                image1.setImageResource(R.mipmap.ic_star02_sel);
                image2.setImageResource(R.mipmap.ic_star02_sel);
                image3.setImageResource(R.mipmap.ic_star02_sel);
                image4.setImageResource(R.mipmap.ic_star02_sel);
                break;
        }

    }



    /**
     * 快捷回复popupwindows
     */
    private void getPopupwindow() {
        // Inflated with a null parent because the PopupWindow holds the view; WRAP_CONTENT sizes
        // the window to the list.
        View view = LayoutInflater.from(Activity_Evaluation.this).inflate(R.layout.popupwindow_white_bg, null);
        //初始化mPopupWindow，宽高为WRAP_CONTENT
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置动画
        popupWindow.setAnimationStyle(R.style.popupwindowStyle_two);

        final ListView listView = (ListView) view.findViewById(R.id.popupwindow_listView);
        // Fixed quick-reply phrases listed in the popup.
        final List<String> lists = new ArrayList<>();
        lists.add("律师很好，合作很满意");
        lists.add("很好，完全解决了我的问题");
        lists.add("这是一次很愉快的合作");
        lists.add("这次的合作不是很满意");
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(Activity_Evaluation.this, android.R.layout.simple_list_item_1, android.R.id.text1, lists);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Appends the chosen phrase to whatever is already typed rather than replacing it,
            // moves the cursor to the end so typing continues after it, then dismisses the popup,
            // which in turn hides relativeBg through the dismiss listener.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String str = evaluationMessage.getText().toString();
                evaluationMessage.setText(str + lists.get(position));
                evaluationMessage.setSelection(evaluationMessage.getText().length());
                popupWindow.dismiss();
            }

        });
        // Hides the backdrop however the popup closes, whether by choosing a phrase or by tapping
        // relativeBg.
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
     * 图片dialog
     */
    private void showDialog() {
        // A new bottom sheet is built on each add-picture click; each of its three options
        // dismisses it after acting.
        View view = getLayoutInflater().inflate(R.layout.pic_dialog, null);
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.Dialog_All);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
        TextView cameraTv = (TextView) view.findViewById(R.id.dialog_camera_tv);
        TextView albumTv = (TextView) view.findViewById(R.id.dialog_Album_tv);
        TextView cancelTv = (TextView) view.findViewById(R.id.dialog_cancel_tv);

        /**
         * 跳转相机
         */
        cameraTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               Tools.getCarema(Activity_Evaluation.this);
                bottomSheetDialog.dismiss();
            }
        });

        /**
         * 跳转相册
         */
        albumTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tools.Picture(Activity_Evaluation.this);
                bottomSheetDialog.dismiss();
            }
        });
        //取消
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled; a cancelled pick or capture does nothing. Either branch sets
        // isCamera first, stores the file, shows the loading dialog and uploads it, with the reply
        // arriving in getIMoreJsonEntityImpl under flag 1006.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001) { //打开相机
                isCamera=true;
                caremaFile = Tools.getCaremaFile();
                loadingDialog.show();
                netWorkController.imageUpload(caremaFile, Activity_Evaluation.this);
            } else if (requestCode == 1000) { //打开相册
                isCamera=false;
                // The returned Intent's Uri for the chosen image is turned by Tools.getPictureFile
                // into a File, used both for the upload and later for the preview.
                Uri uri = data.getData();
                pictureFile = Tools.getPictureFile(this, uri);
                loadingDialog.show();
                netWorkController.imageUpload(pictureFile, Activity_Evaluation.this);
            }
        }

    }

    /**
     * Receives network replies; functionFlag tells which call they answer, and objJson is read as
     * a JSON string carrying a boolean "Result" and a "Msg". Text that is not valid JSON or lacks
     * those keys lands in the catch and shows a failure toast.
     */
    @Override
    public void getIMoreJsonEntityImpl(int functionFlag, Object objJson) {
      switch (functionFlag){
          case 1006: //图片上传
              try {
                  JSONObject jsonObject = new JSONObject((String) objJson);
                  // On success "Msg" carries the uploaded image's path, which is stored and
                  // previewed; on failure it is shown as the error text.
                  if(jsonObject.getBoolean("Result")){
                      imgPath = jsonObject.getString("Msg");
                      imgList.add(imgPath);
                      updateui();
                  }else{
                      toast(jsonObject.getString("Msg"));
                  }
              } catch (JSONException e) {
                  e.printStackTrace();
                  toast("图片上传失败");
              }
              // Runs after the success, failure and JSONException paths alike, so the dialog
              // opened in onActivityResult is closed in each of them.
              CancelLoadingDialog();
              break;

          case COMMENT_CODE:
              try {
                  JSONObject jsonObject=new JSONObject((String)objJson);
                  // On success the screen finishes and Msg is still shown as a toast; on failure
                  // only Msg is shown and the form stays as filled in.
                  if(jsonObject.getBoolean("Result")){
                      finish();
                  }
                  toast(jsonObject.getString("Msg"));
              } catch (JSONException e) {
                  e.printStackTrace();
                  toast("评价提交失败");
              }
              CancelLoadingDialog();
              break;
      }
    }

    /**
     * Shows the preview strip once at least one path is uploaded. The list size picks the slot:
     * the 1st upload goes to image1, the 2nd to image2, the 3rd to image3, which also hides the
     * add-picture area.
     */
    private void updateui() {
       if(imgList!=null&&imgList.size()!=0){
           mPicLayout.setVisibility(View.VISIBLE);
       }else{
           mPicLayout.setVisibility(View.GONE);
       }

       // Only sizes 1 to 3 have a slot; a larger list leaves the previews as they are.
       switch (imgList.size()){
           case 1:
               mAddPicLayout.setVisibility(View.VISIBLE);
               if(isCamera){
                   Glide.with(this).load(caremaFile).into(evaluationImage1);
               }else{
                   Glide.with(this).load(pictureFile).into(evaluationImage1);
               }
               break;

           case 2:
               mAddPicLayout.setVisibility(View.VISIBLE);
               if(isCamera){
                   Glide.with(this).load(caremaFile).into(evaluationImage2);
               }else{
                   Glide.with(this).load(pictureFile).into(evaluationImage2);
               }
               break;
           case 3:
               mAddPicLayout.setVisibility(View.GONE);
               if(isCamera){
                   Glide.with(this).load(caremaFile).into(evaluationImage3);
               }else{
                   Glide.with(this).load(pictureFile).into(evaluationImage3);
               }
               break;

       }
    }
}
