/*
 * Lists the user's articles in a RecyclerView with a trailing load-more footer. Each article row
 * shows a cover image, title, summary, date, like count and read count. Tapping the row opens the
 * article screen with the article's id, likes and reads as intent extras. Tapping the like area
 * instead passes the row position to an OnItemLikeClickListener that the caller registers. Row
 * data reaches onClick through keyed view tags set in onBindViewHolder. The footer follows the
 * isSearch and isHasMore flags, which apply only when it is next bound.
 */
package com.example.administrator.zsandroid.adapter;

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
import com.example.administrator.zsandroid.entity.LayerArticle;
import com.example.administrator.zsandroid.ui.Activity_LawSource_Info;

import java.util.List;

public class Adapter_MyArticle extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;
    private List<LayerArticle.DataBean.DataListBean> lists;
    private LayoutInflater inflater;
    /**
     * View-type codes shared by getItemViewType and onCreateViewHolder: the footer is 0 and
     * article rows are 1.
     */
    private static final int NORM_ITEM = 1;
    private static final int FOOR_ITEM = 0;
    /**
     * Footer flags, read only in onBindViewHolder. The setters do not refresh the list.
     */
    private boolean isHasMore;
    private boolean isSearch;

    public Adapter_MyArticle(Context context, List<LayerArticle.DataBean.DataListBean> lists) {
        this.context = context;
        this.lists = lists;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == FOOR_ITEM) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_loadmore, null);
            holder = new FootViewHolder(view);
        } else if (viewType == NORM_ITEM) {
            View view = inflater.inflate(R.layout.item_myarticle, null);
            MyArticleHolder holder1 = new MyArticleHolder(view);
            holder = holder1;
            // Each row has two click targets, both handled by this adapter. What they act on comes
            // from tags refreshed on every bind, so a recycled holder reports the article it
            // currently shows.
            holder1.linearLayout.setOnClickListener(this);
            holder1.mLikeLayout.setOnClickListener(this);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyArticleHolder) {
            // The footer is last, so position maps straight to the list index. The cover path is
            // appended to a fixed host prefix, and the error drawable shows if the load fails.
            Glide.with(context).load("http://api.example" + lists.get(position).getImg())
                    .error(R.mipmap.iconarror)
                    .into(((MyArticleHolder) holder).icon);
            ((MyArticleHolder) holder).title.setText(lists.get(position).getTitle());
            ((MyArticleHolder) holder).message.setText(lists.get(position).getSummary());
            ((MyArticleHolder) holder).time.setText(lists.get(position).getDateCreated());
            ((MyArticleHolder) holder).links.setText(lists.get(position).getLikes());
            ((MyArticleHolder) holder).reads.setText(lists.get(position).getReads());
            ((MyArticleHolder) holder).linearLayout.setTag(R.string.itemTAG1,lists.get(position).getId());
            ((MyArticleHolder) holder).linearLayout.setTag(R.string.itemTAG2,lists.get(position).getLikes());
            ((MyArticleHolder) holder).linearLayout.setTag(R.string.itemTAG3,lists.get(position).getReads());
            ((MyArticleHolder) holder).mLikeLayout.setTag(R.string.itemTAG4,position);

        } else if (holder instanceof FootViewHolder) {
            // Search mode hides the whole footer and takes precedence. Otherwise the spinner and
            // text show while more pages exist, and the no-more layout shows once isHasMore is
            // false.
            if (isSearch) {
                ((FootViewHolder) holder).mTv.setVisibility(View.GONE);
                ((FootViewHolder) holder).mProgressbar.setVisibility(View.GONE);
                ((FootViewHolder) holder).mNoMoreLayout.setVisibility(View.GONE);
            } else if (isHasMore) {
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

    @Override
    public int getItemCount() {
        // Article rows plus one footer row. An empty list gives only the footer, and a null list
        // gives no rows.
        return lists == null ? 0 : lists.size() + 1;
    }

    class FootViewHolder extends RecyclerView.ViewHolder {

        private ProgressBar mProgressbar;
        private TextView mTv;
        private LinearLayout mNoMoreLayout;

        public FootViewHolder(View itemView) {
            super(itemView);
            mProgressbar = (ProgressBar) itemView.findViewById(R.id.item_loadmore_pb);
            mTv = (TextView) itemView.findViewById(R.id.item_loadmore_tv);
            mNoMoreLayout = (LinearLayout) itemView.findViewById(R.id.item_normore_layout);
        }
    }

    class MyArticleHolder extends RecyclerView.ViewHolder {

        private LinearLayout linearLayout;
        private ImageView icon;
        private TextView title;
        private TextView message;
        private TextView time;
        private TextView links;
        private TextView reads;
        private LinearLayout mLikeLayout;
        public MyArticleHolder(View itemView) {
            super(itemView);
            linearLayout = (LinearLayout) itemView.findViewById(R.id.item_lawsource_one_rootlayout);
            icon = (ImageView) itemView.findViewById(R.id.icon);
            title = (TextView) itemView.findViewById(R.id.title);
            message = (TextView) itemView.findViewById(R.id.message);
            time = (TextView) itemView.findViewById(R.id.time);
            links = (TextView) itemView.findViewById(R.id.links);
            reads = (TextView) itemView.findViewById(R.id.reads);
            mLikeLayout = (LinearLayout) itemView.findViewById(R.id.links_layout);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_lawsource_one_rootlayout:
                // Reads back the three tags set in onBindViewHolder and forwards them as the
                // extras ArticleID, links and reads.
                String articleID = (String) v.getTag(R.string.itemTAG1);
                String links = (String) v.getTag(R.string.itemTAG2);
                String read = (String) v.getTag(R.string.itemTAG3);
                context.startActivity(new Intent(context, Activity_LawSource_Info.class)
                        .putExtra("ArticleID",articleID)
                        .putExtra("links",links)
                        .putExtra("reads",read)
                );
                break;
            case R.id.links_layout:
                // Like taps are ignored until setOnItemLikeClickListener has been called. The
                // Integer tag is unboxed into the int position the callback takes.
                if(likeClickListener != null)
                    likeClickListener.onItemLikeClickListener(v, (Integer) v.getTag(R.string.itemTAG4));
                break;

        }
    }

    // The last position is always the load-more footer
    @Override
    public int getItemViewType(int position) {
        // With 10 articles the count is 11, so position 10 is the footer and positions 0 to 9 are
        // articles.
        return position == getItemCount() -1 ? FOOR_ITEM : NORM_ITEM;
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
    /**
     * Null until setOnItemLikeClickListener is called, and read only in onClick.
     */
    private OnItemLikeClickListener likeClickListener;
    /**
     * Receives the tapped like view and the adapter position bound to its row, leaving the like
     * action itself to the caller.
     */
    public interface OnItemLikeClickListener{
        void onItemLikeClickListener(View view, int position);
    }
    public void setOnItemLikeClickListener(OnItemLikeClickListener listener){
        this.likeClickListener = listener;
    }
}
