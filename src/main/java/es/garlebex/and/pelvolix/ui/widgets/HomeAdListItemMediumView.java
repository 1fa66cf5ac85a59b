/*
 * Compact list item for a home ad that adds rooms, bathrooms, floor area and parking indicators to
 * the shared medium ad item. getIconicDetails builds the four indicator views and keeps references
 * to them, and setupViewType restyles them for view types 1 and 2. The public setters then fill in
 * values and hide any indicator whose value is missing, zero or false. The setters and
 * setupViewType use the stored fields, so they only work after getIconicDetails has run.
 */
package es.garlebex.and.pelvolix.ui.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.pelvolix.android.apps.commons.ui.widgets.snippet.AdListItemMediumView;
import com.pelvolix.android.apps.commons.ui.widgets.snippet.IconicSnippetDetailView;

import es.garlebex.and.pelvolix.R;

import java.util.ArrayList;
import java.util.List;

public class HomeAdListItemMediumView extends AdListItemMediumView {

  private IconicSnippetDetailView roomsIconicView;
  private IconicSnippetDetailView bathsIconicView;
  private IconicSnippetDetailView floorAreaIconicView;
  private IconicSnippetDetailView parkingIconicView;

  public HomeAdListItemMediumView(Context context) {
    super(context);
  }

  public HomeAdListItemMediumView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public HomeAdListItemMediumView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected List<IconicSnippetDetailView> getIconicDetails() {
    // Each indicator gets a glyph string as its icon and a short label as its name; floor area
    // starts blank because setFloorArea supplies its unit as both name and icon.
    List<IconicSnippetDetailView> items = new ArrayList<>();
    roomsIconicView = (IconicSnippetDetailView) inflate(getContext(), R.layout.iconic_snippet_detail, null);
    roomsIconicView.setDetail("\ue608", "", getContext().getString(R.string.room_short));
    items.add(roomsIconicView);
    bathsIconicView = (IconicSnippetDetailView) inflate(getContext(), R.layout.iconic_snippet_detail, null);
    bathsIconicView.setDetail("\ue607", "", getContext().getString(R.string.bathroom_short));
    items.add(bathsIconicView);
    floorAreaIconicView = (IconicSnippetDetailView) inflate(getContext(), R.layout.iconic_snippet_detail, null);
    floorAreaIconicView.setDetail("", "", "");
    items.add(floorAreaIconicView);
    parkingIconicView = (IconicSnippetDetailView) inflate(getContext(), R.layout.iconic_snippet_detail, null);
    parkingIconicView.setDetail("\ue60e", "", getContext().getString(R.string.detail_home_parking));
    items.add(parkingIconicView);
    return items;
  }

  @Override
  protected void setupViewType(int viewType) {
    super.setupViewType(viewType);
    // Both types hide every label and turn the floor area icon slot into plain 12-size text with
    // the default typeface, so the unit passed to setFloorArea still shows next to the value.
    if (viewType == 1 || viewType == 2) {
      roomsIconicView.hideName();
      bathsIconicView.hideName();
      floorAreaIconicView.hideName();
      parkingIconicView.hideName();
      floorAreaIconicView.getIconView().setTypeface(null);
      floorAreaIconicView.getIconView().setTextSize(12);
      floorAreaIconicView.getIconView().setPadding(0, 0, 0, unitConverter.dpToPx(2));
      floorAreaIconicView.getIconView().setVisibility(View.VISIBLE);
    }
  }

  public void setBathrooms(int bathrooms) {
    bathsIconicView.setValue(bathrooms);
    // Zero or a negative count hides the indicator, e.g. 0 gives GONE while 2 shows the value 2.
    bathsIconicView.setVisibility(bathrooms > 0 ? View.VISIBLE : View.GONE);
  }

  public void setRooms(int rooms) {
    roomsIconicView.setValue(rooms);
    roomsIconicView.setVisibility(rooms > 0 ? View.VISIBLE : View.GONE);
  }

  public void setFloorArea(String area, String unit) {
    floorAreaIconicView.setValue(area);
    floorAreaIconicView.setName(unit);
    floorAreaIconicView.setIconStr(unit);
    // A null or empty area hides the indicator whatever the unit.
    floorAreaIconicView.setVisibility(!TextUtils.isEmpty(area) ? View.VISIBLE : View.GONE);
  }

  public void setParking(boolean parkingIncluded) {
    // Parking has no value; only its visibility carries the information.
    parkingIconicView.setVisibility(parkingIncluded ? View.VISIBLE : View.GONE);
  }
}
