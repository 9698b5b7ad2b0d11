/*
 * Each constant carries a Name string that is kept apart from the constant's own name. For some
 * constants it differs, for example Booknumber or versenumber.
 */
package com.velrovan.rsvbible.view

enum class HeaderList(val Name: String) {
    BookNumber(Name = "Booknumber"),
    ChapterNumber(Name = "Chapternumber"),
    VerseNumber(Name = "versenumber"),
    BookMark(Name = "Bookmark"),
    HighLightColor(Name = "HighLightColor"),
    Notes(Name = "Notes"),
    BibleId(Name = "BibleId"),
    BookMark_TimeStamp(Name = "BookMark_TimeStamp"),
    HighLight_TimeStamp(Name = "HighLight_TimeStamp"),
    Note_TimeStamp(Name = "Note_TimeStamp"),
}
