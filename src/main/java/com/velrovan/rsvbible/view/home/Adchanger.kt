package com.velrovan.rsvbible.view.home

import androidx.compose.runtime.mutableStateOf

// True once a banner ad has loaded; the fallback banner image is hidden while it is true.
val adchanger = mutableStateOf(false)
