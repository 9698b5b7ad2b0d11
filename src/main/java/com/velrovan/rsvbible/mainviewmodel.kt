/*
 * Holds screen state: API responses (null until assigned), wallpaper categories, a search loader
 * flag, the selected tab and the search text. Properties backed by Compose state make readers
 * recompose on write. The starting tab is read from SavedStateHandle in init.
 */
package com.velrovan.rsvbible

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.velrovan.rsvbible.Entity.roomEntity.verse
import com.velrovan.rsvbible.model.imagecatData
import com.velrovan.rsvbible.model.imagecatapp
import com.velrovan.rsvbible.model.imagecatergories
import com.velrovan.rsvbible.view.Popularverse.verseListState
import com.velrovan.rsvbible.view.utils
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class mainviewmodel @Inject constructor(savedStateHandle: SavedStateHandle) : ViewModel() {
    var Imageresponse :imagecatapp?= null
    var textresponse :imagecatapp?= null
   var Imageshown : imagecatergories?= null
    var wallpapercategorydatas: ArrayList<imagecatData> = arrayListOf()
    private val wallpaperScreenApiStateHolder = mutableStateOf(false)
    var videoresponse :imagecatapp?= null
    /**
     * A snapshot list, so adding or removing items recomposes the composables that read it.
     */
    var tempArrays = mutableStateListOf<utils.Companion.verse>()
    val tabIndexvalue : Int
    val selectTab : MutableState<Int>

    var allBooksContent :ArrayList<verse> = ArrayList()
    /**
     * Reads and writes go through the private Compose state, so readers recompose on change.
     */
    var wallpaperScreenApiState: Boolean
        get() = wallpaperScreenApiStateHolder.value
        set(value) {
            wallpaperScreenApiStateHolder.value = value
        }
     var searchDataLoader = mutableStateOf(false)
    init {
        // tab index comes from the saved state, defaulting to 0 when missing or invalid
        tabIndexvalue = try {
            // A missing key becomes "0" and a non-numeric value is caught, so "2" gives 2 and
            // "abc" gives 0.
            val index = savedStateHandle.get<String>("TabIndex")
            Integer.parseInt(index ?: "0")
        } catch (ex: Exception) {
            0
        }
        // tabIndexvalue keeps the starting index, while selectTab can change afterwards.
        selectTab = mutableStateOf(tabIndexvalue)
    }

    private val wordState = mutableStateOf(TextFieldValue(""))
    var word: TextFieldValue
        get() = wordState.value
        set(value) {
            wordState.value = value
        }
    /**
     * This writes through the word setter, so the backing state updates.
     */
    fun onValueChange(newWord: TextFieldValue) {
        word = newWord
    }

    /**
     * Returns the mutable flow itself, so callers can both collect it and emit into it.
     */
    fun get_verselist():MutableStateFlow<verseListState>{
        return _verselist
    }

     /**
      * Starts with a default verseListState.
      */
     private val _verselist = MutableStateFlow(verseListState())

}
