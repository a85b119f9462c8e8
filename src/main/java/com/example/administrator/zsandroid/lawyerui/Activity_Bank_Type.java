/*
 * Lets the user pick a bank card type and hands the choice back to the caller. doWork creates the
 * backing list, shows the loading dialog and requests the bank list. getIJsonEntityImpl flattens
 * each entry into a map of Id, name and img, then installs the adapter and the item click handler.
 * A tap returns that row's Id and name as result extras with RESULT_OK and closes the screen.
 */
package com.example.administrator.zsandroid.lawyerui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.BankCardList;
import com.example.administrator.zsandroid.entity.IJsonEntityImpl;
import com.example.administrator.zsandroid.ui.Activity_Add_Bank_CarId;
import com.example.administrator.zsandroid.utils.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Activity_Bank_Type extends BaseActivity implements IJsonEntityImpl {

    @BindView(R.id.listView)
    ListView listView;
    /**
     * One map per bank with the keys "Id", "name" and "img"; it is created in doWork before the
     * request so the callback has a list to append to, and both the adapter and the click handler
     * read it by row position.
     */
    private List<Map<String, String>> lists;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_bank_type;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        findViewById(R.id.title_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.title_tv)).setText("选择银行卡类型");
    }

    @Override
    protected void doWork() {
        lists = new ArrayList<>();
        loadingDialog.show();
        netWorkController.getBankCardList(this);
    }

    @Override
    public void getIJsonEntityImpl(Object object) {
        // The response is cast straight to BankCardList; the adapter is set only after all rows
        // are copied, so the list shows the full set at once.
        CancelLoadingDialog();
        BankCardList bankCardList = (BankCardList) object;
        for (int i = 0; i < bankCardList.getData().size(); i++) {
            Map<String, String> maps = new HashMap<>();
            maps.put("Id", bankCardList.getData().get(i).getId());
            maps.put("name", bankCardList.getData().get(i).getName());
            maps.put("img", bankCardList.getData().get(i).getImg());
            lists.add(maps);
        }
        listView.setAdapter(new MyBaseAdapter());
        setItemClick();
    }

    private void setItemClick() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The intent only carries extras back through setResult; naming
                // Activity_Add_Bank_CarId does not start that screen.
                Intent intent = new Intent(Activity_Bank_Type.this, Activity_Add_Bank_CarId.class);
                intent.putExtra("Id", lists.get(position).get("Id"));
                intent.putExtra("name", lists.get(position).get("name"));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    class MyBaseAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return lists.size();
        }

        @Override
        public Object getItem(int position) {
            return lists.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row position serves as the id because the maps hold no numeric key.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            ViewHolder holder;
            // Each row view is inflated once and its children are cached in a ViewHolder on the
            // tag, so a recycled row only rebinds its text and image.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(Activity_Bank_Type.this).inflate(R.layout.item_bank_type, null);
                holder.imageView = (ImageView) convertView.findViewById(R.id.icon);
                holder.title = (TextView) convertView.findViewById(R.id.text);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // img holds a path relative to the server, so it is prefixed with the host before
            // Glide loads it into the cached icon.
            Glide.with(Activity_Bank_Type.this).load("http://app.example" + lists.get(position).get("img")).into(holder.imageView);
            holder.title.setText(lists.get(position).get("name"));
            return convertView;
        }

        class ViewHolder {
            ImageView imageView;
            TextView title;
        }
    }
}
