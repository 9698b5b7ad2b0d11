/*
 * Builds wallpaper requests on one Api instance assigned in init: the category list for an app and
 * the image list for a category.
 */
package com.velrovan.rsvbible.repository.api_rep

import com.velrovan.rsvbible.apiServices.Api
import com.velrovan.rsvbible.model.imagecatapp
import com.velrovan.rsvbible.model.imagecatergories
import retrofit2.Call

class wallpaper_rep {

    lateinit var wallpaperApiObj: Api

    init {
        wallpaperApiObj=Api.liveserverolybible()
    }

    fun wallpaperCategoryrep(appid:String):Call<imagecatapp>{
        return wallpaperApiObj.Wallpaper_cat(appid)
    }

    fun listofwallpapersformcategory(categoryid:String):Call<imagecatergories>{
        // verseeditorApicall below sends this same Image_Show1 request, so both build the same
        // request for a given category id.
        return wallpaperApiObj.Image_Show1(categoryid)
    }

    fun verseeditorApicall(categoryid:String):Call<imagecatergories>{
        return wallpaperApiObj.Image_Show1(categoryid)
    }


}
