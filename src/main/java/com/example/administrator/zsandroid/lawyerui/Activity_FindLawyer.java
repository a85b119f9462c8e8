/*
 * Shows a paged, searchable list of lawyers, backed by the `datas` list that the adapter renders.
 * Each query goes through netWorkController with a flag (GET_ALL, GET_SEARCH or GET_AREA), and the
 * reply comes back in getIMoreJsonEntityImpl. That method fills display fields on each entry, then
 * either replaces or appends to `datas`, depending on isRefresh. loadMoreType, page, totalPage and
 * the page* fields record which query produced the list, so scrolling to the bottom fetches the
 * next page of that same query. Area and case-type filters are read from static fields of
 * Activity_Lables in onResume. Collect toggles reach `datas` through setCollect, from either
 * getIJsonEntityImpl or onActivityResult.
 */
package com.example.administrator.zsandroid.lawyerui;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.IJsonEntityImpl;
import com.example.administrator.zsandroid.entity.IMoreJsonEntityImpl;
import com.example.administrator.zsandroid.entity.bean.LaywerListBean;
import com.example.administrator.zsandroid.ui.Activity_Lables;
import com.example.administrator.zsandroid.ui.Activity_LawyerInfo;
import com.example.administrator.zsandroid.ui.Activity_LeavingMessage;
import com.example.administrator.zsandroid.ui.adpaters.Adapter_IndexRecyclerView;
import com.example.administrator.zsandroid.ui.adpaters.Adapter_Search_Window;
import com.example.administrator.zsandroid.utils.Tools;
import com.example.administrator.zsandroid.utils.Utils;
import com.example.administrator.zsandroid.utils.base.BaseActivity;
import com.example.administrator.zsandroid.utils.view.DialogUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the refresh, network-callback and keyboard-action interfaces, so the same instance is
 * passed as the callback to every netWorkController request and to the search field.
 */
public class Activity_FindLawyer extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener, IMoreJsonEntityImpl, IJsonEntityImpl, TextView.OnEditorActionListener
{
    @BindView(R.id.findlawyer_refreshlayout)
    SwipeRefreshLayout mRefreshlayout;
    @BindView(R.id.findlawyer_search_et)
    EditText mSearchEt;
    @BindView(R.id.findlawyer_search_type_tv)
    TextView mSeaerchTv;
    @BindView(R.id.findlawyer_city_tv)
    TextView mCityTv;
    @BindView(R.id.findlawyer_type_tv)
    TextView mTypeTv;
    @BindView(R.id.findlawyer_comment_tv)
    TextView mCommentTv;
    @BindView(R.id.findlawyer_company_tv)
    TextView mCompanyTv;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager layoutManager;
    /**
     * When true, the next successful list reply clears datas before adding the new rows. Every
     * fresh query sets it true; a scroll-triggered next page sets it false so rows are appended.
     */
    private boolean isRefresh;// 是否刷新
    /**
     * Set true by each successful list reply and false when a scroll sends a next-page request, so
     * scrolling issues no further page request until a reply has succeeded.
     */
    private boolean isFinishLoad;//加载完成
    /**
     * Refreshed in onScrolled from the layout manager and compared with the adapter's item count
     * when scrolling stops.
     */
    private int lastVisibleItem;//最后一个条目
    public Adapter_IndexRecyclerView adapter;
    /**
     * Chooses which request the scroll handler repeats: 0 all lawyers, 1 keyword search, 2 area, 3
     * case type. Value 4 matches none of those branches, so no next page is requested for it.
     */
    private int loadMoreType;//判断上拉加载类型
    /**
     * Kept as the string from the last successful reply and parsed to an int only when deciding
     * whether another page exists.
     */
    private String totalPage;
    /**
     * Request flags sent with each list call and matched again in getIMoreJsonEntityImpl to pick
     * the reply handling.
     */
    private static final int GET_ALL = 0x1004;//查询所有的数据

