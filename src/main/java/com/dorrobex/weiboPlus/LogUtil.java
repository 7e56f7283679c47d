/*
 * Static helpers log to logcat under a fixed or given tag, measure whole seconds between stopwatch
 * calls, and append timestamped lines to info.log in a .timer folder under external storage. The
 * DEBUG constant gates the logcat calls, while writeToFile is gated by IN_DEBUG, changed through
 * setDebug.
 */
package com.dorrobex.weiboPlus;

import android.util.Log;

import com.uzmap.pkg.uzkit.UZUtility;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LogUtil {
	private static final boolean DEBUG = true;
	private static final String TAG = "weiboPlus";
	/**
	 * Set at class load, so the first logTimeCamp measures from then.
	 */
	static long sLastTimeCamp = System.currentTimeMillis();

	private static DateFormat formatter = new SimpleDateFormat(
			"yyyy-MM-dd HH-mm-ss",  Locale.getDefault());
	private static boolean IN_DEBUG = true;

	public static void log(String tag, String msg) {
		if (DEBUG) {
			// Concatenating with an empty string turns a null msg into the text null.
			Log.i(tag, "" + msg);
		}
	}

	public static void logi(String msg) {
		if (DEBUG) {
			Log.i(TAG, "" + msg);
		}
	}

	public static void logd(String msg) {
		if (DEBUG) {
			Log.d(TAG, "" + msg);
		}
	}

	public static void logw(String msg) {
		if (DEBUG) {
			Log.w(TAG, "" + msg);
		}
	}

	public static void loge(String msg) {
		if (DEBUG) {
			Log.e(TAG, "" + msg);
		}
	}

	public static void logv(String msg) {
		if (DEBUG) {
			Log.v(TAG, "" + msg);
		}
	}

	public static void logTimeCamp(String msg) {
		if (DEBUG) {
			long now = System.currentTimeMillis();
			// Integer division truncates: 2999 ms since the last mark logs 0s.
			int seconds = (int) ((now - sLastTimeCamp) / 1000);
			sLastTimeCamp = now;
			Log.v(TAG, seconds + "s, " + msg);
		}
	}

	private static String nowTimeFormatStr() {
		Date now = new Date();
		return formatter.format(now);
	}

	public static void setDebug(boolean flag) {
		IN_DEBUG = flag;
	}

	public static final void writeToFile(String content) {
		if (!IN_DEBUG) {
			return;
		}
		logv(content);
		try {
			String path = UZUtility.getExternaStoragePath();
			path += ".timer/";
			File f = new File(path, "info.log");
			// mkdirs creates the folder and any missing parents; the append flag keeps earlier
			// lines.
			if (!f.getParentFile().exists()) {
				f.getParentFile().mkdirs();
			}
			// Closed also when the write or flush throws.
			try (FileOutputStream fos = new FileOutputStream(f, true)) {
				fos.write((nowTimeFormatStr() + ":" + content + "\n").getBytes());
				fos.flush();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


}
