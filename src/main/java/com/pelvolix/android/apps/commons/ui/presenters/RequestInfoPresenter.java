/*
 * Sends a contact request about one ad and reports the outcome to a RequestInfoViewer. init
 * supplies the viewer and ad id; onSendRequest builds a RequestInfo, sends it as the FORM type and
 * shows loading. On success it shows a toast and calls the viewer. On failure it maps each server
 * field error onto the form, and shows the error's message as a toast when no field errors come
 * back. Subclasses fix the Ad type.
 */
package com.pelvolix.android.apps.commons.ui.presenters;

import android.content.Context;
import android.widget.Toast;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.api.pojos.ApiError;
import com.pelvolix.android.apps.commons.api.pojos.ApiResponseError;
import com.pelvolix.android.apps.commons.api.pojos.RequestInfo;
import com.pelvolix.android.apps.commons.api.pojos.RequestInfoType;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.viewers.RequestInfoViewer;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public abstract class RequestInfoPresenter<T extends Ad> extends EmptyPresenter {

    private static final String ANALYTICS_CATEGORY = "request-info";
    private static final String BUNDLE_KEY_AD = "ad";

    private Context context;
    private Preferences preferences;
    private EventTracker eventTracker;

    private RequestInfoViewer viewer;

    private ApiRequestManager apiRequestManager;

    private String adId;

    public RequestInfoPresenter(Context context, EventTracker eventTracker, Preferences preferences, ApiRequestManager apiRequestManager) {
        this.context = context;
        this.preferences = preferences;
        this.eventTracker = eventTracker;
        this.apiRequestManager = apiRequestManager;
    }

    public void init(RequestInfoViewer viewer, String adId) {
        this.viewer = viewer;
        this.adId = adId;
    }

    public void onSendRequest(String name, String email, String telephone,
                              String message, String impressionId) {
        // Before init has set a viewer, a send request is ignored without a message.
        if (viewer != null) {

            final RequestInfo requestInfo =
                    new RequestInfo(name, email, telephone, message, impressionId);
            // Every callback path below calls hideLoading, so the loading state set here is always
            // cleared.
            viewer.showLoading();
            apiRequestManager.requestInfo()
                    .adId(adId)
                    .type(RequestInfoType.FORM.ordinal())
                    .requestInfo(requestInfo)
                    .callback(new Callback<Response>() {
                        // Callbacks read the viewer field when they run, so if init swaps the
                        // viewer mid-request, the new viewer receives the result.
                        @Override
                        public void success(Response o, Response response) {
                            Toast.makeText(context, R.string.adpage_successful_contact,
                                    Toast.LENGTH_SHORT).show();
                            viewer.hideLoading();
                            viewer.onSuccess();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            viewer.hideLoading();
                            final ApiResponseError apiResponseError =
                                    (ApiResponseError) error.getBodyAs(ApiResponseError.class);
                            // No parsable body (e.g. network error): only the generic message can be shown
                            if (apiResponseError == null) {
                                Toast.makeText(context, error.getMessage(),  Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // One showError call goes out per field error. For example, two errors
                            // mark two fields and show no toast.
                            for (final ApiError apiError : apiResponseError.getApiErrors()) {
                                viewer.showError(apiError.getFieldName(), apiError.getMessage());
                            }
                            // An error body with an empty list skips the loop above, so this toast
                            // is the only feedback the user gets.
                            if (apiResponseError.getApiErrors().size() == 0) {
                                Toast.makeText(context, error.getMessage(),  Toast.LENGTH_SHORT).show();
                            }
                        }
                    })
                    .apply();
        }
    }
}
