/*
 * Lists story titles read from the database in id order. A tap stores the chosen story in
 * AppConfig and starts Tampil, showing an interstitial ad first if one has finished loading.
 * onCreate requests the banners and the interstitial before building the list, so interstitialAd
 * exists before any tap. The options menu opens About, external links or a share chooser. The
 * list's scroll position is kept in AppConfig.listPosition between onPause and onResume.
 */
package com.mirorex.hantuituada3;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

public class MainActivity extends ListActivity{
	
	private AdView bant;
	private InterstitialAd interstitialAd;
	/**
	 * Parallel arrays indexed by list position. They are filled in onCreate only when the query
	 * returns rows.
	 */
	String ids[],judul[];
	private boolean isOnline(){
		 ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		 NetworkInfo netInfo = cm.getActiveNetworkInfo();	
	    // Returns false when there is no active network (null) or when it is not connected.
	    return (netInfo != null && netInfo.isConnected());	    
	}
private void loadBanner() {		
		MobileAds.initialize(this, getString(R.string.IKLANBANNER));
		
		// Runs from onCreate and again from every onResume. A first start therefore requests this
		// banner twice.
		bant = (AdView) findViewById(R.id.adView2);

		AdRequest adRequest = new AdRequest.Builder().build();
		
		bant.loadAd(adRequest);
		
	}
	/**
	 * interstitialAd must be created and given its unit id before loadBottomBanner runs, because that
	 * method also calls loadAd on it.
	 */
	public void loadInterstitial() {
		MobileAds.initialize(this, this.getString(
				R.string.IKLANTERESTIALSDK));
		
		this.interstitialAd = new InterstitialAd(this);
		
		this.interstitialAd.setAdUnitId(this.getString(
				R.string.IKLANTERESTIAL));
		
		// Sends the first requests for the bottom banner and the interstitial.
		loadBottomBanner();

	}
	public void openActivity(Class<?> className) {
		Intent openActivity = new Intent();
		openActivity.setClass(getApplicationContext(), className);
		startActivity(openActivity);

	}
	public void openUrl(String vUrl) {
		Intent URL = new Intent(Intent.ACTION_VIEW, Uri.parse(vUrl));
		startActivity(URL);

	}
	/**
	 * Called at setup, after each interstitial closes, and whenever a tap finds no interstitial
	 * ready. This keeps a fresh interstitial being fetched.
	 */
	public void loadBottomBanner() {
		AdView banneradView = (AdView) findViewById(R.id.adView);

		AdRequest adRequest = new AdRequest.Builder().build();

		banneradView.loadAd(adRequest);	
		
		this.interstitialAd.loadAd(adRequest);
	}
	public void shareText(String shareText) {
		Intent implicit = new Intent();
		implicit.setAction(Intent.ACTION_SEND);
		implicit.putExtra(Intent.EXTRA_TEXT, shareText);
		implicit.setType("text/plain");
		startActivity(Intent.createChooser(implicit, "Share melalui:"));
		
	}
	public void openDetail() {
		// Ids above 50 need a connection. For example, id "51" offline only shows the toast, while
		// "50" opens even offline. A non-numeric id throws NumberFormatException.
		final int i = Integer.parseInt(AppConfig.currentId);
		
		if (i > 50 && !isOnline()) {
			Toast toast = Toast.makeText(this,"KONEKSI INTERNET ERROR...", Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER, 0, 0);

			toast.show();			
		}else{
		// Tampil reads the currentId and currentTitle that onListItemClick set just before this
		// call.
		openActivity(Tampil.class);

		if (this.interstitialAd.isLoaded()) {
			this.interstitialAd.show();
			// Once the ad is closed, a fresh load is requested for the next tap.
			this.interstitialAd.setAdListener(new AdListener() {

				public void onAdLoaded() {
				}

				public void onAdClosed() {
					loadBottomBanner();
				}
			});
			
		} else {
			loadBottomBanner();
		}
		}
	}
	
