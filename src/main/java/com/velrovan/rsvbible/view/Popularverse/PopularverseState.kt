package com.velrovan.rsvbible.view.Popularverse

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.velrovan.rsvbible.Entity.ApiEntity.popular_verse.popularverselist.popularModelClass

// Moved out of Popularverse.kt (still left out of the build) so that the category screen, which
// sets popularapiinitial, can come in.
/**
 * This flag lives at file level, so it survives recomposition and leaving the screen. Only the
 * first composition that sees it true starts the initial request, because the flag is cleared
 * right after.
 */
var popularapiinitial = true
/**
 * This is snapshot state, so when the Retrofit callback writes to it, any composition that reads
 * it recomposes.
 */
var popularverseresponse by mutableStateOf<popularModelClass?>(null)
