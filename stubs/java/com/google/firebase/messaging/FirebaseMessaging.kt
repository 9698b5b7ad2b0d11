// Stand-in for com.google.firebase.messaging.FirebaseMessaging (firebase-messaging 24.0.1 is in the
// build, but FirebaseApp never starts here: there is no google-services configuration and
// firebase-installations is not served, so the real getInstance() throws). Only the members the app
// calls; it replaces the real class of the same name. FirebaseMessagingService and RemoteMessage stay
// the real ones. Without an installation there is no token: getToken() fails as FCM does when its
// service can't be reached.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.IOException

class FirebaseMessaging private constructor() {

    fun getToken(): Task<String> = Tasks.forException(IOException("SERVICE_NOT_AVAILABLE"))

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
