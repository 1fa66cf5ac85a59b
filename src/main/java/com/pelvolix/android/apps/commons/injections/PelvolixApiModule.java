/*
 * Sets up the app's HTTP stack for Dagger. A Gson with snake_case naming and custom filter and
 * number adapters backs a Retrofit converter. An OkHttp network interceptor adds app, device and
 * A/B test headers to each request inside one shared client. Converter and client go into two
 * RestAdapters that differ only in endpoint and both report failures through a
 * NetworkErrorHandler. Each API service interface is a Retrofit proxy built from one of them.
 * Every provider except provideInterceptor is a singleton.
 */
package com.pelvolix.android.apps.commons.injections;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.provider.Settings;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.ConnectionSpec;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.TlsVersion;
import com.pelvolix.android.apps.commons.api.ApiToken;
import com.pelvolix.android.apps.commons.api.Endpoint;
import com.pelvolix.android.apps.commons.api.pojos.OptionDictionaryFilter;
import com.pelvolix.android.apps.commons.api.pojos.OptionFilter;
import com.pelvolix.android.apps.commons.api.services.ConfigurationApiService;
import com.pelvolix.android.apps.commons.api.services.FavoritesApiService;
import com.pelvolix.android.apps.commons.api.services.HomeFormApiService;
import com.pelvolix.android.apps.commons.api.services.PoisApiService;
import com.pelvolix.android.apps.commons.api.services.ProductsApiService;
import com.pelvolix.android.apps.commons.api.services.PushApiService;
import com.pelvolix.android.apps.commons.api.services.QaApiService;
import com.pelvolix.android.apps.commons.api.services.ReengageFeedbackApiService;
import com.pelvolix.android.apps.commons.api.services.RequestInfoApiService;
import com.pelvolix.android.apps.commons.api.services.SearchApiService;
import com.pelvolix.android.apps.commons.api.services.SuggestApiService;
import com.pelvolix.android.apps.commons.api.services.VerticalApiService;
import com.pelvolix.android.apps.commons.tracker.KeysLogger;
import com.pelvolix.android.apps.commons.tracker.NetworkErrorHandler;
import com.pelvolix.android.apps.commons.tracker.TimingApiProfiler;
import com.pelvolix.android.apps.commons.tracker.abtest.AbTestManager;
import com.pelvolix.android.apps.commons.tracker.abtest.Test;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.utils.NtpTimeUtils;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import dagger.Module;
import dagger.Provides;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

/**
 * complete = false lets the Context, PelvolixApp, AbTestManager, ConnectivityManager, CrashTracker,
 * KeysLogger and NtpTimeUtils parameters be bound by other modules. library = true keeps bindings
 * nobody injects from failing graph validation. TimingApiProfiler must stay listed for its members
 * to be injectable from this graph.
 */
@Module(library = true, complete = false,
        injects = {
                TimingApiProfiler.class
        })
public class PelvolixApiModule {

    // Filled in order with OS release, build id, app name and app version. Release "6.0" and build
    // id "MRA58K" give "Pelvolix/Android (6.0; MRA58K) name/version".
    private static final String PELVOLIX_USER_AGENT = "Pelvolix/Android (%s; %s) %s/%s";

    @Provides
    @Singleton
    Gson provideGson() {
        // The anonymous TypeToken subclasses capture the full generic types, which Gson needs to
        // apply the list adapters to List<OptionFilter> and List<OptionDictionaryFilter> rather
        // than to a raw List.
        Type optionFilterListType = new TypeToken<List<OptionFilter>>() {
        }.getType();
        Type optionDictionaryFilterListType = new TypeToken<List<OptionDictionaryFilter>>() {
        }.getType();
        // LOWER_CASE_WITH_UNDERSCORES maps a field such as postalCode to the JSON name postal_code
        // in both directions, unless a field names itself with @SerializedName.
        return new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .registerTypeAdapter(OptionFilter.class,
                        new OptionFilter.OptionFilterAdapter())
                .registerTypeAdapter(optionFilterListType,
                        new OptionFilter.ListOptionFilterAdapter())
                .registerTypeAdapter(OptionDictionaryFilter.class,
                        new OptionDictionaryFilter.OptionFilterAdapter())
                .registerTypeAdapter(optionDictionaryFilterListType,
                        new OptionDictionaryFilter.ListOptionFilterAdapter())
                .registerTypeAdapter(Double.class,
                        new JsonSerializer<Double>() {
                            @Override
                            public JsonElement serialize(Double src, Type typeOfSrc,
                                                         JsonSerializationContext context) {
                                // Whole-valued doubles are written as integers: 3.0 equals its
                                // long value 3, so it is written as 3, while 3.5 differs from 3
                                // and stays 3.5. Only writing is affected; reading numbers is not.
                                if ((src == src.longValue()))
                                    return new JsonPrimitive(src.longValue());
                                else return new JsonPrimitive(src);
                            }
                        }
                ).create();
    }

    @Provides
    @Singleton
    GsonConverter provideGsonConverter(Gson gson) {
        return new GsonConverter(gson);
    }

