/*
 * Renders the commentview composable for a navigation destination, passing the activity, the
 * controller and the book, chapter and verse values taken from the back-stack entry.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.versecomment.commentview

internal class SetUpNavgitionSetUpNavigationClosure2x1x72(
   private val mainActivity: MainActivity,

   private val navController: NavHostController
) {
      @Composable
      operator fun invoke(
            scope: AnimatedContentScope,
            it: NavBackStackEntry
        ) {
            // Each value is read as a String and passed on without parsing; when arguments is null
            // or a key is missing, toString on the null result passes the text "null" instead.
            commentview(
                mainActivity,
                navController,
                it.arguments?.getString("booknum").toString(),
                it.arguments?.getString("chapternum").toString(),
                it.arguments?.getString("versenum").toString()
            )
        }
    }
