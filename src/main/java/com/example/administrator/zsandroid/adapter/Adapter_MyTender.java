/*
 * Shows bid entries followed by one footer row, reusing the item_mydemand row layout and its view
 * ids. getItemCount counts one row more than the list, and getItemViewType gives the last position
 * the footer code. onCreateViewHolder and onBindViewHolder branch on that code. The footer shows a
 * search, loading or no-more state based on isSearch and isHasMore, which callers set before the
 * footer is bound. Row taps reach onClick, which hands the listener the bind-time position stored
 * in the row's tag.
 */
package com.example.administrator.zsandroid.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.MyBidList;

import java.util.ArrayList;
import java.util.List;

public class Adapter_MyTender extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Read only when the footer is bound. The setters call no notify method, so a change shows
     * only after the footer is rebound.
     */
    private boolean isHasMore;
    private boolean isSearch;
    private List<MyBidList.DataBean.DataListBean> lists=new ArrayList<>();
    private Context context;
    /**
     * View type codes from getItemViewType. FOOR_ITEM marks the last position.
     */
    private static final int NORM_ITEM=1;
    private static final int FOOR_ITEM=0;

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


    public Adapter_MyTender(Context context, List<MyBidList.DataBean.DataListBean> lists){
        this.context=context;
        this.lists=lists;
    }
//    ---------------------------------------管理holder----------------------------------

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder=null;
        if(viewType==FOOR_ITEM){
            View view = LayoutInflater.from(context).inflate(R.layout.item_loadmore, null);
            holder=new IndexFootHolder(view);
        }else if(viewType==NORM_ITEM){
            View view = LayoutInflater.from(context).inflate(R.layout.item_mydemand, null);
            // Inside this class the plain name ViewHolder means the inner class, so the framework
            // type is written as RecyclerView.ViewHolder.
            ViewHolder holder1 = new ViewHolder(view);
            holder=holder1;
            // Attached once per created holder; which row was tapped comes from the position tag
            // set on each bind.
            holder1.mRootLayout.setOnClickListener(this);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if(holder instanceof ViewHolder){

            ViewHolder viewHolder= (ViewHolder) holder;
            viewHolder.mArea.setText(lists.get(position).getArea());
            // The view held as mCity is the demand_type view and shows the partner type.
            viewHolder.mCity.setText(lists.get(position).getPartnerType());
            viewHolder.mMoney.setText(lists.get(position).getPaid());
            viewHolder.mDate.setText(lists.get(position).getDateCreated());
            // Rewritten on every bind so a recycled row reports its current position, e.g. 4 for
            // the fifth bid.
            viewHolder.mRootLayout.setTag(R.string.itemTAG1, position);

        }else if (holder instanceof IndexFootHolder){

            // Search mode hides all footer parts. Otherwise isHasMore chooses between the loading
            // text with the progress bar and the no-more layout.
            if(isSearch){
                ((IndexFootHolder)holder).mTv.setVisibility(View.GONE);
                ((IndexFootHolder)holder).mProgressbar.setVisibility(View.GONE);
                ((IndexFootHolder)holder).mNoMoreLayout.setVisibility(View.GONE);
            }else if (isHasMore){
                ((IndexFootHolder)holder).mTv.setVisibility(View.VISIBLE);
                ((IndexFootHolder)holder).mProgressbar.setVisibility(View.VISIBLE);
                ((IndexFootHolder)holder).mNoMoreLayout.setVisibility(View.GONE);
            }else {
//                没有更多
                ((IndexFootHolder)holder).mNoMoreLayout.setVisibility(View.VISIBLE);
                ((IndexFootHolder)holder).mTv.setVisibility(View.GONE);
                ((IndexFootHolder)holder).mProgressbar.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int getItemCount() {
        // With 5 bids this returns 6, and position 5 is the footer.
        return lists.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position equal to the list size gets FOOR_ITEM; every earlier position is an
        // entry row.
        return (position==getItemCount()-1)?FOOR_ITEM:NORM_ITEM;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){

            // Only demand_rootlayout gets this adapter as listener. The int cast unboxes the
            // Integer tag written in onBindViewHolder.
            case R.id.demand_rootlayout:
                if(mListener!=null){
                    mListener.onItemClickListener(view,(int)view.getTag(R.string.itemTAG1));
                }
                break;
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mArea,mCity,mDate,mMoney;
        private LinearLayout mRootLayout;

        public ViewHolder(View itemView) {
            super(itemView);

            mRootLayout=(LinearLayout)itemView.findViewById(R.id.demand_rootlayout);
            mArea=(TextView) itemView.findViewById(R.id.demand_area);
            mCity=(TextView)itemView.findViewById(R.id.demand_type);
            mMoney=(TextView)itemView.findViewById(R.id.demand_money);
            mDate=(TextView)itemView.findViewById(R.id.demand_time);


        }
    }

    /**
     * Footer views, switched between the three states in onBindViewHolder.
     */
    class IndexFootHolder extends RecyclerView.ViewHolder {
        private ProgressBar mProgressbar;
        private TextView mTv;
        private LinearLayout mNoMoreLayout;

        public IndexFootHolder(View itemView) {
            super(itemView);
            mProgressbar=(ProgressBar)itemView.findViewById(R.id.item_loadmore_pb);
            mTv=(TextView)itemView.findViewById(R.id.item_loadmore_tv);
            mNoMoreLayout=(LinearLayout)itemView.findViewById(R.id.item_normore_layout);
        }

    }

    public interface  OnItemClickListener{
            void onItemClickListener(View view , int position);
    }

    private OnItemClickListener mListener;

    public void setOnItemClickListener(OnItemClickListener listener){
        // Only one listener is kept; a later call replaces the earlier one.
        mListener=listener;
    }

}
