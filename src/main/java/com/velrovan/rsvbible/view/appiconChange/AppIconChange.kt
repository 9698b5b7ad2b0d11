/*
 * Stores one Long, the alarm time saved by scheduleIconChange, in a Preferences DataStore and
 * exposes it as a Flow.
 */
package com.velrovan.rsvbible.view.appiconChange

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AppIconChange(private val context: Context) {

    suspend fun saveMenuName(status: Long) {
        context.dataStore.edit { settings ->
            settings[MENU_NAME_KEY] = status
        }
    }

    /**
     * Emits 0L until a value is saved, and getNextFestivalDate treats 0L as having no previous
     * time.
     */
    fun getMenuName(): Flow<Long> {
        return context.dataStore.data.map { settings ->
            settings[MENU_NAME_KEY] ?: 0L
        }
    }

    companion object {
        /**
         * The delegate keeps one DataStore per process for this file name.
         */
        private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "FestivalDateDataStore")
        private val MENU_NAME_KEY = longPreferencesKey(FestivalDate)
        const val FestivalDate = "FestivalDate"
    }
}
