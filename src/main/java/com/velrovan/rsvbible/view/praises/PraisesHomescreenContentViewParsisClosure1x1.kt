/*
 * Receives a category-list response, copies its data into the shared parisesCategoryList only when
 * result equals "1", and always clears the loader flag.
 */
package com.velrovan.rsvbible.view.praises

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.Entity.ApiEntity.parises.categoryListbyAppid.categoryList

class PraisesHomescreenContentViewParsisClosure1x1(private val loader: MutableState<Boolean>) : (categoryList) -> Unit {
    override fun invoke(responce: categoryList) {
        if (responce.result == "1") {
            parisesCategoryList.value = responce.data
        }
        loader.value = false
    }
}
