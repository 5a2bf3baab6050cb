/*
 * Forwards permission checks and package lookups to a wrapped Context or its PackageManager, and
 * checks whether a package name belongs to a uid. The lookups that take a package name pass
 * PackageManager.NameNotFoundException straight to the caller. For the uid check, the platform's
 * AppOpsManager decides when available. Otherwise the code scans the list that
 * PackageManager.getPackagesForUid returns.
 */
package com.google.android.gms.common.c;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.android.gms.common.util.PlatformVersion;

public class PackageManagerWrapper {
    private final Context context;

    public PackageManagerWrapper(Context context) {
        this.context = context;
    }

    public int checkCallingOrSelfPermission(String permission) {
        return this.context.checkCallingOrSelfPermission(permission);
    }

    public int checkPermission(String permission, String packageName) {
        return this.context.getPackageManager().checkPermission(permission, packageName);
    }

    public PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(packageName, flags);
    }

    public CharSequence getApplicationLabel(String packageName) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = this.context.getPackageManager();
        // Reads the ApplicationInfo with flags 0 and passes it to getApplicationLabel. An unknown
        // package throws NameNotFoundException before any label is read.
        return packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0));
    }

    public ApplicationInfo getApplicationInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    /**
     * When PlatformVersion.isAtLeastKitKat() holds, AppOpsManager.checkPackage decides. It throws
     * SecurityException if the package does not belong to the uid, which becomes false here.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public final boolean uidHasPackageName(int callingUid, String callingPackage) {
        if (PlatformVersion.isAtLeastKitKat()) {
            try {
                ((AppOpsManager) this.context.getSystemService(Context.APP_OPS_SERVICE)).checkPackage(callingUid, callingPackage);
                return true;
            } catch (SecurityException e) {
                return false;
            }
        }
        // This is the fallback for platforms where the KitKat branch above does not run.
        // getPackagesForUid can return null for a uid with no packages.
        String[] packagesForUid = this.context.getPackageManager().getPackagesForUid(callingUid);
        // A null package name or a null list gives false without scanning.
        if (callingPackage != null && packagesForUid != null) {
            for (String candidate : packagesForUid) {
                // The match is exact and case-sensitive. For example, if a uid is shared by
                // packages "a" and "b", asking for "b" matches the second entry and returns true.
                if (callingPackage.equals(candidate)) {
                    return true;
                }
            }
        }
        return false;
    }
}
