/*
 * Binds withdrawal records to rows, one per list element, showing a masked account number, amount,
 * time and state. The constructor keeps the caller's list and builds one LayoutInflater that every
 * onCreateViewHolder reuses.
 */
package com.example.administrator.zsandroid.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.bean.WithDrawBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现列表适配器
 */

public class Adapter_Withdrawals extends RecyclerView.Adapter<Adapter_Withdrawals.WithdrawlsHolder> {
    private List<WithDrawBean.DataBean.DataListBean> datas = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    public Adapter_Withdrawals(Context context,List<WithDrawBean.DataBean.DataListBean> dataList) {
        this.context = context;
        this.datas = dataList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public WithdrawlsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the row's root gets default layout params rather than
        // ones resolved against the RecyclerView.
        View view = inflater.inflate(R.layout.item_withdrawals, null);
        WithdrawlsHolder holder = new WithdrawlsHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(WithdrawlsHolder holder, int position) {
        WithDrawBean.DataBean.DataListBean dataListBean = datas.get(position);
        String bankAccount = dataListBean.getBankAccount();
        // Keeps the first and last four characters with " **** " between, e.g. "1234567890123456"
        // becomes "1234 **** 3456"; the account must be non-null and at least four characters long
        // or substring throws.
        holder.mCardNumber.setText(bankAccount.substring(0,4)+" **** "+bankAccount.substring(bankAccount.length()-4,bankAccount.length()));
        // Appending an empty string turns the amount into text before display.
        holder.mMoney.setText(dataListBean.getMoney()+"");
        holder.mTime.setText(dataListBean.getDateCreated());
        holder.state.setText(dataListBean.getState());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return datas==null?0:datas.size();
    }


    class WithdrawlsHolder extends RecyclerView.ViewHolder {
        private TextView mCardNumber;
        private TextView mTime;
        private TextView mMoney;
        private TextView state;

        public WithdrawlsHolder(View itemView) {
            super(itemView);
            mCardNumber = (TextView) itemView.findViewById(R.id.withdraw_cardNumber);
            mTime = (TextView) itemView.findViewById(R.id.withdraw_time);
            mMoney = (TextView) itemView.findViewById(R.id.withdraw_momey);
            state = (TextView) itemView.findViewById(R.id.withdraw_state);
        }
    }
}
