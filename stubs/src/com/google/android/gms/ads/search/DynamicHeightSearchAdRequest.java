// Stand-in for Google Mobile Ads search ads (DynamicHeightSearchAdRequest): what a search ad request
// carries.
package com.google.android.gms.ads.search;

import android.os.Bundle;

public final class DynamicHeightSearchAdRequest {

    private final Bundle options;

    private DynamicHeightSearchAdRequest(Bundle options) {
        this.options = options;
    }

    public String getQuery() {
        return options.getString("q");
    }

    public Bundle getOptions() {
        return new Bundle(options);
    }

    public static final class Builder {
        private final Bundle options = new Bundle();

        public Builder setAdTest(boolean adTest) {
            options.putString("adtest", adTest ? "on" : "off");
            return this;
        }

        public Builder setQuery(String query) {
            options.putString("q", query);
            return this;
        }

        public Builder setChannel(String channel) {
            options.putString("channel", channel);
            return this;
        }

        public Builder setPage(int page) {
            options.putString("adPage", Integer.toString(page));
            return this;
        }

        public Builder setNumber(int number) {
            options.putString("number", Integer.toString(number));
            return this;
        }

        public Builder setAdvancedOptionValue(String name, String value) {
            options.putString(name, value);
            return this;
        }

        public DynamicHeightSearchAdRequest build() {
            return new DynamicHeightSearchAdRequest(new Bundle(options));
        }
    }
}
