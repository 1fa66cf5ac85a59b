/*
 * Abstract fragment that attaches itself to a Toolbar owned by a parent fragment or by the
 * activity, then fills that toolbar's menu. It looks first to a parent fragment that is a
 * ToolbarContainer, then to the host activity by the subclass's tag. Once a toolbar is found, its
 * menu is cleared, refilled from getToolbarMenuResId, and its clicks are routed to
 * onToolbarItemClick. The lookup runs in onActivityCreated and again in each onResume, but only
 * while no toolbar has been found.
 */
package com.pelvolix.android.apps.commons.ui.fragments;

import android.os.Bundle;
import android.support.annotation.MenuRes;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity;
import com.pelvolix.android.apps.commons.ui.viewers.homescreen.ToolbarContainer;

public abstract class BaseToolbarFragment extends BaseFragment {

    protected Toolbar toolbar;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolbar();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Retrying here covers a toolbar that was not yet available at onActivityCreated; once
        // toolbar is set, later resumes do nothing.
        initToolbar();
    }

    private void initToolbar() {
        if (toolbar == null) {
            Toolbar aux = null;
            if (getParentFragment() != null && getParentFragment() instanceof ToolbarContainer) {
                aux = ((ToolbarContainer) getParentFragment()).getToolbar();
            }
            if (aux == null) {
                // The host activity must be a BaseCommonActivity, or this cast throws.
                aux = ((BaseCommonActivity) getActivity()).getToolbarForTag(getToolbarTag());
            }
            if (aux == null) {
                aux = toolbar;
            }
            toolbar = aux;
            addMenuToToolbar();
        }
    }

    protected void addMenuToToolbar() {
        if (toolbar != null) {
            // Clearing first removes items left by any earlier inflate into the same toolbar, so
            // the menu's items are not added twice.
            toolbar.getMenu().clear();
            toolbar.inflateMenu(getToolbarMenuResId());
            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    return onToolbarItemClick(item);
                }
            });
        }
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    @MenuRes
    public abstract int getToolbarMenuResId();

    protected abstract String getToolbarTag();

    public abstract boolean onToolbarItemClick(MenuItem item);
}
