package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.Entity.roomEntity.churchFav
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils

// Gallery and church address screens for the favourite church.

@Composable
fun GalleryScreenFor_Fav(
    mainActivity: MainActivity,
    isDark: Boolean
) {
    // The shared list is cleared and rebuilt on every recomposition, so images always come before
    // videos and stale entries from another screen never remain.
    utils.imageArray.clear()
    // Splitting an empty string yields one empty element, so a favourite with no images still adds
    // one image entry with an empty url.
    val images: List<String> = if (favSelectedItem == null) emptyList() else favSelectedItem!!.image_file_url.split(",")
    val video_thumb: List<String> = if (favSelectedItem == null) emptyList() else favSelectedItem!!.video_thumb_image.split(",")
    val video_file: List<String> = if (favSelectedItem == null) emptyList() else favSelectedItem!!.video_file_url.split(",")

    for (j in images.indices) {
        utils.imageArray.add(
            galleryShow(
                images.get(j),
                "0",
                ""
            )
        )
    }
    // Videos are only shown when both the thumbnail and the file url are present
    for (i in video_thumb.indices) {
        // Thumbnails and file urls are paired by index, so a thumbnail entry without a matching
        // file entry at the same position throws IndexOutOfBounds; an empty string on either side
        // drops that video.
        if (video_thumb[i].isNotEmpty() && video_file[i].isNotEmpty()) {
            utils.imageArray.add(
                galleryShow(
                    video_thumb[i],
                    "1",
                    video_file[i]
                )
            )
        }
    }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 10.dp, end = 10.dp)
    ) {
        if (utils.imageArray.size == 0){
            item { NearbychurchfunctionsGalleryScreenForFavClosure2x1(mainActivity, isDark) }
        } else {
            // Lays the combined list out two per row; for example, five entries give three rows
            // with the last one half full.
            gridItems(utils.imageArray.size, 2) { index ->
                galleryFavContent(utils.imageArray[index])
            }
        }
    }
}
////endregion/////////////

//region/////////////////////Church Address///////////////////////////////////////////////////
@Composable
fun ChruchAddressFor_fav(mainActivity: MainActivity, isDark: Boolean) {
    // parseColor throws IllegalArgumentException if the stored theme string is not a valid colour
    // such as "#RRGGBB".
    val colorcode = Color(
        android.graphics.Color.parseColor(
            utils.sharedHelper.getString(
                mainActivity,
                utils.theme
            )
        )
    )
    LazyColumn(modifier = Modifier
        .fillMaxSize()
        .padding(start = if (utils.TabDevice(mainActivity)) 25.dp else 10.dp, end = if (utils.TabDevice(
            mainActivity)) 25.dp else 10.dp)) {
        // Theme 8 takes the layout that uses the parsed theme colour; every other theme uses the
        // second layout.
        if (utils.APPTHEME == 8){
            item{ NearbychurchfunctionsChruchAddressForFavClosure1x1(isDark, colorcode, mainActivity) }
        } else {
            item{ NearbychurchfunctionsChruchAddressForFavClosure1x2(mainActivity, isDark) } }}}
////endregion///////////////////////////////////////////////////////////////////////////////////////////////////////////
