package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.runtime.mutableStateOf

/**
 * File-level Compose state, shared by every composable in this file and kept across
 * recompositions.
 */
private var webviewClicked = mutableStateOf(false)
private var SearchFilterHomeClicked = mutableStateOf(false)
private var gpsDisable = mutableStateOf(false)
/**
 * Mutable list reused across calls; clear it before refilling to avoid duplicates.
 */
private var currentChurchIds = arrayListOf<String>()
private var oneTimeChurchbyLat_Long = 0
