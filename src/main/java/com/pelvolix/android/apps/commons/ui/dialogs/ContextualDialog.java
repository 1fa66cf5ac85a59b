/*
 * Shows a list dialog whose rows are the string titles of the given actions; picking a row passes
 * the matching action to the listener, with a null item.
 */
package com.pelvolix.android.apps.commons.ui.dialogs;

import android.content.Context;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.pelvolix.android.apps.commons.ui.policy.Action;
import com.pelvolix.android.apps.commons.ui.policy.OnActionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the contextual actions of an item by their titles; picking one hands it to the listener.
 */
public class ContextualDialog<C extends Action> extends BaseDialog {

    private final Context context;
    private List<C> actions = new ArrayList<>();
    private OnActionListener<C, Void> listener;

    public ContextualDialog(Context context) {
        this.context = context;
    }

    /**
     * Must be called before show; the list is kept as given and is read again when a row is
     * picked.
     */
    public void setActions(List<C> actions, OnActionListener<C, Void> listener) {
        this.actions = actions;
        this.listener = listener;
    }

    public void show() {
        // Titles are added in the same order as the actions, so a row's position indexes back into
        // actions.
        List<String> titles = new ArrayList<>();
        for (C action : actions) {
            titles.add(context.getString(action.getTitleResId()));
        }
        init(new MaterialDialog.Builder(context)
                .items(titles)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog materialDialog, View view, int position,
                            CharSequence text) {
                        // With no listener set, a pick does nothing more.
                        if (listener != null) {
                            listener.onAction(actions.get(position), null);
                        }
                    }
                })
                .build());
    }
}
