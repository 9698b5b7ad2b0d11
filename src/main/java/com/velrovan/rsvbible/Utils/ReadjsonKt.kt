package com.velrovan.rsvbible.Utils

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.model.Mprayer
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/**
 * This file contains functions for parsing and reading JSON data from assets.
 * It defines a function to parse JSON data from assets into a list of Mprayer objects,
 * and a helper function to read JSON data from assets.
 */

/** Function to parse JSON data from assets into a list of Mprayer objects */
fun parseData(mainActivity: MainActivity): ArrayList<Mprayer> {
    // The list stays empty when the file is missing or unreadable, or when parsing fails before
    // any entry is read.
    val mPrayer = ArrayList<Mprayer>()
    try {
        val jsonData = readJsonFromAssets(mainActivity)
        // An empty string from readJsonFromAssets throws JSONException here, which is caught
        // below.
        val jsonObject = JSONObject(jsonData)
        val jsonArray = jsonObject.getJSONArray("mprayer")
        for (i in 0 until jsonArray.length()) {
            val mprayer = jsonArray.getJSONObject(i)
            // Each entry must have "Sl.No", "Contents" and "Description"; a missing key stops
            // parsing, keeping the entries already added.
            val slNo = mprayer.getInt("Sl.No")
            val contents = mprayer.getString("Contents")
            val description = mprayer.getString("Description")
            mPrayer.add(Mprayer(slNo, contents, description))
        }
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    return mPrayer
}

/** Function to read JSON data from assets */
fun readJsonFromAssets(mainActivity: MainActivity): String {
    var json: String? = null
    try {
        val inputStream = mainActivity.assets.open("jsonFile/miracle_prayers.json")
        // available() is taken as the whole file size and a single read() fills the buffer.
        val size = inputStream.available()
        val buffer = ByteArray(size)
        inputStream.read(buffer)
        inputStream.close()
        json = String(buffer, Charsets.UTF_8)
    } catch (e: IOException) {
        e.printStackTrace()
    }
    // Returns an empty string instead of null when reading fails.
    return json ?: ""
}
