/*
 * Shows the user's on-demand service order history in a list, requested from the server as soon as
 * the view is created. A shimmer placeholder runs during the request, and on success setData fills
 * the list. An empty or missing list, a bad HTTP status, a null body or a failure shows a message
 * in the no-data panel instead. orderList starts empty in intiUI, and the callbacks touch views
 * only while the fragment is added and still has its view.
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
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenrivio.user.MyApp;
import com.fenrivio.user.R;
import com.fenrivio.user.fox_jek.adapter.AdapterOrderListOfOnDemandService;
import com.fenrivio.user.fox_jek.pojo.orderHistory.OrderHistoryPojo;
import com.fenrivio.user.fox_jek.pojo.orderHistory.OrderListItem;
import com.fenrivio.user.fox_jek.retrofit.RetrofitClient;
import com.fenrivio.user.fox_jek.utill.CommonUtill;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OnDemandServiceFragment extends Fragment {

    private static final String TAG = "OnDemandServiceFragment";
    Unbinder unbinder;
    @BindView(R.id.rv_main_on_demand_service_order)
    RecyclerView rvMainOnDemandServiceOrder;
    @BindView(R.id.ll_noData)
    LinearLayout llNoData;
    @BindView(R.id.tv_notDataMessage)
    TextView tvNotDataMessage;
    @BindView(R.id.shimmer_view)
    ShimmerFrameLayout shimmerView;
    private AdapterOrderListOfOnDemandService adapterOrderListOfOnDemandService;
    /**
     * Holds the last list received; intiUI sets it to an empty list, so the empty check after a
     * rejected status still has a list to test.
     */
    private List<OrderListItem> orderList;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_fragment_on_demand_service, container, false);
        // Views must be bound before intiUI runs, because the request step starts the shimmer at
        // once.
        unbinder = ButterKnife.bind(this, view);

        intiUI();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null only if onCreateView never reached the bind call.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    private void intiUI() {
        orderList = new ArrayList<>();
        getOderHistoryFromApi();
    }


    private void getOderHistoryFromApi() {
        int userId = MyApp.prefUtill.getUserId();
        String token = MyApp.prefUtill.getAccessToken();
        showShimmer(true, "");
        Log.d(TAG, "getOderHistoryFromApi: " + userId);

        // The request runs asynchronously, and its result arrives in the callback below.
        Call<OrderHistoryPojo> call = RetrofitClient.getApiInterface().getOrderHistory(userId, token);
        call.enqueue(new Callback<OrderHistoryPojo>() {
            @Override
            public void onResponse(@NonNull Call<OrderHistoryPojo> call, @NonNull Response<OrderHistoryPojo> response) {
                // getView() is null after onDestroyView, when the bound views have been cleared,
                // so this guard keeps showShimmer away from released views.
                if (isAdded() && getActivity() != null && getView() != null) {
                    Log.d(TAG, "onResponse: " + response);
                    if (response.isSuccessful()) {
                        OrderHistoryPojo orderHistoryPojo = response.body();
                        if (orderHistoryPojo != null) {
                            Log.d(TAG, "onResponse: " + orderHistoryPojo);
                            String msg = CommonUtill.getApiMsg(getActivity(), orderHistoryPojo.getMessageCode());
                            if (CommonUtill.isApiStatus(getActivity(), orderHistoryPojo.getStatus(), msg, true)) {
                                orderList = orderHistoryPojo.getOrderList();
                                setData(orderList);
                                showShimmer(false, "");
                            }
                            // This check runs after the success branch too. On a first load where
                            // isApiStatus rejected the status, orderList is still the empty list
                            // from intiUI, so the not-found text is shown; a null or empty list
                            // from the server gives the same result.
                            if (orderList == null || orderList.size() <= 0) {
                                showShimmer(false, getString(R.string.record_not_found));
                            }

                        } else {
                            showShimmer(false, getString(R.string.record_not_found));
                        }
                    } else {
                        showShimmer(false, getString(R.string.record_not_found));

                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<OrderHistoryPojo> call, @NonNull Throwable t) {
                if (isAdded() && getActivity() != null && getView() != null) {
                    // A failure shows the generic failure text; the log line below runs even when
                    // the view is gone.
                    showShimmer(false, getString(R.string.api_fail_msg));

                }
                Log.d(TAG, "onFailure: " + t.toString());
            }
        });
    }


    private void setData(List<OrderListItem> orderList) {
        // Each call builds a new adapter over the given list.
        adapterOrderListOfOnDemandService = new AdapterOrderListOfOnDemandService(getActivity(), orderList, false);
        rvMainOnDemandServiceOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvMainOnDemandServiceOrder.setAdapter(adapterOrderListOfOnDemandService);
    }


    /**
     * When b is true, starts and shows the shimmer. When b is false, hides it and, only if msg is
     * non-empty, shows the no-data panel with msg. The list's own visibility is never changed
     * here, and there are no null checks, so callers must make sure the views are still bound.
     */
    private void showShimmer(boolean b, String msg) {
        if (b) {
            shimmerView.startShimmer();
            shimmerView.setVisibility(View.VISIBLE);
        } else {

            shimmerView.setVisibility(View.GONE);
            shimmerView.setVisibility(View.GONE);

            if (!CommonUtill.isStringEmpty(msg)) {
                llNoData.setVisibility(View.VISIBLE);
                tvNotDataMessage.setText(msg);
            }
        }
    }
}
