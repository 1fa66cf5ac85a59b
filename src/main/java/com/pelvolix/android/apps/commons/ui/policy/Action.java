/*
 * Base for action constants, each holding a title resource id. Two actions are equal only when
 * they have the same concrete class and the same id, so extra subclass fields never affect
 * comparison.
 */
package com.pelvolix.android.apps.commons.ui.policy;

public abstract class Action {

    private int titleResId;

    Action(int titleResId) {
        this.titleResId = titleResId;
    }

    public int getTitleResId() {
        return titleResId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Action action = (Action) o;

        return titleResId == action.titleResId;
    }

    @Override
    public int hashCode() {
        return titleResId;
    }
}
