/*
 * Bank card picker. doWork sets up a RecyclerView over the private-card list, loads cards with
 * flag 0, and shows the first public card in a separate row when the reply has one. Choosing a
 * private card or the public row sets Activity_Money_Withdrawal.isPublic, returns the card's
 * account, bank, id and image as RESULT_OK extras, and closes. A long press on a private card
 * offers delete through delBankCard with flag 1. A successful delete and a card added on
 * Activity_Add_Bank_CarId both call getOnline, whose isRefresh flag makes the next load replace
 * the list instead of appending to it.
 */
package com.example.administrator.zsandroid.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.adapter.Adapter_Choose_Bank;
import com.example.administrator.zsandroid.entity.BankCard;
import com.example.administrator.zsandroid.entity.IMoreJsonEntityImpl;
import com.example.administrator.zsandroid.utils.Utils;
import com.example.administrator.zsandroid.utils.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Choose_Bank extends BaseActivity implements IMoreJsonEntityImpl{
    @BindView(R.id.bg_text)
    TextView bgText;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.bank_icon)
    ImageView bankIcon;
    @BindView(R.id.bank_name)
    TextView bankName;
    @BindView(R.id.bank_carId)
    TextView bankCarId;
    @BindView(R.id.item_linear)
    LinearLayout itemLinear;
    /**
     * The adapter holds this list by reference. Rows are added or cleared in place and followed by
     * notifyDataSetChanged, so assigning a new list after doWork would disconnect it from the
     * adapter.
     */
    private List<BankCard.DataBean.PrivateCardBean> lists;
    private Adapter_Choose_Bank adapter;
    private String type;
    /**
     * Set by getOnline and cleared at the start of the next load reply, so only refreshes drop the
     * old rows. The first load from doWork appends to the empty list.
     */
    private boolean isRefresh;
    /**
     * Public cards from the latest successful reply. Only index 0 is shown and returned.
     */
    private List<BankCard.DataBean.PublicCardBean> publicCard;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_choose_bank;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        findViewById(R.id.title_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView)findViewById(R.id.title_tv)).setText("选择银行卡");
        // The title bar's right text acts as the add-card button that onViewClicked handles.
        titleRight.setText("新增");
        titleRight.setVisibility(View.VISIBLE);
        type = getIntent().getStringExtra("type");

    }

    @Override
    protected void doWork() {
        // lists and the adapter are created before the request, so the reply has a list to fill
        // and getItemClick has an adapter to attach listeners to.
        lists = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter = new Adapter_Choose_Bank(this, lists));
        getItemClick();
        loadingDialog.show();
        netWorkController.getBankCard(0, this);
    }

    private void getItemClick() {
        adapter.setOnItemClickListener(new Adapter_Choose_Bank.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // A private pick sets this static flag to false, and the public row sets it to
                // true, before the result is returned.
                Activity_Money_Withdrawal.isPublic=false;
                BankCard.DataBean.PrivateCardBean cardBean = lists.get(position);
                String bankAccount = cardBean.getBankAccount();
                String bank = cardBean.getBank();
                String img = cardBean.getImg();
                String id = cardBean.getId();
                // The intent's target class does not matter to setResult. Only the extras reach
                // the caller's onActivityResult.
                setResult(RESULT_OK, new Intent(Activity_Choose_Bank.this, Activity_Money_Withdrawal.class)
                        .putExtra("bankAccount", bankAccount)
                        .putExtra("bank", bank)
                        .putExtra("id", id)
                        .putExtra("img", img));
                finish();
            }
        });

        adapter.setOnItemLongClickListener(new Adapter_Choose_Bank.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View v, final int position) {
                AlertDialog.Builder alertdialogbuilder = new AlertDialog.Builder(Activity_Choose_Bank.this);
                // The menu has one entry, so any choice means delete and which is not checked.
                String[] menu = {"删除"};
                alertdialogbuilder.setItems(menu, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        loadingDialog.show();
                        // position is captured when the menu opens, and the card id is read only
                        // when the entry is chosen. Flag 1 routes the reply to DelBankId.
                        netWorkController.delBankCard(1,lists.get(position).getId(),Activity_Choose_Bank.this);

                    }
                });
                alertdialogbuilder.show();
            }
        });

    }

    @OnClick({R.id.title_right, R.id.item_linear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_right:
                // Request code 0 makes onActivityResult reload the cards when
                // Activity_Add_Bank_CarId finishes with RESULT_OK.
                startActivityForResult(new Intent(this, Activity_Add_Bank_CarId.class), 0);
                break;
            case R.id.item_linear:
                Activity_Money_Withdrawal.isPublic=true;
                // updateUI makes this row visible only when publicCard has at least one entry,
                // which is where index 0 is read.
                BankCard.DataBean.PublicCardBean publicCardBean = publicCard.get(0);
                String img = publicCardBean.getImg();
                String bank = publicCardBean.getBank();
                String cardId = publicCardBean.getCardId();
                // The public card's cardId is sent as both bankAccount and id. The private branch
                // sends a separate Id instead.
                setResult(RESULT_OK,new Intent(this,Activity_Money_Withdrawal.class)
                        .putExtra("bankAccount",cardId)
                        .putExtra("bank",bank)
                        .putExtra("id",cardId)
                        .putExtra("img",img)
                );
                finish();
                break;
        }
    }

    @Override
    public void getIMoreJsonEntityImpl(int flag, Object response) {
        // The loading dialog is dismissed for both flags before dispatch.
        CancelLoadingDialog();
        switch (flag) {
            case 0:
                updateUI(response);
                break;
            case 1:
                DelBankId((String) response);
                break;
        }
    }

    private void DelBankId(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if(jsonObject.getBoolean("Result")) {
                toast("删除成功");
                // The whole list is reloaded from the server rather than removing the row locally,
                // so adapter positions stay aligned with lists.
                getOnline();
            } else {
                toast(jsonObject.getString("Msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void updateUI(Object response) {
        // Rows are cleared only on refresh replies, before the new cards are added. For example,
        // after deleting one of three cards, the reload clears three rows and adds the two
        // returned.
        if(isRefresh) {
            lists.clear();
            adapter.notifyDataSetChanged();
            isRefresh=false;
        }
        // Flag-0 replies arrive already parsed as BankCard, unlike the flag-1 reply that DelBankId
        // casts to String.
        BankCard bankCard = (BankCard) response;
        if(bankCard.isResult()) {
            // When Result is true, getData and getPrivateCard must be non-null or this line
            // throws.
            lists.addAll(bankCard.getData().getPrivateCard());

            adapter.notifyDataSetChanged();
            publicCard = bankCard.getData().getPublicCard();
            // itemLinear is shown here when a public card exists and hidden otherwise.
            if(publicCard!=null&&publicCard.size()>0) {
                itemLinear.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .load("http://server.example" + publicCard.get(0).getImg())
                        .error(R.mipmap.iconarror)
                        .into(bankIcon);
                bankName.setText(publicCard.get(0).getBank());
                bankCarId.setText(publicCard.get(0).getCardId());
                // The first public card, and below it the first private card, are also stored
                // through Utils' static setters on every successful load that has them.
                Utils.setPublicCardBean(publicCard.get(0));
            } else {
                itemLinear.setVisibility(View.GONE);
            }
            // An empty private list shows bgText in place of rows.
            if(lists.size()<=0) {
                bgText.setVisibility(View.VISIBLE);
            }else {
                Utils.setPrivateCardBean(lists.get(0));
                bgText.setVisibility(View.GONE);
            }
        }else {
            toast(bankCard.getMsg());
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 0:
                    getOnline();
                    break;
            }
        }
    }

    private void getOnline() {
        // isRefresh must be set before the request so that updateUI clears the old rows when this
        // reply arrives.
        isRefresh =true;
        netWorkController.getBankCard(0, this);
    }


}
