/*
 * Base frame layout for views that run actions of one type through a shared listener. Subclasses
 * wire click actions themselves, while this class handles contextual actions. A non-empty
 * contextual list installs a long-click handler that opens a new contextual dialog with those
 * actions and the current listener, and an empty list removes the handler. The listener is read
 * when the long click happens, so it can be set before or after the contextual actions.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.pelvolix.android.apps.commons.ui.dialogs.ContextualDialog;
import com.pelvolix.android.apps.commons.ui.policy.Action;
import com.pelvolix.android.apps.commons.ui.policy.OnActionListener;

import java.util.List;

public abstract class ActionLayout<C extends Action> extends FrameLayout {
  /**
   * Shared with subclasses, which route their click actions to it. It is also handed to each
   * contextual dialog.
   */
  protected OnActionListener<C, Void> actionListener;
  /**
   * Holds the most recent contextual dialog. Every long click replaces it with a new one.
   */
  private ContextualDialog<C> dialog;

  public ActionLayout(Context context) {
    super(context);
  }

  public ActionLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ActionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public ActionLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  public void setOnActionListener(OnActionListener actionListener) {
    this.actionListener = actionListener;
  }

  /**
   * Subclasses bind the given actions to plain clicks. That wiring is theirs, since this class
   * only handles long clicks.
   */
  public abstract void setClickActions(List<C> actions);

  public void setContextualActions(final List<C> availableContextualActions) {
    // An empty list clears any earlier long-click handler, so a long press after the actions are
    // gone does nothing.
    if (availableContextualActions.isEmpty()) {
      setOnLongClickListener(null);
    } else {
      OnLongClickListener longClickListener = new OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
          // The dialog is built on each long click rather than once, so it always uses the
          // listener in place at that moment. Returning true marks the long click as consumed.
          dialog = new ContextualDialog<>(getContext());
          dialog.setActions(availableContextualActions, actionListener);
          dialog.show();
          return true;
        }
      };
      setOnLongClickListener(longClickListener);
    }
  }
}
