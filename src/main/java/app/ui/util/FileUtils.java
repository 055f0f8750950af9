/*
 * File helpers. getExternalFolder first checks the storage state with isExternalStorageUnwritable,
 * then returns the app's external files directory path, or an empty string when that is not
 * possible. appendToFile appends text to a given path.
 */
package app.ui.util;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public abstract class FileUtils {
	public static void appendToFile(String path, String message) {
		// A null or empty message returns before any stream is opened, so no file is created.
		if (TextUtils.isEmpty(message)) return;

		File file = new File(path);
		// Append mode keeps earlier content, and try-with-resources closes the stream. Failures to
		// open, write or close are printed, not thrown, so callers never learn whether the write
		// succeeded. getBytes encodes with the platform's default charset.
		try (FileOutputStream fos = new FileOutputStream(file, true)) {
			try {
				fos.write(message.getBytes());
			} catch (IOException ex) {
				ex.printStackTrace();
			}
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}

	/** Возвращает true, если внешнее хранилище недоступно для записи. */
	public static boolean isExternalStorageUnwritable() {
		boolean mExternalStorageAvailable;
		boolean mExternalStorageWriteable;
		String state = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(state)) {
			// We can read and write the media
			mExternalStorageAvailable = true;
			mExternalStorageWriteable = true;
		} else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
			// We can only read the media
			mExternalStorageAvailable = true;
			mExternalStorageWriteable = false;
		} else {
			// Something else is wrong.
			mExternalStorageAvailable = false;
			mExternalStorageWriteable = false;
		}
		// Only a mounted state counts as writable; read-only and every other state return true.
		return !mExternalStorageAvailable || !mExternalStorageWriteable;
	}

	public static String getExternalFolder(Context context) {
		if (isExternalStorageUnwritable()) {
			// An empty string means there is no usable folder, as it also does when
			// getExternalFilesDir returns null; FileLogWriter.appendLog turns it into a
			// FileNotFoundException.
			return "";
		}

		File externalFilesDir = context.getExternalFilesDir(null);
		String path2FolderProject = "";
		if (externalFilesDir != null) {
			path2FolderProject = externalFilesDir.getAbsolutePath();
		}
		return path2FolderProject;
	}
}
