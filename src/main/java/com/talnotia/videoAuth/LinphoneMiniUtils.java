package com.talnotia.videoAuth;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Utility class for common operations.
 */
public class LinphoneMiniUtils {

	/**
	 * Copies the raw resource srcId into the app's private files, under the file name of dstPath,
	 * only if dstPath doesn't exist.
	 * @param srcId raw resource id
	 * @param dstPath destination file path
	 */
	public static void copyIfNotExist(Context context, int srcId, String dstPath)  throws IOException {
		// Only the file name of dstPath is used, because openFileOutput always writes into the
		// app's private files directory. The existence check and the copy refer to the same file
		// only when dstPath points into that directory.
		File fileToCopy = new File(dstPath);
		if (!fileToCopy.exists()) { LinphoneMiniUtils.copyFromPackage(context, srcId, fileToCopy.getName());}
	}

	/**
	 * MODE_PRIVATE truncates and overwrites an existing target.
	 */
	public static void copyFromPackage(Context context ,int srcId,String target)  throws IOException {
		FileOutputStream lOutputStream = context.openFileOutput(target, Context.MODE_PRIVATE);
		InputStream lInputStream = context.getResources().openRawResource(srcId);
		int readByte;
		byte[] buff = new byte[8048];
		// read returns -1 at end of stream, and only the bytes actually read are written, so a
		// short last chunk is not padded.
		while ( (readByte = lInputStream.read(buff))!=-1 ){
			lOutputStream.write(buff,0, readByte);
		}
		lOutputStream.flush();
		lOutputStream.close();
		lInputStream.close();
	}

}
