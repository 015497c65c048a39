/*
 * Shows the signed-in user's ride history in a list, with a shimmer placeholder while loading and
 * a message panel for an empty list or an error. onCreateView binds the views with Butter Knife.
 * It then creates an empty list and adapter, attaches them to the RecyclerView and starts one
 * history request. The Retrofit callback checks that the fragment still has a view before it
 * either hands the rides to the adapter or shows a message through showShimmer. onDestroyView
 * releases the bindings.
 */
package com.fenrivio.user.fox_jek.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenrivio.user.MyApp;
import com.fenrivio.user.R;
import com.fenrivio.user.fox_jek.adapter.AdapterOrderListOfRides;
import com.fenrivio.user.fox_jek.pojo.riderHistorys.RideHistoryPojo;
import com.fenrivio.user.fox_jek.pojo.riderHistorys.RidesItem;
import com.fenrivio.user.fox_jek.retrofit.RetrofitClient;
import com.fenrivio.user.fox_jek.utill.CommonUtill;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RidesFragment extends Fragment {

    private static final String TAG = "RidesFragment";

    @BindView(R.id.rv_main_rides_order)
    RecyclerView rvMainRides;

    @BindView(R.id.ll_noData)
    LinearLayout llNoData;
    @BindView(R.id.tv_notDataMessage)
    TextView tvNotDataMessage;

    @BindView(R.id.shimmer_view)
    ShimmerFrameLayout shimmerView;


    private AdapterOrderListOfRides adapterOrderListOfRides;
    /**
     * Starts as the empty list given to the adapter and is later reassigned to the response's
     * list, which reaches the adapter through updateList.
     */
    private List<RidesItem> ridesItems;

    /**
     * Set in onCreateView and released in onDestroyView, so the bound view fields are valid only
     * between those two calls.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_fragment_rides, container, false);
        // Must run before initUI, because setRidesListInRv uses the bound rvMainRides.
        unbinder = ButterKnife.bind(this, view);
        initUI();
        return view;
    }

    private void initUI() {
        ridesItems = new ArrayList<>();
        // The adapter gets an empty list so the RecyclerView can be attached before any data
        // arrives.
        adapterOrderListOfRides = new AdapterOrderListOfRides(getActivity(), ridesItems);
        setRidesListInRv();
    }

    private void setRidesListInRv() {
        rvMainRides.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvMainRides.setAdapter(adapterOrderListOfRides);
        // Runs each time the view is created, so returning to this fragment issues a fresh
        // request.
        getRideHistoryFromApi();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    private void getRideHistoryFromApi() {
        int userId = MyApp.prefUtill.getUserId();
        String accessToken = MyApp.prefUtill.getAccessToken();
        // An empty message makes showShimmer only start the placeholder and leave the no-data
        // panel untouched.
        showShimmer(true, "");

        RetrofitClient.getApiInterface().getRideHistory(userId, accessToken).enqueue(new Callback<RideHistoryPojo>() {
            @Override
            public void onResponse(@NonNull Call<RideHistoryPojo> call, @NonNull Response<RideHistoryPojo> response) {
                // The reply can arrive after the fragment is detached or its view destroyed.
                // Without this check, getString or the bound views, which unbind has set to null,
                // would fail.
                if (isAdded() && getActivity() != null && getView() != null) {
                    if (response.isSuccessful()) {
                        RideHistoryPojo result = response.body();
                        if (result != null) {
                            Log.d(TAG, "onResponse: "+result);
                            // getRides may return null, which the size check below treats like an
                            // empty list.
                            ridesItems = result.getRides();
                            String apiMsg = CommonUtill.getApiMsg(getActivity(), result.getMessageCode());
                            // When the status check fails, the message resolved from the message
                            // code is shown in the panel instead.
                            if (CommonUtill.isApiStatus(getActivity(), result.getStatus(), apiMsg, true)) {
                                // A null or empty list shows the "record not found" text.
                                // Otherwise the adapter receives the rides and the shimmer is
                                // hidden with no message.
                                if (ridesItems != null && ridesItems.size() > 0){
                                    adapterOrderListOfRides.updateList(ridesItems);
                                    showShimmer(false, "");
                                } else {
                                    showShimmer(false, getString(R.string.record_not_found));
                                }
                            } else {
                                showShimmer(false, apiMsg);
                            }
                        } else {
                            showShimmer(false, getString(R.string.api_fail_msg));
                        }
                    } else {
                        // For an HTTP error the response's status message is shown. If that
                        // message is empty, showShimmer hides the shimmer and shows no panel.
                        showShimmer(false, response.message());
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<RideHistoryPojo> call, @NonNull Throwable t) {
                if (isAdded() && getActivity() != null && getView() != null) {
                    showShimmer(false, getString(R.string.api_fail_msg));
                }
                // Logged even when the fragment is no longer attached.
                Log.d(TAG, "onFailure: " + t.toString());
            }
        });
    }

    /**
     * true starts and shows the shimmer. false hides it and shows msg in the no-data panel only
     * when CommonUtill.isStringEmpty reports msg as non-empty. For example, showShimmer(false, "")
     * just hides the shimmer.
     */
    private void showShimmer(boolean isForShow, String msg) {
        if (isForShow) {
            shimmerView.startShimmer();
            shimmerView.setVisibility(View.VISIBLE);
        } else {
            shimmerView.setVisibility(View.GONE);
            shimmerView.setVisibility(View.GONE);
            if (!CommonUtill.isStringEmpty(msg)) {
                tvNotDataMessage.setText(msg);
                llNoData.setVisibility(View.VISIBLE);
            }
        }
    }
}
