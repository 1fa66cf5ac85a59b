/*
 * Shows a NotificationSwitchView row for each NotificationSwitchViewModel item. onCreateViewHolder
 * obtains a view from the injected provider, initialises it with three fixed string resources and
 * attaches the current switch listener. onBindViewHolder pushes the model's search id and active
 * flag into the view. init must set the view type, and the listener should be set before any
 * holders are created.
 */
package com.pelvolix.android.apps.commons.ui.adapters.delegates;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.ui.model.NotificationSwitchViewModel;
import com.pelvolix.android.apps.commons.ui.widgets.NotificationSwitchView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class NotificationSwitchAdapterDelegate implements AdapterDelegate<List<?>> {

    @Inject
    Provider<NotificationSwitchView> provider;

    /**
     * Read only in onCreateViewHolder, so views already created keep the listener that was current
     * when they were built.
     */
    private NotificationSwitchView.NotificationSwitchListener switchListener;

    private int viewType;

    public void init(int viewType) {
        this.viewType = viewType;
    }

    @Override public int getItemViewType() {
        return viewType;
    }

    @Override public boolean isForViewType(List<?> items, int position) {
        return items.get(position) instanceof NotificationSwitchViewModel;
    }

    @NonNull
    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        NotificationSwitchView notificationSwitchView = provider.get();
        notificationSwitchView.init(R.string.search_list_notify_new_ads,
                R.string.preferences_title_pushnotifications,
                R.string.preferences_dialog_pushnotifications);
        notificationSwitchView.setNotificationSwitchListener(switchListener);
        return new RecyclerView.ViewHolder(notificationSwitchView){};
    }

    @Override
    public void onBindViewHolder(@NonNull List<?> items, int position,
            @NonNull RecyclerView.ViewHolder holder) {

        NotificationSwitchView notificationSwitchView = (NotificationSwitchView) holder.itemView;

        NotificationSwitchViewModel model = ((NotificationSwitchViewModel)items.get(position));
        // Binding only updates state; texts and listener stay as set at creation, so a recycled
        // view just receives the new model's values.
        notificationSwitchView.update(model.searchId, model.isActive);
    }

    @Override public int getSpanSize() {
        return -1;
    }

    public void setOnNotificationSwitchListener(
            NotificationSwitchView.NotificationSwitchListener switchListener) {
        this.switchListener = switchListener;
    }
}
