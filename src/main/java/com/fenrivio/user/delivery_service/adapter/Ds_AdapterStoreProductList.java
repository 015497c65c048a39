/*
 * Shows a store's products in a RecyclerView list that grows page by page. Products live in
 * listProduct, where a null entry stands for a loading row: getItemViewType turns null into the
 * progress row type and any other entry into a product row. A scroll listener asks the
 * OnLoadMoreListener for the next page when the end comes into view, and it sets loading so it
 * asks only once. updateProductList appends the page and clears that flag, while enableLoad and
 * disableLoad add and remove the trailing loading row. Taps on a row's add button reach
 * AddStoreProductListener with that row's product.
 */
package com.fenrivio.user.delivery_service.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrivio.user.R;
import com.fenrivio.user.delivery_service.pojo.storeDetails.ProductListItem;
import com.fenrivio.user.fox_jek.utill.CommonUtill;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class Ds_AdapterStoreProductList extends RecyclerView
        .Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "Ds_AdapterStoreProductL";
    /**
     * Returned by getItemViewType and read back in onCreateViewHolder.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROGRESS = 0;
    /**
     * True from the moment a page is requested until setLoaded or updateProductList runs. While it
     * is true, scrolling requests no further page.
     */
    private boolean loading;
    List<ProductListItem> listProduct = new ArrayList<>();
    private int totalItemCount;
    private int lastVisibleItem;
    /**
     * How many rows from the end may stay unseen before more is requested. With 1, the request
     * fires only once the last row is on screen.
     */
    private int visibleThreshold = 1;

    private OnLoadMoreListener loadMoreListener;
    private AddStoreProductListener addStoreProductListener;
    private boolean isFromRestaurant;
    private boolean isCheckOnlyVeg;


    /**
     * The scroll listener is attached here, and only if the RecyclerView already has a
     * LinearLayoutManager at this point.
     */
    public Ds_AdapterStoreProductList(boolean isFromRestaurant, RecyclerView recyclerView) {
        this.isFromRestaurant = isFromRestaurant;
        setScrollListener(recyclerView);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Only VIEW_ITEM gets a product row. VIEW_PROGRESS, and any other type, gets the progress
        // bar layout.
        if (viewType == VIEW_ITEM) {
            View v = inflater.inflate(R.layout.ds_dynamic_product_list_sd, parent, false);
            vh = new ViewHolder(v);
        } else {
            View v = inflater.inflate(R.layout.product_progressbar, parent, false);
            vh = new ViewHolderProgress(v);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Progress rows stand for null entries and have nothing to bind, so only product rows are
        // filled.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = ((ViewHolder) holder);

            ProductListItem modelProductList = listProduct.get(position);
            Log.d(TAG, "onBindViewHolder: " + position);
            if (!CommonUtill.isStringEmpty(modelProductList.getProductImage())) {
                Picasso.get()
                        .load(modelProductList.getProductImage())
                        .into(viewHolder.ivProductImg);
            } else {
                // Cancelling first keeps an earlier load, started for this reused row, from
                // landing after the image has been cleared.
                Picasso.get().cancelRequest(viewHolder.ivProductImg);
                viewHolder.ivProductImg.setImageDrawable(null);
            }

            // Food type 0 hides the marker, 1 shows the veg icon, and any other value shows the
            // non-veg icon.
            if(modelProductList.getFoodType() == 0){
                viewHolder.ivVegNon.setVisibility(View.GONE);
            } else if(modelProductList.getFoodType() == 1){
                viewHolder.ivVegNon.setVisibility(View.VISIBLE);
                Picasso.get()
                        .load(R.drawable.ic_veg)
                        .into(viewHolder.ivVegNon);
            } else {
                viewHolder.ivVegNon.setVisibility(View.VISIBLE);
                Picasso.get()
                        .load(R.drawable.ic_non_veg)
                        .into(viewHolder.ivVegNon);
            }


            viewHolder.tvProductName.setText(modelProductList.getProductName());
            //showing the current available amount
            viewHolder.rvProductPrice.setText(CommonUtill.getAmountWithCurrency(modelProductList.getProductAmount()));
            // A discount amount above zero goes in the discount view, drawn with a line through
            // the middle, as on the store screen. Otherwise the view is emptied, since a reused
            // row still holds an earlier product's.
            double aDouble = modelProductList.getDiscountAmount();
            if (aDouble > 0) {
                viewHolder.tvProductDiscountPrice.setText(CommonUtill.getAmountWithCurrency(aDouble));
                CommonUtill.drawMiddleLineInTextView(viewHolder.tvProductDiscountPrice);
            } else {
                viewHolder.tvProductDiscountPrice.setText("");
            }

        }
    }

    public void setScrollListener(RecyclerView recyclerView) {

        // With any other layout manager, or none, no listener is added and onLoadMore is never
        // called.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager
                            .findLastVisibleItemPosition();

                    Log.d(TAG, "onScrolled: " + totalItemCount + " " + lastVisibleItem);
                    // Example: with 20 items and last visible position 19, 20 <= 19 + 1 holds, so
                    // one page is requested. At position 18 the test is 20 <= 19, which fails.
                    if (!loading
                            && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                        if (loadMoreListener != null) {
                            loadMoreListener.onLoadMore();
                        }
                        // Set even when no listener is registered, so nothing more is requested
                        // until setLoaded runs.
                        loading = true;
                    }
                }
            });
        }
    }


    public void setLoaded() {
        loading = false;
    }

    /**
     * Removes the last entry, whatever it is; right after enableLoad that entry is the null
     * loading row. On an empty list it does nothing.
     */
    public void disableLoad() {
        int position = listProduct.size() - 1;
        if (position >= 0) {
            listProduct.remove(position);
            notifyDataSetChanged();
        }
    }

    public void updateProductList(List<ProductListItem> items) {
        // Clearing loading before appending lets the next scroll to the end request another page.
        // The whole list is then redrawn.
        setLoaded();
        listProduct.addAll(items);
        notifyDataSetChanged();
    }

    public void clearProductList() {
        listProduct.clear();
        notifyDataSetChanged();
    }

    public void enableLoad() {
        // The null entry shows as a progress row through getItemViewType. Only the new last
        // position is announced.
        listProduct.add(null);
        notifyItemInserted(listProduct.size() - 1);
    }

    @Override
    public int getItemCount() {
        return listProduct.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null marks the loading row, which is how listProduct can hold both kinds of row.
        return listProduct.get(position) != null ? VIEW_ITEM : VIEW_PROGRESS;
    }


    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void addOnStoreProduct(AddStoreProductListener addStoreProductListener) {
        this.addStoreProductListener = addStoreProductListener;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ds_iv_product_img_SD)
        ImageView ivProductImg;
        @BindView(R.id.ds_card_product_img_SD)
        CardView cardProductImg;
        @BindView(R.id.ds_tv_product_name_SD)
        TextView tvProductName;
        @BindView(R.id.ds_tv_product_price_SD)
        TextView rvProductPrice;
        @BindView(R.id.ds_tv_product_discount_price_SD)
        TextView tvProductDiscountPrice;
        @BindView(R.id.ds_iv_veg_non_SD)
        ImageView ivVegNon;
        @BindView(R.id.sd_tv_add_product_DS)
        TextView tvAddProduct;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.sd_tv_add_product_DS})
        public void onClick(View view) {
            switch (view.getId()) {

                case R.id.sd_tv_add_product_DS:
                    if (addStoreProductListener != null) {
                        // getLayoutPosition gives the row's current position in the list, which
                        // picks the product handed to the listener. Nothing happens when no
                        // listener is set.
                        addStoreProductListener.onAddStoreProductListener(listProduct.get(getLayoutPosition()));
                    }
                    break;
            }
        }


    }

    public class ViewHolderProgress extends RecyclerView.ViewHolder {
        @BindView(R.id.progress_bar)
        ProgressBar progressBar;

        public ViewHolderProgress(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface AddStoreProductListener {
        void onAddStoreProductListener(ProductListItem modelProductList);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
