/*
 * Feeds a RecyclerView of lawyer entries from a list supplied by the caller, and adds one footer
 * row after them. The clickable views of each normal row all use this adapter as their click
 * listener. Binding stores the row position as a tag on each of those views, and onClick reads the
 * tag back to call whichever of five optional callbacks matches the view id. The footer shows a
 * loading indicator, a no-more notice or nothing, chosen from the isSearch and isHasMore flags.
 * The consultation text view of row 0 is kept for callers through getFirstItemView.
 */
package com.example.administrator.zsandroid.ui.adpaters;

import android.app.Activity;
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
import com.example.administrator.zsandroid.entity.bean.LaywerListBean;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 首页列表
 */


public class Adapter_IndexRecyclerView extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * View type of the footer row; getItemViewType gives it only to the last position.
     */
    private static final int FOOR_ITEM = 0;
    private static final int NORM_ITEM = 1;

    private Context context;
    private Activity activity;
    //布局解析器
    private LayoutInflater inflater;
    /**
     * The constructor replaces this list with its argument, so the adapter reads the caller's list
     * directly and sees changes made to it once a notify call rebinds the rows.
     */
    private List<LaywerListBean.DataBean.DataListBean> mDatas = new ArrayList<LaywerListBean.DataBean.DataListBean>();
    private OnItemClickListener mListener;//点击事件
    private OnSCClickListener mSCListener;//收藏
    private OnZXClickListener mZXListener;//咨询
    private OnLYClickListener mLYListener;//留言
    private OnDDClickListener mDDListener;//导到

    /**
     * Footer state flags; the setters only store them, and they take effect the next time the
     * footer is bound.
     */
    private boolean isHasMore;
    private boolean isSearch;

    /**
     * Set while binding position 0, so it refers to whichever holder last showed row 0; it stays
     * null until that row has been bound.
     */
    private TextView firstItemTv;


    public Adapter_IndexRecyclerView(Context context, List<LaywerListBean.DataBean.DataListBean> imgs, Activity activity) {
        this.context = context;
        this.activity = activity;
        this.mDatas = imgs;

        //解析器
        this.inflater = LayoutInflater.from(context);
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

    @Override//确定不ItemView的种类
    public int getItemViewType(int position) {
        // The footer always takes the last position. With 3 entries getItemCount is 4, so
        // positions 0 to 2 are normal rows and 3 is the footer; with an empty list, position 0 is
        // the footer.
        return position == getItemCount() - 1 ? FOOR_ITEM : NORM_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;

        if (viewType == FOOR_ITEM) {
            view = inflater.inflate(R.layout.item_loadmore, null);
            holder = new IndexFootHolder(view);
        } else if (viewType == NORM_ITEM) {

            view = inflater.inflate(R.layout.item_index, null);
            // Listeners are attached once per created holder, not on every bind; the shared
            // onClick tells the views apart by id and finds the row by the tag that
            // onBindViewHolder refreshes each time the holder is reused.
            holder = new IndexNorHolder(view);
            ((IndexNorHolder) holder).mRootLayout.setOnClickListener(this);//点击事件的添加
            ((IndexNorHolder) holder).mSouCanglayout.setOnClickListener(this);
            ((IndexNorHolder) holder).mZxTv.setOnClickListener(this);
            ((IndexNorHolder) holder).mLyTv.setOnClickListener(this);
            ((IndexNorHolder) holder).mDdTv.setOnClickListener(this);

        }

        return holder;
    }

    @Override//绑定数据
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Besides filling the row, binding stores the position under a separate tag key on each of
        // the five clickable views, and onClick reads these keys back.
        if (holder instanceof IndexNorHolder) {
            if (position == 0) {
                firstItemTv = ((IndexNorHolder) holder).mZxTv;
            }

            // Normal rows only occur before the footer, so position is a valid index into mDatas
            // here.
            LaywerListBean.DataBean.DataListBean dataListBean = mDatas.get(position);

            // The entry's image path is appended to a fixed host; if loading fails, the error
            // image is shown instead.
            Glide.with(context)
                    .load("http://img.lawyerapp.example" + dataListBean.getImgUrl())
                    .error(R.mipmap.lawyerarror)
                    .into(((IndexNorHolder) holder).mHeadImg);
            ((IndexNorHolder) holder).mNameTv.setText(dataListBean.getLawName());
            ((IndexNorHolder) holder).mActivityPriceLayout.setVisibility(dataListBean.getIsGone());
            // getIsGone is passed straight to setVisibility, so this branch runs exactly when the
            // activity price block is shown. Here the struck-out field gets the regular price and
            // mPriceTv gets the activity price. Otherwise mPriceTv shows the regular price and the
            // hidden block is left as it was. getPriceDeleteLine replaces all paint flags of that
            // text rather than adding to them.
            if (dataListBean.getIsGone()==View.VISIBLE){//需要显示 活动价
                ((IndexNorHolder) holder).mActivityPriceTv.setText("￥" + dataListBean.getPrice() + "/半小时");
                ((IndexNorHolder) holder).mPriceTv.setText("￥" + dataListBean.getActivityPrice() + "/半小时");
                ((IndexNorHolder) holder).mActivityPriceTv.setTextColor(dataListBean.getCollectTextColor());
                ((IndexNorHolder) holder).mActivityPriceTv.getPaint().setFlags(dataListBean.getPriceDeleteLine());
            }else {
                ((IndexNorHolder) holder).mPriceTv.setText("￥" + dataListBean.getPrice() + "/半小时");
            }
            ((IndexNorHolder) holder).mRecommend.setVisibility(dataListBean.getRecommendIsGone());
            ((IndexNorHolder) holder).mCollectImg.setImageResource(dataListBean.getCollectImageRes());
            ((IndexNorHolder) holder).mCollectTv.setText(dataListBean.getCollectText());
            ((IndexNorHolder) holder).mCateTv.setText(dataListBean.getCategoryName());
            ((IndexNorHolder) holder).mDesTv.setText(dataListBean.getDescription());

            ((IndexNorHolder) holder).mRootLayout.setTag(R.string.itemTAG1, position);
            ((IndexNorHolder) holder).mSouCanglayout.setTag(R.string.itemTAG2, position);
            ((IndexNorHolder) holder).mZxTv.setTag(R.string.itemTAG3, position);
            ((IndexNorHolder) holder).mLyTv.setTag(R.string.itemTAG4, position);
            ((IndexNorHolder) holder).mDdTv.setTag(R.string.itemTAG5, position);

        } else if (holder instanceof IndexFootHolder) {

            // isSearch takes precedence, so during a search all three footer views are hidden
            // whatever isHasMore is. Otherwise true shows the text and progress bar, and false
            // shows only the no-more layout. Every branch sets all three views because a reused
            // footer holder may still carry the previous state.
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
        // One more than the data size, to make room for the footer row.
        return mDatas.size() + 1;
    }

    @Override
    public void onClick(View view) {
        // Each case unboxes the position tag set in onBindViewHolder and calls its callback only
        // when one is registered; clicks without a registered callback are ignored.
        switch (view.getId()) {
            case R.id.item_index_rootLayout://点击进入详情
                if (mListener != null) {
                    //点击事件接口
                    mListener.onItemClickListener(view, (int) view.getTag(R.string.itemTAG1));
                }

                break;
            case R.id.item_index_sc_layout://收藏

                if (mSCListener != null) {
                    //收藏接口
                    mSCListener.onSCClickstener(view, (int) view.getTag(R.string.itemTAG2));
                }
                break;
            case R.id.item_index_zx_tv://咨询
                if (mZXListener != null) {
                    //咨询接口
                    mZXListener.onZXClickstener(view, (int) view.getTag(R.string.itemTAG3));
                }

                break;
            case R.id.item_index_ly_tv://留言
                if (mLYListener != null) {
                    //留言接口
                    mLYListener.onLYClickstener(view, (int) view.getTag(R.string.itemTAG4));
                }

                break;
            case R.id.item_index_dd_tv://导到
                if (mDDListener != null) {
                    //导到接口
                    mDDListener.onDDClickstener(view, (int) view.getTag(R.string.itemTAG5));
                }

                break;

        }

    }

    /**
     * 以下是设置itemView点击事件
     */

    public interface OnItemClickListener {
        /**
         * Each of the five callbacks receives the clicked view and the index in the data list of
         * the row it belongs to.
         */
        public void onItemClickListener(View v, int i);
    }

    /**
     * 收藏实现接口
     */
    public interface OnSCClickListener {
        public void onSCClickstener(View v, int i);
    }

    /**
     * 咨询实现接口
     */
    public interface OnZXClickListener {
        public void onZXClickstener(View v, int i);
    }

    /**
     * 留言实现接口
     */
    public interface OnLYClickListener {
        public void onLYClickstener(View v, int i);
    }

    /**
     * 导到实现接口
     */
    public interface OnDDClickListener {
        public void onDDClickstener(View v, int i);
    }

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

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }


    /**
     * Holds the views of one normal row; onCreateViewHolder wires its five clickable views to the
     * adapter, and onBindViewHolder tags them with the position.
     */
    class IndexNorHolder extends RecyclerView.ViewHolder {
        private LinearLayout mRootLayout;
        private ImageView mHeadImg;
        private TextView mNameTv;
        private TextView mPriceTv;
        private TextView mCateTv;
        private TextView mCollectTv;
        private ImageView mCollectImg;
        private TextView mDesTv;

        private LinearLayout mSouCanglayout;
        private TextView mZxTv;
        private TextView mLyTv;
        private TextView mDdTv;

        private ImageView mRecommend;//推荐标识



        private RelativeLayout mActivityPriceLayout;//活动价格展示布局 整个区域的显示和隐藏
        private TextView mActivityPriceTv;//活动价

        public IndexNorHolder(View itemView) {
            super(itemView);

            mRootLayout = (LinearLayout) itemView.findViewById(R.id.item_index_rootLayout);
            mHeadImg = (ImageView) itemView.findViewById(R.id.item_index_head_img);
            mSouCanglayout = (LinearLayout) itemView.findViewById(R.id.item_index_sc_layout);

            mZxTv = (TextView) itemView.findViewById(R.id.item_index_zx_tv);
            mLyTv = (TextView) itemView.findViewById(R.id.item_index_ly_tv);
            mDdTv = (TextView) itemView.findViewById(R.id.item_index_dd_tv);

            mRecommend= (ImageView) itemView.findViewById(R.id.recommend_img);//推荐标识


            mNameTv = (TextView) itemView.findViewById(R.id.item_index_name_tv);
            mPriceTv = (TextView) itemView.findViewById(R.id.item_index_price_tv);
            mCateTv = (TextView) itemView.findViewById(R.id.item_index_cate_tv);
            mCollectTv = (TextView) itemView.findViewById(R.id.item_index_collect_tv);//改变
            mCollectImg = (ImageView) itemView.findViewById(R.id.item_index_collect_img);//改变

            mDesTv = (TextView) itemView.findViewById(R.id.item_index_des_tv);


            mActivityPriceLayout=(RelativeLayout) itemView.findViewById(R.id.item_index_activity_price_layout);//显示和隐藏的布局
            mActivityPriceTv=(TextView) itemView.findViewById(R.id.item_index_activity_price_tv);//活动价
        }
    }

    /**
     * Holds the footer's loading text, progress bar and no-more layout, whose visibility
     * onBindViewHolder sets from the two flags.
     */
    class IndexFootHolder extends RecyclerView.ViewHolder {

        private ProgressBar mProgressbar;
        private TextView mTv;

        private LinearLayout mNoMoreLayout;


        public IndexFootHolder(View itemView) {
            super(itemView);
            //加载更多
            mProgressbar = (ProgressBar) itemView.findViewById(R.id.item_loadmore_pb);
            mTv = (TextView) itemView.findViewById(R.id.item_loadmore_tv);

            //没有更多
            mNoMoreLayout = (LinearLayout) itemView.findViewById(R.id.item_normore_layout);

        }
    }

    /**
     * 获取当前第一个itemView
     */
    public TextView getFirstItemView() {

        // Returns the consultation text view of the last holder bound at position 0, or null if
        // row 0 has not been bound yet.
        return firstItemTv != null ? firstItemTv : null;
    }


}
