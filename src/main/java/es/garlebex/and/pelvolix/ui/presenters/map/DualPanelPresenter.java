/*
 * Drives a slide-out panel listing ads beside a map: it wires the list adapter and toggle button,
 * keeps the checked row in step with map events, and animates the panel in and out. Whether the
 * panel is shown is not stored; it is read from the X of the container's parent, which the two
 * animations move between minus the panel width and 0. Padding on the title and bottom-button
 * layouts follows the panel's right edge. Outgoing events go through MapPanelListener, with
 * onMapResize fired when either animation finishes, and getBounds uses the same visibility test to
 * report only the map area the panel leaves uncovered.
 */
package es.garlebex.and.pelvolix.ui.presenters.map;

import android.graphics.Point;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.LatLngBounds;
import com.pelvolix.android.apps.commons.api.pojos.homes.HomesAd;
import com.pelvolix.android.apps.commons.ui.adapters.OnAdActionListener;
import com.pelvolix.android.apps.commons.ui.policy.AdAction;

import es.garlebex.and.pelvolix.R;
import es.garlebex.and.pelvolix.ui.activities.MapActivity;
import es.garlebex.and.pelvolix.ui.adapters.HomesAdsListAdapter;

import java.util.ArrayList;
import java.util.List;

public class DualPanelPresenter implements MapActivity.MapAdPanelController {


    /**
     * Animation lengths in milliseconds; OUT is used when hiding the panel and IN when showing it.
     */
    public static final int TIME_ANIMATION_OUT = 400;
    public static final int TIME_ANIMATION_IN = 600;
    /**
     * The list container; its width is the slide distance, while its parent is the view actually
     * moved by setX.
     */
    private View moveContainer;

    private ListView listView;

    private View emptyView;

    private HomesAdsListAdapter adapter;

    private MapPanelListener listener;

    private TextView listButton;
    private View titleLayout;
    private View bottomButtonsLayout;

    public DualPanelPresenter(View rootView,
                              HomesAdsListAdapter adapter,
                              MapPanelListener listener) {

        moveContainer = rootView.findViewById(R.id.list_container);
        listView = (ListView) rootView.findViewById(R.id.lv_ads);
        emptyView = rootView.findViewById(R.id.empty);

        this.adapter = adapter;
        this.listener = listener;

        listButton = (TextView) rootView.findViewById(R.id.ib_close_results);
        titleLayout = rootView.findViewById(R.id.layout_map);
        bottomButtonsLayout = rootView.findViewById(R.id.bottom_buttons_layout);

        init();
        // Posted so it runs after layout, when moveContainer's width is known; the starting
        // padding of a full panel width matches the shown state, parent X 0.
        titleLayout.post(new Runnable() {
            @Override
            public void run() {
                titleLayout.setPadding(moveContainer.getWidth(), 0, 0, 0);
                bottomButtonsLayout.setPadding(moveContainer.getWidth(), 0, 0, 0);
            }
        });
    }


