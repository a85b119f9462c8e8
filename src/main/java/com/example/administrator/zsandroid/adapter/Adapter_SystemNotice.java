/*
 * Shows system notices in a RecyclerView followed by one extra footer row. getItemCount reports
 * the list size plus one, getItemViewType marks the last position as the footer, and
 * onCreateViewHolder inflates either a notice row or the load-more footer by that type. The
 * footer's look depends on two flags set from outside: isSearch hides all of it, otherwise
 * isHasMore picks between a progress bar with text and a no-more layout. Each notice row's root
 * layout sends clicks to this adapter, which reads the position stored as a tag at bind time and
 * hands it to the registered listener.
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
import com.example.administrator.zsandroid.entity.bean.SystemNoticeBean;

import java.util.ArrayList;
import java.util.List;

/**
* 系统消息的适配器
* **/
public class Adapter_SystemNotice extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * Replaced by the constructor's list; the adapter holds the caller's reference, so items added
     * to that list appear after a notify call.
     */
    private List<SystemNoticeBean.DataBean.DataListBean> datas = new ArrayList<>();
    public OnItemClickListener itemListener;

    private static final int NORM_ITEM = 1;
    /**
     * Type code used only for the final position, which holds the footer.
     */
    private static final int FOOR_ITEM = 0;

    /**
     * When true, onBindViewHolder hides every footer view regardless of isHasMore.
     */
    private boolean isSearch;

    public boolean isSearch() {
        return isSearch;
    }

    public void setSearch(boolean search) {
        isSearch = search;
    }

    /**
     * Read only when binding the footer, so a change shows after the footer is bound again.
     */
    private boolean isHasMore;

    public boolean isHasMore() {
        return isHasMore;
    }

    public void setHasMore(boolean hasMore) {
        isHasMore = hasMore;
    }


    public interface OnItemClickListener {
        void onItemClicklistener(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemListener = listener;
    }

    public Adapter_SystemNotice(Context context, List<SystemNoticeBean.DataBean.DataListBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 notices the count is 4, so positions 0 to 2 are NORM_ITEM and position 3 is
        // FOOR_ITEM; an empty list yields a single footer at position 0.
        return position == getItemCount() - 1 ? FOOR_ITEM : NORM_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        if (viewType == FOOR_ITEM) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_loadmore, null);
            holder = new FootItemHolder(view);
        } else if (viewType == NORM_ITEM) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_system_message, null);
            // The holder's root layout then gets this adapter as its click listener, so every row
            // shares one listener and onClick tells them apart by view id and tag.
            holder = new NormItemHolder(view);
            ((NormItemHolder) holder).mRootLayout.setOnClickListener(this);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NormItemHolder) {
            // Only non-footer positions reach here, so position indexes datas; it is also stored
            // as a tag under itemTAG1 on each bind, so a recycled row reports its current position
            // when clicked.
            SystemNoticeBean.DataBean.DataListBean dataListBean = datas.get(position);
            ((NormItemHolder) holder).mTitle.setText(dataListBean.getTitle());
            ((NormItemHolder) holder).mContents.setText(dataListBean.getSubstance());
            ((NormItemHolder) holder).mDate.setText(dataListBean.getCreatedTime());
            ((NormItemHolder) holder).mRootLayout.setTag(R.string.itemTAG1, position);
        } else if (holder instanceof FootItemHolder) {
            if(isSearch){
                ((FootItemHolder) holder).mTv.setVisibility(View.GONE);
                ((FootItemHolder) holder).mProgressbar.setVisibility(View.GONE);
                ((FootItemHolder) holder).mNoMoreLayout.setVisibility(View.GONE);
            }else{
            // Outside search, true shows the progress bar and its text, while false shows only the
            // no-more layout.
            if(isHasMore){
                ((FootItemHolder) holder).mTv.setVisibility(View.VISIBLE);
                ((FootItemHolder) holder).mProgressbar.setVisibility(View.VISIBLE);
                ((FootItemHolder) holder).mNoMoreLayout.setVisibility(View.GONE);
            }else {
                ((FootItemHolder) holder).mNoMoreLayout.setVisibility(View.VISIBLE);
                ((FootItemHolder) holder).mTv.setVisibility(View.GONE);
                ((FootItemHolder) holder).mProgressbar.setVisibility(View.GONE);
            }
            }
        }
    }

    @Override
    public int getItemCount() {
        // One more than the notice count for the footer; datas must not be null or size() throws.
        return datas.size() + 1;
    }

    @Override
    public void onClick(View view) {
        // Only clicks on root_layout are forwarded; other ids fall through to default.
        switch (view.getId()) {
            case R.id.root_layout:
                if (itemListener != null) {
                    // The tag was set in onBindViewHolder; the cast unboxes it to the notice's
                    // index in datas.
                    itemListener.onItemClicklistener(view, (int) view.getTag(R.string.itemTAG1));
                }
                break;
            default:
                break;
        }
    }

    /**
     * item类
     */
    class NormItemHolder extends RecyclerView.ViewHolder {
        private LinearLayout mRootLayout;
        private TextView mTitle;
        private TextView mContents;
        private TextView mDate;

        public NormItemHolder(View itemView) {
            super(itemView);
            mRootLayout = (LinearLayout) itemView.findViewById(R.id.root_layout);
            mTitle = (TextView) itemView.findViewById(R.id.message_title);
            mContents = (TextView) itemView.findViewById(R.id.message_notices);
            mDate = (TextView) itemView.findViewById(R.id.message_time);
        }
    }

    /**
     * 底部布局类
     */
    class FootItemHolder extends RecyclerView.ViewHolder {
        private ProgressBar mProgressbar;
        private TextView mTv;
        private LinearLayout mNoMoreLayout;

        public FootItemHolder(View itemView) {
            super(itemView);
            mProgressbar = (ProgressBar) itemView.findViewById(R.id.item_loadmore_pb);
            mTv = (TextView) itemView.findViewById(R.id.item_loadmore_tv);
            mNoMoreLayout = (LinearLayout) itemView.findViewById(R.id.item_normore_layout);
        }
    }
}
