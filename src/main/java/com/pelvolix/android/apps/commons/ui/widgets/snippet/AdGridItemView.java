/*
 * Renders one ad as a grid cell. The constructors inflate the grid item layout into this view,
 * bind its child views, and build the Picasso instance and paints that the setters and drawing
 * rely on. Callers fill the cell through the setters and wire clicks with setClickActions, which
 * forwards each click as an AdAction to the inherited actionListener. Once a sponsored label is
 * set, dispatchDraw paints dark tabs under the children, then a diagonal band with rotated text
 * across the top-right corner over them. All of it is sized from the canvas width split into seven
 * parts.
 */
package com.pelvolix.android.apps.commons.ui.widgets.snippet;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.ui.policy.AdAction;
import com.pelvolix.android.apps.commons.ui.widgets.FavoriteAnimatedView;
import com.pelvolix.android.apps.commons.ui.widgets.PelvolixTextView;

import java.util.List;

public class AdGridItemView extends SnippetView {

    /**
     * Callers can pass this to setSponsored to turn the band off, since any id at or below zero
     * clears isSponsored.
     */
    public static final int NO_SPONSORED = -1;

    private static final int ROUNDED_RADIUS_DP = 6;
    /**
     * Inset of the band's ends from the top and right edges, used directly as pixels rather than
     * dp.
     */
    private static final int SPONSORED_PADDING = 4;
    /**
     * The canvas width is cut into this many equal parts; the band runs from parts 4 to 5 on the
     * top edge to parts 2 to 3 on the right edge.
     */
    private static final int SPONSORED_PARTS = 7;

    private Picasso picasso;

    @BindView(R.id.ad_image) ImageView adImage;
    @BindView(R.id.ad_title_text) TextView adTitle;
    @BindView(R.id.ad_description_primary) TextView adDescriptionImportant;
    @BindView(R.id.ad_post_date) TextView adDateTextView;
    @BindView(R.id.tv_favorite) FavoriteAnimatedView adFavoriteImage;
    @BindView(R.id.ad_location) TextView adLocationTextView;
    @BindView(R.id.layout_location) View adLocationLayout;
    @BindView(R.id.iconic_placeholder) PelvolixTextView adIconicPlaceholder;

    private Paint sponsoredBgPaint;
    private Paint sponsoredBgDarkPaint;
    private Paint sponsoredTextPaint;

    /**
     * Read on every dispatchDraw; this only becomes true after sponsoredText is set, so drawing
     * never reaches the text while it is unset.
     */
    private boolean isSponsored = false;
    private String sponsoredText;

    public AdGridItemView(Context context) {
        super(context);
        init();
    }

