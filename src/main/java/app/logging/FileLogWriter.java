/*
 * Appends timestamped lines to a text file. writeToProjectFolder gets the app's external files
 * folder from FileUtils.getExternalFolder and passes it to appendLog. appendLog fills in defaults,
 * builds the line and the file path, and writes through FileUtils.appendToFile.
 */
package app.logging;

import android.content.Context;
import android.text.TextUtils;

import java.io.FileNotFoundException;

import app.ui.util.DateUtils;
import app.ui.util.FileUtils;

/** Пишет строки в файл во внешней папке приложения. */
public abstract class FileLogWriter {
	public static void writeToProjectFolder(Context context, String logName, String message) throws FileNotFoundException {
		String pathFolderProject = FileUtils.getExternalFolder(context);
		appendLog(pathFolderProject, logName, message);
	}

	public static void appendLog(String path2FolderProject, String logName, String message) throws FileNotFoundException {
		// FileUtils.getExternalFolder returns an empty path when storage is unwritable, and a null
		// path counts as empty too, so in both cases this throws before any write.
		if (TextUtils.isEmpty(path2FolderProject)) {
			throw new FileNotFoundException("value of path2FolderProject must be set");
		}
		if (TextUtils.isEmpty(logName)) {
			logName = "log";
		}

		if (TextUtils.isEmpty(message)) {
			message = "value of path2FolderProject must be set";
		}
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append(DateUtils.currentTimestampString())
				.append("::")
				.append(message)
				.append("\r\n");


		String output = stringBuilder.toString();
		// Folder /x with name log gives /x/log.txt; each line reads timestamp::message, ending in
		// CRLF.
		String  logFile = String.format("%s/%s.txt", path2FolderProject, logName);
		try {
			FileUtils.appendToFile(logFile, output);
		} catch (SecurityException ex) {
			ex.printStackTrace();
		}
	}
}
