// Stand-in for Google Play services maps (MapView): a plain view, no tiles drawn, its markers shown
// as dots where the projection puts them; hands over its GoogleMap on the main thread, as the real
// one does once it is ready.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private GoogleMap googleMap;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setBackgroundColor(Color.rgb(0xE8, 0xEC, 0xD8));
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (googleMap == null) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(0xD3, 0x2F, 0x2F));
        float radius = 5 * getResources().getDisplayMetrics().density;
        for (com.google.android.gms.maps.model.Marker marker : googleMap.getMarkers()) {
            Point point = googleMap.getProjection().toScreenLocation(marker.getPosition());
            canvas.drawCircle(point.x, point.y, radius, paint);
        }
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override public void run() {
                callback.onMapReady(getMap());
            }
        });
    }

    public GoogleMap getMap() {
        if (googleMap == null) {
            googleMap = new GoogleMap(this);
        }
        return googleMap;
    }

    /**
     * Empty here, so the map works without these calls; Google Maps' MapView needs its host to
     * forward each of these lifecycle calls for the map to show.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }
}
