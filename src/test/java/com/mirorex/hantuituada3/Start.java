/*
 * Builds MainActivity through its whole lifecycle, then prints the latest toast and every list
 * entry, numbered from one; it asserts nothing, so it fails only if setup or reading the adapter
 * throws.
 */
package com.mirorex.hantuituada3;

import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: Robolectric launches MainActivity as Android would from the manifest, and this prints
 * what the list screen shows. Run with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
		ListAdapter titles = activity.getListAdapter();
		for (int i = 0; i < titles.getCount(); i++) {
			System.out.println((i + 1) + ". " + titles.getItem(i));
		}
	}
}
