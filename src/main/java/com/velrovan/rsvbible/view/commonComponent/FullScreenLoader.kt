/*
 * Centres an indeterminate spinner in a column that fills all the space it is given.
 */
package com.velrovan.rsvbible.view.commonComponent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun fullScreenLoader() {
        Column(modifier = Modifier
            .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center) {

            // With no progress argument the indicator is indeterminate and spins until the caller
            // removes it from composition.
            CircularProgressIndicator(

            )

        }

}
