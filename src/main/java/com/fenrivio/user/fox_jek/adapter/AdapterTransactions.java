/*
 * Lists wallet transactions in a RecyclerView, one row per TransactionsItem, showing subject, date
 * text and a currency-formatted amount. The transaction type selects the credit or debit look.
 * Type 1 is shown green with an add-money icon. Any other type is shown red with a pay-money icon
 * and a "- " prefix. updateTransaction swaps the whole list and redraws.
 */
package com.fenrivio.user.fox_jek.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrivio.user.R;
import com.fenrivio.user.fox_jek.pojo.walletTransaction.TransactionsItem;
import com.fenrivio.user.fox_jek.utill.CommonUtill;

import java.util.List;

public class AdapterTransactions extends RecyclerView.Adapter<AdapterTransactions.ViewHolder> {

    private Activity activity;
    private List<TransactionsItem> transactions;

    public AdapterTransactions(Activity activity, List<TransactionsItem> transactions) {
        this.activity = activity;
        this.transactions = transactions;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.main_custom_transactions, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The date string is shown exactly as received, with no parsing or reformatting.
        holder.tvMainPaymentTransactionDate.setText(transactions.get(position).getDateTime());
        String balance = CommonUtill.getAmountWithCurrency(transactions.get(position).getAmount());
        holder.tvMainPaymentTransactionDetail.setText(transactions.get(position).getSubject());
        holder.tvMainPaymentTransactionAmount.setText(balance);

        // Only type 1 counts as a credit. For any other value, for example 2, if the formatted
        // amount is X the row shows "- X" in red. The amount is shown unsigned and gets the prefix
        // here.
        if (transactions.get(position).getTransactionType() == 1) {
            // The green color is read from the view's own resources, so it follows the app's color
            // resource.
            holder.tvMainPaymentTransactionAmount.setTextColor(holder.tvMainPaymentTransactionAmount.getResources().getColor(R.color.colorGreen));
            holder.ivMainPaymentTransaction.setImageResource(R.drawable.ic_add_money);
            holder.tvMainPaymentTransactionAmount.setText(balance);
        } else {
            holder.tvMainPaymentTransactionAmount.setTextColor(Color.RED);
            holder.ivMainPaymentTransaction.setImageResource(R.drawable.ic_pay_money);
            holder.tvMainPaymentTransactionAmount.setText("- " + balance);
        }
    }

    @Override
    public int getItemCount() {
        // Logs the count on every call, so each layout pass that asks for the count leaves a log
        // line.
        Log.d("TAG", "getItemCount: " + (transactions != null ? transactions.size() : 0));
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        if (transactions != null)
            return transactions.size();
        else return 0;
    }

    /**
     * Stores the given list reference and rebinds every visible row, since no finer change is
     * reported.
     */
    public void updateTransaction(List<TransactionsItem> transactions) {
        this.transactions = transactions;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_main_payment_transaction)
        ImageView ivMainPaymentTransaction;
        @BindView(R.id.tv_main_payment_transaction_detail)
        TextView tvMainPaymentTransactionDetail;
        @BindView(R.id.tv_main_payment_transaction_date)
        TextView tvMainPaymentTransactionDate;
        @BindView(R.id.tv_main_payment_transaction_amount)
        TextView tvMainPaymentTransactionAmount;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
