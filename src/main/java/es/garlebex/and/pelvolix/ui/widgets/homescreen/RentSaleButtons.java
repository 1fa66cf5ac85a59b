/*
 * Two-tab toggle between rent and sale; each tab has a clickable view, a text label and a flag
 * view. A click or selectRent/selectSale restyles both tabs, making the chosen label black with a
 * primary-coloured flag and the other gray. The choice is recorded in currentState and passed to
 * the listener if one is set. currentState starts as RENT_ID, but until a selection runs the tabs
 * keep whatever styling the layout gives them.
 */
package es.garlebex.and.pelvolix.ui.widgets.homescreen;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.garlebex.and.pelvolix.R;

public class RentSaleButtons extends LinearLayout {

    /**
     * These values are held in currentState and passed to onRentSaleChanged; isSale compares
     * against SALE_ID.
     */
    public static final int RENT_ID = 0;
    public static final int SALE_ID = 1;
    private int currentState = RENT_ID;

    @BindView(R.id.sale) View saleButton;
    @BindView(R.id.rent) View rentButton;
    @BindView(R.id.sale_flag) View saleFlag;
    @BindView(R.id.rent_flag) View rentFlag;
    @BindView(R.id.sale_text) TextView saleTextView;
    @BindView(R.id.rent_text) TextView rentTextView;

    /**
     * Optional; while it is null, a selection only restyles the tabs.
     */
    private OnRentSaleChangeListener listener;

    public RentSaleButtons(Context context) {
        super(context);
        init();
    }

    public RentSaleButtons(Context context,
                           AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RentSaleButtons(Context context,
                           AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * This four-argument LinearLayout constructor exists only from API 21.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RentSaleButtons(Context context,
                           AttributeSet attrs,
                           int defStyleAttr,
                           int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Lays the inflated tabs side by side.
        setOrientation(HORIZONTAL);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.view_rentsale_buttons, this);
        // Binding must finish before the listeners below, because they dereference rentButton and
        // saleButton.
        ButterKnife.bind(this, this);
        rentButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                goToRent();
            }
        });
        saleButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                goToSale();
            }
        });
    }

    public void goToRent() {
        rentTextView.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
        saleTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_dark));
        rentFlag.setBackgroundResource(R.color.primary);
        saleFlag.setBackgroundResource(R.color.gray_light_transCC);
        // State is set before notifying so a listener calling isSale sees the new value; the
        // callback fires even when rent was already selected.
        currentState = RENT_ID;
        if(listener != null) {
            listener.onRentSaleChanged(currentState);
        }
    }

    public void goToSale() {
        saleTextView.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
        rentTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_dark));
        saleFlag.setBackgroundResource(R.color.primary);
        rentFlag.setBackgroundResource(R.color.gray_light_transCC);
        currentState = SALE_ID;
        if(listener != null) {
            listener.onRentSaleChanged(currentState);
        }
    }

    /**
     * Hidden tabs use GONE so the other tab takes their space; hiding leaves currentState
     * unchanged.
     */
    public void show(boolean sale, boolean rent){
        rentButton.setVisibility(rent ? VISIBLE : GONE);
        saleButton.setVisibility(sale ? VISIBLE : GONE);
    }

    public boolean isSale() {
        return currentState == SALE_ID;
    }

    public void setOnRentSaleChangeListener(OnRentSaleChangeListener listener){
        this.listener = listener;
    }

    /**
     * Same as goToRent, including the listener callback.
     */
    public void selectRent() {
        goToRent();
    }

    public void selectSale() {
        goToSale();
    }

    public interface OnRentSaleChangeListener{
        /**
         * type is RENT_ID (0) or SALE_ID (1).
         */
        void onRentSaleChanged(int type);
    }
}
