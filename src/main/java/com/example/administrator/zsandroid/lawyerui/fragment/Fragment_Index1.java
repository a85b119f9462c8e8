/*
 * Builds a home screen with a banner carousel, a recommended-lawyer list, a horizontal video list
 * and an article list, plus search and call popups. doWork calls initdata, which asks
 * netWorkController for the index data with flag GET_INDEX. The reply comes back to
 * getIMoreJsonEntityImpl, which fills the pager, dots and adapters, and on the first load starts a
 * Timer that posts message 1 to mHandler every three seconds to advance the pager. Collect and
 * like taps send further requests whose replies update layerList and likeNumber through the shared
 * fields collectPosition and likeNumber. doWork uses mViewPager, so init must have run before it.
 */
package com.example.administrator.zsandroid.lawyerui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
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
import com.example.administrator.zsandroid.lawyerui.Activity_FindLawyer;
import com.example.administrator.zsandroid.ui.Activity_InfoVideo;
import com.example.administrator.zsandroid.ui.Activity_LawSource;
import com.example.administrator.zsandroid.ui.Activity_LawSource_Info;
import com.example.administrator.zsandroid.ui.Activity_LawyerInfo;
import com.example.administrator.zsandroid.ui.Activity_LeavingMessage;
import com.example.administrator.zsandroid.ui.Activity_LegalityOnline;
import com.example.administrator.zsandroid.ui.adpaters.Adapter_CallListView;
import com.example.administrator.zsandroid.ui.adpaters.Adapter_Search_Window;
import com.example.administrator.zsandroid.utils.ActivityCollector;
import com.example.administrator.zsandroid.utils.Tools;
import com.example.administrator.zsandroid.utils.Utils;
import com.example.administrator.zsandroid.utils.base.BaseFragment;
import com.example.administrator.zsandroid.utils.view.DialogUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance serves as the pager listener, touch listener, both network callbacks, the IME
 * action listener and the banner click listener, so all of these events meet on the same fields.
 */
public class Fragment_Index1 extends BaseFragment implements ViewPager.OnPageChangeListener, View.OnTouchListener, IMoreJsonEntityImpl, IJsonEntityImpl, TextView.OnEditorActionListener, Adapter_Advertisement.OnImageViewClickListener {
    /**
     * The request flags are passed to netWorkController and come back as the flag argument of
     * getIMoreJsonEntityImpl to choose the branch that parses the reply.
     */
    private static final int GET_INDEX = 4101;
    private static final int LIKE_CODE = 4102;
    @BindView(R.id.index_viewpager)
    ViewPager indexViewpager;
    @BindView(R.id.index_search_et)
    EditText mSearchEt;
    /**
     * These are found with findViewById in init, using the same ids as the bound
     * index*RecyclerView fields, and they are the references the rest of the class works with.
     */
    private RecyclerView mTjRecyclerView, mFZRecyclerView, mZXRecyclerView;
    private ViewPager mViewPager;
    private RadioGroup group;
    private Adapter_Index_TJ TJadapter;
    private Adapter_Index_FZ FZadapter;
    private Adapter_Index_ZX ZXadapter;

    private ImageView collectImg;
    private TextView collectTv;

    private Activity currentActivity;

    @BindView(R.id.index_scrollview)
    ScrollView indexScrollview;
    @BindView(R.id.index_tj_recyclerView)
    RecyclerView indexTjRecyclerView;
    @BindView(R.id.index_fz_recyclerView)
    RecyclerView indexFzRecyclerView;
    @BindView(R.id.index_zx_recyclerView)
    RecyclerView indexZxRecyclerView;
    @BindView(R.id.index_search_layout)
    LinearLayout mSearchLayout;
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
    @BindView(R.id.index_fz_layout)
    RelativeLayout indexFzLayout;
    @BindView(R.id.index_zx_img)
    RelativeLayout indexZxImg;
    @BindView(R.id.index_call_img)
    ImageView indexCallImg;
    @BindView(R.id.index_search_type_tv)
    TextView mSearchTypeTv;
    @BindView(R.id.index_search_img)
    public ImageView mSearchImg;



