/*
 * Shows one story: the title comes from AppConfig.currentTitle and the body is queried by
 * AppConfig.currentId on create and on every resume. Tapping the title, separator, body or scroll
 * view toggles the action bar and zoom controls, and scrolling down one action-bar height hides
 * them. The zoom buttons scale the text by 5% within bounds. The size is saved in the "MYPREF"
 * preferences under "size", restored in onCreate and saved again in onStop.
 */
package com.mirorex.hantuituada3;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ZoomControls;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class Tampil extends Activity implements View.OnClickListener, ViewTreeObserver.OnScrollChangedListener {
	private float actionBarSize;
	private ZoomControls zc;
	private ActionBar actionBar;

	private void showContent(String key) {

		TextView contentText = (TextView) findViewById(R.id.isi);
		TextView judulText = (TextView) findViewById(R.id.judul);
		String judul = AppConfig.currentTitle.replace("  ", " ");

		// Every call copies and reopens the database. When no row matches, the text views keep
		// their previous contents.
		DatabaseHelper myDbHelper = new DatabaseHelper(this);
		SQLiteDatabase db = myDbHelper.openDatabase();
		Cursor cursor = db.rawQuery(("SELECT " + "isi FROM " + AppConfig.tableName + " where id = ?"), new String[] { AppConfig.currentId });

		if (cursor.getCount() > 0) {
			cursor.moveToFirst();

			// Trims the text, removes literal "[IMG]" markers, turns each triple newline into one
			// (so "a\n\n\nb" becomes "a\nb") and halves runs of double spaces.
			String isi = cursor.getString(cursor.getColumnIndex("isi")).trim()
										.replaceAll("\\[IMG]", "")
										.replace("\n\n\n","\n")
										.replace("  ", " ");
			judulText.setText(judul);
			contentText.setText(isi + "\n\n\n\n\n");
			cursor.close();
		}

		db.close();
	}

	private void loadBanner(String key, AdView bant) {
		MobileAds.initialize(this, key);

		bant.loadAd(new AdRequest.Builder().build());

	}

	private void loadCurrentContent() {
		showContent(AppConfig.currentTitle);
	}

	public void saveTextSize() {

		TextView contentText;

		contentText = (TextView) findViewById(R.id.isi);

		// getTextSize is in pixels, which matches the COMPLEX_UNIT_PX that onCreate and the zoom
		// listeners use when applying it.
		float textSize = contentText.getTextSize() ;

		SharedPreferences sp = getSharedPreferences("MYPREF", Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = sp.edit();

		editor.putFloat("size", textSize);

		// commit writes synchronously, so the size is stored before onStop continues.
		editor.commit();
	}

	@Override
	public void onClick(View v) {

		// The scrollView1 case falls through, so all four views share the same toggle.
		switch (v.getId()) {

		case R.id.scrollView1:

		case R.id.judul:
		case R.id.batas:
		case R.id.isi:

			if (!actionBar.isShowing()) {
				actionBar.show();
				zc.show();	

			} else {
				actionBar.hide();
				zc.hide();
			}

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must precede setContentView. The overlay lets the action bar hide and show over the
		// content without resizing the layout.
		requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);

		setContentView(R.layout.tampil);
		
		zc = (ZoomControls) findViewById(R.id.zoomControls1); 

		TypedArray styledAttributes = getTheme()
				.obtainStyledAttributes(new int[] { android.R.attr.actionBarSize });
				// The theme's action bar height in pixels, or 0 if the attribute is absent.
				// onScrollChanged uses it as the scroll threshold.
				actionBarSize = styledAttributes.getDimension(0, 0);
		styledAttributes.recycle();
		
		actionBar = getActionBar();
		ScrollView ss = (ScrollView) findViewById(R.id.scrollView1);
		ViewTreeObserver vto = ss.getViewTreeObserver();
		vto.addOnScrollChangedListener(this);
		ss.setOnClickListener(this);

		// ID Iklan Banner
     	loadBanner(getString(R.string.IKLANBANNER), (AdView) findViewById(R.id.adView2));
		
		loadCurrentContent();

		final TextView content = (TextView) findViewById(R.id.isi);
		
		TextView judulText = (TextView) findViewById(R.id.judul);
		
		TextView batasText = (TextView) findViewById(R.id.batas);
	
		judulText.setOnClickListener(this);
	
		content.setOnClickListener(this);
		
		batasText.setOnClickListener(this);

		ss.setOnClickListener(this);

		// restore the most recent user settings

		SharedPreferences sp = getSharedPreferences("MYPREF", Context.MODE_PRIVATE);
		

		// Restores the saved pixel size, or keeps the layout's size when nothing has been saved
		// yet.
		content.setTextSize(TypedValue.COMPLEX_UNIT_PX,sp.getFloat("size", content.getTextSize()));
				
		zc.setOnZoomInClickListener(new View.OnClickListener() { 
			
		public void onClick(View v) {
			// Grows the text by 5%. For example, 70px becomes 73.5 and is applied, but 72px would
			// become 75.6, which exceeds 75, so zoom-in is disabled and the size stays.
			float i = content.getTextSize()*1.05f;
			if ( i > 75)
				zc.setIsZoomInEnabled(false);
			
			else
			{
				zc.setIsZoomOutEnabled(true);
				
				content.setTextSize(TypedValue.COMPLEX_UNIT_PX, i);
				saveTextSize();
			}
				
			}
		});
		
		zc.setOnZoomOutClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Shrinks the text by 5%. For example, 16px becomes 15.2 and is applied, but
				// 15.5px would become 14.725, which is below 15, so zoom-out is disabled.
				float i = content.getTextSize()*0.95f;
				
				if ( i < 15)
					zc.setIsZoomOutEnabled(false);
				else
				{
					zc.setIsZoomInEnabled(true);	
					content.setTextSize(TypedValue.COMPLEX_UNIT_PX, i);
					saveTextSize();
				}
				
			}
		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main_tampil, menu);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Handle presses on the action bar items
		boolean returnVal;

		switch (item.getItemId()) {

		// Matches the app's own R.id.home item and closes this screen, returning to the list.
		case R.id.home:
			finish();
			returnVal = true;
			break;
		default:
			returnVal = super.onOptionsItemSelected(item);
			break;

		}
		return returnVal;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// onCreate already loaded the content, so a first start queries it twice.
		loadCurrentContent();
	}

	@Override
	public void onScrollChanged() {
		ScrollView s=(ScrollView) findViewById(R.id.scrollView1);
		// Hides the controls only once the scroll reaches the action bar height. Scrolling back up
		// does not show them again; a tap does.
		if (s.getScrollY()>=actionBarSize && actionBar.isShowing()) {
			actionBar.hide();	
			zc.hide();
		}
	}

	@Override
	protected void onStop() {
		// Saves the current size before stopping, covering any size change that the zoom listeners
		// did not store.
		saveTextSize();
		super.onStop();
	}
}
