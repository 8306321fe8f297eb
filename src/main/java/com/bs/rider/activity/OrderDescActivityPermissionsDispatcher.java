/*
 * Routes OrderDescActivity's location permission flow for fine and coarse location together. If
 * both are already held, it calls needLocationPermission at once. Otherwise it hands the activity
 * a rationale request or asks the system directly with request code 2. The activity's
 * onRequestPermissionsResult passes the answer back here, which resumes on a full grant or reports
 * the denial.
 */
package com.bs.rider.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class OrderDescActivityPermissionsDispatcher {
	private static final int REQUEST_NEEDLOCATIONPERMISSION = 2;

	private static final String[] PERMISSION_NEEDLOCATIONPERMISSION = new String[] {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

	private OrderDescActivityPermissionsDispatcher() {
	}

	static void needLocationPermissionWithPermissionCheck(OrderDescActivity target) {
		if (PermissionUtils.hasSelfPermissions(target, PERMISSION_NEEDLOCATIONPERMISSION)) {
			target.needLocationPermission();
		} else {
			// True after an earlier denial without "don't ask again". The activity's rationale
			// handler then decides whether to proceed.
			if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_NEEDLOCATIONPERMISSION)) {
				target.onShowLocationRationale(new OrderDescActivityNeedLocationPermissionPermissionRequest(target));
			} else {
				ActivityCompat.requestPermissions(target, PERMISSION_NEEDLOCATIONPERMISSION, REQUEST_NEEDLOCATIONPERMISSION);
			}
		}
	}

	static void onRequestPermissionsResult(OrderDescActivity target, int requestCode, int[] grantResults) {
		switch (requestCode) {
			case REQUEST_NEEDLOCATIONPERMISSION:
			// The flow continues only when verifyPermissions accepts every entry in grantResults.
			if (PermissionUtils.verifyPermissions(grantResults)) {
				target.needLocationPermission();
			} else {
				// A denial with no rationale to show counts as "never ask again" and goes to
				// onLocationNerverAsk. Otherwise it is a plain denial.
				if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_NEEDLOCATIONPERMISSION)) {
					target.onLocationNerverAsk();
				} else {
					target.onLocationDenied();
				}
			}
				break;
			default:
				break;
		}
	}

	/**
	 * Holds the activity weakly so a pending rationale does not keep a finished activity alive.
	 * Both methods do nothing once it is gone.
	 */
	private static final class OrderDescActivityNeedLocationPermissionPermissionRequest implements PermissionRequest {
		private final WeakReference<OrderDescActivity> weakTarget;

		private OrderDescActivityNeedLocationPermissionPermissionRequest(OrderDescActivity target) {
			this.weakTarget = new WeakReference<OrderDescActivity>(target);
		}

		@Override
		public void proceed() {
			OrderDescActivity target = weakTarget.get();
			if (target == null) return;
			ActivityCompat.requestPermissions(target, PERMISSION_NEEDLOCATIONPERMISSION, REQUEST_NEEDLOCATIONPERMISSION);
		}

		@Override
		public void cancel() {
			OrderDescActivity target = weakTarget.get();
			if (target == null) return;
			target.onLocationDenied();
		}
	}
}
