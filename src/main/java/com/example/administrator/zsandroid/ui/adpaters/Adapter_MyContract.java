/*
 * Feeds a RecyclerView with contract rows followed by one footer row that reports loading state.
 * getItemCount adds one slot to the list size, and getItemViewType marks the last position as the
 * footer, so onCreateViewHolder and onBindViewHolder branch on that type. At bind time each
 * contract row stores its file path and file name as tags on its button. The adapter is registered
 * as the button's click listener when the row is created, and it reads those tags to open
 * Activity_WebView. The hasMore and search flags are set from outside and decide which footer
 * views appear the next time the footer is bound.
 */
package com.example.administrator.zsandroid.ui.adpaters;

import android.content.Context;
import android.content.Intent;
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
import com.example.administrator.zsandroid.entity.MyHeTong;
import com.example.administrator.zsandroid.lawyerui.Activity_WebView;

import java.util.List;

public class Adapter_MyContract extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private LayoutInflater inflater;
    private Context context;
    private List<MyHeTong.DataBean.DataListBean> lists;

    /**
     * True while more pages can be loaded; the footer then shows its text and progress bar instead
     * of the no-more layout.
     */
    private boolean isHasMore;
    //搜索的FooterView不可见
    private boolean isSearch;

    /**
     * View type of the single trailing footer row; every row above it uses NORM_ITEM.
     */
    private static final int FOOR_ITEM = 0;
    private static final int NORM_ITEM = 1;

    public boolean isHasMore() {
        return isHasMore;
    }

    /**
     * Only stores the flag; the footer shows the new state when it is next bound, for example
     * after the adapter is notified of a change.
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


    public Adapter_MyContract(Context context, List<MyHeTong.DataBean.DataListBean> lists) {
        this.context = context;
        this.lists = lists;
        this.inflater = LayoutInflater.from(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == FOOR_ITEM) {
            View view = inflater.inflate(R.layout.item_loadmore, null);
            holder = new IndexFootHolder(view);
        } else if (viewType == NORM_ITEM) {
            View view = inflater.inflate(R.layout.item_mycontract, null);
            // The listener is set once per holder and recycled holders keep it; only the button's
            // tags change on each bind.
            holder = new MyContractHolder(view);
            ((MyContractHolder) holder).button.setOnClickListener(this);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyContractHolder) {
            MyContractHolder myContractHolder = (MyContractHolder) holder;
            // The image address is a fixed host prefix joined to the row's head image path; if the
            // load fails, the error drawable is shown.
            Glide.with(context).load("http://files.example" + lists.get(position).getHeadImg()).error(R.mipmap.iconarror)
                .into(myContractHolder.icon);
            myContractHolder.name.setText(lists.get(position).getContact());
            myContractHolder.time.setText("日期：" + lists.get(position).getDateCreated());
            // The tags carry this row's file path and name to onClick, so a recycled button opens
            // the data of the row it currently shows.
            myContractHolder.button.setTag(R.string.itemTAG1, lists.get(position).getFileth());
            myContractHolder.button.setTag(R.string.itemTAG2, lists.get(position).getFileName());
        } else if (holder instanceof IndexFootHolder) {
            // Search mode takes precedence over hasMore and hides every footer view; otherwise
            // hasMore true shows the text and spinner, and false shows only the no-more layout.
            if (isSearch) {
                ((IndexFootHolder) holder).mTv.setVisibility(View.GONE);
                ((IndexFootHolder) holder).mProgressbar.setVisibility(View.GONE);
                ((IndexFootHolder) holder).mNoMoreLayout.setVisibility(View.GONE);
            } else if (isHasMore) {
                ((IndexFootHolder) holder).mTv.setVisibility(View.VISIBLE);
                ((IndexFootHolder) holder).mProgressbar.setVisibility(View.VISIBLE);
                ((IndexFootHolder) holder).mNoMoreLayout.setVisibility(View.GONE);
            } else {
                ((IndexFootHolder) holder).mNoMoreLayout.setVisibility(View.VISIBLE);
                ((IndexFootHolder) holder).mTv.setVisibility(View.GONE);
                ((IndexFootHolder) holder).mProgressbar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A null list gives zero items and no footer, while an empty list gives one item, the footer
     * alone.
     */
    @Override
    public int getItemCount() {
        // 加1为FooterView
        return lists == null ? 0 : lists.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With three contracts the count is four, so position 3 is the footer and positions 0 to 2
        // are contract rows.
        return (position == getItemCount() - 1) ? FOOR_ITEM : NORM_ITEM;
    }

    @Override
    public void onClick(View view) {
        // Only the row button is registered with this listener; both tags set in onBindViewHolder
        // go to Activity_WebView as the url and name extras.
        switch (view.getId()) {
            case R.id.button:
                String url = (String) view.getTag(R.string.itemTAG1);
                String name = (String) view.getTag(R.string.itemTAG2);
                context.startActivity(new Intent(context, Activity_WebView.class).putExtra("url", url).putExtra("name", name));
                break;
        }
    }


    /**
     * Holds the views of one contract row, found once at creation so that binding does no lookups.
     */
    class MyContractHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView name;
        private TextView time;
        private TextView button;

        public MyContractHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.icon);
            name = (TextView) itemView.findViewById(R.id.name);
            time = (TextView) itemView.findViewById(R.id.time);
            button = (TextView) itemView.findViewById(R.id.button);
        }
    }

    //FOOTER VIEW 显示加载数据
    class IndexFootHolder extends RecyclerView.ViewHolder {
        private ProgressBar mProgressbar;
        private TextView mTv;
        private LinearLayout mNoMoreLayout;

        public IndexFootHolder(View itemView) {
            super(itemView);
            mProgressbar = (ProgressBar) itemView.findViewById(R.id.item_loadmore_pb);
            mTv = (TextView) itemView.findViewById(R.id.item_loadmore_tv);
            mNoMoreLayout = (LinearLayout) itemView.findViewById(R.id.item_normore_layout);
        }
    }
}
