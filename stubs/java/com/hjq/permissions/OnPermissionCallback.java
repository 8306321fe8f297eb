// Stand-in for XXPermissions: receives the outcome of XXPermissions.request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** permissions: those granted; all: whether every requested one was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** permissions: those denied; never: whether one of them may no longer be asked for. */
    void onDenied(List<String> permissions, boolean never);
}
