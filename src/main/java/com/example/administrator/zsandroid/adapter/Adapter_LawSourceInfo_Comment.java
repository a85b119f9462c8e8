/*
 * Lists comments from a caller-supplied list, each with avatar, author, time and text, followed by
 * one footer row that reports paging state. getItemViewType marks the last position as the footer
 * and all earlier ones as comment rows, so comment positions equal list indices. The footer's
 * three parts are switched by two caller-set flags, isSearch and isHasMore, which are read only
 * when the footer is bound. No clicks are handled here.
 */
package com.example.administrator.zsandroid.adapter;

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

/**
 *评论列表
 */

public class Adapter_LawSourceInfo_Comment extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * May be null, in which case getItemCount reports 0 and neither comments nor the footer are
     * shown.
     */
    private List<CommentList.DataBean.DataListBean> lists;
    private LayoutInflater inflater;
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    private static final int FOOR_ITEM = 0;
    private static final int NORM_ITEM = 1;

    public boolean isSearch() {
        return isSearch;
    }

    public void setSearch(boolean search) {
        isSearch = search;
    }

    /**
     * When true, the footer hides all of its parts whatever isHasMore holds.
     */
    private boolean isSearch;              //收搜

    public boolean isHasMore() {
        return isHasMore;
    }

    public void setHasMore(boolean hasMore) {
        isHasMore = hasMore;
    }

    /**
     * When not searching, picks the loading footer (true) or the no-more block (false); the setter
     * only stores the flag, so the footer must be rebound to show a change.
     */
    private boolean isHasMore;              //有无更多
    public Adapter_LawSourceInfo_Comment(Context context, List<CommentList.DataBean.DataListBean> lists) {
        this.context = context;
        this.lists = lists;
        inflater=LayoutInflater.from(context);
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == FOOR_ITEM) {
            View view = inflater.inflate(R.layout.item_loadmore, null);
            holder = new IndexFootHolder(view);
        } else if (viewType == NORM_ITEM) {
            View view = inflater.inflate(R.layout.item_lawsource_info,null);
            holder=new LawSourceInfoHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof LawSourceInfoHolder){
            LawSourceInfoHolder viewHolder=(LawSourceInfoHolder) holder;
            CommentList.DataBean.DataListBean bean=lists.get(position);
            // The avatar path is appended to a fixed host prefix; lawyerarror is shown if the load
            // fails.
            Glide.with(context).load("http://media.example"+bean.getUHeadImg()).error(R.mipmap.lawyerarror).into(((LawSourceInfoHolder) holder).icon);
            viewHolder.message.setText(bean.getContents());
            viewHolder.name.setText(bean.getContact());
            viewHolder.time.setText(bean.getDateCreated());
        }else if(holder instanceof IndexFootHolder){
            // Searching hides every footer part; otherwise isHasMore shows progress plus text, or
            // only the no-more block.
            if(isSearch){
                ((IndexFootHolder) holder).mTv.setVisibility(View.GONE);
                ((IndexFootHolder) holder).mProgressbar.setVisibility(View.GONE);
                ((IndexFootHolder) holder).mNoMoreLayout.setVisibility(View.GONE);
            }else{
                if(isHasMore){
                    ((IndexFootHolder) holder).mTv.setVisibility(View.VISIBLE);
                    ((IndexFootHolder) holder).mProgressbar.setVisibility(View.VISIBLE);
                    ((IndexFootHolder) holder).mNoMoreLayout.setVisibility(View.GONE);
                }else{
                    ((IndexFootHolder) holder).mNoMoreLayout.setVisibility(View.VISIBLE);
                    ((IndexFootHolder) holder).mTv.setVisibility(View.GONE);
                    ((IndexFootHolder) holder).mProgressbar.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows, with no footer; a list of 3 gives 4, with the footer at
        // position 3; an empty list gives 1, the footer alone.
        return lists==null?0:lists.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        if(position==getItemCount()-1){
            return FOOR_ITEM;
        }
        return NORM_ITEM;
    }

    class LawSourceInfoHolder extends RecyclerView.ViewHolder{

        public ImageView icon;//头像
        public TextView name;//名字
        public TextView time;//时间段
        public TextView message;//评论内容
        public LawSourceInfoHolder(View itemView){
            super(itemView);
            icon=(ImageView)itemView.findViewById(R.id.item_icon);
            name=(TextView) itemView.findViewById(R.id.item_name);
            time=(TextView) itemView.findViewById(R.id.item_time);
            message=(TextView) itemView.findViewById(R.id.item_message);
        }


    }
    /**
     * Looks up the three footer parts of item_loadmore once per holder so binding only toggles
     * their visibility.
     */
    class IndexFootHolder extends RecyclerView.ViewHolder{
        private ProgressBar mProgressbar;
        private TextView mTv;
        private LinearLayout mNoMoreLayout;

        public IndexFootHolder(View itemView) {
            super(itemView);
            mProgressbar=(ProgressBar)itemView.findViewById(R.id.item_loadmore_pb);
            mTv=(TextView) itemView.findViewById(R.id.item_loadmore_tv);
            mNoMoreLayout=(LinearLayout) itemView.findViewById(R.id.item_normore_layout);
        }
    }
}
