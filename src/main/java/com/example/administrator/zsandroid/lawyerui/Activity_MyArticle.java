/*
 * Shows the user's articles as a paged list and lets a logged-in user like one of them. doWork
 * creates the shared list and adapter, attaches the scroll listener and the like handler, then
 * asks for page 1. Every network reply comes back through getIMoreJsonEntityImpl: flag 0 appends a
 * page through updateUI, and LIKE_CODE handles the result of a like. The scroll listener and
 * updateUI share page, totalPage and isFinishLoad, so the next page is requested only after the
 * previous reply has been taken in.
 */
package com.example.administrator.zsandroid.lawyerui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.adapter.Adapter_MyArticle;
import com.example.administrator.zsandroid.entity.IMoreJsonEntityImpl;
import com.example.administrator.zsandroid.entity.LayerArticle;
import com.example.administrator.zsandroid.utils.Tools;
import com.example.administrator.zsandroid.utils.base.BaseActivity;
import com.example.administrator.zsandroid.utils.systemUtils.L;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_MyArticle extends BaseActivity implements IMoreJsonEntityImpl{
    /**
     * Request flag for like calls. The controller hands it back with the reply, so
     * getIMoreJsonEntityImpl can tell a like result from flag 0, which list pages use.
     */
    private static final int LIKE_CODE = 0x1001;
    private int page = 1;
    @BindView(R.id.myarticle_recyclerview)
    RecyclerView mRecyclerView;
    private LinearLayoutManager layoutManager;
    private Adapter_MyArticle adapter;
    private int lastVisibleItem;
    /**
     * updateUI sets this once a page has been appended, and the scroll listener clears it when it
     * advances page. A second bottom scroll before the reply arrives therefore does not skip a
     * page.
     */
    private boolean isFinishLoad;
    /**
     * Stays -1 until the first successful reply. While it is -1, page <= totalPage is false, so a
     * bottom scroll marks the list as having no more data.
     */
    private int totalPage = -1;
    /**
     * Backing list owned by this activity and handed to the adapter. Pages are appended in place,
     * so the adapter keeps seeing the same instance.
     */
    private List<LayerArticle.DataBean.DataListBean>lists;

    /**
     * Like-count view of the last row whose like button was tapped. It is kept so the like reply
     * can write the new count into that row.
     */
    private TextView likeNumber;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_myarticle;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        findViewById(R.id.title_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView title = (TextView) this.findViewById(R.id.title_tv);
        title.setText("我的文章");
        layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
    }

    @Override
    protected void doWork() {
        lists = new ArrayList<>();
        adapter = new Adapter_MyArticle(this,lists);
        mRecyclerView.setAdapter(adapter);
        setScroll();

        adapter.setOnItemLikeClickListener(new Adapter_MyArticle.OnItemLikeClickListener() {
            @Override
            public void onItemLikeClickListener(View view, int position) {
                if (Tools.IsLogin(Activity_MyArticle.this)) {
                    // The view is taken from the clicked row before the request is sent. The reply
                    // carries no row position, so this is how it knows where to show the count.
                    likeNumber = (TextView) view.findViewById(R.id.links);
                    String articleID = lists.get(position).getId();
                    // A row with an empty id sends no like request and shows no dialog.
                    if (!TextUtils.isEmpty(articleID)){
                        loadingDialog.show();
                        netWorkController.giveLiked(LIKE_CODE,articleID,"1",Activity_MyArticle.this);
                    }

                }
            }
        });

        loadingDialog.show();
        // Flag 0 routes this reply to updateUI; page is still 1 here.
        netWorkController.getLayerArticle(0,page,this);


    }

    @Override
    public void getIMoreJsonEntityImpl(int flag, Object o) {
        CancelLoadingDialog();
        switch (flag){
            case 0:
                updateUI(o);
                break;
            case LIKE_CODE:
                try {
                    JSONObject jsonObject = new JSONObject((String) o);
                    if (jsonObject.getBoolean("Result")) {
                        toast("点赞成功");
                        // On success, the server's Msg string is shown as the row's new like
                        // count.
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
    private void updateUI(Object o) {
        try {
            LayerArticle layerArticle = (LayerArticle) o;
            if (layerArticle.isResult()) {
                // Integer.parseInt throws on a missing or non-numeric total. The catch below
                // absorbs it, so the page is not appended and isFinishLoad keeps its old value.
                totalPage = Integer.parseInt(layerArticle.getData().getTotalPage());
                isFinishLoad = true;
                // Rows are added to the list the adapter already holds, and then a full refresh is
                // signalled.
                lists.addAll(layerArticle.getData().getDataList());

                adapter.notifyDataSetChanged();

            } else {
                toast(layerArticle.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setScroll() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                L.out("lastVisibleItem==" + lastVisibleItem + "<---->adapter.getItemCount()==" + adapter.getItemCount());
                //最后一个可见的item==最后一个item+1
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()) {
                    //设置正在加载
                    adapter.setSearch(false);

                    // Example with totalPage 3. After page 1 arrives, a bottom scroll makes page 2
                    // and requests it. Once page 3 has arrived, the next bottom scroll makes page
                    // 4, which exceeds 3, so only setHasMore(false) runs and isFinishLoad stays
                    // false. Later bottom scrolls then leave page unchanged.
                    if (isFinishLoad) {
                        page++;
                        isFinishLoad = false;
                        //设置完成，如果没有更多数据了就不再加载
                        if (page <= totalPage) {
                            adapter.setHasMore(true);
                            netWorkController.getLayerArticle(0,page,Activity_MyArticle.this);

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
                // Updated on every scroll, so that when scrolling stops, onScrollStateChanged can
                // check whether the last item is on screen. For example, with 10 items, position 9
                // gives 9 + 1 == 10.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });

    }
}
