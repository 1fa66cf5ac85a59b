/*
 * Dialog fragment that lets the user pick a country from a list and passes the choice to
 * CountriesPresenter, either from the OK button or from the done menu item. The dialog frame comes
 * from onCreateDialog, while the list view comes from onCreateView. onViewCreated then injects the
 * presenter and adapter, wires the RecyclerView and calls presenter.init. Its CountriesViewer
 * methods let a caller mark a row and enable or hide the dialog buttons. The cancelable flag
 * travels in the arguments Bundle so it can be read back when the view is created.
 */
package com.pelvolix.android.apps.commons.ui.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.view.ContextThemeWrapper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.internal.MDButton;
import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.injections.Injector;
import com.pelvolix.android.apps.commons.ui.adapters.CountriesRecyclerAdapter;
import com.pelvolix.android.apps.commons.ui.dialogs.MaterialDialogWrapper;
import com.pelvolix.android.apps.commons.ui.presenters.CountriesPresenter;
import com.pelvolix.android.apps.commons.ui.viewers.CountriesViewer;
import com.pelvolix.android.apps.commons.ui.widgets.decoration.DividerItemDecoration;

import javax.inject.Inject;

public class CountriesFragmentDialog extends DialogFragment implements CountriesViewer {

    public static final String TAG = CountriesFragmentDialog.class.getSimpleName();

    /**
     * Argument key under which newInstance stores the flag that onViewCreated reads back.
     */
    public static final String KEY_CANCELABLE = "cancelable";

    @Inject CountriesPresenter presenter;
    @Inject CountriesRecyclerAdapter countriesAdapter;

    /**
     * Use this factory rather than the constructor: onViewCreated reads the arguments Bundle set
     * here, and getArguments would otherwise return null.
     */
    public static CountriesFragmentDialog newInstance(boolean cancelable) {
        CountriesFragmentDialog fragmentDialog = new CountriesFragmentDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_CANCELABLE, cancelable);
        fragmentDialog.setArguments(bundle);
        // setCancelable applies the flag immediately, while the Bundle copy keeps it for
        // presenter.init.
        fragmentDialog.setCancelable(cancelable);
        return fragmentDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_countries, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed;
        // The done item submits the current selection just as the positive button does; any other
        // item falls back to the default handling.
        if (item.getItemId() == R.id.menu_done) {
            presenter.done(countriesAdapter.getCountrySelected());
            consumed = true;
        } else {
            consumed = super.onOptionsItemSelected(item);
        }
        return consumed;
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ContextThemeWrapper context = new ContextThemeWrapper(getActivity(), getActivity().getTheme());
        // Inflating with a null parent means the layout's root layout params are not applied
        // against any container.
        View content = LayoutInflater.from(context).inflate(R.layout.countries, null, false);
        return content;
    }

    @NonNull @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity())
                .title(R.string.country_change_title)
                .customView(new View(getActivity()), false)
                .positiveText(android.R.string.ok)
                .negativeText(android.R.string.cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        presenter
                                .done(countriesAdapter.getCountrySelected());
                    }
                });

        MaterialDialogWrapper dialog = new MaterialDialogWrapper(builder);
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((Injector) getActivity()).inject(this);
        boolean cancelable = getArguments().getBoolean(KEY_CANCELABLE);
        initCountriesView(view);
        // presenter.init runs only after the list and adapter are wired, so the viewer methods
        // already work from the first call it makes.
        presenter.init(this, cancelable);
    }

    private void initCountriesView(View content) {
        RecyclerView recyclerView = (RecyclerView) content.findViewById(R.id.countries_list);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // With no item animator, selection changes redraw the rows at once instead of animating.
        recyclerView.setItemAnimator(null);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), 1);
        recyclerView.addItemDecoration(dividerItemDecoration);
        // The default country is set before the adapter is attached, so the scroll below targets
        // that default position.
        countriesAdapter.setDefaultCountry();
        countriesAdapter.setOnCountryClickListener(new CountriesRecyclerAdapter.OnCountryClickListener() {
            @Override
            public void onCountryClicked(int position) {
                // A click only notifies the presenter; the row is marked through selectCountry,
                // not here.
                presenter.selectCountry(position);
            }
        });
        recyclerView.setAdapter(countriesAdapter);
        recyclerView.scrollToPosition(countriesAdapter.getCountryPositionSelected());
    }

    @Override
    public void selectCountry(int position) {
        countriesAdapter.setSelectedCountry(position);
    }

    @Override
    public void enablePositiveAction(boolean enable) {
        // getDialog can be null, for example before the dialog is created, and the request is then
        // dropped; the cast below requires the dialog from onCreateDialog to be a MaterialDialog.
        Dialog dialog = getDialog();
        if (dialog != null) {
            MDButton positiveAction = ((MaterialDialog) dialog).getActionButton(DialogAction.POSITIVE);
            positiveAction.setEnabled(enable);
        }

    }

    @Override
    public void showNegativeAction(boolean show) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            MDButton negativeAction = ((MaterialDialog) dialog).getActionButton(DialogAction.NEGATIVE);
            // GONE rather than INVISIBLE, so the hidden button also gives up its space in the
            // button row.
            negativeAction.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

}
