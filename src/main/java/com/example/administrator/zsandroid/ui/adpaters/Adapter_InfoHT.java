/*
 * Shows a list of comments in a RecyclerView, followed by one footer row. Each comment row shows
 * the author, time, text and avatar, plus a quoted parent comment when the entry replies to
 * another. Its reply button carries the row position as a tag, so the shared onClick can pass that
 * position to an optional reply callback. The footer hides everything during a search; otherwise
 * it shows a loading indicator or a no-more notice depending on isHasMore.
 */
package com.example.administrator.zsandroid.ui.adpaters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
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

import java.util.List;

public class Adapter_InfoHT extends RecyclerView.Adapter<RecyclerView.ViewHolder>implements View.OnClickListener{
    /**
     * View type values; getItemViewType gives the footer type only to the last position.
     */
    private static final int FOOR_ITEM = 1;
    private static final int NORM_ITEM = 2;

    private boolean isHasMore;
    private boolean isSearch;
    private Context context;
    private LayoutInflater inflater;
    private List<CommentList.DataBean.DataListBean> lists;
    private OnReplayClickListener mReplayListener;//留言

    public Adapter_InfoHT(Context context,List<CommentList.DataBean.DataListBean> lists){
        this.context=context;
        this.lists=lists;
        this.inflater= LayoutInflater.from(context);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view =null;
        if(viewType==FOOR_ITEM){
            view = inflater.inflate(R.layout.item_loadmore, null);
            holder = new FootHolder(view);
        }else if(viewType==NORM_ITEM){
            view=inflater.inflate(R.layout.item_info_ht,null);
            holder=new InfoHTHolder(view);

            //添加点击事件
            ((InfoHTHolder) holder).mReplayTv.setOnClickListener(this);//回复点击事件
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof InfoHTHolder){
            InfoHTHolder viewHolder= (InfoHTHolder) holder;
            CommentList.DataBean.DataListBean dataListBean=lists.get(position);

            // A parent uid of "0" marks a top-level comment, so the quoted block is hidden; any
            // other value shows the parent's author and content. Both branches set visibility
            // because the holder may earlier have shown a different entry.
            if (!dataListBean.getParentUid().equals("0")){

                ((InfoHTHolder) holder).mReplayout.setVisibility(View.VISIBLE);

                ((InfoHTHolder) holder).mParentContact.setText(dataListBean.getParentContact());
                ((InfoHTHolder) holder).mParentContent.setText(dataListBean.getParentContent());
            }else {
                ((InfoHTHolder) holder).mReplayout.setVisibility(View.GONE);
            }






            viewHolder.message.setText(dataListBean.getContents());//Contents
            viewHolder.time.setText(dataListBean.getDateCreated());//DateCreated
            viewHolder.name.setText( dataListBean.getContact());//Contact

            //头像
            Glide.with(context).load("http://img.lawyerapp.example" +dataListBean.getUHeadImg() )
                    .error(R.mipmap.iconarror)
                    .into(viewHolder.icon);
            //点击事件
            ((InfoHTHolder) holder).mReplayTv.setTag(R.string.itemTAG1,position);//回复点击事
        }else if (holder instanceof FootHolder){

           // Search takes precedence over isHasMore. Outside a search, true shows the loading text
           // and bar, and false shows only the no-more layout; each branch sets all three views so
           // a reused footer loses its old state.
           if (isSearch) {//为搜索
                ((FootHolder) holder).mTv.setVisibility(View.GONE);
                ((FootHolder) holder).mProgressbar.setVisibility(View.GONE);
                ((FootHolder) holder).mNoMoreLayout.setVisibility(View.GONE);

            } else if (isHasMore) {//不是搜索并且有更多
               ((FootHolder) holder).mTv.setVisibility(View.VISIBLE);
               ((FootHolder) holder).mProgressbar.setVisibility(View.VISIBLE);
               ((FootHolder) holder).mNoMoreLayout.setVisibility(View.GONE);


            } else  {
               ((FootHolder) holder).mNoMoreLayout.setVisibility(View.VISIBLE);
               ((FootHolder) holder).mTv.setVisibility(View.GONE);
               ((FootHolder) holder).mProgressbar.setVisibility(View.GONE);

            }

        }
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows at all, not even the footer; otherwise one extra position is
        // added for the footer, so 5 comments give 6 rows.
        return lists==null?0:lists.size()+1;
    }

    @Override//确定不ItemView的种类
    public int getItemViewType(int position) {
        // With 5 comments the count is 6, so position 5 is the footer and positions 0 to 4 index
        // into lists.
        return position==getItemCount()-1?FOOR_ITEM:NORM_ITEM;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.info_ht_replay_tv://回复
                if (mReplayListener!=null){
                    // The tag is unboxed to the row's index in lists; the click is ignored when no
                    // reply callback is registered.
                    mReplayListener.onRePlayListener(view,(int) view.getTag(R.string.itemTAG1));
                }
                break;
        }
    }
    public interface OnReplayClickListener {
        /**
         * Receives the clicked reply view and the index of its comment in the list.
         */
        public void onRePlayListener(View v, int i);
    }

    public void setmReplayListener(OnReplayClickListener listener){
        this.mReplayListener=listener;
    }

    /**
     * 获取更多
     */
    public boolean isHasMore() {
        return isHasMore;
    }
    /**
     * 更多
     */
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
     * Views of one comment row, including the reply block that onBindViewHolder shows or hides
     * from the parent uid.
     */
    class InfoHTHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView name;
        private TextView time;
        private TextView message;
        private TextView mReplayTv;
        private LinearLayout mReplayout;
        private TextView mParentContact;
        private TextView mParentContent;

        public InfoHTHolder(View itemView) {
            super(itemView);

            icon = (ImageView) itemView.findViewById(R.id.icon);
            name=(TextView)itemView.findViewById(R.id.name);
            time=(TextView)itemView.findViewById(R.id.time);
            message=(TextView)itemView.findViewById(R.id.message);

            mReplayTv = (TextView) itemView.findViewById(R.id.info_ht_replay_tv);//回复
            mReplayout= (LinearLayout) itemView.findViewById(R.id.item_info_ht_replay_layout);//回复被回复的布局

            mParentContact= (TextView) itemView.findViewById(R.id.item_info_ht_ParentContact);
            mParentContent= (TextView) itemView.findViewById(R.id.item_info_ht_ParentContent);

        }
    }
    /**
     * Footer views whose visibility onBindViewHolder sets from isSearch and isHasMore.
     */
    class FootHolder extends RecyclerView.ViewHolder{
        private ProgressBar mProgressbar;
        private TextView mTv;

        private LinearLayout mNoMoreLayout;
        public FootHolder(View itemView) {
            super(itemView);
            //加载更多
            mProgressbar = (ProgressBar) itemView.findViewById(R.id.item_loadmore_pb);
            mTv = (TextView) itemView.findViewById(R.id.item_loadmore_tv);

            //没有更多
            mNoMoreLayout = (LinearLayout) itemView.findViewById(R.id.item_normore_layout);
        }
    }
}
