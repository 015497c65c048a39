/*
 * Builds a rounded, flat card with a transparent background that holds one center-cropped image
 * filling it. Every constructor builds the same child image view. setImage then loads into that
 * view, either from a URL through Picasso or from a drawable resource id.
 */
package com.fenrivio.user.delivery_service.customView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenrivio.user.R;
import com.squareup.picasso.Picasso;

public class StoreCardImageView extends CardView {
    private final static String TAG = "===storeCardImg";
    private ImageView imageView ;
    public StoreCardImageView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public StoreCardImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public StoreCardImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Size and radius come from dimension resources and the int cast truncates them to whole
        // pixels. The card and its image use the same size, so the crop fills the card exactly.
        int size = (int)getResources().getDimension(R.dimen._55sdp);
        int  radius = (int)getResources().getDimension(R.dimen._5sdp);
        // Layout params are fixed here in the constructor, as ConstraintLayout params of the
        // square size.
        ConstraintLayout.LayoutParams cardViewParams = new ConstraintLayout.LayoutParams(size,size);
        setLayoutParams(cardViewParams);
        setRadius(radius);
        setCardElevation(0);
        setCardBackgroundColor(Color.TRANSPARENT);

        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(size,size);
        imageView.setLayoutParams(frameParams);
        addView(imageView);
    }

    public void setImage(String url){
        // Picasso loads asynchronously, so the image appears some time after this call returns.
        Picasso.get().load(url).into(imageView);
    }

    /**
     * The int argument is used as a drawable resource id.
     */
    public void setImage(int url){
        imageView.setImageResource(url);
    }

}
