/*
 * Lists the addresses of a ride receipt, one text row per AddressListItem, and starts empty until
 * updateData supplies a list.
 */
package com.fenrivio.user.rider.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrivio.user.R;
import com.fenrivio.user.fox_jek.pojo.riderReceiptDetail.AddressListItem;

import java.util.ArrayList;
import java.util.List;

public class RiderRidesAddressAdapter extends RecyclerView.Adapter<RiderRidesAddressAdapter.AddressHolder> {

    private List<AddressListItem> addressListItems = new ArrayList<>();

    @NonNull
    @Override
    public AddressHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_address_layout, parent, false);
        return new AddressHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AddressHolder holder, int position) {
        holder.textView.setText(addressListItems.get(position).getAddress());
    }

    @Override
    public int getItemCount() {
        return addressListItems.size();
    }

    public void updateData(List<AddressListItem> addressListItems) {

        // Keeps the caller's list itself rather than a copy, then redraws every row. The argument
        // must be non-null, because getItemCount calls size on it directly.
        this.addressListItems = addressListItems;
        notifyDataSetChanged();
    }

    public class AddressHolder extends RecyclerView.ViewHolder {

        TextView textView;

        public AddressHolder(@NonNull View view) {
            super(view);
            // Each row shows the address in the view whose id is the pick-up location text.
            textView = view.findViewById(R.id.tv_rideDetail_PickUpLocation);
        }
    }
}
