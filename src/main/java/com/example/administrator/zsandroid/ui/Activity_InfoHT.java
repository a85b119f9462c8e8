/*
 * Shows one topic's details (title, author, time, head image, text and up to three pictures) above
 * a paged list of comments on it. init reads the topic id, shows the loading dialog and sends two
 * requests: the detail with flag GET_INFO and comment page 1 with flag 0. Both answers come back
 * through getIMoreJsonEntityImpl, which dispatches on the flag. The comment handler uses the list
 * and adapter created in doWork, so doWork must have run before the first comment answer arrives.
 * Scrolling to the last row asks for the next page while page does not exceed totalPage. A
 * successful return from the reply screen reloads from page 1 and replaces the list.
 */
package com.example.administrator.zsandroid.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.CommentList;
import com.example.administrator.zsandroid.entity.IMoreJsonEntityImpl;
import com.example.administrator.zsandroid.entity.bean.HTInfoBean;
import com.example.administrator.zsandroid.ui.adpaters.Adapter_InfoHT;
import com.example.administrator.zsandroid.utils.Tools;
import com.example.administrator.zsandroid.utils.base.BaseActivity;
import com.example.administrator.zsandroid.utils.systemUtils.L;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoViewAttacher;

public class Activity_InfoHT extends BaseActivity implements IMoreJsonEntityImpl {
    @BindView(R.id.info_ht_recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.info_ht_replay_layout)
    RelativeLayout mCommentLayout;

    private String id;
    /**
     * When true, the next comment answer replaces the list instead of appending to it. It is set
     * by onActivityResult and cleared by updateCommonUI or by a scroll to the bottom.
     */
    private boolean isRefresh;
    /**
     * 1-based number of the comment page last requested.
     */
    private int page = 1;
    /**
     * Page count as text from the comment answer. It is parsed with Integer.parseInt, so it must
     * hold digits once it is non-null.
     */
    private String totalPage;
    private int lastVisibleItem;
    /**
     * Set true when a comment answer is handled and false when the next page is requested. While
     * it is false, further scrolls to the bottom send no new request.
     */
    private boolean isFinishLoad;
    private LinearLayoutManager layoutManager;
    private Adapter_InfoHT adapter;
    /**
     * The same list instance is handed to the adapter in doWork, so adding to or clearing it
     * followed by notifyDataSetChanged is how rows change.
     */
    private List<CommentList.DataBean.DataListBean> lists;
    CommentList.DataBean databean;
    /**
     * Flag that marks the topic-detail answer. Comment answers use flag 0.
     */
    private static final int GET_INFO = 6001;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_info_ht;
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
        ((TextView) findViewById(R.id.title_tv)).setText("话题详情");

        // The layout manager is kept so onScrolled can ask it for the last visible position.
        mRecyclerView.setLayoutManager(layoutManager = new LinearLayoutManager(this));

