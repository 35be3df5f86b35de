/*
 * Shows AppConfig.appTitle in one TextView that becomes the whole screen, built in code rather
 * than from a layout resource.
 */
package com.mirorex.hantuituada3;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * About screen opened from the list screen's menu; shows the app's title.
 */
public class About extends Activity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView title = new TextView(this);
		title.setText(AppConfig.appTitle);
		setContentView(title);
	}
}
