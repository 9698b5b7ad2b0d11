/*
 * Holds two composable lambdas that each draw the previous drawable as a white icon. Both are
 * internal vars, so code in the module can swap either one before a composition reads it.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.velrovan.rsvbible.R

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsDescriptionPage {
    internal var `lambda1`: @Composable () -> Unit =
        {
            run {
                // The single-space content description, unlike null, still gives the icon a
                // description for accessibility services, but one with no readable words.
                Icon(
                    painter = painterResource(id = R.drawable.previous),
                    contentDescription = " ",
                    modifier = Modifier,
                    tint = Color.White,
                )
            }
        }

    /**
     * This holds the same content as lambda1, yet it is a separate variable, so reassigning one
     * leaves the other unchanged.
     */
    internal var `lambda2`: @Composable () -> Unit =
        {
            run {
                Icon(
                    painter = painterResource(id = R.drawable.previous),
                    contentDescription = " ",
                    modifier = Modifier,
                    tint = Color.White,
                )
            }
        }
}
