/*
 * Provides helpers for a MainActivity. One runs a database-loading callback; when the failure's
 * stack trace mentions "file is not a database", it shows a toast and clears the app's user data.
 * Others load chapter-title groups from a JSON asset into a top-level list, count whole days
 * between two date strings, and log an analytics event describing the asset files, whether the
 * database file is present, and device details. The chapter list is shared module state that only
 * chapterTitlename fills.
 */
package com.velrovan.rsvbible.view

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.GsonBuilder
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * chapterTitlename appends to this list rather than replacing it, so calling it twice duplicates
 * every entry.
 */
val chapterTitlename = ArrayList<GroupModel>()

fun dataConnectionCheck(mainActivity: MainActivity, dbLoadCheck: () -> Unit) {
    try {
        dbLoadCheck()
    } catch (e: Exception) {
        // The text is searched across the whole stack trace, so a match in a nested cause counts
        // as well.
        if (e.stackTraceToString().contains("file is not a database")) {
            // runOnUiThread lets this function be called from any thread, since a toast needs a
            // Looper thread.
            mainActivity.runOnUiThread {
                Toast.makeText(
                    mainActivity,
                    "Something went wrong, please reopen the " + mainActivity.resources.getString(R.string.app_name) + " app",
                    Toast.LENGTH_LONG
                ).show()
            }
            e.printStackTrace()
            // Corrupted database file: clear all app data
            val am = mainActivity.applicationContext
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // This wipes the app's databases, files and preferences and ends the app process.
            am.clearApplicationUserData()
        } else {
            e.printStackTrace()
        }
    }
}

fun chapterTitlename(mainActivity: MainActivity) {
    try {
        val jsonFileString = readJsonFromAssets(mainActivity, "JSON/ChapterTitle.json")
        val gson = GsonBuilder().create()
        // Gson maps a top-level JSON array to Array<GroupModel>. A missing file or a parse failure
        // is caught below and leaves the list unchanged.
        val reponseModel = gson.fromJson(jsonFileString, Array<GroupModel>::class.java)
        val strCardList = reponseModel.toList()
        chapterTitlename.addAll(strCardList)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun getCountOfDays(date1: String?, date2: String?, pattern: String): Long {
    val dateFormat = SimpleDateFormat(pattern, Locale.ENGLISH)
    var createdConvertedDate: Date? = null
    var expireCovertedDate: Date? = null
    try {
        createdConvertedDate = dateFormat.parse(date1!!)
        expireCovertedDate = dateFormat.parse(date2!!)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    val diff = expireCovertedDate!!.time - createdConvertedDate!!.time
    // One day is 86,400,000 ms and the division truncates, so dates 36 hours apart give 1, and a
    // date2 earlier than date1 gives a negative count.
    return diff / (24 * 60 * 60 * 1000)
}

@Throws(IOException::class)
fun firebaseEvent(mainActivity: MainActivity) {
    val list = mainActivity.assets.list("")
    val pathString = list?.let { it.asList().joinToString(",") } ?: ""

    val dbPath = "database"
    val databaseAssets: List<String>? = mainActivity.assets.list(dbPath)?.asList()
    // This is null only when listing the folder returns null, and that case is reported as "false"
    // below.
    val dbFileAvilable = if (databaseAssets != null) {
        databaseAssets.contains("bible.db")
    } else {
        null
    }

    val spiritbundle = Bundle()
    spiritbundle.putString("APPNAME", mainActivity.getString(R.string.app_name))
    spiritbundle.putString("PACKAGENAME", "com.velrovan.rsvbible")
    spiritbundle.putString("ASSETPATHFILELIST", pathString)
    spiritbundle.putString("DEVICEID", if (utils.GetDevice_UDID(mainActivity) != null) utils.GetDevice_UDID(mainActivity) else "")
    spiritbundle.putString("TIMSTAMP", System.currentTimeMillis().toString())
    spiritbundle.putString("DATABASE_ISAVILABLE",  if (dbFileAvilable == null) "false" else dbFileAvilable.toString())
    spiritbundle.putString("DEVICE_OS_VERSION",Build.VERSION.RELEASE.toString())
    spiritbundle.putString("DEVICEMODEL", Build.MODEL)
    spiritbundle.putString("DEVICE_RAM_SIZE", utils.getDeviceRamSize(mainActivity).toString())
    // All values go into the bundle as strings under fixed keys.
    FirebaseAnalytics.getInstance(mainActivity).logEvent("bible_basic_crash", spiritbundle)
}

// Reads a text file from the app's assets, as Utils/ReadjsonKt.kt's reader does for its one file.
fun readJsonFromAssets(mainActivity: MainActivity, fileName: String): String =
    mainActivity.assets.open(fileName).bufferedReader(Charsets.UTF_8).use { it.readText() }
