// Stand-in for XXPermissions: asks for the missing runtime permissions through a headless AndroidX
// fragment (ActivityResultContracts.RequestMultiplePermissions) and reports the granted and the
// denied ones to the OnPermissionCallback; also opens the app's system settings page.
package com.hjq.permissions;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class XXPermissions {

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    /** Nothing is checked against the manifest here, so this has nothing to switch off. */
    public XXPermissions unchecked() {
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, asked(permission)) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        Context c = context;
        while (!(c instanceof FragmentActivity) && c instanceof ContextWrapper) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        if (!(c instanceof FragmentActivity)) {
            throw new IllegalArgumentException("XXPermissions needs a FragmentActivity context");
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions;
        fragment.missing = missing;
        fragment.callback = callback;
        ((FragmentActivity) c).getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    /** Opens the system settings page of this app, where the user can grant what was denied. */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The permission the system knows: below Android 13, photos are read with READ_EXTERNAL_STORAGE. */
    private static String asked(String permission) {
        return Build.VERSION.SDK_INT < 33 && "android.permission.READ_MEDIA_IMAGES".equals(permission)
                ? "android.permission.READ_EXTERNAL_STORAGE" : permission;
    }

    /** Asks once for the missing permissions, reports the answer and removes itself. */
    public static class RequestFragment extends Fragment {
        List<String> permissions;
        List<String> missing;
        OnPermissionCallback callback;

        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) {
                // Recreated by the system after the request's owner was gone: nobody to tell.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            String[] asked = new String[missing.size()];
            for (int i = 0; i < asked.length; i++) asked[i] = asked(missing.get(i));
            launcher.launch(asked);
        }

        private void onResult(Map<String, Boolean> result) {
            if (callback == null) return;
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean never = false;
            for (String permission : permissions) {
                if (!missing.contains(permission) || Boolean.TRUE.equals(result.get(asked(permission)))) {
                    granted.add(permission);
                } else {
                    denied.add(permission);
                    // Once denied, no rationale is offered only if the system will not ask again.
                    never |= !shouldShowRequestPermissionRationale(asked(permission));
                }
            }
            OnPermissionCallback target = callback;
            callback = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (!granted.isEmpty()) target.onGranted(granted, denied.isEmpty());
            if (!denied.isEmpty()) target.onDenied(denied, never);
        }
    }
}
