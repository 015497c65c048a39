/*
 * Lists promo codes in a RecyclerView, showing each code's name and description, with an apply
 * button per row. The button reports the tapped row's position to a listener set through
 * setOnApplyListener. The adapter keeps the list it was constructed with and offers no way to
 * replace it.
 */
package com.fenrivio.user.fox_jek.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrivio.user.R;
import com.fenrivio.user.fox_jek.interfaces.RvClickListener;
import com.fenrivio.user.fox_jek.pojo.promocode.PromoCodeList;

import java.util.List;

public class AdapterPromoCodeList extends RecyclerView.Adapter<AdapterPromoCodeList.ViewHolder> {
    private static final String TAG = "AdapterPromoCodeList";
    private Activity activity;
    /**
     * Must be non-null, since getItemCount calls size on it directly.
     */
    private List<PromoCodeList> listPromocode;
    /**
     * Read only when an apply button is tapped, so setOnApplyListener must run before the first
     * tap.
     */
    private RvClickListener rvClickListener;

    public AdapterPromoCodeList(Activity activity, List<PromoCodeList> listPromocode) {
        this.activity = activity;
        this.listPromocode = listPromocode;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.custom_promo_code_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The name is logged on each bind, so every row binding leaves one debug entry.
        String promocodeName = listPromocode.get(position).getPromocodeName();
        Log.d(TAG, "onBindViewHolder: " + promocodeName);
        String promocodeDescription = listPromocode.get(position).getPromocodeDescription();
        holder.tvPromoCodeName.setText(promocodeName);
        holder.tvPromoCodeDesc.setText(promocodeDescription);
    }

    @Override
    public int getItemCount() {
        return listPromocode.size();
    }

    public void setOnApplyListener(RvClickListener rvClickListener) {
        this.rvClickListener = rvClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_promo_code_name)
        TextView tvPromoCodeName;
        @BindView(R.id.tv_promo_code_desc)
        TextView tvPromoCodeDesc;
        @BindView(R.id.tv_apply_promo_code)
        TextView tvApply;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Reports the holder's position at tap time together with an empty string. The
            // position is passed as is, so it can be NO_POSITION (-1) when the row is no longer in
            // the adapter.
            tvApply.setOnClickListener(view -> rvClickListener.onClickListener(getAdapterPosition(), ""));
        }
    }
}
