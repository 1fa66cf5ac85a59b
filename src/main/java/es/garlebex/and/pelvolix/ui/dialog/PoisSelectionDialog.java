/*
 * Shows a dialog in which the user picks point-of-interest categories and a map type, and reports
 * the choice back. show builds a MaterialDialog with the dialog_pois_selection layout, binds the
 * two selector widgets from its custom view, presets them from the arguments and hands the dialog
 * to BaseDialog's init. Pressing OK reads the widgets' current state and passes it to the
 * listener, and cancelling reports nothing. The binding step must come before initViews, because
 * the widget fields are null until ButterKnife fills them.
 */
package es.garlebex.and.pelvolix.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.pelvolix.android.apps.commons.injections.ForActivityContext;
import com.pelvolix.android.apps.commons.ui.dialogs.BaseDialog;

import es.garlebex.and.pelvolix.R;
import es.garlebex.and.pelvolix.ui.widgets.MapPoisSelectorView;
import es.garlebex.and.pelvolix.ui.widgets.MapTypeSelectorView;

import javax.inject.Inject;

public class PoisSelectionDialog extends BaseDialog {

    /**
     * Both selector fields are assigned by ButterKnife from the latest dialog's custom view and
     * are null before the first show.
     */
    @BindView(R.id.mp_selector) MapPoisSelectorView mapPoiSelector;

    @BindView(R.id.mt_selector) MapTypeSelectorView mapTypeSelector;

    private final Context activityContext;

    @Inject
    public PoisSelectionDialog(@ForActivityContext Context activityContext) {
        this.activityContext = activityContext;
    }

    /**
     * Each call builds and binds a fresh dialog, so the selector fields always point at the
     * widgets of the most recent one.
     */
    public void show(boolean schoolsSelected,
                     boolean hospitalsSelected,
                     boolean marketsSelected,
                     int mapType,
                     OnChangeListener listener) {
        init(createPoisSelectionDialog(schoolsSelected,
                hospitalsSelected,
                marketsSelected,
                mapType,
                listener));
    }

    private Dialog createPoisSelectionDialog(boolean schoolsSelected,
                                             boolean hospitalsSelected,
                                             boolean marketsSelected,
                                             int mapType,
                                             final OnChangeListener listener) {
        MaterialDialog dialog = new MaterialDialog.Builder(activityContext)
                .customView(R.layout.dialog_pois_selection, false)
                .positiveText(R.string.button_ok)
                .negativeText(android.R.string.cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // A null listener is accepted, and pressing OK then reports nothing.
                        if (listener != null) {
                            // Values are read from the widgets at click time, not taken from
                            // show's arguments, so the user's edits are what gets reported.
                            listener.onChange(mapPoiSelector.schoolsSelected(),
                                    mapPoiSelector.hospitalssSelected(),
                                    mapPoiSelector.marketsSelected(),
                                    mapTypeSelector.getMapType());
                        }
                    }
                }).build();

        // The custom view exists only after build(), and binding has to come before initViews,
        // which dereferences both fields.
        ButterKnife.bind(this, dialog.getCustomView());

        initViews(schoolsSelected, hospitalsSelected, marketsSelected, mapType);
        return dialog;
    }

    private void initViews(boolean schoolsSelected,
                           boolean hospitalsSelected,
                           boolean marketsSelected,
                           int mapType) {

        mapPoiSelector.setPois(schoolsSelected, hospitalsSelected,
                marketsSelected);
        mapTypeSelector.setMapType(mapType);
    }

    public interface OnChangeListener {
        void onChange(boolean schoolsSelected,
                      boolean hospitalsSelected,
                      boolean marketsSelected,
                      int selectedMapType);
    }
}
