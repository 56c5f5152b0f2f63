/*
 * Handles push messages and push tokens for the app. An incoming message whose body contains "OTP"
 * has its first run of digits sent as a local "otp-received" broadcast. Every message is also
 * posted as a notification, and tapping it fires AutoDismissReceiver, which sends an "otp-dialog"
 * local broadcast and cancels that notification. New or fetched tokens go to sendFirebaseToken,
 * which sends them with the stored customerDeviceId and saves them in encrypted prefs under
 * "firebase-id" once a reply arrives. SessionManager must be initialised before any token is sent.
 */
package com.teltevo.nativeapp.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.session.SessionManager
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.teltevo.nativeapp.data.models.requests.BaseRequest
import com.teltevo.nativeapp.data.models.requests.FirebaseRequest
import com.teltevo.nativeapp.data.models.response.ActivationModel
import com.teltevo.nativeapp.data.models.response.ApiResponse
import com.teltevo.nativeapp.retrofit.OpenApiRestClient
import com.teltevo.vtbarmenia.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Calendar

class NettellerFirebaseMessagingService : FirebaseMessagingService() {

    companion object {


        val TAG = NettellerFirebaseMessagingService::class.simpleName

        /**
         * Throws at once if SessionManager has no instance. If there is no activation data, it
         * only logs and makes no network call. The call is asynchronous, so the method returns
         * before the server answers.
         */
        fun sendFirebaseToken(token: String) {
            if (SessionManager.instance == null){
                throw IllegalStateException("Must call init() method in your application")
            }

            val activationData: ActivationModel? = SessionManager.getActivationData()
            if (activationData != null) {
                OpenApiRestClient.instance
                    .firebaseToken(BaseRequest(data = FirebaseRequest(customerDeviceId = activationData.customerDeviceId, firebaseId = token)))
                    .enqueue(object : Callback<ApiResponse<Any>> {
                        // Only logs here, so the token is not saved in prefs and no retry is made
                        // from this callback.
                        override fun onFailure(call: Call<ApiResponse<Any>>, t: Throwable) {
                            Log.e(TAG, "Firebase token request failed. Could not send FirebaseToken. Abort.")
                        }

                        // The response status and body are not checked, so any reply from the
                        // server, including an error code, leads to the token being saved.
                        override fun onResponse(call: Call<ApiResponse<Any>>, response: Response<ApiResponse<Any>>) {
                            val session = SessionManager.instance
                            if (session == null){
                                throw IllegalStateException("Must call init() method in your application")
                            }

                            if (token != null) {
                                session.encryptedPrefsFactory.putString("firebase-id", token)
                            }
                        }
                    })

            } else {
                Log.e(TAG, "Activation data not exists. Could not send FirebaseToken. Abort.")
            }
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Both values read the same "body" entry, and a missing body becomes an empty string,
        // which never contains "OTP".
        val otp = remoteMessage.data["body"] ?: ""
        val origin = remoteMessage.data["body"] ?: ""

        if (origin.contains("OTP")) {
            val regex = "[0-9]+".toRegex()

            val match = regex.find(input = origin)

            // generateSequence follows next() through every digit match and stops when a match is
            // null. For the body "OTP 1234 valid 5 min" the list is ["1234", "5"] and only "1234"
            // is broadcast.
            generateSequence(match) { it.next() }
                .map { it.value }
                .toList()
                .let { otp ->
                    if (otp.isEmpty()) return@let
                    val broadcaster = LocalBroadcastManager.getInstance(application)

                    val intent = Intent("otp-received")
                    intent.putExtra("otp-extra", otp.first())

                    broadcaster.sendBroadcast(intent)
                }
        }

        remoteMessage.data.forEach { def ->
            val m = def.value
        }

        // Notification id is built from the day of year, hour and second
        val calendar: Calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        val temp = StringBuilder()
        temp.append(calendar.get(Calendar.DAY_OF_YEAR).toString())
        temp.append(calendar.get(Calendar.HOUR_OF_DAY).toString())
        temp.append(calendar.get(Calendar.SECOND).toString())
        // The parts are joined with no padding. For day 45, hour 9 and second 7 the string is
        // "4597", so the id is 4597.
        val cancelId = (temp.toString()).toInt()

        val intent = Intent(applicationContext, AutoDismissReceiver::class.java)
        intent.putExtra("notificationId", cancelId)
        // This extra holds the whole body, while the "otp-received" broadcast holds only the
        // digits.
        intent.putExtra("otp-extra", remoteMessage.data["body"])

        // The request code is cancelId, so different ids give separate PendingIntents.
        // FLAG_UPDATE_CURRENT replaces the extras of one that already has the same id.
        val contentIntent: PendingIntent = PendingIntent.getBroadcast(this, cancelId, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

        val notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val builder: NotificationCompat.Builder = NotificationCompat.Builder(this,
            getString(R.string.default_notification_channel_id))
            .setContentTitle(remoteMessage.data["subject"]).setContentText(remoteMessage.data["body"]).setSmallIcon(
                R.drawable
                .ic_notificaiton).setColor(getColor(R.color.colorAccent)).setSound(notificationSound).setAutoCancel(true)

        val style = NotificationCompat.BigTextStyle()
        style.bigText(remoteMessage.data["body"])
        builder.setStyle(style)

        builder.setContentIntent(contentIntent)

        val notification: Notification = builder.build()
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // On API 26 and above, the channel must exist before notify or the notification is not
        // shown. Creating a channel again with the same id does not make a duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel: NotificationChannel = NotificationChannel(getString(R.string.default_notification_channel_id),
                getString(R.string.app_name),
                NotificationManager.IMPORTANCE_DEFAULT)
            channel.description = getString(R.string.channel_description)
            manager.createNotificationChannel(channel)
        }

        // Notifying again with the same id replaces the earlier notification instead of adding a
        // new one.
        manager.notify(cancelId, notification)
    }

    /**
     * Asks for the current token asynchronously and passes it on only on success. A failed task is
     * ignored.
     */
    fun fetchFirebaseToken() {
        val firebase = FirebaseMessaging.getInstance()

        val instaceId = firebase.token

        instaceId.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                sendFirebaseToken(task.result)
            }
        }
    }

    override fun onNewToken(newToken: String) {
        sendFirebaseToken(newToken)
    }

    class AutoDismissReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Falls back to 0 when the extra is missing.
            val notiId = intent.getIntExtra("notificationId", 0)

            val broadcaster = LocalBroadcastManager.getInstance(context)

            val data = Intent("otp-dialog")
            // Copies all extras, including "notificationId" and "otp-extra", into the new
            // broadcast.
            data.putExtras(intent)

            broadcaster.sendBroadcast(data)

            (context.getSystemService(
                Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(notiId)
        }
    }
}
