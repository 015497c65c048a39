/*
 * Shows an order history list, either delivery orders or on-demand service orders, chosen by a
 * flag fixed at construction. The flag decides whether a row shows the delivery address or the
 * provider name, which status string table is used, and which detail activity opens on tap.
 * Binding a row sets the card margin, the status badge, the category icon loaded by Picasso, the
 * name, the date reformatted from the server pattern into the app language, the time and the
 * total. Status codes 1 to 10 map to yellow, red or green badges through three small helpers that
 * set background, icon and text together.
 */
package com.fenrivio.user.fox_jek.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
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
import com.fenrivio.user.fox_jek.activity.DeliveriesOrderDetailsActivity;
import com.fenrivio.user.fox_jek.activity.OnDemandOrderDetailActivity;
import com.fenrivio.user.fox_jek.pojo.orderHistory.OrderListItem;
import com.fenrivio.user.fox_jek.utill.CommonUtill;
import com.squareup.picasso.Picasso;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/*
 * Adapter for order list for the delivery service and On-demand services
 * */
public class AdapterOrderListOfOnDemandService extends RecyclerView.Adapter<AdapterOrderListOfOnDemandService.ViewHolder> {

    private static final String TAG = "===adapterDeliveries";
    private Activity activity;
    /**
     * True for delivery orders, false for on-demand service orders; the same value drives binding
     * and the click target.
     */
    private boolean isFromDeliveryService;
    private List<OrderListItem> orderListOnDemandService;

    /**
     * Captured once in the constructor; later changes to the list do not change the row count.
     */
    private int listSize;
    /**
     * This and the fields below are scratch values overwritten on every bind; they hold only the
     * last bound row's data and are not read outside onBindViewHolder.
     */
    private String providerNameOrDeliveryAddress;
    private String categoryIcon;
    private String categoryName;
    private String serviceDate;
    private String serviceTime;
    private double totalPay;

    /**
     * Uses Locale.US so the digits and separators of server dates parse the same whatever language
     * the app shows.
     */
    private DateFormat df; // for parsing the api response date.
    private SimpleDateFormat sdf; // for output format change. ie: E, dd MMM yyyy

