/*
 * Runs the home tab: it requests the index data, then fills an advertisement ViewPager with a dot
 * indicator and three lists (a horizontal video list, recommended lawyers, and articles) from the
 * response. doWork starts the request through netWorkController. getIMoreJsonEntityImpl builds the
 * adapters and their click listeners. Collect and like actions send further requests whose answers
 * come back through getIJsonEntityImpl and getIMoreJsonEntityImpl. A Timer sends message 1 to
 * mHandler every 3 seconds to advance the carousel, except while the pager is being touched.
 * Search, category and "more" clicks write into Activity_Main's public members to switch it to its
 * lawyer-finding page.
 */
package com.example.administrator.zsandroid.ui.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.adapter.Adapter_Advertisement;
import com.example.administrator.zsandroid.adapter.Adapter_Index_FZ;
import com.example.administrator.zsandroid.adapter.Adapter_Index_TJ;
import com.example.administrator.zsandroid.adapter.Adapter_Index_ZX;
import com.example.administrator.zsandroid.entity.IJsonEntityImpl;
import com.example.administrator.zsandroid.entity.IMoreJsonEntityImpl;
import com.example.administrator.zsandroid.entity.bean.IndexBean;
import com.example.administrator.zsandroid.ui.Activity_EditMessage;
import com.example.administrator.zsandroid.ui.Activity_Freeze_Indent_Submit;
import com.example.administrator.zsandroid.ui.Activity_InfoVideo;
import com.example.administrator.zsandroid.ui.Activity_LawSource;
import com.example.administrator.zsandroid.ui.Activity_LawSource_Info;
import com.example.administrator.zsandroid.ui.Activity_LawyerInfo;
import com.example.administrator.zsandroid.ui.Activity_LeavingMessage;
import com.example.administrator.zsandroid.ui.Activity_LegalityOnline;
import com.example.administrator.zsandroid.ui.Activity_Main;
import com.example.administrator.zsandroid.ui.adpaters.Adapter_CallListView;
import com.example.administrator.zsandroid.ui.adpaters.Adapter_Search_Window;
import com.example.administrator.zsandroid.utils.ActivityCollector;
import com.example.administrator.zsandroid.utils.Tools;
import com.example.administrator.zsandroid.utils.Utils;
import com.example.administrator.zsandroid.utils.base.BaseFragment;
import com.example.administrator.zsandroid.utils.systemUtils.L;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own pager listener, touch listener, network callback for both response interfaces,
 * editor-action listener and banner click listener, so every one of these paths reads and writes
 * the same fields.
 */
public class Fragment_Index extends BaseFragment implements ViewPager.OnPageChangeListener, View.OnTouchListener, IMoreJsonEntityImpl, IJsonEntityImpl, TextView.OnEditorActionListener, Adapter_Advertisement.OnImageViewClickListener {
    /**
     * Request codes passed to netWorkController and switched on in getIMoreJsonEntityImpl, so that
     * one callback can tell the index load apart from an article like.
     */
    private final static int GET_INDEX = 0x1005;
    private final static int LIKE_CODE = 0x1006;


    /**
     * Like-count view of the article row last tapped; the LIKE_CODE response writes into it, so
     * only that row is updated.
     */
    private TextView likeNumber;
    @BindView(R.id.index_scrollview)
    ScrollView indexScrollview;
    @BindView(R.id.index_call_img)
    ImageView indexCallImg;
    @BindView(R.id.index_fz_recyclerView)
    RecyclerView indexFzRecyclerView;
    @BindView(R.id.index_zx_img)
    RelativeLayout indexZxImg;
    @BindView(R.id.index_zx_recyclerView)
    RecyclerView indexZxRecyclerView;
    @BindView(R.id.index_viewpager)
    ViewPager indexViewpager;
    @BindView(R.id.index_fz_layout)
    RelativeLayout indexFzLayout;
    @BindView(R.id.index_tj_layout)
    RelativeLayout mTJLayout;
    @BindView(R.id.index_tj_recyclerView)
    RecyclerView indexTjRecyclerView;
    @BindView(R.id.index_search_et)
    EditText mSearchEt;
    @BindView(R.id.index_search_img)
    public ImageView mSearchImg;
    @BindView(R.id.index_search_layout)
    LinearLayout mSearchLayout;
    @BindView(R.id.index_search_type_tv)
    TextView mSearchTypeTv;
    @BindView(R.id.index_layout1)
    LinearLayout indexLayout1;
    @BindView(R.id.index_layout2)
    LinearLayout indexLayout2;
    @BindView(R.id.index_layout3)
    LinearLayout indexLayout3;
    @BindView(R.id.index_layout4)
    LinearLayout indexLayout4;
    @BindView(R.id.index_layout5)
    LinearLayout indexLayout5;
    @BindView(R.id.index_layout6)
    LinearLayout indexLayout6;
    @BindView(R.id.index_layout7)
    LinearLayout indexLayout7;
    @BindView(R.id.index_layout8)
    LinearLayout indexLayout8;


