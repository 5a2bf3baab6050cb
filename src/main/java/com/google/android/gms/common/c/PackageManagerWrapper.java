package com.google.android.gms.common.c;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.common.util.PlatformVersion;

public class a_2 {
    private final Context a;

    public a_2(Context context) {
        this.a = context;
    }

    /**
     * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the current caller, or
     * for this app when there is no IPC caller.
     */
    public int a(String permission) {
        return this.a.checkCallingOrSelfPermission(permission);
    }

    public int a(String permission, String packageName) {
        return this.a.getPackageManager().checkPermission(permission, packageName);
    }

    public PackageInfo b(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return this.a.getPackageManager().getPackageInfo(packageName, flags);
    }

    /**
     * Throws NameNotFoundException when the package is not installed.
     */
    public CharSequence b(String packageName) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = this.a.getPackageManager();
        return packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0));
    }

    public ApplicationInfo a(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return this.a.getPackageManager().getApplicationInfo(packageName, flags);
    }

    /**
     * When PlatformVersion.isAtLeastKitKat() holds, AppOpsManager.checkPackage decides. It throws
     * SecurityException if the package does not belong to the uid, which becomes false here.
     */
    @TargetApi(19)
    public final boolean a(int callingUid, String callingPackage) {
        if (PlatformVersion.isAtLeastKitKat()) {
            try {
                ((AppOpsManager) this.a.getSystemService("appops")).checkPackage(callingUid, callingPackage);
                return true;
            } catch (SecurityException e) {
                return false;
            }
        }
        // Otherwise falls back to matching against the uid's packages. A null package name, or a
        // uid with no packages, yields false.
        String[] packagesForUid = this.a.getPackageManager().getPackagesForUid(callingUid);
        if (callingPackage != null && packagesForUid != null) {
            for (String candidate : packagesForUid) {
                if (callingPackage.equals(candidate)) {
                    return true;
                }
            }
        }
        return false;
    }
}
