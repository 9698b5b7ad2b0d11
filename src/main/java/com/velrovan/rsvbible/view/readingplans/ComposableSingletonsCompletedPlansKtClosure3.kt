/*
 * Supplies a lazy-list item whose only content is blank space, as one instance shared by every
 * use.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsCompletedPlansKtClosure3 : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // An empty Spacer has zero size, so padding 50dp on all four sides makes it take 100dp
        // each way.
        Spacer(modifier = Modifier.padding(50.dp))
    }
}
