package com.velrovan.rsvbible.view.versecompare

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

// State of the verse-compare screen that the reading screen clears before opening it (written from their callers).
// cencelbutton: the compare screen's cancel button is shown.
val cencelbutton: MutableState<Boolean> = mutableStateOf(false)

// The compared verses read from each chosen Bible.
val dataList = ArrayList<selectedVerseDetails>()

// The verses picked for comparing.
val selectedList = ArrayList<selectedVerseDetails>()

// The Bibles chosen for comparing, each with its database file.
val tempList = ArrayList<databaseDetail>()
