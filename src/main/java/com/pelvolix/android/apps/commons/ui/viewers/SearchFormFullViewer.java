/*
 * Callbacks for a full search form that show the keyboard and focus the "what" field.
 */
package com.pelvolix.android.apps.commons.ui.viewers;

import com.pelvolix.android.apps.commons.api.pojos.Query;

public interface SearchFormFullViewer<Q extends Query> {

  void showKeyboard();

  void focusWhat();
}
