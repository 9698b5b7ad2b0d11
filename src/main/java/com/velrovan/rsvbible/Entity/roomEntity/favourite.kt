package com.velrovan.rsvbible.Entity.roomEntity

/**
 * Fields are var, so changing one after storing in a HashSet or map key changes its hash and
 * lookups miss it.
 */
data class favourite(var id: Int,
                     var image_id:String,
                     var favourite_imageurl:String,
                     var timestamp: Long
)
