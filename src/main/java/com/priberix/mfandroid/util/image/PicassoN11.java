/*
 * Lazily builds one process-wide Picasso instance backed by an LRU memory cache whose size comes
 * from the app's memory class, and keeps that cache so clean() can empty it. The first call to
 * with() builds both objects, and later calls return the same instance and ignore their context.
 * Before with() has run, cache is null and clean() does nothing.
 */
package com.priberix.mfandroid.util.image;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.squareup.picasso.Cache;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;

public class PicassoN11 {

    private static Picasso singleton = null;
    private static Cache cache = null;

    private static int calculateMemoryCacheSize(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        boolean largeHeap = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0;
        int memoryClass = am.getMemoryClass();
        // The large memory class is used only when the manifest requests a large heap and the
        // device runs Honeycomb or later; the nested class keeps that API call behind the version
        // check.
        if (largeHeap && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            memoryClass = ActivityManagerHoneycomb.getLargeMemoryClass(am);
        }
        // The memory class is in megabytes, so 256 gives 1024 * 1024 * 256 / 7 = 38,347,922 bytes
        // of cache.
        return (1024 * 1024 * memoryClass) / 7;
    }

    public static void clean() {
        if (cache != null) {
            cache.clear();
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static class ActivityManagerHoneycomb {
        private ActivityManagerHoneycomb() {}

        public static int getLargeMemoryClass(ActivityManager activityManager) {
            return activityManager.getLargeMemoryClass();
        }
    }

    public static Picasso with(Context context) {
        // Only the first caller's context is used to build the cache size and the Picasso
        // instance.
        if (singleton == null) {
            cache = new LruCache(PicassoN11.calculateMemoryCacheSize(context));
            singleton = new Picasso.Builder(context).memoryCache(cache).build();
        }
        return singleton;
    }
}
