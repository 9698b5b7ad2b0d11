/*
 * Keeps an on/off flag for each menu id in a preferences DataStore named "user_preferences".
 * Writes go through the suspend save call, and reads come back as a Flow of that flag that
 * defaults to true.
 */
package com.velrovan.rsvbible.commonUI

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MenuStatusController(private val context : Context) {


    companion object {
        private val Context.dataStore by preferencesDataStore(name = "user_preferences")
    }

    /**
     * The key name comes from the id, so menu 3 uses "menu_name_3" for both saving and reading.
     */
    private fun getMenuNameKey(menuId: Int) = booleanPreferencesKey("menu_name_$menuId")

    suspend fun saveMenuName(menuId: Int, status: Boolean) {
        val menuNameKey = getMenuNameKey(menuId)
        context.dataStore.edit { preferences ->
            preferences[menuNameKey] = status
        }
    }

    fun getMenuName(menuId: Int): Flow<Boolean> {

        val menuNameKey = getMenuNameKey(menuId)
        // This emits again whenever the preferences change, and a key that was never saved reads
        // as true.
        return context.dataStore.data.map { preferences ->
            preferences[menuNameKey] ?: true
        }

    }
}
