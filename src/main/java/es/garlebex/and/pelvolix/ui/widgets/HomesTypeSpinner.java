/*
 * Spinner of home types whose adapter loads the options and saves each selection. init selects the
 * saved position and attaches a selection listener. Every selection is saved through the adapter,
 * but the first callback after construction is not forwarded, so only later selections reach
 * OnHomesTypeSpinnerActionListener. Opening the spinner is reported to the same listener.
 */
package es.garlebex.and.pelvolix.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import es.garlebex.and.pelvolix.ui.adapters.HomesTypeAdapter;

public class HomesTypeSpinner extends Spinner {

  private HomesTypeAdapter adapter;
  private OnHomesTypeSpinnerActionListener listener;

  // This exist because when the user returns to the activity,
  // a view is put in selected position defined at init of the view.
  // We should differentiate between a real user selection and a position
  // set up when the view is resumed.
  private boolean isInitialSelection = true;

  public HomesTypeSpinner(Context context) {
    super(context);
    init();
  }

  public HomesTypeSpinner(Context context, int mode) {
    super(context, mode);
    init();
  }

  public HomesTypeSpinner(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public HomesTypeSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  public HomesTypeSpinner(Context context, AttributeSet attrs, int defStyleAttr, int mode) {
    super(context, attrs, defStyleAttr, mode);
    init();
  }

  public HomesTypeSpinner(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes,
      int mode) {
    super(context, attrs, defStyleAttr, defStyleRes, mode);
    init();
  }

  public void setOnHomesTypeSpinnerActionListener(OnHomesTypeSpinnerActionListener listener) {
    this.listener = listener;
  }

  @Override
  public boolean performClick() {
    // Notifies the listener before the spinner's own click handling opens the dropdown.
    if (listener != null) {
      listener.onHomesTypesOpened();
    }
    return super.performClick();
  }

  /**
   * Reloads the adapter content and reselects the saved position; any selection callback this
   * causes is forwarded as a real selection once the first one has been consumed.
   */
  public void update() {
    adapter.updateContent();
    setSelection(adapter.getSelecetedHomeTypePosition());
  }

  private void init() {
    adapter = new HomesTypeAdapter(getContext(), android.R.layout.simple_spinner_item);
    setAdapter(adapter);
    isInitialSelection = true;
    setSelection(adapter.getSelecetedHomeTypePosition());
    setOnItemSelectedListener(new OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Saved even for the initial callback; only the listener notification is skipped.
        int homesTypeSelected = adapter.selectAndSaveHomeTypeAt(position);
        if (isInitialSelection) {
          isInitialSelection = false;
        } else if (listener != null) {
          listener.onHomesTypeSelected(homesTypeSelected);
        }
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
  }

  /**
   * Callbacks for the dropdown being opened and for a type chosen after the initial selection.
   */
  public interface OnHomesTypeSpinnerActionListener {

    void onHomesTypesOpened();

    void onHomesTypeSelected(int selectedType);
  }
}
