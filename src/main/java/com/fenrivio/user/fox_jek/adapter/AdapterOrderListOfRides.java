/*
 * Shows past rides in a RecyclerView, one card per RidesItem, and opens a ride-details screen when
 * a card is tapped. onCreateViewHolder inflates a row, and the ViewHolder binds its views and
 * saves the card's inflated margins. onBindViewHolder fills the texts, reformats the pickup date,
 * loads the category icon with Picasso, and then calls setStatus. setStatus maps the numeric ride
 * status to one of three styles: yellow ongoing, red cancel or green successful. The adapter and
 * the holders' click handler share one list reference, which updateList replaces wholesale.
 */
package com.fenrivio.user.fox_jek.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrivio.user.MyApp;
import com.fenrivio.user.R;
import com.fenrivio.user.fox_jek.pojo.riderHistorys.RidesItem;
import com.fenrivio.user.fox_jek.utill.CommonUtill;
import com.fenrivio.user.rider.activity.RiderRideDetailsActivity;
import com.squareup.picasso.Picasso;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AdapterOrderListOfRides extends RecyclerView.Adapter<AdapterOrderListOfRides.ViewHolder> {
    private static final String TAG = "===adapterRidesFragment";
    private Activity activity;
    /**
     * The getItemCount method reports 0 while this is null. Binding and clicks read it by
     * position, so rows only exist while it is non-null.
     */
    List<RidesItem> ridesItems;
    /**
     * Display format for the pickup date, built in the app's language locale so weekday and month
     * names follow that language.
     */
    private SimpleDateFormat sdf;
    /**
     * Parses the incoming pickup date. Locale.US keeps parsing independent of the user's language
     * setting.
     */
    private DateFormat df;

    public AdapterOrderListOfRides(Activity activity, List<RidesItem> ridesItems) {
        this.activity = activity;
        this.ridesItems = ridesItems;
        Locale locale = new Locale(MyApp.prefUtill.getLanguageCode());
        df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        sdf = new SimpleDateFormat("E, dd MMM yyyy", locale);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false lets the XML layout params apply while
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.main_custom_order_list_of_rides, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Holders are recycled, so both branches are needed. Row 0 gets a top margin of _7sdp and
        // zeros elsewhere. Every other row gets the saved inflated margins back, so a holder that
        // once showed row 0 does not keep that margin.
        if (i == 0)
            CommonUtill.setMargins(viewHolder.cardOrderListOfRides, 0, activity.getResources().getDimensionPixelSize(R.dimen._7sdp), 0, 0);
        else
            CommonUtill.setMargins(viewHolder.cardOrderListOfRides, viewHolder.defaultMargins);

        String categoryName = ridesItems.get(i).getCategoryName();
        int rideStatus = ridesItems.get(i).getRideStatus();
        String destinationAddress = ridesItems.get(i).getDestinationAddress();
        String pickupAddress = ridesItems.get(i).getPickupAddress();
        double totalPay = ridesItems.get(i).getTotalPay();
        String pickupTime = ridesItems.get(i).getPickupTime();
        String pickupDate = ridesItems.get(i).getPickupDate();
        ridesItems.get(i).getServiceCategoryId();
        String categoryIcon = ridesItems.get(i).getCategoryIcon();


        viewHolder.tvServiceTypeOrderListOfRides.setText(categoryName);

        // On a match the raw "yyyy-MM-dd HH:mm:ss" string is replaced by the "E, dd MMM yyyy"
        // form. On ParseException the stack trace is printed and the raw string is shown
        // unchanged.
        try {
            Date dateObj = df.parse(pickupDate);
            if (dateObj != null) {
                pickupDate = sdf.format(dateObj);
            }
        } catch (final ParseException e) {
            e.printStackTrace();
        }


        viewHolder.tvDateOrderListOfRides.setText(pickupDate);
        viewHolder.tvTimeOrderListOfRides.setText(pickupTime);

        viewHolder.tvTotalPayOrderListOfRides.setText(CommonUtill.getAmountWithCurrency(totalPay));

        viewHolder.tvPickUpAddOrderListOfRides.setText(pickupAddress);
        viewHolder.tvDestUpAddOrderListOfRides.setText(destinationAddress);

        // A non-empty URL loads the icon at 300 px wide, and height 0 keeps the aspect ratio.
        // Otherwise any pending load into this recycled view is cancelled first, so an earlier
        // row's icon cannot arrive late, and then the image is cleared.
        if (!TextUtils.isEmpty(categoryIcon)) {
            Picasso.get().load(categoryIcon).resize(300, 0).into(viewHolder.ivServiceTypeOrderListOfRidesIcon);
        } else {
            Picasso.get().cancelRequest(viewHolder.ivServiceTypeOrderListOfRidesIcon);
            viewHolder.ivServiceTypeOrderListOfRidesIcon.setImageDrawable(null);
        }

        Log.d(TAG, "onBindViewHolder: rideStatus===" + rideStatus);
        // set status according to rideStatus
        setStatus(rideStatus, viewHolder);
    }

    /**
     * Statuses 0–3 and 5–8 map to the yellow style, 4 and 10 to red, and 9 to green. A value
     * outside 0–10 matches no case. It then leaves the background, icon and text from the holder's
     * previous bind, while the padding below is still applied.
     */
    private void setStatus(int rideStatus, ViewHolder viewHolder) {

        //check ride status
        switch (rideStatus) {
            case 0: {
                // set yellow Background
                String status = activity.getResources().getString(R.string.RIDE_STATUS_0);
                setYellowLayout(viewHolder, status);
                break;
            }
            case 1: {
                // setYellowBackground
                String status = activity.getResources().getString(R.string.RIDE_STATUS_1);
                setYellowLayout(viewHolder, status);
                break;
            }
            case 2: {
                // setYellowBackground
                String status = activity.getResources().getString(R.string.RIDE_STATUS_2);
                setYellowLayout(viewHolder, status);
                break;
            }

            case 3: {
                //setYellowBackground
                String status = activity.getResources().getString(R.string.RIDE_STATUS_3);
                setYellowLayout(viewHolder, status);
                break;
            }

            case 4: {
                //setRedBackground
                String status = activity.getResources().getString(R.string.RIDE_STATUS_4);
                setRedLayout(viewHolder, status);
                break;
            }

            case 5: {
                //set yellow background
                String status = activity.getResources().getString(R.string.RIDE_STATUS_5);
                setYellowLayout(viewHolder, status);
                break;
            }

            case 6: {
                //set yellow background
                String status = activity.getResources().getString(R.string.RIDE_STATUS_6);
                setYellowLayout(viewHolder, status);
                break;
            }

            case 7: {
                //set yellow background
                String status = activity.getResources().getString(R.string.RIDE_STATUS_7);
                setYellowLayout(viewHolder, status);

                break;
            }

            case 8: {
                //set yellow background
                String status = activity.getResources().getString(R.string.RIDE_STATUS_8);
                setYellowLayout(viewHolder, status);
                break;
            }
            case 9: {
                //set green background
                String status = activity.getResources().getString(R.string.RIDE_STATUS_9);
                setGreenLayout(viewHolder, status);
                break;
            }
            case 10: {
                //set red background
                String status = activity.getResources().getString(R.string.RIDE_STATUS_10);
                setRedLayout(viewHolder, status);
                break;
            }
        }

        // Padding is set after the background is chosen, because setting a background with padding
        // of its own can replace the view's padding. This runs on every bind, so all styles end
        // with the same 7/4/7/4 sdp inset.
        int _4sdp = activity.getResources().getDimensionPixelSize(R.dimen._4sdp);
        int _7sdp = activity.getResources().getDimensionPixelSize(R.dimen._7sdp);
        viewHolder.llStatusOrderListOfRides.setPadding(_7sdp, _4sdp, _7sdp, _4sdp);
        // Drops the font's extra top and bottom spacing, so the status text sits tight inside the
        // padded pill.
        viewHolder.tvStatusOrderListOfRides.setIncludeFontPadding(false);
    }

    /**
     * Each style helper sets background, icon and text together, so a recycled holder switches
     * style completely.
     */
    private void setGreenLayout(ViewHolder viewHolder, String status) {
        viewHolder.llStatusOrderListOfRides.setBackground(activity.getResources().getDrawable(R.drawable.main_left_side_round_corner_green_bg));
        viewHolder.ivStatusOrderListOfRides.setImageResource(R.drawable.main_ic_successful);
        viewHolder.tvStatusOrderListOfRides.setText(status);
    }

    private void setRedLayout(ViewHolder viewHolder, String status) {
        viewHolder.llStatusOrderListOfRides.setBackground(activity.getResources().getDrawable(R.drawable.main_left_side_round_corner_red_bg));
        viewHolder.ivStatusOrderListOfRides.setImageResource(R.drawable.main_ic_cancel_circular);
        viewHolder.tvStatusOrderListOfRides.setText(status);
    }

    private void setYellowLayout(ViewHolder viewHolder, String status) {
        viewHolder.llStatusOrderListOfRides.setBackground(activity.getResources().getDrawable(R.drawable.main_left_side_round_corner_yellow_bg));
        viewHolder.ivStatusOrderListOfRides.setImageResource(R.drawable.main_ic_ongoing);
        viewHolder.tvStatusOrderListOfRides.setText(status);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        if (ridesItems != null)
            return ridesItems.size();
        else
            return 0;
    }

    /**
     * Stores the given list reference, so later clicks and binds read this list. It then rebinds
     * every visible row, since no finer change is reported.
     */
    public void updateList(List<RidesItem> ridesItems) {
        this.ridesItems = ridesItems;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.card_order_list_of_rides)
        CardView cardOrderListOfRides;
        @BindView(R.id.ll_status_orderListOfRides)
        LinearLayout llStatusOrderListOfRides;
        @BindView(R.id.iv_status_orderListOfRides)
        ImageView ivStatusOrderListOfRides;
        @BindView(R.id.tv_status_orderListOfRides)
        TextView tvStatusOrderListOfRides;
        @BindView(R.id.tv_serviceType_orderListOfRides)
        TextView tvServiceTypeOrderListOfRides;
        @BindView(R.id.tv_date_orderListOfRides)
        TextView tvDateOrderListOfRides;
        @BindView(R.id.tv_time_orderListOfRides)
        TextView tvTimeOrderListOfRides;
        @BindView(R.id.tv_totalPay_orderListOfRides)
        TextView tvTotalPayOrderListOfRides;
        @BindView(R.id.tv_pickUpAdd_orderListOfRides)
        TextView tvPickUpAddOrderListOfRides;
        @BindView(R.id.tv_destUpAdd_orderListOfRides)
        TextView tvDestUpAddOrderListOfRides;
        @BindView(R.id.iv_serviceType_orderListOfRides_icon)
        ImageView ivServiceTypeOrderListOfRidesIcon;
        /**
         * Snapshot of the card's margins as inflated, taken before any bind changes them. It is
         * reused for every row except the first.
         */
        ViewGroup.MarginLayoutParams defaultMargins;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The copy constructor makes a separate object, so the snapshot keeps the inflated
            // values even if the card's own params change later.
            defaultMargins = new ViewGroup.MarginLayoutParams((ViewGroup.MarginLayoutParams) cardOrderListOfRides.getLayoutParams());
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            // NO_POSITION is reported when the holder's item is no longer in the adapter, for
            // example during a pending update. Such a tap is ignored rather than indexing the list
            // with -1.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION)
                return;
            int rideId = ridesItems.get(position).getRideId();
            String categoryName = ridesItems.get(position).getCategoryName();

            // The details screen receives the ride id as an int extra "rideId" and the category
            // name as "rideType".
            Intent intent = new Intent(activity, RiderRideDetailsActivity.class);
            intent.putExtra("rideId", rideId);
            intent.putExtra("rideType", categoryName);

            activity.startActivity(intent);
        }
    }
}
