/*
 * Lets the user withdraw part of a balance to a chosen bank card. doWork reads the withdrawable
 * amount from the launching intent and shows it as the amount field's hint. Tapping the card row
 * opens Activity_Choose_Bank for a result, and onActivityResult stores the returned card id and
 * shows that card's icon, bank name and last four digits. The submit button checks that a card and
 * an amount exist, that the amount is within the balance and at least 100, and then sends the
 * request; getIMoreJsonEntityImpl handles the reply. cardId is the state that links card selection
 * to submission.
 */
package com.example.administrator.zsandroid.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.IMoreJsonEntityImpl;
import com.example.administrator.zsandroid.utils.Utils;
import com.example.administrator.zsandroid.utils.base.BaseActivity;
import com.example.administrator.zsandroid.utils.systemUtils.L;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Money_Withdrawal extends BaseActivity implements IMoreJsonEntityImpl {
    /**
     * Request code given to startActivityForResult; onActivityResult reacts only when the result
     * carries this code together with RESULT_OK.
     */
    private static final int SELECT_CARDID = 6001;//选择银行卡
    /**
     * Flag passed to withdraw and matched in getIMoreJsonEntityImpl to route the server reply.
     */
    private static final int WITH_CODE = 6002;
    /**
     * Static, so one value is shared by every instance and outlives this screen; each withdrawal
     * sends it as the string "true" or "false".
     */
    public static boolean isPublic;//是否为公转账
    @BindView(R.id.money)
    EditText money;//金额
    @BindView(R.id.bind_card_layout)
    LinearLayout mBindCardTv;
    @BindView(R.id.card_icon)
    ImageView cardIcon;
    @BindView(R.id.card_name)
    TextView cardName;
    @BindView(R.id.card_msg_layout)
    LinearLayout mCardMsgLayout;
    @BindView(R.id.button)
    Button button;
    @BindView(R.id.bank_card_layout)
    RelativeLayout mSelectLayout;
    /**
     * Id of the selected card; it stays null until a card is picked, and while it is empty
     * submission is refused.
     */
    private String cardId;
    /**
     * Kept as the raw extra string and parsed only when the user submits.
     */
    private String canWithDrawalMoney;
    private String substring;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_money_withdrawal;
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
        titleTv.setText("余额提现");

    }

    @Override
    protected void doWork() {
        String isLawOrUser = Utils.getIsLawOrUser();
        canWithDrawalMoney = getIntent().getStringExtra("canWithDrawalMoney");

        money.setHint("可提现金额:"+canWithDrawalMoney);
        L.d("withdraw","isLawOrUser == "+isLawOrUser);
    }


    @OnClick({R.id.button, R.id.bank_card_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button:
                String moneyNumber = money.getText().toString();
                // The card check comes before the amount check, so when both are missing the user
                // is told to pick a card first.
                if (TextUtils.isEmpty(moneyNumber) || TextUtils.isEmpty(cardId)) {
                    if (TextUtils.isEmpty(cardId)) toast("请选择银行卡");
                    else if (TextUtils.isEmpty(moneyNumber)) toast("请输入提现金额");
                }else{
                    double v;
                    try {
                        // v is the requested amount minus the balance; for example, entering 150
                        // with a balance of 120 gives 30, which is positive and rejected below. A
                        // non-numeric entry lands in the catch, which shows a prompt and leaves
                        // the switch through break.
                        v = Double.parseDouble(moneyNumber) - Double.parseDouble(canWithDrawalMoney);
                    } catch (NumberFormatException e) {
                        toast("请输入提现金额");
                        break;
                    }

                    if(v>0){
                        toast("输入金额大于可提现金额");
                    }else{

                        // An amount equal to the balance passes the v>0 check; for example, 80
                        // against a balance of 200 passes that check but fails this minimum.
                        if(Double.parseDouble(moneyNumber)<100)
                            toast("输入金额不能小于100");
                        else{
                            // The dialog is dismissed in getIMoreJsonEntityImpl once the reply
                            // arrives.
                            loadingDialog.show();
                            netWorkController.withdraw(WITH_CODE,moneyNumber,cardId,String.valueOf(isPublic),this);//提现
                        }
                    }

                }
                break;
            case R.id.bank_card_layout:
                //去选择银行卡界面
                Intent intent = new Intent(this, Activity_Choose_Bank.class);
                startActivityForResult(intent,SELECT_CARDID);
                break;
        }
    }

    @Override
    public void getIMoreJsonEntityImpl(int flag, Object obj) {
        switch (flag){
            case WITH_CODE:
                try {
                    JSONObject jsonObject = new JSONObject((String) obj);
                    // The reply is read as a JSON string with a boolean "Result" and a "Msg" text;
                    // Msg is shown on success and on failure alike.
                    boolean result = jsonObject.getBoolean("Result");
                    if(result){
                      finish();
                    }
                    toast(jsonObject.getString("Msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs after both a parsed reply and a JSON parse failure, so the dialog does not
                // stay up after any reply.
                CancelLoadingDialog();
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        L.d("110",requestCode+":"+resultCode+":"+data);

        super.onActivityResult(requestCode, resultCode, data);
        // Needs both the matching request code and RESULT_OK; a cancelled picker leaves the
        // previous card state untouched.
        if(resultCode==RESULT_OK&&requestCode==SELECT_CARDID){

            //隐藏，显示相反
            mBindCardTv.setVisibility(View.GONE);
            mCardMsgLayout.setVisibility(View.VISIBLE);

            String bankAccount = data.getStringExtra("bankAccount");//银行账号
            String bankName = data.getStringExtra("bank");//银行名称
            // cardId is assigned before the emptiness check, so it is set even when the early
            // return below skips the display update.
            cardId= data.getStringExtra("id");//银行ID
            String img =  data.getStringExtra("img");
            if(TextUtils.isEmpty(bankAccount)||TextUtils.isEmpty(bankName)||TextUtils.isEmpty(cardId)||TextUtils.isEmpty(img)) return;
            //加载银行卡icon
            RequestManager with = Glide.with(this);
            // The icon path from the result is appended to a fixed host to form the image URL that
            // Glide loads.
            String urlIcon = "http://app.example" + img;
            with.load(urlIcon).into(cardIcon);
            //字符串截取----后4位
            if(!TextUtils.isEmpty(bankAccount)){
                // Keeps the last four characters of the account; for example, an account ending in
                // 6789 yields "6789".
                substring = bankAccount.substring(bankAccount.length() - 4, bankAccount.length());

            }
            // The label joins the bank name with those tail digits.
            String bankMsg = bankName+"(尾号"+substring + ")";
            cardName.setText(bankMsg);


        }
    }
}
