/*
 * Supplies an endless banner pager. Each page is a new ImageView that Glide loads from the
 * banner's relative image path, and page positions wrap onto the banner list by modulo. Clicks
 * report the wrapped banner index to the single registered listener. Created views are also kept
 * in mList and removed from it when the pager destroys them.
 */
package com.example.administrator.zsandroid.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.bean.IndexBean;

import java.util.ArrayList;
import java.util.List;

public class Adapter_Advertisement extends PagerAdapter implements View.OnClickListener {
    private Context context;
    private List<ImageView>  mList;
    private List<IndexBean.DataBean.BannerListBean> datas= new ArrayList<>();
    public Adapter_Advertisement(List<IndexBean.DataBean.BannerListBean> imglist, Context context) {
        this.datas=imglist;
        this.context=context;
        mList=new ArrayList<>();
    }
    @Override
    public int getCount() {
        // Reports a huge page count so the user can keep swiping; instantiateItem folds each
        // position back into the banner list.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view==o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Example: with 3 banners, page 7 shows banner 7 % 3 = 1. The list must not be empty,
        // since modulo by zero throws.
        position=position%datas.size();
        ImageView imageView =new ImageView(context);
        imageView.setOnClickListener(this);
        Glide.with(context).load("http://app.example" + datas.get(position).getImg()).into(imageView);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        container.addView(imageView);
        mList.add(imageView);
        // Stores the wrapped index, so the listener gets a value from 0 to size-1 rather than the
        // raw page number.
        imageView.setTag(R.string.itemTAG1,position);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        mList.remove(object);
    }

    private OnImageViewClickListener listener;

    @Override
    public void onClick(View view) {
        if(listener!=null){
            listener.onItemClicklistener(view,(Integer)view.getTag(R.string.itemTAG1));
        }
    }

    public void setOnImageViewClickListener(OnImageViewClickListener listener){
        this.listener=listener;
    }
    public interface OnImageViewClickListener{
        public void onItemClicklistener(View view,int position);
    }
}
