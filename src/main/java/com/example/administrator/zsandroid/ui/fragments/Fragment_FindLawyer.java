/*
 * Shows a paged list of lawyers, filled from netWorkController in one of several modes: all
 * lawyers, a keyword search, or an area/case-type filter. Scrolling to the bottom appends the next
 * page, and pull-to-refresh resets every filter. Every list request answers through
 * getIMoreJsonEntityImpl, which turns each bean's string flags into display state (badge
 * visibility, collect icon, colour and text, price strike-through) before notifying the adapter.
 * Filter choices are shared through static fields of Activity_Lables, which onResume reads and
 * onRefresh/onDestroy clear. Collect toggles go out through setCollect and come back in
 * getIJsonEntityImpl, which flips the row and pushes the change to Activity_Main's other
 * fragments.
 */
package com.example.administrator.zsandroid.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.IJsonEntityImpl;
import com.example.administrator.zsandroid.entity.IMoreJsonEntityImpl;
import com.example.administrator.zsandroid.entity.bean.LaywerListBean;
import com.example.administrator.zsandroid.ui.Activity_EditMessage;
import com.example.administrator.zsandroid.ui.Activity_Freeze_Indent_Submit;
import com.example.administrator.zsandroid.ui.Activity_Lables;
import com.example.administrator.zsandroid.ui.Activity_LawyerInfo;
import com.example.administrator.zsandroid.ui.Activity_LeavingMessage;
import com.example.administrator.zsandroid.ui.Activity_Main;
import com.example.administrator.zsandroid.ui.adpaters.Adapter_IndexRecyclerView;
import com.example.administrator.zsandroid.ui.adpaters.Adapter_Search_Window;
import com.example.administrator.zsandroid.utils.ActivityCollector;
import com.example.administrator.zsandroid.utils.Tools;
import com.example.administrator.zsandroid.utils.Utils;
import com.example.administrator.zsandroid.utils.base.BaseFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

