/*
 * Shows place predictions as two-line rows: the full description on top, and below it the
 * secondary text when structured formatting is present. A tap hands the tapped prediction's
 * description and place id to the RecyclerPlaceItemClick given at construction. updateData swaps
 * in a new prediction list and redraws all rows.
 */
package com.fenrivio.user.rider.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrivio.user.R;
import com.fenrivio.user.rider.interfaces.RecyclerPlaceItemClick;
import com.fenrivio.user.rider.models.place_model.Prediction;
import com.fenrivio.user.rider.models.place_model.StructuredFormatting;

import java.util.List;

public class Rider_PlaceAdapter extends RecyclerView.Adapter<Rider_PlaceAdapter.PlaceHolder> {

    List<Prediction> placeModels;
    Context context;
    RecyclerPlaceItemClick recyclerClick;

    public Rider_PlaceAdapter(List<Prediction> placeModels, Context context, RecyclerPlaceItemClick recyclerClick) {
        this.placeModels = placeModels;
        this.context = context;
        this.recyclerClick = recyclerClick;
    }

    @NonNull
    @Override
    public PlaceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rider_place_item, parent, false);
        return new PlaceHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PlaceHolder holder, int position) {

        // Matches getItemCount, which reports zero rows for a null list.
        if (placeModels != null) {
            String placeName = placeModels.get(position).getDescription();
            StructuredFormatting formatting = placeModels.get(position).getStructuredFormatting();
            String placeAddress;
            // A prediction without structured formatting gets an empty second line, so a recycled
            // row does not keep text from an earlier prediction.
            if (formatting != null) {
                placeAddress = formatting.getSecondaryText();
            } else {
                placeAddress = "";
            }

            holder.textViewName.setText(placeName);
            holder.textViewSecondarName.setText(placeAddress);
        }

    }

    @Override
    public int getItemCount() {
        if (placeModels != null)
            return placeModels.size();
        else
            return 0;
    }


    public class PlaceHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public PlaceHolder(View itemView) {
            super(itemView);
            textViewName = itemView.findViewById(R.id.item_txtPlaceName);
            textViewSecondarName = itemView.findViewById(R.id.item_txtPlacesecondaryName);
            itemView.setOnClickListener(this);
        }

        TextView textViewName;
        TextView textViewSecondarName;

        @Override
        public void onClick(View v) {
            if (recyclerClick != null) {
                // The position is read at click time, so the description and id come from
                // whichever list is held now, including one set by updateData.
                recyclerClick.onClick(placeModels.get(getLayoutPosition()).getDescription(), placeModels.get(getLayoutPosition()).getPlaceId());
            }
        }
    }

    public void updateData(List<Prediction> results) {

        // The old list object is emptied before the reference is replaced. The constructor and
        // earlier updateData calls store the caller's list as is, so that caller's list object
        // ends up empty.
        if (placeModels != null) {
            placeModels.clear();
        }
        this.placeModels = results;
        notifyDataSetChanged();
    }
}
