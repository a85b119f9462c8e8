/*
 * Lists income records one page at a time, with a button that loads the next page. doWork creates
 * the adapter over the shared list, shows the loading dialog and requests page 1 of the GetEnter
 * bill. Each successful response is appended to the list and switches between the button and the
 * empty-state text. page and totalPage together decide whether a button click fetches more.
 */
package com.example.administrator.zsandroid.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.GetEnter;
import com.example.administrator.zsandroid.entity.IJsonEntityImpl;
import com.example.administrator.zsandroid.ui.adpaters.Adapter_InMoney;
import com.example.administrator.zsandroid.utils.base.BaseActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class Activity_InMoney extends BaseActivity implements IJsonEntityImpl {

    @BindView(R.id.inmoney_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.button)
    Button button;
    private int page = 1;
    private List<GetEnter.DataBean.DataListBean> lists;
    private Adapter_InMoney adapter;
    /**
     * Stays -1 until a response succeeds, which keeps the button from loading more before the page
     * count is known.
     */
    private int totalPage = -1;
    @BindView(R.id.ba_text)
    TextView baText;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_in_money;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ImageView mBackImg = (ImageView) findViewById(R.id.title_back_img);
        mBackImg.setVisibility(View.VISIBLE);
        mBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.title_tv)).setText("入账记录");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void doWork() {
        lists = new ArrayList<>();
        mRecyclerView.setAdapter(adapter = new Adapter_InMoney(this, lists));
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        loadingDialog.show();
        netWorkController.getBill(page, "GetEnter", this);
    }

    @Override
    public void getIJsonEntityImpl(Object o) {
        CancelLoadingDialog();
        // Parsing or data errors land in the catch, where page is stepped back when above 1 so the
        // button can request the failed page again.
        try {
            GetEnter enter = new Gson().fromJson((String) o, GetEnter.class);
            if (enter.isResult()) {
                totalPage = enter.getData().getTotalPage();
                lists.addAll(enter.getData().getDataList());
                adapter.notifyDataSetChanged();

                // The button shows whenever the list has rows, even after the last page has
                // loaded; the click handler then toasts and hides it.
                if (lists.size() > 0) {

                    button.setVisibility(View.VISIBLE);
                    baText.setVisibility(View.GONE);
                } else {
                    button.setVisibility(View.GONE);
                    baText.setVisibility(View.VISIBLE);
                }
            } else {
                toast(enter.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (page > 1) {
                page--;
            }
            toast("加载失败");
        }
    }

    @OnClick(R.id.button)
    public void onViewClicked() {
        // Trace with totalPage 2: the first click at page 1 requests page 2, and the next click
        // finds page equal to totalPage, so it toasts and hides the button.
        if (totalPage != -1 && page < totalPage) {
            netWorkController.getBill(++page, "GetEnter", this);
            button.setVisibility(View.VISIBLE);
        } else {
            toast("没有更多了");
            button.setVisibility(View.GONE);
        }
    }
}
