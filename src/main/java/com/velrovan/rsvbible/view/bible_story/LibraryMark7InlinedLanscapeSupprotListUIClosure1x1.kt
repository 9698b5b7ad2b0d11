package com.velrovan.rsvbible.view.bible_story

import com.velrovan.rsvbible.Entity.roomEntity.biblestory_entity.questionpage

// Content type of a grid item; no content type is set.
class LibraryMark7InlinedLanscapeSupprotListUIClosure1x1(val items: List<questionpage>) : (Int) -> Any? {
    /**
     * Reads the item only for its out-of-range check, then returns null so every item shares one
     * content type.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
