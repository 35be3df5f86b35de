/*
 * Checks under Robolectric that PackageFlags.hasApplicationFlag answers true for a package
 * registered as stopped, and false for a package without that flag and for a name never
 * registered.
 */
package com.mirorex.hantuituada3;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.google.android.gms.common.util.PackageFlags;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PackageFlagsTest {

	/**
	 * Registers a package with the shadow package manager so later lookups find it; flags are set
	 * only on its ApplicationInfo.
	 */
	private static void install(Context context, String packageName, int flags) {
		PackageInfo info = new PackageInfo();
		info.packageName = packageName;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = packageName;
		info.applicationInfo.flags = flags;
		shadowOf(context.getPackageManager()).installPackage(info);
	}

	@Test
	public void trueOnlyForAnInstalledPackageThatIsStopped() {
		Context context = RuntimeEnvironment.getApplication();
		install(context, "com.example.stopped", ApplicationInfo.FLAG_STOPPED);
		install(context, "com.example.running", ApplicationInfo.FLAG_HAS_CODE);

		assertTrue(PackageFlags.hasApplicationFlag(context, "com.example.stopped"));
		assertFalse(PackageFlags.hasApplicationFlag(context, "com.example.running"));
		// This name was never installed, so the call must return false rather than throw.
		assertFalse(PackageFlags.hasApplicationFlag(context, "com.example.missing"));
	}
}
