// Stand-in for Google Play services base (PendingResult): a result that is already there.
package com.google.android.gms.common.api;

import java.util.concurrent.TimeUnit;

public interface PendingResult<R> {

    R await(long time, TimeUnit unit);
}
