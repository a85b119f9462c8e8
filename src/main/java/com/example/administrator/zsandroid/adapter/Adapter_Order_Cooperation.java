/*
 * Lists cooperation orders in a RecyclerView with a load-more footer as the last row, and opens a
 * details screen when a row is tapped. The last position is the footer and the others are rows
 * from listPartner. Each row stores its order id and state as view tags when bound, and onClick
 * reads them back and starts Activity_Cooperationt_Indent_Details with them as extras. The
 * isSearch and isHasMore flags control which parts of the footer are visible when it is bound. A
 * null list gives no rows at all, not even a footer.
 */
package com.example.administrator.zsandroid.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.PartnerList;
import com.example.administrator.zsandroid.lawyerui.Activity_Cooperationt_Indent_Details;

import java.util.List;

/**
 * 代办适配器
 */

public class Adapter_Order_Cooperation extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;
    private List<PartnerList.DataBean.DataListBean> listPartner;
    /**
     * True while more pages can be loaded; the footer then shows the loading text and progress
     * bar.
     */
    private boolean isHasMore;
    /**
     * When true the footer hides all its parts, whatever isHasMore holds.
     */
    private boolean isSearch;

    public Adapter_Order_Cooperation(Context context, List<PartnerList.DataBean.DataListBean> listPartner) {
        this.context = context;
        this.listPartner = listPartner;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == FOOR_ITEM) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_loadmore, null);
            viewHolder = new FootViewHolder(view);
        } else if (viewType == NORM_ITEM) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_order_cooperation, null);
            viewHolder = new ViewHolder(view);
            ((ViewHolder) viewHolder).linearLayout.setOnClickListener(this);
        }
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout linearLayout;
        public TextView title;
        public TextView state;
        public TextView time;
        public TextView money;

        public ViewHolder(View itemView) {
            super(itemView);
            linearLayout = (LinearLayout) itemView.findViewById(R.id.item_linear);
            title = (TextView) itemView.findViewById(R.id.title);
            state = (TextView) itemView.findViewById(R.id.state);
            time = (TextView) itemView.findViewById(R.id.time);
            money = (TextView) itemView.findViewById(R.id.money);

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).title.setText(listPartner.get(position).getArea() + " - " + listPartner.get(position).getPartnerType());
            ((ViewHolder) holder).state.setText(listPartner.get(position).getStateType());
            ((ViewHolder) holder).time.setText(listPartner.get(position).getDateCreated());
            ((ViewHolder) holder).money.setText("￥" + listPartner.get(position).getPaid());
            ((ViewHolder) holder).linearLayout.setTag(R.string.itemTAG1, listPartner.get(position).getId());
            ((ViewHolder) holder).linearLayout.setTag(R.string.itemTAG2, listPartner.get(position).getState());
        } else if (holder instanceof FootViewHolder) {
            // In search mode the whole footer is hidden, whatever isHasMore holds.
            if (isSearch) {
                ((FootViewHolder) holder).mTv.setVisibility(View.GONE);
                ((FootViewHolder) holder).mProgressbar.setVisibility(View.GONE);
                ((FootViewHolder) holder).mNoMoreLayout.setVisibility(View.GONE);
            } else {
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
        // A null list gives 0 rows. Otherwise there is one row per order plus one footer, e.g. 3
        // orders give 4 rows, and an empty list gives the footer alone.
        return listPartner == null ? 0 : listPartner.size() + 1;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_linear:
                String id = (String) v.getTag(R.string.itemTAG1);
                String state = (String) v.getTag(R.string.itemTAG2);
                // The details screen receives the row's state under "state" and its id under "Id";
                // the keys are case-sensitive.
                context.startActivity(new Intent(context,Activity_Cooperationt_Indent_Details.class).putExtra("state",state).putExtra("Id",id));
                break;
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

    public void setHasMore(boolean isHasMore) {
        // Only stores the flag; the footer reflects it once it is bound again.
        this.isHasMore = isHasMore;
    }



    public boolean isSearch() {
        return isSearch;
    }

    public void setSearch(boolean search) {
        // Takes effect the next time the footer is bound.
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

}
