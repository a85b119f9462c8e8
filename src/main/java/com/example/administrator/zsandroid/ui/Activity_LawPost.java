/*
 * Lists professional titles fetched from the server and returns the tapped one to the caller as
 * result extras "lawPost", "price" and "id". doWork shows the loading dialog and sends the
 * request. getIJsonEntityImpl closes the dialog, then either fills the list with names in server
 * order and attaches the click handler, or toasts the server message when result is false.
 */
package com.example.administrator.zsandroid.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.IJsonEntityImpl;
import com.example.administrator.zsandroid.entity.LawPost;
import com.example.administrator.zsandroid.utils.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class Activity_LawPost extends BaseActivity implements IJsonEntityImpl {
    @BindView(R.id.listView)
    ListView listView;
    @Override
    protected int getContentLayoutId() {
        return R.layout.view_listview;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        findViewById(R.id.title_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ((TextView)findViewById(R.id.title_tv)).setText("选择职称");
    }

    @Override
    protected void doWork() {
        loadingDialog.show();
        netWorkController.getLawPost(this);
    }

    @Override
    public void getIJsonEntityImpl(Object entity) {
        CancelLoadingDialog();
        final LawPost lawPost= (LawPost) entity;
        if(lawPost.isResult()){
            List<String> datas= new ArrayList<>();
            // Order is kept so each list position indexes getData() directly in getItemClick.
            for (int i = 0; i < lawPost.getData().size(); i++) {
                datas.add(lawPost.getData().get(i).getName());
            }
            listView.setAdapter(new ArrayAdapter(this,android.R.layout.simple_list_item_1,android.R.id.text1,datas));
            getItemClick(lawPost);
        }
        else
            toast(lawPost.getMsg());
    }

    private void getItemClick(final LawPost lawPost) {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The intent only carries the result extras; it is passed to setResult and the
                // activity then finishes.
                Intent intent=new Intent(Activity_LawPost.this,Activity_LawyerMessage.class);
                intent.putExtra("lawPost",lawPost.getData().get(i).getName());
                intent.putExtra("price",lawPost.getData().get(i).getPrice());
                intent.putExtra("id",lawPost.getData().get(i).getId());
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }
}
