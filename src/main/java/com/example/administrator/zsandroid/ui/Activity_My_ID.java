/*
 * Lets the user view and submit a real name and ID-card number. doWork requests the stored
 * identity, and getIMoreJsonEntityImpl fills both fields when that reply succeeds. The submit
 * button checks that both fields are filled and that Tools.getIDCard accepts the number before
 * sending an update. Both replies arrive in one callback, told apart by the flag constants, and
 * each path dismisses the loading dialog that was opened before its request.
 */
package com.example.administrator.zsandroid.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.IMoreJsonEntityImpl;
import com.example.administrator.zsandroid.entity.bean.IndentBean;
import com.example.administrator.zsandroid.utils.Tools;
import com.example.administrator.zsandroid.utils.base.BaseActivity;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_My_ID extends BaseActivity implements IMoreJsonEntityImpl {
    /**
     * Flag for loading the saved identity.
     */
    private static final int GET_CODE = 6001;
    /**
     * Flag for submitting the edited identity.
     */
    private static final int UPDATE_CODE = 6002;
    @BindView(R.id.id_name)
    EditText idName;
    @BindView(R.id.id_carid)
    EditText idCarid;
    @BindView(R.id.my_id_btn)
    Button button;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_my_id;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        findViewById(R.id.title_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView titleTv = (TextView) findViewById(R.id.title_tv);
        titleTv.setText("我的身份验证");
    }

    @Override
    protected void doWork() {
        loadingDialog.show();
        netWorkController.getIndentityInfo(GET_CODE,this);
    }


    @OnClick(R.id.my_id_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_id_btn:
                String name = idName.getText().toString();
                String idCar = idCarid.getText().toString();
                // If either field is empty, one shared prompt is shown instead of naming which
                // field is missing.
                if (TextUtils.isEmpty(name)||TextUtils.isEmpty(idCar)){
                    toast("请完善信息");
                }else{
                    // The format check runs locally before any request; a rejected number shows an
                    // error and nothing is sent.
                    boolean idCard = Tools.getIDCard(this,idCar);
                    if(idCard){
                        loadingDialog.show();
                        netWorkController.identityManage(UPDATE_CODE, name, idCar, this);
                    }else{
                        toast("身份证号码格式有误");
                    }

                }
                break;
        }
    }

    @Override
    public void getIMoreJsonEntityImpl(int flag, Object obj) {
        switch (flag){
            case UPDATE_CODE:
                try {
                    // The update reply is a JSON string with "Result" and "Msg"; on success the
                    // screen finishes, and Msg is shown either way.
                    JSONObject jsonObject = new JSONObject((String) obj);
                    boolean result = jsonObject.getBoolean("Result");
                    if(result) finish();
                    toast(jsonObject.getString("Msg"));

                } catch (JSONException e) {
                    e.printStackTrace();
                    // A reply that cannot be parsed is reported to the user as a failed
                    // submission.
                    toast("提交失败，请重试");
                }

                CancelLoadingDialog();
                break;
            case GET_CODE:
                // The load reply is decoded with Gson into IndentBean; on failure its Msg is shown
                // and the fields keep whatever was typed.
                IndentBean msg = new Gson().fromJson((String) obj, IndentBean.class);
                if(msg.isResult()){
                    idName.setText(msg.getData().getName());
                    idCarid.setText(msg.getData().getIDNumber());
                }else{
                    toast(msg.getMsg());
                }
                CancelLoadingDialog();
                break;
        }
    }
}
