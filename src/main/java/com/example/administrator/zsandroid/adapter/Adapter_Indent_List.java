/*
 * Shows a paged list of entrusted orders followed by a single load-more footer. `getItemCount`
 * adds one row to the data, so the last position is always the footer. The caller updates
 * `isSearch` and `isHasMore` to pick the footer's state. Tapping an order row sends its position,
 * stored as the row's untagged view tag, to the item click listener through `onClick`.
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
import com.example.administrator.zsandroid.entity.bean.OrderListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 委托订单列表
 */
public class Adapter_Indent_List extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{
    /**
     * item
     */
    private static final int NORMI_ITEM = 2;

    /**
     * 加载更多布局item
     */
    private static final int FOOT_ITEM = 1;

    //分页加载
    private boolean isSearch,isHasMore;//isSearch是否正在网络请求,isHasMore是否有更多数据
    /**
     * Receives the data index of a tapped order; there is no header row, so this equals the
     * adapter position.
     */
    private OnItemClickListener onItemClickListener;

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

    private Context context;//上下文对象
    /**
     * Replaced by the constructor argument, which must not be null because `getItemCount` reads
     * its size.
     */
    private List<OrderListBean.DataBean.DataListBean> mdatas = new ArrayList<>();//数据

    public Adapter_Indent_List(Context context,List<OrderListBean.DataBean.DataListBean> mdatas) {
        this.context = context;
        this.mdatas = mdatas;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer. With 10 orders there are 11 rows and position 10
        // is the footer; with none, position 0 is the footer.
        if (position == getItemCount()-1){
            return FOOT_ITEM;
        }else{
            return NORMI_ITEM;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder =null;
        if (viewType == FOOT_ITEM){
            // The footer layout is shared with other paged lists and uses the same three child
            // views.
            View view = LayoutInflater.from(context).inflate(R.layout.item_loadmore,null);//加载更多足布局
            holder = new FootHolder(view);
        }else if (viewType == NORMI_ITEM){
            View view = LayoutInflater.from(context).inflate(R.layout.item_entrust_indent,null);//订单布局
            // The click listener is attached once here; binding only updates the position tag.
            holder = new ViewHolder(view);
            ((ViewHolder)holder).linear.setOnClickListener(this);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder){
            // No header offset is needed, because order rows occupy positions 0 to size-1.
            OrderListBean.DataBean.DataListBean bean = mdatas.get(position);
            ((ViewHolder) holder).mName.setText(bean.getContact());
            // The head image path is appended to a fixed media host prefix.
            Glide.with(context).load("http://media.example"+bean.getHeadimg()).into(((ViewHolder) holder).mHeadImg);
            ((ViewHolder) holder).mState.setText(bean.getOrderState());
            ((ViewHolder) holder).mBelow.setText(bean.getLawOfficeName());
            ((ViewHolder) holder).linear.setTag(position);
            ((ViewHolder) holder).hint.setText(bean.getHintMessage());
            ((ViewHolder) holder).hint.setVisibility(bean.getHintGone());
        }else if (holder instanceof FootHolder){
            // `isSearch` is checked first and hides everything; otherwise `isHasMore` chooses
            // between the spinner with text and the no-more layout.
            if (isSearch){//是否正在加载（网络请求）
                ((FootHolder) holder).mTv.setVisibility(View.GONE);
                ((FootHolder) holder).mProgressbar.setVisibility(View.GONE);
                ((FootHolder) holder).mNoMoreLayout.setVisibility(View.GONE);
            }else if (isHasMore){//是否还有更多数据
                ((FootHolder) holder).mTv.setVisibility(View.VISIBLE);
                ((FootHolder) holder).mProgressbar.setVisibility(View.VISIBLE);
                ((FootHolder) holder).mNoMoreLayout.setVisibility(View.GONE);
            }else{
                ((FootHolder) holder).mNoMoreLayout.setVisibility(View.VISIBLE);
                ((FootHolder) holder).mTv.setVisibility(View.GONE);
                ((FootHolder) holder).mProgressbar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Always at least 1, because the footer row is present even when there are no orders.
        return mdatas.size()+1;
    }

    //加载更多布局
    class FootHolder extends RecyclerView.ViewHolder{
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

    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout linear;
        private ImageView mHeadImg;
        private TextView mName,mState,mBelow,hint;
        public ViewHolder(View itemView) {
            super(itemView);
            linear = (LinearLayout) itemView.findViewById(R.id.item_linear);
            mHeadImg = (ImageView) itemView.findViewById(R.id.icon);
            mName = (TextView) itemView.findViewById(R.id.item_entrust_name_tv);
            mState = (TextView) itemView.findViewById(R.id.item_entrust_state_tv);
            mBelow = (TextView) itemView.findViewById(R.id.item_entrust_below_tv);

            hint = (TextView) itemView.findViewById(R.id.message_hint);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.item_linear:
                if (onItemClickListener != null){
                    // The tag was set with the untagged `setTag(Object)` and is unboxed from
                    // Integer here.
                    onItemClickListener.onItemClick(v,(Integer) v.getTag());
                }
                break;
        }
    }

    public interface OnItemClickListener{
        void onItemClick(View v, int pos);
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.onItemClickListener = listener;
    }
}
