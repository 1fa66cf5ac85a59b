/*
 * Shows an app-rating card as a RecyclerView row and turns its dismiss and rate clicks into
 * RateAction events for an optional listener. The owning DelegatesRecyclerAdapter is given through
 * init along with the view type. removeRateCard uses that adapter to find the current
 * AppRateViewModel's position in the item list and announce its removal. The model itself is held
 * here and read or replaced through getAppRateModel and setAppRateModel.
 */
package com.pelvolix.android.apps.commons.ui.adapters.delegates;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.pelvolix.android.apps.commons.injections.ForActivityContext;
import com.pelvolix.android.apps.commons.ui.adapters.AppRateAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.DelegatesRecyclerAdapter;
import com.pelvolix.android.apps.commons.ui.model.AppRateViewModel;
import com.pelvolix.android.apps.commons.ui.policy.OnActionListener;
import com.pelvolix.android.apps.commons.ui.policy.RateAction;
import com.pelvolix.android.apps.commons.ui.widgets.card.RateCardView;

import java.util.List;

import javax.inject.Inject;

public class AppRateAdapterDelegate implements AdapterDelegate<List<?>>, AppRateAdapter {

    private OnActionListener<RateAction, Void> onActionListener;
    private AppRateViewModel viewModel;
    private int viewType;
    private Context context;
    private DelegatesRecyclerAdapter adapter;

    @Inject public AppRateAdapterDelegate(@ForActivityContext Context context) {
        this.context = context;
    }

    /**
     * Call before the adapter queries the view type or removeRateCard runs, since removeRateCard
     * dereferences the adapter.
     */
    public void init(int viewType, DelegatesRecyclerAdapter adapter) {
        this.viewType = viewType;
        this.adapter = adapter;
    }

    @Override public int getItemViewType() {
        return viewType;
    }

    /**
     * Dismissal is keyed to the same view type the row is created with.
     */
    @Override public int getItemViewTypeForDismiss() {
        return viewType;
    }

    @Override public boolean isForViewType(@NonNull List<?> items, int position) {
        return items.get(position) instanceof AppRateViewModel;
    }

    @Override @NonNull public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        final RateCardView rateCardView = new RateCardView(context);
        return new RecyclerView.ViewHolder(rateCardView) {
        };
    }

    /**
     * Binds no model data; it only wires the two buttons, and both handlers read the listener at
     * click time.
     */
    @Override
    public void onBindViewHolder(@NonNull List<?> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        final RateCardView rateView = ((RateCardView)(holder.itemView));
        rateView.setOnDismissClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (onActionListener != null) {
                    onActionListener.onAction(RateAction.DISMISS, null);
                }
            }
        });
        rateView.setOnRateClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (onActionListener != null) {
                    RateAction action = RateAction.RATE;
                    // The rating is read from the card when the button is pressed, not at bind
                    // time.
                    action.setRating(rateView.getRating());
                    onActionListener.onAction(action, null);
                }
            }
        });
    }

    @Override public int getSpanSize() {
        return 1;
    }

    @Override public AppRateViewModel getAppRateModel() {
        return viewModel;
    }

    @Override public void setAppRateModel(AppRateViewModel rateModel) {
        viewModel = rateModel;
    }

    @Override public void setOnActionListener(OnActionListener<RateAction, Void> onActionListener) {
        this.onActionListener = onActionListener;
    }

    @Override public void removeRateCard() {
        // The position is taken before the model is cleared, because afterwards indexOf would
        // search for null; if the model is not in the list, indexOf yields -1.
        int position = adapter.getItems().indexOf(viewModel);
        viewModel = null;
        adapter.notifyItemRemoved(position);
    }

    /**
     * The position argument is ignored; this sends the same DISMISS event as the card's dismiss
     * button.
     */
    @Override public void dismiss(int adapterPosition) {
        if (onActionListener != null) {
            onActionListener.onAction(RateAction.DISMISS, null);
        }
    }
}
