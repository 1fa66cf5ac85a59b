/*
 * Shows a panel for saving the current map search under a name. Construction inflates the layout,
 * binds views and strings, injects the presenter and wires the buttons. The host must then call
 * init(MapAccessor), because saving and reset read the map through it. A save sends the typed name
 * and the current map bounds to the presenter. The presenter answers through the viewer methods,
 * which show a text mask over the panel. The listener's onDone ends the flow, either from the left
 * button or one second after a successful save.
 */
package es.garlebex.and.pelvolix.ui.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.model.LatLng;
import com.pelvolix.android.apps.commons.api.pojos.homes.Bounds;
import com.pelvolix.android.apps.commons.injections.Injector;
import com.pelvolix.android.apps.commons.ui.widgets.DoubleButton;
import com.pelvolix.android.apps.commons.utils.RxUtils;

import es.garlebex.and.pelvolix.R;
import es.garlebex.and.pelvolix.ui.activities.map.MapAccessor;
import es.garlebex.and.pelvolix.ui.presenters.map.MapSaveSearchPresenter;
import es.garlebex.and.pelvolix.ui.viewers.MapSaveSearchViewer;
import es.garlebex.and.pelvolix.utils.BoundsUtil;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class MapSaveSearchView extends RelativeLayout implements MapSaveSearchViewer {

    /**
     * Called by the host to close the panel: on the left button, or 1000 ms after a completed
     * save.
     */
    public interface OnSaveSearchListener {
        void onDone();
    }

    @BindView(R.id.double_button)
    DoubleButton doubleButton;
    @BindView(R.id.et_save_name)
    EditText saveNameEditText;
    @Inject
    MapSaveSearchPresenter saveSearchPresenter;
    @BindView(R.id.mask_feedback)
    TextView maskFeedbackView;
    @BindString(R.string.searches_save_error)
    String saveError;
    @BindString(R.string.map_save_in_progress)
    String saveInProgress;
    @BindString(R.string.searches_save_completed)
    String saveCompleted;

    /**
     * Set only by init(MapAccessor), so getBounds and getAddress fail with a null reference if
     * reset or a save comes first.
     */
    private MapAccessor mapAccessor;
    /**
     * Also gates performSave: while it is null, no save request is sent at all.
     */
    private OnSaveSearchListener listener;

    public MapSaveSearchView(Context context) {
        super(context);
        init();
    }

    public MapSaveSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MapSaveSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MapSaveSearchView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * The layout must be inflated before bind so the ids resolve, and bound before initListeners
     * touches the views. The cast throws ClassCastException unless the hosting context implements
     * Injector.
     */
    private void init() {
        inflate(getContext(), R.layout.view_save_search, this);
        ButterKnife.bind(this, this);
        ((Injector) getContext()).inject(this);
        initListeners();
    }

    public void init(MapAccessor mapAccessor) {
        this.mapAccessor = mapAccessor;
        // Hands this view to the injected presenter as its viewer, so the show methods below
        // receive its results.
        saveSearchPresenter.init(this);
    }

    public void setOnSaveSearchListener(OnSaveSearchListener listener) {
        this.listener = listener;
    }

    @Override
    public void showSaving() {
        showMask(saveInProgress);
    }

    @Override
    public void showSaved() {
        showMask(saveCompleted);
        // The completed message stays visible for 1000 ms before the host is told; the mask itself
        // is only hidden again by reset.
        maskFeedbackView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(listener != null) {
                    listener.onDone();
                }
            }
        }, 1000);
    }

    @Override
    public void showSaveFail() {
        showMask(saveError);
        // On failure the message shows for 2500 ms and is then hidden so the user can try again;
        // the listener is not called.
        maskFeedbackView.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideMask();
            }
        }, 2500);
    }

    @Override
    public void showErrorSaveSearch(String errorMsg) {
        // Validation errors go on the name field itself rather than on the mask.
        saveNameEditText.setError(errorMsg);
    }

    private void initListeners() {
        doubleButton.setOnButtonClickListener(new DoubleButton.OnButtonClickListener() {
            @Override
            public void onLeft() {
                if(listener != null) {
                    listener.onDone();
                }
            }

            @Override
            public void onRight() {
                performSave();
            }
        });
        saveNameEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action saves. Focus is cleared at once, but the save
                // runs 700 ms later; returning false leaves the event to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            performSave();
                        }
                    }, 700);
                    saveNameEditText.clearFocus();
                }
                return false;
            }
        });
    }

    private void performSave() {
        // The name is passed exactly as typed, even when empty; with no listener set, a tap does
        // nothing.
        if(saveSearchPresenter != null && listener != null) {
            saveSearchPresenter.saveMapSearch(saveNameEditText.getText().toString(), getBounds());
        }
    }

    public void reset() {
        hideMask();
        // The text is cleared before getAddress runs, so the empty-field check in its callback
        // lets the looked-up address fill the name.
        saveNameEditText.setText(null);
        getAddress();
    }

    private Bounds getBounds() {
        // Converts the accessor's visible map bounds into the Bounds type the presenter expects.
        return BoundsUtil.toBounds(mapAccessor.getBounds());
    }

    private void showMask(String text){
        maskFeedbackView.setText(text);
        maskFeedbackView.setVisibility(VISIBLE);
    }

    private void hideMask(){
        // GONE rather than INVISIBLE removes the mask from layout, so it no longer covers the
        // form.
        maskFeedbackView.setVisibility(GONE);
    }

    /**
     * Geocoder.getFromLocation asks the network, so it runs on a thread of its own and asks for at
     * most one result; the name is filled on the main thread unless one was typed meanwhile. A null
     * or empty result, or an IOException, leaves the name field empty.
     */
    private void getAddress(){
        // The map position is read right away on the calling thread, as the argument to just; only
        // the geocoding step is deferred.
        RxUtils.run(Observable.just(mapAccessor.getPosition()).map(new Func1<LatLng, String>() {
            @Override public String call(LatLng latLng) {
                try {
                    Geocoder gcd = new Geocoder(getContext(), Locale.getDefault());
                    List<Address> addresses = gcd.getFromLocation(latLng.latitude, latLng.longitude, 1);
                    if(addresses != null && !addresses.isEmpty()) {
                        Address address = addresses.get(0);
                        // Only the first line of the single match is used as the suggested name.
                        return address.getAddressLine(0);
                    }
                } catch (IOException ignored) {
                }
                return null;
            }
        }), new Action1<String>() {
            @Override public void call(String addressLine) {
                if (addressLine != null && saveNameEditText.length() == 0) {
                    saveNameEditText.setText(addressLine);
                }
            }
        });
    }

}
