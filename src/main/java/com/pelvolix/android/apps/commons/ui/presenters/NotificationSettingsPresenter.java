/*
 * Drives the notification settings screen. It merges the device's searches with the server's
 * user-related push status into sectioned rows, then switches single notifications on or off
 * through the API. Turning a notification on goes straight to the server. Turning one off first
 * shows a confirmation dialog, whose answer comes back as a bus event that is delivered only
 * between resume and pause. The id -10 marks the user-related row, so one int parameter can route
 * to either the push endpoint or the search endpoint. init must run before any loading or change
 * call, because every result path writes to viewer.
 */
package com.pelvolix.android.apps.commons.ui.presenters;

import android.content.Context;
import android.provider.Settings;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.api.pojos.UserRelatedNotificationStatusResponse;
import com.pelvolix.android.apps.commons.controller.SearchesController;
import com.pelvolix.android.apps.commons.database.DbAdapter;
import com.pelvolix.android.apps.commons.ui.dialogs.PushNotificationDialog;
import com.pelvolix.android.apps.commons.ui.model.ViewSearch;
import com.pelvolix.android.apps.commons.ui.viewers.NotificationSettingsViewer;
import com.pelvolix.android.apps.commons.utils.RxUtils;
import com.pelvolix.android.apps.commons.utils.SearchViewModelFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func2;

public class NotificationSettingsPresenter<A extends Ad, Q extends Query> extends EmptyPresenter {

    /**
     * Sentinel row id: wherever a search id arrives, this value selects the push-status endpoint
     * instead of a search update.
     */
    private static final int USER_RELATED_PUSH_NOTIFICATIONS = -10;
    public static final String SECTION_USER_RELATED = "section_user_related";
    public static final String SECTION_RECENT = "section_recent";
    public static final String SECTION_SAVED = "section_saved";

    private Context context;
    private Bus bus;
    private ApiRequestManager requestManager;
    private DbAdapter<A, Q> dbAdapter;
    private SearchViewModelFactory searchViewModelFactory;
    private PushNotificationDialog pushNotificationDialog;
    private NotificationSettingsViewer viewer;
    private String deviceId;
    private final SearchesController searchesController;

