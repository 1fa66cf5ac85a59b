/*
 * Connects each field of a SearchFormCardView to a child view found by id under a source view, and
 * later clears those fields. Every lookup is required: ButterKnife's Utils throws if the id is
 * missing or the view has another type, and the quoted field name goes into that error. unbind may
 * run only once, and every field it set is nulled again.
 */
package es.garlebex.and.pelvolix.ui.widgets.homescreen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvolix.android.apps.commons.ui.widgets.LoadingButton;
import com.pelvolix.android.apps.commons.ui.widgets.PelvolixSelectorView;

import es.garlebex.and.pelvolix.R;

public class SearchFormCardView_ViewBinding implements Unbinder {
  private SearchFormCardView target;

  @UiThread
  public SearchFormCardView_ViewBinding(SearchFormCardView target) {
    // The card is itself the root that the ids are searched under.
    this(target, target);
  }

  /**
   * The source must contain all nineteen ids, or construction throws before the remaining fields
   * are set.
   */
  @UiThread
  public SearchFormCardView_ViewBinding(SearchFormCardView target, View source) {
    this.target = target;

    target.searchLinearLayout = Utils.findRequiredViewAsType(source, R.id.search_linear_layout, "field 'searchLinearLayout'", ViewGroup.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", ViewGroup.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", AutoCompleteTextView.class);
    target.cardBackground = Utils.findRequiredViewAsType(source, R.id.card_background, "field 'cardBackground'", ViewGroup.class);
    target.iconLeft = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconLeft'", ImageView.class);
    target.iconRemove = Utils.findRequiredViewAsType(source, R.id.icon_remove, "field 'iconRemove'", ImageView.class);
    target.iconLocation = Utils.findRequiredViewAsType(source, R.id.icon_location, "field 'iconLocation'", ImageView.class);
    target.iconMap = Utils.findRequiredViewAsType(source, R.id.icon_map, "field 'iconMap'", ImageView.class);
    target.formLayout = Utils.findRequiredViewAsType(source, R.id.form_layout, "field 'formLayout'", ViewGroup.class);
    target.rentSaleButtons = Utils.findRequiredViewAsType(source, R.id.rentsale_buttons, "field 'rentSaleButtons'", RentSaleButtons.class);
    target.itemsContainer = Utils.findRequiredViewAsType(source, R.id.items_container, "field 'itemsContainer'", ViewGroup.class);
    // dummy and advancedSearch are kept as plain Views, so their type is not checked.
    target.dummy = Utils.findRequiredView(source, R.id.dummy_for_animation, "field 'dummy'");
    target.typeSelector = Utils.findRequiredViewAsType(source, R.id.type_selector, "field 'typeSelector'", PelvolixSelectorView.class);
    target.priceMinSelector = Utils.findRequiredViewAsType(source, R.id.price_min_selector, "field 'priceMinSelector'", PelvolixSelectorView.class);
    target.priceMaxSelector = Utils.findRequiredViewAsType(source, R.id.price_max_selector, "field 'priceMaxSelector'", PelvolixSelectorView.class);
    target.roomsSelectorView = Utils.findRequiredViewAsType(source, R.id.rooms_selector, "field 'roomsSelectorView'", ZeroToSixSelectorView.class);
    target.advancedSearch = Utils.findRequiredView(source, R.id.advanced_search, "field 'advancedSearch'");
    target.searchButton = Utils.findRequiredViewAsType(source, R.id.search_button, "field 'searchButton'", LoadingButton.class);
    target.searchError = Utils.findRequiredViewAsType(source, R.id.search_error, "field 'searchError'", TextView.class);
  }

  /**
   * The card's fields are nulled so it no longer holds its child views.
   */
  @Override
  @CallSuper
  public void unbind() {
    SearchFormCardView target = this.target;
    // A second call finds target already null and throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchLinearLayout = null;
    target.searchLayout = null;
    target.searchView = null;
    target.cardBackground = null;
    target.iconLeft = null;
    target.iconRemove = null;
    target.iconLocation = null;
    target.iconMap = null;
    target.formLayout = null;
    target.rentSaleButtons = null;
    target.itemsContainer = null;
    target.dummy = null;
    target.typeSelector = null;
    target.priceMinSelector = null;
    target.priceMaxSelector = null;
    target.roomsSelectorView = null;
    target.advancedSearch = null;
    target.searchButton = null;
    target.searchError = null;
  }
}
