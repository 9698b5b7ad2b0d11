/*
 * Opens one image out of a list carried in the route. invoke sets the shared utils route and a
 * back tag equal to the one ImageShowEntry sets. It then parses the imageList argument as a JSON
 * array with Gson, URL-decodes each of the four string fields of every item, and hands the rebuilt
 * list, together with the index and value arguments, to singleimage.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.model.imagecatergoriesData
import com.velrovan.rsvbible.view.image.singleimage
import com.velrovan.rsvbible.view.utils
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

class SingleImageEntry(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        utils.readingplanScreenHandler = Screen.singleimage.route
        utils.screenBackCondition = "ImageScreen"
        val toJson = entry.arguments?.getString("imageList").toString()
        val gson = Gson()

        // The list arrives URL-encoded inside the route, so every field is decoded again
        val imageList = gson.fromJson(toJson, Array<imagecatergoriesData>::class.java).toList()
            .map { data ->
                imagecatergoriesData(
                    URLDecoder.decode(
                        data.copyright,
                        StandardCharsets.UTF_8.toString()
                    ),
                    URLDecoder.decode(
                        data.image,
                        StandardCharsets.UTF_8.toString()
                    ),
                    URLDecoder.decode(
                        data.image_id,
                        StandardCharsets.UTF_8.toString()
                    ),
                    URLDecoder.decode(
                        data.image_name,
                        StandardCharsets.UTF_8.toString()
                    )
                )
            }
        // index and value stay strings and reach singleimage unparsed.
        val index = entry.arguments?.getString("index").toString()
        val value = entry.arguments?.getString("value").toString()

        singleimage(
            imageList, index,
            this.mainActivity,
            navController, value
        )
    }
}
