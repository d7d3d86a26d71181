// Stand-in for the Xiaomi store's install-referrer client, which no registry here serves and which
// the served AppsFlyer SDK loads at start. There is no such store on this machine (see
// GetAppsReferrerClient).
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
