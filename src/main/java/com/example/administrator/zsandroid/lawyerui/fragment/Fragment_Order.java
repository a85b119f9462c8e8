package com.example.administrator.zsandroid.lawyerui.fragment;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.adapter.Adapter_Order;
import com.example.administrator.zsandroid.adapter.Adapter_Order_Cooperation;
import com.example.administrator.zsandroid.entity.IMoreJsonEntityImpl;
import com.example.administrator.zsandroid.entity.LawConsultList;
import com.example.administrator.zsandroid.entity.PartnerList;
import com.example.administrator.zsandroid.lawyerui.Activity_Lawyer_Entrust_Indent_Details;
import com.example.administrator.zsandroid.lawyerui.Activity_Lawyer_Indent_Details;
import com.example.administrator.zsandroid.utils.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单中心: the lawyer's consult, entrust and cooperation orders. The three big tabs pick the
 * kind, the five small tabs its state. A tab change, pull-to-refresh or a return to the screen
 * reloads page 1; scrolling to the end appends the next page.
 */
public class Fragment_Order extends BaseFragment implements IMoreJsonEntityImpl, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.big_text1)
    TextView bigText1;
    @BindView(R.id.big_relative1)
    RelativeLayout bigRelative1;
    @BindView(R.id.big_item1)
    RelativeLayout bigItem1;
    @BindView(R.id.big_text2)
    TextView bigText2;
    @BindView(R.id.big_relative2)
    RelativeLayout bigRelative2;
    @BindView(R.id.big_item2)
    RelativeLayout bigItem2;
    @BindView(R.id.big_text3)
    TextView bigText3;
    @BindView(R.id.big_relative3)
    RelativeLayout bigRelative3;
    @BindView(R.id.big_item3)
    RelativeLayout bigItem3;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.relative1)
    RelativeLayout relative1;
    @BindView(R.id.message_hint1)
    TextView messageHint1;
    @BindView(R.id.item1)
    RelativeLayout item1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.relative2)
    RelativeLayout relative2;
    @BindView(R.id.message_hint2)
    TextView messageHint2;
    @BindView(R.id.item2)
    RelativeLayout item2;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.relative3)
    RelativeLayout relative3;
    @BindView(R.id.message_hint3)
    TextView messageHint3;
    @BindView(R.id.item3)
    RelativeLayout item3;
    @BindView(R.id.text4)
    TextView text4;
    @BindView(R.id.relative4)
    RelativeLayout relative4;
    @BindView(R.id.message_hint4)
    TextView messageHint4;
    @BindView(R.id.item4)
    RelativeLayout item4;
    @BindView(R.id.text5)
    TextView text5;
    @BindView(R.id.relative5)
    RelativeLayout relative5;
    @BindView(R.id.message_hint5)
    TextView messageHint5;
    @BindView(R.id.item5)
    RelativeLayout item5;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefresh;

    /**
     * Order kinds, also used as the request flags, so a late reply for a kind no longer shown is
     * dropped.
     */
    private static final int CONSULT = 0;
    private static final int ENTRUST = 1;
    private static final int COOPERATION = 2;
    /**
     * Per kind, the labels of the five state tabs and the values sent for them: consult State as
     * GetUserOrderList, entrust Type as UserEntrustWorkList, cooperation State named after the
     * PartnerList counters ("" = all).
     */
    private static final String[][] LABELS = {
            {"待付款", "待接单", "已完成", "已取消", "全部"},
            {"待接单", "待定价", "待传合同", "待付款", "全部"},
            {"投标中", "待付款", "合作中", "已完成", "全部"}};
    private static final String[][] STATES = {
            {"0", "1", "3", "4", ""},
            {"WaitChat", "WaitPrice", "WaitHeTong", "WaitPay", "All"},
            {"Biding", "WaitPrice", "Partnering", "Finsh", ""}};
    private int kind = CONSULT;
    private int stateIndex = 4;
    private int page = 1;
    private int totalPage = -1;
    /**
     * When true, the next successful reply replaces the rows instead of appending to them.
     */
    private boolean isRefresh;
    /**
     * Set by a successful reply and cleared when page 1 or the next page is asked for, so only
     * one request runs at a time.
     */
    private boolean isFinishLoad;
    /**
     * Set in onStop, so onStart can tell a return to the screen from the first start.
     */
    private boolean isStopped;
    private int lastVisibleItem;
    private LinearLayoutManager layoutManager;
    private TextView[] bigTexts, texts, hints;
    private RelativeLayout[] bigLines, lines;
    private List<LawConsultList.DataBean.DataListBean> orders = new ArrayList<>();
    private List<PartnerList.DataBean.DataListBean> partners = new ArrayList<>();
    private Adapter_Order adapterOrder;
    private Adapter_Order_Cooperation adapterCooperation;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void init(Bundle savedInstanceState, View view) {
        bigTexts = new TextView[]{bigText1, bigText2, bigText3};
        bigLines = new RelativeLayout[]{bigRelative1, bigRelative2, bigRelative3};
        texts = new TextView[]{text1, text2, text3, text4, text5};
        lines = new RelativeLayout[]{relative1, relative2, relative3, relative4, relative5};
        hints = new TextView[]{messageHint1, messageHint2, messageHint3, messageHint4, messageHint5};
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapterOrder = new Adapter_Order(getContext(), orders);
        adapterCooperation = new Adapter_Order_Cooperation(getContext(), partners);
        // Cooperation rows open their detail screen from their own adapter.
        adapterOrder.setOnItemClickListener(new Adapter_Order.OnItemClickListener() {
            @Override
            public void onItemClick(View view, String state, int position, String id, String contact, String paid) {
                if (kind == CONSULT) {
                    startActivity(new Intent(getActivity(), Activity_Lawyer_Indent_Details.class)
                            .putExtra("orderId", id).putExtra("name", contact));
                } else {
                    startActivity(new Intent(getActivity(), Activity_Lawyer_Entrust_Indent_Details.class)
                            .putExtra("orderId", id).putExtra("state", state)
                            .putExtra("name", contact).putExtra("paid", paid));
                }
            }
        });
        setScroll();
        swipeRefresh.setOnRefreshListener(this);
    }

    @Override
    protected void doWork() {
        setKind(CONSULT);
    }

    @OnClick({R.id.big_item1, R.id.big_item2, R.id.big_item3, R.id.item1, R.id.item2, R.id.item3, R.id.item4, R.id.item5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.big_item1:
                setKind(CONSULT);
                break;
            case R.id.big_item2:
                setKind(ENTRUST);
                break;
            case R.id.big_item3:
                setKind(COOPERATION);
                break;
            case R.id.item1:
                setState(0);
                break;
            case R.id.item2:
                setState(1);
                break;
            case R.id.item3:
                setState(2);
                break;
            case R.id.item4:
                setState(3);
                break;
            case R.id.item5:
                setState(4);
                break;
        }
    }

    /**
     * Shows the kind's tab labels and adapter, and lists all its orders. The badges of the old
     * kind are hidden until the reply brings the new counts.
     */
    private void setKind(int newKind) {
        kind = newKind;
        getline(bigLines, bigTexts, kind);
        for (int i = 0; i < texts.length; i++) {
            texts[i].setText(LABELS[kind][i]);
            hints[i].setVisibility(View.GONE);
        }
        orders.clear();
        partners.clear();
        recyclerView.setAdapter(kind == COOPERATION ? adapterCooperation : adapterOrder);
        setState(4);
    }

    private void setState(int index) {
        stateIndex = index;
        getline(lines, texts, index);
        reload();
    }

    private void reload() {
        isRefresh = true;
        isFinishLoad = false;
        page = 1;
        loadingDialog.show();
        getList();
    }

    private void getList() {
        String state = STATES[kind][stateIndex];
        if (kind == CONSULT) {
            netWorkController.lawConsultList(kind, page, state, this);
        } else if (kind == ENTRUST) {
            netWorkController.lawEntrustWorkList(kind, page, state, this);
        } else {
            netWorkController.getPartnerList(kind, page, state, this);
        }
    }

    private void getline(RelativeLayout[] underlines, TextView[] textViews, int index) {
        // Grows the selected tab's underline from zero to full width over 500 ms. INVISIBLE keeps
        // the other underlines' space, so the tab row does not shift.
        ObjectAnimator animator = ObjectAnimator.ofFloat(underlines[index], "scaleX", 0, 1);
        animator.setDuration(500);
        animator.start();
        for (int i = 0; i < underlines.length; i++) {
            underlines[i].setVisibility(i == index ? View.VISIBLE : View.INVISIBLE);
            textViews[i].setTextColor(ContextCompat.getColor(getContext(),
                    i == index ? R.color.colorAccent : android.R.color.darker_gray));
        }
    }

    private void setScroll() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires when scrolling stops with the footer, the last position, on screen.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == recyclerView.getAdapter().getItemCount()) {
                    if (isFinishLoad) {
                        isRefresh = false;
                        page++;
                        isFinishLoad = false;
                        boolean hasMore = totalPage != -1 && page <= totalPage;
                        adapterOrder.setHasMore(hasMore);
                        adapterCooperation.setHasMore(hasMore);
                        if (hasMore) {
                            getList();
                        }
                        recyclerView.getAdapter().notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    @Override
    public void getIMoreJsonEntityImpl(int flag, Object object) {
        CancelLoadingDialog();
        if (flag != kind) {
            return;
        }
        if (flag == COOPERATION) {
            showPartners((PartnerList) object);
        } else {
            showOrders((LawConsultList) object);
        }
    }

    private void showOrders(LawConsultList bean) {
        if (!bean.isResult()) {
            toast(bean.getMsg());
            return;
        }
        LawConsultList.DataBean data = bean.getData();
        totalPage = data.getTotalPage();
        if (isRefresh) {
            orders.clear();
        }
        for (LawConsultList.DataBean.DataListBean row : data.getDataList()) {
            // FLAG "1" marks an order with unread chat. Its hint text is the value stored in
            // sharedPreferences under the order id.
            if ("1".equals(row.getFLAG())) {
                row.setHintGone(View.VISIBLE);
                row.setHintMessage(sharedPreferences.getString(row.getId(), ""));
            }
            orders.add(row);
        }
        isFinishLoad = true;
        adapterOrder.notifyDataSetChanged();
        if (kind == CONSULT) {
            setHints(data.getWaitPaid(), data.getWaitLaw(), data.getFinsh(), data.getCancel(), data.getAll());
        } else {
            setHints(data.getWaitChat(), data.getWaitPrice(), data.getWaitHeTong(), data.getWaitPay(), data.getAll());
        }
    }

    private void showPartners(PartnerList bean) {
        if (!bean.isResult()) {
            toast(bean.getMsg());
            return;
        }
        PartnerList.DataBean data = bean.getData();
        totalPage = data.getTotalPage();
        if (isRefresh) {
            partners.clear();
        }
        partners.addAll(data.getDataList());
        isFinishLoad = true;
        adapterCooperation.notifyDataSetChanged();
        setHints(data.getBiding(), data.getWaitPrice(), data.getPartnering(), data.getFinsh(), data.getAll());
    }

    /**
     * Sets the count badge of each state tab, in tab order. Zero or less hides the badge.
     */
    private void setHints(int... counts) {
        for (int i = 0; i < hints.length; i++) {
            if (counts[i] > 0) {
                hints[i].setVisibility(View.VISIBLE);
                hints[i].setText(String.valueOf(counts[i]));
            } else {
                hints[i].setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onRefresh() {
        // The swipe spinner stops at once; the loading dialog shows progress instead.
        swipeRefresh.setRefreshing(false);
        reload();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Back from a detail screen, where the order may have changed.
        if (isStopped) {
            isStopped = false;
            reload();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        isStopped = true;
    }
}
