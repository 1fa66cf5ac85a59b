/*
 * Requests the remote configuration and hands a non-null result to the one registered listener;
 * failures and null results are only logged or ignored. The listener is read when the response
 * arrives, not when update is called.
 */
package com.pelvolix.android.apps.commons.controller;

import android.util.Log;

import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.pojos.Configuration;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ConfController {


      private final ApiRequestManager requestManager;
      /**
       * Only one listener is held; setting another replaces it, and null turns delivery off.
       */
      private OnConfigurationListener listener;

      @Inject
      public ConfController(ApiRequestManager requestManager) {
            this.requestManager = requestManager;
      }

      /**
       * A listener set after this call but before the response arrives still receives the
       * configuration.
       */
      public void update(String countryCode) {
            requestManager.configuration().callback(new Callback<Configuration>() {
                  @Override
                  public void success(Configuration configuration, Response response) {
                        // A null configuration is dropped without notifying the listener.
                        if (configuration != null) {
                              if(listener!=null) {
                                    listener.onConfiguration(configuration);
                              }

                              Log.d("Configrequest"," se ha pedido la config correctamente");

                        }

                  }

                  @Override
                  public void failure(RetrofitError error) {
                        Log.d("Configrequest"," ERROR");
                  }

            }).request();

      }


      public void setOnConfigurationListener(OnConfigurationListener listener) {
            this.listener = listener;
      }


      public interface OnConfigurationListener {

            void onConfiguration(Configuration configuration);
      }
}