public class Fragment_FindLawyer extends BaseFragment
        implements IMoreJsonEntityImpl, SwipeRefreshLayout.OnRefreshListener,
        IJsonEntityImpl, TextView.OnEditorActionListener {
    /**
     * CITY_CODE and CASE_CODE are request codes for opening Activity_Lables. The GET_ codes go to
     * netWorkController and come back as the first argument of getIMoreJsonEntityImpl, where
     * GET_ALL, GET_AREA and GET_SEARCH are handled identically.
     */
    private static final int QY_CODE = 4099;
    private static final int CASE_CODE = 4098;
    private static final int CITY_CODE = 4097;
    private static final int GET_ALL = 4100;
    private static final int GET_AREA = 4101;
    private static final int GET_SEARCH = 4102;
    private static final int GET_SEARCH_FOR_INDEX = 4103;
    /**
     * Request code for Activity_LawyerInfo; its result carries the row "position" and the new
     * "collect" value, which onActivityResult passes to setCollect.
     */
    private final int FRAGMENT_COLLECT = 1100;
    /**
     * Public static flag that this class only ever sets to true, the first time the fragment is
     * reported visible.
     */
    public static boolean ok;
    @BindView(R.id.findlawyer_city_tv)
    TextView mCityTv;
    @BindView(R.id.findlawyer_city_layout)
    LinearLayout mCityLayout;
    @BindView(R.id.findlawyer_company_tv)
    TextView mCompanyTv;
    @BindView(R.id.findlawyer_type_tv)
    TextView mTypeTv;
    @BindView(R.id.findlawyer_company_layout)
    LinearLayout mCompanyLayout;
    @BindView(R.id.findlawyer_type_layout)
    LinearLayout mTypeLayout;
    @BindView(R.id.findlawyer_refreshlayout)
    SwipeRefreshLayout mRefreshlayout;
    @BindView(R.id.findlawyer_search_type_layout)
    LinearLayout mSearchTypeLayout;
    @BindView(R.id.findlawyer_search_type_tv)
    TextView mSeaerchTv;
    @BindView(R.id.findlawyer_search_et)
    EditText mSearchEt;
    @BindView(R.id.findlawyer_comment_layout)
    LinearLayout mCommentLayout;
    @BindView(R.id.findlawyer_comment_tv)
    TextView mCommentTv;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager layoutManager;
    public Adapter_IndexRecyclerView adapter;
    /**
     * Updated on every scroll in onScrolled and compared with the adapter's item count when
     * scrolling stops, to detect that the last row is on screen.
     */
    private int lastVisibleItem;
    /**
     * Gate for load-more: set true by a successful list response, or by a failed load-more, and
     * set false when a next-page request is fired, so only one page request is in flight at a
     * time.
     */
    private boolean isFinishLoad;
    /**
     * When true, the next successful list response replaces datas instead of appending to it;
     * every page-1 request sets it first.
     */
    private boolean isRefresh;
    /**
     * One-based page index, sent to the server as a string.
     */
    private int page = 1;
    /**
     * Chooses which request the scroll listener sends for the next page: 0 all lawyers, 1 keyword
     * search, 2 and 3 the area/case-type request.
     */
    private int loadMoreType;
    /**
     * Total page count as returned by the server, parsed on each load-more; while it is still
     * null, no next-page request is sent.
     */
    private String totalPage;
    /**
     * Row whose collect request is pending; -1 until the first collect tap, and getIJsonEntityImpl
     * ignores the response while it is -1.
     */
    private int collectPosition=-1;
    /**
     * Search type code sent with keyword searches: the popup sets "1" for the lawyer-name entry
     * and "2" for anything else; onRefresh restores "2".
     */
    private String SeachType="2";
    private String SearchContents;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_findlawyer;
    }

    @Override
    protected void init(Bundle savedInstanceState, View rootView) {
        // The list is looked up by hand rather than bound, and given a vertical
        // LinearLayoutManager that the scroll listener later queries.
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.findlawyer_recyclerview);
        layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mRefreshlayout.setOnRefreshListener(this);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        //当提示可见
        if (isVisibleToUser) {
            // The showcase only runs when the first response has already filled datas; if the
            // fragment becomes visible before that, no hint is shown.
            ok = true;
            if (adapter != null && datas != null && datas.size() != 0) {
                // The adapter's first row view is the highlight target, which is why at least one
                // item is required above.
                TextView firstItemView = adapter.getFirstItemView();
                ShowcaseConfig config = new ShowcaseConfig();
                config.setMaskColor(Color.parseColor("#dd434343"));
                config.setDelay(500); // half second between each showcase view

                MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(getActivity(), "Findlawyer");
                sequence.setConfig(config);
                sequence.addSequenceItem(firstItemView, "点击这里可以向律师咨询！", "知道了");
                sequence.start();
            }
        }
    }

    @Override
    protected void doWork() {
        // The search box's keyboard Search action is routed to onEditorAction.
        mSearchEt.setOnEditorActionListener(this);

        // initData fires the first request before the adapter exists; the response fills the same
        // datas list the adapter is given on the next line, so the rows appear once
        // notifyDataSetChanged runs.
        initData();
        adapter = new Adapter_IndexRecyclerView(getActivity(), datas, getActivity());
        mRecyclerView.setAdapter(adapter);
        setAdapterClick(adapter);

        //监听底部滚动状态
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Triggers only when scrolling has stopped and the last adapter position is
                // visible, e.g. with 10 items lastVisibleItem must be 9.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()) {
                    adapter.setSearch(false);
                    isRefresh = false;
                    //需要执行的逻辑代码,如果当前滚动到了最后一个child
                    if (isFinishLoad) {
                        page++;
                        isFinishLoad = false;
                        if (totalPage != null) {
                            // Example: totalPage "3": scrolls request pages 2 and 3; at page 4 no
                            // request is sent and the adapter is told there is nothing more.
                            if (page <= Integer.parseInt(totalPage)) {
                                adapter.setHasMore(true);
                                if (loadMoreType == 0) {
                                    netWorkController.getLawList(GET_ALL, "", page + "", Fragment_FindLawyer.this);
                                } else if (loadMoreType == 1) {
                                    netWorkController.getLawListForSearch(GET_SEARCH, page + "", SeachType, SearchContents, Fragment_FindLawyer.this);
                                } else if (loadMoreType == 2) {
                                    // Modes 2 and 3 send the same request with both static filter
                                    // ids, so an area and a case type chosen together stay
                                    // combined across pages.
                                    netWorkController.getLawListForArea(GET_AREA, page + "", Activity_Lables.AreaId, Activity_Lables.CaseTypeID, Fragment_FindLawyer.this);
                                } else if (loadMoreType == 3) {
                                    netWorkController.getLawListForArea(GET_AREA, page + "", Activity_Lables.AreaId, Activity_Lables.CaseTypeID, Fragment_FindLawyer.this);
                                }
                            } else {
                                adapter.setHasMore(false);
                            }
                            // Runs after either branch so the adapter redraws its footer state
                            // from setHasMore.
                            adapter.notifyDataSetChanged();
                        }
                    }
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //用来标记是否正在向最后一个滑动
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    /**
     * Same list instance the adapter holds; it must only be cleared and refilled, never
     * reassigned, or the adapter would keep showing the old list.
     */
    private List<LaywerListBean.DataBean.DataListBean> datas = new ArrayList<>();

    public void initData() {
        // Page-1 load of all lawyers with the loading dialog; loadMoreType is not touched here.
        isRefresh = true;
        page = 1;
        loadingDialog.show();
        netWorkController.getLawList(GET_ALL, "", page + "", this);
    }

    private void setAdapterClick(Adapter_IndexRecyclerView adapter) {
        adapter.setOnItemClickListener(new Adapter_IndexRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // The position travels as a string and is parsed back in onActivityResult to
                // update the same row.
                startActivityForResult(new Intent(getActivity(), Activity_LawyerInfo.class)
                        .putExtra("Id", datas.get(position).getLawId())
                        .putExtra("position",String.valueOf(position)),FRAGMENT_COLLECT);
            }
        });
        adapter.setmSCListener(new Adapter_IndexRecyclerView.OnSCClickListener() {
            @Override
            public void onSCClickstener(View view, int position) {
                // A non-empty token counts as logged in; otherwise Tools.IsLogin is called and no
                // request is made.
                if (!TextUtils.isEmpty(Utils.getToken())) {
                    collectImg = ((ImageView) view.findViewById(R.id.item_index_collect_img));
                    collectTv = ((TextView) view.findViewById(R.id.item_index_collect_tv));
                    // The collect request is only sent when Tools.fastClick returns true.
                    if (Tools.fastClick()) {
                        // Remembered so the later response in getIJsonEntityImpl knows which row
                        // to flip.
                        collectPosition = position;
                        String lawyerID = datas.get(position).getLawId();
                        loadingDialog.show();
                        netWorkController.setCollect(lawyerID, Fragment_FindLawyer.this);
                    }
                } else {
                    Tools.IsLogin(getActivity());
                }
            }
        });
        adapter.setmDDListener(new Adapter_IndexRecyclerView.OnDDClickListener() {
            @Override
            public void onDDClickstener(View view, int position) {
                // Tools.IsLogin's return value gates the order screen, and the same check guards
                // the message screens below.
                if(Tools.IsLogin(getActivity())){
                    if(datas!=null&&datas.size()!=0){
                        String lawyerID = datas.get(position).getLawId();
                        startActivity(new Intent(getActivity(), Activity_Freeze_Indent_Submit.class).putExtra("lawyerID", lawyerID));
                    }
                }
            }
        });
        adapter.setmZXListener(new Adapter_IndexRecyclerView.OnZXClickListener() {
            @Override
            public void onZXClickstener(View view, int position) {
                if(Tools.IsLogin(getActivity())){
                    String Price;
                    //是否是活动
                    if(!Boolean.valueOf(datas.get(position).getIsActivity())){
                        Price = datas.get(position).getPrice();
                    }else{
                        Price = datas.get(position).getActivityPrice();
                    }
                    String lawyerID = datas.get(position).getLawId();
                    startActivity(new Intent(getActivity(), Activity_EditMessage.class)
                            .putExtra("lawID", lawyerID)
                            .putExtra("Price",Price));
                }
            }
        });
        adapter.setmLYListener(new Adapter_IndexRecyclerView.OnLYClickListener() {
            @Override
            public void onLYClickstener(View view, int position) {
                if(Tools.IsLogin(getActivity())){
                    String lawyerID = datas.get(position).getLawId();
                    startActivity(new Intent(getActivity(), Activity_LeavingMessage.class).putExtra("lawID", lawyerID));
                }
            }
        });
    }


    @OnClick({2131755356, 2131755359, 2131755360, 2131755362, 2131755364, 2131755366})
    public void onViewClicked(View view) {
        // Only the city, case-type and search-type layouts have cases; other clicked views do
        // nothing.
        switch (view.getId()) {
            case R.id.findlawyer_city_layout:
                // The "type" extra tells Activity_Lables which list to show; its choice comes back
                // through static fields read in onResume, not through onActivityResult.
                startActivityForResult(new Intent(getActivity(), Activity_Lables.class).putExtra("type", 1), CITY_CODE);
                break;
            case R.id.findlawyer_type_layout:
                startActivityForResult(new Intent(getActivity(), Activity_Lables.class).putExtra("type", 2), CASE_CODE);
                break;
            case R.id.findlawyer_search_type_layout:
                // Popup for choosing the search type, anchored under the clicked view.
                final PopupWindow window =new PopupWindow(getContext());
                View view1 = LayoutInflater.from(getContext()).inflate(R.layout.window, null);
                window.setContentView(view1);

                window.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

                RecyclerView recyclerView = (RecyclerView) view1.findViewById(R.id.window_lv);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

                // These locals shadow the datas and adapter fields; they only feed the popup list.
                List<String> datas=new ArrayList<>();
                datas.add("律师名");
                datas.add("案件类型");
                final Adapter_Search_Window adapter=new Adapter_Search_Window(datas,getContext());
                recyclerView.setAdapter(adapter);

                window.setOutsideTouchable(true);

                //实现消失的效果Popupwindow
                Drawable back = new ColorDrawable(0);
                window.setBackgroundDrawable(back);
                window.showAsDropDown(view);

                adapter.setOnSearchItemClickListener(new Adapter_Search_Window.OnSearchItemClickListener() {
                    @Override
                    public void onSearchItemClickListener(View view, String type) {
                        mSeaerchTv.setText(type);
                        // The lawyer-name entry maps to code "1"; the other entry maps to "2".
                        if(type.equals("律师名")){
                            SeachType="1";
                        }else{
                            SeachType="2";
                        }

                        window.dismiss();
                    }
                });
                //窗口变灰色
                final Window activityWindow = getActivity().getWindow();
                final WindowManager.LayoutParams layoutParams = activityWindow.getAttributes();
                layoutParams.alpha = 0.7f;
                activityWindow.setAttributes(layoutParams);
                window.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        layoutParams.alpha=1f;
                        activityWindow.setAttributes(layoutParams);
                    }
                });
                break;
        }
    }

    /**
     * The arguments are stored in the SeachType and SearchContents fields, which later pages use.
     */
    public void search(String SseachType, String contents) {
        SeachType = SseachType;
        SearchContents = contents;
        // Mode 1 makes scroll paging resend this search for the following pages, and page 1 with
        // isRefresh replaces the current rows.
        loadMoreType = 1;
        page = 1;
        isRefresh = true;
        loadingDialog.show();
        netWorkController.getLawListForSearch(GET_SEARCH, page + "", SseachType, contents, this);
    }

    public void searchCaseTypeId(String caseTypeId, String s) {
        // Case-type-only filter: the shared area id and label are cleared first, so this request
        // and every following page use only the given case type.
        loadMoreType = 3;
        page = 1;
        isRefresh = true;
        loadingDialog.show();
        Activity_Lables.AreaId = "";
        Activity_Lables.AreaString = null;
        mCityTv.setText("地区");
        Activity_Lables.CaseTypeID = caseTypeId;
        mTypeTv.setText(s);
        netWorkController.getLawListForArea(GET_AREA, page + "", Activity_Lables.AreaId, Activity_Lables.CaseTypeID, this);
    }

    /**
     * Opens the same case-type picker as the type layout, under CASE_CODE.
     */
    public void indexMoreClick() {
        startActivityForResult(new Intent(getActivity(), Activity_Lables.class).putExtra("type", 2), CASE_CODE);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, not only after Activity_Lables returns. As long as TYPE stays 1 or
        // 2 and the matching statics are non-null, each resume issues a fresh page-1 request.
        if (Activity_Lables.TYPE == 1) {//city
            if (Activity_Lables.AreaString != null && Activity_Lables.AreaId != null) {
                loadMoreType = 2;
                isRefresh = true;
                mCityTv.setText(Activity_Lables.AreaString);
                page = 1;
                loadingDialog.show();
                // Both static ids are sent, so a previously chosen case type still applies when an
                // area is picked, and vice versa below.
                netWorkController.getLawListForArea(GET_AREA, page + "", Activity_Lables.AreaId, Activity_Lables.CaseTypeID, this);
            }
        } else if (Activity_Lables.TYPE == 2) {//caseType
            if (Activity_Lables.CaseTypeID != null && Activity_Lables.CaseType != null) {
                loadMoreType = 3;
                isRefresh = true;
                mTypeTv.setText(Activity_Lables.CaseType);
                page = 1;
                loadingDialog.show();
                netWorkController.getLawListForArea(GET_AREA, page + "", Activity_Lables.AreaId, Activity_Lables.CaseTypeID, this);
            }
        } else if(Activity_Lables.TYPE==3){
            // TYPE 3 only changes the paging mode; no request is made here.
            loadMoreType = 4;
        }
    }


    @Override
    public void getIMoreJsonEntityImpl(int i, Object response) {
        switch (i) {
            case GET_ALL:
            case GET_AREA:
            case GET_SEARCH:
                // The loading dialog is closed for every list response, successful or not.
                CancelLoadingDialog();
                String result = (String) response;
                LaywerListBean listBean = new Gson().fromJson(result, LaywerListBean.class);
                if (listBean.isResult()) {
                    isFinishLoad = true;
                    // Every successful list load also empties the search box.
                    mSearchEt.setText("");
                    List<LaywerListBean.DataBean.DataListBean> dataList = listBean.getData().getDataList();
                    totalPage = listBean.getData().getTotalPage();
                    // Page-1 loads replace the list; load-more responses are appended to the
                    // existing rows.
                    if (isRefresh) {
                        datas.clear();
                    }
                    if (dataList != null && dataList.size() != 0) {
                        for (int j = 0; j < dataList.size(); j++) {
                            // The bean is added before its display fields are set; because datas
                            // holds the same object, the setters below still reach the stored row.
                            datas.add(dataList.get(j));
                            //推荐
                            boolean rec = Boolean.valueOf(dataList.get(j).getRecommend());
                            if(rec){
                                dataList.get(j).setRecommendIsGone(View.VISIBLE);
                            }else {
                                dataList.get(j).setRecommendIsGone(View.GONE);
                            }

                            boolean isCollected = Boolean.valueOf(dataList.get(j).getCollect());
                            if (isCollected) {
                                dataList.get(j).setCollectImageRes(R.mipmap.ic_collect_sel);
                                dataList.get(j).setCollectTextColor(R.color.color_orage);
                                dataList.get(j).setCollectText("取消收藏");
                            } else {
                                dataList.get(j).setCollectImageRes(R.mipmap.ic_collect_nor);
                                dataList.get(j).setCollectTextColor(R.color.text_color_gray);
                                dataList.get(j).setCollectText("收藏");
                            }
                            //isActivity是否是活动
                            boolean isActivity = Boolean.parseBoolean(dataList.get(j).getIsActivity());
                            if(isActivity){
                                dataList.get(j).setIsGone(View.VISIBLE);
                                dataList.get(j).setPriceTextColor(R.color.color_gray);
                                dataList.get(j).setPriceDeleteLine(Paint.STRIKE_THRU_TEXT_FLAG);
                            }else{
                                dataList.get(j).setIsGone(View.GONE);
                                dataList.get(j).setPriceTextColor(R.color.color_orage);
                                dataList.get(j).setPriceDeleteLine(0);
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // A failed load-more rolls page back and reopens the gate, so the next scroll
                    // to the bottom retries the same page; a failed page-1 load only shows the
                    // message.
                    if (!isRefresh) {
                        page--;
                        isFinishLoad = true;
                    }
                    toast(listBean.getMsg());
                }
                break;

        }
    }

    @Override
    public void onRefresh() {
        // Clears every shared filter and resets the labels and search type, so the reload and
        // later pages return to the unfiltered list (mode 0).
        Activity_Lables.AreaString=null;
        Activity_Lables.AreaId=null;
        Activity_Lables.CaseTypeID=null;
        Activity_Lables.CaseType=null;
        loadMoreType = 0;
        SeachType="2";
        mCityTv.setText("地区");
        mTypeTv.setText("案件类型");
        mSeaerchTv.setText("案件类型");
        mSearchEt.setText("");
        // The spinner is hidden at once, and no loading dialog is shown for this request.
        mRefreshlayout.setRefreshing(false);
        page = 1;
        isRefresh = true;
        netWorkController.getLawList(GET_ALL, "", page + "", this);
    }
    private TextView collectTv;
    private ImageView collectImg;
    @Override
    public void getIJsonEntityImpl(Object response) {
        final String result = (String) response;
        // The UI and the adapter data are touched on the main thread, since this callback runs
        // code that changes views.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // On success the row is flipped based on its current local state, not on a
                    // value from the response; e.g. a row holding "True" becomes "false".
                    if (jsonObject.getBoolean("Result")) {
                        if(collectPosition!=-1){
                            boolean isCollected = datas.get(collectPosition).getCollect().toLowerCase().equals("true");
                            if(isCollected){
                                setCollect(collectPosition,"false");
                            }else{
                                setCollect(collectPosition,"true");
                            }
                        }
                    } else {
                        toast(jsonObject.getString("Msg"));
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs on every path, including a JSON parse failure, so the dialog opened by the
                // collect tap always closes.
                CancelLoadingDialog();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==Activity.RESULT_OK){
            switch (requestCode){
                case FRAGMENT_COLLECT:
                    // Only results from Activity_LawyerInfo are handled; both extras are strings
                    // set by that screen.
                    setCollect(Integer.parseInt(data.getStringExtra("position")),data.getStringExtra("collect"));
                    break;
            }
        }
    }
    public void setCollect(int position,String stringExtra) {
        // Writes "True"/"False" back into the bean, and reads it with Boolean.valueOf, so either
        // capitalisation round-trips.
        boolean isCollected = Boolean.valueOf(stringExtra);
        if(isCollected){
            datas.get(position).setCollect("True");
            datas.get(position).setCollectImageRes(R.mipmap.ic_collect_sel);
            datas.get(position).setCollectTextColor(R.color.color_orage);
            datas.get(position).setCollectText("取消收藏");
        }else{
            datas.get(position).setCollect("False");
            datas.get(position).setCollectImageRes(R.mipmap.ic_collect_nor);
            datas.get(position).setCollectTextColor(R.color.text_color_gray);
            datas.get(position).setCollectText("收藏");
        }

        if(adapter!=null){
            adapter.notifyDataSetChanged();
        }
        //当前栈顶的Activity
        Activity currentActivity = ActivityCollector.getCurrentActivity();
        if(currentActivity instanceof Activity_Main){
            final Activity_Main activity_main = (Activity_Main) currentActivity;
            activity_main.fragment_index.updataCollact(datas.get(position).getLawId(), stringExtra);
            activity_main.lawyer.scFragment.reLoadData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A later instance then starts with no area and TYPE 0, so its first onResume sends no
        // filtered request; the case-type statics are left as they are.
        Activity_Lables.AreaId = null;
        Activity_Lables.AreaString = null;
        Activity_Lables.TYPE = 0;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // Only the keyboard's Search action is handled; other actions return false and keep their
        // default behaviour.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            SearchContents = mSearchEt.getText().toString();
            // The request is skipped only when both the search type and the keyword are empty;
            // otherwise it searches from page 1 in mode 1.
            if (TextUtils.isEmpty(SeachType) && TextUtils.isEmpty(SearchContents)) {
                toast("请先选择查询类型或填写搜索关键字");
            } else {
                loadMoreType = 1;
                isRefresh = true;
                page = 1;
                loadingDialog.show();
                netWorkController.getLawListForSearch(GET_SEARCH, page + "", SeachType, SearchContents, this);
            }
            ((InputMethodManager) mSearchEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            handled = true;
        }
        return handled;
    }

    /**
     * Matches rows by lawyer id rather than position, so every row with that id is updated, and
     * the adapter is notified once per match.
     */
    public void updataCollact(String lawyerID, String isCollect) {
        for(int i=0;i<datas.size();i++){
            if(datas.get(i).getLawId().equals(lawyerID)){
                boolean isCollected = Boolean.valueOf(isCollect);
                if(isCollected){
                    datas.get(i).setCollect("True");
                    datas.get(i).setCollectImageRes(R.mipmap.ic_collect_sel);
                    datas.get(i).setCollectTextColor(R.color.color_orage);
                    datas.get(i).setCollectText("取消收藏");
                }else{
                    datas.get(i).setCollect("False");
                    datas.get(i).setCollectImageRes(R.mipmap.ic_collect_nor);
                    datas.get(i).setCollectTextColor(R.color.text_color_gray);
                    datas.get(i).setCollectText("收藏");
                }
                if(adapter!=null){
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }
}
