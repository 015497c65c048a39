/*
 * Supplies the orders screen's pages and tab titles by position. Position 1 is deliveries,
 * position 2 is on-demand services, and every other position, 0 included, is rides. The page count
 * is whatever the caller passes, and it is not tied to these cases.
 */
package com.fenrivio.user.fox_jek.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fenrivio.user.R;
import com.fenrivio.user.fox_jek.fragment.DeliveriesFragment;
import com.fenrivio.user.fox_jek.fragment.OnDemandServiceFragment;
import com.fenrivio.user.fox_jek.fragment.RidesFragment;

/**
 * Pages of the orders screen: rides, deliveries and on-demand services, with their tab titles.
 */
public class AdapterPagerOrders extends FragmentPagerAdapter {

    private int numOfTabs;
    /**
     * Used only to read the tab title strings.
     */
    private Activity activity;

    public AdapterPagerOrders(FragmentManager fm, int numOfTabs, Activity activity) {
        // With this behaviour only the page on screen reaches the resumed state; the other pages
        // stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.numOfTabs = numOfTabs;
        this.activity = activity;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The pager calls this only when it has no fragment stored for the position, and each call
        // builds a new instance.
        switch (position) {
            case 1:
                return new DeliveriesFragment();
            case 2:
                return new OnDemandServiceFragment();
            default:
                return new RidesFragment();
        }
    }

    @Override
    public int getCount() {
        return numOfTabs;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Keep this mapping the same as the one in getItem, or tabs will show titles that do not
        // match their pages.
        switch (position) {
            case 1:
                return activity.getString(R.string.deliveries);
            case 2:
                return activity.getString(R.string.on_demand_service);
            default:
                return activity.getString(R.string.rides);
        }
    }
}
