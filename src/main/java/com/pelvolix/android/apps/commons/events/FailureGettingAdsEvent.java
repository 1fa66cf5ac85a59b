package com.pelvolix.android.apps.commons.events;

/**
 * A request for ads failed.
 */
public class FailureGettingAdsEvent {
}
