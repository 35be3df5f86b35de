package com.google.android.gms.common.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.internal.aky;

public final class PackageFlags
{
    /**
     * Tests one flag bit on the package's application info; an unknown package yields false
     * instead of throwing.
     */
    public static boolean hasApplicationFlag(Context context, String packageName)
    {
        boolean isApplication = false;
        "com.google.android.gms".equals(packageName);
        try {
            aky packagemanagerhelper = aky.a(context);
            // 0x200000 is ApplicationInfo.FLAG_STOPPED
            isApplication = (packagemanagerhelper.a(packageName, 0).flags
                             & 0x200000) != 0;
        } catch (PackageManager.NameNotFoundException e1) {
        }
        return isApplication;
    }
}
