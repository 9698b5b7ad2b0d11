/*
 * Handles the broadcast from a reminder notification's action. It reads the reminder entity from
 * the "task_info" extra, marks it complete, saves it on an IO coroutine and cancels the
 * notification posted under the reminder's id. Any exception, including the one thrown for a null
 * context, is caught and printed.
 */
package com.velrovan.rsvbible.readingplan_reminder

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingplan_reminder_Entity
import com.velrovan.rsvbible.databases.bibleDatabase
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(BroadcastReceiver::class)
class OnCompletedBroadcastReceiver : Hilt_OnCompletedBroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        try {
            val db : bibleDatabase = bibleDatabase.getInstance(context!!)
            val task_info = intent?.getSerializableExtra("task_info") as? readingplan_reminder_Entity
            // The status is set before the coroutine starts, so the database update writes the
            // completed state.
            task_info?.status = true
            val coroutineScope = CoroutineScope(Dispatchers.IO)
            coroutineScope.launch {

                task_info?.let { db.readingplanreminderdao().updatestaus(it) }

            }
            task_info?.let {
                NotificationManagerCompat.from(context)
                    .cancel(null, it.id)
            }

        }catch (e:Exception)
        {
            e.printStackTrace()
        }
    }
}
