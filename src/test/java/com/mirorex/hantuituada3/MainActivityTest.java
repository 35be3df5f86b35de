package com.mirorex.hantuituada3;

import static org.junit.Assert.assertEquals;

import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void startShowsTitleToastAndBundledTitlesInIdOrder() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

		assertEquals(AppConfig.appTitle, ShadowToast.getTextOfLatestToast());
		ListAdapter adapter = activity.getListAdapter();
		List<Object> titles = new ArrayList<>();
		for (int i = 0; i < adapter.getCount(); i++) titles.add(adapter.getItem(i));
		assertEquals(Arrays.asList("Suara di Loteng", "Penunggu Pohon Beringin", "Bayangan di Cermin",
				"Kereta Terakhir", "Tamu Tengah Malam"), titles);
	}
}
