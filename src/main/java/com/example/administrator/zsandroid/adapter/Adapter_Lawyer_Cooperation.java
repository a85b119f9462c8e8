/*
 * Shows cooperation entries in a RecyclerView, with one load-more footer row after the data. Each
 * data row shows an avatar loaded through Glide, an area and genre title, an end date and a state
 * label. Tapping a row opens the cooperation detail screen with that entry's id. The caller owns
 * the list and sets the footer state with setHasMore and setSearch. Those setters do not refresh
 * the list, so the footer only changes the next time it is bound.
 */
package com.example.administrator.zsandroid.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.FindLawyerList;
import com.example.administrator.zsandroid.lawyerui.Activity_Cooperation_Detils;

import java.util.List;

public class Adapter_Lawyer_Cooperation extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<FindLawyerList.DataBean.DataListBean> lists;
    /**
     * View-type codes shared by getItemViewType and onCreateViewHolder: the footer is 0 and data
     * rows are 1.
     */
    private static final int NORM_ITEM = 1;
    private static final int FOOR_ITEM = 0;
    /**
     * Footer flags, read only in onBindViewHolder.
     */
    private boolean isHasMore;
    private boolean isSearch;

    public Adapter_Lawyer_Cooperation(Context context, List<FindLawyerList.DataBean.DataListBean> lists) {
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
            View view = LayoutInflater.from(context).inflate(R.layout.item_lawyer_cooperation, null);
            ViewHolder viewHolder = new ViewHolder(view);
            // The adapter is the click listener for every row. Holders are recycled, so the entry
            // id is not captured here; onClick reads it from the tag that onBindViewHolder sets
            // for the current position.
            viewHolder.item_linear.setOnClickListener(this);
            holder = viewHolder;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            // Position indexes the list directly because the footer comes after all data rows. The
            // entry's image path is appended to a fixed host prefix, and the error drawable is
            // shown if the load fails.
            Glide.with(context).load("http://api.example" + lists.get(position).getHeadImg())
                    .error(R.mipmap.iconarror)
                    .into(((ViewHolder) holder).icon);
            ((ViewHolder) holder).title.setText(lists.get(position).getAreaInfo() + " - " + lists.get(position).getGenreType());
            ((ViewHolder) holder).message.setText(lists.get(position).getDateEnd() + "前");
            ((ViewHolder) holder).button.setText(lists.get(position).getStateType());
            ((ViewHolder) holder).item_linear.setTag(lists.get(position).getId());
        } else if (holder instanceof FootViewHolder) {
            // Search mode hides the whole footer and takes precedence over isHasMore. Otherwise
            // the spinner and text show while more pages exist, and the no-more layout shows once
            // they run out.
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

        // Adds one row for the footer, so an empty list still gives one row that is only the
        // footer. A null list gives no rows at all.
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

        public Button button;
        public LinearLayout item_linear;
        public TextView title;
        public TextView message;
        public ImageView icon;

        public ViewHolder(View itemView) {
            super(itemView);
            button = (Button) itemView.findViewById(R.id.button);
            item_linear = (LinearLayout) itemView.findViewById(R.id.item_linear);
            title = (TextView) itemView.findViewById(R.id.title);
            message = (TextView) itemView.findViewById(R.id.message);
            icon = (ImageView) itemView.findViewById(R.id.icon);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_linear:
                // Reads the id stored by onBindViewHolder and passes it to the detail screen under
                // the extra key Id.
                String id = (String) v.getTag();
                context.startActivity(new Intent(context, Activity_Cooperation_Detils.class).putExtra("Id", id));
                break;
        }
    }

    // The last position is always the load-more footer
    @Override
    public int getItemViewType(int position) {
        // With 5 entries getItemCount is 6, so position 5 is the footer and positions 0 to 4 are
        // data rows.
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
}
