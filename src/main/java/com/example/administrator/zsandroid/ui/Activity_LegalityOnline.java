/*
 * Shows categories as tabs, each with a grid of sub-categories and a paged item list below it. A
 * category reply fills the TabLayout. Selecting a tab requests that category's sub-categories for
 * the four-column grid and the first page of its items for the linear list. Every reply comes back
 * through getIMoreJsonEntityImpl, which switches on the request code; sub-category and list
 * replies pass through ofTab, which drops replies for a tab that is no longer selected. The scroll
 * listener and the list reply share the paging state in page, totalPage and isFinishLoad.
 */
package com.example.administrator.zsandroid.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.IMoreJsonEntityImpl;
import com.example.administrator.zsandroid.entity.VoideListBean;
import com.example.administrator.zsandroid.entity.bean.TabListBean;
import com.example.administrator.zsandroid.ui.adpaters.Adapter_Legality_CM;
import com.example.administrator.zsandroid.utils.Tools;
import com.example.administrator.zsandroid.utils.base.BaseActivity;
import com.example.administrator.zsandroid.utils.systemUtils.L;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 法治在线
 */
public class Activity_LegalityOnline extends BaseActivity implements IMoreJsonEntityImpl {
    /**
     * Request codes passed to netWorkController and handed back as the flag, so one callback can
     * tell the four kinds of reply apart.
     */
    private final static int GET_TAB = 6001;//获取顶部课程分类
    private final static int GET_VIDEO_LIST = 6002;//根据分类id获取子分类
    private final static int GET_LIST = 6003;//根据分类id获取课程列表
    private final static int LIKE_CODE = 6004;//点赞

    @BindView(R.id.legality_tablayout)
    TabLayout mTabLayout;                  //顶部课程分类TabLayout
    @BindView(R.id.gridRecyclerView)
    RecyclerView gridRecyclerView;          //顶部课程RecyclerView
    @BindView(R.id.linearRecyclerView)
    RecyclerView linearRecyclerView;        //底部课程RecyclerView

    private LinearLayoutManager layoutManager;

    private Adapter_Legality_CM adapter;
    /**
     * Adapter position of the last visible row, refreshed on every onScrolled so the idle check
     * can compare it with the item count.
     */
    private int lastVisibleItem;
    /**
     * page is the 1-based number of the last requested page and is reset to 1 on tab selection;
     * count is the page size, sent as a string with each list request.
     */
    private int page = 1;
    private int totalPage;
    private int count = 10;


