/*
 * Autocomplete field whose suggestion adapter comes from dependency injection; the adapter is
 * attached once, in the constructor.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.util.AttributeSet;

import com.pelvolix.android.apps.commons.injections.Injector;
import com.pelvolix.android.apps.commons.ui.adapters.RecentSearchesNamesAdapter;

import javax.inject.Inject;

/**
 * A text field that offers the texts of the recent searches as the user types.
 */
public class RecentsAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    @Inject
    RecentSearchesNamesAdapter adapter;

    public RecentsAutoCompleteTextView(Context context) {
        this(context, null);
    }

    public RecentsAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((Injector) context).inject(this);
        // The context must be an Injector, or the cast fails; injection has to come first, because
        // before it the adapter field is still null.
        setAdapter(adapter);
    }
}
