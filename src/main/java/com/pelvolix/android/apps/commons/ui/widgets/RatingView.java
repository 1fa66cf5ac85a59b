/*
 * Five-star rating input. Every star shares one click listener that colours the stars up to the
 * tapped one green and the rest gray, cancels the ripple drawable, and reports a rating to the
 * listener. Two values are kept. rating is set from the tapped star's id in updateColor and
 * returned by getRating. currentRating comes from the star's child index in starsContainer and is
 * what the listener receives. Both are 0 until a star is tapped.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.ui.widgets.decoration.RippleCustomDrawable;

public class RatingView extends FrameLayout {
    @BindView(R.id.stars_container)
    LinearLayout starsContainer;
    @BindView(R.id.star1)
    TextView star1;
    @BindView(R.id.star2)
    TextView star2;
    @BindView(R.id.star3)
    TextView star3;
    @BindView(R.id.star4)
    TextView star4;
    @BindView(R.id.star5)
    TextView star5;
    private int currentRating = 0;
    private int rating;
    private int starGreen;
    private int starUncheck;
    private OnRateChangeListener listener;
    private RippleCustomDrawable drawable;
    /**
     * One listener instance serves all five stars; the tapped view tells them apart.
     */
    private View.OnClickListener starsListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            updateColor(view);
            drawable.cancel();
            // The index is zero-based, so the third child gives 3. This is right only when the
            // stars are direct children of starsContainer in order; a view not found gives -1, so
            // the result is 0.
            currentRating = starsContainer.indexOfChild(view) + 1;
            if (listener != null) {
                listener.onRateChange(currentRating);
            }
        }
    };

    public RatingView(Context context) {
        super(context);
        init();
    }

    public RatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(21)
    public RatingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // The layout and colours are set up before binding and setupViews, which use the bound
        // stars and the two colours.
        inflate(getContext(), R.layout.view_rating, this);
        starGreen = getResources().getColor(R.color.logo_green);
        starUncheck = getResources().getColor(R.color.gray_C);
        drawable =  new RippleCustomDrawable(getResources().getColor(R.color.gray_dark));
        ButterKnife.bind(this);
        setupViews();
    }

    private void setupViews() {
        star1.setOnClickListener(starsListener);
        star1.setTextColor(starUncheck);
        star2.setOnClickListener(starsListener);
        star2.setTextColor(starUncheck);
        star3.setOnClickListener(starsListener);
        star3.setTextColor(starUncheck);
        star4.setOnClickListener(starsListener);
        star4.setTextColor(starUncheck);
        star5.setOnClickListener(starsListener);
        star5.setTextColor(starUncheck);
        // Only the fifth star gets the ripple drawable as its background.
        star5.setBackgroundDrawable(drawable);
    }

    private void updateColor(View view) {

        // Matches by id rather than position, and an id outside the five leaves the colours and
        // rating unchanged. For example, tapping star3 colours stars 1 to 3 green and stars 4 and
        // 5 gray, and sets rating to 3.
        if (view.getId() == R.id.star5) {
            star1.setTextColor(starGreen);
            star2.setTextColor(starGreen);
            star3.setTextColor(starGreen);
            star4.setTextColor(starGreen);
            star5.setTextColor(starGreen);
            rating = 5;
        } else if (view.getId() == R.id.star4) {
            star1.setTextColor(starGreen);
            star2.setTextColor(starGreen);
            star3.setTextColor(starGreen);
            star4.setTextColor(starGreen);
            star5.setTextColor(starUncheck);
            rating = 4;
        } else if (view.getId() == R.id.star3) {
            star1.setTextColor(starGreen);
            star2.setTextColor(starGreen);
            star3.setTextColor(starGreen);
            star4.setTextColor(starUncheck);
            star5.setTextColor(starUncheck);
            rating = 3;
        } else if (view.getId() == R.id.star2) {
            star1.setTextColor(starGreen);
            star2.setTextColor(starGreen);
            star3.setTextColor(starUncheck);
            star4.setTextColor(starUncheck);
            star5.setTextColor(starUncheck);
            rating = 2;
        } else if (view.getId() == R.id.star1) {
            star1.setTextColor(starGreen);
            star2.setTextColor(starUncheck);
            star3.setTextColor(starUncheck);
            star4.setTextColor(starUncheck);
            star5.setTextColor(starUncheck);
            rating = 1;
        }
    }

    public void setOnRangeChangeListener(OnRateChangeListener listener) {
        this.listener = listener;
    }

    public int getRating() {
        return rating;
    }

    public void startAnimation() {
        // Starts the ripple on the shared drawable; a later star tap cancels it.
        drawable.startRipple(2);
    }

    public interface OnRateChangeListener {
        void onRateChange(int rating);
    }
}
