/*
 * Gives a checkbox one bundled semibold font and drops the extra font padding, whichever of the
 * three standard view constructors creates it.
 */
package com.fenrivio.user.delivery_service.customView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.res.ResourcesCompat;

import com.fenrivio.user.R;

public class MyCheckBox extends AppCompatCheckBox {
    public MyCheckBox(Context context) {
        super(context);
        init();
    }

    public MyCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        // Runs after super in every constructor, so this typeface replaces any typeface the
        // parent's attribute handling applied from XML.
        this.setTypeface(ResourcesCompat.getFont(getContext(), R.font.seguisb_semibold));
        this.setIncludeFontPadding(false);
    }
}
