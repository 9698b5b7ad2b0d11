package com.velrovan.rsvbible.view.readingplans

import androidx.compose.runtime.MutableState

/**
 * Creates an onClick callback that dismisses the alarm popup.
 */
internal fun ReadingplandescReadingplandescUIClosure10x1x1x1x1x1x1(alarmPopup: MutableState<Boolean>): () -> Unit = { alarmPopup.value = false }
