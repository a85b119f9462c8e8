/*
 * Feeds a RecyclerView with a list of lawyer review entries followed by one extra footer row that
 * reports load-more progress. getItemCount adds one to the list size, and getItemViewType marks
 * the last position as the footer. onCreateViewHolder then inflates either the review layout or
 * the load-more layout, and onBindViewHolder fills whichever holder it gets. A review row shows
 * contact, date, text, avatar, a five-star rating and, when pictures exist, a strip of three
 * picture views. The footer's look comes from the isSearch and isHasMore flags, which the caller
 * sets; those setters do not refresh the list, so the caller must issue a notify call before the
 * footer redraws.
 */
package com.example.administrator.zsandroid.ui.adpaters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.bean.LawInfoComment;
import com.example.administrator.zsandroid.utils.ImageUtils;
import com.example.administrator.zsandroid.utils.systemUtils.L;

import java.util.ArrayList;
import java.util.List;

public class Adapter_LawyerInfo extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * The two view types returned by getItemViewType and tested in onCreateViewHolder; only their
     * difference matters, not their values.
     */
    private static final int FOOR_ITEM=1;
    private static final int NORM_ITEM=2;
    private boolean isSearch;//是否在获取数据
    private boolean isHasMore;//是否有更多
    /**
     * The constructor replaces this initial list with the caller's list, so getItemCount and
     * onBindViewHolder read the caller's entries directly and show its later changes after a
     * notify call.
     */
    private List<LawInfoComment.DataBean.DataListBean> datas=new ArrayList<>();

    /**
     * The inflater is built once from the context and reused for both row layouts.
     */
    public Adapter_LawyerInfo(List<LawInfoComment.DataBean.DataListBean> datas, Context context) {
        this.context = context;
        inflater=LayoutInflater.from(context);
        this.datas=datas;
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

    /**
     * 设置正在加载状态
     * @param search
     */
    public void setSearch(boolean search) {
        isSearch = search;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the footer. With 3 entries the count is 4, so position 3 is
        // the footer and positions 0 to 2 are reviews; with no entries, position 0 is the footer.
        return position==getItemCount()-1?FOOR_ITEM:NORM_ITEM;
    }

    //加载布局
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // holder stays null only for a view type other than the two constants, and getItemViewType
        // returns nothing else.
        RecyclerView.ViewHolder holder=null;
        View v;
        if (viewType==FOOR_ITEM){
            v=inflater.inflate(R.layout.item_loadmore,null);
            holder=new InfoFootHolder(v);
        }else if (viewType==NORM_ITEM){
            v=inflater.inflate(R.layout.item_lawyer_info,null);
            holder=new LawyerInfoHolder(v);
        }
        return holder;
    }

    //绑定数据
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // For review rows the adapter position is used directly as the list index; this works
        // because the footer comes after every entry, never before one.
        if (holder instanceof LawyerInfoHolder){
            //设置数据
            LawInfoComment.DataBean.DataListBean dataBean = datas.get(position);
            ((LawyerInfoHolder)holder).name.setText(dataBean.getContact());
            ((LawyerInfoHolder)holder).time.setText(dataBean.getDateCreated());
            ((LawyerInfoHolder)holder).contents.setText(dataBean.getServiceRateContent());
            String score = dataBean.getOverallScore();
            score.split(".");
            // The score text is parsed as a float and cast to int, which truncates toward zero:
            // "4.5" becomes 4.5f and then 4, so four stars are filled.
            int scores = (int) Float.parseFloat(score);
            setStartCount((LawyerInfoHolder) holder,scores);
            // The avatar URL is the fixed image host joined with the entry's head image path; if
            // the load fails, the lawyerarror image is shown instead.
            Glide.with(context)
                    .load("http://images.example"+dataBean.getHeadImg())
                    .error(R.mipmap.lawyerarror)
                    .into(((LawyerInfoHolder)holder).head);
            String serviceImg = dataBean.getServiceImg();
            // The image strip is shown only when serviceImg is non-empty and getThemeListImgs
            // has pictures to load into it; otherwise it is hidden.
            if (!TextUtils.isEmpty(serviceImg)&&dataBean.getThemeListImgs()!=null&&dataBean.getThemeListImgs().size()!=0){
                L.d("110","律师评论图片 :: "+serviceImg);
                ((LawyerInfoHolder) holder).mImgLayout.setVisibility(View.VISIBLE);
                ImageUtils.load(context, ((LawyerInfoHolder) holder).imgs, dataBean.getThemeListImgs());
            }else {
                ((LawyerInfoHolder) holder).mImgLayout.setVisibility(View.GONE);
            }
        }else if (holder instanceof InfoFootHolder) {
            //设置底部布局
            if (isSearch) {
                ((InfoFootHolder) holder).mTv.setVisibility(View.GONE);
                ((InfoFootHolder) holder).mProgressbar.setVisibility(View.GONE);
                ((InfoFootHolder) holder).mNoMoreLayout.setVisibility(View.GONE);
            } else {
                // isSearch takes priority: while it is true, all three footer views are hidden
                // whatever isHasMore says. Otherwise isHasMore chooses between the loading text
                // with spinner and the no-more layout.
                if (isHasMore) {
                    ((InfoFootHolder) holder).mTv.setVisibility(View.VISIBLE);
                    ((InfoFootHolder) holder).mProgressbar.setVisibility(View.VISIBLE);
                    ((InfoFootHolder) holder).mNoMoreLayout.setVisibility(View.GONE);
                } else {
                    ((InfoFootHolder) holder).mNoMoreLayout.setVisibility(View.VISIBLE);
                    ((InfoFootHolder) holder).mTv.setVisibility(View.GONE);
                    ((InfoFootHolder) holder).mProgressbar.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Turns a whole-star count into the five star icons: the first scores stars get the selected
     * icon and the rest get the normal icon. For example, 3 marks stars 1 to 3 selected and stars
     * 4 and 5 normal. Each case sets all five views because holders are recycled between rows, so
     * a row must not keep stars from an earlier entry. Values outside 0 to 5 match no case, and
     * then no image is set.
     */
    private void setStartCount(LawyerInfoHolder holder, int scores) {
        switch (scores){
            case 5:
                holder.start1.setImageResource(R.mipmap.ic_star02_sel);
                holder.start2.setImageResource(R.mipmap.ic_star02_sel);
                holder.start3.setImageResource(R.mipmap.ic_star02_sel);
                holder.start4.setImageResource(R.mipmap.ic_star02_sel);
                holder.start5.setImageResource(R.mipmap.ic_star02_sel);
                break;
            case 4:
                holder.start1.setImageResource(R.mipmap.ic_star02_sel);
                holder.start2.setImageResource(R.mipmap.ic_star02_sel);
                holder.start3.setImageResource(R.mipmap.ic_star02_sel);
                holder.start4.setImageResource(R.mipmap.ic_star02_sel);
                holder.start5.setImageResource(R.mipmap.ic_star02_nor);
                break;
            case 3:
                holder.start1.setImageResource(R.mipmap.ic_star02_sel);
                holder.start2.setImageResource(R.mipmap.ic_star02_sel);
                holder.start3.setImageResource(R.mipmap.ic_star02_sel);
                holder.start4.setImageResource(R.mipmap.ic_star02_nor);
                holder.start5.setImageResource(R.mipmap.ic_star02_nor);
                break;
            case 2:
                holder.start1.setImageResource(R.mipmap.ic_star02_sel);
                holder.start2.setImageResource(R.mipmap.ic_star02_sel);
                holder.start3.setImageResource(R.mipmap.ic_star02_nor);
                holder.start4.setImageResource(R.mipmap.ic_star02_nor);
                holder.start5.setImageResource(R.mipmap.ic_star02_nor);
                break;
            case 1:
                holder.start1.setImageResource(R.mipmap.ic_star02_sel);
                holder.start2.setImageResource(R.mipmap.ic_star02_nor);
                holder.start3.setImageResource(R.mipmap.ic_star02_nor);
                holder.start4.setImageResource(R.mipmap.ic_star02_nor);
                holder.start5.setImageResource(R.mipmap.ic_star02_nor);
                break;
            case 0:
                holder.start1.setImageResource(R.mipmap.ic_star02_nor);
                holder.start2.setImageResource(R.mipmap.ic_star02_nor);
                holder.start3.setImageResource(R.mipmap.ic_star02_nor);
                holder.start4.setImageResource(R.mipmap.ic_star02_nor);
                holder.start5.setImageResource(R.mipmap.ic_star02_nor);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The +1 is the footer row, so even an empty list yields one row.
        return datas.size()+1;
    }

    //正常布局内容
    class LawyerInfoHolder extends RecyclerView.ViewHolder{

        /**
         * The five rating stars, filled left to right by setStartCount.
         */
        private ImageView start1,start2,start3,start4,start5;
        private ImageView head;
        private TextView name,time,contents;

        /**
         * Container for the picture strip; onBindViewHolder shows or hides it as a whole.
         */
        private LinearLayout mImgLayout;
        private ImageView img1,img2,img3;
        private List<ImageView> imgs;

        public LawyerInfoHolder(View itemView) {
            super(itemView);
            start1 = (ImageView) itemView.findViewById(R.id.item_lawyerinfo_start1);
            start2 = (ImageView) itemView.findViewById(R.id.item_lawyerinfo_start2);
            start3 = (ImageView) itemView.findViewById(R.id.item_lawyerinfo_start3);
            start4 = (ImageView) itemView.findViewById(R.id.item_lawyerinfo_start4);
            start5 = (ImageView) itemView.findViewById(R.id.item_lawyerinfo_start5);
            head = (ImageView) itemView.findViewById(R.id.item_info_head);
            name = (TextView) itemView.findViewById(R.id.item_info_name);
            time = (TextView) itemView.findViewById(R.id.item_info_createDate);
            contents = (TextView) itemView.findViewById(R.id.item_info_contents);
            mImgLayout = (LinearLayout) itemView.findViewById(R.id.lawyer_info_img_layout);
            img1 = (ImageView) itemView.findViewById(R.id.lawyer_info_img1);
            img2 = (ImageView) itemView.findViewById(R.id.lawyer_info_img2);
            img3 = (ImageView) itemView.findViewById(R.id.lawyer_info_img3);
            // The three picture views are collected in display order so ImageUtils.load can be
            // given them as one list together with the entry's image list.
            imgs = new ArrayList<>();
            imgs.add(img1);
            imgs.add(img2);
            imgs.add(img3);
        }
    }
    //上划加载底部item  获取数据
    class InfoFootHolder extends  RecyclerView.ViewHolder{
        /**
         * Footer views from item_loadmore: loading text, spinner, and the no-more layout;
         * onBindViewHolder shows at most one of the two groups at a time.
         */
        private ProgressBar mProgressbar;
        private TextView mTv;
        private LinearLayout mNoMoreLayout;

        public InfoFootHolder(View itemView) {
            super(itemView);
            mProgressbar= (ProgressBar) itemView.findViewById(R.id.item_loadmore_pb);
            mTv= (TextView) itemView.findViewById(R.id.item_loadmore_tv);
            mNoMoreLayout= (LinearLayout) itemView.findViewById(R.id.item_normore_layout);
        }
    }
}
