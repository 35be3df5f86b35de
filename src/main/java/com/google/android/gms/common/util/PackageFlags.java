/*
 * Reports whether an installed package is in the stopped state by reading its ApplicationInfo
 * flags through the package manager wrapper.
 */
package com.google.android.gms.common.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.common.wrappers.PackageManagerWrapper;

public final class PackageFlags
{
    public static boolean hasApplicationFlag(Context context, String packageName)
    {
        boolean stopped = false;
        try {
            PackageManagerWrapper packageManagerWrapper = PackageManagerWrapper.from(context);
            // The mask keeps only the stopped bit; a package that is not found is caught below and
            // leaves the result false.
            stopped = (packageManagerWrapper.getApplicationInfo(packageName, 0).flags
                             & ApplicationInfo.FLAG_STOPPED) != 0;
        } catch (PackageManager.NameNotFoundException e1) {
        }
        return stopped;
    }
}
