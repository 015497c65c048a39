/*
 * Lists saved cards in a RecyclerView where at most one row's radio button is checked at a time,
 * with the adapter tracking the choice itself. layoutPosition holds the chosen row's position, and
 * selectedBtn holds the button currently drawn checked. When the user checks a button, the
 * listener in CardHolder unchecks the previous button, records the new one and calls onSelect.
 * onBindViewHolder restores each row's checked state from layoutPosition while the binding flag
 * makes that listener ignore the change.
 */
package com.fenrivio.user.fox_jek.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrivio.user.R;
import com.fenrivio.user.fox_jek.pojo.cardPojo.CardListItem;

import java.util.ArrayList;
import java.util.List;

public class SelectCardAdapter extends RecyclerView.Adapter<SelectCardAdapter.CardHolder> {
    private static final String TAG = "SelectCardAdapter";
    private List<CardListItem> cardList = new ArrayList<>();
    private SelectCardInterface selectCardInterface;

    /**
     * Kept so the previous button can be unchecked when another row is picked or the selection is
     * cleared.
     */
    private RadioButton selectedBtn;
    /**
     * -1 means no card is selected, and getSelectedPosition returns this value unchanged.
     */
    private int layoutPosition = -1;
    /**
     * True while onBindViewHolder restores a button's checked state.
     */
    private boolean binding;

    @NonNull
    @Override
    public CardHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.custom_card_item_select, viewGroup, false);

        return new CardHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CardHolder cardHolder, int position) {

        String cardNumber = cardList.get(position).getCardNumber();
        String cardHolderName = cardList.get(position).getCardHolderName();

        StringBuilder formattedCardNumber = new StringBuilder(cardNumber);

        if (formattedCardNumber.length() >= 16) {
            formattedCardNumber.insert(4, " ").insert(9, " ").insert(14, " ");
        }

        cardHolder.tvCardHolderName.setText(cardHolderName);
        cardHolder.tvCardNumber.setText(formattedCardNumber);

        // setChecked below fires the check listener, and with binding true it does not count as a
        // user choice, so onSelect is not called.
        binding = true;
        // Recycled holders are reset here: every row except the selected position is unchecked.
        // The selected row's button becomes selectedBtn again, since after recycling the old
        // reference may be showing another row.
        boolean checked = position == layoutPosition;
        cardHolder.radioBtnCardSelect.setChecked(checked);
        if (checked)
            selectedBtn = cardHolder.radioBtnCardSelect;
        binding = false;

    }

    @Override
    public int getItemCount() {
        return cardList != null ? cardList.size() : 0;
    }

    public void update(List<CardListItem> cardList) {
        this.cardList = cardList;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return layoutPosition;
    }

    /**
     * Unchecks the button and forgets its position, so a rebound row is not checked again.
     */
    public void setSelectedRemove() {
        if (selectedBtn != null)
            selectedBtn.setChecked(false);
        layoutPosition = -1;
    }

    /**
     * set the listener to the interface
     */
    public void setSelectCardListener(SelectCardInterface selectCardInterface) {
        this.selectCardInterface = selectCardInterface;
    }

    public class CardHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_cardHolderName)
        TextView tvCardHolderName;
        @BindView(R.id.tv_cardNumber)
        TextView tvCardNumber;
        @BindView(R.id.radioBtn_card_select)
        RadioButton radioBtnCardSelect;

        public CardHolder(@NonNull final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            radioBtnCardSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Unchecking also fires this listener, with isChecked false, and is ignored, so
                // only a new check changes the selection.
                if (isChecked && !binding) {
                    if (selectedBtn != null) {
                        if (radioBtnCardSelect != selectedBtn)
                            selectedBtn.setChecked(false);
                    }
                    selectedBtn = radioBtnCardSelect;
                    // Example: with row 0 selected, checking row 2 unchecks row 0's button, sets
                    // layoutPosition to 2, then calls onSelect.
                    layoutPosition = getLayoutPosition();
                    if (selectCardInterface != null) {
                        selectCardInterface.onSelect();
                    }
                }
            });

        }
    }

    /**
     * onSelect carries no position, so the listener reads it from getSelectedPosition.
     */
    public interface SelectCardInterface {
        void onSelect();
    }

}
