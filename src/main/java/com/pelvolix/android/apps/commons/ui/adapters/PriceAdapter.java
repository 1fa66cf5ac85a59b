/*
 * Feeds a spinner of prices whose first row is the any label. Two parallel arrays hold the raw
 * values and their labels, with index 0 holding -1 and that label. updatePrices rebuilds both, and
 * getPrice and getPricePosition translate between spinner positions and raw prices.
 */
package com.pelvolix.android.apps.commons.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.strings.StringHelper;

import java.util.List;

public class PriceAdapter extends ArrayAdapter<String> {
  private static final String DROPDOWN_TAG = "dropdown_tag";
  private StringHelper stringHelper;
  /**
   * Both arrays start empty, so the constructor's updateContent leaves the adapter with no rows
   * until updatePrices is called.
   */
  private Long[] priceLong = new Long[0];
  private String[] priceFormatted = new String[0];
  private String any;

  public PriceAdapter(Context context,
                      StringHelper stringHelper,
                      String any) {
    super(context, android.R.layout.simple_spinner_dropdown_item);
    this.any = any;
    this.stringHelper = stringHelper;
    updateContent();
    setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
  }

  public void updateContent() {
    clear();
    addAll(priceFormatted);
  }

  /**
   * Labels here are the plain number, whereas the List overload formats them with StringHelper.
   * Example: {100, 250} gives values [-1, 100, 250] and labels [any, 100, 250]; null gives just
   * the any row.
   */
  public void updatePrices(Long[] prices) {
    int size = prices != null ? prices.length : 0;
    String[] formattedPricesArray = new String[size + 1];
    formattedPricesArray[0] = any;
    Long[] pricesArray = new Long[size + 1];
    pricesArray[0] = -1L;
    for (int i = 0; i < size; i++) {
      long price = prices[i];
      pricesArray[i + 1] = price;
      formattedPricesArray[i + 1] = String.valueOf(price);
    }
    priceLong = pricesArray;
    priceFormatted = formattedPricesArray;
    updateContent();
    notifyDataSetChanged();
  }

  public void updatePrices(List<Long> prices) {
    int size = prices != null ? prices.size() : 0;
    String[] formattedPricesArray = new String[size + 1];
    formattedPricesArray[0] = any;
    Long[] pricesArray = new Long[size + 1];
    pricesArray[0] = -1L;
    for (int i = 0; i < size; i++) {
      long price = prices.get(i);
      pricesArray[i + 1] = price;
      formattedPricesArray[i + 1] = stringHelper.format(StringHelper.Unit.PRICE, price);
    }
    priceLong = pricesArray;
    priceFormatted = formattedPricesArray;
    updateContent();
    notifyDataSetChanged();
  }

  public long getPrice(int position) {
    // Out-of-range positions give 0, while position 0 gives the -1 held for the any row.
    return position > -1 && position < priceLong.length ? priceLong[position] : 0L;
  }

  /**
   * For duplicate prices the first match wins; a price not in the list falls back to position 0,
   * the any row.
   */
  public int getPricePosition(long price) {
    for (int i = 0; i < priceLong.length; i++) {
      if (price == priceLong[i]) {
        return i;
      }
    }
    return 0;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    View view = convertView;
    // A recycled view is reused only if it carries the tag set below; otherwise the custom item
    // layout is inflated. Only the closed spinner uses this layout, while the dropdown rows use
    // the resource set in the constructor.
    if (view == null || !view.getTag().toString().equals(DROPDOWN_TAG)) {
      LayoutInflater inflater = LayoutInflater.from(getContext());
      view = inflater.inflate(R.layout.simple_spinner_item_custom, parent, false);
      view.setTag(DROPDOWN_TAG);
    }
    TextView textView = (TextView) view.findViewById(android.R.id.text1);
    textView.setText(getItem(position));
    return view;
  }
}
