/*
 * Shows a client list in a RecyclerView with one extra footer row at the end. Normal rows show the
 * avatar, name, order, amount and an optional hint. Each row's button stores the client's id,
 * name, avatar URL, order id and order type as view tags. Clicking it records the order id through
 * Utils with a suffix for the order type, then opens a private chat between the current user and
 * that client. The footer's look depends on the isSearch and isHasMore flags, which callers set
 * before a rebind.
 */
package com.example.administrator.zsandroid.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.MyClient;
import com.example.administrator.zsandroid.rongyun.RongYunUtils;
import com.example.administrator.zsandroid.utils.Utils;

import java.util.List;

/**
 * Uses the base ViewHolder type because two holder classes share the list; onBindViewHolder tells
 * them apart with instanceof.
 */
public class Adapter_Client_Recent extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<MyClient.DataBean.DataListBean> lists;
    /**
     * When true, every row's chat button is hidden, regardless of the per-row visibility in the
     * data.
     */
    private boolean isHint;

    public Adapter_Client_Recent(Context context, List<MyClient.DataBean.DataListBean> lists, boolean isHint) {
        this.context = context;
        this.isHint=isHint;
        this.lists = lists;
    }
    /**
     * View type for the trailing footer row; NORM_ITEM is every other row.
     */
    private static final int FOOR_ITEM = 0;
    private static final int NORM_ITEM = 1;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view = null;
        //添加脚布局
        if (viewType == FOOR_ITEM) {
            view = LayoutInflater.from(context).inflate(R.layout.item_loadmore, null);
            holder = new IndexFootHolder(view);
        } else if (viewType == NORM_ITEM) {
            view = LayoutInflater.from(context).inflate(R.layout.item_client, null);
            ViewHolder viewHolder = new ViewHolder(view);
            // One listener serves each holder. The row's data reaches onClick through the button's
            // tags set in onBindViewHolder, not through captured variables.
            viewHolder.button.setOnClickListener(this);
            holder = viewHolder;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //加载图片要用完整的url= 网址+ 图片的相对地址

        if(holder instanceof ViewHolder){
            ViewHolder viewHolder=(ViewHolder)holder;
            // Falls back to the iconarror image when the avatar fails to load.
            Glide.with(context).load("http://app.example" + lists.get(position).getHeadImg()).error(R.mipmap.iconarror).into(viewHolder.icon);
                viewHolder.name.setText(lists.get(position).getUserName());
                viewHolder.state.setText(lists.get(position).getOrder());
                viewHolder.money.setText(lists.get(position).getPaid());
                if(isHint){
                    viewHolder.button.setVisibility(View.GONE);
                }else {
                    // getIsGone is passed straight in as a visibility value, so the data must hold
                    // View.VISIBLE, INVISIBLE or GONE. getHintGone below works the same way.
                    viewHolder.button.setVisibility(lists.get(position).getIsGone());
                }
                viewHolder.hint.setText(lists.get(position).getHintMessage());
                viewHolder.hint.setVisibility(lists.get(position).getHintGone());
                // Each tag is keyed by a distinct string resource id, so the five values don't
                // overwrite one another.
                viewHolder.button.setTag(R.string.itemTAG1,lists.get(position).getUid());
                viewHolder.button.setTag(R.string.itemTAG2,lists.get(position).getUserName());
                viewHolder.button.setTag(R.string.itemTAG3, "http://app.example"+lists.get(position).getHeadImg());
                viewHolder.button.setTag(R.string.itemTAG4,lists.get(position).getOrderId());
                viewHolder.button.setTag(R.string.itemTAG5,lists.get(position).getOrder());

        }else if(holder instanceof IndexFootHolder){
            // In search mode all three footer views are hidden. Otherwise isHasMore chooses
            // between the spinner with its text and the no-more layout.
            if(isSearch){
                //如果是搜索状态没有脚布局
                ((IndexFootHolder)holder).mTv.setVisibility(View.GONE);
                ((IndexFootHolder)holder).mProgressbar.setVisibility(View.GONE);
                ((IndexFootHolder)holder).mNoMoreLayout.setVisibility(View.GONE);
            }else{
                //不是搜索状态有脚布局
                if (isHasMore) {
                    ((IndexFootHolder) holder).mTv.setVisibility(View.VISIBLE);
                    ((IndexFootHolder) holder).mProgressbar.setVisibility(View.VISIBLE);
                    ((IndexFootHolder) holder).mNoMoreLayout.setVisibility(View.GONE);
                } else {
                    //没有更多数据
                    ((IndexFootHolder) holder).mNoMoreLayout.setVisibility(View.VISIBLE);
                    ((IndexFootHolder) holder).mTv.setVisibility(View.GONE);
                    ((IndexFootHolder) holder).mProgressbar.setVisibility(View.GONE);
                }
            }

        }



    }

    @Override
    public int getItemCount() {
        //这个函数是决定条目个数的
        return lists==null?0:lists.size()+1;
    }

    /**
     * The footer is always the last position: with 10 clients, getItemCount is 11 and position 10
     * is the footer. With a null list the count is 0, so there are no rows and no footer.
     */
    @Override
    public int getItemViewType(int position) {
        //最后一个item设置为FooterView
        if (position ==getItemCount() - 1) {
            return FOOR_ITEM;
        } else {
            return NORM_ITEM;
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView name;
        public TextView state;
        public TextView money;
        public Button button;
        public TextView hint;
        public ViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.icon);
            name = (TextView) itemView.findViewById(R.id.name);
            state = (TextView) itemView.findViewById(R.id.state);
            money = (TextView) itemView.findViewById(R.id.money);
            button = (Button) itemView.findViewById(R.id.button);
            hint = (TextView) itemView.findViewById(R.id.message_hint);
        }
    }

    class IndexFootHolder extends RecyclerView.ViewHolder {
        private ProgressBar mProgressbar;
        private TextView mTv;
        private LinearLayout mNoMoreLayout;

        public IndexFootHolder(View view) {
            super(view);
            mProgressbar = (ProgressBar) view.findViewById(R.id.item_loadmore_pb);
            mTv = (TextView) view.findViewById(R.id.item_loadmore_tv);
            mNoMoreLayout = (LinearLayout) view.findViewById(R.id.item_normore_layout);

        }

    }
    /**
     * The setters only store the flag; the footer shows the new state when it is next bound.
     */
    private boolean isHasMore = false;
    private boolean isSearch = false;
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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button:
                  // Reads back the values bound for this row. The casts assume onBindViewHolder
                  // stored Strings, so getUid, getOrderId and the others must return String.
                  String chatId = (String) view.getTag(R.string.itemTAG1);
                  String chatName = (String) view.getTag(R.string.itemTAG2);
                  String chatImg = (String) view.getTag(R.string.itemTAG3);
                  String orderId = (String) view.getTag(R.string.itemTAG4);
                  String order = (String) view.getTag(R.string.itemTAG5);

                // The three order types map to suffixes a, b and c, and any other type leaves the
                // stored extra unchanged. Each row's order type must be non-null, or this call
                // throws.
                if(order.equals("咨询订单")){
                    Utils.setExtra(orderId+"#a");
                }else if(order.equals("委托订单")){
                    Utils.setExtra(orderId+"#b");
                }else if(order.equals("合作订单")){
                    Utils.setExtra(orderId+"#c");
                }


                Utils.initExtraOrderId(context, orderId);
                //进入私聊界面
                RongYunUtils.getInstance().startPrivateChat(
                        context,
                        Utils.getUid(),
                        Utils.getNickName(),
                        Utils.getHeadImg(),
                        chatId,
                        chatName,
                        chatImg);
                break;
        }
    }

}