    // Not a singleton, so each request for Interceptor yields a new object; the parameters are
    // final because the anonymous class captures them.
    @Provides
    Interceptor provideInterceptor(final @ForApplicationContext Context context,
                                   final PelvolixApp pelvolixApp,
                                   final AbTestManager abTestManager) {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();

                // Headers are computed on every request, so the app's name, version and id fields
                // and the device's ANDROID_ID are read fresh each time.
                Request.Builder builder = original.newBuilder()
                        .addHeader("User-Agent", String.format(PELVOLIX_USER_AGENT,
                                Build.VERSION.RELEASE, Build.ID, pelvolixApp.name, pelvolixApp.appVersion))
                        .addHeader("X-App-Version", pelvolixApp.appVersion)
                        .addHeader("X-App-Id", pelvolixApp.id)
                        .addHeader("X-Device-Id", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
                // ab tests
                List<Test> tests = abTestManager.getAllTests();
                // A null test list counts as empty, so no X-Test headers are added.
                int length = tests == null ? 0 : tests.size();
                for (int i = 0; i < length; i++) {
                    Test test = tests.get(i);
                    // One header per test: a test named checkout with option B yields the header
                    // X-Test-checkout: B.
                    builder.addHeader("X-Test-"+test.getName(), test.getOption());
                }

                // OkHttp requests are immutable, so the built copy replaces original before it is
                // sent on.
                original = builder.build();
                // As a network interceptor it must call proceed to obtain the response.
                return chain.proceed(original);
            }
        };
    }

    @Provides
    @Singleton
    OkClient provideOkHttpClient(Interceptor headersInterceptor) {
        OkHttpClient okHttpClient = new OkHttpClient();
        // Only the connect timeout is set to 60 seconds; read and write timeouts keep OkHttp's
        // defaults.
        okHttpClient.setConnectTimeout(60l, TimeUnit.SECONDS);
        // As a network interceptor it runs for each request actually sent over the network,
        // including redirects.
        okHttpClient.networkInterceptors().add(headersInterceptor);
        ConnectionSpec spec = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .tlsVersions(TlsVersion.TLS_1_0, TlsVersion.TLS_1_1, TlsVersion.TLS_1_2)
                .build();
        return new OkClient(okHttpClient);
    }

    @Provides
    @Singleton
    RestAdapter provideRestAdapter(GsonConverter gsonConverter,
                                   OkClient okClient,
                                   ConnectivityManager connManager,
                                   CrashTracker crashTracker,
                                   KeysLogger keysLogger,
                                   NtpTimeUtils ntpTimeUtils) {
        // Endpoint.getEndpoint() is read once, when the singleton adapter is first built; later
        // changes reach neither this adapter nor the services made from it. LogLevel.NONE turns
        // off Retrofit's request logging.
        return new RestAdapter.Builder()
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .setEndpoint(Endpoint.getEndpoint())
                .setConverter(gsonConverter)
                .setClient(okClient)
                .setErrorHandler(new NetworkErrorHandler(connManager, crashTracker, keysLogger, ntpTimeUtils))
                .build();
    }

    // Qualified twin of provideRestAdapter with a fixed endpoint; it shares the converter, client
    // and error-handler inputs, so only the base URL differs.
    @ForQaRestAdapter
    @Provides
    @Singleton
    RestAdapter provideQaRestAdapter(GsonConverter gsonConverter,
                                   OkClient okClient,
                                   ConnectivityManager connManager,
                                   CrashTracker crashTracker,
                                   KeysLogger keysLogger,
                                   NtpTimeUtils ntpTimeUtils) {
        return new RestAdapter.Builder()
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .setEndpoint("http://staging.example/")
                .setConverter(gsonConverter)
                .setClient(okClient)
                .setErrorHandler(new NetworkErrorHandler(connManager, crashTracker, keysLogger, ntpTimeUtils))
                .build();
    }

    @Provides
    @Singleton
    ApiToken provideApiToken() {
        return new ApiToken();
    }

    @Provides
    @Singleton
    VerticalApiService provideVerticalApiService(RestAdapter restAdapter) {
        // Retrofit builds a proxy that implements the interface from its annotated methods; with
        // @Singleton one proxy serves every injection site.
        return restAdapter.create(VerticalApiService.class);
    }

    @Provides
    @Singleton
    ProductsApiService provideProductsApiService(RestAdapter restAdapter) {
        return restAdapter.create(ProductsApiService.class);
    }

    @Provides
    @Singleton
    ConfigurationApiService provideConfigurationApiService(RestAdapter restAdapter) {
        return restAdapter.create(ConfigurationApiService.class);
    }

    @Provides
    @Singleton
    PushApiService providePushApiService(RestAdapter restAdapter) {
        return restAdapter.create(PushApiService.class);
    }

    @Provides
    @Singleton
    SearchApiService provideRecentApiService(RestAdapter restAdapter) {
        // Provides SearchApiService despite the method name; the binding key follows the return
        // type.
        return restAdapter.create(SearchApiService.class);
    }

    @Provides
    @Singleton
    SuggestApiService provideSuggestApiService(RestAdapter restAdapter) {
        return restAdapter.create(SuggestApiService.class);
    }

    @Provides
    @Singleton
    RequestInfoApiService provideRequestInfoApiService(RestAdapter restAdapter) {
        return restAdapter.create(RequestInfoApiService.class);
    }

    @Provides
    @Singleton
    HomeFormApiService provideHomeFormApiService(RestAdapter restAdapter) {
        return restAdapter.create(HomeFormApiService.class);
    }

    @Provides
    @Singleton
    PoisApiService providePoisApiService(RestAdapter restAdapter) {
        return restAdapter.create(PoisApiService.class);
    }

    @Provides
    @Singleton
    FavoritesApiService provideFavoritesApiService(RestAdapter restAdapter) {
        return restAdapter.create(FavoritesApiService.class);
    }

    @Provides
    @Singleton
    ReengageFeedbackApiService provideReengageFeedbackApiService(RestAdapter restAdapter) {
        return restAdapter.create(ReengageFeedbackApiService.class);
    }

    @Provides
    @Singleton
    QaApiService provideQaApiService(@ForQaRestAdapter RestAdapter restAdapter) {
        // The @ForQaRestAdapter qualifier on the parameter selects the QA adapter; without it this
        // service would be built on the main endpoint.
        return restAdapter.create(QaApiService.class);
    }
}
