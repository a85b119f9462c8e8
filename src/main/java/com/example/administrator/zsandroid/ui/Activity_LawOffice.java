/*
 * Lets the user pick a law office from a server list or type a name by hand, and returns the
 * choice to the caller as result extras "lawOffice" and "id". doWork requests the list with this
 * activity as the callback. getIJsonEntityImpl fills the list and installs the row click handler
 * through getItemClick. The title bar's right text switches between the list and a manual entry
 * panel, with isFind tracking which one is showing.
 */
package com.example.administrator.zsandroid.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.IJsonEntityImpl;
import com.example.administrator.zsandroid.entity.LawOffice;
import com.example.administrator.zsandroid.utils.base.BaseActivity;
import com.example.administrator.zsandroid.utils.systemUtils.L;

import java.util.ArrayList;
import java.util.List;

public class Activity_LawOffice extends BaseActivity implements IJsonEntityImpl {
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.button)
    Button button;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.linear)
    LinearLayout linear;
    /**
     * True while the manual entry panel is visible and the list is hidden.
     */
    private boolean isFind=false;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_lawoffice;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        findViewById(R.id.title_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ((TextView)findViewById(R.id.title_tv)).setText("选择事务所");
        final TextView title_right= (TextView) findViewById(R.id.title_right);
        title_right.setText("手动添加");
        title_right.setVisibility(View.VISIBLE);
        title_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips the two panels and the label.
                if(!isFind){
                    title_right.setText("取消");
                    listView.setVisibility(View.GONE);
                    linear.setVisibility(View.VISIBLE);
                    isFind=true;
                }
                else {
                    title_right.setText("找不到");
                    listView.setVisibility(View.VISIBLE);
                    linear.setVisibility(View.GONE);
                    isFind=false;
                }
            }
        });

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String lawOffice=name.getText().toString();
                // A typed name is returned with id "0". Empty input only shows a toast and keeps
                // the screen open.
                if(!TextUtils.isEmpty(lawOffice)){
                    // The intent only carries extras for setResult; it is not started.
                    Intent intent=new Intent(Activity_LawOffice.this,Activity_LawyerMessage.class);
                    intent.putExtra("lawOffice",lawOffice);
                    intent.putExtra("id","0");
                    setResult(RESULT_OK,intent);
                    finish();
                }else {
                    toast("请输入事务所名称");
                }
            }
        });
    }

    @Override
    protected void doWork() {
        loadingDialog.show();
        // The response, with an empty string argument, arrives in getIJsonEntityImpl.
        netWorkController.lawOffice("",this);
    }

    @Override
    public void getIJsonEntityImpl(Object entity) {
        CancelLoadingDialog();
        final LawOffice lawOffice= (LawOffice) entity;
        // When result is false, the list stays without an adapter and the server message is
        // toasted.
        if(lawOffice.isResult()){
            // Names are copied in server order, so list position i matches getData().get(i) in the
            // click handler.
            List<String> datas= new ArrayList<>();
            for (int i = 0; i < lawOffice.getData().size(); i++) {
                datas.add(lawOffice.getData().get(i).getName());
            }
            listView.setAdapter(new ArrayAdapter(this,android.R.layout.simple_list_item_1,android.R.id.text1,datas));
            getItemClick(lawOffice);
        }
        else
            toast(lawOffice.getMsg());
    }

    private void getItemClick(final LawOffice lawOffice) {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                L.d("110",lawOffice.getData().get(i).getName()+":"+lawOffice.getData().get(i).getId());
                // Returns the tapped office's name and id, then closes.
                setResult(RESULT_OK,new Intent(Activity_LawOffice.this,Activity_LawyerMessage.class)
                .putExtra("lawOffice",lawOffice.getData().get(i).getName())
                .putExtra("id",lawOffice.getData().get(i).getId()));
                finish();
            }
        });
    }
}
