/*
 * Holds the product API state as observable Compose state, starting at INIT.
 */
@file:JvmName("ProductViewmodelKt")

package com.velrovan.rsvbible.view.bibleProduct

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

var productAPiState: PRODUCTAPISTATE by mutableStateOf(PRODUCTAPISTATE.INIT)