    // constructor
    public AdapterOrderListOfOnDemandService(Activity context, List<OrderListItem> list, boolean isFromDeliveryService) {
        this.activity = context;
        this.orderListOnDemandService = list;
        this.isFromDeliveryService = isFromDeliveryService;
        // The list must be non-null because its size is read here.
        listSize = list.size();

        // locale of the app's selected language
        Locale locale = new Locale(MyApp.prefUtill.getLanguageCode());

        // Create the SimpleDateFormat instance
        df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);//global format for server date. ie api
        // Day and month abbreviations come out in the language from the saved preference, and the
        // time of day is dropped from the shown date.
        sdf = new SimpleDateFormat("E, dd MMM yyyy", locale);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the activity's inflater; passing the parent with attachToRoot false still
        // gives the row the parent's layout params.
        View view = LayoutInflater.from(activity).inflate(R.layout.main_custom_order_list_of_deliveries, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The first row gets a top margin of _7sdp and zero on the other sides; every other row
        // gets back the margins saved when its holder was made, which undoes first-row margins
        // left on a recycled holder.
        if (position == 0) {
            CommonUtill.setMargins(holder.cardWholeView, 0, activity.getResources().getDimensionPixelSize(R.dimen._7sdp), 0, 0);
        } else {
            CommonUtill.setMargins(holder.cardWholeView, holder.defaultMargins);
        }

        if (isFromDeliveryService) {
            // Only delivery rows set the location icon here; on-demand rows keep the icon from the
            // layout, and since one adapter never mixes modes, recycled rows stay consistent.
            providerNameOrDeliveryAddress = orderListOnDemandService.get(position).getDeliveryAddress();
            holder.ivIconAddressOrProviderName.setImageResource(R.drawable.main_ic_location_full_gray);
            setDeliveryServiceOrderStatus(holder, orderListOnDemandService.get(position).getOrderStatus());
        } else {
            // On-demand rows show the provider name in the same text view that delivery rows use
            // for the address.
            providerNameOrDeliveryAddress = orderListOnDemandService.get(position).getProviderName();
            setOnDemandServiceOrderStatus(holder, orderListOnDemandService.get(position).getOrderStatus());
        }
        categoryIcon = orderListOnDemandService.get(position).getCategoryIcon();
        categoryName = orderListOnDemandService.get(position).getCategoryName();
        serviceDate = orderListOnDemandService.get(position).getServiceDate();
        serviceTime = orderListOnDemandService.get(position).getServiceTime();
        totalPay = orderListOnDemandService.get(position).getTotalPay();

        // Null or blank icon URLs start no load; the icon is cleared instead. resize(300, 0) scales the
        // image to 300 px wide and keeps its aspect ratio.
        if (categoryIcon != null && categoryIcon.trim().length() > 0) {
            Picasso.get().load(categoryIcon).resize(300, 0).into(holder.ivCOLODCatIcon);
        } else {
            // Cancelling stops a load started for this view by an earlier row from finishing later
            // and filling the icon that is being cleared here.
            Picasso.get().cancelRequest(holder.ivCOLODCatIcon);
            holder.ivCOLODCatIcon.setImageDrawable(null);
        }

        holder.tvCOLODCatName.setText(categoryName);

        holder.tvCOLODProviderName.setText(providerNameOrDeliveryAddress);
        // set date format
        try {
            // A server value in "yyyy-MM-dd HH:mm:ss" form is rewritten as "E, dd MMM yyyy"; if
            // parsing fails, the raw server string is shown unchanged.
            Date date_ = df.parse(serviceDate);
            if (date_ != null) {
                serviceDate = sdf.format(date_);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        holder.tvCOLODDate.setText(serviceDate);
        // The time is shown as received, with no reformatting.
        holder.tvCOLODTime.setText(serviceTime);
        // The total is formatted with currency by CommonUtill.
        holder.tvCOLODTotalPay.setText(CommonUtill.getAmountWithCurrency(totalPay));


    }

    // set delivery service status
    private void setDeliveryServiceOrderStatus(ViewHolder holder, int orderStatus) {

        // Delivery codes 3, 4 and 10 are red, 9 is green, and 1, 2 and 5 to 8 are yellow. Any
        // other value matches no case, so the badge keeps the background, icon and text it already
        // had.
        switch (orderStatus) {
            case 1:
                setYellowLayout(holder, activity.getString(R.string.DS_ORDER_STATUS_1));
                break;
            case 2:
                setYellowLayout(holder, activity.getString(R.string.DS_ORDER_STATUS_2));
                break;
            case 3:
                setRedLayout(holder, activity.getString(R.string.DS_ORDER_STATUS_3));
                break;
            case 4:
                setRedLayout(holder, activity.getString(R.string.DS_ORDER_STATUS_4));
                break;
            case 5:
                setYellowLayout(holder, activity.getString(R.string.DS_ORDER_STATUS_5));
                break;
            case 6:
                setYellowLayout(holder, activity.getString(R.string.DS_ORDER_STATUS_6));
                break;
            case 7:
                setYellowLayout(holder, activity.getString(R.string.DS_ORDER_STATUS_7));
                break;
            case 8:
                setYellowLayout(holder, activity.getString(R.string.DS_ORDER_STATUS_8));
                break;
            case 9:
                setGreenLayout(holder, activity.getString(R.string.DS_ORDER_STATUS_9));
                break;
            case 10:
                setRedLayout(holder, activity.getString(R.string.DS_ORDER_STATUS_10));
                break;
        }

        // common for all
        int paddingV = activity.getResources().getDimensionPixelSize(R.dimen._4sdp);
        int paddingH = activity.getResources().getDimensionPixelSize(R.dimen._7sdp);
        holder.llCOLODStatus.setPadding(paddingH, paddingV, paddingH, paddingV);
        holder.tvCOLODStatus.setIncludeFontPadding(false);
        // common for all - end
    }

    // set service provider status
    private void setOnDemandServiceOrderStatus(ViewHolder holder, int orderStatus) {

        // Strings are read through the status view's resources; the padding below still comes from
        // the activity.
        Resources resource = holder.tvCOLODStatus.getResources();
        // On-demand codes 4, 5 and 10 are red, 9 is green, and 1 to 3 and 6 to 8 are yellow; codes
        // outside 1 to 10 leave the badge as it was.
        switch (orderStatus) {
            case 1:
                setYellowLayout(holder, resource.getString(R.string.SP_ORDER_STATUS_1));
                break;
            case 2:
                setYellowLayout(holder, resource.getString(R.string.SP_ORDER_STATUS_2));
                break;
            case 3:
                setYellowLayout(holder, resource.getString(R.string.SP_ORDER_STATUS_3));
                break;
            case 4:
                setRedLayout(holder, resource.getString(R.string.SP_ORDER_STATUS_4));
                break;
            case 5:
                setRedLayout(holder, resource.getString(R.string.SP_ORDER_STATUS_5));
                break;
            case 6:
                setYellowLayout(holder, resource.getString(R.string.SP_ORDER_STATUS_6));
                break;
            case 7:
                setYellowLayout(holder, resource.getString(R.string.SP_ORDER_STATUS_7));
                break;
            case 8:
                setYellowLayout(holder, resource.getString(R.string.SP_ORDER_STATUS_8));
                break;
            case 9:
                setGreenLayout(holder, resource.getString(R.string.SP_ORDER_STATUS_9));
                break;
            case 10:
                setRedLayout(holder, resource.getString(R.string.SP_ORDER_STATUS_10));
                break;
        }

        // common for all
        int paddingV = activity.getResources().getDimensionPixelSize(R.dimen._4sdp);
        int paddingH = activity.getResources().getDimensionPixelSize(R.dimen._7sdp);
        holder.llCOLODStatus.setPadding(paddingH, paddingV, paddingH, paddingV);
        holder.tvCOLODStatus.setIncludeFontPadding(false);
        // common for all - end
    }

    /**
     * Marks an order still in progress: yellow left-rounded background, ongoing icon and the given
     * text.
     */
    private void setYellowLayout(ViewHolder holder, String statusName) {
        holder.llCOLODStatus.setBackground(activity.getResources().getDrawable(R.drawable.main_left_side_round_corner_yellow_bg));
        holder.ivCOLODStatus.setImageResource(R.drawable.main_ic_ongoing);
        holder.tvCOLODStatus.setText(statusName);
    }

    /**
     * Marks an order that ended badly: red background, cancel icon and the given text.
     */
    private void setRedLayout(ViewHolder holder, String statusName) {
        holder.llCOLODStatus.setBackground(activity.getResources().getDrawable(R.drawable.main_left_side_round_corner_red_bg));
        holder.ivCOLODStatus.setImageResource(R.drawable.main_ic_cancel_circular);
        holder.tvCOLODStatus.setText(statusName);
    }

    /**
     * Marks an order that ended well: green background, success icon and the given text.
     */
    private void setGreenLayout(ViewHolder holder, String statusName) {
        holder.llCOLODStatus.setBackground(activity.getResources().getDrawable(R.drawable.main_left_side_round_corner_green_bg));
        holder.ivCOLODStatus.setImageResource(R.drawable.main_ic_successful);
        holder.tvCOLODStatus.setText(statusName);
    }


    @Override
    public int getItemCount() {
        // Returns the count captured in the constructor.
        return listSize;
    }

    /**
     * Holds the row's views, a saved copy of the card's margins, and the card's click handler,
     * which reads the adapter's flag and list.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.iv_COLOD_CatIcon)
        ImageView ivCOLODCatIcon;

        @BindView(R.id.tv_COLOD_CatName)
        TextView tvCOLODCatName;

        @BindView(R.id.tv_COLOD_date)
        TextView tvCOLODDate;

        @BindView(R.id.tv_COLOD_time)
        TextView tvCOLODTime;

        @BindView(R.id.tv_COLOD_totalPay)
        TextView tvCOLODTotalPay;

        @BindView(R.id.tv_COLOD_providerName)
        TextView tvCOLODProviderName;

        @BindView(R.id.iv_COLOD_icon_address_or_provider_name)
        ImageView ivIconAddressOrProviderName;

        @BindView(R.id.iv_COLOD_status)
        ImageView ivCOLODStatus;

        @BindView(R.id.tv_COLOD_status)
        TextView tvCOLODStatus;

        @BindView(R.id.card_order_list_deliveries_and_on_demand)
        CardView cardWholeView;

        @BindView(R.id.ll_COLOD_status)
        LinearLayout llCOLODStatus;
        /**
         * Default card margins copied from the inflated layout, used to restore rows that are not
         * first.
         */
        ViewGroup.MarginLayoutParams defaultMargins;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The copy constructor takes a separate snapshot, so later margin changes on the card
            // do not change the saved defaults; the card's parent must give it margin-capable
            // layout params, or the cast fails.
            defaultMargins = new ViewGroup.MarginLayoutParams((ViewGroup.MarginLayoutParams) cardWholeView.getLayoutParams());

            // The whole card is the tap target for opening the order.
            cardWholeView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION means the holder no longer maps to a row, for example right after
            // removal; ignoring the tap avoids reading the list with -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION)
                return;
            // Delivery rows open the delivery detail screen with the order id and the track-order
            // flag set to false; on-demand rows open the on-demand detail screen with the order id
            // and the confirm-order flag set to false.
            if (isFromDeliveryService) {
                Log.d(TAG, "onClick:isFromDeliveryService " + isFromDeliveryService);
                Intent intent = new Intent(activity, DeliveriesOrderDetailsActivity.class);
                intent.putExtra("dsKeyOrderId", orderListOnDemandService.get(getAdapterPosition()).getOrderId());
                intent.putExtra("dsKeyIsFromTrackOrder", false);
                activity.startActivity(intent);
            } else {
                Log.d(TAG, "onClick:isFromDeliveryService " + isFromDeliveryService);
                Intent intent = new Intent(activity, OnDemandOrderDetailActivity.class);
                intent.putExtra("keySpIsUserFromConfOrderActivity", false);
                intent.putExtra("keySpOrderId", orderListOnDemandService.get(getAdapterPosition()).getOrderId());
                activity.startActivity(intent);
            }

        }
    }
}
