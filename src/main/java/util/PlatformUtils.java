/*
 * Holds two Android platform helpers. One checks for the main thread by comparing the current
 * thread with the main looper's thread. The other looks up an emoji font content provider.
 */
package util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;

public final class PlatformUtils {
    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public static emoji.FontProviderHolder createFontProvider(Context context) {
        Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        for (ResolveInfo info : context.getPackageManager().queryIntentContentProviders(intent, 0)) {
            ProviderInfo provider = info.providerInfo;
            // Only a provider from a system-flagged app is accepted; the first such match wins,
            // and null means none was found.
            if (provider != null && provider.applicationInfo != null && (provider.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                return new emoji.FontProviderHolder(new emoji.FontLoader(context, provider.authority));
            }
        }
        return null;
    }
}