        // The id is sent with both requests below and with every later comment page. The reply
        // button checks only that it is non-empty.
        id = getIntent().getStringExtra("Id");
        // The dialog is closed by CancelLoadingDialog as soon as either answer is handled.
        loadingDialog.show();
        netWorkController.topicDetail(GET_INFO, id, this);
        netWorkController.getCommentList(0, page, id, "1", "0", this);
    }

    @Override
    protected void doWork() {
        lists = new ArrayList<>();
        adapter = new Adapter_InfoHT(this, lists);
        mRecyclerView.setAdapter(adapter);

        adapter.setmReplayListener(new Adapter_InfoHT.OnReplayClickListener() {
            @Override
            public void onRePlayListener(View v, int i) {
                //获取pid
                String pid = lists.get(i).getParentId();
                // Opens the reply screen for the tapped comment, passing that comment's parent id
                // alongside the topic id.
                startActivity(new Intent(Activity_InfoHT.this, Activity_HT_Replay.class).putExtra("Id", id).putExtra("pid", pid));
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires only when scrolling stops with the last adapter item visible. For example,
                // with 10 items the last visible position must be 9.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()) {

                    adapter.setSearch(false);
                    isRefresh = false;

                    if (isFinishLoad) {
                        page++;
                        L.d("Activity_InfoHt",totalPage+"::"+page);
                        isFinishLoad = false;

                        if (totalPage != null) {
                            // With totalPage "3", later bottom scrolls request page 2 and then
                            // page 3. The next one raises page to 4, which only marks the adapter
                            // as having no more data.
                            if (page <= Integer.parseInt(totalPage)) {
                                adapter.setHasMore(true);
                                netWorkController.getCommentList(0, page, id, "1", "0", Activity_InfoHT.this);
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
                // Recorded on every scroll step so that onScrollStateChanged can check it once the
                // list comes to rest.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });

    }


    /**
     * Collects every comma-separated picture path from the detail answer.
     */
    private List<String> imglist = new ArrayList<String>();
    @BindView(R.id.info_ht_title)
    TextView mTitle;
    @BindView(R.id.info_ht_name)
    TextView mName;
    @BindView(R.id.info_ht_time)
    TextView mTime;
    @BindView(R.id.info_ht_head)
    ImageView mHead;
    @BindView(R.id.info_ht_contents)
    TextView mContents;
    @BindView(R.id.info_ht_img1)
    ImageView contentsImg1;
    @BindView(R.id.info_ht_img2)
    ImageView contentsImg2;
    @BindView(R.id.info_ht_img3)
    ImageView contentsImg3;
    @BindView(R.id.info_ht_img_layout)
    LinearLayout mImgLayout;


    /**
     * Taps on the three pictures only show their index. The reply layout opens the reply screen
     * with request code 0, and only when Tools.IsLogin passes and the topic id is non-empty.
     */
    @OnClick({R.id.info_ht_img1, R.id.info_ht_img2, R.id.info_ht_img3, R.id.info_ht_replay_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.info_ht_img1:
                toast("1");
                break;
            case R.id.info_ht_img2:
                toast("2");
                break;
            case R.id.info_ht_img3:
                toast("3");
                break;
            case R.id.info_ht_replay_layout:
                // 点击跳转
                if (Tools.IsLogin(this)) {
                    if (!TextUtils.isEmpty(id)) {
                        startActivityForResult(new Intent(this, Activity_HT_Replay.class).
                                putExtra("Id", id), 0);
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 0 (the reply screen) restarts paging. page goes back
        // to 1, and isRefresh makes updateCommonUI clear the old rows when the answer arrives.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0:
                    page = 1;
                    isRefresh = true;
                    netWorkController.getCommentList(0, page, id, "1", "0", this);
                    break;
            }
        }
    }

    @Override
    public void getIMoreJsonEntityImpl(int flag, Object entity) {

        // Either answer closes the dialog, even while the other request is still pending.
        CancelLoadingDialog();
        switch (flag) {
            case 0:
                updateCommonUI(entity);
                break;
            case GET_INFO:
                updateInfoUI(entity);
                break;
        }

    }

    private PhotoViewAttacher mAttacher;
    private void updateInfoUI(Object entity) {
        // The detail answer arrives as a JSON string and is parsed here, while comment answers
        // arrive already built as a CommentList and are cast in updateCommonUI.
        HTInfoBean info = new Gson().fromJson(((String) entity), HTInfoBean.class);
        if (info.isResult()) {
            HTInfoBean.DataBean data = info.getData();
            mTitle.setText(data.getTitle());
            mName.setText(data.getContact());
            Glide.with(this).load("http://images.example" + data.getHeadImg()).into(mHead);
            mTime.setText(data.getDateCreated());
            mContents.setText(data.getContents());
            String img = data.getThemeImgs();
            L.d("110","话题详情:: img = "+img);

            if (!TextUtils.isEmpty(img)) {

                mImgLayout.setVisibility(View.VISIBLE);

                // Splits on commas. For example, "a.jpg,b.jpg" gives two paths, which fill
                // contentsImg1 and contentsImg2 below.
                String[] split = img.split(",");
                for (int i = 0; i < split.length; i++) {
                    imglist.add(split[i]);
                }

                L.d("110","话题详情 :: imgList = "+imglist.size()+":: split ="+split.length);
                // One or two paths fill that many slots. Three or more fill all three slots, and
                // any path past the third is not shown.
                if (split.length==1){
                    Glide.with(this).load("http://images.example"+split[0]).into(contentsImg1);
                }else if (split.length==2){
                    Glide.with(this).load("http://images.example"+split[0]).into(contentsImg1);
                    Glide.with(this).load("http://images.example"+split[1]).into(contentsImg2);
                }else {
                    Glide.with(this).load("http://images.example"+split[0]).into(contentsImg1);
                    Glide.with(this).load("http://images.example"+split[1]).into(contentsImg2);
                    Glide.with(this).load("http://images.example"+split[2]).into(contentsImg3);
                }

            } else {
                mImgLayout.setVisibility(View.GONE);
            }
        } else {
            toast(info.getMsg());
        }
        CancelLoadingDialog();

    }

    private void updateCommonUI(Object entity) {
        CommentList list = (CommentList) entity;
        if (list.isResult()) {

            databean = list.getData();

            // A refresh discards the rows already shown before the new page 1 is added.
            if (isRefresh) {
                lists.clear();
                page = 1;
                isRefresh = false;
            }

            totalPage = databean.getTotalPage();
            // A page with no rows sets the adapter's search flag and adds nothing. isFinishLoad is
            // still set below, so a later scroll can ask for the next page.
            if (databean.getDataList() == null || databean.getDataList().size() == 0) {
                adapter.setSearch(true);
            } else {
                for (int i = 0; i < databean.getDataList().size(); i++) {
                    lists.add(databean.getDataList().get(i));
                }
            }
            isFinishLoad = true;

            adapter.notifyDataSetChanged();
        } else {
            toast(list.getMsg());
        }
        CancelLoadingDialog();
    }
}
