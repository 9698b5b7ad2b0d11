/*
 * Immutable verse-screen state holding a shimmer flag, off by default, plus verse and
 * chapter-title lists, empty by default.
 */
package com.velrovan.rsvbible.view.home

import com.velrovan.rsvbible.Entity.roomEntity.verse
import com.velrovan.rsvbible.view.GroupModel

data class VerseScreenUiUpdate(val showing_shimmer_effect: Boolean=false,
                                val verseList: List<verse> = listOf(),
                               val chapterTitleName: List<GroupModel> = listOf())
