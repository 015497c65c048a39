/*
 * Shows the intermediate stops as a list of editable fields, each showing its stop's name. The
 * adapter owns the stop list: addStop and updateStop change it from outside, and each field's
 * button removes its own row. All three changes call onSizeChange on the registered
 * MultiStopInterface. Tapping a field reports its position and coordinates through onStopClick, so
 * the listener should be set before any stop is added.
 */
package com.fenrivio.user.rider.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.fenrivio.user.R;
import com.fenrivio.user.rider.CustomView.EditTextField;
import com.fenrivio.user.rider.models.MultiStopModel;

import java.util.ArrayList;

public class MultiStopAdapter extends RecyclerView.Adapter<MultiStopAdapter.StopHolder> {

    /**
     * Backing list for the rows. getMultiStop hands out this same object, so edits made through it
     * appear on screen only after a notify call.
     */
    private ArrayList<MultiStopModel> multiStopModelArrayList = new ArrayList<>();

    @NonNull
    @Override
    public StopHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_location_item, parent, false);
        return new StopHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StopHolder holder, int position) {
        holder.edtCustomMultiStop.setText(multiStopModelArrayList.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return multiStopModelArrayList.size();
    }


    public class StopHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        EditTextField edtCustomMultiStop;

        public StopHolder(@NonNull final View itemView) {
            super(itemView);

            edtCustomMultiStop = itemView.findViewById(R.id.edt_customMultiStop);

            // The field's button deletes this row: the entry at the holder's current layout
            // position is removed from the list, and that same index is reported as removed so the
            // row animates out.
            edtCustomMultiStop.setEditTextFieldButtonClickListener(view -> {
                multiStopModelArrayList.remove(getLayoutPosition());
                notifyItemRemoved(getLayoutPosition());
                if (multiStopInterface != null)
                    multiStopInterface.onSizeChange();

            });
            edtCustomMultiStop.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            if (multiStopInterface != null) {
                int layoutPosition = getLayoutPosition();
                // The stop is looked up at click time, so the coordinates match the row's current
                // position rather than the position it was bound at.
                multiStopInterface.onStopClick(layoutPosition, multiStopModelArrayList.get(layoutPosition).getStopLatLng());
            }
        }
    }

    public void addStop(MultiStopModel modelClass) {
        if (modelClass != null) {
            multiStopModelArrayList.add(modelClass);
            multiStopInterface.onSizeChange();
            notifyDataSetChanged();
        }
    }

    public void updateStop(MultiStopModel modelClass,int position) {
        if (modelClass != null) {
            // Positions at or past the list size are ignored. With three stops, position 3 does
            // nothing, while position 2 replaces the last stop.
            if (multiStopModelArrayList.size() > position){
                multiStopModelArrayList.set(position,modelClass);
                multiStopInterface.onSizeChange();
                notifyDataSetChanged();
            }
        }
    }

    public ArrayList<MultiStopModel> getMultiStop() {
        return multiStopModelArrayList;
    }

    public interface MultiStopInterface {
        void onStopClick(int position, LatLng latLng);

        void onSizeChange();
    }

    MultiStopInterface multiStopInterface;

    public void setMultiStopItemClickListener(MultiStopInterface multiStopInterface) {
        this.multiStopInterface = multiStopInterface;
    }
}
