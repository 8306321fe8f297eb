/*
 * Shows the rider's delivery area on a Mapbox map, along with a marker at the device position and
 * the street address the server returns for it. After onCreate reads the cached user record,
 * initMap waits for the map and calls reGeoLocation. When the style loads, initFillLayer and then
 * loadData run; loadData fetches the fence polygon and the in-area flag from the server. The
 * device position is shared through App.getInstance().getLocation(): onSuccess writes new fixes
 * there, and loadData, getCurrentAddress and the marker code read it. Address lookups go through a
 * throttled PublishSubject, fed by reGeoLocation when a fix arrives or when an UpdateLocationEvent
 * reports a move of more than 50.
 */
package com.bs.rider.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.alibaba.fastjson.JSONObject;
import com.bs.rider.R;
import com.bs.rider.application.App;
import com.bs.rider.base.BaseViewBindingActivity;
import com.bs.rider.constant.Constant;
import com.bs.rider.databinding.ActivityShowLocationByMapBoxBinding;
import com.bs.rider.event.UpdateLocationEvent;
import com.bs.rider.model.AddressVO;
import com.bs.rider.model.BaseVO;
import com.bs.rider.model.RiderDeliveryAreaInfoVO;
import com.bs.rider.model.UserDataModel;
import com.bs.rider.utils.AnimationUtils;
import com.bs.rider.utils.CommentUtil;
import com.bs.rider.utils.SPUtil;
import com.bs.rider.utils.ToastUtil;
import com.bs.rider.utils.http.Callback;
import com.bs.rider.utils.http.HttpUtils;
import com.google.gson.Gson;
import com.mapbox.android.core.location.LocationEngine;
import com.mapbox.android.core.location.LocationEngineCallback;
import com.mapbox.android.core.location.LocationEngineProvider;
import com.mapbox.android.core.location.LocationEngineRequest;
import com.mapbox.android.core.location.LocationEngineResult;
import com.mapbox.geojson.Point;
import com.mapbox.geojson.Polygon;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.annotations.Icon;
import com.mapbox.mapboxsdk.annotations.IconFactory;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.layers.FillLayer;
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShowLocationByMapBoxActivity extends BaseViewBindingActivity<ActivityShowLocationByMapBoxBinding> implements
        LocationEngineCallback<LocationEngineResult> {
    /**
     * The default interval in milliseconds at which location updates are
     * delivered by the LocationEngine.
     **/
    public static final long DEFAULT_INTERVAL = 5000;

    /**
     * The fastest interval in milliseconds that the LocationEngine can
     * deliver location updates.
     *
     * @see LocationEngine#requestLocationUpdates(LocationEngineRequest, LocationEngineCallback, Looper)
     */
    private static final long DEFAULT_FASTEST_INTERVAL = 2000;

    /**
     * The maximum wait time in milliseconds for the LocationEngine to deliver location updates.
     *
     * @see LocationEngine#requestLocationUpdates(LocationEngineRequest, LocationEngineCallback, Looper)
     */
    private static final long DEFAULT_MAX_WAIT_TIME = DEFAULT_INTERVAL * 2;
    /**
     * The default minimum displacement threshold.
     *
     * @see LocationEngine#requestLocationUpdates(LocationEngineRequest, LocationEngineCallback, Looper)
     */
    public static final float DEFAULT_DISPLACEMENT = 5.0f;

    /**
     * Holds the subscription to mRiderAddressSubject; onDestroy disposes it so no address request
     * starts after the activity is gone.
     */
    private Disposable mAddressSubjectDisposable;
    private MapboxMap mMapboxMap;
    private LocationEngine mLocationEngine;
    /**
     * Asks for high-accuracy fixes every 5000 ms, no faster than every 2000 ms, only after a 5 m
     * move, and batched for at most 10000 ms; getLocation passes it to the engine.
     */
    private final LocationEngineRequest mLocationEngineRequest = new LocationEngineRequest.Builder(DEFAULT_INTERVAL)
            .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
            .setDisplacement(DEFAULT_DISPLACEMENT)
            .setMaxWaitTime(DEFAULT_MAX_WAIT_TIME)
            .setFastestInterval(DEFAULT_FASTEST_INTERVAL)
            .build();

    /**
     * Each emission passes through a 2-second throttleFirst and then triggers one
     * getCurrentAddress call; the emitted value itself is ignored.
     */
    PublishSubject<String> mRiderAddressSubject = null;
    /**
     * Baseline for handleEventBus: it is set by the first event and moved only when the device has
     * travelled more than 50 from it.
     */
    public Location mLastLocation;
    /**
     * Icon id of the last device marker; removeMarkers and removeDeviceMarker use it to tell the
     * device marker apart from other markers. While it is null, neither method treats any marker
     * as the device marker.
     */
    private String mDeviceLocationId;
    private UserDataModel.DataBean dataModelData;
    private static final String FILL_SOURCE_ID = "fill-source-id";
    private static final String FILL_LAYER_ID = "fill-layer-id";
    private static final String FILL_IMAGE_ID = "fill-image-id";
    /**
     * Starts as true and is replaced by loadData only when the server returns a non-empty fence
     * list.
     */
    private boolean mInFence = true;
    /**
     * Stays null until the style loads and initFillLayer runs, so onCheckLocationArea skips the
     * recolouring before that.
     */
    private FillLayer fillLayer;
    /**
     * Created in initFillLayer; addFillLayerOnMapFromHttps writes the polygon into it, so it must
     * not run before the style has loaded.
     */
    private GeoJsonSource geoJsonSource;

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The access token has to be registered before mapView.onCreate and getMapAsync are called
        // below.
        Mapbox.getInstance(this, getString(R.string.mapbox_access_token));
        // Created before the map is ready, so the first reGeoLocation call already has a subject
        // to emit into.
        createAddressSubject();
        setProgressDialog(Constant.LOADING);
        // If nothing is cached, dataModelData stays null, and both loadData and getCurrentAddress
        // return without sending a request.
        String UserSpData = SPUtil.getString(Constant.USER_DATA);
        if (!TextUtils.isEmpty(UserSpData)) {
            dataModelData = JSONObject.parseObject(UserSpData, UserDataModel.class).getData();
        }

        if (mBinding == null) {
            ToastUtil.showToast(this, "error,please try again later");
            finish();
            return;
        }
        if (mBinding.mapView != null) {
            // MapView needs every activity lifecycle callback forwarded to it, starting with this
            // one; the overrides below forward the rest.
            mBinding.mapView.onCreate(savedInstanceState);
        }
        initMap();
        // Re-centres the camera on the last known device position.
        mBinding.btnMyLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetLocation();
            }
        });

        mBinding.titleLayout.baseTitleTv.setText(R.string.my_location);
        mBinding.titleLayout.baseBackTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initMap() {
        if (mBinding.mapView == null) return;
        showProgressDialog();
        // The callback fires once the map is usable. From then on mMapboxMap is set, and the
        // marker and camera helpers stop being no-ops.
        mBinding.mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(@NonNull final MapboxMap mapboxMap) {
                mMapboxMap = mapboxMap;
                dismissProgressDialog();
                // Runs before the style loads, because the location and address steps do not touch
                // style layers.
                reGeoLocation();
                // The fill source and layer must exist before loadData's response writes the fence
                // into geoJsonSource, which is why loadData is called only here, after
                // initFillLayer.
                mapboxMap.setStyle("mapbox://styles/mapbox/streets-v11", new Style.OnStyleLoaded() {
                    @Override
                    public void onStyleLoaded(@NonNull Style style) {
                        initFillLayer(style);
                        loadData();
                    }
                });
            }
        });
    }

    /**
     * The parameter has the same name as the field, and only the parameter is read. The fill
     * colours are reset to the values initFillLayer sets if they differ. The device marker is then
     * redrawn, and the out-of-area banner is shown flickering when the parameter is false or
     * hidden when it is true.
     */
    public void onCheckLocationArea(boolean mInFence) {
        if (fillLayer != null) {
            int color = fillLayer.getFillColorAsInt();
            int mWarnColor = Color.parseColor("#4D00C695");
            if (mWarnColor != color) {
                fillLayer.setProperties(
                        PropertyFactory.fillColor(Color.parseColor("#4D00C695")),//填充颜色
                        PropertyFactory.fillOutlineColor(Color.parseColor("#00C695")),//边线颜色
                        PropertyFactory.fillOpacity(1.0f));//透明度
            }
        }

        if (App.getInstance().getLocation() != null) {
            // addDeviceMarker also removes the previous device marker, so after this pair of calls
            // exactly one device marker is left.
            removeDeviceMarker();
            addDeviceMarker(App.getInstance().getLocation().getLatitude(), App.getInstance().getLocation().getLongitude());
        }

        mBinding.clOutOfArea.setVisibility(mInFence ? View.GONE : View.VISIBLE);
        if (mInFence) {
            AnimationUtils.clearAnimation(mBinding.clOutOfArea);
        } else {
            AnimationUtils.flicker(mBinding.clOutOfArea);
        }
    }

    /**
     * Sends uid, lon and lat to the geo-fence endpoint. Without a fix, lon and lat go out as empty
     * strings. The progress dialog is shown in onStart and dismissed in every other callback.
     */
    public void loadData() {
        if (dataModelData == null) return;

        Map<String, String> data = new HashMap<>();
        data.put("uid", dataModelData.getUid());
        Location location = App.getInstance().getLocation();
        String lon = "", lat = "";
        if (location != null) {
            lat = String.valueOf(App.getInstance().getLocation().getLatitude());
            lon = String.valueOf(App.getInstance().getLocation().getLongitude());
        }
        data.put("lon", lon);
        data.put("lat", lat);
        HttpUtils.POST(1, "apiv1/rider.geo_fence/index", data, false, RiderDeliveryAreaInfoVO.class, new Callback<RiderDeliveryAreaInfoVO>() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onSucceed(String json, String desc, RiderDeliveryAreaInfoVO model) {
                dismissProgressDialog();
                if (null == model) return;
                if (null == model.data) return;

                // Centres on the fence's own coordinates at zoom 10, not on the device.
                animateCamera(model.data.getFence_lat(), model.data.getFence_lon(), 10);

                // With an empty fence list, the polygon, mInFence and the banner all keep their
                // previous state.
                if (!model.data.fences.isEmpty()) {
                    addFillLayerOnMapFromHttps(model.data.fences);
                    // Only the value 1 counts as inside; 0 or any other value shows the
                    // out-of-area banner.
                    mInFence = model.data.inFence == 1;
                    onCheckLocationArea(mInFence);
                }
                if (!TextUtils.isEmpty(model.data.tips)) {
                    mBinding.tvLocationToAreaDistance.setText(model.data.tips);
                }
            }

            @Override
            public void onOtherStatus(String json, String desc) {
                dismissProgressDialog();
                // On a non-success status, the raw body is parsed as BaseVO and its desc is shown
                // as a toast.
                BaseVO baseVO = new Gson().fromJson(json, BaseVO.class);
                CommentUtil.showSingleToast(baseVO.desc);
            }

            @Override
            public void onFailed(Throwable throwable) {
                dismissProgressDialog();
                CommentUtil.showSingleToast(throwable.getMessage());
            }

            @Override
            public void onFinish() {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Returns without asking for anything if neither fine nor coarse location is granted, so in
     * that case no fix ever reaches onSuccess.
     */
    public void getLocation() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The engine is created once and reused on later calls.
        if (mLocationEngine == null) mLocationEngine = LocationEngineProvider.getBestLocationEngine(this);
        Log.v("MapBoxLocation", "定位-->LocationEngine：" + new Gson().toJson(mLocationEngine));
        // Updates arrive on the main looper through onSuccess and onFailure of this activity.
        mLocationEngine.requestLocationUpdates(mLocationEngineRequest, this, getMainLooper());
        // Also asks for the cached fix through the same callback, so the map can react before the
        // first periodic update arrives.
        mLocationEngine.getLastLocation(this);
    }

    private void createAddressSubject() {
        // Returns early if the subject already exists, so calling it again never creates a second
        // subscription.
        if (mRiderAddressSubject != null) return;
        mRiderAddressSubject = PublishSubject.create();
        // Example: emissions at 0 s, 0.5 s, 1.9 s and 2.1 s give two address requests, one at 0 s
        // and one at 2.1 s; the two in between are dropped.
        mAddressSubjectDisposable = mRiderAddressSubject.throttleFirst(2, TimeUnit.SECONDS)//2秒内发射数据，仅取第一个数据
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    getCurrentAddress();
                }, Throwable::printStackTrace);
    }

    /**
     * With no fix yet, this starts location updates instead. onSuccess then stores the fix and
     * calls back here, and the second call emits into the subject.
     */
    private void reGeoLocation() {
        if (App.getInstance().getLocation() == null) {
            getLocation();
            return;
        }
        createAddressSubject();
        if (mRiderAddressSubject != null) {
            mRiderAddressSubject.onNext("1");
        }
    }

    /**
     * The empty source is added first, because the layer reads it by FILL_SOURCE_ID. Later calls
     * to setGeoJson redraw the layer without touching the style again.
     */
    private void initFillLayer(@NonNull Style loadedMapStyle) {
        geoJsonSource = new GeoJsonSource(FILL_SOURCE_ID);
        loadedMapStyle.addSource(geoJsonSource);
        fillLayer = new FillLayer(FILL_LAYER_ID, FILL_SOURCE_ID);
        fillLayer.withProperties(
                PropertyFactory.fillAntialias(true),//抗锯齿
                PropertyFactory.fillColor(Color.parseColor("#4D00C695")),//填充颜色
                PropertyFactory.fillOpacity(1.0f),//透明度
                PropertyFactory.fillOutlineColor(Color.parseColor("#00C695")),//边线颜色
                PropertyFactory.fillTranslate(new Float[]{0f, 0f}),//位移量
                PropertyFactory.fillTranslateAnchor("map"),//跟随地图级别
                PropertyFactory.visibility("visible"));
        loadedMapStyle.addLayer(fillLayer);

    }

    /**
     * Each inner list is read as [longitude, latitude], so index 0 must be the longitude. All
     * points go into one outer ring with no holes. Example:
     * [[114.0,22.5],[114.1,22.5],[114.1,22.6]] becomes a single ring of three points.
     */
    private void addFillLayerOnMapFromHttps(List<List<Double>> pointDoubleList) {
        List<List<Point>> list = new ArrayList<>();
        List<Point> pointList = new ArrayList<>();
        for (List<Double> latLng : pointDoubleList) {
            Point p = Point.fromLngLat(latLng.get(0).doubleValue(), latLng.get(1).doubleValue());
            pointList.add(p);
        }
        list.add(pointList);
        // Replaces any polygon drawn by an earlier response.
        geoJsonSource.setGeoJson(Polygon.fromLngLats(list));
    }


    @Override
    public void onResume() {
        super.onResume();
        // Without a map view there is nothing to show, so the activity closes itself.
        if (mBinding.mapView == null) {
            ToastUtil.showToast(this, "error,please try again late");
            finish();
            return;
        }
        mBinding.mapView.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mBinding.mapView != null) {
            mBinding.mapView.onStart();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mBinding.mapView != null) {
            mBinding.mapView.onStop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBinding.mapView != null) {
            mBinding.mapView.onPause();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mBinding.mapView != null) {
            mBinding.mapView.onLowMemory();
        }
    }

    private void getCurrentAddress() {

        // Asks the server to resolve the shared location into a street address, sending the same
        // uid, lon and lat fields as loadData. Unlike loadData, onStart shows no dialog here, but
        // each outcome still dismisses one.
        if (dataModelData == null) return;

        Map<String, String> data = new HashMap<>();
        data.put("uid", dataModelData.getUid());
        Location location = App.getInstance().getLocation();
        String lon = "", lat = "";
        if (location != null) {
            lat = String.valueOf(App.getInstance().getLocation().getLatitude());
            lon = String.valueOf(App.getInstance().getLocation().getLongitude());
        }
        data.put("lon", lon);
        data.put("lat", lat);

        HttpUtils.POST(1, "apiv1/rider.Location/index", data, false, AddressVO.class, new Callback<AddressVO>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSucceed(String json, String desc, AddressVO dataModel) {
                dismissProgressDialog();
                // Without a data payload, the address text keeps its previous value.
                if (dataModel.getData() == null) return;
                String mAddress = dataModel.getData().getAddress();
                mBinding.tvCurrentLocationAddress.setText(mAddress);
            }

            @Override
            public void onOtherStatus(String json, String desc) {
                dismissProgressDialog();
            }

            @Override
            public void onFailed(Throwable throwable) {
                dismissProgressDialog();
            }

            @Override
            public void onFinish() {
                dismissProgressDialog();
            }
        });

    }

    /**
     * Location errors are ignored, and no retry or message follows.
     */
    @Override
    public void onFailure(@NonNull Exception exception) {
    }

    /**
     * The try also swallows the NullPointerException raised when getLocation never created the
     * engine, for example when permission was missing, so the animation is still cleared and the
     * subject disposed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (mBinding.mapView != null) {
                mBinding.mapView.onDestroy();
            }
            mLocationEngine.removeLocationUpdates(this);
        } catch (Exception e) {
        }
        AnimationUtils.clearAnimation(mBinding.clOutOfArea);

        if (mAddressSubjectDisposable != null && !mAddressSubjectDisposable.isDisposed()) {
            mAddressSubjectDisposable.dispose();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mBinding.mapView != null) {
            mBinding.mapView.onSaveInstanceState(outState);
        }
    }

    /**
     * Before adding the new marker, every marker whose icon id differs from mDeviceLocationId is
     * removed, so at most the device marker survives beside it.
     */
    private void addMarker(double lat, double lng) {
        if (mMapboxMap != null) {
            removeMarkers(false);
            //加marker
            Icon bitmap = IconFactory.getInstance(ShowLocationByMapBoxActivity.this).fromResource(R.drawable.oreder_icon_maplocation);
            MarkerOptions markerOptions = new MarkerOptions().position(new LatLng(lat, lng)).icon(bitmap);
            mMapboxMap.addMarker(markerOptions);
        }
    }

    /**
     * Records the icon id before adding, so later removals can find this marker by its icon.
     */
    private void addDeviceMarker(double lat, double lng) {
        if (mMapboxMap != null) {
            removeDeviceMarker();//移除上一个标记
            //加marker
            Icon bitmap = IconFactory.getInstance(ShowLocationByMapBoxActivity.this).fromResource(R.drawable.oreder_icon_maplocation);
            MarkerOptions markerOptions = new MarkerOptions().position(new LatLng(lat, lng)).icon(bitmap);
            mDeviceLocationId = bitmap.getId();
            mMapboxMap.addMarker(markerOptions);
        }

    }

    /**
     * With isDestroy true every marker is removed. With false, every marker except those whose
     * icon id matches mDeviceLocationId is removed.
     */
    private void removeMarkers(boolean isDestroy) {
        if (mMapboxMap != null) {
            List<Marker> markers = mMapboxMap.getMarkers();
            for (Marker marker : markers) {
                if (isDestroy) {
                    mMapboxMap.removeMarker(marker);
                } else {
                    // keep the device location marker
                    if (!marker.getIcon().getId().equals(mDeviceLocationId)) {
                        mMapboxMap.removeMarker(marker);
                    }
                }
            }
        }
    }

    /**
     * Removes every marker whose icon id equals mDeviceLocationId; while that id is null, nothing
     * matches.
     */
    private void removeDeviceMarker() {
        if (mMapboxMap != null) {
            List<Marker> markers = mMapboxMap.getMarkers();
            for (Marker marker : markers) {
                if (marker.getIcon().getId().equals(mDeviceLocationId)) {
                    mMapboxMap.removeMarker(marker);
                }
            }
        }
    }

    /**
     * Moves over 500 ms to the target with a 20-degree tilt, then redraws the device marker if a
     * fix is known.
     */
    private void animateCamera(double lat, double lng, int zoom) {
        if (mMapboxMap != null) {
            //zoom越大，级别越大
            CameraPosition newCameraPosition = new CameraPosition.Builder()
                    .target(new LatLng(lat, lng))
                    .zoom(zoom)
                    .tilt(20)
                    .build();

            mMapboxMap.animateCamera(CameraUpdateFactory.newCameraPosition(newCameraPosition), 500);

            if (App.getInstance().getLocation() != null) {
                addDeviceMarker(App.getInstance().getLocation().getLatitude(), App.getInstance().getLocation().getLongitude());
            }
        }
    }

    /**
     * Uses zoom 10 like loadData. addMarker is followed by addDeviceMarker at the same
     * coordinates.
     */
    private void resetLocation() {
        if (App.getInstance().getLocation() == null) {
            ToastUtil.showToast(this, "get location fail");
            return;
        }
        double lat = App.getInstance().getLocation().getLatitude();
        double lng = App.getInstance().getLocation().getLongitude();

        if (mMapboxMap != null) {
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(new LatLng(lat, lng))
                    .zoom(10.0d)
                    .tilt(20.0)
                    .build();
            mMapboxMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 500);
            addMarker(lat, lng);

            if (App.getInstance().getLocation() != null) {
                addDeviceMarker(lat, lng);
            }
        }
    }

    /**
     * The first event only records the baseline. Later events compare the new fix with the
     * baseline using CommentUtil.getLongDistance, and only a result above 50 moves the baseline
     * and refreshes the address. A series of small steps therefore counts once their total
     * distance from the baseline passes 50.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBus(UpdateLocationEvent mDataModel) {
        if (mLastLocation == null) {
            mLastLocation = App.getInstance().getLocation();
            return;
        }

        Location currentLocation = App.getInstance().getLocation();
        double distance = CommentUtil.getLongDistance(mLastLocation.getLongitude(), mLastLocation.getLatitude(), currentLocation.getLongitude(), currentLocation.getLatitude());
        if (distance > 50) {
            mLastLocation = currentLocation;
            reGeoLocation();
        }
    }

    /**
     * Handles both the periodic updates and the one-off getLastLocation reply. Storing the fix
     * first makes the reGeoLocation call that follows emit into the subject rather than start the
     * engine again.
     */
    @Override
    public void onSuccess(LocationEngineResult result) {
        if (result == null || result.getLastLocation() == null) return;
        App.getInstance().setLocation(result.getLastLocation());
        reGeoLocation();
    }

    /**
     * Needs a context that can start activities.
     */
    public static void start(Context mContext) {
        mContext.startActivity(new Intent(mContext, ShowLocationByMapBoxActivity.class));
    }
}
