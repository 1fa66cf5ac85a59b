/*
 * Supplies saved searches as rows for a filterable list, showing each search's query text with the
 * typed text in bold. The constructor starts a database fetch that fills allItems. The filter
 * copies allItems under mLock, keeps the items whose text contains the typed string, and publishes
 * them as filteredItems. getCount, getItem and getView read only filteredItems, and lastSearch,
 * set by the filter, tells getView which text to highlight.
 */
package com.pelvolix.android.apps.commons.ui.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.database.DbAdapter;
import com.pelvolix.android.apps.commons.injections.ForActivityContext;
import com.pelvolix.android.apps.commons.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class RecentSearchesNamesAdapter extends BaseAdapter implements Filterable {

    private final LayoutInflater inflater;
    /**
     * Full unfiltered set of searches; it is changed only inside mLock, by addAll, clear and the
     * filter's null fallback.
     */
    private List<Search> allItems;
    /**
     * Guards allItems while it is changed or copied, because Android runs Filter.performFiltering
     * on a worker thread while addAll and clear may run on another thread.
     */
    private final Object mLock = new Object();
    /**
     * Rows actually shown. Only publishResults replaces this list, so items loaded through addAll
     * stay hidden until a filter pass runs.
     */
    private List<Search> filteredItems;
    private Filter filter;
    /**
     * Last constraint passed to the filter, or null; getView bolds its first match in each row.
     */
    private String lastSearch;
    /**
     * Held as a Provider, so each fetch resolves the DbAdapter again through get().
     */
    private final Provider<DbAdapter> dbAdapter;

    @Inject
    public RecentSearchesNamesAdapter(@ForActivityContext Context context,
                                      Provider<DbAdapter> dbAdapter, LayoutInflater inflater) {
        this.dbAdapter = dbAdapter;
        this.inflater = inflater;
        allItems = new ArrayList<>();
        filteredItems = new ArrayList<>();
        filter = new RecentNamesFilter();
        // Loading starts as soon as the adapter is built, but filteredItems stays empty until the
        // filter publishes results.
        fetchRecentNames();
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    @Override
    public int getCount() {
        return filteredItems != null ? filteredItems.size() : 0;
    }

    @Override
    public Search getItem(int position) {
        return filteredItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = inflater.inflate(R.layout.view_recent_suggestions, null, false);
        TextView nameTextView = (TextView) view.findViewById(R.id.tv_name);
        Search search = getItem(position);
        nameTextView.setText(search.getQuery().getWhat());
        if(lastSearch != null) {

            String textOfView = nameTextView.getText().toString();
            // Both strings are lowercased only to find the match, and the positions are then
            // applied to the original text. For example, with "Red Car" and lastSearch "car",
            // startPos is 4 and endPos is 7, so "Car" is bolded.
            int startPos = textOfView.toLowerCase().indexOf(lastSearch.toLowerCase());
            int endPos = startPos + lastSearch.length();

            if (startPos != -1) {
                Spannable spanText = Spannable.Factory.getInstance().newSpannable(nameTextView.getText());
                // A single empty state set matches every view state, so the highlighted text is
                // black in all states.
                ColorStateList blackColor = new ColorStateList(new int[][]{new int[]{}}, new int[]{Color.BLACK});
                TextAppearanceSpan highlightSpan = new TextAppearanceSpan(null, Typeface.BOLD, -1, blackColor, null);
                spanText.setSpan(highlightSpan, startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                nameTextView.setText(spanText);
            }
        }
        return view;
    }

    /**
     * Re-reads the database and replaces the contents of allItems with the result.
     */
    public void update(){
        fetchRecentNames();
    }

    public void addAll(List<Search> collection) {
        synchronized (mLock) {
            allItems.addAll(collection);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        synchronized (mLock) {
            allItems.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * The single true value is mapped to findSearches(), so the query runs only when the
     * observable is subscribed. The result handler then replaces allItems with the returned list.
     */
    private void fetchRecentNames() {
        Observable<List<Search>> searches = Observable.just(true).map(new Func1<Boolean, List<Search>>() {
            @Override
            public List<Search> call(Boolean aBoolean) {
                return dbAdapter.get().findSearches();
            }
        });

        RxUtils.run(searches, new Action1<List<Search>>() {
            @Override
            public void call(List<Search> searches) {
                // Clearing first makes the fetch replace allItems rather than append to it; each
                // step calls notifyDataSetChanged.
                clear();
                addAll(searches);
            }
        });
    }

    private class RecentNamesFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            // This is stored even for constraints too short to filter, so getView still highlights
            // a single typed character.
            lastSearch = prefix!=null?prefix.toString():null;
            FilterResults results = new FilterResults();

            if (allItems == null) {
                synchronized (mLock) {
                    allItems = new ArrayList<>(filteredItems);
                }
            }

            // Null, empty and one-character constraints all return a copy of every item, so typing
            // one letter still shows the full list.
            if (prefix == null || prefix.length() < 2) {
                ArrayList<Search> list;
                synchronized (mLock) {
                    list = new ArrayList<>(allItems);
                }
                results.values = list;
                results.count = list.size();
            } else {
                String prefixString = prefix.toString().toLowerCase();

                final List<Search> searches;
                synchronized (mLock) {
                    // The copy is made under the lock so the matching loop runs without holding
                    // it.
                    searches = new ArrayList<>(allItems);
                }

                final int count = searches.size();
                final ArrayList<Search> newValues = new ArrayList<>();

                for (int i = 0; i < count; i++) {
                    final Search value = searches.get(i);
                    final String valueText = value.getQuery().getWhat();

                    // Matching is a case-insensitive substring test, not a prefix test: "ca" keeps
                    // both "Cars" and "Vacation". Items with empty or null query text are never
                    // kept.
                    if(!TextUtils.isEmpty(valueText) && valueText.toLowerCase().indexOf(prefixString) != -1) {
                        newValues.add(value);
                    }
                }

                results.values = newValues;
                results.count = newValues.size();
            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            //noinspection unchecked
            filteredItems = (List<Search>) results.values;
            // An empty result invalidates the data set instead of only notifying a change.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }
}
