/*
 * Shows one cooperation order's detail screen. It reads the order id and state from the launching
 * Intent, requests the detail from netWorkController and, through getIMoreJsonEntityImpl, routes
 * each reply by its flag to a handler: 0 is the detail, 1 is finish order, 2 is choose lawyer.
 * updateUI copies the reply into fields that the chat, pay and choose-lawyer actions read later,
 * fills the header texts, sets button visibility from the state text and refills the two record
 * lists. The lists and adapters must exist before the first reply arrives, so doWork builds them
 * before it fetches. The detail is requested again on onRestart, after a successful finish and
 * after the settlement screen returns RESULT_OK.
 */
package com.example.administrator.zsandroid.lawyerui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.adapter.Adapter_Record1;
import com.example.administrator.zsandroid.adapter.Adapter_Record2;
import com.example.administrator.zsandroid.entity.IMoreJsonEntityImpl;
import com.example.administrator.zsandroid.entity.PartnerDetail;
import com.example.administrator.zsandroid.rongyun.RongYunUtils;
import com.example.administrator.zsandroid.ui.Activity_Order_settlement;
import com.example.administrator.zsandroid.utils.Utils;
import com.example.administrator.zsandroid.utils.base.BaseActivity;
import com.example.administrator.zsandroid.utils.view.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述： 协作接单详情
 */