    private Adapter_Index_FZ FZadpater;
    private Adapter_Index_TJ TJadapter;
    private Adapter_Index_ZX ZXadapter;
    /**
     * Looked up by id in init; these point to the same views as the bound index*RecyclerView
     * fields, and the rest of the code goes through these references.
     */
    private RecyclerView mFZRecyclerView;
    private RecyclerView mTjRecyclerView;
    private RecyclerView mZXRecyclerView;
    /**
     * Holds one ImageView per banner as the page indicator, rebuilt by initRadioButton on each
     * successful load.
     */
    private RadioGroup group;
    private ViewPager mViewPager;
    private Adapter_Advertisement adapter_advertisement;
    /**
     * Created only on the first successful load and cancelled in onDestroy; timerTask runs on the
     * timer's thread and only posts to mHandler.
     */
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Replaced on every successful index load; the TJ adapter, the collect toggles and
     * updataCollact all read this list by position.
     */
    private List<IndexBean.DataBean.LayerListBean> layerList;
    private List<IndexBean.DataBean.BannerListBean> bannerList;
    private Activity currentActivity;
    /**
     * Next page the auto-scroll moves to; onPageSelected overwrites it after a swipe, and initData
     * resets it to 0.
     */
    private int index = 0;
    /**
     * Dot that is currently highlighted, so setCurrentDot can re-enable it when another page is
     * selected.
     */
    private int preIndex = 0;
    /**
     * Cleared while a finger is down or moving on the pager and set again on any other touch
     * action; the timer task only posts a page step while it is true.
     */
    private boolean isContinue = true;
    /**
     * Set in doWork before the first request so that only that first response creates the Timer;
     * later reloads reuse the running timer.
     */
    private boolean isFirstLoadData;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_index;
    }

    @Override
    protected void init(Bundle savedInstanceState, View view) {
        // The permission request is started before the views are set up, so the system dialog can
        // appear while the fragment is still loading.
        checkPermiss();
        mTjRecyclerView = (RecyclerView) view.findViewById(R.id.index_tj_recyclerView);
        mFZRecyclerView = (RecyclerView) view.findViewById(R.id.index_fz_recyclerView);
        mZXRecyclerView = (RecyclerView) view.findViewById(R.id.index_zx_recyclerView);
        mTjRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Only the video list scrolls horizontally; the lawyer and article lists keep the default
        // vertical manager.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mFZRecyclerView.setLayoutManager(manager);
        mTjRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mZXRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        mViewPager = (ViewPager) view.findViewById(R.id.index_viewpager);
        group = (RadioGroup) view.findViewById(R.id.group);

        // All three lists sit inside the page ScrollView, so their own nested scrolling is turned
        // off and the ScrollView takes the drag.
        mTjRecyclerView.setNestedScrollingEnabled(false);
        mTjRecyclerView.setHasFixedSize(true);
        mFZRecyclerView.setNestedScrollingEnabled(false);
        mFZRecyclerView.setHasFixedSize(true);
        mZXRecyclerView.setNestedScrollingEnabled(false);
        mZXRecyclerView.setHasFixedSize(true);

        // The search key on the soft keyboard is routed to onEditorAction, which runs the same
        // search as the search icon.
        mSearchEt.setOnEditorActionListener(this);
    }


    //动态申请文件读取和写入权限
    private void checkPermiss() {
        // PERMISSION_GRANTED is 0, which is also the value the result loop below compares against.
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {//没权限申请权限
            // Request code 0 is the value that onRequestPermissionsResult matches in its case 0.
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case 0:
                // A single denied entry is enough to show the toast and stop; when every entry is
                // granted, nothing happens.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != 0) {
                        toast("你还没有权限");
                        return;
                    }
                }
                break;

        }
    }

    @Override
    public void onDestroy() {
        // Stops the carousel timer and drops any page step still queued, so the handler does not
        // move the ViewPager after the fragment is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        mHandler.removeMessages(1);
        super.onDestroy();
    }

    @Override
    protected void doWork() {
        // Caches the front activity that the search and collect paths later cast to Activity_Main;
        // mViewPager must already be set by init before the listeners below are attached.
        currentActivity = ActivityCollector.getCurrentActivity();
        isFirstLoadData = true;
        initData();
        mViewPager.addOnPageChangeListener(this);
        mViewPager.setOnTouchListener(this);
    }


    /**
     * 联网请求数据,获取首页数据
     */
    public void initData() {
        // Resets both the carousel position and the highlighted dot, so a reload starts again at
        // the first banner.
        index = 0;
        preIndex = 0;
        loadingDialog.show();
        // The answer comes back in getIMoreJsonEntityImpl under GET_INDEX, which also dismisses
        // the loading dialog shown just above.
        netWorkController.getIndex(GET_INDEX, this);
    }


    private TextView collectTv;
    private ImageView collectImg;
    /**
     * Row whose collect request is in flight; -1 means none. getIJsonEntityImpl uses it to pick
     * the entry to toggle.
     */
    private int collectPosition = -1;

    /**
     * 给相应组件添加事件
     *
     * @param dataList 推荐律师的数据集
     */
    private void setAdapterClick(final List<IndexBean.DataBean.LayerListBean> dataList) {
        // Each listener captures dataList and indexes it with the adapter position, so the list
        // must be the one the adapter was built from.
        TJadapter.setOnItemClickListener(new Adapter_Index_TJ.OnItemClickListener() {
            @Override
            public void onItemClickListener(View v, int position) {
                //进入律师详情页,传入律师id
                String lawId = dataList.get(position).getLawId();
                startActivity(new Intent(getActivity(), Activity_LawyerInfo.class).putExtra("Id", lawId));
            }
        });
        TJadapter.setmSCListener(new Adapter_Index_TJ.OnSCClickListener() {

            @Override
            public void onSCClickstener(View v, int position) {
                // A collect is only sent when a token is stored; without one, Tools.IsLogin is
                // called and its result is ignored.
                if (!TextUtils.isEmpty(Utils.getToken())) {
                    collectImg = (ImageView) v.findViewById(R.id.item_index_collect_img);
                    collectTv = (TextView) v.findViewById(R.id.item_index_collect_tv);

                    // The position is recorded and the request sent only when Tools.fastClick
                    // returns true, so a rejected tap leaves collectPosition as it was.
                    if (Tools.fastClick()) {
                        collectPosition = position;
                        String lawId = dataList.get(position).getLawId();
                        loadingDialog.show();
                        // Passes this fragment as the callback; getIJsonEntityImpl then flips the
                        // collect state of the row at collectPosition.
                        netWorkController.setCollect(lawId, Fragment_Index.this);
                    }

                } else {
                    Tools.IsLogin(getActivity());
                }
            }
        });
        TJadapter.setmDDListener(new Adapter_Index_TJ.OnDDClickListener() {
            @Override
            public void onDDClickstener(View v, int position) {
                // Starts the order screen with the lawyer id under "lawyerID", but only when
                // Tools.IsLogin returns true and the list has entries.
                if (Tools.IsLogin(getActivity())) {
                    if (dataList != null && dataList.size() != 0) {
                        String lawBean = dataList.get(position).getLawId();
                        startActivity(new Intent(getActivity(), Activity_Freeze_Indent_Submit.class).putExtra("lawyerID", lawBean));
                    }
                }
            }
        });
        TJadapter.setmZXListener(new Adapter_Index_TJ.OnZXClickListener() {
            @Override
            public void onZXClickstener(View v, int position) {
                // Sends the lawyer id and the chosen price to the message-editing screen under the
                // keys "lawID" and "Price".
                if (Tools.IsLogin(getActivity())) {
                    String price;
                    // As with the badge, any value other than "true" in any case, null included,
                    // selects the normal price.
                    if (!Boolean.valueOf(dataList.get(position).getIsActivity())) {
                        price = dataList.get(position).getPrice();
                    } else {
                        price = dataList.get(position).getActivityPrice();
                    }
                    String lawId = dataList.get(position).getLawId();
                    startActivity(new Intent(getActivity(), Activity_EditMessage.class).putExtra("lawID", lawId).putExtra("Price", price));
                }
            }
        });
        TJadapter.setmLYListener(new Adapter_Index_TJ.OnLYClickListener() {

            @Override
            public void onLYClickstener(View v, int position) {
                // Opens the leave-a-message screen for this lawyer, again only when Tools.IsLogin
                // returns true.
                if (Tools.IsLogin(getActivity())) {
                    String lawId = dataList.get(position).getLawId();
                    startActivity(new Intent(getActivity(), Activity_LeavingMessage.class).putExtra("lawID", lawId));
                }
            }
        });

    }

    /**
     * This rebuilds one dot per banner on every load. The first dot is selected only when length
     * is at least 1. The 18 px left padding spaces the dots apart.
     */
    private void initRadioButton(int length) {
        L.d("indexFragment = " + length);
        if (group != null) {
            group.removeAllViews();
        }
        // With length 0 the loop adds nothing and no dot is selected.
        for (int i = 0; i < length; i++) {
            ImageView imageview = new ImageView(getActivity());
            imageview.setImageResource(R.drawable.selector_viewpager_point);
            imageview.setPadding(18, 0, 0, 0);
            group.addView(imageview, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        //设置选中第一个
        if (group.getChildAt(0) != null) {
            // The disabled state marks the selected dot, which suggests the selector drawable
            // draws it highlighted; setCurrentDot follows the same rule.
            group.getChildAt(0).setEnabled(false);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Stores the page so the next timer step continues from a page the user swiped to. The
        // modulo folds the pager position onto a dot: with 3 banners, position 4 lights dot 1.
        index = position;
        //设置按钮高亮
        setCurrentDot(index % (bannerList.size()));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning false leaves the event to the ViewPager, so swiping still works while the
        // auto-advance is paused.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE://当按下或者移动时
                isContinue = false;
                break;
            default:
                isContinue = true;
                break;
        }
        return false;
    }

    /**
     * 设置viewpager被选中后的小圆点
     *
     * @param position 选中的小圆点索引
     */
    private void setCurrentDot(int position) {
        // Highlights the new dot and then re-enables the old one; preIndex only moves when the old
        // dot exists.
        if (group.getChildAt(position) != null) {
            group.getChildAt(position).setEnabled(false);
        }

        if (group.getChildAt(preIndex) != null) {
            group.getChildAt(preIndex).setEnabled(true);
            preIndex = position;
        }
    }

    /**
     * Created on the thread that builds the fragment, so the Timer's messages end up changing the
     * ViewPager on that thread.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 1:
                    // Shows the page at index, then steps index forward so the next 3-second tick
                    // moves one page further.
                    mViewPager.setCurrentItem(index);// 切换当前显示的图片
                    index++;
                    break;
            }
        }
    };
    public int indexPage;
    /**
     * Search category sent with the query: "1" when the popup picks the lawyer-name entry,
     * otherwise "2", which is also the default and matches the "案件类型" label.
     */
    public String SeachType = "2";
    /**
     * indexPage and isLoadData are set to 0 and true on every search submission; SearchContents is
     * cleared again after the search is handed over.
     */
    public boolean isLoadData = false;
    public String SearchContents;

    @OnClick({R.id.index_search_img, R.id.index_search_layout, R.id.index_tj_layout, R.id.index_fz_layout, R.id.index_zx_img, R.id.index_call_img, R.id.index_layout1, R.id.index_layout2,
            R.id.index_layout3, R.id.index_layout4, R.id.index_layout5, R.id.index_layout6, R.id.index_layout7, R.id.index_layout8})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Builds a new dropdown on every tap, listing the two search categories; choosing one
            // updates the label and SeachType and closes the popup.
            case R.id.index_search_layout: {
                final PopupWindow window = new PopupWindow(getContext());
                View v = LayoutInflater.from(getContext()).inflate(R.layout.window, null);
                window.setContentView(v);
                window.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                RecyclerView recyclerView = (RecyclerView) v.findViewById(R.id.window_lv);

                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                List<String> data = new ArrayList<>();
                data.add("律师名");
                data.add("案件类型");
                Adapter_Search_Window adapter = new Adapter_Search_Window(data, getContext());
                recyclerView.setAdapter(adapter);
                //设置window的外部可点击
                window.setOutsideTouchable(true);
                //设置window的背景代表消失
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.showAsDropDown(view);
                adapter.setOnSearchItemClickListener(new Adapter_Search_Window.OnSearchItemClickListener() {
                    @Override
                    public void onSearchItemClickListener(View view, String type) {
                        mSearchTypeTv.setText(type);
                        // Any entry other than the lawyer-name text maps to "2".
                        if (type.equals("律师名")) {
                            SeachType = "1";
                        } else {
                            SeachType = "2";
                        }
                        window.dismiss();
                    }
                });
                // Dims the whole activity window to 0.7 alpha while the popup is open; the dismiss
                // listener below sets it back to 1.
                final Window activityWindow = getActivity().getWindow();
                final WindowManager.LayoutParams windowParams = activityWindow.getAttributes();
                windowParams.alpha = 0.7f;
                activityWindow.setAttributes(windowParams);

                //当popupWindow消失时调用,取消加的透明后效果
                window.setOnDismissListener(new PopupWindow.OnDismissListener() {

                    @Override
                    public void onDismiss() {
                        windowParams.alpha = 1f;
                        activityWindow.setAttributes(windowParams);

                    }
                });
                break;
            }
            // The search runs unless both the category and the keyword are empty.
            case R.id.index_search_img:
                SearchContents = mSearchEt.getText().toString();
                if (TextUtils.isEmpty(SeachType) && TextUtils.isEmpty(SearchContents)) {
                    toast("请先选择查询类型或填写搜索关键字");
                } else {
                    indexPage = 0;
                    isLoadData = true;

                    // Hands the query to Activity_Main's findLawyer member, checks its lawyer
                    // radio button and moves its pager to page 1 with animation.
                    if (currentActivity != null) {
                        Activity_Main activity_main = (Activity_Main) currentActivity;
                        activity_main.oldRadioButton = activity_main.mFindLawRb;
                        activity_main.findLawyer.search(SeachType, SearchContents);
                        activity_main.mRg.check(R.id.main_findlawyer_rb);
                        activity_main.mViewPager.setCurrentItem(1);
                    }
                    // Restores the default category and its matching label and empties the box, so
                    // each search starts from the defaults.
                    SeachType = "2";
                    SearchContents = null;
                    mSearchEt.setText("");
                    mSearchTypeTv.setText("案件类型");
                }
                break;

            // Each category tile passes a fixed case-type id string and its display title to
            // getfindLawyer.
            case R.id.index_layout1:
                //刑事犯罪
                getfindLawyer("11", "刑事犯罪");

                break;
            case R.id.index_layout2:
                //婚姻家庭
                getfindLawyer("6", "婚姻家庭");
                break;
            case R.id.index_layout3:
                //公司法律实务
                getfindLawyer("117", "公司法律实务");
                break;
            case R.id.index_layout4:
                //合同
                getfindLawyer("8", "合同");
                break;
            case R.id.index_layout5:
                //劳动争议
                getfindLawyer("7", "劳动争议");
                break;
            case R.id.index_layout6:
                //房产
                getfindLawyer("118", "房产");
                break;
            case R.id.index_layout7:
                //债权债务
                getfindLawyer("13", "债权债务");
                break;
            case R.id.index_layout8: {
                //更多
                Activity currentActivity = ActivityCollector.getCurrentActivity();
                Activity_Main activity_main = (Activity_Main) currentActivity;
                if (view.getId() == R.id.index_layout8) {
                    activity_main.findLawyer.indexMoreClick();
                }
                activity_main.mRg.check(R.id.main_findlawyer_rb);
                activity_main.mViewPager.setCurrentItem(1, false);
                break;
            }

            case R.id.index_tj_layout:
                // Only checks the lawyer radio button on the main activity; the pager is not moved
                // here.
                Activity_Main activity = (Activity_Main) currentActivity;
                activity.mRg.check(R.id.main_findlawyer_rb);
                break;
            case R.id.index_fz_layout:
                //法制在线
                startActivity(new Intent(getActivity(), Activity_LegalityOnline.class));
                break;
            case R.id.index_zx_img:
                //资讯
                startActivity(new Intent(getActivity(), Activity_LawSource.class));
                break;

            // Shows a popup with two phone numbers above the call icon; tapping an entry passes
            // that number to Tools.SystemCallPhone and closes the popup.
            case R.id.index_call_img: {
                final View callView = LayoutInflater.from(getContext()).inflate(R.layout.window2, null);

                final RecyclerView callList = (RecyclerView) callView.findViewById(R.id.window2_lv);

                callList.setLayoutManager(new LinearLayoutManager(getContext()));
                List<String> lvData = new ArrayList<>();
                lvData.add("020-12345678");
                lvData.add("13000000000");
                final Adapter_CallListView adapter_callListView = new Adapter_CallListView(lvData, getContext());
                callList.setAdapter(adapter_callListView);

                final PopupWindow popupWindow = new PopupWindow(getActivity());
                popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setContentView(callView);
                popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                popupWindow.setOutsideTouchable(true);
                // Making the popup focusable lets it take the touches and back key while it is
                // shown.
                popupWindow.setFocusable(true);

                //先测量行布局的高和宽
                callView.measure(0, 0);
                int measuredWidth = callView.getMeasuredWidth();
                int measuredHeight = callView.getMeasuredHeight();

                // The x offset centres the popup on the icon and the y offset puts its bottom at
                // the icon's top: an icon at x=100, width 60, with a popup 200 wide gives
                // 100+30-100=30; a top of 900 with a popup height of 150 gives y=750.
                int[] array = new int[2];
                //获取视图相对于屏幕顶部左上角的偏移
                view.getLocationOnScreen(array);
                //显示popupWindow;
                popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, array[0] + view.getWidth() / 2 - measuredWidth / 2, array[1] - measuredHeight);

                adapter_callListView.setOnNormItemClickListener(new Adapter_CallListView.OnNormItemClickListener() {
                    @Override
                    public void onNormItemClickListener(View v, String phoneNumber) {
                        Tools.SystemCallPhone(getContext(), phoneNumber);
                        popupWindow.dismiss();
                    }
                });
                // Same dimming as the search popup, undone by the dismiss listener.
                final Window activityWindow = getActivity().getWindow();
                final WindowManager.LayoutParams windowParams = activityWindow.getAttributes();
                windowParams.alpha = 0.7f;
                activityWindow.setAttributes(windowParams);
                //当popupWindow消失时调用,取消加的透明后效果
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        windowParams.alpha = 1f;
                        activityWindow.setAttributes(windowParams);
                    }
                });
                break;
            }
            default:
                break;
        }
    }

    /**
     * Shared by the seven category tiles: it passes the id and title to the main activity's
     * findLawyer member and switches its radio group and pager to page 1 without animation.
     */
    private void getfindLawyer(String caseTypeId, String title) {
        Activity currentActivity = ActivityCollector.getCurrentActivity();
        Activity_Main activity_main = (Activity_Main) currentActivity;
        activity_main.findLawyer.searchCaseTypeId(caseTypeId, title);
        activity_main.mRg.check(R.id.main_findlawyer_rb);
        activity_main.mViewPager.setCurrentItem(1, false);
    }


    @Override
    public void getIMoreJsonEntityImpl(int requestCode, Object response) {
        switch (requestCode) {
            case GET_INDEX:
                // The raw response is a JSON string mapped onto IndexBean; only a true result
                // replaces the screen data.
                IndexBean indexBean = new Gson().fromJson((String) response, IndexBean.class);
                if (indexBean.isResult()) {
                    // The old lists are cleared in place before the new references are taken, so
                    // adapters still holding them from an earlier load see them empty.
                    if (bannerList != null) bannerList.clear();
                    if (layerList != null) layerList.clear();
                    bannerList = indexBean.getData().getBannerList();
                    layerList = indexBean.getData().getLayerList();
                    final List<IndexBean.DataBean.VideoListBean> videoList = indexBean.getData().getVideoList();
                    final List<IndexBean.DataBean.ArticleListBean> articleList = indexBean.getData().getArticleList();
                    //初始化数据对象
                    FZadpater = new Adapter_Index_FZ(videoList, getActivity());
                    mFZRecyclerView.setAdapter(FZadpater);
                    // Opens the video detail screen, passing likes, reads and the id under
                    // "links", "reads" and "ArticleID".
                    FZadpater.setmPlayListener(new Adapter_Index_FZ.OnPlayClickListener() { //直接点击的是法治在线的视频，直接进入详情页面观看
                        @Override
                        public void onPlayClickListener(View v, int position) {
                            startActivity(new Intent(getActivity(), Activity_InfoVideo.class)
                                    .putExtra("links", videoList.get(position).getLikes())
                                    .putExtra("reads", videoList.get(position).getReads())
                                    .putExtra("ArticleID", videoList.get(position).getId())
                            );

                        }
                    });
                    ZXadapter = new Adapter_Index_ZX(getActivity(), articleList);
                    mZXRecyclerView.setAdapter(ZXadapter);
                    // A like is only sent when Tools.IsLogin returns true and the article id is
                    // not empty; the row's count view is saved so the LIKE_CODE response can
                    // update it.
                    ZXadapter.setOnItemLikeClickListener(new Adapter_Index_ZX.OnItemLikeClickListener() {
                        @Override
                        public void onItemLikeClickListener(View view, int position) {
                            if (Tools.IsLogin(getActivity())) {
                                likeNumber = (TextView) view.findViewById(R.id.item_lawsource_one_likes);
                                String articleID = articleList.get(position).getId();
                                if (!TextUtils.isEmpty(articleID)) {
                                    loadingDialog.show();
                                    netWorkController.giveLiked(LIKE_CODE, articleID, "1", Fragment_Index.this);
                                }

                            }

                        }
                    });
                    // Opens the article detail screen with the same three extras as the video
                    // listener.
                    ZXadapter.setItemClickListener(new Adapter_Index_ZX.OnItemClickListener() {
                        @Override
                        public void onItemCLickListener(View view, int position) {
                            startActivity(new Intent(getActivity(), Activity_LawSource_Info.class)
                                            .putExtra("links", articleList.get(position).getLikes())
                                            .putExtra("reads", articleList.get(position).getReads())
                                            .putExtra("ArticleID", articleList.get(position).getId())
                            );
                        }
                    });

                    mSearchEt.setText("");
                    // Works out display fields for each lawyer before the adapter is built.
                    // Boolean.valueOf ignores case, so both "true" and the "True" written by
                    // setCollect count as collected.
                    if (layerList != null && layerList.size() != 0) {
                        for (int i = 0; i < layerList.size(); i++) {
                            if (Boolean.valueOf(layerList.get(i).getCollect())) {
                                layerList.get(i).setCollectImageRes(R.mipmap.ic_collect_sel);
                                layerList.get(i).setCollectTextColor(R.color.color_orage);
                                layerList.get(i).setCollectText("取消收藏");
                            } else {
                                layerList.get(i).setCollectImageRes(R.mipmap.ic_collect_nor);
                                layerList.get(i).setCollectTextColor(R.color.text_color_gray);
                                layerList.get(i).setCollectText("收藏");
                            }
                            // A promotion shows the badge and strikes the normal price through in
                            // gray; without one, the badge is hidden and the price is shown in
                            // orange with no strike.
                            if (Boolean.valueOf(layerList.get(i).getIsActivity())) {
                                layerList.get(i).setIsGone(View.VISIBLE);
                                layerList.get(i).setPriceTextColor(R.color.text_color_gray);
                                layerList.get(i).setPriceDeleteLine(Paint.STRIKE_THRU_TEXT_FLAG);
                            } else {
                                layerList.get(i).setIsGone(View.GONE);
                                layerList.get(i).setPriceTextColor(R.color.color_orage);
                                layerList.get(i).setPriceDeleteLine(0);
                            }
                        }
                        // The lawyer adapter is only rebuilt when the new list has entries;
                        // otherwise the adapter from an earlier load stays in place.
                        TJadapter = new Adapter_Index_TJ(layerList, getActivity());
                        mTjRecyclerView.setAdapter(TJadapter);
                    }
                    //TJadapter适配器添加监听,当子布局被点击时
                    if (TJadapter != null) setAdapterClick(layerList);
                    //初始化小圆点
                    initRadioButton(bannerList.size());
                    // The dots are rebuilt for the new banner count before the new banner adapter
                    // is attached, so onPageSelected finds a dot for each banner.
                    adapter_advertisement = new Adapter_Advertisement(bannerList, getActivity());
                    adapter_advertisement.setOnImageViewClickListener(this);
                    mViewPager.setAdapter(adapter_advertisement);
                    //广告轮播开始
                    if (TJadapter != null) TJadapter.notifyDataSetChanged();
                    FZadpater.notifyDataSetChanged();
                    ZXadapter.notifyDataSetChanged();
                    adapter_advertisement.notifyDataSetChanged();

                    if (timerTask != null) {
                        mHandler.removeCallbacks(timerTask);
                    }
                    // Only the first response starts the timer; the 3000 ms delay and period make
                    // a page step every 3 seconds.
                    if (isFirstLoadData) {
                        if (timer != null) {
                            timer.cancel();
                        }
                        timer = new Timer();
                        timerTask = new TimerTask() {

                            @Override
                            public void run() {
                                // Runs on the timer thread and only posts message 1, leaving the
                                // ViewPager to the handler; nothing is posted while isContinue is
                                // false.
                                if (isContinue) {
                                    mHandler.sendEmptyMessage(1);
                                }
                            }
                        };
                        timer.schedule(timerTask, 3000, 3000); // 3秒后开始，每隔3秒执行一次
                        isFirstLoadData = false;
                    }

                } else {
                    // On a failed result the lists and carousel keep their previous content and
                    // the server message is shown.
                    toast(indexBean.getMsg());
                }
                // Reached on both branches, so the dialog shown in initData is always dismissed.
                // An exception thrown while parsing would skip it.
                CancelLoadingDialog();
                break;
            case LIKE_CODE:
                try {
                    // The like response is read for its "Result" and "Msg" keys; a parse error is
                    // only printed, and the dialog is still dismissed.
                    JSONObject jsonObject = new JSONObject((String) response);
                    boolean result = jsonObject.getBoolean("Result");
                    if (result) {
                        toast("点赞成功");
                        // On success, the Msg text replaces the count shown in the row that was
                        // tapped.
                        likeNumber.setText(jsonObject.getString("Msg"));
                    } else {
                        toast(jsonObject.getString("Msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                CancelLoadingDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void getIJsonEntityImpl(Object response) {
        // Handles the collect response sent from the lawyer list; the loading dialog is dismissed
        // whether or not the JSON parses.
        String result = (String) response;
        try {
            JSONObject jsonObject = new JSONObject(result);
            boolean isSuccess = jsonObject.getBoolean("Result");
            if (isSuccess) {
                // With no row recorded, a successful reply changes nothing.
                if (collectPosition != -1) {
                    //将收藏字段更改
                    if (layerList.get(collectPosition).getCollect().toLowerCase().equals("true")) {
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

    /**
     * 用于修改点击收藏后的图片状态
     *
     * @param position  集合索引
     * @param isCollect //true是设置成收藏
     */
    public void setCollect(int position, String isCollect) {
        // Writes the flag as "True" or "False" together with the icon, color and text, then
        // refreshes the lawyer list.
        if (Boolean.valueOf(isCollect)) {
            layerList.get(position).setCollect("True");
            layerList.get(position).setCollectImageRes(R.mipmap.ic_collect_sel);
            layerList.get(position).setCollectTextColor(R.color.color_orage);
            layerList.get(position).setCollectText("取消收藏");
        } else {
            layerList.get(position).setCollect("False");
            layerList.get(position).setCollectImageRes(R.mipmap.ic_collect_nor);
            layerList.get(position).setCollectTextColor(R.color.text_color_gray);
            layerList.get(position).setCollectText("收藏");
        }
        if (TJadapter != null) TJadapter.notifyDataSetChanged();
        // Passes the same change to the main activity's findLawyer member and reloads its
        // lawyer.scFragment; this relies on currentActivity being an Activity_Main.
        Activity_Main activity_main = (Activity_Main) currentActivity;
        activity_main.findLawyer.updataCollact(layerList.get(position).getLawId(), isCollect);
        activity_main.lawyer.scFragment.reLoadData();

    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean isOk = false;
        // Same search hand-off as the search icon, followed by hiding the keyboard; the search
        // action is always consumed, whether or not the search ran.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            SearchContents = mSearchEt.getText().toString();
            if (TextUtils.isEmpty(SeachType) && TextUtils.isEmpty(SearchContents)) {
                toast("请先选择查询类型或填写搜索关键字");
            } else {
                indexPage = 0;
                isLoadData = true;

                if (currentActivity != null) {
                    Activity_Main activity_main = (Activity_Main) currentActivity;
                    activity_main.oldRadioButton = activity_main.mFindLawRb;
                    activity_main.findLawyer.search(SeachType, SearchContents);
                    activity_main.mRg.check(R.id.main_findlawyer_rb);
                    activity_main.mViewPager.setCurrentItem(1);
                }
                SeachType = "2";
                SearchContents = null;
                mSearchEt.setText("");
                mSearchTypeTv.setText("案件类型");
            }

            // 隐藏键盘
            InputMethodManager inputMethodManager = (InputMethodManager) mSearchEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is hidden with the window token of the view that currently has focus in
            // the activity.
            inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

            isOk = true;
        }
        // Returns false for every other editor action, leaving those to the default handling.
        return isOk;
    }

    /**
     * 当取消收藏,将编辑页面中的心修改
     *
     * @param lawId     律师的Id,用于字段修改
     * @param isCollect 是否收藏
     */
    public void updataCollact(String lawId, String isCollect) {

        // Updates every entry whose lawId matches, so a lawyer listed twice changes in all places;
        // the adapter is refreshed once per match.
        for (int i = 0; i < layerList.size(); i++) {
            if (layerList.get(i).getLawId().equals(lawId)) {
                //如果Id相同
                if (Boolean.valueOf(isCollect)) {
                    layerList.get(i).setCollect("True");
                    layerList.get(i).setCollectImageRes(R.mipmap.ic_collect_sel);
                    layerList.get(i).setCollectTextColor(R.color.color_orage);
                    layerList.get(i).setCollectText("取消收藏");
                } else {
                    layerList.get(i).setCollect("False");
                    layerList.get(i).setCollectImageRes(R.mipmap.ic_collect_nor);
                    layerList.get(i).setCollectTextColor(R.color.text_color_gray);
                    layerList.get(i).setCollectText("收藏");
                }

                if (TJadapter != null) TJadapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onItemClicklistener(View v, int position) {
        // Opens an article or a video depending on the banner's sourceType, passing sourceId as
        // "ArticleID". Writing the constant first keeps a null type from throwing, and any other
        // type does nothing.
        IndexBean.DataBean.BannerListBean bannerListBean = bannerList.get(position);
        String sourceId = bannerListBean.getSourceId();
        String sourceType = bannerListBean.getSourceType();
        if ("Article".equals(sourceType)) {
            startActivity(new Intent(getActivity(), Activity_LawSource_Info.class).putExtra("ArticleID", sourceId));
        } else if ("Video".equals(sourceType)) {
            startActivity(new Intent(getActivity(), Activity_InfoVideo.class).putExtra("ArticleID", sourceId));
        }
    }


}
