/*
 * Reuses the shared searches pager but reports a count of one, so only position 0 is paged. The
 * query type parameter is passed through to SearchesPagerAdapter.
 */
package es.garlebex.and.pelvolix.ui.adapters;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.ui.adapters.SearchesPagerAdapter;

public class SavedOnlySearchesPagerAdapter<Q extends Query>
        extends SearchesPagerAdapter<Q> {
    public SavedOnlySearchesPagerAdapter(FragmentManager fm, Context context) {
        super(fm, context);
    }

    @Override
    public int getCount() {
        return 1;
    }
}
