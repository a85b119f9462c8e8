/*
 * Shows a list of posts with a trailing load-more footer. Each post shows author avatar, picture,
 * name, title, body, date and comment count. getItemCount and getItemViewType put the footer at
 * the last position; onBindViewHolder fills post rows from the data list and sets the footer from
 * isSearch and isHasMore. setLayoutVisibale shows or hides a comment section on every row at once
 * and rebinds the list. Each row's look text reports its position to the OnLookClickListener
 * through a tag read in the adapter's onClick.
 */
package com.example.administrator.zsandroid.ui.adpaters;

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
import com.example.administrator.zsandroid.entity.bean.MeListBean;

import java.util.ArrayList;
import java.util.List;

public class Adapter_Me extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{
    private Context context;
    private LayoutInflater inflater;
    private static final int FOOR_ITEM = 1;
    private static final int NORM_ITEM = 2;
    /**
     * The constructor overwrites this initial list with the caller's list, which is then read
     * directly for count and binding.
     */
    private List<MeListBean.DataBean.DataListBean> datas = new ArrayList<>();
    private boolean isSearch;//是否在获取数据
    private boolean isHasMore;//是否有更多

    public Adapter_Me(List<MeListBean.DataBean.DataListBean> datas,Context context) {
        this.context = context;
        this.datas = datas;
        inflater = LayoutInflater.from(context);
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

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder= null;
        View v;
        // The look text gets the adapter as its listener once, at creation; the row's position
        // reaches onClick through a tag set on each bind.
        if (viewType==NORM_ITEM){
            v=inflater.inflate(R.layout.item_cy,null);
            holder = new CYHolder(v);
            ((CYHolder) holder).mLookTv.setOnClickListener(this);
        }else if(viewType==FOOR_ITEM){
            v=inflater.inflate(R.layout.item_loadmore,null);
            holder = new FootHolder(v);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CYHolder){
            MeListBean.DataBean.DataListBean dataListBean = datas.get(position);
            // Both the avatar and the post picture load from the fixed image host joined with each
            // path; no error image is set for either.
            Glide.with(context)
                    .load("http://images.example"+dataListBean.getUserHeadImg())
                    .into(((CYHolder) holder).mHead);
            Glide.with(context)
                    .load("http://images.example"+dataListBean.getImg())
                    .into(((CYHolder) holder).mImg);
            String nickName = dataListBean.getNickName();
            ((CYHolder) holder).mName.setText(nickName);
            ((CYHolder) holder).mTitle.setText(dataListBean.getTitle());
            ((CYHolder) holder).mContents.setText(dataListBean.getContents());
            ((CYHolder) holder).mTitme.setText(dataListBean.getDateCreated());
            ((CYHolder) holder).mCommentNum.setText(dataListBean.getCommval());
            // isShow applies to every row alike. The look view's tag is rewritten on each bind
            // with the current position, so a recycled row reports the right entry.
            if (isShow){
                ((CYHolder) holder).mCommentLayout.setVisibility(View.VISIBLE);
            }else {
                ((CYHolder) holder).mCommentLayout.setVisibility(View.GONE);

            }
            ((CYHolder) holder).mLookTv.setTag(R.string.itemTAG1, position);
        }else if (holder instanceof FootHolder){
            // While isSearch is true, all footer views stay hidden. Otherwise isHasMore chooses
            // the loading text with spinner or the no-more layout.
            if (isSearch) {
                ((FootHolder) holder).mTv.setVisibility(View.GONE);
                ((FootHolder) holder).mProgressbar.setVisibility(View.GONE);
                ((FootHolder) holder).mNoMoreLayout.setVisibility(View.GONE);
            } else {
                if (isHasMore) {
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
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the footer: 2 posts give a count of 3, so position 2 is the
        // footer.
        return position==getItemCount()-1?FOOR_ITEM:NORM_ITEM;
    }

    @Override
    public int getItemCount() {
        // The +1 is the footer, so an empty list still shows one footer row.
        return datas.size()+1;
    }

    @Override
    public void onClick(View v) {
        // Only the look text is registered with this listener, so cy_look_tv is the only case
        // handled.
        switch (v.getId()){
            case R.id.cy_look_tv:
                if (mlistener!=null){
                    // The tag is the Integer position set in onBindViewHolder; with no listener
                    // registered, the tap is ignored.
                    mlistener.onLookClickListener(v,(Integer)v.getTag(R.string.itemTAG1));
                }
                break;
        }
    }

    class CYHolder extends RecyclerView.ViewHolder{
        private LinearLayout mCommentLayout;
        private ImageView mHead,mImg;
        private TextView mName,mTitle,mTitme,mContents,mCommentNum,mLookTv;
        public CYHolder(View itemView) {
            super(itemView);
            mLookTv = (TextView) itemView.findViewById(R.id.cy_look_tv);
            mCommentLayout = (LinearLayout) itemView.findViewById(R.id.cy_comment_layout);
            mHead = (ImageView) itemView.findViewById(R.id.cy_user_head);
            mImg = (ImageView) itemView.findViewById(R.id.cy_img);
            mName = (TextView) itemView.findViewById(R.id.cy_name_tv);
            mTitle = (TextView) itemView.findViewById(R.id.cy_title);
            mTitme = (TextView) itemView.findViewById(R.id.cy_time);
            mContents = (TextView) itemView.findViewById(R.id.cy_contents);
            mCommentNum = (TextView) itemView.findViewById(R.id.cy_comNum);
        }
    }

    class FootHolder extends RecyclerView.ViewHolder{
        private ProgressBar mProgressbar;
        private TextView mTv;
        private LinearLayout mNoMoreLayout;
        public FootHolder(View itemView) {
            super(itemView);
            mProgressbar= (ProgressBar) itemView.findViewById(R.id.item_loadmore_pb);
            mTv= (TextView) itemView.findViewById(R.id.item_loadmore_tv);
            mNoMoreLayout= (LinearLayout) itemView.findViewById(R.id.item_normore_layout);
        }
    }

    /**
     * False by default, so the comment sections stay hidden until setLayoutVisibale(true) is
     * called.
     */
    private boolean isShow;
    public void setLayoutVisibale(boolean b) {
        isShow = b;
        // The full notify rebinds every visible row so the new visibility takes effect at once.
        // setSearch and setHasMore do not do this; they need a notify call from the caller.
        notifyDataSetChanged();
    }
    private OnLookClickListener mlistener;
    public void setMlistener(OnLookClickListener mlistener) {
        this.mlistener = mlistener;
    }

    /**
     * Callback for look taps, receiving the tapped view and the post's adapter position.
     */
    public interface OnLookClickListener{
        public void onLookClickListener(View view,int position);
    }

}
