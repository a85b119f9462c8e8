/*
 * Shows a paged list of cooperation entries filtered by area, offer type, state and partner type.
 * doWork builds the list and requests page 1. Each filter change (dialogs, activity results) and
 * each pull-to-refresh resets page to 1, sets isRefresh and sends all four filters again.
 * Responses come back through getIMoreJsonEntityImpl with flag 0x00 and go to updateUI, where
 * isRefresh decides whether the list is replaced or appended to. Scrolling to the last item asks
 * for the next page only after the previous successful response has set isFinishLoad.
 */
package com.example.administrator.zsandroid.lawyerui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.adapter.Adapter_Lawyer_Cooperation;
import com.example.administrator.zsandroid.entity.FindLawyerList;
import com.example.administrator.zsandroid.entity.IMoreJsonEntityImpl;
import com.example.administrator.zsandroid.lawyerui.Activity_ParnerType;
import com.example.administrator.zsandroid.ui.Activity_Lables;
import com.example.administrator.zsandroid.ui.adpaters.Adapter_Search_Window;
import com.example.administrator.zsandroid.utils.base.BaseFragment;
import com.example.administrator.zsandroid.utils.systemUtils.L;

import java.util.ArrayList;
import java.util.List;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

public class Fragment_FindCooperate extends BaseFragment implements IMoreJsonEntityImpl,SwipeRefreshLayout.OnRefreshListener {

