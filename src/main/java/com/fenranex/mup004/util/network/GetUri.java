package com.fenranex.mup004.util.network;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * The app's page in the phone's app store, for rating the app.
 */
public class GetUri {

    /** A market:// view of this app's package. */
    public static Intent getIntent(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /** True when no installed app can open the intent (no app store on the device). */
    public static boolean judge(Context context, Intent intent) {
        return intent.resolveActivity(context.getPackageManager()) == null;
    }
}