    /**
     * Each message 1 shows page index and then advances index. onPageSelected overwrites index
     * with the page actually shown, so manual swipes and auto-play share one counter. Trace: after
     * initdata index is 0 and page 0 is already showing, so the first tick leaves the page
     * unchanged and sets index to 1. The second tick, six seconds after the start, moves to page
     * 1.
     */
    Handler mHandler = new Handler() {//以下是自动轮播的代码
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    mViewPager.setCurrentItem(index);//切换当前显示的图片
                    index++;
                    break;
            }
        }
    };
    public int indexPage;
    /**
     * After each search launch this is reset to "2", so case-type mode is the default.
     */
    public String SeachType = "2";//查询类型 1 按律师名称 2 按案件类型
    public String SearchContents = "";//搜索的关键字
    public boolean isLoadData = false;//是否已经加载请求过一次数据了
    private List<IndexBean.DataBean.LayerListBean> layerList;
    private List<IndexBean.DataBean.BannerListBean> bannerList;

    private TimerTask timerTask;//声明定时器提供的任务类
    private Timer timer;//获得一个定时器类的对象
    private boolean isFirstLoadData;//用来判断，是否是第一次加载数据，是，就要开始播放广告页
    private int index = 0;//记录页码
    private int preIndex = 0;//记录前一个次的页码，用于更改指示点状态使用
    /**
     * Read by the timer task on each tick and written by onTouch. A press or drag stops ticks from
     * posting messages until the finger lifts.
     */
    private boolean isContinue = true;//判断是否继续播放，默认为true，用于判断，当手指按下去的时候，不再播放
    private String BannerArticle = "Article";//用来判断广告列表中点击的广告是哪类  -->  Article ,Video ,None
    private String BannerVideo = "Video";//用来判断广告列表中点击的广告是哪类
    private String BannerNone = "None";//用来判断广告列表中点击的广告是哪类
    /**
     * Stays -1 until a collect tap, and getIJsonEntityImpl skips restyling while it is -1. The
     * collect reply carries no row, so this field is how the reply finds the row to restyle.
     */
    private int collectPosition = -1;//收藏的位置
    /**
     * Holds the count view of the row that was last liked. The LIKE_CODE reply writes the new
     * count into it.
     */
    private TextView likeNumber;//用来显示点赞数

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_index1;
    }

    @Override
    protected void init(Bundle savedInstanceState, View view) {
        mTjRecyclerView = (RecyclerView) view.findViewById(R.id.index_tj_recyclerView);
        mFZRecyclerView = (RecyclerView) view.findViewById(R.id.index_fz_recyclerView);
        mZXRecyclerView = (RecyclerView) view.findViewById(R.id.index_zx_recyclerView);
        mTjRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Only the video list scrolls horizontally; the recommended and article lists use vertical
        // linear managers.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mFZRecyclerView.setLayoutManager(mLayoutManager);
        mTjRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mZXRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mViewPager = (ViewPager) view.findViewById(R.id.index_viewpager);
        group = (RadioGroup) view.findViewById(R.id.group);
        mTjRecyclerView.setNestedScrollingEnabled(false);  //禁止嵌套滚动
        mTjRecyclerView.setHasFixedSize(true);  //固定尺寸
        mFZRecyclerView.setNestedScrollingEnabled(false);  //禁止嵌套滚动
        mFZRecyclerView.setHasFixedSize(true);  //固定尺寸
        mZXRecyclerView.setNestedScrollingEnabled(false);  //禁止嵌套滚动
        mZXRecyclerView.setHasFixedSize(true);  //固定尺寸

        currentActivity = ActivityCollector.getCurrentActivity();

        // Routes keyboard actions from the search field to onEditorAction, which treats the IME
        // search key like the search button.
        mSearchEt.setOnEditorActionListener(this);

    }

    @Override
    protected void doWork() {
        // Setting this makes the next GET_INDEX reply create and start the carousel timer.
        isFirstLoadData = true;//默认设置进入是第一次加载数据
        initdata();//初始化界面数据
        // The listeners are attached after the request is sent. The reply arrives later through
        // the callback, so it is this callback that fills the pager.
        mViewPager.addOnPageChangeListener(this);
        mViewPager.setOnTouchListener(this);
    }

    /**
     * 初始化界面数据
     */
    public void initdata() {
        // Resetting the page counters restarts both the auto-play position and the selected dot at
        // page 0 for the fresh banner set.
        index = 0;
        preIndex = 0;
        //初始化数据和广告
        loadingDialog.show();
        netWorkController.getIndex(GET_INDEX, this);
    }

    /**
     * Listeners belong to the adapter instance, so this is called again after each new TJadapter
     * is made. Every callback indexes the dataList it captured by the adapter position.
     */
    private void setAdapterClick(final List<IndexBean.DataBean.LayerListBean> dataList) {
        TJadapter.setOnItemClickListener(new Adapter_Index_TJ.OnItemClickListener() {
            @Override
            public void onItemClickListener(View v, int position) {
                String lawId = dataList.get(position).getLawId();
                startActivity(new Intent(getActivity(), Activity_LawyerInfo.class).putExtra("Id", lawId));
            }
        });
        TJadapter.setmSCListener(new Adapter_Index_TJ.OnSCClickListener() {
            @Override
            public void onSCClickstener(View v, int position) {
                // A non-empty token counts as logged in. Otherwise Tools.IsLogin(getActivity()) is
                // called and its result is ignored here.
                if (!TextUtils.isEmpty(Utils.getToken())) {
                    collectImg = (ImageView) v.findViewById(R.id.item_index_collect_img);
                    collectTv = (TextView) v.findViewById(R.id.item_index_collect_tv);
                    // The request is sent only when Tools.fastClick() returns true, so rapid
                    // repeated taps send at most one collect request.
                    if (Tools.fastClick()) {//控制是否多次点击
                        // Recorded before the request because getIJsonEntityImpl only receives the
                        // server text and needs this to know which row to toggle.
                        collectPosition = position;//记录我收藏的位置
                        String lawId = dataList.get(position).getLawId();
                        loadingDialog.show();
                        netWorkController.setCollect(lawId, Fragment_Index1.this);
                    }
                } else {
                    Tools.IsLogin(getActivity());
                }
            }
        });
        // Both the DD and ZX buttons only show the same tip dialog; they open no screen and send
        // no request.
        TJadapter.setmDDListener(new Adapter_Index_TJ.OnDDClickListener() {
            @Override
            public void onDDClickstener(View v, int position) {
                showTipDialog();
            }
        });
        TJadapter.setmZXListener(new Adapter_Index_TJ.OnZXClickListener() {
            @Override
            public void onZXClickstener(View v, int position) {
                showTipDialog();
            }
        });
        TJadapter.setmLYListener(new Adapter_Index_TJ.OnLYClickListener() {
            @Override
            public void onLYClickstener(View v, int position) {
                // Here the boolean from Tools.IsLogin gates navigation, so the message screen
                // opens only for a logged-in user, with the lawyer id passed as "lawID".
                if (Tools.IsLogin(getActivity())) {
                    String lawId = dataList.get(position).getLawId();
                    startActivity(new Intent(getActivity(), Activity_LeavingMessage.class).putExtra("lawID", lawId));
                }
            }
        });
    }

    /**
     * The text and finish-button listener are set through DialogUtils static methods after show().
     * The finish button only dismisses, and tapping outside does nothing because outside cancel is
     * turned off.
     */
    private void showTipDialog() {
        final AlertDialog dialog = DialogUtils.getDialog(getActivity());
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        DialogUtils.setContents("如果需要寻求合作，请到“找合作”发布合作需求");
        DialogUtils.setFinishTvLickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /*
   * 初始化指示点
   * */
    private void initRadioButton(int size) {

        //把上次添加的点清空
        if (group != null) {
            // Clearing first keeps a reload from appending a second set of dots after the old
            // ones, so the child count always equals the current banner count.
            group.removeAllViews();
        }

        for (int i = 0; i < size; i++) {
            ImageView imageview = new ImageView(getActivity());

            imageview.setImageResource(R.drawable.selector_viewpager_point);//设置点的背景

            // The padding is in raw pixels, not dp, so the visible gap between dots changes with
            // screen density.
            imageview.setPadding(18, 0, 0, 0);

            //参1:是当控件所在容器的宽度属性   参2:当控件所在容器的高度属性
            group.addView(imageview, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // A disabled dot is the selected one, and setCurrentDot keeps the same inverted meaning.
        // With no banners there is no child 0, so no dot is selected.
        if (group.getChildAt(0) != null) {
            group.getChildAt(0).setEnabled(false);//设置第一个点为选中状态
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    /**
     * Keeping index in step with the shown page lets auto-play continue from where the user
     * swiped. The dot is the page modulo the banner count: with 3 banners, page 7 selects dot 1.
     */
    @Override
    public void onPageSelected(int position) {
        index = position;
        setCurrentDot(index % bannerList.size());
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Down and move pause auto-play. Every other action, such as up or cancel, resumes it.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                //当手指按下或者滑动时，播放暂停
                isContinue = false;
                break;
            default:
                //当手指松开时，播放继续
                isContinue = true;
                break;
        }
        // Returning false leaves the event to the ViewPager, so swiping still works while
        // auto-play is paused.
        return false;
    }

    /**
     * 滑动后对应页面的指示点显示
     *
     * @param position 要显示的指示点的位置
     */
    private void setCurrentDot(int position) {
        //当前页码没有对应的指示点时，就不设置
        if (group.getChildAt(position) != null) {
            // The new dot is disabled, which means selected, and then the previous one is
            // re-enabled. preIndex only advances when a dot exists at the old preIndex.
            group.getChildAt(position).setEnabled(false);
        }
        if (group.getChildAt(preIndex) != null) {
            group.getChildAt(preIndex).setEnabled(true);
            preIndex = position;
        }
    }


    @OnClick({R.id.index_layout1, R.id.index_layout2, R.id.index_layout3, R.id.index_layout4, R.id.index_layout5, R.id.index_layout6, R.id.index_layout7, R.id.item_relative, R.id.index_layout8, R.id.index_search_layout, R.id.index_fz_layout, R.id.index_zx_img, R.id.index_call_img, R.id.index_search_img})
    public void onViewClicked(final View view) {
        switch (view.getId()) {
            // A dropdown under the search-type area offers two choices. While it is open the
            // activity window is dimmed to alpha 0.7, and the dismiss listener restores 1.0.
            case R.id.index_search_layout:
                //创建PopupWindow的实例
                final PopupWindow mPopupWindow = new PopupWindow(getContext());
                //初始化视图
                final View v = LayoutInflater.from(getContext()).inflate(R.layout.window, null);
                mPopupWindow.setContentView(v);//这样RecyclerView就显示在PopupWindow上面了
                mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                //给window上面控件初始化
                RecyclerView mlv = (RecyclerView) v.findViewById(R.id.window_lv);
                mlv.setLayoutManager(new LinearLayoutManager(getContext()));
                final List<String> lv = new ArrayList<>();
                lv.add("律师名");
                lv.add("案件类型");
                final Adapter_Search_Window adapter_search_window = new Adapter_Search_Window(lv, getContext());
                mlv.setAdapter(adapter_search_window);
                //设置背景色，否则显示的不是完整版
                mPopupWindow.setOutsideTouchable(true);
                // A fully transparent ColorDrawable, together with outside-touchable, lets a tap
                // outside the popup close it and run the alpha-restoring dismiss listener.
                mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
                //在view控件下方显示
                mPopupWindow.showAsDropDown(view);

                //给window控件点击事件
                adapter_search_window.setOnSearchItemClickListener(new Adapter_Search_Window.OnSearchItemClickListener() {
                    @Override
                    public void onSearchItemClickListener(View v, String type) {
                        mSearchTypeTv.setText(type);
                        // Only the label "律师名" selects "1". Any other label selects "2".
                        if ("律师名".equals(type)) {
                            SeachType = "1";
                        } else {
                            SeachType = "2";
                        }
                        mPopupWindow.dismiss();
                    }
                });

                //设置背景透明
                final Window attributes = getActivity().getWindow();
                final WindowManager.LayoutParams params = attributes.getAttributes();
                params.alpha = 0.7f;
                attributes.setAttributes(params);
                mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        params.alpha = 1f;
                        attributes.setAttributes(params);
                    }
                });
                break;
            case R.id.index_search_img:

                SearchContents = mSearchEt.getText().toString();
                // Either a non-empty type or a non-empty keyword lets the search proceed. After
                // the finder opens, the type, label and keyword field return to case-type mode and
                // an empty field.
                if (!TextUtils.isEmpty(SeachType) || !TextUtils.isEmpty(SearchContents)) {
                    indexPage = 0;
                    isLoadData = true;
                    startActivity(new Intent(getContext(), Activity_FindLawyer.class).putExtra("SeachType", SeachType).putExtra("SearchContents", SearchContents));
                    SeachType = "2";
                    SearchContents = null;
                    mSearchEt.setText("");
                    mSearchTypeTv.setText("案件类型");
                } else {
                    toast("请先选择查询类型或填写搜索关键字");
                }
                break;
            // Each category tile opens the lawyer finder with a fixed category id and its matching
            // display label, through getfindLawyer.
            case R.id.index_layout1:
                getfindLawyer("11", "刑事犯罪");
                break;
            case R.id.index_layout2:
                getfindLawyer("6", "婚姻家庭");
                break;
            case R.id.index_layout3:
                getfindLawyer("117", "公司法律实务");
                break;
            case R.id.index_layout4:
                getfindLawyer("8", "合同");
                break;
            case R.id.index_layout5:
                getfindLawyer("7", "劳动争议");
                break;
            case R.id.index_layout6:
                getfindLawyer("118", "房产");
                break;
            case R.id.index_layout7:
                getfindLawyer("13", "债权债务");
                break;
            case R.id.index_layout8:
            // These two open the finder with no extras, so it receives neither a type nor a
            // keyword.
            case R.id.item_relative:
                startActivity(new Intent(getContext(), Activity_FindLawyer.class));
                break;
            case R.id.index_fz_layout:
                //去法制在线页面
                startActivity(new Intent(getActivity(), Activity_LegalityOnline.class));
                break;
            case R.id.index_zx_img:
                //去法律资源页面
                startActivity(new Intent(getActivity(), Activity_LawSource.class));
                break;
            // The call popup lists two numbers, and tapping one dials it through
            // Tools.SystemCallPhone and closes the popup.
            case R.id.index_call_img:
                View contentView = LayoutInflater.from(getContext()).inflate(R.layout.window2, null);
                RecyclerView mlv2 = (RecyclerView) contentView.findViewById(R.id.window2_lv);
                mlv2.setLayoutManager(new LinearLayoutManager(getContext()));
                List<String> lv2 = new ArrayList<>();
                lv2.add("020-12345678");
                lv2.add("13000000000");
                final Adapter_CallListView adapter_CallListView = new Adapter_CallListView(lv2, getContext());
                mlv2.setAdapter(adapter_CallListView);
                final PopupWindow popupWindow = new PopupWindow(getActivity());
                popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setContentView(contentView);
                //设置背景色，否则显示的不是完整版
                popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                popupWindow.setOutsideTouchable(true);
                // A focusable popup takes key events such as Back, so Back closes it and runs the
                // dismiss listener.
                popupWindow.setFocusable(true);
                //显示的位置是根据view控件位置来设置。view 控件上方居中
                int screenWidth = 0;
                int popupHeigh = 0;
                //测量弹窗的宽高
                contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                popupHeigh = contentView.getMeasuredHeight();
                screenWidth = contentView.getMeasuredWidth();
                //控制弹窗显示在view控件上方居中
                int[] location = new int[2];
                //获取在屏幕上的绝对坐标，即开始的XY值
                view.getLocationOnScreen(location);
                // The popup is centered over the tapped view and sits just above it: x = left +
                // viewWidth/2 - popupWidth/2 and y = top - popupHeight. For example, a view at
                // x=100 that is 80 wide and a popup 200 wide give x = 100 + 40 - 100 = 40.
                popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0] + (view.getWidth() / 2) - (screenWidth / 2), location[1] - popupHeigh);

                adapter_CallListView.setOnNormItemClickListener(new Adapter_CallListView.OnNormItemClickListener() {
                    @Override
                    public void onNormItemClickListener(View v, String phoneNumber) {
                        Tools.SystemCallPhone(getContext(), phoneNumber);
                        popupWindow.dismiss();
                    }
                });
                //设置背景透明
                final Window attributes2 = getActivity().getWindow();
                final WindowManager.LayoutParams params2 = attributes2.getAttributes();
                params2.alpha = 0.7f;
                attributes2.setAttributes(params2);
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        params2.alpha = 1f;
                        attributes2.setAttributes(params2);
                    }
                });
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Cancelling the timer stops new ticks, and removing pending message 1 drops a tick
        // already posted, so no page change reaches a destroyed view.
        if (timer != null) {
            timer.cancel();
        }
        mHandler.removeMessages(1);
        super.onDestroyView();
    }

    /**
     * The finder receives the category id under "typeId" and its label under "typeStr".
     */
    private void getfindLawyer(String id, String typeStr) {
        startActivity(new Intent(getContext(), Activity_FindLawyer.class).putExtra("typeId", id).putExtra("typeStr", typeStr));
    }

    @Override
    public void getIMoreJsonEntityImpl(int flag, Object data) {
        switch (flag) {
            case GET_INDEX://初始化页面数据
                // The reply body is expected as a JSON string. IndexBean supplies the banner,
                // lawyer, video and article lists used below.
                IndexBean indexBean = new Gson().fromJson((String) data, IndexBean.class);
                if (indexBean.isResult()) {
                    bannerList = indexBean.getData().getBannerList();
                    layerList = indexBean.getData().getLayerList();
                    // A null lawyer list becomes empty so the styling loop, the adapter and later
                    // collect lookups always have a list.
                    if (layerList == null) {
                        layerList = new ArrayList<>();
                    }
                    final List<IndexBean.DataBean.VideoListBean> videoList = indexBean.getData().getVideoList();
                    final List<IndexBean.DataBean.ArticleListBean> articleList = indexBean.getData().getArticleList();
                    // New video and article adapters are made on every load. Their click listeners
                    // capture these exact lists, so positions always index the data they show.
                    FZadapter = new Adapter_Index_FZ(videoList, getActivity());
                    mFZRecyclerView.setAdapter(FZadapter);
                    FZadapter.setmPlayListener(new Adapter_Index_FZ.OnPlayClickListener() {
                        @Override
                        public void onPlayClickListener(View v, int position) {
                            // The video screen gets the likes count under "links", the reads count
                            // and the video id under "ArticleID", the same keys the article screen
                            // uses.
                            startActivity(new Intent(getActivity(), Activity_InfoVideo.class)
                                    .putExtra("links", videoList.get(position).getLikes())
                                    .putExtra("reads", videoList.get(position).getReads())
                                    .putExtra("ArticleID", videoList.get(position).getId()));
                        }
                    });

                    ZXadapter = new Adapter_Index_ZX(getActivity(), articleList);
                    mZXRecyclerView.setAdapter(ZXadapter);
                    /*底部法律资源点击事件*/
                    ZXadapter.setItemClickListener(new Adapter_Index_ZX.OnItemClickListener() {
                        @Override
                        public void onItemCLickListener(View view, int position) {
                            startActivity(new Intent(getActivity(), Activity_LawSource_Info.class)
                                    .putExtra("links", articleList.get(position).getLikes())
                                    .putExtra("reads", articleList.get(position).getReads())
                                    .putExtra("ArticleID", articleList.get(position).getId()));
                        }
                    });
                    /*点赞点击事件*/
                    ZXadapter.setOnItemLikeClickListener(new Adapter_Index_ZX.OnItemLikeClickListener() {
                        @Override
                        public void onItemLikeClickListener(View view, int position) {
                            // A like needs a logged-in user. The row's count view is saved in
                            // likeNumber before the request so the reply can update it.
                            if (Tools.IsLogin(getActivity())) {
                                likeNumber = (TextView) view.findViewById(R.id.item_lawsource_one_likes);
                                String articleID = articleList.get(position).getId();
                                if (!TextUtils.isEmpty(articleID)) {
                                    loadingDialog.show();
                                    netWorkController.giveLiked(LIKE_CODE, articleID, "1", Fragment_Index1.this);
                                }
                            }
                        }
                    });

                    mSearchEt.setText("");

                    // Display fields are derived from the server strings through Boolean.valueOf,
                    // which is true only for "true" in any letter case. So "True" gives the
                    // selected icon, orange text and 取消收藏, while "False" or null gives the normal
                    // style. An IsActivity value of true shows the hidden view and strikes the
                    // price through in gray.
                    if (layerList != null && layerList.size() != 0) {
                        for (int i = 0; i < layerList.size(); i++) {
                            boolean collect = Boolean.valueOf(layerList.get(i).getCollect());
                            if (collect) {
                                layerList.get(i).setCollectImageRes(R.mipmap.ic_collect_sel);
                                layerList.get(i).setCollectTextColor(R.color.color_orage);
                                layerList.get(i).setCollectText("取消收藏");
                            } else {
                                layerList.get(i).setCollectImageRes(R.mipmap.ic_collect_nor);
                                layerList.get(i).setCollectTextColor(R.color.text_color_gray);
                                layerList.get(i).setCollectText("收藏");
                            }
                            boolean isActivity = Boolean.valueOf(layerList.get(i).getIsActivity());
                            if (isActivity) {
                                layerList.get(i).setIsGone(View.VISIBLE);
                                layerList.get(i).setPriceTextColor(R.color.text_color_gray);
                                layerList.get(i).setPriceDeleteLine(Paint.STRIKE_THRU_TEXT_FLAG);
                            } else {
                                layerList.get(i).setIsGone(View.GONE);
                                layerList.get(i).setPriceTextColor(R.color.color_orage);
                                layerList.get(i).setPriceDeleteLine(0);
                            }
                        }
                    }
                    // The adapter is replaced on every load, so its rows always match layerList.
                    TJadapter = new Adapter_Index_TJ(layerList, getActivity());
                    mTjRecyclerView.setAdapter(TJadapter);
                    TJadapter.notifyDataSetChanged();
                    setAdapterClick(layerList);

                    // The dots are rebuilt to match the new banner count before the pager gets its
                    // adapter.
                    initRadioButton(bannerList.size());
                    Adapter_Advertisement adapter_advertisement = new Adapter_Advertisement(bannerList, getActivity());
                    mViewPager.setAdapter(adapter_advertisement);
                    // Banner taps reach onItemClicklistener on this fragment.
                    adapter_advertisement.setOnImageViewClickListener(this);
                    // When a first load happens again on this instance, the timer from the earlier
                    // load is cancelled before a new one is created, so two timers never drive the
                    // pager at once.
                    if (timerTask != null && isFirstLoadData) {
                        timer.cancel();
                    }

                    /**
                     * 初始化广告
                     */
                    if (isFirstLoadData) {//第一次进来的播放广告页
                        // A Timer runs its task on a background thread, so the task only posts
                        // message 1 and mHandler makes the page change. The first tick fires after
                        // 3000 ms and then every 3000 ms.
                        timer = new Timer();//获取定时器类的一个对象
                        timerTask = new TimerTask() {//new一个定时器任务
                            @Override
                            public void run() {//定时器每次触发时执行
                                if (isContinue) {//判断是否继续播放
                                    mHandler.sendEmptyMessage(1);//当Handler收到消息时，就去调用handleMessage（）方法
                                }
                            }
                        };
                        timer.schedule(timerTask, 3000, 3000);//定时器，告诉定时器什么时候开始，每多长时间做一件事情
                        // Later loads keep the running timer instead of starting another.
                        isFirstLoadData = false;//设置第一次是否进来的条件为：false
                    }
                } else {
                    // If Result is false, the server message is shown and the lists are left
                    // untouched.
                    toast(indexBean.getMsg());
                }
                CancelLoadingDialog();
                break;
            case LIKE_CODE://点赞成功
                try {
                    JSONObject jsonObject = new JSONObject((String) data);
                    // On success the text of the Msg field is written into the liked row's count
                    // view, so the reply must carry the new count there.
                    if (jsonObject.getBoolean("Result")) {
                        toast("点赞成功");
                        likeNumber.setText(jsonObject.getString("Msg"));
                    } else {
                        toast(jsonObject.getString("Msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                CancelLoadingDialog();
                break;
        }
    }

    /**
     * The server reply does not say the new state. The row at collectPosition is flipped from its
     * current local value: "true" in any case becomes false, and anything else, including null as
     * "null", becomes true.
     */
    @Override
    public void getIJsonEntityImpl(Object data) {//根据返回的收藏结果(data)，来修改当前页图标
        String result = (String) data;
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.getBoolean("Result")) {
                //修改我收藏的样式

                if (collectPosition != -1) {
                    String collect = String.valueOf(layerList.get(collectPosition).getCollect()).toLowerCase();

                    if (collect.equals("true")) {//当为true的时候，就去调用非收藏取样式
                        setCollect(collectPosition, "false");
                    } else {
                        setCollect(collectPosition, "true");//否则就去调用收藏的样式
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

    /* 设置收藏样式 */
    public void setCollect(int position, String isCollect) {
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
        if (TJadapter != null) {
            TJadapter.notifyDataSetChanged();
        }
    }

    /* 根据律师id，修改收藏样式 */
    public void updataCollact(String lawId, String isCollect) {
        for (int i = 0; i < layerList.size(); i++) {
            if (layerList.get(i).getLawId().equals(lawId)) {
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
                if (TJadapter != null) {
                    TJadapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            SearchContents = mSearchEt.getText().toString();
            if (!TextUtils.isEmpty(SeachType) || !TextUtils.isEmpty(SearchContents)) {
                indexPage = 0;
                isLoadData = true;
                startActivity(new Intent(getContext(), Activity_FindLawyer.class).putExtra("SeachType", SeachType).putExtra("SearchContents", SearchContents));
                SeachType = "2";
                SearchContents = null;
                mSearchEt.setText("");
                mSearchTypeTv.setText("案件类型");
            } else {
                toast("请先选择查询类型或填写搜索关键字");
            }
            InputMethodManager imm = (InputMethodManager) mSearchEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            return true;
        }
        return false;
    }

    /**
     * 广告页的点击事件
     *
     * @param view
     * @param position
     */
    @Override
    public void onItemClicklistener(View view, int position) {
        IndexBean.DataBean.BannerListBean bannerListBean = bannerList.get(position);
        String sourceId = bannerListBean.getSourceId();
        String sourceType = bannerListBean.getSourceType();
        if (BannerArticle.equals(sourceType)) {
            startActivity(new Intent(getActivity(), Activity_LawSource_Info.class).putExtra("ArticleID", sourceId));
        } else if (BannerVideo.equals(sourceType)) {
            startActivity(new Intent(getActivity(), Activity_InfoVideo.class).putExtra("ArticleID", sourceId));
        }
    }
}
