package com.pelvolix.android.apps.commons.injections;

import com.google.android.gms.ads.search.DynamicHeightSearchAdRequest;

import dagger.Module;
import dagger.Provides;

/**
 * Hands each search-ad view a fresh request builder; the view fills in the query and options.
 */
@Module(library = true, complete = false)
public class AdSenseBuilderModule {

    @Provides
    DynamicHeightSearchAdRequest.Builder provideSearchAdRequestBuilder() {
        return new DynamicHeightSearchAdRequest.Builder();
    }
}
