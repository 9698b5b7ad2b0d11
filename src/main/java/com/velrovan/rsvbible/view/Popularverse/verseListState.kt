/*
 * Holds verse-list state, defaulting to LoadingState.COMMONLOAD, an empty list and zero counters;
 * copy() derives updates.
 */
package com.velrovan.rsvbible.view.Popularverse

data class verseListState(

    val isLoading: LoadingState = LoadingState.COMMONLOAD,
    val data: List<versedetail> = emptyList(),
    val error: String = "",
    val endIndex: Int = 0,
    val actualSize: Int = 0
)
