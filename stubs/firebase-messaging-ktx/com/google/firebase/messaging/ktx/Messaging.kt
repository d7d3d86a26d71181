// Stand-in for firebase-messaging-ktx (the Kotlin helper of Firebase Cloud Messaging), which no
// registry here serves. The work is done by firebase-messaging itself, which is served: this only
// reaches its FirebaseMessaging.
package com.google.firebase.messaging.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging

/**
 * The FirebaseMessaging of the default FirebaseApp.
 */
val Firebase.messaging: FirebaseMessaging
    get() = FirebaseMessaging.getInstance()