    private static final int GET_AREA = 0x1005;//地区类型查询
    /**
     * Request codes for opening Activity_Lables. onActivityResult does not handle them; the chosen
     * label is picked up in onResume from Activity_Lables' static fields instead.
     */
    private static final int CITY_CODE = 0x1001;
    private static final int CASE_CODE = 0x1002;
    private static final int QY_CODE = 0x1003;
    private static final int GET_SEARCH = 0x1006;
    /**
     * Keyword from the intent, the search button or the keyboard action; the keyboard path sets it
     * back to null after sending.
     */
    private String SearchContents;
    // 上拉加载沿用的查询类型和关键字
    private String pageSeachType;
    private String pageSearchContents;
    /**
     * One-based page index, sent as a string. Every new query resets it to 1, and the scroll
     * handler increments it.
     */
    private int page = 1;
    /**
     * Case-type id and label from the intent; doWork uses them only when no keyword search was
     * passed.
     */
    private String typeId;
    private String typeStr;


    @BindView(R.id.findlawyer_city_layout)
    LinearLayout mCityLayout;
    @BindView(R.id.findlawyer_type_layout)
    LinearLayout mTypeLayout;
    @BindView(R.id.findlawyer_comment_layout)
    LinearLayout mCommentLayout;
    @BindView(R.id.findlawyer_company_layout)
    LinearLayout mCompanyLayout;
    @BindView(R.id.findlawyer_search_type_layout)
    LinearLayout mSearchTypeLayout;


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_findlawyer;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        findViewById(R.id.title_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.title_tv)).setText("找律师");
        // Looked up directly rather than bound, and given a vertical LinearLayoutManager that
        // setScroll also reads.
        mRecyclerView = (RecyclerView) findViewById(R.id.findlawyer_recyclerview);
        layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);

        mRefreshlayout.setOnRefreshListener(this);

        // The field initializer "2" has already run, and an absent extra keeps it, so the search
        // button still has a search type.
        String seachTypeExtra = getIntent().getStringExtra("SeachType");
        if (seachTypeExtra != null) {
            SeachType = seachTypeExtra;
        }
        SearchContents = getIntent().getStringExtra("SearchContents");

        typeId = getIntent().getStringExtra("typeId");
        typeStr = getIntent().getStringExtra("typeStr");
    }

    @Override
    protected void doWork() {
        page = 1;
        // The adapter wraps the same datas list, so reply handlers change datas in place and then
        // only notify the adapter.
        adapter = new Adapter_IndexRecyclerView(this, datas, this);
        mRecyclerView.setAdapter(adapter);
        setAdapterClick(adapter);
        setScroll();
        if (!TextUtils.isEmpty(SeachType) && !TextUtils.isEmpty(SearchContents)) {
            search(SeachType, SearchContents);
        } else if (!TextUtils.isEmpty(typeId) && !TextUtils.isEmpty(typeStr)) {
            searchCaseTypeId(typeId, typeStr);
        } else {
            loadingDialog.show();
            // isRefresh is still false here. That does no harm, because datas starts empty and the
            // reply is simply appended.
            netWorkController.getLawList(GET_ALL, "", page + "", this);//查询所有
        }
        mSearchEt.setOnEditorActionListener(this);
    }

    /**
     * 加载更多
     */
    private void setScroll() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //RecyclerView的状态分为三种：
                //1.SCROLL_STATE_IDLE 未滚动 2.SCROLL_STATE_DRAGGING 正在被外部拖拽,一般为用户正在用手指滚动 3.SCROLL_STATE_SETTLING 自动滚动
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1) == adapter.getItemCount()) {
                    //如果是上拉加载
                    adapter.setSearch(false);
                    isRefresh = false;
                    // Worked case: with totalPage "3" and page 3, the increment makes page 4.
                    // Since 4 > 3, setHasMore(false) is called and no request is sent.
                    // isFinishLoad stays false, so later scrolls do nothing until a new query
                    // resets page.
                    if (isFinishLoad) {
                        page++;
                        isFinishLoad = false;
                        // totalPage is null until a list reply succeeds, so no paging happens
                        // before the first page has loaded.
                        if (totalPage != null) {
                            if (page <= Integer.parseInt(totalPage)) {
                                adapter.setHasMore(true);
                                if (loadMoreType == 0) {
                                    netWorkController.getLawList(GET_ALL, "", page + "", Activity_FindLawyer.this);//查询所有
                                } else if (loadMoreType == 1) {
                                    netWorkController.getLawListForSearch(GET_SEARCH, page + "", pageSeachType, pageSearchContents, Activity_FindLawyer.this);
                                } else if (loadMoreType == 2) {
                                    // Both area and case-type paging send the current AreaId and
                                    // CaseTypeID statics, so whichever filters are set apply
                                    // together.
                                    netWorkController.getLawListForArea(GET_AREA, page + "", Activity_Lables.AreaId, Activity_Lables.CaseTypeID, Activity_FindLawyer.this);
                                } else if (loadMoreType == 3) {
                                    netWorkController.getLawListForArea(GET_AREA, page + "", Activity_Lables.AreaId, Activity_Lables.CaseTypeID, Activity_FindLawyer.this);
                                }
                            } else {
                                adapter.setHasMore(false);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //dx水平滚动距离 dy垂直滚动距离
                //最后一个可见条目
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    /**
     * Wires the row callbacks. Every position they receive indexes into datas.
     */
    private void setAdapterClick(final Adapter_IndexRecyclerView adapter) {
        adapter.setOnItemClickListener(new Adapter_IndexRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClickListener(View v, int position) {
                // Position travels as a string. The detail screen returns it with the new collect
                // value, and onActivityResult parses it back for setCollect.
                startActivityForResult(new Intent(Activity_FindLawyer.this, Activity_LawyerInfo.class)
                        .putExtra("Id", datas.get(position).getLawId()).putExtra("position", String.valueOf(position)), FRAGMENT_COLLECT);
            }
        });
        adapter.setmSCListener(new Adapter_IndexRecyclerView.OnSCClickListener() {
            @Override
            public void onSCClickstener(View v, int position) {
                // Collecting requires a non-empty token, and the request is sent only when
                // Tools.fastClick() returns true. collectPosition records the row so
                // getIJsonEntityImpl can flip it when the reply arrives.
                if (!TextUtils.isEmpty(Utils.getToken())) {
                    if (Tools.fastClick()) {
                        collectPosition = position;
                        String lawId = datas.get(position).getLawId();
                        loadingDialog.show();
                        netWorkController.setCollect(lawId, Activity_FindLawyer.this);
                    }
                } else {
                    Tools.IsLogin(Activity_FindLawyer.this);
                }
            }
        });
        adapter.setmDDListener(new Adapter_IndexRecyclerView.OnDDClickListener() {
            @Override
            public void onDDClickstener(View v, int position) {
                // The DD and ZX row buttons both just show the same tip dialog.
                showTipDialog();
            }
        });
        adapter.setmZXListener(new Adapter_IndexRecyclerView.OnZXClickListener() {
            @Override
            public void onZXClickstener(View v, int position) {
                showTipDialog();
            }
        });
        adapter.setmLYListener(new Adapter_IndexRecyclerView.OnLYClickListener() {
            @Override
            public void onLYClickstener(View v, int position) {
                // Opens the message screen only when Tools.IsLogin returns true.
                if (Tools.IsLogin(Activity_FindLawyer.this)) {
                    String lawId = datas.get(position).getLawId();
                    startActivity(new Intent(Activity_FindLawyer.this, Activity_LeavingMessage.class).putExtra("lawID", lawId));
                }
            }
        });
    }

    @OnClick({R.id.findlawyer_search_type_layout, R.id.findlawyer_search_img, R.id.findlawyer_city_layout, R.id.findlawyer_type_layout, R.id.findlawyer_comment_layout, R.id.findlawyer_company_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.findlawyer_search_type_layout:
                // Builds a drop-down listing the two search types. Picking "律师名" sets SeachType to
                // "1"; any other choice sets "2".
                final PopupWindow window = new PopupWindow(this);
                final View v = LayoutInflater.from(this).inflate(R.layout.window, null);
                window.setContentView(v);
                window.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                RecyclerView recyclerView = (RecyclerView) v.findViewById(R.id.window_lv);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                List<String> data = new ArrayList<>();
                data.add("律师名");
                data.add("案件类型");
                Adapter_Search_Window adapter = new Adapter_Search_Window(data, this);
                recyclerView.setAdapter(adapter);

                window.setOutsideTouchable(true);
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.showAsDropDown(view);
                adapter.setOnSearchItemClickListener(new Adapter_Search_Window.OnSearchItemClickListener() {
                    @Override
                    public void onSearchItemClickListener(View view, String type) {
                        mSeaerchTv.setText(type);
                        if (type.equals("律师名")) {
                            SeachType = "1";
                        } else {
                            SeachType = "2";
                        }
                        window.dismiss();
                    }
                });
                // Dims the activity window to 0.7 alpha while the popup is open; the dismiss
                // listener restores full opacity.
                final Window w = getWindow();
                final WindowManager.LayoutParams wl = w.getAttributes();
                wl.alpha = 0.7f;
                w.setAttributes(wl);
                window.setOnDismissListener(new PopupWindow.OnDismissListener() {

                    @Override
                    public void onDismiss() {
                        wl.alpha = 1f;
                        w.setAttributes(wl);
                    }
                });
                break;
            case R.id.findlawyer_search_img:
                // Search button: on success, the type and keyword are copied into the page* fields
                // so scroll paging repeats this search.
                SearchContents = mSearchEt.getText().toString();
                // Rejected only when both the type and the keyword are empty. An empty keyword
                // with a type set still sends a search.
                if (TextUtils.isEmpty(SeachType) && TextUtils.isEmpty(SearchContents)) {
                    toast("请先选择查询类型或填写搜索关键字");
                } else {
                    loadMoreType = 1;
                    isRefresh = true;
                    page = 1;
                    loadingDialog.show();
                    netWorkController.getLawListForSearch(GET_SEARCH, page + "", SeachType, SearchContents, this);
                    pageSeachType = SeachType;
                    pageSearchContents = SearchContents;
                }
                break;
            case R.id.findlawyer_city_layout://地区
                // Activity_Lables gets type 1 for area and type 2 for case type. Its choice comes
                // back through static fields read in onResume.
                startActivityForResult(new Intent(this, Activity_Lables.class).putExtra("type", 1), CITY_CODE);
                break;
            case R.id.findlawyer_type_layout://案件类型
                startActivityForResult(new Intent(this, Activity_Lables.class).putExtra("type", 2), CASE_CODE);
                break;
            default:
                break;
        }
    }

    /**
     * 显示提示框
     */
    private void showTipDialog() {
        final AlertDialog dialog = DialogUtils.getDialog(this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        DialogUtils.setContents("如果需要寻求合作，请到“找合作”发布合作需求");
        DialogUtils.setFinishTvLickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Search type code sent to the server: "1" for lawyer name, "2" for case type, which is also
     * the default the UI falls back to.
     */
    private String SeachType = "2";
    private static final int GET_SEARCH_FOR_INDEX = 0x1007;

    /**
     * Public entry for a keyword search, also used by doWork. It syncs the type label and the edit
     * text with the query, but a successful reply clears the edit text again.
     */
    public void search(String searchType, String seachContents) {
        loadMoreType = 1;
        page = 1;
        isRefresh = true;
        loadingDialog.show();
        netWorkController.getLawListForSearch(GET_SEARCH, page + "", searchType, seachContents, this);
        pageSeachType = searchType;
        pageSearchContents = seachContents;
        // Any type other than "1" is labelled as a case-type search.
        if (searchType.equals("1")) {
            mSeaerchTv.setText("律师名");
        } else {
            mSeaerchTv.setText("案件类型");
        }
        mSearchEt.setText(seachContents);
    }

    /**
     * 案件类型ID查询
     */
    public void searchCaseTypeId(String caseTypeID, String typeStr) {
        loadMoreType = 3;
        page = 1;
        isRefresh = true;
        loadingDialog.show();
        Activity_Lables.AreaId = "";
        mCityTv.setText("地区");
        Activity_Lables.CaseTypeID = caseTypeID;
        mTypeTv.setText(typeStr);
        netWorkController.getLawListForArea(GET_AREA, page + "", "", Activity_Lables.CaseTypeID, this);
    }

    /**
     * 找律师界面更多
     */
    public void indexMoreClick() {
        startActivityForResult(new Intent(this, Activity_Lables.class).putExtra("type", 2), CASE_CODE);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Activity_Lables.TYPE == 1) {//地区
            if (Activity_Lables.AreaString != null && Activity_Lables.AreaId != null) {
                // An area choice also sends the current CaseTypeID, so an earlier case-type filter
                // stays combined with it.
                loadMoreType = 2;
                isRefresh = true;
                mCityTv.setText(Activity_Lables.AreaString);
                page = 1;
                loadingDialog.show();
                netWorkController.getLawListForArea(GET_AREA, page + "", Activity_Lables.AreaId, Activity_Lables.CaseTypeID, this);
            }
        } else if (Activity_Lables.TYPE == 2) {//类型
            if (Activity_Lables.CaseTypeID != null && Activity_Lables.CaseType != null) {
                loadMoreType = 3;
                isRefresh = true;
                mTypeTv.setText(Activity_Lables.CaseType);
                page = 1;
                loadingDialog.show();
                netWorkController.getLawListForArea(GET_AREA, page + "", Activity_Lables.AreaId, Activity_Lables.CaseTypeID, this);
            }
        } else if (Activity_Lables.TYPE == 3) {
            // Value 4 makes the scroll handler skip all request branches.
            loadMoreType = 4;
        }
    }

    /**
     * Rows shown by the adapter; cleared on refresh replies and appended on page replies.
     */
    private List<LaywerListBean.DataBean.DataListBean> datas = new ArrayList<>();

    @Override
    public void getIMoreJsonEntityImpl(int flag, Object object) {
        switch (flag) {
            case GET_ALL:
            case GET_AREA:
            case GET_SEARCH:
                String result = (String) object;
                // Flags in the bean are strings tested with Boolean.valueOf, which is true only
                // for "true" in any letter case; "True" counts, while null or other text counts as
                // false.
                LaywerListBean laywerListBean = new Gson().fromJson(result, LaywerListBean.class);
                if (laywerListBean.isResult()) {
                    // Success marks the page as finished for paging and clears the keyword field.
                    isFinishLoad = true;
                    mSearchEt.setText("");
                    List<LaywerListBean.DataBean.DataListBean> dataList = laywerListBean.getData().getDataList();
                    totalPage = laywerListBean.getData().getTotalPage();
                    // Replace versus append: a page-2 scroll reply with isRefresh false and 10
                    // rows grows datas from 10 to 20 rows.
                    if (isRefresh) {
                        datas.clear();
                    }
                    if (dataList != null && dataList.size() != 0) {
                        for (int i = 0; i < dataList.size(); i++) {
                            // Shows the recommend badge only for recommended lawyers.
                            if (Boolean.valueOf(dataList.get(i).getRecommend())) {
                                dataList.get(i).setRecommendIsGone(View.VISIBLE);
                            } else {
                                dataList.get(i).setRecommendIsGone(View.GONE);
                            }
                        }
                        for (int m = 0; m < dataList.size(); m++) {
                            // Maps the collect flag to the icon, text colour and button label that
                            // setCollect also maintains.
                            if (Boolean.valueOf(dataList.get(m).getCollect())) {
                                dataList.get(m).setCollectImageRes(R.mipmap.ic_collect_sel);
                                dataList.get(m).setCollectTextColor(R.color.color_orage);
                                dataList.get(m).setCollectText("取消收藏");
                            } else {
                                dataList.get(m).setCollectImageRes(R.mipmap.ic_collect_nor);
                                dataList.get(m).setCollectTextColor(R.color.text_color_gray);
                                dataList.get(m).setCollectText("收藏");
                            }
                        }
                        for (int n = 0; n < dataList.size(); n++) {
                            // For lawyers with an activity, shows the activity marker and greys
                            // the price with a strike-through; otherwise the price is orange with
                            // no paint flag.
                            if (Boolean.valueOf(dataList.get(n).getIsActivity())) {
                                dataList.get(n).setIsGone(View.VISIBLE);
                                dataList.get(n).setPriceTextColor(R.color.text_color_gray);
                                dataList.get(n).setPriceDeleteLine(Paint.STRIKE_THRU_TEXT_FLAG);
                            } else {
                                dataList.get(n).setIsGone(View.GONE);
                                dataList.get(n).setPriceTextColor(R.color.color_orage);
                                dataList.get(n).setPriceDeleteLine(0);
                            }
                        }
                        for (int s = 0; s < dataList.size(); s++) {
                            datas.add(dataList.get(s));
                        }
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // On a false result, only the server message is shown and datas is left as it
                    // was. The loading dialog is dismissed on both branches.
                    toast(laywerListBean.getMsg());
                }
                CancelLoadingDialog();
                break;
            // Always replaces datas and rebinds the click listeners. Unlike the paged flags, it
            // leaves isFinishLoad and the search field untouched.
            case GET_SEARCH_FOR_INDEX:
                String result1 = (String) object;
                LaywerListBean laywerListBean_ = new Gson().fromJson(result1, LaywerListBean.class);
                if (laywerListBean_.isResult()) {
                    List<LaywerListBean.DataBean.DataListBean> dataList = laywerListBean_.getData().getDataList();
                    totalPage = laywerListBean_.getData().getTotalPage();
                    datas.clear();
                    if (dataList != null && dataList.size() != 0) {
                        for (int i = 0; i < dataList.size(); i++) {
                            if (Boolean.valueOf(dataList.get(i).getRecommend())) {
                                dataList.get(i).setRecommendIsGone(View.VISIBLE);
                            } else {
                                dataList.get(i).setRecommendIsGone(View.GONE);
                            }
                        }
                        for (int m = 0; m < dataList.size(); m++) {
                            if (Boolean.valueOf(dataList.get(m).getCollect())) {
                                dataList.get(m).setCollectImageRes(R.mipmap.ic_collect_sel);
                                dataList.get(m).setCollectTextColor(R.color.color_orage);
                                dataList.get(m).setCollectText("取消收藏");
                            } else {
                                dataList.get(m).setCollectImageRes(R.mipmap.ic_collect_nor);
                                dataList.get(m).setCollectTextColor(R.color.text_color_gray);
                                dataList.get(m).setCollectText("收藏");
                            }
                        }
                        for (int n = 0; n < dataList.size(); n++) {
                            if (Boolean.valueOf(dataList.get(n).getIsActivity())) {
                                dataList.get(n).setIsGone(View.VISIBLE);
                                dataList.get(n).setPriceTextColor(R.color.text_color_gray);
                                dataList.get(n).setPriceDeleteLine(Paint.STRIKE_THRU_TEXT_FLAG);
                            } else {
                                dataList.get(n).setIsGone(View.GONE);
                                dataList.get(n).setPriceTextColor(R.color.color_orage);
                                dataList.get(n).setPriceDeleteLine(0);
                            }
                        }
                        for (int s = 0; s < dataList.size(); s++) {
                            datas.add(dataList.get(s));
                        }
                        setAdapterClick(adapter);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    toast(laywerListBean_.getMsg());
                }
                CancelLoadingDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        Activity_Lables.AreaString = null;
        Activity_Lables.AreaId = null;
        Activity_Lables.CaseTypeID = null;
        Activity_Lables.CaseType = null;
        loadMoreType = 0;
        SeachType = "2";
        mCityTv.setText("地区");
        mTypeTv.setText("案件类型");
        mSeaerchTv.setText("案件类型");
        mSearchEt.setText("");
        mRefreshlayout.setRefreshing(false);
        page = 1;
        isRefresh = true;
        netWorkController.getLawList(GET_ALL, "", page + "", this);//查询所有
    }

    /**
     * Request code for the lawyer detail screen, whose result carries the row's new collect state.
     */
    private static final int FRAGMENT_COLLECT = 1100;

    // 当前正在切换收藏状态的条目
    private int collectPosition = -1;

    @Override
    public void getIJsonEntityImpl(Object object_) {
        final String result = (String) object_;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getBoolean("Result")) {
                        if (collectPosition != -1) {
                            // Compared in lower case, so the "True" written by setCollect is
                            // recognised and becomes "false".
                            if (datas.get(collectPosition).getCollect().toLowerCase().equals("true")) {
                                setCollect(collectPosition, "false");
                            } else {
                                setCollect(collectPosition, "true");
                            }
                        }
                    } else {
                        toast(jsonObject.getString("Msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                CancelLoadingDialog();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case FRAGMENT_COLLECT:
                    setCollect(Integer.parseInt(data.getStringExtra("position")), data.getStringExtra("collect"));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Writes "True" or "False" plus the matching icon, colour and label. Any value Boolean.valueOf
     * does not read as true, including null, takes the uncollected branch.
     */
    public void setCollect(int position, String collect) {
        if (Boolean.valueOf(collect)) {
            datas.get(position).setCollect("True");
            datas.get(position).setCollectImageRes(R.mipmap.ic_collect_sel);
            datas.get(position).setCollectTextColor(R.color.color_orage);
            datas.get(position).setCollectText("取消收藏");
        } else {
            datas.get(position).setCollect("False");
            datas.get(position).setCollectImageRes(R.mipmap.ic_collect_nor);
            datas.get(position).setCollectTextColor(R.color.text_color_gray);
            datas.get(position).setCollectText("收藏");
        }
        // Guarded because the adapter only exists after doWork has run.
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Activity_Lables.AreaId = null;
        Activity_Lables.AreaString = null;
        Activity_Lables.TYPE = 0;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean a = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            SearchContents = mSearchEt.getText().toString();
            if (TextUtils.isEmpty(SeachType) && TextUtils.isEmpty(SearchContents)) {
                toast("请先选择查询类型或填写搜索关键字");
            } else {
                loadMoreType = 1;
                isRefresh = true;
                page = 1;
                loadingDialog.show();
                netWorkController.getLawListForSearch(GET_SEARCH, page + "", SeachType, SearchContents, this);
                pageSeachType = SeachType;
                pageSearchContents = SearchContents;
                SeachType = "2";
                SearchContents = null;
                mSearchEt.setText("");
                mSeaerchTv.setText("案件类型");
            }
            // The keyboard is hidden, and the action consumed, whenever the action is
            // IME_ACTION_SEARCH, even if the query was rejected. Other actions return false.
            InputMethodManager imm = (InputMethodManager) mSearchEt.getContext().getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            a = true;
        }
        return a;
    }
}
