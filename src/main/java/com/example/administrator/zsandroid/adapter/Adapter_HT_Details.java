/*
 * Shows a topic's detail screen as one scrolling list: a header row with the topic, a row for each
 * comment, and a footer row for load-more state. `getItemCount` and `getItemViewType` split
 * positions into header, comment rows and footer, and `onBindViewHolder` fills each holder by its
 * class. Taps on header images and on a comment's reply text all go to the single `onClick`. That
 * method picks the registered listener by view id and reads back the values stored as view tags
 * during binding. The two paging flags are read only when the footer is bound.
 */
package com.example.administrator.zsandroid.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.CommentList;
import com.example.administrator.zsandroid.entity.bean.HTInfoBean;
import com.example.administrator.zsandroid.utils.ImageUtils;
import com.example.administrator.zsandroid.utils.systemUtils.L;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题详情评论回复列表Adapter
 */

public class Adapter_HT_Details extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{

    /**
     * Shows the spinner and text in the footer only when `isSearch` is false; a new value appears
     * only once the footer is rebound.
     */
    private boolean isHasMore ;             //是否还有更多评论
    /**
     * When true, this wins over `isHasMore`, and the footer hides all three of its views.
     */
    private boolean isSearch ;              //是否加载评论中
    //创建三种type
    private static final int TYPE_TOP = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOT = 2;

    /**
     * There is one listener per header image slot; `onClick` picks between them by the tapped
     * view's id.
     */
    private OnImageOneClickListener imgOneListener;
    private OnImageTwoClickListener imgTwoListener;
    private OnImageThreeClickListener imgThreeListener;

    private OnReplayClickListener mReplayListener;
    private Context context;
    /**
     * Comment rows; a row's index here is its adapter position minus one, because the header takes
     * position 0.
     */
    private List<CommentList.DataBean.DataListBean> list;
    /**
     * Header content for the topic itself, bound only into the `TopViewHolder`.
     */
    private HTInfoBean.DataBean dataBean;

    public boolean isHasMore() {
        return isHasMore;
    }

    public void setHasMore(boolean hasMore) {
        isHasMore = hasMore;
    }

    public boolean isSearch() {
        return isSearch;
    }

    public void setSearch(boolean search) {
        isSearch = search;
    }

