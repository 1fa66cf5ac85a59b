/*
 * A section header that inflates view_section_header into itself, binds its title view and, on
 * each update, shows the header title from a SectionHeaderViewModel.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.ui.model.SectionHeaderViewModel;

public class SectionHeaderView extends FrameLayout {

  @BindView(R.color.highlighted_text_material_dark) TextView title;

  public SectionHeaderView(Context context) {
    super(context);
    inflate(getContext(), R.layout.view_section_header, this);
    ButterKnife.bind(this);
  }

  /**
   * Replaces the title text on every call; a null model throws NullPointerException.
   */
  public void update(SectionHeaderViewModel sectionHeaderViewModel) {
    title.setText(sectionHeaderViewModel.getHeaderTitle());
  }
}
