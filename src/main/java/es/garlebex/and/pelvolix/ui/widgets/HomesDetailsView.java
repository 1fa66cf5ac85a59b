/*
 * Detail page for a home ad built on the shared ad details view. Its overrides getTopDetails,
 * getAllDetails and getIconicDetails create the header, the date, description, characteristics and
 * map sections, and the rooms, bathrooms, floor area and parking indicators, storing each in a
 * field. The public setters write into those stored views and hide indicators that have no value.
 * The lifecycle methods pass through to the embedded MapDetailView so its map follows the host
 * screen.
 */
package es.garlebex.and.pelvolix.ui.widgets;

import android.content.Context;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelvolix.android.apps.commons.ui.widgets.AdDetailsView;
import com.pelvolix.android.apps.commons.ui.widgets.IconedDetailView;
import com.pelvolix.android.apps.commons.ui.widgets.snippet.IconicSnippetDetailView;

import es.garlebex.and.pelvolix.R;

import java.util.ArrayList;
import java.util.List;

public class HomesDetailsView extends AdDetailsView {

  /**
   * These view fields are assigned by the three detail-building overrides and are null before
   * those run, so every setter depends on them having been called.
   */
  private TextView topTitleTextView;
  private TextView topPriceTextView;
  private IconedDetailView dateDetailView;
  private IconedDetailView descriptionDetailView;
  private IconedDetailView detailsDetailView;
  private IconicSnippetDetailView roomsIconicView;
  private IconicSnippetDetailView bathsIconicView;
  private IconicSnippetDetailView floorAreaIconicView;
  private IconicSnippetDetailView parkingIconicView;
  private MapDetailView mapDetailView;

  public HomesDetailsView(Context context) {
    super(context);
  }

  public HomesDetailsView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public HomesDetailsView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  public int getImageContainerId() {
    return R.id.fl_image_container;
  }

  public void setTopTitle(String topTitle) {
    topTitleTextView.setText(topTitle);
  }

  public void setTopPrice(String topPrice) {
    topPriceTextView.setText(topPrice);
  }

  /**
   * The date goes into the title slot of a view whose title was left empty in getAllDetails.
   */
  public void setDate(String date) {
    setTitleToIconed(date, dateDetailView);
  }

  /**
   * Description and characteristics text go into the description slot, under the fixed headings
   * set in getAllDetails.
   */
  public void setDescription(Spanned description) {
    setTextToIconed(description, descriptionDetailView);
  }

  public void setDetails(Spanned details) {
    setTextToIconed(details, detailsDetailView);
  }

  public void setBathrooms(int bathrooms) {
    bathsIconicView.setValue(bathrooms);
    bathsIconicView.setVisibility(bathrooms > 0 ? View.VISIBLE : View.GONE);
  }

  public void setRooms(int rooms) {
    roomsIconicView.setValue(rooms);
    roomsIconicView.setVisibility(rooms > 0 ? View.VISIBLE : View.GONE);
  }

  /**
   * Unlike the list item, the unit only replaces the icon text and the name stays the floor area
   * label; a null or empty value hides the indicator.
   */
  public void setFloorArea(String floorArea, String unit) {
    floorAreaIconicView.setValue(floorArea);
    floorAreaIconicView.setIconStr(unit);
    floorAreaIconicView.setVisibility(!TextUtils.isEmpty(floorArea) ? View.VISIBLE : View.GONE);
  }

  public void setParking(boolean parkingIncluded) {
    parkingIconicView.setVisibility(parkingIncluded ? View.VISIBLE : View.GONE);
  }

  /**
   * MapDetailView draws the location at once if its map is ready, otherwise it stores the location
   * until the map arrives.
   */
  public void showMap(double latitude, double longitude, boolean approximate) {
    mapDetailView.setLocation(latitude, longitude, approximate);
  }

  /**
   * Hides only the map itself; the location text and the rest of the section stay visible.
   */
  public void hideMap() {
    mapDetailView.hideMap();
  }

  /**
   * Hides the whole map section, including the location text.
   */
  public void hideMapContainer() {
    mapDetailView.setVisibility(View.GONE);
  }

  /**
   * Makes the section visible again but does not reshow a map hidden by hideMap; showMap does
   * that.
   */
  public void show() {
    mapDetailView.setVisibility(View.VISIBLE);
  }