    /**
     * showlist is what the grid currently displays; lists is the full sub-category list, plus a
     * trailing "收起" entry when it was collapsed.
     */
    private List<TabListBean.DataBean> showlist;
    private List<TabListBean.DataBean> lists;
    private List<VoideListBean.DataBean.DataListBean> linearList;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_legalityonline;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ImageView mBackImg = (ImageView) findViewById(R.id.title_back_img);
        mBackImg.setVisibility(View.VISIBLE);
        mBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView mBack = (TextView) findViewById(R.id.title_tv);
        mBack.setText("法治在线");
    }

    @Override
    protected void doWork() {

        // The dialog is dismissed at the top of getIMoreJsonEntityImpl when any reply arrives.
        loadingDialog.show();
        netWorkController.getCategoryList(GET_TAB, "40", this);
        // The tab listener, grid and linearList must be set up before a tab is selected, because
        // onTabSelected clears linearList and requests data.
        initTabLayout();

        initGridRecyclerView();

        initLinearRecyclerView();

    }


    //设置底部分类滚动加载事件
    private void setScroll() {
        linearRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more only when scrolling stops on the last row; e.g. with 10 items,
                // lastVisibleItem 9 gives 9 + 1 == 10.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()) {
                    adapter.setSearch(false);
                    // isFinishLoad is false while a page request is outstanding, so repeated idle
                    // events cannot advance page twice.
                    if (isFinishLoad) {
                        page++;
                        isFinishLoad = false;
                        // With totalPage 3, moving from page 2 to 3 requests again, while moving
                        // from 3 to 4 only turns off the footer and leaves isFinishLoad false, so
                        // later scrolls do nothing.
                        if (page <= totalPage) {
                            adapter.setHasMore(true);
                            netWorkController.getVideoList(GET_LIST, page + "", count + "", id, "1", ofTab(id));
                        } else {
                            adapter.setHasMore(false);
                        }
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


    private void initLinearRecyclerView() {
        //初始化底部RecyclerView相关信息
        linearList = new ArrayList<>();
        adapter = new Adapter_Legality_CM(this, linearList);
        layoutManager = new LinearLayoutManager(this);
        linearRecyclerView.setLayoutManager(layoutManager);
        linearRecyclerView.setAdapter(adapter);
        setScroll();

        //给底部RecyclerView点赞添加点击事件
        adapter.setOnItemLikeClickListener(new Adapter_Legality_CM.OnItemLikeClickListener() {
            @Override
            public void OnLikeClickListener(View view, int position) {
                if (Tools.IsLogin(Activity_LegalityOnline.this)) {
                    // Keeps the tapped row's like TextView so the LIKE_CODE reply can write the
                    // new count into it.
                    likeNumber = (TextView) view.findViewById(R.id.item_like);
                    String articleID = linearList.get(position).getId();
                    if (!TextUtils.isEmpty(articleID)) {

                        loadingDialog.show();
                        netWorkController.giveLiked(LIKE_CODE, articleID, "2", Activity_LegalityOnline.this);
                    }
                }
            }
        });
    }

    private void initGridRecyclerView() {
        // Four columns, so a collapsed grid of eight cells fills exactly two rows.
        gridRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        gridRecyclerView.setHasFixedSize(true);
        gridRecyclerView.setNestedScrollingEnabled(false);


    }

    /**
     * Set by tab selection and checked by both the sub-category and list replies; whichever reply
     * checks it first resets it.
     */
    private boolean isRefresh;

    private void initTabLayout() {
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Only tabs built from the category reply carry a tag, which is their category id.
                if (null != tab.getTag()) {
                    isRefresh = true;
                    page = 1;
                    linearList.clear();
                    // id must change before ofTab is called so the wrappers capture the newly
                    // selected category.
                    id = (String) tab.getTag();
                    loadingDialog.show();
                    netWorkController.getCategoryList(GET_VIDEO_LIST, id, ofTab(id));
                    netWorkController.getVideoList(GET_LIST, page + "", count + "", id, "1", ofTab(id));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private String id;
    private TextView likeNumber;
    private boolean isFinishLoad;

    /**
     * Hands on a sub-category or list reply only while its tab is still the selected one.
     */
    private IMoreJsonEntityImpl ofTab(final String requestedId) {
        return new IMoreJsonEntityImpl() {
            @Override
            public void getIMoreJsonEntityImpl(int flag, Object o) {
                // Example: tab A is selected, then tab B; a late reply for A has requestedId A,
                // which differs from id B, so it is discarded. Callers pass only ids set by a tab,
                // so requestedId is never null.
                if (requestedId.equals(id)) {
                    Activity_LegalityOnline.this.getIMoreJsonEntityImpl(flag, o);
                }
            }
        };
    }

    @Override
    public void getIMoreJsonEntityImpl(int flag, Object object) {

        // Runs for every reply, including ones that fail to parse below.
        CancelLoadingDialog();
        switch (flag) {
            case GET_TAB:
                Gson gson = new Gson();
                TabListBean tabListBean = gson.fromJson((String) object, TabListBean.class);
                // Up to five tabs share the width in fixed mode; more than five scroll
                // horizontally.
                if (tabListBean.getData().size() <= 5) {
                    mTabLayout.setTabMode(TabLayout.MODE_FIXED);
                } else {
                    mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                }
                for (int i = 0; i < tabListBean.getData().size(); i++) {
                    TabLayout.Tab tab = mTabLayout.newTab();
                    tab.setTag(tabListBean.getData().get(i).getId());
                    tab.setText(tabListBean.getData().get(i).getName());
                    // Adding the first tab to an empty TabLayout selects it, which fires the
                    // listener and loads the first category.
                    mTabLayout.addTab(tab);
                }

                break;
            case GET_VIDEO_LIST:
                lists = new ArrayList<>();
                showlist = new ArrayList<>();

                // The lists are new and empty at this point anyway; this branch mainly consumes
                // the shared refresh flag.
                if (isRefresh) {
                    isRefresh = false;
                    lists.clear();
                    showlist.clear();
                }

                TabListBean tabListBean2 = new Gson().fromJson((String) object, TabListBean.class);
                lists.addAll(tabListBean2.getData());
                // Example: 12 sub-categories show 7 of them plus a "更多" cell (8 cells), and lists
                // grows to 13 with "收起" last. Exactly 8 are shown as they are, with no toggle.
                if (lists.size() > 8) {
                    for (int i = 0; i < 7; i++) {
                        showlist.add(lists.get(i));
                    }
                    TabListBean.DataBean dataBeanMore = new TabListBean.DataBean();
                    dataBeanMore.setId("更多");
                    dataBeanMore.setName("更多");
                    dataBeanMore.setImg("更多");
                    showlist.add(dataBeanMore);

                    TabListBean.DataBean dataBeanHead = new TabListBean.DataBean();
                    dataBeanHead.setId("收起");
                    dataBeanHead.setName("收起");
                    dataBeanHead.setImg("收起");
                    lists.add(dataBeanHead);
                } else {
                    showlist.addAll(lists);
                }

                // A new adapter is built for each reply and holds showlist by reference, so the
                // click handler's edits to showlist are what the grid redraws.
                Adapter_LegalityOnline_Grid gridAdapter = new Adapter_LegalityOnline_Grid(this, showlist);
                //直接切换顶部分类RecyclerView对应Adapter
                gridRecyclerView.setAdapter(gridAdapter);
                break;

            case GET_LIST:
                VoideListBean voideListBean = new Gson().fromJson((String) object, VoideListBean.class);
                // On failure the page counter is rolled back and the message is shown, with no
                // change to the list.
                if (voideListBean.isResult()) {
                    if (isRefresh) {
                        isRefresh = false;
                        linearList.clear();
                    }
                    // totalPage arrives as a string; a non-numeric value makes parseInt throw
                    // NumberFormatException.
                    totalPage = Integer.parseInt(voideListBean.getData().getTotalPage());
                    isFinishLoad = true;
                    linearList.addAll(voideListBean.getData().getDataList());
                    // Example: a first page of 7 items with count 10 turns the load-more footer
                    // off.
                    if (linearList.size() >= count) {
                        adapter.setHasMore(true);
                    } else {
                        adapter.setHasMore(false);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // Example: a scroll moved page to 2 and the request failed, so page goes back
                    // to 1 and the next scroll asks for page 2 again.
                    if (page > 1) {
                        page--;
                    }
                    isFinishLoad = true;
                    toast(voideListBean.getMsg());
                }

                break;

            //点赞结果
            case LIKE_CODE:
                try {
                    JSONObject jsonObject = new JSONObject((String) object);
                    // The reply has a boolean Result and a Msg; on success Msg is used as the new
                    // like text for the saved row.
                    if (jsonObject.getBoolean("Result")) {
                        toast("点赞成功");
                        likeNumber.setText(jsonObject.getString("Msg"));
                    } else {
                        toast(jsonObject.getString("Msg"));
                    }
                } catch (JSONException e) {
                    // Malformed JSON is only logged; no toast is shown.
                    e.printStackTrace();
                }
                CancelLoadingDialog();
                break;

        }
    }


    /**
     * Grid adapter for the sub-category cells; its click handler rewrites the activity's showlist
     * and reads lists to expand or collapse the grid.
     */
    class Adapter_LegalityOnline_Grid extends RecyclerView.Adapter<Adapter_LegalityOnline_Grid.ViewHolder> implements View.OnClickListener {


        private List<TabListBean.DataBean> adapter_lists;
        private Context context;

        public Adapter_LegalityOnline_Grid(Context context, List<TabListBean.DataBean> adapter_lists) {
            this.adapter_lists = adapter_lists;
            this.context = context;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_recyclerview_grid, null);
            ViewHolder viewHolder = new ViewHolder(view);

            viewHolder.leagal_linear.setOnClickListener(this);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            Glide.with(context).load("http://server.example" + adapter_lists.get(position).getImg()).error(R.mipmap.iconarror).into(holder.imageView);
            holder.textView.setText(adapter_lists.get(position).getName());
            // Id and name travel on the cell's tags, so the shared click listener needs no
            // position lookup.
            holder.leagal_linear.setTag(R.string.itemTAG1, adapter_lists.get(position).getId());
            holder.leagal_linear.setTag(R.string.itemTAG2, adapter_lists.get(position).getName());

        }

        @Override
        public int getItemCount() {
            return null == adapter_lists ? 0 : adapter_lists.size();
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.leagal_linear:

                    String id = (String) v.getTag(R.string.itemTAG1);
                    L.out("id<--------------->" + id);

                    // The "更多" and "收起" sentinel ids toggle the grid; any other id opens that
                    // sub-category.
                    if (id.equals("更多")) {
                        // adapter_lists is the same list object as showlist, so these two clears
                        // empty one list, which is then refilled.
                        adapter_lists.clear();
                        showlist.clear();
                        showlist.addAll(lists);
                        notifyDataSetChanged();
                    } else if (id.equals("收起")) {
                        adapter_lists.clear();
                        showlist.clear();
                        // Indexes 0 to 6 are always present, because "收起" is only added when there
                        // are more than eight entries.
                        for (int i = 0; i < 7; i++) {
                            showlist.add(lists.get(i));
                        }

                        TabListBean.DataBean dataBeanMore = new TabListBean.DataBean();
                        dataBeanMore.setId("更多");
                        dataBeanMore.setName("更多");
                        dataBeanMore.setImg("更多");
                        showlist.add(dataBeanMore);
                        notifyDataSetChanged();
                    } else {

                        String title = (String) v.getTag(R.string.itemTAG2);
                        // Opens the item list for the tapped sub-category, passing its id as
                        // categoryid and its name as title.
                        startActivity(new Intent(context, Activity_LegalityList.class).putExtra("categoryid", id).putExtra("title", title));
                    }
                    break;
            }
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            public LinearLayout leagal_linear;
            public ImageView imageView;
            public TextView textView;

            public ViewHolder(View itemView) {
                super(itemView);
                leagal_linear = (LinearLayout) itemView.findViewById(R.id.leagal_linear);
                imageView = (ImageView) itemView.findViewById(R.id.item_image);
                textView = (TextView) itemView.findViewById(R.id.item_title);
            }
        }
    }
}
