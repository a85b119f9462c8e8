/*
 * Lists leave-message entries in a RecyclerView with a trailing load-more footer. Each data row
 * shows a title, creation date, contents and state name, and the row image is hidden. A tap on the
 * watch-details view is not handled here: it is forwarded, with the entry id, to an
 * OnWatchClickListener that the caller registers through setOnWatchClickListener. The footer shows
 * loading, no-more or nothing depending on the isHasMore and isSearch flags. Those flags take
 * effect only when the footer is next bound.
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

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.bean.LeavMsgListBean;

import java.util.List;

public class Adapter_Lawyer_MessageManager extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<LeavMsgListBean.DataBean.DataListBean> lists;
    /**
     * View-type codes used by getItemViewType and onCreateViewHolder: the footer is 0 and data
     * rows are 1.
     */
    private static final int NORM_ITEM = 1;
    private static final int FOOR_ITEM = 0;
    /**
     * Footer flags, read only when the footer is bound. Changing them does not redraw the list by
     * itself.
     */
    private boolean isHasMore;
    private boolean isSearch;

    public Adapter_Lawyer_MessageManager(Context context, List<LeavMsgListBean.DataBean.DataListBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == FOOR_ITEM) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_loadmore, null);
            holder = new FootViewHolder(view);
        } else if (viewType == NORM_ITEM) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_my_common, null);
            ViewHolder viewHolder = new ViewHolder(view);
            // Only the watch-details view is clickable, and it is wired once here. The id it
            // reports comes from the tag set at bind time, so a recycled holder reports the entry
            // it currently shows.
            viewHolder.watch.setOnClickListener(this);
            holder = viewHolder;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).icon.setVisibility(View.GONE);
            ((ViewHolder) holder).title.setText(lists.get(position).getTitle());
            ((ViewHolder) holder).time.setText(lists.get(position).getDateCreated());
            ((ViewHolder) holder).message.setText(lists.get(position).getContents());
            ((ViewHolder) holder).count.setText(lists.get(position).getStateName());
            ((ViewHolder) holder).count.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).watch.setTag(R.string.itemTAG1,lists.get(position).getId());
        } else if (holder instanceof FootViewHolder) {
            // Search mode hides the whole footer and takes precedence. Otherwise the spinner and
            // text show while isHasMore is true, and the no-more layout shows when it is false.
            if (isSearch) {
                ((FootViewHolder) holder).mTv.setVisibility(View.GONE);
                ((FootViewHolder) holder).mProgressbar.setVisibility(View.GONE);
                ((FootViewHolder) holder).mNoMoreLayout.setVisibility(View.GONE);
            } else if (isHasMore) {
                ((FootViewHolder) holder).mTv.setVisibility(View.VISIBLE);
                ((FootViewHolder) holder).mProgressbar.setVisibility(View.VISIBLE);
                ((FootViewHolder) holder).mNoMoreLayout.setVisibility(View.GONE);
            } else {
                ((FootViewHolder) holder).mNoMoreLayout.setVisibility(View.VISIBLE);
                ((FootViewHolder) holder).mTv.setVisibility(View.GONE);
                ((FootViewHolder) holder).mProgressbar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Data rows plus one footer row. An empty list gives only the footer, and a null list
        // gives no rows.
        return lists == null ? 0 : lists.size() + 1;
    }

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

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView watch;
        public ImageView icon;
        public TextView title;
        public TextView time;
        public TextView message;
        public TextView count;

        public ViewHolder(View itemView) {
            super(itemView);
            watch = (TextView) itemView.findViewById(R.id.watch_details);
            icon = (ImageView) itemView.findViewById(R.id.common_title_image);
            title = (TextView) itemView.findViewById(R.id.common_title_text);
            time = (TextView) itemView.findViewById(R.id.common_title_time);
            message = (TextView) itemView.findViewById(R.id.common_message);
            count = (TextView) itemView.findViewById(R.id.countText);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.watch_details:
                // Clicks that arrive before a listener is registered are ignored.
                if(mListener != null) {
                    mListener.onWatchClickListener(v,(String) v.getTag(R.string.itemTAG1));
                }
                break;
        }
    }
    public void setOnWatchClickListener(OnWatchClickListener listener){
        this.mListener = listener;
    }
    // The last position is always the load-more footer
    @Override
    public int getItemViewType(int position) {
        // With 3 messages the count is 4, so position 3 is the footer and positions 0 to 2 are
        // messages.
        return position == getItemCount() - 1 ? FOOR_ITEM : NORM_ITEM;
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

    /**
     * Set by setOnWatchClickListener and null until then. Only onClick reads it.
     */
    private OnWatchClickListener mListener;
    /**
     * Callback that receives the clicked view and the id of the message bound to that row.
     */
    public interface OnWatchClickListener{
        void onWatchClickListener(View view, String id);
    }
}
