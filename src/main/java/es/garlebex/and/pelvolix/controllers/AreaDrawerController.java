/*
 * Lets the user draw a free-hand area on a map and keeps only the ads inside it. A three-state
 * mode drives the class: changeMode moves from NONE to DRAW_ENABLED, the touch listener on the
 * overlay layout traces a polyline while drawing, and lifting the finger turns the line into a
 * filled polygon and sets DRAWN; reset returns to NONE and removes both shapes. The listener hears
 * of each mode change and is called without a null check, so it must be set first. MapAccessor
 * turns screen points into LatLng and adds the shapes to the map.
 */
package es.garlebex.and.pelvolix.controllers;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.pelvolix.android.apps.commons.api.pojos.homes.HomesAd;

import es.garlebex.and.pelvolix.R;
import es.garlebex.and.pelvolix.ui.activities.map.MapAccessor;
import es.garlebex.and.pelvolix.utils.RayCasting;

import java.util.ArrayList;
import java.util.List;

public class AreaDrawerController {

    public enum DrawMode {
        NONE, DRAW_ENABLED, DRAWN
    }

    private static final int DRAW_LINE_WIDTH = 5;

    private final RayCasting rayCasting;
    public OnDrawActionsListener listener;
    private FrameLayout areaLayout;

    private DrawMode mode = DrawMode.NONE;

    private Polyline drawnLine;
    private Polygon drawnArea;

    private final Context context;
    private final MapAccessor mapAccessor;

    public AreaDrawerController(Context context, MapAccessor mapAccessor, RayCasting rayCasting) {
        this.context = context;
        this.mapAccessor = mapAccessor;
        this.rayCasting = rayCasting;
    }

    public Polygon getDrawnArea() {
        return drawnArea;
    }

    /**
     * Works as a toggle: from NONE it enables drawing, and from either other state it clears back
     * to NONE. In that case the listener gets onResetDraw from reset and then
     * onDrawModeChanged(NONE).
     */
    public void changeMode() {
        switch (mode) {
            case NONE:
                mode = DrawMode.DRAW_ENABLED;
                break;
            case DRAW_ENABLED:
                reset();
                break;
            case DRAWN:
                reset();
                break;
        }
        listener.onDrawModeChanged(mode);
    }

    /**
     * Unlike changeMode, NONE stays NONE here, yet the listener is still told the unchanged mode.
     */
    public void cancelDraw() {
        switch (mode) {
            case DRAW_ENABLED:
                reset();
                break;
            case DRAWN:
                reset();
                break;
        }
        listener.onDrawModeChanged(mode);
    }

    /**
     * Touch handling is attached only here, so drawing does nothing until a non-null layout is
     * set.
     */
    public void setAreaLayout(FrameLayout areaLayout) {
        this.areaLayout = areaLayout;
        initializeDrawArea();
    }

    public void setOnDrawActionsListener(OnDrawActionsListener listener) {
        this.listener = listener;
    }

