/*
 * Lists orders in a RecyclerView with a load-more footer as the last row, and passes taps on an
 * order to a listener the caller registers. getItemViewType marks the last position as the footer.
 * onCreateViewHolder inflates either the footer or an order row, and makes this adapter the click
 * handler of the row's linear layout. onBindViewHolder fills the row and stores the order's state,
 * position, id, contact and paid value as view tags, which onClick reads back and hands to
 * OnItemClickListener. The isSearch and isHasMore flags, set by the caller, decide which parts of
 * the footer show the next time it is bound.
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
import com.example.administrator.zsandroid.entity.LawConsultList;

import java.util.List;

/**
 * 代办列表适配器
 */
public class Adapter_Order extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;
    private List<LawConsultList.DataBean.DataListBean> lists;
    /**
     * Receives taps on order rows; while it is null, taps do nothing.
     */
    private OnItemClickListener onItemClickListener;
    /**
     * True while more pages can be loaded; the footer then shows the loading text and progress bar
     * instead of the no-more layout.
     */
    private boolean isHasMore;
    /**
     * When true the footer hides all its parts, whatever isHasMore says.
     */
    private boolean isSearch;


    public interface OnItemClickListener {
        /**
         * Called with the tapped view and the values bound into that row's tags.
         */
        void onItemClick(View view, String state, int position, String id, String contact, String paid);
    }

    public Adapter_Order(Context context, List<LawConsultList.DataBean.DataListBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == FOOR_ITEM) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_loadmore, null);
            viewHolder = new FootViewHolder(view);
        } else if (viewType == NORM_ITEM) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_entrust_indent, null);
            viewHolder = new ViewHolder(view);
            ((ViewHolder) viewHolder).itemLinear.setOnClickListener(this);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            Glide.with(context).load("http://api.example" + lists.get(position).getHeadImg()).into(((ViewHolder) holder).icon);
            ((ViewHolder) holder).name.setText(lists.get(position).getContact());
            ((ViewHolder) holder).state.setText(lists.get(position).getOrderState());
            ((ViewHolder) holder).contact.setText(lists.get(position).getContent());
            ((ViewHolder) holder).time.setText(lists.get(position).getDateCreated());
            ((ViewHolder) holder).hint.setText(lists.get(position).getHintMessage());
            ((ViewHolder) holder).hint.setVisibility(lists.get(position).getHintGone());
            ((ViewHolder) holder).itemLinear.setTag(R.string.itemTAG1, lists.get(position).getState());
            ((ViewHolder) holder).itemLinear.setTag(R.string.itemTAG2, position);
            ((ViewHolder) holder).itemLinear.setTag(R.string.itemTAG3, lists.get(position).getId());
            ((ViewHolder) holder).itemLinear.setTag(R.string.itemTAG4, lists.get(position).getContact());
            ((ViewHolder) holder).itemLinear.setTag(R.string.itemTAG5, lists.get(position).getPaid());
        } else if (holder instanceof FootViewHolder) {
            // In search mode every part of the footer is hidden, whatever isHasMore holds.
            if (isSearch) {
                ((FootViewHolder) holder).mTv.setVisibility(View.GONE);
                ((FootViewHolder) holder).mProgressbar.setVisibility(View.GONE);
                ((FootViewHolder) holder).mNoMoreLayout.setVisibility(View.GONE);
            } else {
                // Exactly one of the two footer states is visible: loading text with progress bar,
                // or the no-more layout.
                if (isHasMore) {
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
    }

    @Override
    public int getItemCount() {
        // Order rows plus one footer, e.g. 10 orders give 11 rows with the footer at position 10;
        // an empty list still shows the footer.
        return lists.size() + 1;
    }

    @Override
    public void onClick(View v) {
        // Only the order row's layout registers this handler, so item_linear is the only id
        // handled.
        switch (v.getId()) {
            case R.id.item_linear:
                if (onItemClickListener != null) {
                    // The position comes from the tag set at bind time, so it is the row's
                    // position when it was last bound.
                    onItemClickListener.onItemClick(v, (String) v.getTag(R.string.itemTAG1), (int) v.getTag(R.string.itemTAG2), (String) v.getTag(R.string.itemTAG3), (String) v.getTag(R.string.itemTAG4), (String) v.getTag(R.string.itemTAG5));
                }
                break;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout itemLinear;
        public ImageView icon;
        public TextView name;
        public TextView time;
        public TextView state;
        public TextView contact;
        public TextView hint;

        public ViewHolder(View itemView) {
            super(itemView);
            itemLinear = (LinearLayout) itemView.findViewById(R.id.item_linear);
            icon = (ImageView) itemView.findViewById(R.id.icon);
            name = (TextView) itemView.findViewById(R.id.item_entrust_name_tv);
            time = (TextView) itemView.findViewById(R.id.item_entrust_time_tv);
            state = (TextView) itemView.findViewById(R.id.item_entrust_state_tv);
            contact = (TextView) itemView.findViewById(R.id.item_entrust_below_tv);
            hint = (TextView) itemView.findViewById(R.id.message_hint);
        }
    }

    private static final int FOOR_ITEM = 0;
    private static final int NORM_ITEM = 1;

    // 最后一项为加载更多的底部
    @Override
    public int getItemViewType(int position) {
        // The last position is the footer, so order indices 0 to size - 1 map straight onto
        // positions.
        return position == (getItemCount() - 1) ? FOOR_ITEM : NORM_ITEM;
    }

    public boolean isHasMore() {
        return isHasMore;
    }

    /**
     * Only stores the flag; the footer shows the change once it is bound again, e.g. after a
     * notify call.
     */
    public void setHasMore(boolean isHasMore) {
        this.isHasMore = isHasMore;
    }

    public boolean isSearch() {
        return isSearch;
    }

    /**
     * Like setHasMore, this takes effect the next time the footer is bound.
     */
    public void setSearch(boolean search) {
        isSearch = search;
    }

    class FootViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar mProgressbar;
        private TextView mTv;
        private LinearLayout mNoMoreLayout;

        public FootViewHolder(View view) {
            super(view);
            mProgressbar = (ProgressBar) view.findViewById(R.id.item_loadmore_pb);
            mTv = (TextView) view.findViewById(R.id.item_loadmore_tv);
            mNoMoreLayout = (LinearLayout) view.findViewById(R.id.item_normore_layout);
        }
    }

    // 设置item监听
    public void setOnItemClickListener(Adapter_Order.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
