/*
 * Shows saved payment cards in a RecyclerView and forwards taps on a row's remove, edit or card
 * area to an optional ManageCardInterface listener. update replaces the whole list and redraws it.
 * onBindViewHolder reads the card at each position, groups a long card number into blocks of four
 * and fills the row's text views. AddressHolder binds its views with ButterKnife and handles
 * clicks on three of them. It reports the row position to the listener, or for a tap on the card
 * itself, the card's id.
 */
package com.fenrivio.user.fox_jek.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrivio.user.R;
import com.fenrivio.user.fox_jek.pojo.cardPojo.CardListItem;

import java.util.ArrayList;
import java.util.List;

public class ManageCardAdapter extends RecyclerView.Adapter<ManageCardAdapter.AddressHolder> {
    /**
     * Starts empty so getItemCount returns 0 before the first update.
     */
    private List<CardListItem> cardList = new ArrayList<>();
    private ManageCardInterface manageCardInterface;

    @NonNull
    @Override
    public AddressHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.custom_card_item_edit, viewGroup, false);

        return new AddressHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AddressHolder addressHolder, int position) {

        String cardNumber = cardList.get(position).getCardNumber();
        String cardHolderName = cardList.get(position).getCardHolderName();

        // Example: "1234567812345678" becomes "1234 5678 1234 5678". Each insert index counts the
        // spaces already added, so the second and third spaces go in at 9 and 14 rather than 8 and
        // 12. Numbers shorter than 16 characters are shown unchanged, and any characters past the
        // sixteenth stay in the last group.
        StringBuilder formattedCardNumber = new StringBuilder(cardNumber);

        if (formattedCardNumber.length() >= 16) {
            formattedCardNumber.insert(4, " ").insert(9, " ").insert(14, " ");
        }

        addressHolder.tvCardHolderName.setText(cardHolderName);
        addressHolder.tvCardNumber.setText(formattedCardNumber);

    }

    @Override
    public int getItemCount() {
        // update may store null, and a null list counts as empty.
        return cardList != null ? cardList.size() : 0;
    }

    public void update(List<CardListItem> cardList) {
        this.cardList = cardList;
        // The whole list is redrawn, since no per-item change is known.
        notifyDataSetChanged();
    }

    public void setManageCardListener(ManageCardInterface manageCardInterface) {
        this.manageCardInterface = manageCardInterface;
    }

    public class AddressHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_cardHolderName)
        TextView tvCardHolderName;
        @BindView(R.id.tv_cardNumber)
        TextView tvCardNumber;
        @BindView(R.id.tv_cardRemove)
        TextView tvCardRemove;
        @BindView(R.id.tv_cardEdit)
        TextView tvCardEdit;
        @BindView(R.id.card_paymentCard)
        CardView cardPaymentCard;

        public AddressHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // All three views share one handler, which tells them apart by view id.
            tvCardRemove.setOnClickListener(this::onClick);
            tvCardEdit.setOnClickListener(this::onClick);
            cardPaymentCard.setOnClickListener(this::onClick);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_cardRemove:
                    if (manageCardInterface != null) {
                        // Remove and edit pass only the row's layout position, so the listener has
                        // to map it back to a card itself.
                        manageCardInterface.onRemove(getLayoutPosition());
                    }
                    break;
                case R.id.tv_cardEdit:
                    if (manageCardInterface != null) {
                        manageCardInterface.onEdit(getLayoutPosition());
                    }
                    break;
                case R.id.card_paymentCard:
                    if (manageCardInterface != null) {
                        // Only this branch looks up the card here and passes its id instead of a
                        // position. A null list entry gives no callback.
                        CardListItem cardListItem = cardList.get(getLayoutPosition());
                        if (cardListItem != null) {
                            manageCardInterface.onClickCard(cardListItem.getCardId());
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Callbacks for the row actions. Every branch of onClick checks that a listener is set before
     * calling it.
     */
    public interface ManageCardInterface {
        void onRemove(int position);

        void onEdit(int position);

        void onClickCard(int cardId);
    }


}
