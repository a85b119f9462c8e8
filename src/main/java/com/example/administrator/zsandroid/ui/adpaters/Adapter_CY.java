/*
 * Displays posts in a RecyclerView with a load-more footer after the last post. getItemViewType
 * picks the footer for the final position, and onCreateViewHolder inflates the matching holder.
 * onBindViewHolder fills either the post fields or the footer state, which comes from the isSearch
 * and isHasMore flags. Taps on a row's look view go through the adapter's own onClick to the
 * registered OnLookClickListener, with the row position read from the view's tag.
 * setLayoutVisibale shows or hides the comment area on every row at once.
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
import com.example.administrator.zsandroid.entity.bean.CYListBean;
import com.example.administrator.zsandroid.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class Adapter_CY extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private LayoutInflater inflater;
    /**
     * Held by reference from the constructor, so the caller adds or removes posts in this same
     * list and then notifies the adapter.
     */
    private List<CYListBean.DataBean.DataListBean> datas = new ArrayList<>();
    private Context context;
    /**
     * Read only when the footer is bound; setting it does not refresh the view, so the caller must
     * notify the adapter afterwards.
     */
    private boolean isHasMore;
    /**
     * When true, the footer hides all three of its views, whatever isHasMore says.
     */
    private boolean isSearch;
    private static final int FOOR_ITEM = 1;
    private static final int NORM_ITEM = 2;
    /**
     * Shared by every post row; decides whether the comment layout is visible.
     */
    private boolean isShow;

    private OnLookClickListener mlistener;

    public Adapter_CY(List<CYListBean.DataBean.DataListBean> datas, Context context) {
        this.context = context;
        this.datas = datas;
        inflater = LayoutInflater.from(context);
    }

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

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == FOOR_ITEM) {
            View view = inflater.inflate(R.layout.item_loadmore, null);
            holder = new FootHolder(view);

        } else if (viewType == NORM_ITEM) {
            // The adapter itself becomes the click listener of each new row, so one instance
            // serves all holders; the tapped row is found later from the tag set in
            // onBindViewHolder.
            View view = inflater.inflate(R.layout.item_cy, null);
            holder = new CYHolder(view);
            ((CYHolder) holder).mLookTv.setOnClickListener(this);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof CYHolder) {

            // Positions that reach this branch are always below datas.size(), since the last
            // position belongs to the footer.
            CYListBean.DataBean.DataListBean bean = datas.get(position);
            // Image paths from the bean are relative, so they are joined to a fixed host before
            // Glide loads them.
            Glide.with(context).load("http://api.example" + bean.getUserHeadImg()).into(((CYHolder) holder).mHead);
            Glide.with(context).load("http://api.example" + bean.getImg()).into(((CYHolder) holder).mImg);
            ((CYHolder) holder).mName.setText(Utils.getNickName());
            ((CYHolder) holder).mTitle.setText(bean.getThemeTitle());
            ((CYHolder) holder).mContents.setText(bean.getContents());
            ((CYHolder) holder).mTitme.setText(bean.getDateCreated());
            // Visibility is set again on every bind, so recycled holders pick up the current
            // isShow value.
            if(isShow){
                ((CYHolder) holder).mCommentLayout.setVisibility(View.VISIBLE);
            }else {
                ((CYHolder) holder).mCommentLayout.setVisibility(View.GONE);
            }
            ((CYHolder) holder).mLookTv.setTag(R.string.itemTAG1, position);
        } else if (holder instanceof FootHolder) {
            // The footer has three states: during search nothing shows; with more pages the
            // spinner and text show; otherwise only the no-more layout shows.
            if (isSearch) {
                ((FootHolder) holder).mTv.setVisibility(View.GONE);
                ((FootHolder) holder).mProgressbar.setVisibility(View.GONE);
                ((FootHolder) holder).mNoMoreLayout.setVisibility(View.GONE);
            } else {
                if (isHasMore) {
                    ((FootHolder) holder).mTv.setVisibility(View.VISIBLE);
                    ((FootHolder) holder).mProgressbar.setVisibility(View.VISIBLE);
                    ((FootHolder) holder).mNoMoreLayout.setVisibility(View.GONE);

                } else {
                    ((FootHolder) holder).mNoMoreLayout.setVisibility(View.VISIBLE);
                    ((FootHolder) holder).mTv.setVisibility(View.GONE);
                    ((FootHolder) holder).mProgressbar.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The footer always takes the last position; with 5 posts the count is 6 and position 5 is
        // the footer.
        return position == getItemCount() - 1 ? FOOR_ITEM : NORM_ITEM;
    }

    @Override
    public int getItemCount() {

        // One extra slot for the footer, so an empty list still gives a count of 1 that shows only
        // the footer.
        return datas.size() + 1;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {


            case R.id.cy_look_tv:
                if (mlistener != null) {
                    // The tag holds the position written during this row's last bind, and it is
                    // passed to the listener as the clicked index.
                    mlistener.onLookClickListener(view, (Integer) view.getTag(R.string.itemTAG1));
                }
                break;
        }
    }

    public interface OnLookClickListener {
        void onLookClickListener(View view, int postion);
    }

    /**
     * Sets the flag and rebinds all rows through notifyDataSetChanged, so the comment area appears
     * or disappears everywhere together.
     */
    public void setLayoutVisibale(boolean b) {
        this.isShow=b;
        notifyDataSetChanged();
    }


    /**
     * Holds the views of one post row, looked up once when the row is inflated and reused when it
     * is recycled.
     */
    class CYHolder extends RecyclerView.ViewHolder {
        private LinearLayout mCommentLayout;
        private TextView mName;
        private TextView mTitme;
        private ImageView mHead;
        private TextView mTitle;
        private TextView mCommentNum;
        private TextView mContents;
        private TextView mLookTv;
        private ImageView mImg;

        public CYHolder(View itemView) {
            super(itemView);
            mLookTv=itemView.findViewById(R.id.cy_look_tv);
            mCommentLayout=itemView.findViewById(R.id.cy_comment_layout);
            mHead = itemView.findViewById(R.id.cy_user_head);
            mImg = itemView.findViewById(R.id.cy_img);
            mName = itemView.findViewById(R.id.cy_name_tv);
            mTitle = itemView.findViewById(R.id.cy_title);
            mTitme = itemView.findViewById(R.id.cy_time);
            mContents = itemView.findViewById(R.id.cy_contents);
            mCommentNum = itemView.findViewById(R.id.cy_comNum);

        }
    }

    /**
     * Holds the footer's spinner, loading text and no-more layout, which onBindViewHolder switches
     * between.
     */
    class FootHolder extends RecyclerView.ViewHolder {
        private ProgressBar mProgressbar;
        private TextView mTv;
        private LinearLayout mNoMoreLayout;

        public FootHolder(View itemView) {
            super(itemView);
            mProgressbar = itemView.findViewById(R.id.item_loadmore_pb);
            mTv = itemView.findViewById(R.id.item_loadmore_tv);
            mNoMoreLayout = itemView.findViewById(R.id.item_normore_layout);
        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one, and null turns click
     * callbacks off.
     */
    public void setMlistener(OnLookClickListener mlistener) {
        this.mlistener = mlistener;
    }
}
