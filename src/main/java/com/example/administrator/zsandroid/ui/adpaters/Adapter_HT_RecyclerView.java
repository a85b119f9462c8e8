/*
 * Displays topics in a RecyclerView followed by a load-more footer in the last position. The view
 * type of each position selects a topic row or the footer. Topic rows are filled from the list
 * passed in, and the footer reflects the isSearch and isHasMore flags. Each row's root layout
 * sends clicks through the adapter's onClick to the OnItemClickLsitener, with the row position
 * taken from the view's tag.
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
import com.example.administrator.zsandroid.entity.bean.HTListBean;

import java.util.ArrayList;
import java.util.List;

public class Adapter_HT_RecyclerView extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Same list instance the caller passed in; changes the caller makes to it show after the
     * caller notifies the adapter.
     */
    private List<HTListBean.DataBean.DataListBean> datas = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    /**
     * Like isSearch, read only when the footer is bound; the setters do not notify the adapter.
     */
    private boolean isHasMore;
    private boolean isSearch;
    private OnItemClickLsitener mListener;
    private static final int FOOR_ITEM=1;
    private static final int NORM_ITEM=2;

    public Adapter_HT_RecyclerView(List<HTListBean.DataBean.DataListBean> datas, Context context) {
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
    public int getItemViewType(int position) {
        // With 3 topics the count is 4 and position 3 is the footer; an empty list shows only the
        // footer.
        return position == getItemCount() - 1 ? FOOR_ITEM : NORM_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == FOOR_ITEM) {
            View view = inflater.inflate(R.layout.item_loadmore, null);
            holder = new FootHolder(view);

        } else if (viewType == NORM_ITEM) {
            // Each topic row's root layout uses the adapter as its click listener; the tapped row
            // is known from the tag set during binding.
            View view = inflater.inflate(R.layout.item_ht, null);
            holder = new HTNorHolder(view);
            ((HTNorHolder) holder).rootlayout.setOnClickListener(this);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof HTNorHolder) {
            // Footer positions never reach this branch, so position is always a valid index into
            // datas.
            HTListBean.DataBean.DataListBean bean = datas.get(position);
            ((HTNorHolder) holder).mTime.setText(bean.getDataTime());
            ((HTNorHolder) holder).mTitle.setText(bean.getTitle());

            // The topic image path is relative, so it is joined to a fixed host before Glide loads
            // it.
            Glide.with(context).load("http://api.example" + bean.getImg()).into(((HTNorHolder) holder).mHead);

            ((HTNorHolder) holder).mContents.setText(bean.getContents());
            ((HTNorHolder) holder).mComNums.setText(bean.getCommval());

            ((HTNorHolder) holder).rootlayout.setTag(R.string.itemTAG1, position);
        } else if (holder instanceof FootHolder) {
            // During search the footer is blank; otherwise isHasMore chooses between the spinner
            // with text and the no-more layout.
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
    public int getItemCount() {
        return datas.size() + 1;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Only the root layout id is handled; its tag holds the position stored during the
            // row's last bind.
            case R.id.ht_rootLayout:
                if (mListener != null) {
                    mListener.onItemClicklistener(view, (Integer) view.getTag(R.string.itemTAG1));
                }
                break;
        }
    }

    public interface OnItemClickLsitener {
        void onItemClicklistener(View view, int postion);

    }

    /**
     * Keeps a single listener; a new call replaces the old one, and with none set, clicks are
     * ignored.
     */
    public void setOnItemClikcListener(OnItemClickLsitener mListener) {
        this.mListener = mListener;
    }

    /**
     * Views of one topic row, found once at inflation and reused when the row is recycled.
     */
    class HTNorHolder extends RecyclerView.ViewHolder {
        private TextView mTime;
        private TextView mTitle;
        private TextView mContents;
        private ImageView mHead;
        private TextView mComNums;
        private LinearLayout rootlayout;

        public HTNorHolder(View itemView) {
            super(itemView);
            rootlayout = itemView.findViewById(R.id.ht_rootLayout);
            mTitle = itemView.findViewById(R.id.ht_title);
            mHead = itemView.findViewById(R.id.ht_img);
            mContents = itemView.findViewById(R.id.ht_contents);
            mComNums = itemView.findViewById(R.id.ht_comments);
            mTime = itemView.findViewById(R.id.ht_time);
        }
    }

    /**
     * Footer views that onBindViewHolder shows or hides according to the search and has-more
     * flags.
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

}