    public void init() {
        listView.setEmptyView(emptyView);
        listView.setAdapter(adapter);
        // Only OPEN actions reach the listener; every other AdAction is ignored.
        adapter.setOnAdActionListener(new OnAdActionListener<HomesAd>() {
            @Override
            public void onAction(AdAction action, HomesAd data) {
                if (action.equals(AdAction.OPEN)) {
                    listener.onAdOpen(data);
                }
            }
        });

        listButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button toggles on the current parent X, so a tap during an animation decides
                // from the partly moved position.
                if (!isListShown()) {
                    showListView();
                } else {
                    hideListView();
                }
            }
        });
    }

    @Override
    public void mapClick() {
        // Checking position -1 moves the checked state off every real row.
        listView.setItemChecked(-1, true);
    }

    @Override
    public void homeTypeChange() {
        listView.setItemChecked(-1, true);
    }

    @Override
    public boolean markerClick(int position) {
        // The position must be a valid list index, because the same index is used to fetch the ad
        // passed to onAdSelected.
        listView.setItemChecked(position, true);
        listView.smoothScrollToPosition(position);
        listener.onAdSelected((HomesAd) listView.getItemAtPosition(position));
        // Reports whether the panel is visible without opening it, leaving that choice to the
        // caller.
        return isListShown();
    }

    @Override
    public void updateAds(List<HomesAd> ads) {
        // The checked state is cleared before the data changes so the old index does not land on a
        // different ad.
        listView.setItemChecked(-1, true);
        adapter.updateAds(ads);
    }

    @Override
    public void startSearch() {
        // The panel is collapsed for the search; endSearch only restores the button and does not
        // reopen the list.
        listButton.setVisibility(View.GONE);
        if (isListShown()) {
            hideListView();
        }
    }

    @Override
    public void endSearch() {
        listButton.setVisibility(View.VISIBLE);
    }

    @Override
    public LatLngBounds getBounds(Projection projection) {
        LatLngBounds bounds;
        if (!isListShown()) {
            bounds = projection.getVisibleRegion().latLngBounds;
        } else {
            // Screen y grows downward, so this point at the panel's right edge and bottom is the
            // lower-left of the uncovered area and is passed as the southwest corner;
            // titleLayout's top-right gives the northeast one.
            Point topLeft = new Point();
            topLeft.y = moveContainer.getBottom();
            topLeft.x = moveContainer.getWidth();
            Point lowerRight = new Point();
            lowerRight.y = titleLayout.getTop();
            lowerRight.x = titleLayout.getRight();
            bounds = new LatLngBounds(
                    projection.fromScreenLocation(topLeft),
                    projection.fromScreenLocation(lowerRight)
            );
        }
        return bounds;
    }

    @Override
    public void clear() {
        // Empties the list by handing the adapter a new empty list; the checked row is not reset
        // here.
        adapter.updateAds(new ArrayList<HomesAd>());
    }

    private boolean isListShown() {
        // Any negative X counts as hidden, so with a 300 px panel, X -150 halfway through hiding
        // already reads as hidden.
        return ((View) moveContainer.getParent()).getX() >= 0;

    }

    public void hideListView() {
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                int delta;
                // The last frame is pinned to exactly minus the width; with a 400 px panel, t 0.5
                // gives delta -200, padding 200 and a 90 degree button rotation.
                if (interpolatedTime == 1) {
                    delta = -moveContainer.getWidth();
                } else {
                    delta = (int) (-moveContainer.getWidth() * interpolatedTime);
                }

                ((View) moveContainer.getParent()).setX(delta);
                // Width plus delta equals the panel's visible right edge, so the layouts' content
                // starts just beside it.
                titleLayout.setPadding(moveContainer.getWidth() + delta, 0, 0, 0);
                bottomButtonsLayout.setPadding(moveContainer.getWidth() + delta, 0, 0, 0);
                listButton.setRotation(180 * interpolatedTime);
                // onMapResize fires only on the final frame, so the listener sees the settled
                // layout and getBounds gives final bounds.
                if (interpolatedTime == 1) {
                    listener.onMapResize();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setDuration(TIME_ANIMATION_OUT);
        // The Transformation is never filled in; each frame moves the views through setX and
        // padding instead.
        moveContainer.startAnimation(a);
    }

    public void showListView() {
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                int delta = 0;
                if (interpolatedTime == 1) {
                    delta = 0;
                } else {
                    // delta is width times (t minus 1): with 400 px it runs from -400 at t 0
                    // through -200 at t 0.5 to 0, while rotation goes from -180 to 0.
                    delta += (int) (0 + moveContainer.getWidth() * (interpolatedTime - 1));
                }

                ((View) moveContainer.getParent()).setX(delta);
                titleLayout.setPadding(moveContainer.getWidth() + delta, 0, 0, 0);
                bottomButtonsLayout.setPadding(moveContainer.getWidth() + delta, 0, 0, 0);
                listButton.setRotation(-180 * Math.abs(interpolatedTime - 1));
                if (interpolatedTime == 1) {
                    listener.onMapResize();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setDuration(TIME_ANIMATION_IN);
        moveContainer.startAnimation(a);
    }
}
