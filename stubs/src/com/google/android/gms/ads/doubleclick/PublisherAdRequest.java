// Stand-in for Google Mobile Ads (PublisherAdRequest): what an ad request carries.
package com.google.android.gms.ads.doubleclick;

import android.location.Location;
import android.os.Bundle;

public final class PublisherAdRequest {

    private final Bundle customTargeting;
    private final Location location;
    private final String contentUrl;

    private PublisherAdRequest(Builder builder) {
        this.customTargeting = new Bundle(builder.customTargeting);
        this.location = builder.location;
        this.contentUrl = builder.contentUrl;
    }

    public Bundle getCustomTargeting() {
        return customTargeting;
    }

    public Location getLocation() {
        return location;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public static final class Builder {
        private final Bundle customTargeting = new Bundle();
        private Location location;
        private String contentUrl;

        public Builder addCustomTargeting(String key, String value) {
            customTargeting.putString(key, value);
            return this;
        }

        public Builder setLocation(Location location) {
            this.location = location;
            return this;
        }

        public Builder setContentUrl(String contentUrl) {
            // Null throws IllegalArgumentException here and an empty URL passes; the library
            // throws NullPointerException for null and rejects an empty URL.
            if (contentUrl == null || contentUrl.length() > 512) {
                throw new IllegalArgumentException("Content URL must be non-null and at most 512 characters");
            }
            this.contentUrl = contentUrl;
            return this;
        }

        public PublisherAdRequest build() {
            return new PublisherAdRequest(this);
        }
    }
}
