/*
 * Lays out a grid of picked image files followed by one extra add tile. File tiles show their
 * image through Glide, with a delete button tagged with the file's index. Tapping that button
 * passes the index to the registered delete listener.
 */
package com.example.administrator.zsandroid.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.administrator.zsandroid.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Adapter_GridView extends BaseAdapter implements View.OnClickListener {
    private List<File> fileList=new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private OnDelClickListener mListener;
    public Adapter_GridView(List<File> fileList, Context context) {
        this.fileList = fileList;
        inflater = LayoutInflater.from(context);
        this.context=context;
    }

    @Override
    public int getCount() {
        // The extra slot is the add tile, so an empty list still shows one cell.
        return fileList.size()+1;
    }

    @Override
    public File getItem(int i) {
        // Valid only for file positions; the add tile's index equals fileList.size() and would be
        // out of range.
        return fileList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view==null){
            view = inflater.inflate(R.layout.item_add_pic, null);
            Holder holder = new Holder();
            holder.imageView=(ImageView)view.findViewById(R.id.item_add_iv);
            holder.del=(ImageView)view.findViewById(R.id.item_del_iv);
            holder.del.setOnClickListener(this);
            view.setTag(holder);
        }

        Holder holder = (Holder) view.getTag();
        // Example: with 2 files the count is 3, so index 2 is the add tile showing photo1, with
        // its delete button hidden.
        if (i==getCount()-1){
            Glide.with(context).load(R.mipmap.photo1).into(holder.imageView);
            holder.del.setVisibility(View.GONE);
        }else {
            Glide.with(context).load(fileList.get(i)).into(holder.imageView);
            holder.del.setVisibility(View.VISIBLE);
            // The tag is rewritten on each bind because a recycled view may have shown another
            // file.
            holder.del.setTag(R.string.itemTAG1,Integer.valueOf(i));
        }
        return view;
    }


    class Holder{
        private ImageView imageView;
        private ImageView del;
    }

    @Override
    public void onClick(View view) {
        if(mListener!=null){
            mListener.onDelClickListener(view,(Integer)view.getTag(R.string.itemTAG1));
        }
    }
    public void setOnDelClickListener(OnDelClickListener listener){
        this.mListener=listener;
    }
    public interface OnDelClickListener{
        public void onDelClickListener(View view,int position);

    }
}
