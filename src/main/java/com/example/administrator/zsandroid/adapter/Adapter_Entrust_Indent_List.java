/*
 * Shows entrust order entries followed by one footer row for paging state, and reports taps on an
 * entry's main layout through an optional item listener. The footer sits at the last position,
 * because getItemCount adds one to the data size, and onCreateViewHolder picks the holder from
 * that view type. Binding fills in the name, state, office and a hint message from each entry, and
 * stores the position as the layout's plain tag, which onClick casts back to int. The isSearch and
 * isHasMore flags are read only when the footer is bound.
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
import com.example.administrator.zsandroid.entity.bean.EntrustListBean;

import java.util.ArrayList;
import java.util.List;

public class Adapter_Entrust_Indent_List extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private List<EntrustListBean.DataBean.DataListBean> datas = new ArrayList<>();
    private Context context;
    private OnItemClickListener onItemClickListener;
    /**
     * When true the footer hides all of its views; this is checked before isHasMore.
     */
    private boolean isSearch;
    /**
     * When not searching, chooses between the loading indicator and the no-more layout.
     */
    private boolean isHasMore;

    public boolean isSearch() {
        return isSearch;
    }

    public void setSearch(boolean search) {
        isSearch = search;
    }

    public boolean isHasMore() {
        return isHasMore;
    }

    public void setHasMore(boolean hasMore) {
        isHasMore = hasMore;
    }

    /**
     * The footer type is 1 and the entry type is 2. They are only compared with each other in
     * getItemViewType and onCreateViewHolder, so only their being different matters.
     */
    private static final int FOOR_ITEM = 1;
    private static final int NORM_ITEM = 2;

    public Adapter_Entrust_Indent_List(List<EntrustListBean.DataBean.DataListBean> dataList, Context context) {
        this.context = context;
        // Keeps the caller's list, so later changes to it show once the adapter is notified.
        this.datas = dataList;
    }

    @Override
    public int getItemViewType(int position) {
        // With 5 entries getItemCount is 6, so positions 0 to 4 are entries and 5 is the footer;
        // an empty list yields just the footer at 0.
        return position == getItemCount() - 1 ? FOOR_ITEM : NORM_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;

        if (viewType == FOOR_ITEM) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_loadmore, null);
            holder = new FootHolder(view);
        } else if (viewType == NORM_ITEM){
            View view = LayoutInflater.from(context).inflate(R.layout.item_entrust_indent, null);
            // The click listener is set once per created holder; the position it reports comes
            // from the tag refreshed on every bind.
            holder = new ViewHolder(view);
            ((ViewHolder) holder).linear.setOnClickListener(this);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ViewHolder) {

            EntrustListBean.DataBean.DataListBean dataListBean = datas.get(position);

            // The head image path is appended to a fixed host prefix. The hint takes its
            // visibility from getHintGone as it is, so that value must be a View visibility
            // constant.
            Glide.with(context).load("http://lawyer-images.example" + dataListBean.getHeadImg()).into(((ViewHolder) holder).mImg);
            ((ViewHolder) holder).mName.setText(dataListBean.getContact());
            ((ViewHolder) holder).mState.setText(dataListBean.getOrderState());
            ((ViewHolder) holder).mOffice.setText(dataListBean.getOfficeName());
            ((ViewHolder) holder).hint.setText(dataListBean.getHintMessage());
            ((ViewHolder) holder).hint.setVisibility(dataListBean.getHintGone());

            ((ViewHolder) holder).linear.setTag(position);
        }else if (holder instanceof FootHolder){
            // Search mode blanks the footer whatever isHasMore says; otherwise true shows the
            // loading text and progress bar, and false shows the no-more layout.
            if (isSearch) {
                ((FootHolder) holder).mTv.setVisibility(View.GONE);
                ((FootHolder) holder).mProgressbar.setVisibility(View.GONE);
                ((FootHolder) holder).mNoMoreLayout.setVisibility(View.GONE);
            } else if (isHasMore) {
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

    @Override
    public int getItemCount() {
        // Plus one for the footer row.
        return datas.size()+1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private ImageView mImg; //头像
        private TextView mName; //名字
        private TextView mState; //状态
        private TextView mOffice; //律所
        private TextView mOrderTime; //定单时间
        public LinearLayout linear;
        private TextView hint;

        public ViewHolder(View itemView) {
            super(itemView);
            linear = (LinearLayout)itemView.findViewById(R.id.item_linear);
            mImg = (ImageView)itemView.findViewById(R.id.icon);
            mName = (TextView)itemView.findViewById(R.id.item_entrust_name_tv);
            mOffice = (TextView)itemView.findViewById(R.id.item_entrust_below_tv);
            mState = (TextView)itemView.findViewById(R.id.item_entrust_state_tv);
            mOrderTime = (TextView)itemView.findViewById(R.id.item_entrust_time_tv);
            hint=(TextView)itemView.findViewById(R.id.message_hint);

        }
    }

    @Override
    public void onClick(View v) {
        // Only the entry layout's id is handled. The untyped tag set in onBindViewHolder is
        // unboxed to the row position, and nothing happens when no listener is set.
        switch (v.getId()){
            case R.id.item_linear:
                if (onItemClickListener != null)
                onItemClickListener.onItemClick(v,(int)v.getTag());
                break;
        }
    }

    public interface OnItemClickListener{
        void onItemClick(View view,int position);
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }

    /**
     * Footer holder that uses the same load-more layout ids as the footer in the lawyer collection
     * adapter.
     */
    class FootHolder extends RecyclerView.ViewHolder {

        private ProgressBar mProgressbar;
        private TextView mTv;
        private LinearLayout mNoMoreLayout;

        public FootHolder(View itemView) {
            super(itemView);
            mProgressbar = (ProgressBar) itemView.findViewById(R.id.item_loadmore_pb);
            mTv = (TextView) itemView.findViewById(R.id.item_loadmore_tv);
            mNoMoreLayout = (LinearLayout) itemView.findViewById(R.id.item_normore_layout);
        }
    }
}
