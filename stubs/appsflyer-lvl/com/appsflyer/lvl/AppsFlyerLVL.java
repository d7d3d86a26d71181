// Stand-in for the AppsFlyer LVL module (its licence-verification helper), which no registry here
// serves and which the served AppsFlyer SDK loads at start. A licence check that can't be had here
// always refuses: checkLicense reports a failure to its listener.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {

    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception error);
    }

    private AppsFlyerLVL() {
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("No licence server here: the licence check is refused."));
    }
}
