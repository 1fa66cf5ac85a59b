/*
 * Lists country ISO codes taken from Preferences and shows each row with its localized name and a
 * flag image loaded from assets. One row at a time is marked as selected, with a tick and the
 * activated state. Row clicks are reported by position to an optional listener, and the caller
 * decides when to call setSelectedCountry. setDefaultCountry picks the row that matches the stored
 * country code.
 */
package com.pelvolix.android.apps.commons.ui.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.injections.ForApplicationContext;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import javax.inject.Inject;

public class CountriesRecyclerAdapter
    extends RecyclerView.Adapter<CountriesRecyclerAdapter.CountryViewHolder> {

  private final Context applicationContext;
  private final List<String> countriesIso;
  private final Preferences preferences;
  /**
   * Starts at 0. It becomes -1 when setDefaultCountry finds no matching code, and
   * getCountryPositionSelected maps that -1 to 0.
   */
  private int                countryPositionSelected;
  private OnCountryClickListener onCountryClickListener;

  @Inject public CountriesRecyclerAdapter(@ForApplicationContext Context applicationContext,
      Preferences preferences) {
    super();
    this.applicationContext = applicationContext;
    this.preferences = preferences;
    // The sorted code list is read once here, so later changes in Preferences are not shown.
    this.countriesIso = preferences.getCountriesIsoSorted();
  }

  @Override public CountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.list_item_country, parent, false);
    final CountryViewHolder countryViewHolder = new CountryViewHolder(v);
    v
        .setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View v) {
            if(onCountryClickListener != null) {
              // The position is read when the click happens, so a recycled holder reports its
              // current row.
              onCountryClickListener.onCountryClicked(countryViewHolder.getAdapterPosition());
            }
          }
        });
    return countryViewHolder;
  }

  @Override public void onBindViewHolder(CountryViewHolder holder, int position) {
    String countryIso = countriesIso.get(position);
    holder.countryNameText.setText(preferences.getValueLocated(countryIso));
    holder.flagImage.setImageBitmap(getFlag(countryIso));
    // Only the selected row shows the tick. Every other row hides it and clears activated, so
    // recycled rows do not keep a stale mark.
    if (countryPositionSelected == position) {
      holder.tickImage.setVisibility(View.VISIBLE);
      holder.setActivated(true);
    } else {
      holder.tickImage.setVisibility(View.INVISIBLE);
      holder.setActivated(false);
    }
  }

  @Override public int getItemCount() {
    return countriesIso.size();
  }

  private Bitmap getFlag(String countryIso) {
    InputStream is = null;
    // The code "uk" loads the asset "flags/gb.png", and any other code uses its own name, for
    // example "fr" loads "flags/fr.png".
    String s = countryIso.equals("uk") ? "gb" : countryIso;
    try {
      is = applicationContext.getResources().getAssets().open("flags/"+s+".png");
    } catch (IOException e) {
      Log.e(Preferences.class.getSimpleName(), e.getMessage());
    }
    // If the asset could not be opened, is is still null and decodeStream returns null, so the row
    // shows no flag.
    Bitmap flag = BitmapFactory.decodeStream(is);
    if (is != null) {
      try {
        is.close();
      } catch (IOException e) {
        Log.e(Preferences.class.getSimpleName(), e.getMessage());
      }
    }
    return flag;
  }

  public void setDefaultCountry() {
    // This does not refresh the rows. A code that is not in the list gives -1.
    countryPositionSelected = countriesIso.indexOf(preferences.getString("country_code"));
  }

  public void setSelectedCountry(int position) {
    countryPositionSelected = position;
    // Every row is rebound so that the previous row loses its tick and the new row gains it.
    notifyItemRangeChanged(0, getItemCount());
  }

  public String getCountrySelected() {
    return countriesIso.get(getCountryPositionSelected());
  }

  public int getCountryPositionSelected() {
    // Example: a missing default country gives -1 here, which is reported as 0, the first country
    // in the list.
    return countryPositionSelected == -1 ? 0 : countryPositionSelected;
  }

  static class CountryViewHolder extends RecyclerView.ViewHolder {
    ImageView flagImage;
    ImageView tickImage;
    TextView countryNameText;

    public CountryViewHolder(View view) {
      super(view);
      // The child views are looked up once per holder and then reused on every bind.
      injectViews(view);
    }

    private void injectViews(View view) {
      flagImage = (ImageView) view.findViewById(R.id.flag_image);
      countryNameText = (TextView) view.findViewById(R.id.country_name_text);
      tickImage = (ImageView) view.findViewById(R.id.tick_image);
    }

    public void setActivated(boolean activated) {
      itemView.setActivated(activated);
    }
  }

  public interface OnCountryClickListener {
    void onCountryClicked(int position);
  }

  public void setOnCountryClickListener(OnCountryClickListener onCountryClickListener) {
    this.onCountryClickListener = onCountryClickListener;
  }
}
