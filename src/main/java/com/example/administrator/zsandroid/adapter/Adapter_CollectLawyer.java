/*
 * Shows a list of lawyer entries followed by one extra footer row that reports paging state, and
 * passes taps on each entry's controls to optional callbacks. The row count is the data size plus
 * one, getItemViewType marks the last position as the footer, and onCreateViewHolder builds the
 * matching holder. Each entry holder registers this adapter as its click listener once.
 * onBindViewHolder then stores the row position in view tags, and onClick reads the tag back to
 * tell the callback which entry was hit. The footer reads isSearch and isHasMore only while it is
 * being bound, so changes to them show once that row is rebound.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.CollectOrFootLawList;

import java.util.ArrayList;
import java.util.List;

public class Adapter_CollectLawyer extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * The constructor replaces this empty list with the caller's list, and the adapter reads that
     * same list, so entries the caller adds show after it notifies the adapter.
     */
    private List<CollectOrFootLawList.DataBean.DataListBean> mDatas = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private OnItemClickListener mListener;
    private OnSCClickListener mSCListener;
    private OnZXClickListener mZXListener;
    private OnLYClickListener mLYListener;
    private OnDDClickListener mDDListener;
    /**
     * Read only when the footer is bound: true shows the loading text and progress bar, and false
     * shows the no-more layout, unless isSearch overrides both.
     */
    private boolean isHasMore;
    /**
     * When true the footer hides all of its views, and this is checked before isHasMore.
     */
    private boolean isSearch;
    /**
     * Compared with "zj" in onBindViewHolder to decide whether the collect icon and label are
     * hidden; it must not be null, because equals is called on it.
     */
    private String type;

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
     * View type ids: the footer uses 0 and entries use 1. They are only compared with each other
     * in getItemViewType and onCreateViewHolder, so any two distinct values would do.
     */
    private static final int NORM_ITEM = 1;
    private static final int FOOR_ITEM = 0;

    public Adapter_CollectLawyer(Context context, List<CollectOrFootLawList.DataBean.DataListBean> imgs, String type) {
        this.context = context;
        mDatas = imgs;
        this.type = type;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Only the last position is the footer. With 3 entries getItemCount is 4, so positions 0 to 2
     * are entries and 3 is the footer; with an empty list the single position 0 is the footer.
     */
    @Override
    public int getItemViewType(int position) {
        return position == getItemCount() - 1 ? FOOR_ITEM : NORM_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null if viewType matches neither constant, which getItemViewType never returns.
        RecyclerView.ViewHolder holder = null;
        if (viewType == FOOR_ITEM) {
            // Inflated with no parent view group, so nothing is attached here; RecyclerView
            // attaches the holder's view itself.
            final View view = inflater.inflate(R.layout.item_loadmore, null);
            holder = new IndexFootHolder(view);
        } else if (viewType == NORM_ITEM) {
            final View view = inflater.inflate(R.layout.item_index, null);
            // Listeners are set once per created holder, not on every bind. All five clickable
            // views route to this adapter's onClick, which tells them apart by view id.
            holder = new IndexNorHolder(view);
            ((IndexNorHolder) holder).mRootLayout.setOnClickListener(this);
            ((IndexNorHolder) holder).mSouCanglayout.setOnClickListener(this);
            ((IndexNorHolder) holder).mZxTv.setOnClickListener(this);
            ((IndexNorHolder) holder).mLyTv.setOnClickListener(this);
            ((IndexNorHolder) holder).mDdTv.setOnClickListener(this);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every entry's tags are rewritten with the current position on each bind, each under its
        // own resource key, so a recycled holder reports the row it now shows rather than the one
        // it was created for.
        if (holder instanceof IndexNorHolder) {
            // The entry's image path is appended to a fixed host prefix, and Glide shows the error
            // drawable if loading fails. The activity price layout takes its visibility straight
            // from getIsgone, so that value must be a View visibility constant. The description
            // view is hidden for every entry.
            Glide.with(context).load("http://lawyer-images.example" + mDatas.get(position).getHeadImg()).error(R.mipmap.iconarror).into(((IndexNorHolder) holder).mHeadImg);
            ((IndexNorHolder) holder).mNameTv.setText(mDatas.get(position).getContact());
            ((IndexNorHolder) holder).mActivityPriceTv.setText("￥" + mDatas.get(position).getActivityPrice() + "/小时");
            ((IndexNorHolder) holder).mPriceTv.setText("￥" + mDatas.get(position).getPrice() + "/小时");
            ((IndexNorHolder) holder).mActivityPriceLayout.setVisibility(mDatas.get(position).getIsgone());
            ((IndexNorHolder) holder).mCateTv.setText("执业领域：" + mDatas.get(position).getCategoryName());
            ((IndexNorHolder) holder).mDesTv.setVisibility(View.GONE);
            // Under type "zj" the collect icon and label are hidden; any other type shows the
            // selected icon and the fixed cancel-collection label.
            if (type.equals("zj")) {
                ((IndexNorHolder) holder).mCollectImg.setVisibility(View.GONE);
                ((IndexNorHolder) holder).mCollectTv.setVisibility(View.GONE);
            } else {
                ((IndexNorHolder) holder).mCollectImg.setImageResource(R.mipmap.ic_collect_sel);
                ((IndexNorHolder) holder).mCollectTv.setText("取消收藏");
            }
            ((IndexNorHolder) holder).mRootLayout.setTag(R.string.itemTAG1, position);
            ((IndexNorHolder) holder).mSouCanglayout.setTag(R.string.itemTAG2, position);
            ((IndexNorHolder) holder).mZxTv.setTag(R.string.itemTAG3, position);
            ((IndexNorHolder) holder).mLyTv.setTag(R.string.itemTAG4, position);
            ((IndexNorHolder) holder).mDdTv.setTag(R.string.itemTAG5, position);
        } else if (holder instanceof IndexFootHolder) {
            // Search mode is checked first, so while searching the footer is blank whatever
            // isHasMore says; otherwise isHasMore picks between the loading indicator and the
            // no-more layout.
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

    @Override
    public int getItemCount() {
        // The extra 1 is the footer row, which is present even when the list is empty.
        return mDatas.size() + 1;
    }

    @Override
    public void onClick(View view) {
        // Dispatches by the clicked view's id, and each case reads back the position tag stored
        // under that view's key in onBindViewHolder. A tap is ignored when the matching listener
        // is not set.
        switch (view.getId()) {
            case R.id.item_index_rootLayout:
                if (mListener != null) {
                    mListener.onItemClickListener(view, (int) view.getTag(R.string.itemTAG1));
                }
                break;
            case R.id.item_index_sc_layout:
                if (mSCListener != null) {
                    mSCListener.onSCClickstener(view, (int) view.getTag(R.string.itemTAG2));
                }
                break;
            case R.id.item_index_zx_tv:
                if (mZXListener != null) {
                    mZXListener.onZXClickstener(view, (int) view.getTag(R.string.itemTAG3));
                }
                break;
            case R.id.item_index_ly_tv:
                if (mLYListener != null) {
                    mLYListener.onLYClickstener(view, (int) view.getTag(R.string.itemTAG4));
                }
                break;
            case R.id.item_index_dd_tv:
                if (mDDListener != null) {
                    mDDListener.onDDClickstener(view, (int) view.getTag(R.string.itemTAG5));
                }
                break;
        }
    }

    /**
     * Footer holder with a progress bar, loading text and no-more layout, whose visibility is set
     * only in onBindViewHolder.
     */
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


    /**
     * Holder for one lawyer entry; its views are looked up once here, so binding does not search
     * the view tree again.
     */
    class IndexNorHolder extends RecyclerView.ViewHolder {
        private LinearLayout mRootLayout; //rootlayout
        private ImageView mHeadImg; //头像
        private LinearLayout mSouCanglayout; //收藏布局
        private TextView mZxTv; //咨询
        private TextView mLyTv; //留言
        private TextView mDdTv; //订单
        private TextView mNameTv; //名字
        private TextView mPriceTv; //价格
        private TextView mCateTv; //行业
        private TextView mCollectTv; //收藏文本
        private ImageView mCollectImg; //收藏图片
        private TextView mDesTv; //简介
        private RelativeLayout mActivityPriceLayout; //活动布局
        private TextView mActivityPriceTv; //活动文本

        public IndexNorHolder(View itemView) {
            super(itemView);
            mRootLayout = (LinearLayout) itemView.findViewById(R.id.item_index_rootLayout);
            mHeadImg = (ImageView) itemView.findViewById(R.id.item_index_head_img);
            mSouCanglayout = (LinearLayout) itemView.findViewById(R.id.item_index_sc_layout);
            mZxTv = (TextView) itemView.findViewById(R.id.item_index_zx_tv);
            mLyTv = (TextView) itemView.findViewById(R.id.item_index_ly_tv);
            mDdTv = (TextView) itemView.findViewById(R.id.item_index_dd_tv);
            mNameTv = (TextView) itemView.findViewById(R.id.item_index_name_tv);
            mPriceTv = (TextView) itemView.findViewById(R.id.item_index_price_tv);
            mCateTv = (TextView) itemView.findViewById(R.id.item_index_cate_tv);
            mCollectTv = (TextView) itemView.findViewById(R.id.item_index_collect_tv);
            mCollectImg = (ImageView) itemView.findViewById(R.id.item_index_collect_img);
            mDesTv = (TextView) itemView.findViewById(R.id.item_index_des_tv);
            mActivityPriceLayout = (RelativeLayout) itemView.findViewById(R.id.item_index_activity_price_layout);
            mActivityPriceTv = (TextView) itemView.findViewById(R.id.item_index_activity_price_tv);
        }
    }

    //条目点击接口
    public interface OnItemClickListener {
        public void onItemClickListener(View v, int pos);
    }

    //取消收藏接口
    public interface OnSCClickListener {
        public void onSCClickstener(View v, int pos);
    }

    //立即咨询接口
    public interface OnZXClickListener {
        public void onZXClickstener(View v, int pos);
    }

    //立即留言接口
    public interface OnLYClickListener {
        public void onLYClickstener(View v, int pos);
    }

    //立即订单接口
    public interface OnDDClickListener {
        public void onDDClickstener(View v, int pos);
    }

    /**
     * The setters can be called at any time, because onClick checks each listener for null when
     * the tap happens.
     */
    public void setmSCListener(OnSCClickListener mSCListener) {
        this.mSCListener = mSCListener;
    }

    public void setmZXListener(OnZXClickListener mZXListener) {
        this.mZXListener = mZXListener;
    }

    public void setmLYListener(OnLYClickListener mLYListener) {
        this.mLYListener = mLYListener;
    }

    public void setmDDListener(OnDDClickListener mDDListener) {
        this.mDDListener = mDDListener;
    }

    public void setOnItemClickListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }
}
