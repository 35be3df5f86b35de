/*
 * Robolectric tests drive MainActivity through its list, back button and options menu, then check
 * the toasts, dialogs and intents that result. Each test builds a fresh activity with start().
 * Static fields in AppConfig carry the tapped story toward Tampil and the title toward About, so
 * assertions read them after the clicks. Results of dialog clicks and scrolling are checked only
 * after the main looper is idled.
 */
package com.mirorex.hantuituada3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * setup() runs create, start, postCreate, resume and visible, so the list and menu exist
	 * before a test clicks anything.
	 */
	private MainActivity start() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void startShowsTitleToastAndBundledTitlesInIdOrder() {
		MainActivity activity = start();

		assertEquals(AppConfig.appTitle, ShadowToast.getTextOfLatestToast());
		ListAdapter adapter = activity.getListAdapter();
		List<Object> titles = new ArrayList<>();
		for (int i = 0; i < adapter.getCount(); i++) titles.add(adapter.getItem(i));
		assertEquals(Arrays.asList("Suara di Loteng", "Penunggu Pohon Beringin", "Bayangan di Cermin",
				"Kereta Terakhir", "Tamu Tengah Malam"), titles);
	}

	@Test
	public void tapOnTitleStoresItAndOpensTampil() {
		MainActivity activity = start();

		// Position 3 is the fourth title, Kereta Terakhir, whose id 51 also makes it the row the
		// offline test relies on.
		shadowOf(activity.getListView()).performItemClick(3);

		assertEquals("4", AppConfig.currentNumber);
		assertEquals("51", AppConfig.currentId);
		assertEquals("Kereta Terakhir", AppConfig.currentTitle);
		assertEquals(Tampil.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void offlineOnlyIdsAboveFiftyShowTheConnectionError() {
		MainActivity activity = start();
		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network the device counts as offline; the other tests open Tampil, so the
		// default shadow must report a connection.
		shadowOf(cm).setActiveNetworkInfo(null);

		// getNextStartedActivity removes each intent it returns, so null here proves the refused
		// tap queued nothing; row 2 must still open Tampil offline.
		shadowOf(activity.getListView()).performItemClick(3);
		assertEquals("KONEKSI INTERNET ERROR...", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());

		shadowOf(activity.getListView()).performItemClick(2);
		assertEquals(Tampil.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void backAsksBeforeClosing() {
		MainActivity activity = start();

		activity.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Keluar dari aplikasi?", shadowOf(dialog).getMessage());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idling the main looper runs the work posted by the button click before isFinishing is
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(activity.isFinishing());

		activity.onBackPressed();
		// The second back press shows a new dialog, so the latest dialog is fetched again instead
		// of reusing the dismissed one.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void menuOpensLinksAndShare() {
		MainActivity activity = start();

		// items and urls are parallel arrays: clicking item i must start an ACTION_VIEW intent
		// whose data is urls[i], and each pass reads only its own intent.
		int[] items = { R.id.action_youtube, R.id.action_rate, R.id.action_other };
		String[] urls = { AppConfig.youtubeUrl, AppConfig.rateUrl, AppConfig.developerUrl };
		for (int i = 0; i < items.length; i++) {
			shadowOf(activity).clickMenuItem(items[i]);
			Intent view = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals(urls[i], view.getDataString());
		}

		shadowOf(activity).clickMenuItem(R.id.action_share);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// Share goes through a chooser, so the SEND intent is the chooser's EXTRA_INTENT rather
		// than the started intent.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(AppConfig.shareMessage, send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void aboutItemOpensAboutShowingTheTitle() {
		MainActivity activity = start();

		shadowOf(activity).clickMenuItem(R.id.action_about);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		// Robolectric only records started activities, so About is built from the captured intent
		// to inspect its view.
		About about = Robolectric.buildActivity(About.class, intent).setup().get();

		// android.R.id.content holds the view given to setContentView, so child 0 is About's
		// TextView.
		ViewGroup content = (ViewGroup) about.findViewById(android.R.id.content);
		assertEquals(AppConfig.appTitle, ((TextView) content.getChildAt(0)).getText().toString());
	}

	@Test
	public void listPositionIsKeptWhenTheScreenIsShownAgain() {
		ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
		ListView list = first.get().getListView();
		// setSelection(4) targets the last row; idling lets layout apply it before the first
		// visible position is read.
		list.setSelection(4);
		shadowOf(Looper.getMainLooper()).idle();
		int position = list.getFirstVisiblePosition();
		// The first activity is destroyed and no saved state is handed on, so the fresh instance
		// can match only by keeping the position elsewhere.
		first.pause().stop().destroy();

		ListView again = start().getListView();
		shadowOf(Looper.getMainLooper()).idle();
		// Requiring position above zero stops the equality passing just because both lists sit at
		// the top.
		assertTrue(position > 0);
		assertEquals(position, again.getFirstVisiblePosition());
	}
}