    public AdGridItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AdGridItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public void setClickActions(List<AdAction> availableActions) {
        // Clears both listeners first so a reused view keeps no action from an earlier ad; an
        // action missing from the list leaves its target with no listener.
        setOnClickListener(null);
        adFavoriteImage.setOnClickListener(null);
        for (AdAction action : availableActions) {
            if (action.equals(AdAction.OPEN)) {
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // actionListener is read when the click happens, not when this listener is
                        // attached.
                        actionListener.onAction(AdAction.OPEN, null);
                    }
                });
            } else if (action.equals(AdAction.FAVORITE)) {
                adFavoriteImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        actionListener.onAction(AdAction.FAVORITE, null);
                    }
                });
            } else if (action.equals(AdAction.UNFAVORITE)) {
                // FAVORITE and UNFAVORITE both target the heart view, so if both are listed the
                // later one in the list wins.
                adFavoriteImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        actionListener.onAction(AdAction.UNFAVORITE, null);
                    }
                });
            }
        }
    }

    public void setTitle(String text) {
        adTitle.setText(text);
    }

    public void setDescriptionImportant(Spanned important) {
        adDescriptionImportant.setText(important);
    }

    public void setDate(String date) {
        adDateTextView.setText(date);
        // A null or empty date hides the field with GONE, so it takes no space.
        adDateTextView.setVisibility(TextUtils.isEmpty(date) ? GONE : VISIBLE);
    }

    public void setPhoto(String url, int placeholderResId) {
        // With no URL the placeholder itself is loaded as the image; otherwise it only shows until
        // the download finishes.
        if (!TextUtils.isEmpty(url)) {
            picasso.load(url).placeholder(placeholderResId).into(adImage);
        } else {
            picasso.load(placeholderResId).into(adImage);
        }
    }

    public void setImagePlaceHolderIconic(int iconicResId){
        adIconicPlaceholder.setText(iconicResId);
    }

    public void setIsFavorite(boolean isFavorite) {
        adFavoriteImage.setIsFavorite(isFavorite);
    }

    public void setLocation(String location) {
        if (TextUtils.isEmpty(location)) {
            // INVISIBLE rather than GONE keeps the location row's space in the layout.
            adLocationLayout.setVisibility(INVISIBLE);
        } else {
            adLocationLayout.setVisibility(VISIBLE);
            adLocationTextView.setText(location);
        }
    }

    public void setSponsored(int text) {
        // text is a string resource id; NO_SPONSORED or any id at or below zero turns the band off
        // but leaves the previous sponsoredText in place.
        if (text <= 0) {
            isSponsored = false;
        } else {
            isSponsored = true;
            // Upper-cased with the device's default locale.
            sponsoredText = getResources().getString(text).toUpperCase();
        }
    }

    public void setFavoriteAnim(int anim) {
        adFavoriteImage.setAnim(anim);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Dark end tabs go down before the children so the children paint over them; the lighter
        // band and its text come after super.dispatchDraw so they sit on top.
        if (isSponsored) {
            drawSponsoredBack(canvas);
        }
        super.dispatchDraw(canvas);
        if (isSponsored) {
            drawSponsored(canvas);
        }
    }

    private void init() {
        // Clears the flag that lets a ViewGroup skip its own drawing.
        setWillNotDraw(false);
        // Inflation must come before ButterKnife.bind, which looks the child views up and throws
        // if a required one is missing.
        inflate(getContext(), R.layout.grid_item_ad, this);
        ButterKnife.bind(this);
        picasso = Picasso.with(getContext());
        initSponsoredPaint();
    }

    private void initSponsoredPaint() {
        TypedValue value = new TypedValue();
        TypedValue valueDark = new TypedValue();
        // With resolveRefs true the attribute is followed to its final value, so data holds the
        // colour when the theme sets a colour.
        getContext().getTheme().resolveAttribute(R.attr.colorPrimary, value, true);
        getContext().getTheme().resolveAttribute(R.attr.colorPrimaryDark, valueDark, true);
        sponsoredBgPaint = new Paint();
        sponsoredBgPaint.setStyle(Paint.Style.FILL);
        sponsoredBgPaint.setAntiAlias(true);
        sponsoredBgPaint.setColor(value.data);

        // Copies the fill style and anti-aliasing, then swaps only the colour.
        sponsoredBgDarkPaint = new Paint(sponsoredBgPaint);
        sponsoredBgDarkPaint.setColor(valueDark.data);

        int sponsoredTextSize =
                getResources().getDimensionPixelSize(R.dimen.sponsored_text_size);
        sponsoredTextPaint = new Paint();
        sponsoredTextPaint.setAntiAlias(true);
        sponsoredTextPaint.setColor(Color.WHITE);
        sponsoredTextPaint.setTextSize(sponsoredTextSize);
    }

    private void injectViews() {
        adImage = (ImageView) findViewById(R.id.ad_image);
        adTitle = (TextView) findViewById(R.id.ad_title_text);
        adDescriptionImportant = (TextView) findViewById(R.id.ad_description_primary);
        adDateTextView = (TextView) findViewById(R.id.ad_post_date);
        adFavoriteImage = (FavoriteAnimatedView) findViewById(R.id.tv_favorite);
        adLocationTextView = (TextView) findViewById(R.id.ad_location);
        adLocationLayout = findViewById(R.id.layout_location);
        adIconicPlaceholder = (PelvolixTextView) findViewById(R.id.iconic_placeholder);
    }

    private void drawSponsored(Canvas canvas) {
        final int sponsoredPadding = SPONSORED_PADDING;

        // Worked example for a 700 px canvas: onePart is 100, so the top edge spans x 400 to 500
        // and the right edge y 200 to 300; integer division leaves any remainder of the width
        // unused.
        int startTopLeft = (canvas.getWidth() / SPONSORED_PARTS) * 4;
        int startTopRight = (canvas.getWidth() / SPONSORED_PARTS) * 5;

        int startRightTop = (canvas.getWidth() / SPONSORED_PARTS) * 2;
        int startRightBottom = (canvas.getWidth() / SPONSORED_PARTS) * 3;

        int onePart = canvas.getWidth() / SPONSORED_PARTS;
        // Perpendicular width of a 45 degree band whose ends are onePart long, which is onePart
        // divided by the square root of two: 100 gives 70 after truncation.
        int bandHeight = (int) Math.sqrt(Math.pow(onePart, 2) / 2);

        Path path = new Path();
        path.reset();
        // In the 700 px example this is the quadrilateral (400,4), (500,4), (696,200), (696,300);
        // a FILL paint closes the open contour back to its start.
        path.moveTo(startTopLeft, sponsoredPadding);
        path.lineTo(startTopRight, sponsoredPadding);
        path.lineTo(canvas.getWidth() - sponsoredPadding, startRightTop);
        path.lineTo(canvas.getWidth() - sponsoredPadding, startRightBottom);
        path.moveTo(startTopLeft, sponsoredPadding);
        canvas.drawPath(path, sponsoredBgPaint);

        canvas.save();
        // Text is drawn in a frame rotated 45 degrees about the origin, so the matrix rotating by
        // -45 degrees converts canvas points into that frame's coordinates.
        canvas.rotate(45);

        Matrix mat = new Matrix();
        mat.postRotate(-45);

        // pointX and pointY are two points, the band's outer corners (startTopRight, 0) and
        // (width, startRightTop); for 700 px they map to about (354, -354) and (636, -354), the
        // same y, so the outer edge is horizontal in the rotated frame.
        float[] pointX = new float[]{startTopRight, 0};
        float[] pointY = new float[]{canvas.getWidth(), startRightTop};
        mat.mapPoints(pointX);
        mat.mapPoints(pointY);


        Rect textBounds = new Rect();
        sponsoredTextPaint.getTextBounds(sponsoredText, 0, sponsoredText.length(), textBounds);

        // Height spans ascent above the baseline plus descent below it; width is taken as the
        // right bound alone.
        int heighText = Math.abs(textBounds.top) + Math.abs(textBounds.bottom);
        int widthText = Math.abs(textBounds.right);

        // The baseline sits at the outer edge plus the text height plus half the spare band
        // height, centring the text across the band's 70 px; x centres it between the two mapped
        // corners.
        int textY = (int) (pointX[1] + heighText + (bandHeight - heighText) / 2);
        int textX = (int) (pointX[0] + (pointY[0] - pointX[0] - widthText) / 2);


        canvas.drawText(sponsoredText, textX, textY, sponsoredTextPaint);
        // Restores the unrotated canvas for anything drawn afterwards.
        canvas.restore();
    }

    /**
     * Draws the two darker tabs under the band's ends: in the 700 px example a rectangle x 400 to
     * 500, y 4 to 50 at the top and x 650 to 696, y 200 to 300 at the right; the 50 is a fixed
     * pixel depth that does not scale with the width.
     */
    private void drawSponsoredBack(Canvas canvas) {
        final int sponsoredPadding = SPONSORED_PADDING;

        int startTopLeft = (canvas.getWidth() / SPONSORED_PARTS) * 4;
        int startTopRight = (canvas.getWidth() / SPONSORED_PARTS) * 5;

        int startRightTop = (canvas.getWidth() / SPONSORED_PARTS) * 2;
        int startRightBottom = (canvas.getWidth() / SPONSORED_PARTS) * 3;

        Path path = new Path();

        // TOP
        path.reset();
        path.moveTo(startTopLeft, sponsoredPadding);
        path.lineTo(startTopRight, sponsoredPadding);
        path.lineTo(startTopRight, 50);
        path.lineTo(startTopLeft, 50);
        path.moveTo(startTopLeft, sponsoredPadding);
        canvas.drawPath(path, sponsoredBgDarkPaint);

        // RIGHT
        path.reset();
        path.moveTo(canvas.getWidth() - sponsoredPadding, startRightTop);
        path.lineTo(canvas.getWidth() - sponsoredPadding, startRightBottom);
        path.lineTo(canvas.getWidth() - 50, startRightBottom);
        path.lineTo(canvas.getWidth() - 50, startRightTop);
        path.moveTo(canvas.getWidth() - sponsoredPadding, startRightTop);
        canvas.drawPath(path, sponsoredBgDarkPaint);
    }


}
