/*
 * Names three scroll events: two testament lists and chapter count.
 */
package com.velrovan.rsvbible.view.home

enum class OnScrollEvent {
    OldTestament,
    NewTestament,
    ChapterCount
}
