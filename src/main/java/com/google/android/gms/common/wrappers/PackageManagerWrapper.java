/*
 * Looks up an installed package's ApplicationInfo through the PackageManager of the stored
 * Context, fetched again on every call; from and the constructor only keep that context.
 */
package com.google.android.gms.common.wrappers;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Thin helper over the context's PackageManager.
 */
public class PackageManagerWrapper
{
    private final Context context;

    public PackageManagerWrapper(Context context)
    {
        this.context = context;
    }

    public static PackageManagerWrapper from(Context context)
    {
        return new PackageManagerWrapper(context);
    }

    public ApplicationInfo getApplicationInfo(String packageName, int flags) throws PackageManager.NameNotFoundException
    {
        // Throws NameNotFoundException when no package matches the name; a null context fails
        // here, not at construction.
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }
}
