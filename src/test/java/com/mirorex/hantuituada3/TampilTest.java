package com.mirorex.hantuituada3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ZoomControls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class TampilTest {

	/** Taps the title at that list position and opens the screen the list starts. */
	private Tampil open(int position) {
		// Each call builds a new MainActivity, so a tap always starts from a freshly built list
		// screen.
		MainActivity list = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(list.getListView()).performItemClick(position);
		// The intent MainActivity fired for the tap; starting Tampil with it gives the screen
		// whatever the list put in that intent.
		Intent intent = shadowOf(list).getNextStartedActivity();
		return Robolectric.buildActivity(Tampil.class, intent).setup().get();
	}

	private static String text(Tampil tampil, int id) {
		return ((TextView) tampil.findViewById(id)).getText().toString();
	}

	/**
	 * TextView.getTextSize reports pixels, so every size check below compares pixel values.
	 */
	private static float size(Tampil tampil) {
		return ((TextView) tampil.findViewById(R.id.isi)).getTextSize();
	}

	@Test
	public void showsTheChosenStoryCleaned() {
		Tampil tampil = open(0);

		assertEquals("Suara di Loteng", text(tampil, R.id.judul));
		// The expected body ends with five line breaks, and the comparison is exact, so they must
		// stay.
		assertEquals("Setiap malam Jumat terdengar langkah kaki di loteng rumah nenek.\n"
				+ "Padahal loteng itu sudah lama dikunci.\n\n\n\n\n", text(tampil, R.id.isi));
	}

	@Test
	public void tapsToggleAndScrollingDownHidesTheBars() {
		Tampil tampil = open(1);
		ZoomControls zoom = (ZoomControls) tampil.findViewById(R.id.zoomControls1);

		tampil.findViewById(R.id.judul).performClick();
		// Idling the main looper runs anything the click posted before the bar and zoom visibility
		// are checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(tampil.getActionBar().isShowing());
		assertEquals(View.GONE, zoom.getVisibility());
		tampil.findViewById(R.id.isi).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(tampil.getActionBar().isShowing());
		assertEquals(View.VISIBLE, zoom.getVisibility());

		ScrollView scroll = (ScrollView) tampil.findViewById(R.id.scrollView1);
		// ScrollView clamps 10000 to its bottom edge, so this always scrolls downward.
		scroll.scrollTo(0, 10000);
		// What the window does on its next frame after a scroll.
		ReflectionHelpers.callInstanceMethod(scroll.getViewTreeObserver(), "dispatchOnScrollChanged");
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(tampil.getActionBar().isShowing());
		assertEquals(View.GONE, zoom.getVisibility());
	}

	@Test
	public void zoomStepsAreSavedAndRestored() {
		Tampil tampil = open(0);
		float start = size(tampil);
		ZoomControls zoom = (ZoomControls) tampil.findViewById(R.id.zoomControls1);
		View zoomIn = zoom.getChildAt(1);

		zoomIn.performClick();
		// One zoom-in step multiplies the size by 1.05; for example, 20 px becomes 21 px.
		assertEquals(start * 1.05f, size(tampil), 0.001f);
		// The new size must already be stored under "size" in MYPREF (mode 0 is private).
		assertEquals(size(tampil), tampil.getSharedPreferences("MYPREF", 0).getFloat("size", 0), 0.001f);

		// A second Tampil opened the same way must start at the saved size, so the size is read
		// back on creation.
		assertEquals(size(tampil), size(open(0)), 0.001f);
	}

	@Test
	public void zoomStopsAtItsLimits() {
		Tampil tampil = open(0);
		ZoomControls zoom = (ZoomControls) tampil.findViewById(R.id.zoomControls1);
		View zoomOut = zoom.getChildAt(0), zoomIn = zoom.getChildAt(1);

		// Fifty presses are more than enough to reach the cap.
		for (int i = 0; i < 50; i++) zoomIn.performClick();
		assertFalse(zoomIn.isEnabled());
		// The size stops at the last step not above 75, since one more 1.05 step would go past it.
		assertTrue(size(tampil) <= 75 && size(tampil) * 1.05f > 75);

		for (int i = 0; i < 50; i++) zoomOut.performClick();
		assertFalse(zoomOut.isEnabled());
		assertTrue(zoomIn.isEnabled());
		// The size likewise stops at or above 15, since one more 0.95 step would fall below it.
		assertTrue(size(tampil) >= 15 && size(tampil) * 0.95f < 15);
	}

	@Test
	public void homeItemClosesTheScreen() {
		Tampil tampil = open(0);

		shadowOf(tampil).clickMenuItem(R.id.home);
		assertTrue(tampil.isFinishing());
	}
}