    /**
     * Keeps the list object it is given, so items the caller adds to it show up once the adapter
     * is notified.
     */
    public Adapter_HT_Details(Context context, List<CommentList.DataBean.DataListBean> list, HTInfoBean.DataBean dataBean) {
        this.context = context;
        this.list = list;
        this.dataBean = dataBean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any other view type, but `getItemViewType` only ever returns the three
        // types checked here.
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_TOP){
            // Inflating with a null root means the parent does not apply the layout's root
            // layout_* attributes.
            holder = new TopViewHolder(LayoutInflater.from(context).inflate(R.layout.test_item_ht_details,null));
        }else if (viewType == TYPE_ITEM){
            holder = new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_info_ht,null));
        }else if (viewType == TYPE_FOOT){
            holder = new FootViewHolder(LayoutInflater.from(context).inflate(R.layout.item_loadmore,null));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TopViewHolder){        //Top item
            ((TopViewHolder) holder).title.setText(dataBean.getTitle());
            Glide.with(context).load("http://media.example"+dataBean.getHeadImg()).error(R.mipmap.iconarror).into(((TopViewHolder) holder).headIcon);
            ((TopViewHolder) holder).name.setText(dataBean.getContact());
            ((TopViewHolder) holder).time.setText(dataBean.getDateCreated());
            ((TopViewHolder) holder).message.setText(dataBean.getContents());

            String imgs = dataBean.getThemeImgs();
            // The image strip is shown only when the topic's image string is non-empty; otherwise
            // it is set to GONE.
            if(!TextUtils.isEmpty(imgs)){
                ((TopViewHolder) holder).imgLinear.setVisibility(View.VISIBLE);
                L.d("110","话题评论图片 :: "+imgs);
                // Images are loaded only when the parsed image list also has entries; a non-empty
                // string with an empty list leaves the strip visible but unfilled.
                if (dataBean.getThemeListImgs() != null && dataBean.getThemeListImgs().size()!=0){
                    ImageUtils.load(context,((TopViewHolder) holder).imgs,dataBean.getThemeListImgs());
                    // Index i lines up `imgs.get(i)`, this tag key and the key that `onClick`
                    // reads for that image's view id.
                    int[] pathKeys = {R.string.itemTAG3, R.string.itemTAG4, R.string.itemTAG5};
                    // Stops at whichever is shorter, the three slots or the image list. For
                    // example, two images tag and wire slots 0 and 1 and leave slot 2 untouched.
                    for (int i = 0; i < pathKeys.length && i < dataBean.getThemeListImgs().size(); i++){
                        ImageView img = ((TopViewHolder) holder).imgs.get(i);
                        img.setOnClickListener(this);
                        img.setTag(pathKeys[i], dataBean.getThemeListImgs().get(i));
                    }
                }
            }else{
                ((TopViewHolder) holder).imgLinear.setVisibility(View.GONE);
            }
        }else if (holder instanceof ItemViewHolder){       //评论item
            // Shifts past the header. For example, adapter position 1 reads list index 0.
            CommentList.DataBean.DataListBean bean = list.get(position-1);
            Glide.with(context).load("http://media.example"+bean.getUHeadImg()).error(R.mipmap.iconarror).into(((ItemViewHolder) holder).icon);
            ((ItemViewHolder) holder).name.setText(bean.getContact());
            ((ItemViewHolder) holder).time.setText(bean.getDateCreated());
            ((ItemViewHolder) holder).message.setText(bean.getContents());
            ((ItemViewHolder) holder).mParentContact.setText(bean.getParentContact());
            ((ItemViewHolder) holder).mParentContent.setText(bean.getParentContent());
            ((ItemViewHolder) holder).mReplayout.setVisibility(bean.getIsGone());

            ((ItemViewHolder) holder).mReplayTv.setOnClickListener(this);
            ((ItemViewHolder) holder).mReplayTv.setTag(R.string.itemTAG1,position);
            ((ItemViewHolder) holder).mReplayTv.setTag(R.string.itemTAG2,bean.getParentId());
        }else if(holder instanceof FootViewHolder){
            // The footer has three states: a request is running (all hidden), more pages exist
            // (spinner and text), or no more data (the no-more layout only).
            if(isSearch){                //加载中
                ((FootViewHolder) holder).mTv.setVisibility(View.GONE);
                ((FootViewHolder) holder).mProgressbar.setVisibility(View.GONE);
                ((FootViewHolder) holder).mNoMoreLayout.setVisibility(View.GONE);
            }else if(isHasMore){        //加载更多
                ((FootViewHolder) holder).mTv.setVisibility(View.VISIBLE);
                ((FootViewHolder) holder).mProgressbar.setVisibility(View.VISIBLE);
                ((FootViewHolder) holder).mNoMoreLayout.setVisibility(View.GONE);
            }else{                      //没有更多数据了
                ((FootViewHolder) holder).mNoMoreLayout.setVisibility(View.VISIBLE);
                ((FootViewHolder) holder).mTv.setVisibility(View.GONE);
                ((FootViewHolder) holder).mProgressbar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Adds one header and one footer row. For example, 3 comments give 5 rows; an empty list
        // still gives 2 (header and footer); a null list gives 0.
        return list == null ? 0 : list.size()+2;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header and the last position is the footer. With 3 comments, positions
        // 1–3 are comments and position 4 is the footer.
        return position == 0 ? TYPE_TOP : position == getItemCount()-1 ? TYPE_FOOT : TYPE_ITEM;
    }

    @Override
    public void onClick(View v) {
        // Every tappable view shares this handler; the view id decides which listener fires, and a
        // tap does nothing when that listener is unset.
        switch (v.getId()){
            case R.id.info_ht_img1:         //第一张图片点击
                if (imgOneListener != null){
                    imgOneListener.onImageOneClickListener((ImageView)v,(String)v.getTag(R.string.itemTAG3));
                }
                break;
            case R.id.info_ht_img2:         //第二张图片点击
                if (imgTwoListener != null){
                    imgTwoListener.onImageTwoClickListener((ImageView)v,(String)v.getTag(R.string.itemTAG4));
                }
                break;
            case R.id.info_ht_img3:         //第三张图片点击
                if (imgThreeListener != null){
                    imgThreeListener.onImageThreeClickListener((ImageView)v,(String)v.getTag(R.string.itemTAG5));
                }
                break;
            case R.id.info_ht_replay_tv:
                if (mReplayListener != null){
                    // The position tag was stored as an Integer and is unboxed into the int
                    // parameter here.
                    mReplayListener.onRePlayListener(v,(Integer)v.getTag(R.string.itemTAG1),(String)v.getTag(R.string.itemTAG2));
                }
                break;
        }
    }

    //****************************************自定义点击事件*****************************************//

    public void setmReplayListener(OnReplayClickListener listener){
        mReplayListener = listener;
    }

    public interface OnReplayClickListener{
        /**
         * `position` is the adapter position including the header row; `parentId` is the tapped
         * comment's `getParentId` value.
         */
        void onRePlayListener(View v,int position,String parentId);
    }

    public interface OnImageOneClickListener{
        void onImageOneClickListener(ImageView img,String path);
    }
    public interface OnImageTwoClickListener{
        void onImageTwoClickListener(ImageView img,String path);
    }
    public interface OnImageThreeClickListener{
        void onImageThreeClickListener(ImageView img,String path);
    }

    //图片点击
    public void setOnImageOneClickListener(OnImageOneClickListener listener){
        imgOneListener = listener;
    }
    public void setOnImageTwoClickListener(OnImageTwoClickListener listener){
        imgTwoListener = listener;
    }
    public void setOnImageThreeClickListener(OnImageThreeClickListener listener){
        imgThreeListener = listener;
    }

    //正常评论item
    class ItemViewHolder extends RecyclerView.ViewHolder{
        private ImageView icon;
        private TextView name, time, message ,mParentContact,mParentContent ,mReplayTv;
        private LinearLayout mReplayout;
        public ItemViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.icon);
            name = (TextView) itemView.findViewById(R.id.name);
            message = (TextView) itemView.findViewById(R.id.message);
            time = (TextView) itemView.findViewById(R.id.time);

            mReplayTv = (TextView) itemView.findViewById(R.id.info_ht_replay_tv);
            mReplayout = (LinearLayout) itemView.findViewById(R.id.item_info_ht_replay_layout);
            mParentContact = (TextView) itemView.findViewById(R.id.item_info_ht_ParentContact);
            mParentContent = (TextView) itemView.findViewById(R.id.item_info_ht_ParentContent);
        }
    }


    //加载更多
    class FootViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar mProgressbar;
        private TextView mTv;
        private LinearLayout mNoMoreLayout;

        public FootViewHolder(View itemView) {
            super(itemView);
            mProgressbar = (ProgressBar) itemView.findViewById(R.id.item_loadmore_pb);
            mTv = (TextView) itemView.findViewById(R.id.item_loadmore_tv);
            mNoMoreLayout = (LinearLayout) itemView.findViewById(R.id.item_normore_layout);
        }
    }

    //头布局
    class TopViewHolder extends RecyclerView.ViewHolder{
        private TextView title,name,time,message;
        private ImageView headIcon,img1,img2,img3;

        private LinearLayout imgLinear;
        /**
         * Holds the three image views in slot order so `ImageUtils.load` and the tagging loop can
         * address them by index.
         */
        private List<ImageView> imgs;
        public TopViewHolder(View itemView) {
            super(itemView);
            headIcon = (ImageView) itemView.findViewById(R.id.info_ht_head);
            title = (TextView) itemView.findViewById(R.id.info_ht_title);
            name = (TextView) itemView.findViewById(R.id.info_ht_name);
            time = (TextView) itemView.findViewById(R.id.info_ht_time);
            message = (TextView) itemView.findViewById(R.id.info_ht_contents);

            imgLinear = (LinearLayout) itemView.findViewById(R.id.info_ht_img_layout);

            img1 = (ImageView) itemView.findViewById(R.id.info_ht_img1);
            img2 = (ImageView) itemView.findViewById(R.id.info_ht_img2);
            img3 = (ImageView) itemView.findViewById(R.id.info_ht_img3);

            imgs = new ArrayList<>();
            imgs.add(img1);
            imgs.add(img2);
            imgs.add(img3);
        }
    }
}
