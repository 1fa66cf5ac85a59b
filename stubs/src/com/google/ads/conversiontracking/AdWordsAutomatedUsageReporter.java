// Stand-in for AdWords conversion tracking (AdWordsAutomatedUsageReporter): keeps the conversion id
// that usage reporting is enabled for; nothing is sent.
package com.google.ads.conversiontracking;

import android.content.Context;

public class AdWordsAutomatedUsageReporter {

    private static String enabledConversionId;

    public static synchronized void enableAutomatedUsageReporting(Context context, String conversionId) {
        enabledConversionId = conversionId;
    }

    public static synchronized String getEnabledConversionId() {
        return enabledConversionId;
    }
}
