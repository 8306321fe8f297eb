/*
 * Checks the delivery-area map against a local server that holds the rider's fence. The location
 * comes either from a simulated GPS fix on the shadow LocationManager or is set straight on App,
 * and the screen is built through open(). map() waits for the MapboxMap handed out by getMapAsync.
 * Assertions read the fence polygon from the style source "fill-source-id", the camera target, the
 * markers, and the texts and visibility of the warning views.
 */
package com.bs.rider.activity;

import static com.bs.rider.AppHost.tap;
import static com.bs.rider.AppHost.textOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import com.bs.rider.AppHost;
import com.bs.rider.R;
import com.bs.rider.application.App;
import com.mapbox.geojson.Point;
import com.mapbox.geojson.Polygon;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import riderserver.RiderServer;

/** The delivery-area map: the fence, the rider's marker and street address, the out-of-area warning and re-centring. */
@RunWith(RobolectricTestRunner.class)
public class ShowLocationByMapBoxActivityTest {

    private RiderServer server;

    @Before
    public void setUp() {
        server = AppHost.startServer();
        AppHost.logIn(server, AppHost.PHONE, AppHost.PASSWORD);
    }

    @After
    public void tearDown() {
        server.shutdown();
    }

    private static Location at(double lat, double lon) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        // Stamps the fix with the current time, as a real GPS fix carries one.
        location.setTime(System.currentTimeMillis());
        return location;
    }

    private static MapboxMap map(ShowLocationByMapBoxActivity screen) {
        // A one-element array is used because the lambda cannot assign a local; runUntil polls it
        // until the callback has run.
        MapboxMap[] map = new MapboxMap[1];
        ((MapView) screen.findViewById(R.id.mapView)).getMapAsync(m -> map[0] = m);
        AppHost.runUntil(() -> map[0] != null);
        return map[0];
    }

    /** The area map as the profile opens it, once its loads have settled. */
    private static ShowLocationByMapBoxActivity open() {
        ShowLocationByMapBoxActivity screen = Robolectric.buildActivity(ShowLocationByMapBoxActivity.class).setup().get();
        AppHost.runUntilSettled();
        return screen;
    }

    @Test
    public void theDeviceFixShowsTheRiderInTheFenceWithTheStreetAddress() {
        // Grants both location permissions and enables GPS before the screen is built, so the
        // simulated fix is there when the screen asks the manager.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(at(14.5608, 121.0237));

        ShowLocationByMapBoxActivity screen = open();
        MapboxMap map = map(screen);
        // The style and the fence geometry arrive asynchronously; waiting for the geometry keeps
        // the ring reads below from seeing null.
        AppHost.runUntil(() -> map.getStyle() != null && map.getStyle().getSource("fill-source-id").getGeometry() != null);

        // The text joins the nearest street address with a distance in metres.
        assertEquals("Near 88 Tordesillas St, Salcedo Village, Makati (31 m)", textOf(screen, R.id.tvCurrentLocationAddress));
        List<Point> ring = ((Polygon) map.getStyle().getSource("fill-source-id").getGeometry()).coordinates().get(0);
        // Here the outer ring has four points, the first at longitude 121.010 and latitude 14.545.
        assertEquals(4, ring.size());
        assertEquals(121.010, ring.get(0).longitude(), 1e-9);
        assertEquals(14.545, ring.get(0).latitude(), 1e-9);
        // The camera's latitude 14.5565 is not the rider's 14.5608, while the first marker sits on
        // the rider.
        assertEquals(14.5565, map.getCameraPosition().target.getLatitude(), 1e-9);
        Marker rider = map.getMarkers().get(0);
        assertEquals(14.5608, rider.getPosition().getLatitude(), 1e-9);
        assertEquals(View.GONE, screen.findViewById(R.id.clOutOfArea).getVisibility());
    }

    @Test
    public void outsideTheFenceTheWarningFlashesWithTheDistance() {
        // Sets the location directly on App, with no permission or GPS setup; it is the same point
        // the grab-list test uses as outside the area.
        App.getInstance().setLocation(at(14.5503, 121.0497));
        ShowLocationByMapBoxActivity screen = open();
        // The flashing is checked through a non-null animation on the warning view.
        assertTrue(screen.findViewById(R.id.clOutOfArea).getAnimation() != null);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.clOutOfArea).getVisibility());
        assertEquals("You are outside your delivery area, 3.0 km from its centre", textOf(screen, R.id.tvLocationToAreaDistance));
    }

    @Test
    public void myLocationRecentresOnTheRiderOrSaysThereIsNoFix() {
        ShowLocationByMapBoxActivity screen = open();
        MapboxMap map = map(screen);
        tap(screen.findViewById(R.id.btn_my_location));
        // With no location set yet, the button only shows a toast.
        assertEquals("get location fail", ShadowToast.getTextOfLatestToast());

        App.getInstance().setLocation(at(14.5560, 121.0170));
        tap(screen.findViewById(R.id.btn_my_location));
        assertEquals(14.5560, map.getCameraPosition().target.getLatitude(), 1e-9);
        assertEquals(121.0170, map.getCameraPosition().target.getLongitude(), 1e-9);
        assertTrue(map.getMarkers().size() > 0);
        // Every marker, not just the first, must sit at the new longitude, so no marker is left at
        // an older position.
        for (Marker marker : map.getMarkers()) assertEquals(121.0170, marker.getPosition().getLongitude(), 1e-9);
    }
}