    /**
     * Request codes for startActivityForResult; onActivityResult acts on CITY_CODE and COOR_CODE.
     */
    private static final int CITY_CODE=0x1001;
    private static final int CASE_CODE=0x1002;
    private static final int QY_CODE=0x1003;
    private static final int COOR_CODE=0x1004;
    //是否刷新
    private boolean isRefresh;
    //是否加载完毕
    private boolean isFinishLoad;
    @BindView(R.id.findlawyer_search_type_layout)
    LinearLayout mSearchTypeLayout;
    @BindView(R.id.search_type_tv)
    TextView mSearchTypeTv;
    @BindView(R.id.findlawyer_search_et)
    EditText mSearchEt;
    @BindView(R.id.findlawyer_city_tv)
    TextView mCityTv;
    @BindView(R.id.findlawyer_city_layout)
    LinearLayout mCityLayout;
    @BindView(R.id.findlawyer_type_tv)
    TextView mTypeTv;
    @BindView(R.id.findlawyer_type_layout)
    LinearLayout mTypeLayout;
    @BindView(R.id.findlawyer_company_tv)
    TextView mCompanyTv;
    @BindView(R.id.findlawyer_cooperation_tv)
    TextView mCooperationTv;
    @BindView(R.id.findlawyer_company_layout)
    LinearLayout mCompanyLayout;
    @BindView(R.id.findlawyer_recyclerview)
    RecyclerView mRecyclerview;
    private Adapter_Lawyer_Cooperation adapter;
    /**
     * Same list instance is handed to the adapter in initRecyclerView, so every change to it must
     * be followed by notifyDataSetChanged.
     */
    private List<FindLawyerList.DataBean.DataListBean> lists;
    /**
     * Taken from the last successful response; scroll loading stops requesting once page passes
     * it.
     */
    private int totalPage;
    /**
     * Filters sent with every request; an empty string is what the "restore default" choices and
     * the cleared partner type set, so it means no filter on that field.
     */
    private String areaId="";
    private String offerType="";
    private String state="";
    private String partnerType="";
    /**
     * 1-based page index: reset to 1 by refresh and filter changes, raised by one per
     * scroll-triggered load.
     */
    private int page=1;
    private LinearLayoutManager layoutManager;
    /**
     * Updated on each scroll and compared with the adapter's item count when scrolling stops.
     */
    private int lastVisibleItem;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_findcooperate;
    }

    @Override
    protected void init(Bundle savedInstanceState, View rootView) {

    }

    @Override
    protected void doWork() {
        // The list and adapter must exist before the first request, because updateUI writes into
        // them.
        initRecyclerView();
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(),R.color.appColor));
        // Dismissed in getIMoreJsonEntityImpl through CancelLoadingDialog when the response
        // arrives.
        loadingDialog.show();
        netWorkController.getFindLawyerList(0x00,page,areaId,offerType,state,partnerType,this);
    }

    @SuppressWarnings("ConstantConditions")
    @OnClick({R.id.findlawyer_search_type_layout, R.id.findlawyer_city_layout,R.id.findlawyer_type_layout, R.id.findlawyer_company_layout,R.id.findlawyer_cooperation_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.findlawyer_search_type_layout:
                // Search-type popup; picking an entry only changes the label text and sends no
                // request.
                final PopupWindow window=new PopupWindow(getContext());
                View v=LayoutInflater.from(getContext()).inflate(R.layout.window,null);
                window.setContentView(v);
                window.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                RecyclerView recyclerView= (RecyclerView) v.findViewById(R.id.window_lv);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                List<String>data=new ArrayList<>();
                data.add("报价类型");data.add("合作类型");
                Adapter_Search_Window searchAdapter=new Adapter_Search_Window(data,getContext());
                recyclerView.setAdapter(searchAdapter);
                window.setOutsideTouchable(true);
                // Background drawable is set together with setOutsideTouchable so a tap outside
                // the popup can close it.
                window.setBackgroundDrawable(new ColorDrawable(0x000000));
                window.showAsDropDown(view);
                searchAdapter.setOnSearchItemClickListener(new Adapter_Search_Window.OnSearchItemClickListener() {
                    @Override
                    public void onSearchItemClickListener(View view, String type) {
                        mSearchTypeTv.setText(type);
                        window.dismiss();
                    }
                });

                // Dims the activity window to 0.7 while the popup is open; the dismiss listener
                // sets the same LayoutParams object back to 1.0.
                final Window w=getActivity().getWindow();
                final WindowManager.LayoutParams wl=w.getAttributes();
                wl.alpha=0.7f;
                w.setAttributes(wl);
                window.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        wl.alpha=1.0f;
                        w.setAttributes(wl);
                    }
                });
                break;
            case R.id.findlawyer_city_layout:
                // Result comes back under CITY_CODE with extras "Id" (new areaId) and "area"
                // (label text).
                startActivityForResult(new Intent(getActivity(),Activity_Lables.class).putExtra("x","findCooperate").putExtra("type",1),CITY_CODE);
                break;
            case R.id.findlawyer_type_layout:
                AlertDialog.Builder alertDialog=new AlertDialog.Builder(getContext());
                // Index maps to offerType: 0 clears the filter and restores the label, 1 sends
                // "0", 2 sends "1".
                final String[]items={"恢复默认","带价投标","固定金额"};
                alertDialog.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // Resetting page and isRefresh before the request makes updateUI replace
                        // the list instead of appending to it.
                        isRefresh=true;page=1;
                        if (which==0){mTypeTv.setText("报价类型");offerType="";}
                        else{mTypeTv.setText(items[which]);offerType=String.valueOf(which-1);}
                        loadingDialog.show();
                        netWorkController.getFindLawyerList(0x00,page,areaId,offerType,state,partnerType,Fragment_FindCooperate.this);
                    }
                });
                alertDialog.show();
                break;
            case R.id.findlawyer_company_layout:
                AlertDialog.Builder companyDialog=new AlertDialog.Builder(getContext());
                // Same mapping as the offer dialog: 0 clears state; 1, 2, 3 send "0", "1", "2".
                final String[]companyItems={"恢复默认","未中标","已中标","已完成"};
                companyDialog.setItems(companyItems, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        isRefresh=true;page=1;
                        if (which==0){mCompanyTv.setText("合作状态");state="";}
                        else{mCompanyTv.setText(companyItems[which]);state=String.valueOf(which-1);}
                        loadingDialog.show();
                        netWorkController.getFindLawyerList(0x00,page,areaId,offerType,state,partnerType,Fragment_FindCooperate.this);
                    }
                });
                companyDialog.show();
                break;
            case R.id.findlawyer_cooperation_layout:
                // Result arrives under COOR_CODE with extras "Id" and "name".
                startActivityForResult(new Intent(getActivity(),Activity_ParnerType.class),COOR_CODE);
                break;
        }
    }

    /**
     * Must run before any request; also installs the scroll listener that drives paging.
     */
    private void initRecyclerView(){
        lists=new ArrayList<>();
        layoutManager=new LinearLayoutManager(getContext());
        mRecyclerview.setLayoutManager(layoutManager);
        adapter=new Adapter_Lawyer_Cooperation(getContext(),lists);
        mRecyclerview.setAdapter(adapter);
        setScroll();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads static fields left by Activity_Lables: TYPE 1, 2 or 3 picks the city, type or
        // company label for AreaString. The fields are then cleared so the value is applied once.
        // Only labels change here; filters and requests stay as they are.
        if (Activity_Lables.AreaString!=null&&Activity_Lables.AreaId!=null){
            if (Activity_Lables.TYPE==1)mCityTv.setText(Activity_Lables.AreaString);
            else if (Activity_Lables.TYPE==2)mTypeTv.setText(Activity_Lables.AreaString);
            else if (Activity_Lables.TYPE==3)mCompanyTv.setText(Activity_Lables.AreaString);
            Activity_Lables.AreaId=null;Activity_Lables.AreaString=null;Activity_Lables.TYPE=0;
        }
    }


    @Override
    public void getIMoreJsonEntityImpl(int flag, Object object) {
        // Dialog and swipe indicator are stopped for every flag; only 0x00 updates the list.
        CancelLoadingDialog();swipeRefreshLayout.setRefreshing(false);
        switch (flag){
            case 0x00:updateUI(object);break;
        }
    }

    private void updateUI(Object object) {
        // On a refresh the old rows are dropped and the flag cleared before the response is read,
        // so the new page replaces them.
        if (isRefresh){lists.clear();isRefresh=false;adapter.notifyDataSetChanged();}
        FindLawyerList findLawyerList= (FindLawyerList) object;
        if (findLawyerList.isResult()){
            if (isRefresh)lists.clear();
            totalPage=findLawyerList.getData().getTotalPage();
            lists.addAll(findLawyerList.getData().getDataList());
            adapter.notifyDataSetChanged();
            // Set only on success, so after a failed response scroll loading stays blocked until a
            // later request succeeds.
            isFinishLoad=true;
        }else toast(findLawyerList.getMsg());
    }

    private void setScroll(){
        mRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires when scrolling stops with the last row visible, e.g. 10 items and
                // lastVisibleItem 9.
                if (newState==RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem+1==adapter.getItemCount()) {
                    adapter.setSearch(false);
                    isRefresh=false;
                    L.out("page==" + page + "<---->" + "totalPage==" + totalPage);
                    if (isFinishLoad){
                        // page is raised even past totalPage: with totalPage 3, page goes from 3
                        // to 4, hasMore is set false and nothing is sent. isFinishLoad stays
                        // false, so more scrolling does nothing until a refresh succeeds.
                        page++;isFinishLoad=false;
                        if (page<=totalPage){
                            adapter.setHasMore(true);
                            netWorkController.getFindLawyerList(0x00,page,areaId,offerType,state,partnerType,Fragment_FindCooperate.this);
                        }else adapter.setHasMore(false);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem=layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    /**
     * Pull-to-refresh keeps all current filters and shows no loading dialog; the swipe indicator
     * is stopped in the response callback.
     */
    @Override
    public void onRefresh() {
        page=1;isRefresh=true;
        netWorkController.getFindLawyerList(0x00,page,areaId,offerType,state,partnerType,this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getActivity();
        // Cancelled results leave filters and labels unchanged.
        if (resultCode== Activity.RESULT_OK){
            switch (requestCode){
                case CITY_CODE:
                    isRefresh=true;page=1;
                    areaId=data.getStringExtra("Id");
                    mCityTv.setText(data.getStringExtra("area"));
                    netWorkController.getFindLawyerList(0x00,page,areaId,offerType,state,partnerType,Fragment_FindCooperate.this);
                    break;
                case COOR_CODE:
                    isRefresh=true;page=1;
                    partnerType=data.getStringExtra("Id");
                    // An "Id" of "aaa" clears the partner type filter and restores the default
                    // label.
                    if (partnerType.equals("aaa")){mCooperationTv.setText("合作类型");partnerType="";}
                    else {
                        partnerType=data.getStringExtra("Id");
                        mCooperationTv.setText(data.getStringExtra("name"));
                    }
                    netWorkController.getFindLawyerList(0x00,page,areaId,offerType,state,partnerType,Fragment_FindCooperate.this);
                    break;
            }
        }
    }

    /**
     * Shows a one-step showcase on titleRight under the sequence id "FindCooperate", only while no
     * loading dialog is showing.
     */
    public void showHelp(TextView titleRight){
        if (!loadingDialog.isShowing()) {
            ShowcaseConfig config = new ShowcaseConfig();
            config.setMaskColor(Color.parseColor("#dd434343"));
            config.setDelay(200L);
            MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(getActivity(), "FindCooperate");
            sequence.setConfig(config);
            sequence.addSequenceItem(titleRight, "点击这里可以发布需求\uD83D\uDE0A", "知道了");
            sequence.start();
        }
    }
}
