/*
 * Lets the user submit an entrustment order for one lawyer. The lawyer ID and an optional question
 * come in through the Intent, and the form is prefilled with the stored user's nickname, phone and
 * email. doWork requests the lawyer's details to show at the top of the screen. Both network calls
 * answer through getIMoreJsonEntityImpl, which tells them apart by the GET_LAW and ADD_ENTRUST
 * flags. A successful order opens the order details screen with the returned order ID and closes
 * this one.
 */
package com.example.administrator.zsandroid.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.FreezeBean;
import com.example.administrator.zsandroid.entity.IMoreJsonEntityImpl;
import com.example.administrator.zsandroid.entity.bean.EntrustLawyerBean;
import com.example.administrator.zsandroid.utils.Tools;
import com.example.administrator.zsandroid.utils.Utils;
import com.example.administrator.zsandroid.utils.base.BaseActivity;
import com.example.administrator.zsandroid.utils.systemUtils.L;
import com.google.gson.Gson;

/**
 * 主动委托 - 提交委托订单
 */
public class Activity_Freeze_Indent_Submit extends BaseActivity implements IMoreJsonEntityImpl {

    @BindView(R.id.index_submit_contents)
    EditText mContents;
    @BindView(R.id.index_submit_name)
    EditText mName;
    @BindView(R.id.index_submit_phone)
    EditText mPhone;
    @BindView(R.id.index_submit_em)
    EditText mEm;
    @BindView(R.id.index_submit_btn)
    Button mSubmitBtn;
    /**
     * Read from the Intent in init and sent with both the lawyer detail request and the order
     * request; it is null if the extra was not supplied.
     */
    private String lawyerID;
    /**
     * Request flags passed to netWorkController and echoed back as the flag argument of
     * getIMoreJsonEntityImpl; they must stay distinct so each response reaches its own branch.
     */
    private static final int ADD_ENTRUST = 6001;
    private static final int GET_LAW = 6002;
    @BindView(R.id.indent_lawyer_money)
    TextView mLawyerMoney;
    @BindView(R.id.index_submit_img)
    ImageView mImg;
    @BindView(R.id.index_submit_lawName)
    TextView mLawName;
    @BindView(R.id.index_submit_price)
    TextView mPrice;
    @BindView(R.id.index_submit_techang)
    TextView mTechang;
    @BindView(R.id.index_submit_office)
    TextView mOffice;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_freeze_indent_submit;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The question is only copied into the content box when non-empty, so a missing or blank
        // extra leaves the field as the layout defines it.
        String question = getIntent().getStringExtra("Question");
        lawyerID = getIntent().getStringExtra("lawyerID");
        L.d("110", "lawyerID == " + lawyerID + " :: Question =");
        findViewById(R.id.title_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.title_tv)).setText("委托订单");
        //设置提交的问题
        if (!TextUtils.isEmpty(question)) {
            mContents.setText(question);
        }
        // Contact fields are prefilled from the stored user values and stay editable before
        // submitting.
        mName.setText(Utils.getNickName());
        mPhone.setText(Utils.getPhone());
        mEm.setText(Utils.getEmail());
    }

    @Override
    protected void doWork() {
        //请求律师详情
        netWorkController.getlaw(GET_LAW, lawyerID, this);
    }

    @OnClick(R.id.index_submit_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.index_submit_btn:
                // Checks run in a fixed order and only the first failure is toasted: contents,
                // name and email must be non-empty, then phone must pass Tools.isMobileNO, then
                // email must pass Tools.isEmail. Phone is not in the empty check, so an empty
                // phone is judged only by isMobileNO.
                String contents = mContents.getText().toString();
                String s = mName.getText().toString();
                String email = mEm.getText().toString();
                String phone = mPhone.getText().toString();
                if (TextUtils.isEmpty(contents) || TextUtils.isEmpty(s) || TextUtils.isEmpty(email)) {
                    toast("请完善信息");
                } else {
                    if (!Tools.isMobileNO(phone)) {
                        toast("请输入正确的电话号码");
                    } else if (!Tools.isEmail(email)) {
                        toast("请输入正确的邮箱");
                    } else {
                        // The dialog opened here is closed in the ADD_ENTRUST branch of the
                        // callback, whether the order succeeded or not.
                        loadingDialog.show();
                        //委托订单
                        netWorkController.addEntrust(ADD_ENTRUST, email, lawyerID, phone, s, contents, this);
                    }
                }
                break;

        }
    }

    @Override
    public void getIMoreJsonEntityImpl(int flag, Object o) {
        switch (flag) {
            case ADD_ENTRUST://添加委托成功
                // The response arrives as a raw JSON string and is parsed with Gson; isResult
                // chooses between the success path and toasting the server's message.
                FreezeBean freezeBean = new Gson().fromJson((String) o, FreezeBean.class);
                if (freezeBean.isResult()) {
                    toast("委托成功");
                    //委托成功
                    String orderId = freezeBean.getData().getOrderId();
                    //进入订单详情页面
                    startActivity(new Intent(Activity_Freeze_Indent_Submit.this, Activity_Freeze_Indent_Details.class)
                            .putExtra("OrderID", orderId));
                    // Finishing after starting the details screen takes the form off the back
                    // stack, so Back from the details does not return to a form that was already
                    // submitted.
                    finish();
                } else {
                    toast(freezeBean.getMsg());
                }
                CancelLoadingDialog();
                break;
            case GET_LAW://律师信息
                // On success the image path from the response is appended to a fixed host prefix
                // for Glide, and the name, price, profession and office texts are filled in;
                // mLawyerMoney is not set here.
                EntrustLawyerBean entrustLawyerBean = new Gson().fromJson((String) o, EntrustLawyerBean.class);
                if (entrustLawyerBean.isResult()) {
                    //正常获取律师信息
                    Glide.with(this).load("http://api.example" + entrustLawyerBean.getData().getLawImg()).into(mImg);
                    mLawName.setText(entrustLawyerBean.getData().getName());
                    mPrice.setText(entrustLawyerBean.getData().getPrice());
                    mTechang.setText(entrustLawyerBean.getData().getProfession());
                    mOffice.setText(entrustLawyerBean.getData().getLawOffice());
                } else {
                    toast(entrustLawyerBean.getMsg());
                }
                CancelLoadingDialog();
                break;
        }
    }
}
