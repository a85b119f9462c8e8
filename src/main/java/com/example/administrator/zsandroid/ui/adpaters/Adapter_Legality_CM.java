/*
 * Lists video entries in a RecyclerView with a trailing load-more footer and routes taps on each
 * entry. Every entry row registers the adapter itself as click listener for the whole row and for
 * its like area. onBindViewHolder stores the entry's id, like count and read count as tags on the
 * row view, and the position as a tag on the like area. onClick reads those tags back to open
 * Activity_InfoVideo, or to call the OnItemLikeClickListener the caller supplied. The footer's
 * look comes from isSearch and isHasMore, set by the caller without an automatic refresh.
 */
package com.example.administrator.zsandroid.ui.adpaters;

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
import com.example.administrator.zsandroid.entity.VoideListBean;
import com.example.administrator.zsandroid.ui.Activity_InfoVideo;

import java.util.List;

public class Adapter_Legality_CM extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{
    private Context context;
    private List<VoideListBean.DataBean.DataListBean> lists;
    /**
     * View types: footer is 0 and entry is 1; getItemViewType and onCreateViewHolder must agree on
     * these.
     */
    private static final int FOOR_ITEM = 0;
    private static final int NORM_ITEM = 1;
    private LayoutInflater inflater;
    private boolean isHasMore;
    private boolean isSearch;

