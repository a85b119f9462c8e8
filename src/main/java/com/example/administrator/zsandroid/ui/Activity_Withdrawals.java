/*
 * Lists withdrawal records page by page. doWork attaches an adapter over list and requests page 1
 * through netWorkController.getBill. getIJsonEntityImpl appends each reply's rows to list and
 * records totalPage. The more button then asks for each next page until totalPage is passed.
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
import com.example.administrator.zsandroid.adapter.Adapter_Withdrawals;
import com.example.administrator.zsandroid.entity.IJsonEntityImpl;
import com.example.administrator.zsandroid.entity.bean.WithDrawBean;
import com.example.administrator.zsandroid.utils.base.BaseActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class Activity_Withdrawals extends BaseActivity implements IJsonEntityImpl {

    @BindView(R.id.withdrawals_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.more_btn)
    Button moreBtn;
    @BindView(R.id.ba_text)
    TextView baText;

    private Adapter_Withdrawals adapter;
    /**
     * Page number of the latest request, starting at 1. onViewClicked increments it before
     * comparing it with totalPage.
     */
    private int page = 1;
    /**
     * Backing list shared with the adapter. Replies are appended and never replace it, so pages
     * accumulate on screen.
     */
    private List<WithDrawBean.DataBean.DataListBean> list = new ArrayList<>();
    private int totalPage;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_withdrawals;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ImageView mBackImg = (ImageView) findViewById(R.id.title_back_img);
        mBackImg.setVisibility(View.VISIBLE);
        mBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView mTitle = (TextView) findViewById(R.id.title_tv);
        mTitle.setText("提现记录");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(Activity_Withdrawals.this));
    }

    @Override
    protected void doWork() {
        // The adapter is created before the first request is sent, so the reply callback finds it
        // already set.
        adapter = new Adapter_Withdrawals(Activity_Withdrawals.this, list);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        loadingDialog.show();
        netWorkController.getBill(page, "GetWithdraw", this);
    }

    @Override
    public void getIJsonEntityImpl(Object o) {
        WithDrawBean withDrawBean = new Gson().fromJson((String) o, WithDrawBean.class);
        if (withDrawBean.isResult()) {
            List<WithDrawBean.DataBean.DataListBean> dataList = withDrawBean.getData().getDataList();
            list.addAll(dataList);
            adapter.notifyDataSetChanged();
            totalPage = withDrawBean.getData().getTotalPage();
            // Visibility follows the whole accumulated list, not the latest page. Any rows show
            // the more button; none show ba_text instead.
            if (list.size() > 0) {
                moreBtn.setVisibility(View.VISIBLE);
                baText.setVisibility(View.GONE);
            } else {
                moreBtn.setVisibility(View.GONE);
                baText.setVisibility(View.VISIBLE);
            }
        } else {
            toast(withDrawBean.getMsg());
        }
        CancelLoadingDialog();
    }

    @OnClick(R.id.more_btn)
    public void onViewClicked() {
        // Incrementing first means the check tests the page about to load. With totalPage 3, two
        // taps request pages 2 and 3, and a third tap makes page 4, hides the button and shows a
        // toast.
        page++;
        if (page <= totalPage) {
            loadingDialog.show();
            netWorkController.getBill(page, "GetWithdraw", this);
        } else {
            moreBtn.setVisibility(View.GONE);
            toast("没有更多了");
        }
    }
}
