package com.google.android.gms.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Thin helper over the context's PackageManager.
 */
public class aky
{
    private final Context context;

    public aky(Context context)
    {
        this.context = context;
    }

    public static aky a(Context context)
    {
        return new aky(context);
    }

    public ApplicationInfo a(String packageName, int flags) throws PackageManager.NameNotFoundException
    {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }
}
