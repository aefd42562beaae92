/*
 * Small file helpers: building the app's external files path, reading and overwriting whole text
 * files, a letter-rotation transform and a channel-based file copy. Read and write failures are
 * logged under TAG and turned into an empty string or a false result, while copyFile lets
 * IOException reach the caller.
 */
package com.jalrilix.earlybird.util;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class FileSlurp {
	public static String TAG = "FileSlurp";

	public static File getLocalExternalFilesDir(Context context) {
		// $EXTERNAL_STORAGE/Android/data/<package>/files/
		return new File (Environment.getExternalStorageDirectory()
				+ "/Android/data/"
				+ context.getPackageName()
				+ "/files/");
	}

	//------------------------------------------------------------------------
	//reads a whole text file; returns "" on failure
	public static String slurp(String fname) {
		String ret = "";
		// FileNotFoundException is dropped without logging and leaves the empty default, so a
		// missing file looks the same as an empty one.
		try (BufferedReader reader = new BufferedReader( new FileReader (fname), 1024)) {
			String         line = null;
			String sep = System.getProperty("line.separator");
			StringBuffer sb = new StringBuffer("");
			while( ( line = reader.readLine() ) != null ) {
				// Each line, the last included, gets the system separator appended, so a file
				// holding "a\nb" reads back as "a\nb\n".
				sb.append(line).append(sep);
			}
			ret = sb.toString();
		} catch (FileNotFoundException e) {
		} catch (IOException e) {
			Log.w(TAG, "slurp " + e.toString());
		}
		return ret;
	}
	public static boolean clobber(String fname, String toWrite) {
		boolean ok = true;
		File f = null;
		f = new File(fname);
		// FileWriter truncates an existing file, so the whole content is replaced and a failed
		// write can leave it empty.
		try (BufferedWriter writer = new BufferedWriter(new FileWriter(f))) {
			writer.write(toWrite);
		} catch (IOException e) {
			Log.w(TAG, "clobber " + e.toString());
			ok = false;
		}
		return ok;
	}

	//------------------------------------------------------------------------
	public static String rot13(String input){
		StringBuilder sb = new StringBuilder();
		for(int i=0;i<input.length();i++){
			char c = input.charAt(i);
			// Letters a-m and A-M move 13 forward, n-z and N-Z move 13 back, so 'a' becomes 'n'
			// and 'N' becomes 'A'; other characters pass through, and applying it twice restores
			// the input.
			if (c >= 'a' && c <= 'm') c += 13;
			else if (c >= 'A' && c <= 'M') c += 13;
			else if (c >= 'n' && c <= 'z') c -= 13;
			else if (c >= 'N' && c <= 'Z') c -= 13;
			sb.append(c);
		}
		return sb.toString();
	}
	public static void copyFile(File src, File dst) throws IOException {
		FileChannel inChannel = null;
		FileChannel outChannel = null;

		if(!dst.exists())
		{
			dst.createNewFile();
		}

		try {
			inChannel = new FileInputStream(src).getChannel();
			outChannel = new FileOutputStream(dst).getChannel();

			// Copies size() bytes starting at position 0; the output stream has already truncated
			// dst, so its old content is gone.
			outChannel.transferFrom(inChannel, 0, inChannel.size());
		} finally {
			if (inChannel != null) {
				inChannel.close();
			}
			if (outChannel != null) {
				outChannel.close();
			}
		}
	}

}
