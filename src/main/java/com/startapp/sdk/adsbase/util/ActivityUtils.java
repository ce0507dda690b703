package com.startapp.sdk.adsbase.util;

import android.content.Context;
import android.content.Intent;

public final class ActivityUtils {

    // The launcher activity, left alone by auto interstitials; null if none.
    public static String getExcludedActivityName(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // A launch intent from PackageManager names its component, so this gives that activity's
        // class.
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
