/*
 * Sends messages to a text file and to logcat. logMessage forwards to logToFile, which appends
 * through FileLogWriter only when enabled is true, then writes a debug entry whenever debugEnabled
 * is true.
 */
package app.logging;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.FileNotFoundException;

import app.ui.util.FileUtils;

/** Логгер: выводит в logcat и опционально пишет в файл. */
public class LogcatLogger implements LogSink {
	public final String tag = "LOGCAT";
	private final boolean enabled;
	private final boolean fileLoggingEnabled;
	private final boolean debugEnabled;
	private String tagName;
	private final String folderPath;

	public LogcatLogger(Context context, boolean enabled, boolean debugEnabled, boolean fileLoggingEnabled) {
		this.enabled = enabled;
		this.fileLoggingEnabled = fileLoggingEnabled;
		this.debugEnabled = debugEnabled;
		this.tagName = "";
		// The folder is resolved only when some file writing is possible; otherwise it stays null,
		// which appendLog rejects with FileNotFoundException.
		folderPath = enabled || fileLoggingEnabled ? FileUtils.getExternalFolder(context) : null;
	}

	private void logDebug(String message) {
		if (!debugEnabled) return;

		Log.d(TextUtils.isEmpty(tagName) ? tag : tagName, message);
	}

	private void logToFile(String message, boolean shouldLog) {
		if (shouldLog) {
			try {
				// With fileLoggingEnabled false the name is null, so appendLog falls back to
				// log.txt instead of log_error.txt.
				String logName = fileLoggingEnabled ? "log_error" : null;
				FileLogWriter.appendLog(folderPath, logName, message);
			} catch (FileNotFoundException ex) {
				ex.printStackTrace();
				// A failed append is reported to logcat only, through logDebug, so it is visible
				// only when debugEnabled is true.
				if (ex.getMessage() != null) {
					logDebug(ex.getMessage());
				}
			}
		}
		logDebug(message);
	}

	@Override
	public void logMessage(String message) {
		logToFile(message, enabled);
	}
}
