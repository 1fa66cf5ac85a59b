/*
 * Shows name suggestions in a list and fills them through an Android Filter. The Filter asks the
 * subclass for suggestions on its worker thread and swaps them in on the UI thread. Each getView
 * call shows one suggestion's name, reusing recycled rows through a tagged ViewHolder.
 */
package com.pelvolix.android.apps.commons.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.pojos.Suggestion;

import java.util.ArrayList;
import java.util.List;

public abstract class SuggesterAdapter extends BaseAdapter implements Filterable {

  /**
   * Holds the row's text view so a recycled row skips findViewById.
   */
  static class ViewHolder {
    TextView completeText;

    public ViewHolder(View view) {
      completeText = (TextView) view.findViewById(R.id.complete_text);
    }
  }

  private List<Suggestion> suggestions = new ArrayList<>();
  private final LayoutInflater inflater;

  public SuggesterAdapter(Context context) {
    inflater = LayoutInflater.from(context);
  }

  @Override public int getCount() {
    return suggestions.size();
  }

  @Override public Suggestion getItem(int position) {
    return suggestions.get(position);
  }

  @Override public long getItemId(int position) {
    return position;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder;

    if (convertView == null) {
      convertView = inflater.inflate(R.layout.suggester_item, parent, false);
      holder = new ViewHolder(convertView);
      // The holder is stored in the row's tag so the else branch can get it back when the row is
      // recycled.
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }

    holder.completeText.setText(suggestions.get(position).getName());

    return convertView;
  }

  @Override public Filter getFilter() {
    // A new Filter comes with each call, so lastText and the cached suggestions belong to that
    // Filter instance.
    Filter filter = new Filter() {
      private String lastText;
      private List<Suggestion> filterSuggestions = new ArrayList<>();

      @Override protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults filterResults = new FilterResults();

        if (constraint != null) {
          String filterStr = constraint.toString();
          if (!TextUtils.isEmpty(filterStr.trim())) {
            // When the text equals the last one, nothing is fetched and the results stay empty
            // with a count of 0.
            if (!filterStr.equals(lastText)) {
                filterSuggestions = getListOfSuggestion(constraint.toString());
              List<String> completeNames = new ArrayList<>();

              for (Suggestion suggestion : filterSuggestions) {
                completeNames.add(suggestion.getName());
              }
              filterResults.values = completeNames;
              filterResults.count = completeNames.size();
            }
          }
          // Updated even for blank text, which skips fetching and leaves filterSuggestions as it
          // was.
          lastText = filterStr;
        }
        return filterResults;
      }

      @Override protected void publishResults(CharSequence constraint, FilterResults results) {
        // The adapter shows filterSuggestions, not results.values. A count of 0 sends an
        // invalidation instead of a change.
        suggestions = filterSuggestions;
        if (results != null && results.count > 0) {
          notifyDataSetChanged();
        } else {
          notifyDataSetInvalidated();
        }
      }
    };

    return filter;
  }

  public abstract List<Suggestion> getListOfSuggestion(String filterText);
}
