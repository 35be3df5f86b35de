/*
 * Copies the database file bundled in the app's assets onto the app's private database path on
 * every openDatabase call, then opens that copy read-write. Anything written to the database is
 * therefore replaced on the next open. Both activities create a helper and call openDatabase each
 * time they query.
 */
package com.mirorex.hantuituada3;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DatabaseHelper{

	private final static String dbName = AppConfig.dbFileName;

	private Context context;

	public DatabaseHelper(Context context) {
		this.context = context;

	}

	/**
	 * Streams the asset into dbFile in 1 KB chunks. A read that returns 0 or -1 ends the loop.
	 */
	private void copyDatabase(File dbFile) throws IOException {

		InputStream is = this.context.getAssets().open(dbName);
		OutputStream os = new FileOutputStream(dbFile);

		byte[] buffer = new byte[1024];
		int length;

		while ((length = is.read(buffer)) > 0) { os.write(buffer, 0, length); }

		os.flush();
		os.close();
		is.close();
	}

	public SQLiteDatabase openDatabase() {

		File dbFile = this.context.getDatabasePath(dbName);

		// Whether or not a copy exists, the result is the same: a fresh copy of the asset.
		if (dbFile.exists()) {

			dbFile.delete();

			try {
				copyDatabase(dbFile);

			} catch (IOException e) {
				throw new RuntimeException("Error menghapus atau membaca database!", e);
			}

		} else {

			// When no file exists yet, opening or creating the database here makes its directory
			// exist before the copy writes into it.
			SQLiteDatabase checkDb = this.context.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null);

			if (checkDb.isOpen()) {
				checkDb.close();
			}

			try {
				copyDatabase(dbFile);
			} catch (IOException e) {
				// A missing or unreadable asset becomes an unchecked exception, which the
				// activities do not catch.
				throw new RuntimeException("Error membaca database!", e);
			}
		}

		return SQLiteDatabase.openDatabase(dbFile.getPath(), null,SQLiteDatabase.OPEN_READWRITE);
	}

}
