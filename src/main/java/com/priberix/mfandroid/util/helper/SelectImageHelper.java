/*
 * Loads, scales, rotates, saves and encodes images picked from a file path, content URI or gallery
 * result. Loading tries a direct file decode and falls back to the content resolver's stream.
 * Thumbnail loads then re-decode with a sample size worked out from the first decode and rotate by
 * the file's EXIF orientation. Gallery picks without a file path are copied to external storage,
 * so the thumbnail path always reads from a file.
 */
package com.priberix.mfandroid.util.helper;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.nonbir.NApplication;
import com.priberix.mfandroid.util.Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.List;

public class SelectImageHelper {

	public final static int TARGET_IMAGE_VIEW_WIDTH = 2560;
	public final static int TARGET_IMAGE_VIEW_HEIGHT = 1440;
	public final static float THUMBNAIL_IMAGE_WIDTH_DP = 40;

	@SuppressWarnings("deprecation")
	public static Bitmap readBitmapFromUri(Context context, Uri uri) {
		// Works only when the URI path is a real file path; content URIs give null here and use
		// the stream below.
		Bitmap bitmap = BitmapFactory.decodeFile(uri.getPath());
		if (bitmap == null) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			try {
				InputStream is = context.getContentResolver().openInputStream(uri);
				bitmap = BitmapFactory.decodeStream(is, null, options);
				is.close();
			} catch (IOException e) {
				NApplication.errorLog("SelectImageHelper", "readBitmapFromUri error: " + e.getMessage());
			}
		}
		// Bytes become megabytes: 2,097,152 / 1024² = 2.0. A 2,093,000-byte file gives 1.996,
		// which rounds to 2.00 and is also resized.
		double size = getFileSize(context, uri) / Math.pow(1024, 2);
		if (roundDoubleNumber(size, 2) >= 2) {
			// The resize is to a fixed 1080 × 1080 whatever the source's aspect ratio.
			bitmap = resizeBitmap(bitmap, 1080, 1080);
		}
		return bitmap;
	}

	public static double roundDoubleNumber(final double value,
			final int scale) {
		// Scale 2 turns 1.996 into 199.6, which rounds to 200 and divides back to 2.0.
		double multiplier = Math.pow(10, scale);
		double roundedValue = Math.round(value * multiplier) / multiplier;

		return roundedValue;
	}

	public static long getFileSize(Context context, Uri uri) {
		Cursor returnCursor = null;
		try {
			String[] projection = { OpenableColumns.SIZE };
			returnCursor = context.getContentResolver().query(uri, projection, null, null, null);
			// Stays 0 when the provider returns no cursor or no row, so unknown sizes never
			// trigger a resize.
			long fileSize = 0;

			if (returnCursor != null && returnCursor.moveToFirst()) {
				int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
				fileSize = returnCursor.getLong(sizeIndex);
			}
			return fileSize;
		} finally {
			if (returnCursor != null) {
				returnCursor.close();
			}
		}
	}

	public static Bitmap resizeBitmap(Bitmap bitmap, int maxWidth, int maxHeight) {
		Bitmap resizedBitmap;
		try {
			// On failure, such as a null bitmap, the input is returned unchanged and the error is
			// logged.
			resizedBitmap = Bitmap.createScaledBitmap(bitmap, maxWidth, maxHeight, true);
		} catch (Exception e) {
			resizedBitmap = bitmap;
			NApplication.errorLog("SelectImageHelper", "resizeBitmap error: " + e.getMessage());
		}
		return resizedBitmap;
	}

	public static Bitmap readScaledBitmap(Uri uri) {
		return readScaledBitmap(uri.getPath());
	}

	public static Bitmap readScaledBitmap(String filePath) {
		Bitmap bmp = BitmapFactory.decodeFile(filePath);

		if (bmp == null) {
			return bmp;
		}

		// Compares pixel counts against 2560 × 1440 = 3,686,400. A 4000 × 3000 image has
		// 12,000,000 pixels and becomes exactly 2560 × 1440, unfiltered.
		if (bmp.getHeight() * bmp.getWidth() > TARGET_IMAGE_VIEW_WIDTH * TARGET_IMAGE_VIEW_HEIGHT) {
			return Bitmap.createScaledBitmap(bmp, TARGET_IMAGE_VIEW_WIDTH, TARGET_IMAGE_VIEW_HEIGHT, false);
		}

		return bmp;
	}

	public static Bitmap readScaledBitmap(Context context, Uri uri) {
		String path = uri.getPath();
		Bitmap bitmap = BitmapFactory.decodeFile(path);
		if (bitmap == null) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			try {
				InputStream is = context.getContentResolver().openInputStream(uri);
				bitmap = BitmapFactory.decodeStream(is, null, options);
				is.close();
			} catch (IOException e) {
				NApplication.errorLog("Image Upload Failed", e.getMessage());
			}
		}
		if (bitmap != null) {
			// The first decode exists only to learn the dimensions for the sample size below.
			int imageHeight = bitmap.getWidth();
			int imageWidth = bitmap.getHeight();
			int thumbnailWidth = Utils.convertToPx(context, THUMBNAIL_IMAGE_WIDTH_DP);
			// Dividing by the thumbnail size in pixels gives the subsample factor. If convertToPx
			// gives 80, a 4000 × 3000 image yields min(50, 37) = 37. The decoder treats values of
			// 1 or less as 1 and rounds others down to a power of two.
			int scale = Math.min(imageHeight / thumbnailWidth, imageWidth / thumbnailWidth);
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = false;
			options.inSampleSize = scale;
			options.inPurgeable = true;

			// Decodes from the file path first. The stream decode after it replaces this result
			// whenever the stream opens.
			bitmap = BitmapFactory.decodeFile(path, options);
			try {
				InputStream is = context.getContentResolver().openInputStream(uri);
				bitmap = BitmapFactory.decodeStream(is, null, options);
				is.close();
			} catch (IOException e) {
				NApplication.errorLog("Image Upload Failed", e.getMessage());
			}

			// The EXIF orientation is read from the URI's path, not from the stream.
			bitmap = adjustRotationToNormal(path, bitmap);
		}
		return bitmap;
	}

	public static Bitmap readScaledBitmap(Context context, String path) {
		Bitmap bmp = BitmapFactory.decodeFile(path);

		if (bmp == null) {
			return bmp;
		}

		int imageHeight = bmp.getWidth();
		int imageWidth = bmp.getHeight();
		int thumbnailWidth = Utils.convertToPx(context, THUMBNAIL_IMAGE_WIDTH_DP);
		// Same sampling as the URI overload; images smaller than the thumbnail give a factor of 0
		// and decode at full size.
		int scale = Math.min(imageHeight / thumbnailWidth, imageWidth / thumbnailWidth);
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = false;
		options.inSampleSize = scale;
		options.inPurgeable = true;

		bmp = BitmapFactory.decodeFile(path, options);

		// Also rotates when the sampled decode returns null; rotation comes only from the file's
		// EXIF tag.
		return adjustRotationToNormal(path, bmp);
	}

	public static Bitmap adjustRotationToNormal(String path, Bitmap bitmap) {
		ExifInterface exif;
		int orientation;
		try {
			// Orientation falls back to 1 when the tag is missing. It is treated as normal when
			// the EXIF data cannot be read.
			exif = new ExifInterface(path);
			orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
		} catch (IOException e) {
			e.printStackTrace();
			orientation = ExifInterface.ORIENTATION_NORMAL;
		}
		// Unreadable or unlisted orientations are left as they are
		switch (orientation) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				return rotateImage(bitmap, 90);
			case ExifInterface.ORIENTATION_ROTATE_180:
				return rotateImage(bitmap, 180);
			case ExifInterface.ORIENTATION_ROTATE_270:
				return rotateImage(bitmap, 270);
			default:
				return bitmap;
		}
	}

	public static Bitmap getSelectedImageBitmapFromGalleryIntentData(BaseActivity ba, Intent data) {
		Uri selectedImageUri = data.getData();
		String selectedImagePath = null;
		String[] filePathColumn = { MediaStore.MediaColumns.DATA };

		Cursor cursor = null;
		try {
			// A null cursor or a missing DATA column throws, is caught and logged, and leaves the
			// path null so the stream fallback runs.
			cursor = ba.getContentResolver().query(selectedImageUri, filePathColumn, null, null, null);
			int columnIndex = cursor.getColumnIndexOrThrow(filePathColumn[0]);
			cursor.moveToFirst();
			selectedImagePath = cursor.getString(columnIndex);
		} catch (Exception e) {
			NApplication.errorLog("Image Upload Failed", e.getMessage());
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		// No file path available: decode the stream and save a local copy instead
		if (selectedImagePath == null) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			InputStream is = null;
			try {
				is = ba.getContentResolver().openInputStream(selectedImageUri);
				Bitmap loadedImage = BitmapFactory.decodeStream(is, null, options);
				if (loadedImage != null) {
					// The decoded image is written to external storage so the common path-based
					// read below can handle it.
					selectedImagePath = saveAndReturnPathForSavedImage(loadedImage);
				}
			} catch (IOException e) {
				NApplication.errorLog("Image Upload Failed", e.getMessage());
			} finally {
				if (is != null) {
					try {
						is.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}

		if (selectedImagePath != null) {
			// The final bitmap always comes from a file path, so it is thumbnail-sampled and
			// EXIF-rotated.
			return readScaledBitmap(ba, selectedImagePath);
		}

		return null;
	}

	public static String getContentType(File f) {
		// Only the name's extension is used, so a file with no recognised extension yields null.
		String extension = MimeTypeMap.getFileExtensionFromUrl(f.getName());
		if (extension != null) {
			return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
		}
		return null;
	}

	public static ByteArrayOutputStream bitmapToByteArray(Bitmap bitmap) {
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		// The caller gets the JPEG bytes at quality 90 in a new stream and takes them with
		// toByteArray.
		bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
		return stream;
	}

	public static String saveAndReturnPathForSavedImage(Bitmap finalImage) {
		String root = Environment.getExternalStorageDirectory().toString();
		File myDir = new File(root);
		// The name embeds the current time's Date.toString text, so two saves within the same
		// second share one path.
		String filePath = "IMAGE" + Calendar.getInstance().getTime() + ".jpg";
		File file = new File(myDir, filePath);
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(file);
			// PNG is lossless, so the quality argument of 100 has no effect.
			finalImage.compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} finally {
			try {
				if (out != null) {
					out.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// The path is returned even when the file could not be opened or written.
		return file.getPath();
	}

	public static void grantURIPermission(final Context context, final Intent intent, Uri fileUri) {
		List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
		// Each activity that can handle the intent gets read and write access to fileUri before
		// the intent is launched.
		for (ResolveInfo resolveInfo : resInfoList) {
			String packageName = resolveInfo.activityInfo.packageName;
			context.grantUriPermission(packageName, fileUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);

		}
		// The flags on the intent also cover whichever handler is finally chosen.
		intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
	}
	
	public static Bitmap rotateImage(Bitmap bitmap, float degree) {
		Matrix matrix = new Matrix();
	    matrix.postRotate(degree);
	    // Rotating about the origin with the full source rectangle gives a new bitmap whose width
	    // and height swap for 90 and 270 degrees. The source bitmap is left as it is.
	    Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	    return rotatedBitmap;
	}

}
