/*
 * A save-search button with a progress view next to it, created by injection with the activity
 * context and inflated from view_button_save_search.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.injections.ForActivityContext;
import com.pelvolix.android.apps.commons.ui.model.SaveSearchViewModel;

import javax.inject.Inject;

public class SaveSearchView extends FrameLayout {

  @BindView(R.id.button_save_search) Button saveButton;
  @BindView(R.id.progress) View progress;

  /**
   * Inflation must come before bind, which finds saveButton and progress among the children just
   * inflated.
   */
  @Inject public SaveSearchView(@ForActivityContext Context context) {
    super(context);
    inflate(getContext(), R.layout.view_button_save_search, this);
    ButterKnife.bind(this);
  }

  public void setOnSaveClickListener(OnClickListener onClickListener) {
    saveButton.setOnClickListener(onClickListener);
  }

  /**
   * While saving, the button is INVISIBLE, so it still takes its space, and progress is shown.
   * Otherwise progress is GONE and the button is visible.
   */
  public void update(SaveSearchViewModel saveSearchViewModel) {
    saveButton.setVisibility(saveSearchViewModel.isSaving() ? View.INVISIBLE : View.VISIBLE);
    progress.setVisibility(saveSearchViewModel.isSaving() ? View.VISIBLE : View.GONE);
  }
}
