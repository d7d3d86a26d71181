// The host's part: this machine has no Google Play services, which on a device hand Firebase
// Messaging the app's push token (through cloudmessaging.Rpc). This answers that request with a
// token made once per run, so the app's own token calls (login, sign-up, HomeActivity) go on.
package com.dalrolio.eauction.host

import android.os.Bundle
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.UUID

@Implements(className = "com.google.android.gms.cloudmessaging.Rpc", isInAndroidSdk = false)
class PushTokenShadow {

    @Implementation
    fun send(data: Bundle): Task<Bundle> = Tasks.forResult(Bundle().apply { putString("registration_id", TOKEN) })

    companion object {
        val TOKEN = "host-push-" + UUID.randomUUID()
    }
}
