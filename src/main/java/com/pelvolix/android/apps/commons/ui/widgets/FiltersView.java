/*
 * Wraps a filter list and a search button in one layout. init inflates the layout, looks up the
 * RecyclerView and button, then sets up spacing, a linear layout manager and the button's click
 * handler. The caller supplies the FiltersAdapter that provides the rows, sets the button label
 * with setNumberOfAds, and receives button taps through OnSearchListener.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.ui.adapters.FiltersAdapter;
import com.pelvolix.android.apps.commons.ui.widgets.decoration.FiltersSpacingDecoration;

public class FiltersView extends RelativeLayout {

  public interface OnSearchListener {
    void onSearch();
  }

  private OnSearchListener listener;
  private RecyclerView recyclerView;
  private AppCompatButton searchButton;
  private FiltersAdapter filtersAdapter;

  public FiltersView(Context context) {
    super(context);
    init();
  }

  public FiltersView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public FiltersView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  public FiltersView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init();
  }

  private void init() {
    // The order matters: the views must exist before they are looked up, and they must be looked
    // up before initViews uses them.
    inflate(getContext(), R.layout.view_filters, this);
    injectViews();
    initViews();
  }

  private void injectViews() {
    // findById returns the view found under that id inside this layout, and the casts require the
    // layout to use these exact types.
    recyclerView = (RecyclerView) ButterKnife.findById(this, R.id.filters_recycler);
    searchButton = (AppCompatButton) ButterKnife.findById(this, R.id.button_search);
  }

  private void initViews() {
    // The spacing comes from an integer resource and is passed unchanged to
    // FiltersSpacingDecoration, which applies it between the filter items.
    int spacing = getResources().getInteger(R.integer.filters_spacing);
    recyclerView.addItemDecoration(new FiltersSpacingDecoration(spacing));
    // LinearLayoutManager built from a Context alone lays the filters out in one vertical list.
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    searchButton.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View view) {
        if (listener != null) {
          listener.onSearch();
        }
      }
    });
  }

  /**
   * The text is shown exactly as given, so the caller formats the ad count into the label.
   */
  public void setNumberOfAds(String text) {
    searchButton.setText(text);
  }

  public void setOnSearchListener(OnSearchListener listener) {
    this.listener = listener;
  }

  public void setAdapter(FiltersAdapter adapter) {
    this.filtersAdapter = adapter;
    // Replaces any previous adapter on the list.
    recyclerView.setAdapter(adapter);
  }
}
