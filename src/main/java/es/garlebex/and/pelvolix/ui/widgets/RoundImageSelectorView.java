package es.garlebex.and.pelvolix.ui.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * A round image button that shows whether it is selected through its background's
 * selected state.
 */
public class RoundImageSelectorView extends AppCompatImageView {

    public RoundImageSelectorView(Context context) {
        this(context, null);
    }

    public RoundImageSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(es.garlebex.and.pelvolix.R.drawable.bg_round_selector);
        setClickable(true);
    }
}
