/*
 * Keeps reusable composable lambdas as fixed values in a nested object, so callers can pass the
 * same instances as content slots rather than building new lambdas on each use.
 */
package com.velrovan.rsvbible.view.commentryBible

import androidx.compose.foundation.Image
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.velrovan.rsvbible.R

object ComposableSingletons {
    object CommentryBibleKt {
        // Close icon for the commentary panel
        internal val lambda_1: @Composable () -> Unit = {
            Image(
                    painter = painterResource(R.drawable.close_commentry),
                    contentDescription = null
            )
        }

        /**
         * Passes the caller's modifier straight through, so the slot owner sets the spinner's size
         * and place.
         */
        internal val lambda_2: @Composable (Modifier) -> Unit = { modifier ->
            CircularProgressIndicator(modifier)
        }

        internal val lambda_3: @Composable () -> Unit = {
            Image(
                    painter = painterResource(R.drawable.close_commentry),
                    contentDescription = null
            )
        }

        /**
         * Emits no UI at all when invoked.
         */
        internal val lambda_4: @Composable () -> Unit = {
        }
    }
}