public class Activity_Cooperationt_Indent_Details extends BaseActivity implements IMoreJsonEntityImpl {
    @BindView(R.id.indent_state)
    TextView indentState;
    @BindView(R.id.cooperation_id)
    TextView cooperationId;
    @BindView(R.id.cooperation_some)
    TextView cooperationSome;
    @BindView(R.id.cooperation_area)
    TextView cooperationArea;
    @BindView(R.id.cooperation_state)
    TextView cooperationState;
    @BindView(R.id.cooperation_money)
    TextView cooperationMoney;
    @BindView(R.id.cooperation_name)
    TextView cooperationName;
    @BindView(R.id.cooperation_time)
    TextView cooperationTime;
    @BindView(R.id.cooperation_contact)
    TextView cooperationContact;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.linear_cooperation_record1)
    LinearLayout linearCooperationRecord1;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.linear_cooperation_record2)
    LinearLayout linearCooperationRecord2;
    @BindView(R.id.button_chat)
    Button buttonChat;
    @BindView(R.id.button_done)
    Button buttonDone;
    @BindView(R.id.button_pay)
    Button buttonPay;

    private boolean isRefresh;
    /**
     * The same list object is handed to Adapter_Record1 and is only cleared and refilled in place,
     * never replaced, before notifyDataSetChanged.
     */
    private List<PartnerDetail.DataBean.BidsListBean> listBids;
    /**
     * Shared with Adapter_Record2 in the same way as listBids.
     */
    private List<PartnerDetail.DataBean.OrderOfferBean> listOrderOffer;
    private Adapter_Record1 adapter_record1;
    private Adapter_Record2 adapter_record2;
    @BindView(R.id.toubiaojilu)
    RelativeLayout toubiaojilu;
    @BindView(R.id.zhongbiaogongshi)
    RelativeLayout zhongbiaogongshi;
    /**
     * Comes from the "Id" extra; every network request on this screen sends it.
     */
    private String orderId;
    /**
     * Starts as the Intent's "state" extra, but updateUI overwrites it with the server's state
     * text, and that text drives the button switch.
     */
    private String state;
    /**
     * Kept as text; updateUI parses it with Boolean.valueOf to decide whether the done button
     * shows.
     */
    private String owner;
    private String imagIcon = "";
    /**
     * chatId, chatName and chatIcon are filled by updateUI and passed to the private chat when the
     * chat button is pressed.
     */
    private String chatId;
    private String chatName;
    private String chatIcon;
    /**
     * orderNum, price, name and lawOffice are filled by updateUI and forwarded as extras to
     * Activity_Order_settlement; they are null until the first successful detail reply.
     */
    private String orderNum;
    private String price;
    private String name;
    private String lawOffice;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_cooperationt_indent_details;
    }

    /**
     * Only wires the title bar and reads the extras; the first fetch happens in doWork.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        findViewById(R.id.title_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ImageView mHome = (ImageView) findViewById(R.id.title_home_img);
        mHome.setVisibility(View.VISIBLE);
        mHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts Activity_Main without intent flags, so this screen stays on the back
                // stack.
                startActivity(new Intent(Activity_Cooperationt_Indent_Details.this, Activity_Main.class));
            }
        });
        ((TextView) findViewById(R.id.title_tv)).setText("订单详情");

        //获取数据
        orderId = getIntent().getStringExtra("Id");
        state = getIntent().getStringExtra("state");

    }

    /**
     * Reloads the detail each time the activity comes back from being stopped, for example after
     * the chat screen closes.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getOrderIndent();
    }

    /**
     * 获取数据
     */
    public void getOrderIndent() {
        isRefresh = true;
        loadingDialog.show();
        netWorkController.getPartnerDetail(0, orderId, this);
    }

    @Override
    protected void doWork() {
        // The adapters and their lists are built first because updateUI clears those lists and
        // notifies those adapters.
        initRecyclerView1();
        initRecyclerView2();
        getOrderIndent();
    }

    private void initRecyclerView2() {
        listOrderOffer = new ArrayList<>();
        recyclerView2.setLayoutManager(new LinearLayoutManager(this));
        recyclerView2.setAdapter(adapter_record2 = new Adapter_Record2(this, listOrderOffer, true));
        recyclerView2.setHasFixedSize(true);
        recyclerView2.setNestedScrollingEnabled(false);
    }

    private void initRecyclerView1() {
        listBids = new ArrayList<>();
        recyclerView1.setLayoutManager(new LinearLayoutManager(this));
        recyclerView1.setAdapter(adapter_record1 = new Adapter_Record1(this, listBids, true));
        recyclerView1.setHasFixedSize(true);
        recyclerView1.setNestedScrollingEnabled(false);
        // position indexes listBids, which holds the same rows the adapter shows.
        adapter_record1.setOnHZClickListener(new Adapter_Record1.OnHZClickListener() {
            @Override
            public void onHzClickListener(View view, int position) {
                String lawyerId = listBids.get(position).getLawyerId();
                showTipDialog(lawyerId);
            }
        });
    }

    /**
     * Asks for confirmation; on OK it sends chooseLaw with flag 2 and the current price, and a
     * successful reply in case 2 opens the settlement screen.
     */
    private void showTipDialog(final String lawyerId) {
        final AlertDialog dialog = DialogUtils.getDialog(Activity_Cooperationt_Indent_Details.this);
        dialog.show();
        DialogUtils.setContents("确定要和他/她合作?");
        DialogUtils.setOkTvLickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                loadingDialog.show();
                netWorkController.chooseLaw(2, price, orderId, lawyerId, Activity_Cooperationt_Indent_Details.this);
            }
        });
        DialogUtils.setCancelTvClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @OnClick({R.id.button_chat, R.id.button_done, R.id.button_pay})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.button_chat:
                //跳转融云聊天
                Utils.setExtra(orderId + "#c");
                Utils.initExtraOrderId(this, orderId);
                RongYunUtils.getInstance().startPrivateChat(this, Utils.getUid(), Utils.getNickName(), Utils.getHeadImg(), chatId, chatName, chatIcon);
                break;
            case R.id.button_done:
                //订单完成
                loadingDialog.show();
                // The reply arrives with flag 1 and is handled by updateDown.
                netWorkController.finshPartnerWork(1, orderId,this);
                break;
            case R.id.button_pay:
                //跳转订单付款
                startActivityForResult(new Intent(Activity_Cooperationt_Indent_Details.this, Activity_Order_settlement.class)
                        .putExtra("activity", "Cooperation")
                        .putExtra("OrderType", "2")
                        .putExtra("name", name)
                        .putExtra("lawOffice", lawOffice)
                        .putExtra("imagIcon", imagIcon)
                        .putExtra("Price", price)
                        .putExtra("OrderNum", orderNum)
                        .putExtra("OrderID", orderId), 0);
                break;
            default:
                break;
        }
    }

    @Override
    public void getIMoreJsonEntityImpl(int flag, Object object) {
        CancelLoadingDialog();
        // For flag 0 the object is a PartnerDetail; for flags 1 and 2 it is a JSON string with
        // "Result" and "Msg".
        switch (flag) {
            case 0:
                updateUI(object);
                break;
            case 1:
                updateDown((String) object);
                break;

            case 2:
                try {
                    JSONObject obj = new JSONObject((String) object);
                    // A missing "Result" key throws JSONException, which is only logged. On false
                    // the server message is toasted.
                    if( obj.getBoolean("Result")){
                        // Sends the same extras as the pay button, so the settlement screen sees
                        // the same order either way.
                        startActivityForResult(new Intent(Activity_Cooperationt_Indent_Details.this, Activity_Order_settlement.class)
                                .putExtra("activity", "Cooperation")
                                .putExtra("OrderType", "2")
                                .putExtra("name", name)
                                .putExtra("lawOffice", lawOffice)
                                .putExtra("imagIcon", imagIcon)
                                .putExtra("Price", price)
                                .putExtra("OrderNum", orderNum)
                                .putExtra("OrderID", orderId), 0);

                    } else {
                        toast(obj.getString("Msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                CancelLoadingDialog();
                break;

        }
    }

    /**
     * 订单完成
     */
    private void updateDown(String object) {
        try {
            JSONObject obj = new JSONObject(object);
            if (obj.getBoolean("Result")) {
                toast("订单完成");
                indentState.setText("状态：已完成");

                loadingDialog.show();
                netWorkController.getPartnerDetail(0, orderId, this);

                buttonChat.setVisibility(View.GONE);
                buttonDone.setVisibility(View.GONE);
                buttonPay.setVisibility(View.GONE);

            } else {
                toast(obj.getString("Msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * When isResult is false it only toasts the message and leaves every field and view unchanged.
     */
    private void updateUI(Object object) {

        PartnerDetail data = (PartnerDetail) object;
        if (data.isResult()) {
            String canPartner = data.getData().getCanPartner();
            data.getData().getCanBid();
            owner = data.getData().getOwner();
            data.getData().getPaid();
            orderNum = data.getData().getOrderNumber();

            price = data.getData().getPaid();
            name = data.getData().getName();
            lawOffice = data.getData().getLawOffice();

            chatId = data.getData().getChatId();
            chatName = data.getData().getChatName();
            // Puts a fixed host prefix in front of the image path from the server.
            chatIcon = "http://img.example" + data.getData().getChatImg();

            cooperationId.setText(data.getData().getOrderNumber());
            cooperationSome.setText(data.getData().getData());
            cooperationArea.setText(data.getData().getOrderArea());
            // The assignment inside setText both stores the server's state and shows it; the
            // switch below reads that stored value.
            cooperationState.setText(state = data.getData().getStateType());
            cooperationMoney.setText(data.getData().getPaid());
            cooperationName.setText(data.getData().getName());
            cooperationTime.setText(data.getData().getEndDate());
            cooperationContact.setText(data.getData().getQuestion());
            indentState.setText("状态：" + state);

            // Each listed state first hides every button and then shows what that state allows:
            // "待付款" shows only pay, and "合作进行中" shows chat, done and the second record section. A
            // state text not listed here leaves visibility as it was.
            switch (state) {
                case "待客户确认完成":
                    setDefaultGone();
                    // Boolean.valueOf is true only for "true" in any letter case, so a null or any
                    // other owner value hides the done button.
                    if (Boolean.valueOf(owner)) {
                        buttonDone.setVisibility(View.VISIBLE);
                    } else {
                        buttonDone.setVisibility(View.GONE);
                    }
                    break;
                case "待付款":
                    setDefaultGone();
                    buttonPay.setVisibility(View.VISIBLE);
                    break;
                case "投标进行中":
                    setDefaultGone();
                    break;
                case "合作进行中":
                    setDefaultGone();
                    linearCooperationRecord2.setVisibility(View.VISIBLE);


                    buttonChat.setVisibility(View.VISIBLE);
                    buttonDone.setVisibility(View.VISIBLE);
                    break;
                case "已完成":
                    setDefaultGone();
                    break;

            }

            List<PartnerDetail.DataBean.BidsListBean> bidsList = data.getData().getBidsList();
            // Clearing first keeps repeated loads from piling up duplicate rows. A null or empty
            // bids list leaves the list empty and does not touch the header's visibility.
            listBids.clear();
            if (bidsList != null && bidsList.size() != 0) {
                toubiaojilu.setVisibility(View.VISIBLE);
                for (int i = 0; i < bidsList.size(); i++) {
                    PartnerDetail.DataBean.BidsListBean bidsListBean = bidsList.get(i);
                    // canPartner decides each row's flag. For "true" and three bids, all three
                    // rows get VISIBLE; any other value gives GONE.
                    if (Boolean.parseBoolean(canPartner)) {
                        bidsListBean.setGone(View.VISIBLE);
                    } else {
                        bidsListBean.setGone(View.GONE);
                    }
                    listBids.add(bidsListBean);
                }
            }
            adapter_record1.notifyDataSetChanged();

            // Offers follow the same clear, refill and canPartner rule as the bids.
            List<PartnerDetail.DataBean.OrderOfferBean> orderOffer = data.getData().getOrderOffer();
            listOrderOffer.clear();
            if (orderOffer != null && orderOffer.size() != 0) {
                zhongbiaogongshi.setVisibility(View.VISIBLE);
                for (int i = 0; i < orderOffer.size(); i++) {
                    PartnerDetail.DataBean.OrderOfferBean offerBean = orderOffer.get(i);
                    if (Boolean.parseBoolean(canPartner)) {
                        offerBean.setGone(View.VISIBLE);
                    } else {
                        offerBean.setGone(View.GONE);
                    }
                    listOrderOffer.add(offerBean);
                }
            }
            adapter_record2.notifyDataSetChanged();
        } else {
            toast(data.getMsg());
        }
    }

    /**
     * Hides only the three action buttons; the record sections are not touched.
     */
    private void setDefaultGone() {
        buttonDone.setVisibility(View.GONE);
        buttonPay.setVisibility(View.GONE);

        buttonChat.setVisibility(View.GONE);
        buttonDone.setVisibility(View.GONE);
    }

    /**
     * Acts only on request code 0 with RESULT_OK; a cancelled settlement leaves the screen as it
     * is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    // Both lists are emptied before the reload, and the reply's updateUI refills
                    // them and notifies the adapters.
                    isRefresh = true;
                    listOrderOffer.clear();
                    listBids.clear();


                    loadingDialog.show();
                    netWorkController.getPartnerDetail(0, orderId, this);
                    break;
            }
        }
    }


}
