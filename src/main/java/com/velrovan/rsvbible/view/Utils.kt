/*
 * Top-level mutable globals shared across the app. The ones backed by mutableStateOf are Compose
 * state, so composables that read them recompose on change; the plain vars do not trigger this.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

var CurrentIndex= 0
var audioplay =false
var oneTimeIncreament = 0
var queueIndex_calculate = 0
var totaldurationOf_audio by mutableStateOf<Long>(0)

var audioPlayerImage by mutableStateOf("")

var popupplaystatus by mutableStateOf(false)

var _loader by mutableStateOf(false)

var SongUrl=""
var SongName=""
var songid=""
var movieId=""
