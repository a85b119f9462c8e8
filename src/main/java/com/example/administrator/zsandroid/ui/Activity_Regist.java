/*
 * Runs the account-registration screen. The user picks an account type from a bottom sheet, enters
 * phone, SMS code and password twice, and must tick the agreement box before the register button
 * accepts clicks. Sending a code starts a 60-second countdown kept in time; a background thread
 * posts ticks to mHandler, and codeGen stamps each countdown so ticks from an earlier one are
 * dropped. Server replies come back through getIMoreJsonEntityImpl, which sends the code reply to
 * updateCodeUI and the registration reply to updateUI. On success updateUI saves token, uid, type
 * and phone, sets IsFull to false and opens a profile screen for the account type.
 */
package com.example.administrator.zsandroid.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.BottomSheetDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.IMoreJsonEntityImpl;
import com.example.administrator.zsandroid.entity.Register;
import com.example.administrator.zsandroid.utils.Tools;
import com.example.administrator.zsandroid.utils.Utils;
import com.example.administrator.zsandroid.utils.base.BaseActivity;
import com.example.administrator.zsandroid.utils.systemUtils.L;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Regist extends BaseActivity implements IMoreJsonEntityImpl {


    @BindView(R.id.regist_user_type_tv)
    TextView registUserTypeTv;
    @BindView(R.id.regist_phone_et)
    EditText registPhoneEt;
    @BindView(R.id.regist_code_et)
    EditText registCodeEt;
    @BindView(R.id.regist_sendcode_btn)
    Button registSendcodeBtn;
    @BindView(R.id.regist_pwd1_et)
    EditText registPwd1Et;
    @BindView(R.id.regist_pwd2_et)
    EditText registPwd2Et;
    @BindView(R.id.regist_cb)
    CheckBox registCb;
    @BindView(R.id.regist_xy_tv)
    TextView registXyTv;
    @BindView(R.id.regist_regist_btn)
    Button registRegistBtn;

    private String phone, pwd1;

    /**
     * Seconds left on the resend countdown; set by setCodeTime, lowered by mHandler and forced to
     * -1 by updateCodeUI on a failed send.
     */
    private int time = 0;
    /**
     * True while a countdown runs; the ticking thread loops on it, so clearing it stops the thread
     * after its current sleep.
     */
    private volatile boolean codeB=false;
    /**
     * Raised by each setCodeTime; a thread and its messages carry the value they started with, so
     * once a new countdown begins the older thread stops and its ticks are ignored.
     */
    private volatile int codeGen = 0;
    private List<String> lists;
    private BottomSheetDialog bottomSheetDialog;


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_regist;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ImageView mBackImg = (ImageView) findViewById(R.id.title_back_img);
        mBackImg.setVisibility(View.VISIBLE);
        mBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.title_tv)).setText("注册帐号");

        // Until the agreement checkbox is ticked the register button is grey and ignores clicks;
        // the listener below toggles both together.
        registRegistBtn.setClickable(false);
        registRegistBtn.setBackgroundResource(R.drawable.shape_button_gray);

        registCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    registRegistBtn.setClickable(true);
                    registRegistBtn.setBackgroundResource(R.drawable.shape_button_appcolor);
                } else {
                    registRegistBtn.setClickable(false);
                    registRegistBtn.setBackgroundResource(R.drawable.shape_button_gray);
                }
            }
        });
        // The type picker is built once here, so a click on the type label only has to show it.
        getChooseUserType();

    }

    @Override
    protected void doWork() {

    }

    @OnClick({R.id.regist_user_type_tv, R.id.regist_sendcode_btn, R.id.regist_xy_tv, R.id.regist_regist_btn})
    public void onViewClicked(View view) {
        // Phone is read on every click and kept in the field, because updateUI later stores this
        // value under Phone.
        phone = registPhoneEt.getText().toString();
        switch (view.getId()) {
            case R.id.regist_user_type_tv:
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.show();
                }
                break;
            case R.id.regist_sendcode_btn:
                if (TextUtils.isEmpty(phone) || !Tools.isMobileNO(phone)) {
                    toast("请输入正确手机号码");
                    return;
                }
                // The countdown starts before the request goes out, so the button stays locked
                // while the reply is pending; a failed reply resets it in updateCodeUI.
                setCodeTime();
                netWorkController.getCode(phone, this);
                break;
            case R.id.regist_xy_tv:
                int n;
                // The agreement page id follows the chosen type: 2 for the 律师 label, 1 for any
                // other text, including a label not yet chosen.
                if (registUserTypeTv.getText().toString().equals("律师")) {
                    n = 2;
                } else {
                    n = 1;
                }
                startActivity(new Intent(this, Activity_RegistXY.class).putExtra("typeID", n));
                break;
            case R.id.regist_regist_btn:
                String code = registCodeEt.getText().toString();
                pwd1 = registPwd1Et.getText().toString();
                String pwd2 = registPwd2Et.getText().toString();
                String type = registUserTypeTv.getText().toString();
                // A seven-character label is taken as no type chosen; both entries offered by
                // getChooseUserType are two characters, so a picked type passes.
                if(type.length()==7){
                    toast("请选择用户类型");
                    return;
                }
                if (TextUtils.isEmpty(phone) || !Tools.isMobileNO(phone)) {
                    toast("请输入正确手机号码");

                    return;
                }
                if (TextUtils.isEmpty(pwd1)) {
                    toast("请输入密码");

                    return;
                }
                if (TextUtils.isEmpty(pwd2)) {
                    toast("请输入确认密码");

                    return;
                }
                if (!pwd1.equals(pwd2)) {
                    toast("密码与确认密码必须一致");

                    return;
                }
                // Checks run in the order type, phone, password, confirmation, match, code; the
                // first failure shows its toast and stops, so one click gives at most one message.
                if (TextUtils.isEmpty(code)) {
                    toast("请输入验证码");
                    return;
                }
                loadingDialog.show();
                // The number sent to the server encodes the account type: 32 for 用户 and 33 for 律师;
                // updateUI branches on the same values as strings.
                switch (type) {
                    case "用户":
                        netWorkController.register(phone, pwd1, pwd2, code, 32, this);
                        break;
                    case "律师事务所":
                        break;
                    case "律师":
                        netWorkController.register(phone, pwd1, pwd2, code, 33, this);
                        break;
                    case "仲裁人":
                        break;
                }

                break;
        }
    }

    /**
     * Fills a ListView with the two selectable types inside a bottom sheet; tapping row i copies
     * lists.get(i) into the type label and closes the sheet, so row 0 sets 律师.
     */
    private void getChooseUserType() {
        ListView listView = new ListView(this);

        lists = new ArrayList<>();
        lists.add("律师");
        lists.add("用户");

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(Activity_Regist.this, R.layout.textview, R.id.textView, lists);
        listView.setAdapter(arrayAdapter);

        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(listView);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                registUserTypeTv.setText(lists.get(i));
                bottomSheetDialog.dismiss();
            }
        });
    }

    /**
     * Example: the button shows 60s at once, each tick lowers it by one, after 60 ticks it reads
     * 0s, and the 61st tick restores the 获取验证码 label and makes it clickable.
     */
    private void setCodeTime() {
        time = 60;
        codeB=true;
        registSendcodeBtn.setText(time + "s");
        registSendcodeBtn.setClickable(false);
        final int gen = ++codeGen;

        new Thread(new Runnable() {
            @Override
            public void run() {
                // Exits when codeB is cleared or a newer countdown has raised codeGen; the sleep
                // comes before each post, so the first tick lands one second after the start.
                while (codeB && gen == codeGen) {
                    try {
                        Thread.sleep(1000);
                        // arg1 carries this thread's generation so the handler can tell its ticks
                        // from those of a replaced countdown.
                        mHandler.obtainMessage(0, gen, 0).sendToTarget();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();

    }

    /**
     * Built with the no-argument Handler constructor while the activity's fields are set up, so it
     * runs on the looper of the thread creating the activity and can update the button from there.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Drops ticks from an earlier countdown so two threads cannot both lower time.
                    if (msg.arg1 != codeGen) {
                        break;
                    }
                    if (time > 0) {
                        registSendcodeBtn.setText(--time + "s");

                    } else {
                        // Reached when time has hit zero or updateCodeUI set it to -1; clearing
                        // codeB ends the ticking thread, and a tick already in flight lands here
                        // again harmlessly.
                        codeB=false;
                        registSendcodeBtn.setText("获取验证码");
                        registSendcodeBtn.setClickable(true);

                    }
                    break;

                default:
                    break;
            }
        }
    };


    @Override
    public void getIMoreJsonEntityImpl(int type, Object obj) {

        CancelLoadingDialog();
        if (type == 1008) {
            updateCodeUI((String) obj);
        } else if (type == 0) {
            updateUI(obj);
        }

    }


    private void updateUI(Object entity) {

        Register register = (Register) entity;

        // Token and uid are kept both in Utils for this session and in the editor under Token and
        // Uid; IsFull false marks the profile as not yet completed.
        if (register.isResult()) {
            Utils.setToken(register.getData().getToken());
            Utils.setUid(register.getData().getUid());

            editor.putString("Token", register.getData().getToken());
            editor.putString("Uid", register.getData().getUid());

            editor.putString("Type", register.getData().getAccountType());

            editor.putString("IsFull", String.valueOf(false));
            editor.putString("Phone", phone);
            editor.apply();

            // Account type 32 stores LawOrUser 1 and opens the user profile screen, 33 stores 2
            // and opens the lawyer screen, 34 and 35 open nothing, and any other value opens the
            // user screen without setting LawOrUser; in every case this screen then finishes.
            switch (register.getData().getAccountType()) {
                case "32":
                    //用户
                    editor.putString("LawOrUser", "1");
                    editor.apply();
                    //判断是用户还是律师（1 = 用户，2 = 律师）
                    Utils.setIsLawOrUser("1");
                    startActivity(new Intent(this, Activity_Regist_UserMessage.class));
                    break;
                case "33":
                    //律师
                    editor.putString("LawOrUser", "2");
                    editor.apply();
                    Utils.setIsLawOrUser("2");
                    startActivity(new Intent(this, Activity_LawyerMessage.class));

                    break;
                case "34":
                    break;
                case "35":
                    break;
                default:
                    startActivity(new Intent(this, Activity_Regist_UserMessage.class));
                    editor.apply();
                    break;
            }
            finish();
        } else {
            // On a failed registration the server's Msg is shown and the screen stays open for
            // another try.
            toast(register.getMsg());
        }


    }

    /**
     * Parses the code reply; Result false shows Msg and ends the countdown early by setting time
     * to -1 and posting a tick with the current codeGen, which the handler takes into its reset
     * branch.
     */
    private void updateCodeUI(String data) {
        try {
            JSONObject json = new JSONObject(data);
            if (json.getBoolean("Result")) {
                toast("验证码已发送，请注意查收");
                L.d("110", "验证码已发送");
            } else {
                toast(json.getString("Msg"));
                time = -1;
                mHandler.obtainMessage(0, codeGen, 0).sendToTarget();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
