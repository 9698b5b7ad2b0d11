package com.velrovan.rsvbible.view.bible_story

import com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.search.Data

class SearchSearch07InlinedLanscapeSupprotListUIClosure2x1 constructor(
  private val items: List<Data>,
) : Function1<Int, Any?> {
  // Content type of every list item is null
  public override fun invoke(index: Int): Any? {
    // Index lookup only. It throws for an index outside items.
    items.get(index)
    return null
  }
}
