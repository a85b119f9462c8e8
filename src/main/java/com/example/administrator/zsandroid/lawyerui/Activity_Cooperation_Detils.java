/*
 * Shows one cooperation order: the posting lawyer's profile, the order fields, the winning offer
 * and the list of bids, and lets the user bid or pick a bidder. doWork sets up the bid list and
 * adapter, then requests the detail with flag 0. onRestart clears the list and repeats that
 * request whenever the screen comes back into view. The flag 0 reply fills the views and stores
 * paid and lawId. The adapter's cooperation callback sends chooseLaw with flag 1, and a successful
 * reply opens settlement for this order.
 */
package com.example.administrator.zsandroid.lawyerui;

import android.content.Intent;
import android.os.Bundle;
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

import com.bumptech.glide.Glide;
import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.adapter.Adapter_Cooperation_Detils;
import com.example.administrator.zsandroid.entity.FindLawyerDetail;
import com.example.administrator.zsandroid.entity.IMoreJsonEntityImpl;
import com.example.administrator.zsandroid.ui.Activity_BidPartner;
import com.example.administrator.zsandroid.ui.Activity_LawyerInfo;
import com.example.administrator.zsandroid.ui.Activity_Order_settlement;
import com.example.administrator.zsandroid.utils.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Cooperation_Detils extends BaseActivity implements IMoreJsonEntityImpl {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Backs the bid rows and shares the lists instance, so rows change by adding to or clearing
     * lists and then calling notifyDataSetChanged.
     */
    private Adapter_Cooperation_Detils adapter;
    private List<FindLawyerDetail.DataBean.BidsListBean> lists;

    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.nameText)
    TextView nameText;
    @BindView(R.id.addressText)
    TextView addressText;
    @BindView(R.id.comapnyText)
    TextView comapnyText;
    @BindView(R.id.button_lawyer_details)
    Button buttonLawyerDetails;
    @BindView(R.id.item1Text)
    TextView item1Text;
    @BindView(R.id.item2Text)
    TextView item2Text;
    @BindView(R.id.item3Text)
    TextView item3Text;
    @BindView(R.id.item4Text)
    TextView item4Text;
    @BindView(R.id.item6Text)
    TextView item6Text;
    @BindView(R.id.messageText)
    TextView messageText;

    @BindView(R.id.icon2)
    ImageView icon2;
    @BindView(R.id.nameText2)
    TextView nameText2;
    @BindView(R.id.stateText2)
    TextView stateText2;
    @BindView(R.id.moneyText2)
    TextView moneyText2;
    @BindView(R.id.companyText2)
    TextView companyText2;
    @BindView(R.id.button)
    Button button;
    @BindView(R.id.zhongbiaogongshi)
    LinearLayout zhongbiaogongshi;
    @BindView(R.id.toubiaojilu)
    RelativeLayout toubiaojilu;
    /**
     * Order id from the "Id" extra; it is used for every detail request, for chooseLaw, and for
     * the bid and settlement screens.
     */
    private String id;
    @BindView(R.id.idText2)
    TextView idText2;
    @BindView(R.id.settlement_btn)
    Button settlementBtn;
    private String lawId;
    /**
     * Amount from the latest detail reply; it stays null until the first flag 0 reply arrives, and
     * it is sent with both chooseLaw and the bid screen.
     */
    private String paid;
    /**
     * Visibility handed to the adapter for the button on each row: GONE when the adapter is built,
     * then set from CanPartner on each reply that has bids.
     */
    private int Gone = View.GONE;
    private boolean isRefresh;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_cooperation_detils;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("Id");
        findViewById(R.id.title_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.title_tv)).setText("找合作");
    }

    @Override
    protected void doWork() {
        // The adapter and list must exist before the request, because the reply appends to lists
        // and onRestart clears it.
        initRecyclerView();
        loadingDialog.show();
        netWorkController.getFindLawyerDetail(0, id, this);
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        isRefresh=true;
        // Clearing first keeps the reload from appending the same bids a second time.
        lists.clear();
        adapter.notifyDataSetChanged();
        loadingDialog.show();
        netWorkController.getFindLawyerDetail(0, id, this);
    }

    private void initRecyclerView() {
        lists = new ArrayList<>();
        adapter = new Adapter_Cooperation_Detils(this, lists, Gone);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Nested scrolling is turned off so the list scrolls with the surrounding page rather than
        // on its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        setClick();
    }

    private void setClick() {
        adapter.setOnCooperationListener(new Adapter_Cooperation_Detils.OnCooperationListener() {
            @Override
            public void cooperation(View v, List<FindLawyerDetail.DataBean.BidsListBean> list) {
                // paid comes from the latest detail load; the lawyer is the one of the clicked bid
                // row (its position is the button's tag). The reply uses flag 1.
                netWorkController.chooseLaw(1, paid, id, list.get((int) v.getTag()).getLawyerId(), Activity_Cooperation_Detils.this);
            }
        });
    }

    @Override
    public void getIMoreJsonEntityImpl(int flag, Object data) {
        CancelLoadingDialog();
        switch (flag) {
            case 0:
                final FindLawyerDetail findLawyerDetail = (FindLawyerDetail) data;
                // When Result is false, only Msg is shown and the views keep whatever they showed
                // before.
                if (findLawyerDetail.isResult()) {
                    paid = findLawyerDetail.getData().getPaid();
                    lawId = findLawyerDetail.getData().getLawId();
                    Glide.with(this).load("http://app.example" + findLawyerDetail.getData().getHeadImg()).error(R.mipmap.iconarror).into(icon);
                    nameText.setText(findLawyerDetail.getData().getLawName());
                    addressText.setText(findLawyerDetail.getData().getArea());
                    comapnyText.setText(findLawyerDetail.getData().getLawOffice());
                    item1Text.setText(findLawyerDetail.getData().getData());
                    item2Text.setText(findLawyerDetail.getData().getStateType());
                    item3Text.setText(findLawyerDetail.getData().getOrderArea());
                    item4Text.setText(findLawyerDetail.getData().getLawName());
                    item6Text.setText("￥" + findLawyerDetail.getData().getPaid());
                    messageText.setText(findLawyerDetail.getData().getQuestion());
                    // Only the first OrderOffer entry is shown, in the winning-offer block that is
                    // revealed here.
                    if (findLawyerDetail.getData().getOrderOffer().size() > 0) {
                        zhongbiaogongshi.setVisibility(View.VISIBLE);
                        Glide.with(this).load("http://app.example" + findLawyerDetail.getData().getOrderOffer().get(0).getHeadImg()).error(R.mipmap.iconarror).into(icon2);
                        nameText2.setText(findLawyerDetail.getData().getOrderOffer().get(0).getName());
                        moneyText2.setText("￥" + findLawyerDetail.getData().getOrderOffer().get(0).getPrice());
                        stateText2.setText(findLawyerDetail.getData().getOrderOffer().get(0).getStateType());
                        companyText2.setText(findLawyerDetail.getData().getOrderOffer().get(0).getLawOffice());
                    }

                    if (findLawyerDetail.getData().getBidsList().size() > 0) {
                        toubiaojilu.setVisibility(View.VISIBLE);
                        lists.addAll(findLawyerDetail.getData().getBidsList());
                        // Boolean.valueOf(String) is true only for "true" in any letter case, so
                        // "True" shows the button on each row, while "1" or null hides it.
                        if (Boolean.valueOf(findLawyerDetail.getData().getCanPartner())) {
                            Gone = View.VISIBLE;
                        } else {
                            Gone = View.GONE;
                        }
                        adapter.setButtonVisibility(Gone);
                        adapter.notifyDataSetChanged();
                    }
                    // The listener captures this reply, so the details button opens the lawyer
                    // from the most recent load.
                    buttonLawyerDetails.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(Activity_Cooperation_Detils.this, Activity_LawyerInfo.class).putExtra("Id", findLawyerDetail.getData().getLawId()));
                        }
                    });
                    // CanBid controls the bid button the same way, through Boolean.valueOf on a
                    // string.
                    if (Boolean.valueOf(findLawyerDetail.getData().getCanBid())) {
                        button.setVisibility(View.VISIBLE);
                    } else {
                        button.setVisibility(View.GONE);
                    }
                } else {
                    toast(findLawyerDetail.getMsg());
                }

                break;
            case 1:
                try {
                    // The chooseLaw reply is raw JSON; a true Result opens settlement with
                    // OrderType "2" and this order id, and otherwise Msg is shown.
                    JSONObject jsonObject = new JSONObject((String) data);
                    if (jsonObject.getBoolean("Result")) {
                        startActivityForResult(new Intent(this, Activity_Order_settlement.class)
                                .putExtra("activity", "Cooperation")
                                .putExtra("OrderType", "2")
                        .putExtra("activity", "Cooperation").putExtra("OrderID", id), 0);
                    } else {
                        toast(jsonObject.getString("Msg"));
                    }
                } catch (JSONException e) {e.printStackTrace();}
                break;
        }
    }

    @OnClick({R.id.button, R.id.settlement_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button:
                // The bid screen gets the order id and paid; if no detail reply has arrived yet,
                // the paid extra is null.
                startActivityForResult(new Intent(this, Activity_BidPartner.class).putExtra("Id", id).putExtra("paid", paid), 0);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
