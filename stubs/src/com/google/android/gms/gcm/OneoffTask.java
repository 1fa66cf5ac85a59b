// Stand-in for Google Play services gcm (OneoffTask): a task to run once inside a window (seconds).
package com.google.android.gms.gcm;

public class OneoffTask extends Task {

    private final long windowStart;
    private final long windowEnd;

    private OneoffTask(Builder builder) {
        super(builder.serviceName, builder.tag, builder.updateCurrent, builder.requiredNetwork);
        this.windowStart = builder.windowStart;
        this.windowEnd = builder.windowEnd;
    }

    public long getWindowStart() {
        return windowStart;
    }

    public long getWindowEnd() {
        return windowEnd;
    }

    public static class Builder {
        private String serviceName;
        private String tag;
        private boolean updateCurrent;
        private int requiredNetwork = NETWORK_STATE_CONNECTED;
        private long windowStart = -1;
        private long windowEnd = -1;

        public Builder setService(Class<? extends GcmTaskService> service) {
            serviceName = service.getName();
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setUpdateCurrent(boolean updateCurrent) {
            this.updateCurrent = updateCurrent;
            return this;
        }

        public Builder setRequiredNetwork(int requiredNetwork) {
            this.requiredNetwork = requiredNetwork;
            return this;
        }

        /**
         * This stub checks the window when it is set and lets start equal end; the library checks
         * at build and rejects a window whose start is not before its end.
         */
        public Builder setExecutionWindow(long windowStartSeconds, long windowEndSeconds) {
            if (windowStartSeconds > windowEndSeconds) {
                throw new IllegalArgumentException("The window ends before it starts");
            }
            windowStart = windowStartSeconds;
            windowEnd = windowEndSeconds;
            return this;
        }

        public OneoffTask build() {
            if (windowStart < 0) {
                throw new IllegalArgumentException("A one-off task needs an execution window");
            }
            return new OneoffTask(this);
        }
    }
}