    public NotificationSettingsPresenter(Context context, Bus bus,
                                         ApiRequestManager requestManager,
                                         DbAdapter<A, Q> dbAdapter,
                                         SearchViewModelFactory searchViewModelFactory,
                                         PushNotificationDialog pushNotificationDialog,
                                         SearchesController searchesController) {
        this.context = context;
        this.bus = bus;
        this.requestManager = requestManager;
        this.dbAdapter = dbAdapter;
        this.searchViewModelFactory = searchViewModelFactory;
        this.pushNotificationDialog = pushNotificationDialog;
        this.searchesController = searchesController;
        // The device id is read once here and keys every search and push request this presenter
        // makes.
        this.deviceId = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    public void init(NotificationSettingsViewer viewer) {
        this.viewer = viewer;
    }

    public void loadNotificationSettings() {
        viewer.showLoading(true);

        Observable<List<Search<Q>>> searches = searchesController.getSearches(deviceId);
        Observable<UserRelatedNotificationStatusResponse> pushStatus = requestManager.push()
                .deviceId(deviceId)
                .getUserRelatedNotificationsStatus();

        // zip pairs the first emission of each source, so the viewer gets one map only after both
        // the search list and the push status have arrived.
        Observable<Map<String, List<ViewSearch>>> notificationSettingsMapObservable =
                Observable.zip(searches, pushStatus, new Func2<List<Search<Q>>,
                        UserRelatedNotificationStatusResponse, Map<String,
                        List<ViewSearch>>>() {
                    @Override
                    public Map<String, List<ViewSearch>> call(List<Search<Q>> searches,
                                                              UserRelatedNotificationStatusResponse pushNotificationsStatusResponse) {
                        Map<String, List<ViewSearch>> mapSearches = new HashMap<>();

                        ViewSearch userRelated;
                        List<ViewSearch> listSearches = new ArrayList<>();

                        userRelated = new ViewSearch();
                        userRelated.setId(USER_RELATED_PUSH_NOTIFICATIONS);
                        userRelated.setTitle(context.getString(R.string.preferences_related_ads_title_pushnotifications));
                        userRelated.setSubtitle(context.getString(R.string.preferences_related_ads_subtitle_pushnotifications));
                        // The user-related row takes its on/off state straight from the server
                        // response, not from local storage.
                        userRelated.setIsActive(pushNotificationsStatusResponse.isActive());

                        listSearches.add(userRelated);

                        mapSearches.put(SECTION_USER_RELATED, listSearches);

                        // Fresh lists, so the sections never share one list. Saved searches
                        // get their own section; the others are recent.
                        listSearches = new ArrayList<>();
                        List<ViewSearch> savedSearches = new ArrayList<>();
                        // Each search is converted once and goes into exactly one list. For
                        // example, three searches with one saved give one row in the saved section
                        // and two in the recent section.
                        for (Search<Q> search : searches) {
                            (search.getSearchMetadata().isSavedSearch() ? savedSearches : listSearches)
                                    .add(searchViewModelFactory.makeSearchViewModel(search));
                        }
                        // The saved section is added only when it has rows, while the recent
                        // section is always added, even when empty, so the viewer must handle a
                        // missing saved key.
                        if (!savedSearches.isEmpty()) {
                            mapSearches.put(SECTION_SAVED, savedSearches);
                        }
                        mapSearches.put(SECTION_RECENT, listSearches);

                        return mapSearches;
                    }
                });
        RxUtils.run(notificationSettingsMapObservable, new Action1<Map<String, List<ViewSearch>>>() {
            @Override public void call(Map<String, List<ViewSearch>> mapSearches) {
                viewer.showLoading(false);
                // The zipped map always holds the related and recent sections, even when there are no searches.
                if (!mapSearches.isEmpty()) {
                    viewer.showNotificationSettings(mapSearches);
                }
            }
        }, new Action1<Throwable>() {
            // An error from either zipped source ends loading and shows the same connection error.
            @Override public void call(Throwable throwable) {
                viewer.showLoading(false);
                viewer.showInternetError();
            }
        });
    }

    /**
     * Routing: (true, -10) calls the push endpoint, (true, 7) updates search 7, and any false
     * value shows the confirmation dialog without sending a request yet.
     */
    public void notificationChanged(final boolean isActive, final int searchId) {
        if (isActive && searchId == USER_RELATED_PUSH_NOTIFICATIONS) {
            changeUserRelatedNotificationStatus(true);
        } else if (isActive) {
            changeNotificationStatus(true, searchId);
        } else {
            pushNotificationDialog.show(R.string.preferences_title_pushnotifications, R.string.preferences_dialog_pushnotifications, searchId);
        }
    }

    @Subscribe
    public void onChangedPushNotification(PushNotificationDialog.ChangePushNotificationEvent event) {
        // This handles the dialog's answer and routes it with the same sentinel test as
        // notificationChanged, taking the new state from the event's push value.
        if (event.searchId == USER_RELATED_PUSH_NOTIFICATIONS) {
            changeUserRelatedNotificationStatus(event.pushValue.getStatus());
        } else {
            changeNotificationStatus(event.pushValue.getStatus(), event.searchId);
        }
    }

    /**
     * The viewer toggle is only confirmed on success. On failure it is set back to the opposite of
     * the requested state, so the switch matches what the server still holds.
     */
    private void changeNotificationStatus(final boolean isActive, final int searchId) {
        requestManager.search().deviceId(deviceId)
                .searchId(searchId)
                .active(isActive)
                .callbackResponse(new Callback<Response>() {
                    @Override
                    public void success(Response o, Response response) {
                        viewer.updateNotification(searchId, isActive);
                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        viewer.showInternetError();
                        viewer.updateNotification(searchId, !isActive);
                    }
                })
                .updateSearch();
    }

    /**
     * Same confirm-or-revert pattern as changeNotificationStatus, but it goes through RxUtils and
     * the push endpoint and always uses the sentinel row id.
     */
    private void changeUserRelatedNotificationStatus(final boolean isActive) {
        RxUtils.run(requestManager.push().active(isActive).deviceId(deviceId)
                        .updateUserRelatedNotificationsStatus(),
                new Action1<Response>() {
                    @Override
                    public void call(Response response) {
                        viewer.updateNotification(USER_RELATED_PUSH_NOTIFICATIONS,
                                isActive);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        viewer.showInternetError();
                        viewer.updateNotification(USER_RELATED_PUSH_NOTIFICATIONS,
                                !isActive);
                    }
                });
    }

    @Override
    public void resume() {
        super.resume();
        // Registration here pairs with unregister in pause, so dialog answers reach this presenter
        // only while it is resumed.
        bus.register(this);
    }

    @Override
    public void pause() {
        super.pause();
        // Pause closes the dialog, stops bus delivery and closes the database adapter, in that
        // order.
        pushNotificationDialog.close();
        bus.unregister(this);
        dbAdapter.close();
    }
}
