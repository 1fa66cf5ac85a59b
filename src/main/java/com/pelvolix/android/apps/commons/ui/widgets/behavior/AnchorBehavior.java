/*
 * Keeps a child view level with its CoordinatorLayout anchor. The child is tied to whichever
 * sibling carries its anchor id, and each time that sibling changes, the child's Y is set to the
 * sibling's Y.
 */
package com.pelvolix.android.apps.commons.ui.widgets.behavior;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

public class AnchorBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

  public AnchorBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean layoutDependsOn(final CoordinatorLayout parent, final V child,
                                 final View dependency) {
    final CoordinatorLayout.LayoutParams lp =
        (CoordinatorLayout.LayoutParams) child.getLayoutParams();
    final int parentId = dependency.getId();
    final int anchorId = lp.getAnchorId();
    // Only the ids are compared, so a view qualifies as a dependency by being the child's declared
    // anchor, whatever its type.
    return parentId == anchorId;
  }

  @Override
  public boolean onDependentViewChanged(final CoordinatorLayout parent, final V child,
                                        final View dependency) {
    child.setY(dependency.getY());
    return true;
  }

}
