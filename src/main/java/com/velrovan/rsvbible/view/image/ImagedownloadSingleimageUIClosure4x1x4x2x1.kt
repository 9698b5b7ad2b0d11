/*
 * Returns true when the pager's current page holds an entry whose image_id equals "ad".
 */
package com.velrovan.rsvbible.view.image

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue

import com.google.accompanist.pager.PagerState
import com.velrovan.rsvbible.Entity.gentral_model.nativead_model

// Checks whether the current page is an ad
class ImagedownloadSingleimageUIClosure4x1x4x2x1(
    private val urlwithad: ArrayList<nativead_model>,
    private val pagerState: PagerState
) : () -> Boolean {
    override fun invoke(): Boolean {
        val index by derivedStateOf {
            pagerState.currentPage
        }
        // currentPage must be below the list size, or the index lookup throws
        // IndexOutOfBoundsException.
        return urlwithad[index].image_id == "ad"
    }
}