  @Override
  protected View getTopDetails() {
    // Inflated with no parent, so layout attributes on the layout's root are ignored; only the two
    // text views are kept, for setTopTitle and setTopPrice.
    View view = LayoutInflater.from(getContext()).inflate(R.layout.view_top_details_new, null);
    topTitleTextView = ButterKnife.findById(view, R.id.tv_top_title);
    topPriceTextView = ButterKnife.findById(view, R.id.tv_top_price);
    return view;
  }

  @Override
  protected List<View> getAllDetails() {
    // Icons share gray at size 20 and titles gray at size 18; the description slots start empty
    // and are filled by setDescription and setDetails.
    List<View> allViews = new ArrayList<>();
    dateDetailView = new IconedDetailView(getContext());
    dateDetailView.setupIconView("\ue903", getResources().getColor(R.color.gray), 20);
    dateDetailView.setupTitleView("", getResources().getColor(R.color.gray), 18);
    allViews.add(dateDetailView);
    descriptionDetailView = new IconedDetailView(getContext());
    descriptionDetailView.setupIconView("\ue600", getResources().getColor(R.color.gray), 20);
    descriptionDetailView.setupTitleView(getResources().getString(R.string.detail_description), getResources().getColor(R.color.gray), 18);
    descriptionDetailView.setupDescriptionView("", getResources().getColor(R.color.gray_3), 16);
    allViews.add(descriptionDetailView);
    detailsDetailView = new IconedDetailView(getContext());
    detailsDetailView.setupIconView("\ue603", getResources().getColor(R.color.gray), 20);
    detailsDetailView.setupTitleView(getResources().getString(R.string.adpage_characteristics), getResources().getColor(R.color.gray), 18);
    detailsDetailView.setupDescriptionView("", getResources().getColor(R.color.gray_3), 16);
    allViews.add(detailsDetailView);
    mapDetailView = new MapDetailView(getContext());
    allViews.add(mapDetailView);
    return allViews;
  }

  @Override
  protected List<IconicSnippetDetailView> getIconicDetails() {
    List<IconicSnippetDetailView> items = new ArrayList<>();
    roomsIconicView = (IconicSnippetDetailView) inflate(getContext(), R.layout.iconic_snippet_detail, null);
    roomsIconicView.setDetail("\ue608", "", getContext().getString(R.string.detail_home_rooms));
    roomsIconicView.centerViews();
    items.add(roomsIconicView);
    bathsIconicView = (IconicSnippetDetailView) inflate(getContext(), R.layout.iconic_snippet_detail, null);
    bathsIconicView.setDetail("\ue607", "", getContext().getString(R.string.detail_home_bathrooms));
    bathsIconicView.centerViews();
    items.add(bathsIconicView);
    floorAreaIconicView = (IconicSnippetDetailView) inflate(getContext(), R.layout.iconic_snippet_detail, null);
    floorAreaIconicView.setDetail("", "", getContext().getString(R.string.detail_home_floor_area));
    // Floor area has an empty icon glyph and default-typeface 12-size icon text, so the unit set
    // later reads as plain text next to the value.
    floorAreaIconicView.getIconView().setTypeface(null);
    floorAreaIconicView.getIconView().setTextSize(12);
    floorAreaIconicView.getIconView().setPadding(0, 0, 0, unitConverter.dpToPx(2));
    floorAreaIconicView.centerViews();
    items.add(floorAreaIconicView);
    parkingIconicView = (IconicSnippetDetailView) inflate(getContext(), R.layout.iconic_snippet_detail, null);
    parkingIconicView.setDetail("\ue60e", "", getContext().getString(R.string.detail_home_parking));
    parkingIconicView.centerViews();
    items.add(parkingIconicView);
    return items;
  }

  @Override
  protected int getMainColor() {
    // Returns a color resource id, not a resolved color value.
    return R.color.primary;
  }

  /**
   * The host must forward its lifecycle calls here so the embedded MapView resumes, pauses,
   * releases and trims memory along with it.
   */
  public void onResume() {
    mapDetailView.onResume();
  }

  public void onPause() {
    mapDetailView.onPause();
  }

  public void onDestroy() {
    mapDetailView.onDestroy();
  }

  public void onLowMemory() {
    mapDetailView.onLowMemory();
  }

  public void setLocationText(String location) {
    mapDetailView.setLocationText(location);
  }
}