    private void initializeDrawArea() {
        areaLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch so it is not passed on to other views while
                // drawing; in other modes events go through untouched.
                if (mode == DrawMode.DRAW_ENABLED) {
                    int eventAction = event.getAction();
                    switch (eventAction) {
                        case MotionEvent.ACTION_DOWN:
                            initializeDrawnLine();
                            addLineToDrawnLine(event.getX(), event.getY());
                            break;
                        case MotionEvent.ACTION_UP:
                            // Only down, move and up act; any other action is still consumed while
                            // drawing.
                            finishDrawing();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            addLineToDrawnLine(event.getX(), event.getY());
                            break;
                    }
                    return true;
                }
                return false;
            }

        });
    }

    /**
     * Draws a rectangle for the given bounds and enters DRAWN, but unlike finishDrawing it does
     * not call onFinishDraw.
     */
    public void draw(LatLngBounds bounds) {
        drawDrawnArea(bounds);
        mode = DrawMode.DRAWN;
        listener.onDrawModeChanged(mode);
    }

    /**
     * Builds the smallest bounds holding every vertex of the polygon; it is null unless the mode
     * is DRAWN and an area exists.
     */
    public LatLngBounds getBounds() {
        LatLngBounds bounds = null;
        if (drawnArea != null && mode == DrawMode.DRAWN) {
            LatLngBounds.Builder builder = LatLngBounds.builder();
            for (LatLng latlng : drawnArea.getPoints()) {
                builder.include(latlng);
            }
            bounds = builder.build();
        }
        return bounds;
    }

    public void initializeDrawnLine() {
        PolylineOptions drawLineOptions = new PolylineOptions()
                .width(DRAW_LINE_WIDTH)
                .color(Color.BLUE);
        drawnLine = mapAccessor.onDrawLine(drawLineOptions);
    }

    /**
     * Point takes ints, so touch coordinates are rounded: (10.6, 3.4) becomes (11, 3). The point
     * list is set back on the line so the map shows the new vertex. drawnLine must already exist
     * from ACTION_DOWN.
     */
    public void addLineToDrawnLine(float x, float y) {
        int xRounded = Math.round(x);
        int yRounded = Math.round(y);
        Point point = new Point(xRounded, yRounded);
        LatLng position = mapAccessor.onAddPolyline(point);
        List<LatLng> points = drawnLine.getPoints();
        points.add(position);
        drawnLine.setPoints(points);
    }

    public void drawDrawnArea() {
        PolygonOptions rectOptions = new PolygonOptions()
                .strokeWidth(DRAW_LINE_WIDTH)
                .strokeColor(Color.BLUE)
                .fillColor(context.getResources().getColor(R.color.map_drawn_area))
                .addAll(drawnLine.getPoints());
        drawnArea = mapAccessor.onDrawArea(rectOptions);
    }

    /**
     * Adds the corners in order southwest, southeast, northeast, northwest. Example: southwest
     * (40, -4) and northeast (41, -3) give (40,-4), (40,-3), (41,-3), (41,-4).
     */
    private void drawDrawnArea(LatLngBounds bounds) {
        PolygonOptions rectOptions = new PolygonOptions()
                .strokeWidth(DRAW_LINE_WIDTH)
                .strokeColor(Color.BLUE)
                .fillColor(context.getResources().getColor(R.color.map_drawn_area))
                .add(bounds.southwest)
                .add(new LatLng(bounds.southwest.latitude, bounds.northeast.longitude))
                .add(bounds.northeast)
                .add(new LatLng(bounds.northeast.latitude, bounds.southwest.longitude));
        drawnArea = mapAccessor.onDrawArea(rectOptions);
    }

    public void finishDrawing() {
        // The polygon is built from the line's points, so it must be drawn before the line is
        // removed.
        drawDrawnArea();
        removeDrawnLine();
        mode = DrawMode.DRAWN;
        listener.onDrawModeChanged(mode);
        listener.onFinishDraw();
    }

    /**
     * The removed shapes stay referenced, so getDrawnArea still returns the old polygon; getBounds
     * and adsInArea therefore also check the mode.
     */
    public void reset() {
        mode = DrawMode.NONE;
        removeDrawnArea();
        removeDrawnLine();
        listener.onResetDraw();
    }

    private void removeDrawnArea() {
        if (drawnArea != null) {
            drawnArea.remove();
        }
    }

    private void removeDrawnLine() {
        if (drawnLine != null) {
            drawnLine.remove();
        }
    }

    /**
     * Outside DRAWN the same list object is returned unfiltered. In DRAWN a new list holds, in
     * their original order, only the ads whose position ray casting places inside the polygon.
     */
    public List<HomesAd> adsInArea(List<HomesAd> ads) {
        List<HomesAd> adsInArea = ads;
        if (mode == DrawMode.DRAWN) {
            adsInArea = new ArrayList<HomesAd>();
            for (HomesAd ad : ads) {
                LatLng adPosition = new LatLng(ad.getLatitude(), ad.getLongitude());
                if (rayCasting.pointInPolygon(adPosition, getDrawnArea())) {
                    adsInArea.add(ad);
                }
            }
        }
        return adsInArea;
    }

    public boolean isDrawing() {
        return mode == DrawMode.DRAW_ENABLED;
    }

    public boolean isDrawn() {
        return mode == DrawMode.DRAWN;
    }

    /**
     * Receives mode changes, the end of a free-hand drawing and resets, all on the thread that
     * drives the controller.
     */
    public interface OnDrawActionsListener {
        public void onDrawModeChanged(DrawMode mode);

        public void onFinishDraw();

        public void onResetDraw();
    }
}