	public void onBackPressed() {

	        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
	        builder.setMessage("Keluar dari aplikasi?");
	        // The dialog is not cancelable, so only the two buttons dismiss it. "Tidak" just
	        // closes it and leaves the activity running.
	        builder.setCancelable(false);
	        builder.setPositiveButton("Ya", new DialogInterface.OnClickListener() {
	            public void onClick(DialogInterface dialog, int id) {
	                
	            	finish();
	            }
	        });
	        builder.setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
	            public void onClick(DialogInterface dialog, int id) {
	               
	            }
	        });
	        AlertDialog alert = builder.create();
	       
	        alert.show();
	
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
			
		Toast.makeText(this, AppConfig.appTitle, Toast.LENGTH_LONG).show();
		
		loadBanner();
		
		loadInterstitial();
		
		DatabaseHelper myDbHelper = new DatabaseHelper(this);
		// Each launch copies the bundled database afresh before it is queried.
		SQLiteDatabase db = myDbHelper.openDatabase();
		Cursor curJudul = db.rawQuery("SELECT " + "id, judul FROM " + AppConfig.tableName +
				"  order by id asc", null);
		
		if (curJudul.getCount() > 0) {
		curJudul.moveToFirst();
		ArrayList<String> idArr = new ArrayList<String>();
		ArrayList<String> judulArr = new ArrayList<String>();
		// Walks every row in id order and appends id and title at the same index, keeping both
		// arrays aligned.
		for (int i = 0; i < curJudul.getCount(); i++){
		    idArr.add(curJudul.getString(curJudul.getColumnIndex("id")));
		    judulArr.add(curJudul.getString(curJudul.getColumnIndex("judul")));
		    curJudul.moveToNext();
		}
		curJudul.close();
		db.close();
		this.ids=idArr.toArray(new String[]{});
		// With at least one row, toArray returns an array sized to the list. For example, three
		// rows give a length-3 array and one row reuses the supplied array.
		this.judul=judulArr.toArray(new String[1]);
		}

		// The adapter receives the same judul array that getView and onListItemClick index.
		setListAdapter(new TitleAdapter(this,
		android.R.layout.simple_list_item_1, judul));
		
																			
	}

	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	/**
	 * Inflates a new listjudul row for every position without reusing convertView, and puts
	 * judul[position] into its tvlist text view.
	 */
	private class TitleAdapter extends ArrayAdapter<String>{
		public TitleAdapter(Context ctx, int layoutResId, String[] texts) {
			super(ctx, layoutResId, texts);
		}

		@SuppressLint("ViewHolder")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LayoutInflater inflater= (LayoutInflater)
			getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			View view = inflater.inflate(R.layout.listjudul, parent, false);

			TextView textView = (TextView) view.findViewById(R.id.tvlist);

			textView.setText(judul[position].toString());
			return view;
		}
	}
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
	super.onListItemClick(l, v, position, id);
	// Stores a 1-based number: position 0 becomes "1".
	AppConfig.currentNumber= Integer.toString(position+1);
	AppConfig.currentId = ids[position];
	// Each pair of spaces becomes one in a single pass. For example, three spaces become two.
	AppConfig.currentTitle = judul[position].toString().replace("  "," ");
	openDetail();
	}

public boolean onOptionsItemSelected(MenuItem item) {

	 // Each recognised item starts its action, but the return value still comes from the
	 // superclass.
	 int id = item.getItemId();

	 if (id == R.id.action_about) {

	openActivity(About.class);
	}

	else if (id == R.id.action_youtube) {

		openUrl(AppConfig.youtubeUrl);
		}
	else if (id == R.id.action_rate) {

		openUrl(AppConfig.rateUrl);
		}

	else if (id == R.id.action_share) {

		shareText(AppConfig.shareMessage);

	}
	else if (id == R.id.action_other) {

		openUrl(AppConfig.developerUrl);

	}
	return super.onOptionsItemSelected(item);

	}
@Override
protected void onPause() {
    super.onPause();
    // save the first visible position
    ListView lv = (ListView) findViewById(android.R.id.list);
    // Stored in a static field, so it survives while the process lives.
    AppConfig.listPosition= lv.getFirstVisiblePosition();	
}
@Override
protected void onResume() {

   super.onResume();

   // restore
   final ListView lv = (ListView) findViewById(android.R.id.list);
   lv.setSelection(AppConfig.listPosition);
   // The banner is requested again on every return to the list.
   loadBanner();
}
}
