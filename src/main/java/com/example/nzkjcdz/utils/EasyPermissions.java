/*
 * Wraps Android runtime permissions: hasPermissions checks grants, requestPermissions asks through
 * a support Fragment or an Activity, and the host passes the system's answer to
 * onRequestPermissionsResult, which splits it into granted and denied lists for a
 * PermissionCallback. somePermissionPermanentlyDenied helps decide after a denial whether the
 * system will still show its prompt.
 */
package com.example.nzkjcdz.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限
 */
public class EasyPermissions {

    public interface PermissionCallback {
        void onPermissionsGranted(int requestCode, List<String> perms);

        void onPermissionsDenied(int requestCode, List<String> perms);
    }

    /**
     * Returns true only if every listed permission is granted; with no permissions passed it
     * returns true.
     */
    public static boolean hasPermissions(Context context, String... perms) {
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * host: Activity 或 support Fragment; rationale 在请求被拒后由调用方提示
     */
    public static void requestPermissions(Object host, String rationale, int requestCode, String... perms) {
        // A host that is neither a support Fragment nor an Activity makes no request, so no result
        // callback follows.
        if (host instanceof Fragment) {
            ((Fragment) host).requestPermissions(perms, requestCode);
        } else if (host instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) host, perms, requestCode);
        }
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Object receiver) {
        // Receivers that do not implement PermissionCallback are ignored.
        if (!(receiver instanceof PermissionCallback)) {
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        // Pairs each permission with its result by index; e.g. CAMERA and LOCATION with GRANTED
        // and DENIED give one granted call, then one denied call.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        // A list is reported only when it is not empty, so an empty result array calls neither
        // method.
        if (!granted.isEmpty()) {
            ((PermissionCallback) receiver).onPermissionsGranted(requestCode, granted);
        }
        if (!denied.isEmpty()) {
            ((PermissionCallback) receiver).onPermissionsDenied(requestCode, denied);
        }
    }

    public static boolean somePermissionPermanentlyDenied(Activity activity, String... perms) {
        for (String perm : perms) {
            // Matches a permission that is not granted and for which the system no longer asks for
            // a rationale, which is the state after a denial with don't ask again, and also before
            // any request.
            if (ContextCompat.checkSelfPermission(activity, perm) != PackageManager.PERMISSION_GRANTED
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, perm)) {
                return true;
            }
        }
        return false;
    }
}
