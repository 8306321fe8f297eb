/*
 * Runs OldMainActivity's two location actions only when fine and coarse location are both granted,
 * and asks the system otherwise. Each action has its own request code, 0 or 1, so the result
 * callback can resume the action that asked. The activity's own permission-result callback has to
 * hand its arguments to onRequestPermissionsResult for that to happen.
 */
package com.bs.rider.activity;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

/**
 * Routes OldMainActivity's two location permission checks and turns the system results into
 * calls on its permission hooks. There is no rationale or never-ask hook, so every refusal goes to
 * deniedlocation().
 */
final class OldMainActivityPermissionsDispatcher {
	private static final int REQUEST_BUTTONNEED = 0;

	private static final String[] PERMISSION_BUTTONNEED = new String[] {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

	private static final int REQUEST_NEEDLOCATION = 1;

	private static final String[] PERMISSION_NEEDLOCATION = new String[] {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

	private OldMainActivityPermissionsDispatcher() {
	}

	static void buttonNeedWithPermissionCheck(OldMainActivity target) {
		if (PermissionUtils.hasSelfPermissions(target, PERMISSION_BUTTONNEED)) {
			target.buttonNeed();
		} else {
			ActivityCompat.requestPermissions(target, PERMISSION_BUTTONNEED, REQUEST_BUTTONNEED);
		}
	}

	static void needlocationWithPermissionCheck(OldMainActivity target) {
		if (PermissionUtils.hasSelfPermissions(target, PERMISSION_NEEDLOCATION)) {
			target.needlocation();
		} else {
			ActivityCompat.requestPermissions(target, PERMISSION_NEEDLOCATION, REQUEST_NEEDLOCATION);
		}
	}

	/**
	 * Codes other than 0 and 1 fall to default and are ignored. For a known code the action runs
	 * only if every entry in grantResults is granted, so fine granted with coarse refused still
	 * ends in deniedlocation().
	 */
	static void onRequestPermissionsResult(OldMainActivity target, int requestCode, int[] grantResults) {
		switch (requestCode) {
			case REQUEST_BUTTONNEED:
			if (PermissionUtils.verifyPermissions(grantResults)) {
				target.buttonNeed();
			} else {
				target.deniedlocation();
			}
				break;
			case REQUEST_NEEDLOCATION:
			if (PermissionUtils.verifyPermissions(grantResults)) {
				target.needlocation();
			} else {
				target.deniedlocation();
			}
				break;
			default:
				break;
		}
	}
}
