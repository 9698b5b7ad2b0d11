/*
 * Click handler that toggles the id of the tag at index in the selected-tag list. Each call writes
 * a new list back to taglistDelegate.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.runtime.MutableState

internal class RequestviewCreatepostpopClosure2x2x2x2x1x1x1x1(
    private val index: Int,
    private val taglistDelegate: MutableState<List<Int>>,
) : () -> Unit {
    override fun invoke() {
        // Integer.parseInt throws NumberFormatException on a non-numeric id. With [3, 5], id "5"
        // gives [3] and id "7" gives [3, 5, 7].
        if (taglistDelegate.value.contains(Integer.parseInt(prayertaglist[index].id))) {
            taglistDelegate.value = taglistDelegate.value - Integer.parseInt(prayertaglist[index].id)
        } else {
            taglistDelegate.value = taglistDelegate.value + Integer.parseInt(prayertaglist[index].id)
        }
    }
}
