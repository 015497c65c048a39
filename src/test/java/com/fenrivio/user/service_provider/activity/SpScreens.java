package com.fenrivio.user.service_provider.activity;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrivio.user.MyApp;

/** What the on-demand tests share: the service chosen on the home screen, and finding a shown text to tap. */
class SpScreens {

    /** Stores the chosen service as HomeActivity does before it opens Sp_HomeActivity. */
    static void chooseHomeServices() {
        MyApp.prefUtill.setSelectedServiceCateId(11);
        MyApp.prefUtill.setSelectedServiceCateName("Home services");
        MyApp.prefUtill.setSelectedServiceCateIcon("http://127.0.0.1:8089/icons/home-services.png");
    }

    /** The shown view whose text is this one. */
    static TextView text(View root, String text) {
        TextView found = find(root, text);
        assertNotNull("no view shows " + text, found);
        return found;
    }

    static TextView text(Activity activity, String text) {
        return text(activity.getWindow().getDecorView(), text);
    }

    private static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The row (a direct child of the list) that holds the view. */
    static View rowOf(View view) {
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) view = (View) view.getParent();
        return view;
    }
}
