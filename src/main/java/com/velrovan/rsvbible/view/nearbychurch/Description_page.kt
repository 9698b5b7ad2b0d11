package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.runtime.mutableStateOf

/**
 * Mutable list reused across calls; clear it before refilling to avoid duplicates.
 */
var currentChurchIds = arrayListOf<String>()
