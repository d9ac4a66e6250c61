// Stand-in for the StartApp ad SDK, which is not served here: it only lets the app's calls run.
// It shows no ad and calls no server.
package com.startapp.android.publish;

import android.app.Activity;

public class StartAppSDK {

    public static void init(Activity activity, String developerId, String appId, boolean returnAds) {
    }
}
