/*
 * Serves pages of ad results, keeping the last loaded page and one prefetched page so that a
 * request matching the prefetched one is answered without the network. Requests are matched by
 * RequestMetaData.getHash. preloadNext and prefetchHome fill the next slot through adController,
 * and getAds either promotes that slot to current or loads remotely.
 */
package com.pelvolix.android.apps.commons.controller;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.api.pojos.AdResponse;
import com.pelvolix.android.apps.commons.api.pojos.AdsResponse;
import com.pelvolix.android.apps.commons.api.pojos.Query;

public class ResultsCache<A extends Ad, R extends AdsResponse<A, Q>, X extends AdResponse<A>,Q extends Query,M extends RequestMetaData> {

    /**
     * Set while a preloadNext request is in flight and cleared by both of its callbacks, so only
     * one preload runs at a time.
     */
    private boolean nextPageRequesting=false;

    public interface CacheCallback<R>{
        void onSuccess(R response, boolean fromCache);
        void onFailure();
    }

    private final AdController adController;
    private final Bus bus;
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    /**
     * current is the page last handed out, next the prefetched page waiting to be asked for.
     */
    private PageCache cache;
    private HomePrefetchCallback homePrefetchCallback;

    public ResultsCache(AdController adController, Bus bus) {
        this.adController = adController;
        this.cache = new PageCache();
        this.bus = bus;
    }

    public void getAds(final M metadata, final CacheCallback<R> callback){
        // A request with a search id always goes to the network and drops both cached pages.
        if(metadata.getSearchId()!=null){
            cache.current = null;
            cache.next = null;
            getAdsRemotely(metadata, callback);
        } else
        if(cache.next!=null && cache.next.hash==metadata.getHash()){
            final CacheItem temp = cache.next;
            cache.next = null;
            cache.current = temp;
            // On the main thread's next turn, as an answer from the network comes: the screen that
            // asked is built by then.
            mainThread.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(temp.response, true);
                }
            });
        }
        else {
            getAdsRemotely(metadata, callback);
        }
    }

    /**
     * Starting a home prefetch cancels any earlier one, so a late reply to the earlier one no
     * longer fills next, though that reply is still passed to its own callback.
     */
    public void prefetchHome(M metadata, ControllerCallback<R> callback) {
        if(homePrefetchCallback!=null){
            homePrefetchCallback.cancel();
        }
        homePrefetchCallback = new HomePrefetchCallback(metadata.getHash(), callback);
        cache.next = null;
        cache.current = null;
        // prefetch is not part of the hash, so setting it does not change the key stored for the
        // result.
        metadata.prefetch(true);
        adController.getAds(metadata, homePrefetchCallback);
    }

    private void getAdsRemotely(final M metadata, final CacheCallback<R> callback) {
        adController.getAds(metadata, new ControllerCallback<R>(){
            @Override
            public void onSuccess(R apiResponse) {
                CacheItem item = new CacheItem();
                item.hash = metadata.getHash();
                item.response = apiResponse;
                // Loading a page remotely clears next, so a later getAds only hits the cache after
                // a new preload.
                cache.next =null;
                cache.current = item;
                callback.onSuccess(apiResponse, false);
            }

            @Override
            public void onError() {
                callback.onFailure();
            }
        });
    }

    public void preloadNext(final M metadata) {
        // Preloads only when none is in flight and either next is empty or its page number is
        // below the requested one: next holding page 2 and metadata page "3" sends a request. The
        // page must be a numeric string here, since Integer.valueOf throws otherwise.
        if(!nextPageRequesting && (cache.next ==null || cache.next.response.getPage()<Integer.valueOf(metadata.getPage()))){
            nextPageRequesting=true;
            metadata.prefetch(true);
            adController.getAds(metadata, new ControllerCallback<R>(){

                @Override
                public void onSuccess(R apiResponse) {
                    CacheItem item = new CacheItem();
                    item.hash = metadata.getHash();
                    item.response = apiResponse;
                    cache.next = item;
                    nextPageRequesting = false;
                }

                @Override
                public void onError() {
                    // On failure only the flag is cleared, so a later call can retry.
                    nextPageRequesting=false;
                }
            });
        }
    }

    public void reset(){
        cache.next = null;
        cache.current = null;
    }

    private class HomePrefetchCallback extends ControllerCallback<R> {
        private final int hash;
        private final ControllerCallback<R> callback;
        private boolean canceled = false;

        public HomePrefetchCallback(int hash, ControllerCallback<R> callback) {
            this.hash = hash;
            this.callback = callback;
        }

        @Override
        public void onSuccess(R response) {
            // A canceled prefetch still notifies its caller but leaves the cache alone.
            if(!canceled){
                CacheItem item = new CacheItem();
                item.hash = hash;
                item.response = response;
                cache.next = item;
            }
            if(callback!=null){
                callback.onSuccess(response);
            }
        }

        @Override
        public void onError() {
            super.onError();
            if(callback!=null){
                callback.onError();
            }
        }

        @Override
        public void onFail(int statusCode) {
            super.onFail(statusCode);
            if(callback!=null){
                callback.onFail(statusCode);
            }
        }

        public void cancel(){
            canceled = true;
        }
    }


    private class PageCache {
        public CacheItem current;
        public CacheItem next;
    }

    private class CacheItem {
        public int hash;
        public R response;
    }
}
