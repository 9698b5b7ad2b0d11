/*
 * Wraps one private SharedPreferences file named "preferences" behind typed getters and setters.
 * Writes use apply, so they show in memory at once and reach disk in the background. Missing keys
 * read as "", 0, 0L or false. Lists go through Gson as JSON arrays and are read back into the
 * caller's element type; an absent or empty value gives an empty list.
 */
package com.velrovan.rsvbible.view

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velrovan.rsvbible.Entity.roomEntity.Fm_fav_table
import com.velrovan.rsvbible.view.splashscreens.BibleApp_StoreData

// The app's settings store: every value is kept in one SharedPreferences file, so it outlives
// the activity and the process; lists are kept as JSON strings.
class SharedHelper {

    /**
     * Android caches SharedPreferences per name within the process, so fetching it on every call
     * returns the same instance.
     */
    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences("preferences", Context.MODE_PRIVATE)

    fun putString(context: Context, key: String, value: String?) {
        prefs(context).edit().putString(key, value).apply()
    }

    /**
     * A missing key and a stored null both come back as "", so callers cannot tell them from an
     * empty value.
     */
    fun getString(context: Context, key: String): String = prefs(context).getString(key, "") ?: ""

    fun putInt(context: Context, key: String, value: Int) {
        prefs(context).edit().putInt(key, value).apply()
    }

    fun putInt_Theme(context: Context, key: String, value: Int) {
        putInt(context, key, value)
    }

    /**
     * Returns 0 for a missing key, so an int setting whose real value is 0 looks unset.
     */
    fun getInt(context: Context, key: String): Int = prefs(context).getInt(key, 0)

    fun putBoolean(context: Context, key: String, value: Boolean) {
        prefs(context).edit().putBoolean(key, value).apply()
    }

    fun getBoolean(context: Context, key: String): Boolean = prefs(context).getBoolean(key, false)

    /**
     * null is stored as 0L, which getLong also returns for a missing key.
     */
    fun putLong(context: Context, key: String, value: Long?) {
        prefs(context).edit().putLong(key, value ?: 0L).apply()
    }

    fun getLong(context: Context, key: String): Long = prefs(context).getLong(key, 0L)

    fun putClassName(context: Context, key: String, value: String) {
        putString(context, key, value)
    }

    /**
     * Gson serialises each element by the fields of its runtime class, so the stored JSON holds
     * whatever fields the objects actually have.
     */
    private fun <T> putJson(context: Context, key: String, list: List<T>) {
        putString(context, key, Gson().toJson(list))
    }

    /**
     * Because the function is inline with a reified T, the TypeToken carries the caller's element
     * type, and Gson builds objects of that type rather than generic maps.
     */
    private inline fun <reified T> getJson(context: Context, key: String): ArrayList<T> {
        val json = getString(context, key)
        // An unset key reads as "", which returns a new empty list without parsing.
        if (json.isNullOrEmpty()) return ArrayList()
        // The JSON text null yields null and falls back to an empty list; malformed JSON throws
        // JsonSyntaxException to the caller.
        return Gson().fromJson(json, object : TypeToken<ArrayList<T>>() {}.type) ?: ArrayList()
    }

    fun setLists(list: List<String>, context: Context, key: String) = putJson(context, key, list)

    fun getList(context: Context, key: String): ArrayList<String> = getJson(context, key)

    fun setProductCategoryList(
        list: ArrayList<com.velrovan.rsvbible.Entity.ApiEntity.product.productCategoryList.Data>,
        context: Context,
        key: String
    ) = putJson(context, key, list)

    fun getProductCategoryList(
        context: Context,
        key: String
    ): ArrayList<com.velrovan.rsvbible.Entity.ApiEntity.product.productCategoryList.Data> = getJson(context, key)

    /**
     * Gson matches JSON keys to field names, so keys BibleApp_StoreData lacks are dropped, and its
     * fields absent from the JSON are left unset.
     */
    fun getList_bibleAllList(context: Context, key: String): ArrayList<BibleApp_StoreData> = getJson(context, key)

    // getAppInfo's bibleAppList (BibleApp) or the list read back (BibleApp_StoreData): the same fields
    fun setList_bibleAllList(list: List<Any>, context: Context, key: String) = putJson(context, key, list)

    fun setLists_fontFamily(
        list: List<com.velrovan.rsvbible.Entity.ApiEntity.fontFamilyApi.Data>,
        context: Context,
        key: String
    ) = putJson(context, key, list)

    fun getList_fontFamily(
        context: Context,
        key: String
    ): ArrayList<com.velrovan.rsvbible.Entity.ApiEntity.fontFamilyApi.Data> = getJson(context, key)

    /**
     * The whole list is stored at once, so each call replaces the earlier JSON under key.
     */
    fun setList_recent_FM(list: List<Fm_fav_table>, context: Context, key: String) = putJson(context, key, list)
    fun getList_recent_FM(context: Context, key: String): ArrayList<Fm_fav_table> = getJson(context, key)

    fun putSurvayList(context: Context, key: String, list: List<com.velrovan.rsvbible.Entity.ApiEntity.survay.Data>) =
        putJson(context, key, list)

    fun getSurvayList(context: Context, key: String): ArrayList<com.velrovan.rsvbible.Entity.ApiEntity.survay.Data> =
        getJson(context, key)
}
