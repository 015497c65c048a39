/*
 * Shows the available service types as rows, each with a name and an image, and drives which
 * service is selected. The selection itself lives in the caller. A row tap, or a pending default,
 * calls ServiceTypeInterface.onServiceSelectListener with a position and the row's holder, whose
 * public views let the caller mark the choice. updateServices swaps in the new list and arms the
 * default, so the first service is picked again once new data arrives.
 */
package com.fenrivio.user.rider.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrivio.user.R;
import com.fenrivio.user.rider.models.service_type_model.ServiceTypeItem;
import com.squareup.picasso.Picasso;

import java.util.List;

public class Rider_RideCarAdapter extends RecyclerView.Adapter<Rider_RideCarAdapter.CarHolder> {

    private static final String TAG = "Rider_RideCarAdapter";

    private List<ServiceTypeItem> serviceType;
    private Activity activity;

    public Rider_RideCarAdapter(List<ServiceTypeItem> serviceType, Activity activity, ServiceTypeInterface serviceTypeInterface) {
        this.serviceType = serviceType;
        this.activity = activity;
        this.serviceTypeInterface = serviceTypeInterface;
    }

    private ServiceTypeInterface serviceTypeInterface;

    @NonNull
    @Override
    public CarHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rider_ride_car_item, parent, false);
        return new CarHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CarHolder holder, int position) {
        String image = serviceType.get(position).getImage();
        String serviceName = serviceType.get(position).getServiceName();

        holder.carNameTextView.setText(serviceName);
        // Picasso scales the image to 100 pixels wide, and a height of 0 keeps its aspect ratio.
        Picasso.get().load(image).resize(100,0).into(holder.carImageView);
        // The first bind after setDefault reports position 0 along with the holder being bound. It
        // then clears the flag, so later binds and scrolling do not trigger another selection.
        if (setDefault) {
            serviceTypeInterface.onServiceSelectListener(0, holder, "");
            setDefault = false;
        }
    }

    @Override
    public int getItemCount() {
        if (serviceType != null)
            return serviceType.size();
        else return 0;
    }

    public class CarHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public View viewRideCarItemSelection;
        public TextView carNameTextView;
        public ImageView carImageView;


        CarHolder(View itemView) {
            super(itemView);
            carImageView = itemView.findViewById(R.id.iv_rideCarItem_service);
            carNameTextView = itemView.findViewById(R.id.tv_rideCarItem_serviceName);
            viewRideCarItemSelection = itemView.findViewById(R.id.view_rideCarItemSelection);

            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // Uses the adapter position, so a tap follows the data set's current order even before
            // a pending layout pass finishes.
            if (serviceTypeInterface != null)
                serviceTypeInterface.onServiceSelectListener(getAdapterPosition(), this, "");
        }
    }

    public void updateServices(List<ServiceTypeItem> results) {
        this.serviceType = results;
        notifyDataSetChanged();
        setDefault();
    }

    /**
     * One-shot flag that the next onBindViewHolder consumes. It starts false, so nothing is
     * selected by default until setDefault or updateServices runs.
     */
    private boolean setDefault = false;

    public void setDefault() {
        setDefault = true;
        notifyDataSetChanged();
    }

    public interface ServiceTypeInterface {
        void onServiceSelectListener(int position, CarHolder carHolder, String name);
    }

}
