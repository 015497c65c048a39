/*
 * Shows a store's products grouped by category in a RecyclerView, with one row per category and
 * that category's products inflated into the row's vertical container. updateData supplies the
 * category list, and its two-argument form also sets the veg-only flag. onBindViewHolder then
 * fills each row through the restaurant path or the store path, chosen once in the constructor.
 * Taps on a product's add button and on a row's view-all card go out through the
 * AddStoreProductListener registered with addOnStoreProduct.
 */
package com.fenrivio.user.delivery_service.adapter;

import android.app.Activity;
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
import butterknife.OnClick;

import com.fenrivio.user.R;
import com.fenrivio.user.delivery_service.pojo.storeDetails.CategoryWiseProductListItem;
import com.fenrivio.user.delivery_service.pojo.storeDetails.ProductListItem;
import com.fenrivio.user.fox_jek.utill.CommonUtill;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class Ds_AdapterStoreProductSD extends RecyclerView.Adapter<Ds_AdapterStoreProductSD.ViewHolder>
{
	private static final String TAG = "===aStoreProduct";
	/**
	 * Starts empty, so getItemCount is 0 until updateData runs. updateData then assigns the
	 * caller's list itself, not a copy.
	 */
	private List<CategoryWiseProductListItem> listCategoryWiseProduct = new ArrayList<>();
	private Activity activity;
	private AddStoreProductListener addStoreProductListener;
	private int	            storeId;
	private String          storeName;
	private boolean         isFromRestaurant;
	/**
	 * Set only by the two-argument updateData, and only the restaurant path reads it.
	 */
	private boolean         isCheckOnlyVeg;
	/**
	 * Holds the add button of the product view most recently inflated by setRestSubData, and each
	 * call overwrites it.
	 */
	private TextView        tvAddProduct;

	public Ds_AdapterStoreProductSD(Activity activity, int storeId, boolean isFromRestaurant)
	{
		this.activity = activity;
		this.isFromRestaurant = isFromRestaurant;
		this.storeId = storeId;
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
	{
		View view = LayoutInflater.from(activity).inflate(R.layout.ds_custom_store_product_sd, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position)
	{
		// Position indexes the category list, so each adapter item is one whole category, and its
		// products are expanded inside the row rather than as separate items.
		List<ProductListItem> listStoreProduct = listCategoryWiseProduct.get(position).getProductList();
		if (isFromRestaurant)
		{
			setRestAllData(listStoreProduct, position, holder);

		}
		else
		{
			setStoreAllData(listStoreProduct, position, holder);

		}
	}

	private void setRestAllData(List<ProductListItem> listStoreProduct, int position, ViewHolder holder)
	{
		LayoutInflater inflater = LayoutInflater.from(activity);
		//remove All View
		holder.llDynamicLayoutStoreProduct.removeAllViews();
		boolean isAdd = false;
		for (int i = 0; i < listStoreProduct.size(); i++)
		{
			ProductListItem storeProduct = listStoreProduct.get(i);
			// With the veg filter on, only products whose isShowItem is true get a view; with it
			// off, every product does.
			if (isCheckOnlyVeg)
			{
				if (storeProduct.isShowItem())
				{
					setRestSubData(storeProduct, inflater, holder);
					isAdd = true;
				}

			}
			else
			{
				setRestSubData(storeProduct, inflater, holder);
				isAdd = true;
			}
			// The tag goes on whichever add button setRestSubData inflated last, possibly during
			// an earlier bind. After the loop it holds the final index, for example 2 for a
			// three-product list.
			if (tvAddProduct != null)
			{
				tvAddProduct.setTag(i);
			}
		}
		CategoryWiseProductListItem categoryWiseProductListItem = listCategoryWiseProduct.get(position);
		// Example: with the veg filter on and three products that all fail isShowItem, isAdd stays
		// false, so the title and view-all card are hidden and the row shows no content.
		if (isAdd)
		{
			holder.tvStoreProductTitle.setVisibility(View.VISIBLE);
			//set category name
			holder.tvStoreProductTitle.setText(categoryWiseProductListItem.getCategoryName());
			//show view all or not
			boolean isShowMore = categoryWiseProductListItem.isShowMore();
			Log.d(TAG, "setRestAllData:show " + categoryWiseProductListItem.getCategoryName() + "==>" + isShowMore);
			if (isShowMore)
			{
				holder.cardViewAll.setVisibility(View.VISIBLE);
			}
			else
			{
				holder.cardViewAll.setVisibility(View.GONE);
			}

		}
		else
		{
			holder.tvStoreProductTitle.setVisibility(View.GONE);
			holder.cardViewAll.setVisibility(View.GONE);

		}
	}

	private void setRestSubData(ProductListItem storeProduct, LayoutInflater inflater, ViewHolder holder)
	{
		// Inflated without a parent; it is attached to the row's container by addView at the end
		// of this method.
		View view = inflater.inflate(R.layout.ds_dynamic_product_list_sd, null, false);
		ImageView     ivStoreProductImg   = view.findViewById(R.id.ds_iv_product_img_SD);
		ImageView     ivStoreProductVagNot= view.findViewById(R.id.ds_iv_veg_non_SD);
		TextView      tvStoreProductName  = view.findViewById(R.id.ds_tv_product_name_SD);
		TextView      tvStoreProductPrice = view.findViewById(R.id.ds_tv_product_price_SD);
		TextView      tvStoreProductDisPrice = view.findViewById(R.id.ds_tv_product_discount_price_SD);
		tvAddProduct      = view.findViewById(R.id.sd_tv_add_product_DS);
		//setImage
		if (!CommonUtill.isStringEmpty(storeProduct.getProductImage()))
		{
			Picasso.get().load(storeProduct.getProductImage()).into(ivStoreProductImg);
		}
		// A food type of 0 hides the marker, 1 loads the veg icon, and any other value, for
		// example 2, loads the non-veg icon.
		if (storeProduct.getFoodType()==0)
		{
			ivStoreProductVagNot.setVisibility(View.GONE);
		}
		else if (storeProduct.getFoodType()==1)
		{
			Picasso.get().load(R.drawable.ic_veg).into(ivStoreProductVagNot);

		}
		else
		{
			Picasso.get().load(R.drawable.ic_non_veg).into(ivStoreProductVagNot);

		}
		tvStoreProductName.setText(storeProduct.getProductName());
		tvStoreProductPrice.setText(CommonUtill.getAmountWithCurrency(storeProduct.getProductAmount()));
		double discountAmount = storeProduct.getDiscountAmount();
		// The second price is filled in and struck through only when the discount is positive. At
		// 0.0 the freshly inflated view keeps its layout default.
		if (discountAmount>0.0)
		{
			tvStoreProductDisPrice.setText(CommonUtill.getAmountWithCurrency(discountAmount));
			CommonUtill.drawMiddleLineInTextView(tvStoreProductDisPrice);
		}
		// The lambda captures this product, so each button reports its own item even though the
		// next call overwrites the shared field.
		tvAddProduct.setOnClickListener(view12 -> {
			if (addStoreProductListener!=null)
			{
				addStoreProductListener.onAddStoreProductListener(storeProduct);
			}

		});
		holder.llDynamicLayoutStoreProduct.addView(view);


	}

	/**
	 * The store path ignores the veg filter, adds every product, and never changes the title's
	 * visibility; it toggles only the view-all card.
	 */
	private void setStoreAllData(List<ProductListItem> listStoreProduct, int position, ViewHolder holder)
	{
		CategoryWiseProductListItem categoryWiseProductListItem = listCategoryWiseProduct.get(position);
		LayoutInflater inflater = LayoutInflater.from(activity);
		//remove All View
		holder.llDynamicLayoutStoreProduct.removeAllViews();
		for (int i = 0; i < listStoreProduct.size(); i++)
		{

			ProductListItem storeProduct = listStoreProduct.get(i);
			View view = inflater.inflate(R.layout.ds_dynamic_product_list_sd, null, false);
			ImageView     ivStoreProductImg   = view.findViewById(R.id.ds_iv_product_img_SD);
			ImageView     ivStoreProductVagNot= view.findViewById(R.id.ds_iv_veg_non_SD);
			TextView      tvStoreProductName  = view.findViewById(R.id.ds_tv_product_name_SD);
			TextView      tvStoreProductPrice = view.findViewById(R.id.ds_tv_product_price_SD);
			TextView      tvStoreProductDisPrice = view.findViewById(R.id.ds_tv_product_discount_price_SD);
			TextView      tvAddProduct      = view.findViewById(R.id.sd_tv_add_product_DS);
			//setImage
			if (!CommonUtill.isStringEmpty(storeProduct.getProductImage()))
			{
				Picasso.get().load(storeProduct.getProductImage()).into(ivStoreProductImg);
			}
			if (storeProduct.getFoodType()==0)
			{
				ivStoreProductVagNot.setVisibility(View.GONE);
			}
			else if (storeProduct.getFoodType()==1)
			{
				Picasso.get().load(R.drawable.ic_veg).into(ivStoreProductVagNot);

			}
			else
			{
				Picasso.get().load(R.drawable.ic_non_veg).into(ivStoreProductVagNot);

			}
			tvStoreProductName.setText(storeProduct.getProductName());
			tvStoreProductPrice.setText(CommonUtill.getAmountWithCurrency(storeProduct.getProductAmount()));
			double discountAmount = storeProduct.getDiscountAmount();
			if (discountAmount>0.0)
			{
				tvStoreProductDisPrice.setText(CommonUtill.getAmountWithCurrency(discountAmount));
				CommonUtill.drawMiddleLineInTextView(tvStoreProductDisPrice);
			}
			// Tags each product view with its index in the category's product list.
			view.setTag(i);
			// The listener is called here without a null check, so addOnStoreProduct must be
			// called before any store-mode add button is tapped.
			tvAddProduct.setOnClickListener(view1 -> addStoreProductListener.onAddStoreProductListener(storeProduct));
			holder.llDynamicLayoutStoreProduct.addView(view);
		}
		if (categoryWiseProductListItem.isShowMore())
		{
			holder.cardViewAll.setVisibility(View.VISIBLE);
		}
		else
		{
			holder.cardViewAll.setVisibility(View.GONE);
		}
		holder.tvStoreProductTitle.setText(categoryWiseProductListItem.getCategoryName());


	}

	public void addOnStoreProduct(AddStoreProductListener listener)
	{
		this.addStoreProductListener = listener;
	}

	@Override
	public int getItemCount()
	{
		return listCategoryWiseProduct.size();
	}
	public void setStoreName(String storeName)
	{
		this.storeName  = storeName;
	}


	/**
	 * A non-static inner class, so its click handler can read the adapter's current listener.
	 */
	public class ViewHolder extends  RecyclerView.ViewHolder{
		@BindView(R.id.card_view_all)
		CardView cardViewAll;
		@BindView(R.id.ds_tv_store_product_title_SD)
		TextView tvStoreProductTitle;
		@BindView(R.id.ds_btn_store_product_view)
		TextView dsBtnStoreProductView;
		@BindView(R.id.ds_iv_store_product_view)
		ImageView dsIvStoreProductView;
		@BindView(R.id.ds_ll_dynamic_layout_store_product_SD)
		LinearLayout llDynamicLayoutStoreProduct;

		public ViewHolder(@NonNull View itemView)
		{
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
		@OnClick({ R.id.card_view_all,})
		public void onClick(View view)
		{
			if (view.getId() ==R.id.card_view_all)
			{
				Log.d(TAG, "onClick:addStoreProductListener ");
				if (addStoreProductListener!=null)
				{
					// Passes the category's index as currently laid out, which matches the index
					// into the category list passed to updateData.
					addStoreProductListener.showStoreProductList(getLayoutPosition());
				}
			}
		}

	}

	public void updateData(ArrayList<CategoryWiseProductListItem>listCategoryWiseProduct)
	{
		this.listCategoryWiseProduct = listCategoryWiseProduct;
		// Reports only a single insertion, at the new list's last index; for example, five
		// categories notify index 4.
		notifyItemInserted(listCategoryWiseProduct.size()-1);

	}
	public void updateData(ArrayList<CategoryWiseProductListItem>listCategoryWiseProduct,boolean isCheckOnlyVeg)
	{
		Log.d(TAG, "updateData: "+listCategoryWiseProduct.size());
		Log.d(TAG, "updateData:isCheckOnlyVeg "+isCheckOnlyVeg);
		this.listCategoryWiseProduct = listCategoryWiseProduct;
		this.isCheckOnlyVeg = isCheckOnlyVeg;
		// The veg flag changes which products every bound row shows, so all rows are rebound, not
		// just the changed ones.
		notifyDataSetChanged();

	}

	public interface AddStoreProductListener{
		void onAddStoreProductListener(ProductListItem storeProduct);
		void showStoreProductList(int position);
	}
}
