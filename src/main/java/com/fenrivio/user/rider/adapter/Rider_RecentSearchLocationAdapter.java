/*
 * Lists recent search locations by name, using the same row layout as place predictions but with
 * the secondary line hidden. A tap reports only the row position, the clicked view and an empty
 * string to the RecyclerViewClick, so the caller maps the position back to its own list. An
 * optional icon replaces the row image.
 */
package com.fenrivio.user.rider.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrivio.user.R;
import com.fenrivio.user.rider.interfaces.RecyclerViewClick;
import com.fenrivio.user.rider.models.SearchLocation;

import java.util.ArrayList;

public class Rider_RecentSearchLocationAdapter extends RecyclerView.Adapter<Rider_RecentSearchLocationAdapter.LocationAdapter> {

    ArrayList<SearchLocation> searchLocations;
    RecyclerViewClick recyclerViewClick;
    Activity activity;

    public Rider_RecentSearchLocationAdapter(ArrayList<SearchLocation> searchLocations, RecyclerViewClick recyclerViewClick, Activity activity) {
        this.searchLocations = searchLocations;
        this.recyclerViewClick = recyclerViewClick;
        this.activity = activity;
    }

    @NonNull
    @Override
    public LocationAdapter onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rider_place_item, parent, false);
        return new LocationAdapter(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LocationAdapter holder, int position) {
        holder.textViewName.setText(searchLocations.get(position).getName());
    }

    @Override
    public int getItemCount() {

        if (searchLocations != null)
            return searchLocations.size();
        else
            return 0;
    }

    /**
     * Read only when a row holder is created, so setIcon must run before the list is first laid
     * out. Holders built earlier keep their previous image.
     */
    private Drawable icon = null;

    public void setIcon(Drawable drawable) {
        this.icon = drawable;
    }

    public class LocationAdapter extends RecyclerView.ViewHolder implements View.OnClickListener {


        TextView textViewName;
        TextView textViewSecondarName;
        ImageView imgLocation;

        public LocationAdapter(@NonNull View itemView) {
            super(itemView);
            textViewName = itemView.findViewById(R.id.item_txtPlaceName);
            textViewSecondarName = itemView.findViewById(R.id.item_txtPlacesecondaryName);
            imgLocation = itemView.findViewById(R.id.img_location);
            if (icon != null)
                imgLocation.setImageDrawable(icon);
            // onBindViewHolder fills only the name, so the second text line is hidden once for
            // each holder.
            textViewSecondarName.setVisibility(View.GONE);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (recyclerViewClick != null) {
                // The position is the holder's layout position at click time, and the empty string
                // fills the interface's third argument.
                recyclerViewClick.itemClick(getLayoutPosition(), view, "");
            }
        }
    }

    public void updateData(ArrayList<SearchLocation> results) {

        // Keeps the caller's list without copying it; a null list shows zero rows.
        this.searchLocations = results;
        notifyDataSetChanged();
    }
}
