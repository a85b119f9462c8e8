/*
 * Shows saved entries in a RecyclerView, followed by one footer row, and passes the tapped entry's
 * lawId to an outside listener. getItemCount adds the footer slot, and getItemViewType gives the
 * last position the footer code. onCreateViewHolder and onBindViewHolder both branch on that code.
 * The footer's look comes from isSearch and isHasMore, which callers set before the footer is
 * bound. Every entry row's tap goes to this adapter's onClick, which reads the lawId that
 * onBindViewHolder stored as the row's tag.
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

import java.util.List;

public class Adapter_MyCollection extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * View type codes returned by getItemViewType. FOOR_ITEM marks the single footer row at the
     * end of the list.
     */
    private static final int NORM_ITEM = 1;
    private static final int FOOR_ITEM = 0;
    private LayoutInflater inflater;
    /**
     * Kept by reference, so changes the caller makes to this list show up once the adapter is
     * notified.
     */
    private List<CollectOrFootLawList.DataBean.DataListBean> lists;
    /**
     * Both flags are read only when the footer is bound. The setters call no notify method, so the
     * footer changes only the next time it is rebound.
     */
    private boolean isHasMore;
    private boolean isSearch;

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

    private Context context;

    public Adapter_MyCollection(Context context, List<CollectOrFootLawList.DataBean.DataListBean> lists) {
        this.context = context;
        this.lists = lists;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // viewType comes from getItemViewType, so only these two codes arrive here.
        if (viewType == FOOR_ITEM) {
            View view = inflater.inflate(R.layout.item_loadmore, null);
            holder = new IndexFootHolder(view);
        } else if (viewType == NORM_ITEM) {
            View view = inflater.inflate(R.layout.item_mycollection, null);
            MyCollectionHolder holder1 = new MyCollectionHolder(view);
            holder = holder1;
            // The listener is attached once per created holder, not on every bind, because holders
            // are reused. All entry rows share this adapter as listener and are told apart only by
            // the tag set in onBindViewHolder.
            holder1.item_linear.setOnClickListener(this);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer never indexes into lists, since it sits at lists.size(), one past the last
        // entry.
        if (holder instanceof MyCollectionHolder) {
            MyCollectionHolder viewHolder = (MyCollectionHolder) holder;
            // The entry's head image path is appended to a fixed host prefix. If loading fails,
            // Glide shows the iconarror drawable instead.
            Glide.with(context).load("http://img.example" + lists.get(position).getHeadImg()).error(R.mipmap.iconarror).into(viewHolder.icon);
            viewHolder.name.setText(lists.get(position).getContact());
            viewHolder.mActivityPriceTv.setText("￥" + lists.get(position).getActivityPrice() + "/小时");
            viewHolder.money.setText("￥" + lists.get(position).getPrice() + "/小时");
            // getIsgone's value goes straight to setVisibility, so it must be one of View.VISIBLE,
            // INVISIBLE or GONE. It decides whether the activity price block is shown.
            viewHolder.mActivityPriceLayout.setVisibility(lists.get(position).getIsgone());

            viewHolder.contact.setText(lists.get(position).getCategoryName());
            // Set on every bind because a recycled row would otherwise keep the lawId of the entry
            // it showed before.
            viewHolder.item_linear.setTag(lists.get(position).getLawId());
        } else if (holder instanceof Adapter_MyCollection.IndexFootHolder) {
            // Search mode hides every footer part. Otherwise isHasMore picks either the loading
            // text with the progress bar or the no-more layout, so only one footer state is
            // visible at a time.
            if (isSearch) {
                ((IndexFootHolder) holder).mTv.setVisibility(View.GONE);
                ((IndexFootHolder) holder).mProgressbar.setVisibility(View.GONE);
                ((IndexFootHolder) holder).mNoMoreLayout.setVisibility(View.GONE);
            } else if (isHasMore) {
                ((IndexFootHolder) holder).mTv.setVisibility(View.VISIBLE);
                ((IndexFootHolder) holder).mProgressbar.setVisibility(View.VISIBLE);
                ((IndexFootHolder) holder).mNoMoreLayout.setVisibility(View.GONE);
            } else {
//                没有更多
                ((IndexFootHolder) holder).mNoMoreLayout.setVisibility(View.VISIBLE);
                ((IndexFootHolder) holder).mTv.setVisibility(View.GONE);
                ((IndexFootHolder) holder).mProgressbar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // With 3 entries this returns 4: positions 0 to 2 are entries and position 3 is the
        // footer. A null list gives 0 rows, so no footer is shown either.
        return lists == null ? 0 : lists.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // For 3 entries, getItemCount() - 1 is 3, so only position 3 gets FOOR_ITEM.
        return (position == getItemCount() - 1) ? FOOR_ITEM : NORM_ITEM;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Only item_linear views get this adapter as listener. The String cast relies on the
            // tag written from getLawId() during binding.
            case R.id.item_linear:
                if (onItemClickListener != null) {
                    //注意这里使用getTag方法获取lawId
                    onItemClickListener.onItemClick(view, (String) view.getTag());
                }
                break;
        }
    }

    /**
     * Views of one item_mycollection row, looked up once and read directly by the adapter on each
     * bind.
     */
    class MyCollectionHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView name, money, contact;
        private LinearLayout item_linear;
        private RelativeLayout mActivityPriceLayout;
        private TextView mActivityPriceTv;


        public MyCollectionHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.icon);
            name = (TextView) itemView.findViewById(R.id.name);
            money = (TextView) itemView.findViewById(R.id.money);
            contact = (TextView) itemView.findViewById(R.id.contact);
            mActivityPriceLayout = (RelativeLayout) itemView.findViewById(R.id.item_index_activity_price_layout);
            mActivityPriceTv = (TextView) itemView.findViewById(R.id.item_index_activity_price_tv);
            item_linear = (LinearLayout) itemView.findViewById(R.id.item_linear);

        }
    }

    /**
     * Footer views, toggled in onBindViewHolder according to isSearch and isHasMore.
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

    // 声明自定义的接口
    public interface OnItemClickListener {
        void onItemClick(View view, String lawId);
    }

    // 定义方法并传给外面的使用者
    public void setOnItemClickListener(OnItemClickListener listener) {
        // Only one listener is kept: a later call replaces the earlier one, and null stops tap
        // delivery.
        this.onItemClickListener = listener;
    }

    private Adapter_MyCollection.OnItemClickListener onItemClickListener;

}
