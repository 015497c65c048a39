/*
 * Shows the user's delivery order history in a list, loaded from the server when the view is
 * created. onCreateView binds the views and starts the request, and a shimmer placeholder is shown
 * while it runs. When the request returns, loadingVisibility either reveals the list or shows a
 * no-data panel with a message; an empty message is the signal that data was shown. Callbacks
 * check that the fragment is still added before touching views or resources, and onDestroyView
 * unbinds the views, which sets them to null.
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
import androidx.fragment.app.FragmentActivity;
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

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeliveriesFragment extends Fragment {

    private static final String TAG = "===deliveriesFragment";
    @BindView(R.id.rv_main_deliveries_order)
    RecyclerView rvMainDeliveriesOrder;
    @BindView(R.id.ll_noData)
    LinearLayout llNoData;
    @BindView(R.id.tv_notDataMessage)
    TextView tvNotDataMessage;
    @BindView(R.id.shimmer_view)
    ShimmerFrameLayout shimmerView;
    Unbinder unbinder;
    /**
     * Host activity, captured in initUI. It is the context for the connectivity check, messages
     * and the adapter, and it is checked for null in the callbacks.
     */
    FragmentActivity activity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_fragment_deliveries, container, false);

        // Must run before initUI, which reaches the bound views through loadingVisibility.
        unbinder = ButterKnife.bind(this, view);
        initUI();
        return view;
    }


    private void initUI() {
        activity = getActivity();
        callOrderHistoryApi();
    }


    private void callOrderHistoryApi() {
        // When offline, no request is made and the shimmer is never started; the notice appears as
        // a snackbar anchored on the message text view.
        if (CommonUtill.isInternetConnected(activity)) {
            loadingVisibility(true, "");

            Call<OrderHistoryPojo> call = RetrofitClient.getApiInterface().dsCallOrderHistoryApi(MyApp.prefUtill.getUserId(), MyApp.prefUtill.getAccessToken());
            call.enqueue(new Callback<OrderHistoryPojo>() {
                @Override
                public void onResponse(Call<OrderHistoryPojo> call, Response<OrderHistoryPojo> response) {
                    // The response can arrive after the user has left. getString needs an attached
                    // fragment, so nothing runs unless the fragment is still added.
                    if (isAdded() && activity != null) {
                        // msg starts as the not-found text and becomes empty only when a non-empty
                        // list was shown. A failed HTTP status or a null body keeps the not-found
                        // text, and a status rejected by isApiStatus keeps the message looked up
                        // from the message code.
                        String msg = getString(R.string.record_not_found);
                        if (response.isSuccessful()) {
                            OrderHistoryPojo orderHistoryPojo = response.body();
                            if (orderHistoryPojo != null) {
                                msg = CommonUtill.getApiMsg(activity, orderHistoryPojo.getMessageCode());
                                if (CommonUtill.isApiStatus(activity, orderHistoryPojo.getStatus(), msg, true)) {

                                    List<OrderListItem> orderList = orderHistoryPojo.getOrderList();
                                    if (orderList.size() > 0) {
                                        setData(orderList);
                                        msg = "";
                                    } else {
                                        msg = getString(R.string.record_not_found);
                                    }

                                }
                            }
                        }
                        loadingVisibility(false, msg);
                    }
                }

                @Override
                public void onFailure(Call<OrderHistoryPojo> call, Throwable t) {
                    Log.d(TAG, "onFailure: " + t.getMessage());
                    if (isAdded() && activity != null) {
                        // A network or parsing failure puts the generic failure text in the
                        // no-data panel.
                        loadingVisibility(false, getString(R.string.api_fail_msg));
                    }
                }
            });

        } else if (isAdded() && activity != null) {
            CommonUtill.snackbarToast(tvNotDataMessage, getString(R.string.internet_conn_lost_title));
        }
    }


    private void setData(List<OrderListItem> orderList) {
        // The views are null after onDestroyView unbinds them, so a late result is dropped.
        if (rvMainDeliveriesOrder == null) {
            return;
        }
        rvMainDeliveriesOrder.setLayoutManager(new LinearLayoutManager(activity));
        // The third argument is true here, while OnDemandServiceFragment passes false for its
        // list.
        AdapterOrderListOfOnDemandService onDemandAdapter = new AdapterOrderListOfOnDemandService(activity, orderList, true);
        rvMainDeliveriesOrder.setAdapter(onDemandAdapter);
    }


    /**
     * When b is true, shows and starts the shimmer. When b is false, hides it, then shows the list
     * if msg is empty, or hides the list and shows msg in the no-data panel. A null shimmerView,
     * as after unbinding, skips everything.
     */
    private void loadingVisibility(boolean b, String msg) {
        if (shimmerView != null) {
            if (b) {
                shimmerView.setVisibility(View.VISIBLE);
                shimmerView.startShimmer();
            } else {
                shimmerView.setVisibility(View.GONE);
                shimmerView.setVisibility(View.GONE);
                if (CommonUtill.isStringEmpty(msg)) {
                    rvMainDeliveriesOrder.setVisibility(View.VISIBLE);
                } else {
                    rvMainDeliveriesOrder.setVisibility(View.GONE);
                    llNoData.setVisibility(View.VISIBLE);
                    tvNotDataMessage.setText(msg);
                }
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound fields; a second call throws, because the binding has already
        // cleared its target.
        unbinder.unbind();
    }

}
