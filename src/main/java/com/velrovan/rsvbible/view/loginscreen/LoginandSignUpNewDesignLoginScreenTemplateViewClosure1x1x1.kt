/*
 * Shows the image animation inside a Composable lambda by passing the stored image id and
 * landscape flag to ImageAnimation.
 */
package com.velrovan.rsvbible.view.loginscreen

import androidx.compose.runtime.Composable

/**
 * Image animation content Composable.
 */
internal class LoginandSignUpNewDesignLoginScreenTemplateViewClosure1x1x1(
    private val imageId: Int,
    private val isLanscape: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ImageAnimation(imageId, isLanscape)
    }
}
