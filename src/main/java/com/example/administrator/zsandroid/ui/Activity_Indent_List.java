/*
 * Shows the user's consultation orders as a paged list filtered by one of five tabs, which map to
 * the state filters "0", "1", "3", "4" and "" (all). doWork picks the first tab from the "type"
 * intent extra. A tab click, a pull-to-refresh or a return to this screen resets to page 1 with
 * isRefresh set, and scrolling to the last row asks for the next page. Every request reports back
 * through getIJsonEntityImpl, which parses the JSON, replaces or extends mDatas, updates totalPage
 * and the per-tab badges, and sets isFinishLoad so paging can continue. page, state, isRefresh,
 * isFinishLoad and totalPage are shared by all of these paths.
 */
package com.example.administrator.zsandroid.ui;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.adapter.Adapter_Indent_List;
import com.example.administrator.zsandroid.entity.IJsonEntityImpl;
import com.example.administrator.zsandroid.entity.bean.OrderListBean;
import com.example.administrator.zsandroid.utils.base.BaseActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class Activity_Indent_List extends BaseActivity implements IJsonEntityImpl, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.text4)
    TextView text4;
    @BindView(R.id.text5)
    TextView text5;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.indent_list_refreshlayout)
    SwipeRefreshLayout mRefreshLayout;
    /**
     * The currently highlighted tab's indicator and label; both stay null until the first getline
     * call.
     */
    private RelativeLayout lastRelativeLayout;
    private TextView lastTextView;
    /**
     * Sent as the filter on every request; the empty string selects all orders.
     */
    private String state = "";
    private List<OrderListBean.DataBean.DataListBean> mDatas = new ArrayList<>();
    private Adapter_Indent_List adapter;
    /**
     * False while a page request is pending, so repeated idle scroll events cannot fire duplicate
     * requests. Every response sets it true, whether it succeeds or fails, and it starts false so
     * no paging happens before the first response.
     */
    private boolean isFinishLoad;
    /**
     * The page number is 1-based; totalPage stays -1 until a successful response, and while it is
     * -1 scrolling only marks the list as having no more items.
     */
    private int page = 1;
    private int totalPage = -1;
    /**
     * True means the next successful response replaces mDatas instead of appending to it.
     */
    private boolean isRefresh;
    /**
     * Updated on every scroll so the idle check can tell whether the last row is showing.
     */
    private int lastVisibleItem;
    @BindView(R.id.message_hint1)
    TextView messageHint1;
    @BindView(R.id.message_hint2)
    TextView messageHint2;
    @BindView(R.id.message_hint3)
    TextView messageHint3;
    @BindView(R.id.message_hint4)
    TextView messageHint4;
    @BindView(R.id.message_hint5)
    TextView messageHint5;
    @BindView(R.id.relative1)
    RelativeLayout relative1;
    @BindView(R.id.relative2)
    RelativeLayout relative2;
    @BindView(R.id.relative3)
    RelativeLayout relative3;
    @BindView(R.id.relative4)
    RelativeLayout relative4;
    @BindView(R.id.relative5)
    RelativeLayout relative5;
    @BindView(R.id.item1)
    RelativeLayout item1;
    @BindView(R.id.item2)
    RelativeLayout item2;
    @BindView(R.id.item3)
    RelativeLayout item3;
    @BindView(R.id.item4)
    RelativeLayout item4;
    @BindView(R.id.item5)
    RelativeLayout item5;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_indent_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        findViewById(R.id.title_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity_Indent_List.this.finish();
            }
        });
        TextView title = (TextView) findViewById(R.id.title_tv);
        title.setText("咨询订单");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the first page of the current state on return from another screen, replacing
        // the list.
        isRefresh = true;
        page = 1;
        // The dialog is closed in getIJsonEntityImpl, which runs for both outcomes.
        loadingDialog.show();
        netWorkController.GetUserOrderList(page + "", state, this);
    }

    @Override
    protected void doWork() {
        // Appending "" turns a missing extra into the text "null", so equals cannot throw; that
        // value and any other unknown value fall to the "all" tab. The values map as type
        // "1"→state "1", "2"→"3", "3"→"4", "0"→"0"; for example, type "2" highlights the third tab
        // and requests state "3".
        String type_from_major = getIntent().getStringExtra("type") + "";
        if (type_from_major.equals("1")) {
            getline(relative2, text2);
            state = "1";
            loadingDialog.show();
            netWorkController.GetUserOrderList(page + "", state, this);
        } else if (type_from_major.equals("2")) {
            state = "3";
            getline(relative3, text3);
            loadingDialog.show();
            netWorkController.GetUserOrderList(page + "", state, this);
        } else if (type_from_major.equals("3")) {
            state = "4";
            getline(relative4, text4);
            loadingDialog.show();
            netWorkController.GetUserOrderList(page + "", state, this);
        } else if (type_from_major.equals("0")) {
            state = "0";
            getline(relative1, text1);
            loadingDialog.show();
            netWorkController.GetUserOrderList(page + "", state, this);
        } else {
            state = "";
            getline(relative5, text5);
            loadingDialog.show();
            netWorkController.GetUserOrderList(page + "", state, this);
        }
        initRecyclerView();
        // Setting the refresh listener makes a swipe call onRefresh.
        mRefreshLayout.setOnRefreshListener(this);

    }

    private void initRecyclerView() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter shares mDatas itself, so the callback's changes appear after
        // notifyDataSetChanged.
        adapter = new Adapter_Indent_List(this, mDatas);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new Adapter_Indent_List.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The details screen receives the order id and its consultation price as extras.
                OrderListBean.DataBean.DataListBean data = mDatas.get(position);
                String consultationprice = mDatas.get(position).getConsultationprice();
                startActivity(new Intent(Activity_Indent_List.this, Activity_Indent_Details.class)
                        .putExtra("OrderID", data.getId())
                        .putExtra("Price", consultationprice));
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more only when scrolling stops on the last adapter row; for example, with
                // 10 rows, lastVisibleItem 9 gives 9 + 1 == 10.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()) {
                    adapter.setSearch(false);
                    isRefresh = false;
                    if (isFinishLoad) {
                        // page is advanced before it is checked, up to the last page.
                        page += 1;
                        isFinishLoad = false;
                        // Example: with totalPage 3 and page already 3, page becomes 4, which is
                        // more than 3, so no request is made. isFinishLoad stays false, and
                        // further scrolling does nothing until a reset to page 1 gets a response.
                        if (totalPage != -1) {
                            if (page <= totalPage) {
                                adapter.setHasMore(true);
                                netWorkController.GetUserOrderList(page + "", state, Activity_Indent_List.this);
                            } else {
                                adapter.setHasMore(false);
                            }
                        } else {
                            adapter.setHasMore(false);
                        }
                        // Redraws the list so the footer reflects the new hasMore value.
                        adapter.notifyDataSetChanged();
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

    @OnClick({R.id.item1, R.id.item2, R.id.item3, R.id.item4, R.id.item5})
    public void onViewClicked(View view) {
        // Every tab follows the same steps: restart at page 1 in replace mode, move the highlight,
        // set the filter, then request.
        switch (view.getId()) {
            case R.id.item1:
                isRefresh = true;
                page = 1;
                getline(relative1, text1);
                state = "0";
                loadingDialog.show();
                netWorkController.GetUserOrderList(page + "", state, this);
                break;
            case R.id.item2:
                isRefresh = true;
                page = 1;
                getline(relative2, text2);
                state = "1";
                loadingDialog.show();
                netWorkController.GetUserOrderList(page + "", state, this);
                break;
            case R.id.item3:
                isRefresh = true;
                page = 1;
                getline(relative3, text3);
                state = "3";
                loadingDialog.show();
                netWorkController.GetUserOrderList(page + "", state, this);
                break;
            case R.id.item4:
                isRefresh = true;
                page = 1;
                getline(relative4, text4);
                state = "4";
                loadingDialog.show();
                netWorkController.GetUserOrderList(page + "", state, this);
                break;
            case R.id.item5:    //获取全部
                isRefresh = true;
                page = 1;
                getline(relative5, text5);
                state = "";
                loadingDialog.show();
                netWorkController.GetUserOrderList(page + "", state, this);
                break;
        }
    }

    private void getline(RelativeLayout linear, TextView textView) {
        // The new tab's indicator grows horizontally from 0 to full width over 500 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(linear, "scaleX", 0, 1);
        animator.setDuration(500);
        animator.start();
        // The previous tab is greyed and its indicator hidden; this is skipped on the first call,
        // when there is none.
        if (lastTextView != null && lastRelativeLayout != null) {
            lastTextView.setTextColor(ContextCompat.getColor(this, android.R.color.darker_gray));
            lastRelativeLayout.setVisibility(View.INVISIBLE);
        }
        textView.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
        linear.setVisibility(View.VISIBLE);

        // Remembered so the next tab switch can undo this highlight.
        lastTextView = textView;
        lastRelativeLayout = linear;
    }

    @Override
    public void getIJsonEntityImpl(Object object) {
        Gson gson = new Gson();
        // The callback passes the raw response text, which is cast to String and parsed with Gson.
        OrderListBean orderListBean = gson.fromJson((String) object, OrderListBean.class);
        if (orderListBean.isResult()) {
            totalPage = orderListBean.getData().getTotalPage();
            // A reset clears the list only once a successful response has arrived, so the old rows
            // stay visible while the request is pending.
            if (isRefresh) {
                mDatas.clear();
            }
            // Each item is added to mDatas first; because the same object is then updated, the
            // hint changes still show. FLAG "1" shows a hint whose text is read from
            // sharedPreferences under the order id, defaulting to "".
            if (orderListBean.getData() != null && orderListBean.getData().getDataList().size() != 0) {
                for (int i = 0; i < orderListBean.getData().getDataList().size(); i++) {
                    mDatas.add(orderListBean.getData().getDataList().get(i));
                    String FLAG = orderListBean.getData().getDataList().get(i).getFLAG();
                    if (!TextUtils.isEmpty(FLAG) && FLAG.equals("1")) {
                        orderListBean.getData().getDataList().get(i).setHintGone(View.VISIBLE);
                        orderListBean.getData().getDataList().get(i).setHintMessage(
                                sharedPreferences.getString(orderListBean.getData().getDataList().get(i).getId(), ""));
                    } else {
                        orderListBean.getData().getDataList().get(i).setHintGone(View.GONE);
                    }
                }
            }
            // Reopens paging for the next scroll to the end.
            isFinishLoad = true;
            adapter.notifyDataSetChanged();
            // The counts fill the badges of the five tabs in order: waiting payment, waiting
            // lawyer, finished, cancelled, all.
            getMessageHint(orderListBean.getData().getWaitPaid(), messageHint1);
            getMessageHint(orderListBean.getData().getWaitLaw(), messageHint2);
            getMessageHint(orderListBean.getData().getFinsh(), messageHint3);
            getMessageHint(orderListBean.getData().getCancel(), messageHint4);
            getMessageHint(orderListBean.getData().getAll(), messageHint5);
        } else {
            toast(orderListBean.getMsg());
            // A failed next-page request moves page back so the next scroll retries it; for
            // example, if page 3 fails, page returns to 2 and the next scroll asks for 3 again.
            if (!isRefresh && page > 1) {
                page -= 1;
            }
            isFinishLoad = true;
        }
        // Runs after both branches so the dialog never stays open.
        CancelLoadingDialog();
    }

    /**
     * Shows the count only when positive; zero or a negative value hides the badge.
     */
    private void getMessageHint(int hint, TextView textView) {
        if (hint > 0) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(String.valueOf(hint));
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        page = 1;
        // The swipe spinner is hidden at once, and the loading dialog shows progress until the
        // response arrives.
        mRefreshLayout.setRefreshing(false);
        loadingDialog.show();
        netWorkController.GetUserOrderList(page + "", state, this);
    }
}
