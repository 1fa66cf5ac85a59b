/*
 * Loads the home form cache-first. A form stored by the persister is handed to the caller at once
 * while an API request refreshes the stored copy; with nothing stored, the caller waits for the
 * API. Each successful response is persisted before the callback is told, so the next call sees
 * the newest form.
 */
package es.garlebex.and.pelvolix.business;

import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.pojos.homes.home.HomesHomeFormResponse;
import com.pelvolix.android.apps.commons.business.persistence.Persister;
import com.pelvolix.android.apps.commons.utils.Callback;

import javax.inject.Inject;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class GetHomeForm {

    @Inject Persister<HomesHomeFormResponse> homePersister;
    @Inject ApiRequestManager apiManager;

    /**
     * With a stored form the callback succeeds synchronously, and the request carries that form's
     * content id but no callback, so its result is only saved. Example: a stored form with content
     * id 42 sends contentId "42". Without a stored form the content id is null and the callback
     * gets the API result.
     */
    public void get (Callback<HomesHomeFormResponse, Void> callback) {
        HomesHomeFormResponse homeFormResponse = getContentFromLocal();
        if (homeFormResponse == null) {
            getContentFromApi(null, callback);
        } else {
            getContentFromApi(String.valueOf(homeFormResponse.getContentId()), null);
            callback.success(homeFormResponse);
        }
    }

    private HomesHomeFormResponse getContentFromLocal() {
        return homePersister.pull();
    }

    private void getContentFromApi(String contentId, final Callback<HomesHomeFormResponse, Void> callback) {
        apiManager.homeForm().contentId(contentId).homeFormHomes(new retrofit.Callback<HomesHomeFormResponse>() {
            @Override
            public void success(HomesHomeFormResponse homesHomeFormResponse, Response response) {
                persist(homesHomeFormResponse);
                if (callback != null) {
                    callback.success(homesHomeFormResponse);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (callback != null) {
                    // The callback receives null; the Retrofit error is not passed on.
                    callback.fail(null);
                }
            }
        });
    }

    private void persist(HomesHomeFormResponse homesHomeFormResponse) {
        homePersister.persist(homesHomeFormResponse);
    }

}
