/*
 * Loads a banner image by URL on a new thread for each call. load keeps the download as a file
 * named by the URL's hashCode, then decodes that file. The bitmap is posted back to the main
 * looper because views may only change there. A failed load logs the error, deletes the file and
 * leaves the ImageView as it was.
 */
package com.cymetec.play168sdk.app01.banner.baselib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Shows a banner's image: fetched off the main thread, kept under FileManager.getSaveFilePath()
 * and read from there the next time.
 */
public class ImageLoaderV2 {
	/**
	 * Bound to the main looper, so posted Runnables run on the UI thread whichever thread builds
	 * the loader.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());

	public ImageLoaderV2(Context context) {
	}

	/** The last argument is not used; every caller passes false. */
	public void DisplayImageforBANNER(final String url, final ImageView imageView, boolean unused) {
		new Thread(new Runnable() {
			public void run() {
				final Bitmap bitmap = load(url);
				handler.post(new Runnable() {
					public void run() {
						if (bitmap != null) imageView.setImageBitmap(bitmap);
					}
				});
			}
		}).start();
	}

	private static Bitmap load(String url) {
		File file = new File(FileManager.getSaveFilePath(), String.valueOf(url.hashCode()));
		try {
			// A file already present is decoded without any network call.
			if (!file.exists()) {
				file.getParentFile().mkdirs();
				InputStream in = new URL(url).openStream();
				OutputStream out = new FileOutputStream(file);
				byte[] buffer = new byte[4096];
				for (int n; (n = in.read(buffer)) != -1;) {
					out.write(buffer, 0, n);
				}
				out.close();
				in.close();
			}
			return BitmapFactory.decodeFile(file.getAbsolutePath());
		} catch (Exception e) {
			Log.e("ImageLoaderV2", url + ": " + e);
			// Removing the file stops a partial download from being taken as cached on the next
			// call.
			file.delete();
			return null;
		}
	}
}