    public Adapter_Legality_CM(Context context, List<VoideListBean.DataBean.DataListBean> lists) {
        this.context = context;
        this.lists = lists;
        inflater =LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder=null;
        View v=null;
        if(viewType==FOOR_ITEM){
            v= LayoutInflater.from(context).inflate(R.layout.item_loadmore,null);
            holder=new FootViewHolder(v);
        }else if (viewType==NORM_ITEM){
            // Listeners are attached once when the holder is created, not on each bind. The
            // adapter is the single shared listener, and each item's data reaches it through tags
            // that onBindViewHolder rewrites.
            v=inflater.inflate(R.layout.item_legality_cm,null);
            holder=new CMHolder(v);
            ((CMHolder)holder).item_linear.setOnClickListener(this);
            ((CMHolder)holder).likeLayout.setOnClickListener(this);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The tags set below are rewritten on every bind, so a recycled row reports the entry it
        // currently shows. The three row tags and the like-area position tag are the only data
        // onClick receives.
        if (holder instanceof CMHolder) {
            // The thumbnail URL is the fixed image host joined with the entry's image path; if the
            // load fails, iconarror is shown.
            Glide.with(context).load("http://images.example"+lists.get(position).getImg())
                    .error(R.mipmap.iconarror)
                    .into(((CMHolder) holder).image);
            ((CMHolder) holder).title.setText(lists.get(position).getTitle());
            ((CMHolder) holder).message.setText(lists.get(position).getSummary());
            ((CMHolder) holder).time.setText(lists.get(position).getDateCreated());
            ((CMHolder) holder).like.setText(lists.get(position).getLikes());
            ((CMHolder) holder).common.setText(lists.get(position).getReads());

            ((CMHolder) holder).item_linear.setTag(R.string.itemTAG1, lists.get(position).getId());
            ((CMHolder) holder).item_linear.setTag(R.string.itemTAG2, lists.get(position).getLikes());
            ((CMHolder) holder).item_linear.setTag(R.string.itemTAG3, lists.get(position).getReads());

            ((CMHolder) holder).likeLayout.setTag(R.string.itemTAG4, position);

        }else if (holder instanceof FootViewHolder){
        //设置底部布局
        if (isSearch) {
            ((FootViewHolder) holder).mTv.setVisibility(View.GONE);
            ((FootViewHolder) holder).mProgressbar.setVisibility(View.GONE);
            ((FootViewHolder) holder).mNoMoreLayout.setVisibility(View.GONE);
        } else {
            // The footer is fully hidden while isSearch is true. Otherwise isHasMore picks the
            // loading text and spinner, or else the no-more layout.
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
        // A null list gives zero rows, so no footer appears either; a non-null list gets one extra
        // row for the footer.
        if (lists == null) {
            return 0;
        }
        return lists.size() + 1;
    }
    @Override
    public int getItemViewType(int position) {
        // The footer is the final position: with 5 entries the count is 6 and position 5 is the
        // footer, while an empty list shows only the footer.
        return position==getItemCount()-1?FOOR_ITEM:NORM_ITEM;
    }

    @Override
    public void onClick(View view) {
        // Both listeners registered in onCreateViewHolder arrive here, so the view ID tells a
        // whole-row tap from a like-area tap.
        switch (view.getId()){
            case R.id.item_linear:
                // The tags are cast back to String, so the id, like and read values stored in
                // onBindViewHolder must be Strings at that point.
                String id = (String) view.getTag(R.string.itemTAG1);
                String like = (String) view.getTag(R.string.itemTAG2);
                String common = (String) view.getTag(R.string.itemTAG3);
                // Activity_InfoVideo receives the like count under "links", the read count under
                // "reads" and the entry id under "ArticleID".
                context.startActivity(new Intent(context, Activity_InfoVideo.class)
                        .putExtra("links",like)
                        .putExtra("reads",common)
                        .putExtra("ArticleID",id));
                break;
            case R.id.item_video_likeLayout:
                // Without a registered listener a like tap does nothing; the position passed on is
                // the one stored at the last bind.
                if (likeClickListener!=null){
                        likeClickListener.OnLikeClickListener(view,(Integer)view.getTag(R.string.itemTAG4));
                }
                break;
        }
    }

    class CMHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title;
        public TextView message;
        public TextView time;
        public TextView like;
        public TextView common;
        public LinearLayout item_linear;

        private LinearLayout likeLayout;
        public CMHolder(View itemView) {
            super(itemView);
            likeLayout = (LinearLayout) itemView.findViewById(R.id.item_video_likeLayout);
            item_linear= (LinearLayout) itemView.findViewById(R.id.item_linear);
            image = (ImageView) itemView.findViewById(R.id.item_image);
            title = (TextView) itemView.findViewById(R.id.item_title);
            message = (TextView) itemView.findViewById(R.id.item_message);
            time = (TextView) itemView.findViewById(R.id.item_time);
            like = (TextView) itemView.findViewById(R.id.item_like);
            common = (TextView) itemView.findViewById(R.id.item_common);
        }
    }
    class FootViewHolder extends RecyclerView.ViewHolder{
        private ProgressBar mProgressbar;
        private TextView mTv;
        private LinearLayout mNoMoreLayout;

        public FootViewHolder(View itemView) {
            super(itemView);
            mProgressbar= (ProgressBar) itemView.findViewById(R.id.item_loadmore_pb);
            mTv= (TextView) itemView.findViewById(R.id.item_loadmore_tv);
            mNoMoreLayout= (LinearLayout) itemView.findViewById(R.id.item_normore_layout);
        }
    }

    public boolean isHasMore() {
        return isHasMore;
    }
    public void setHasMore(boolean hasMore) {
        isHasMore=hasMore;
    }
    public boolean isSearch(){
        return isSearch;
    }
    public void setSearch(boolean search){
        isSearch=search;
    }

    /**
     * Null until setOnItemLikeClickListener is called; onClick reads the field on each tap, so it
     * may be set or replaced at any time.
     */
    private OnItemLikeClickListener likeClickListener;
    public void setOnItemLikeClickListener(OnItemLikeClickListener likeClickListener){
        this.likeClickListener=likeClickListener;
    }
    /**
     * Callback for like-area taps, receiving the tapped view and the entry's adapter position.
     */
    public interface OnItemLikeClickListener{
        void OnLikeClickListener(View v,int position);
    }
}
