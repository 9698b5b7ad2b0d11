package com.velrovan.rsvbible.Entity.ApiEntity.SocialService_Api.serverLogin

 /**
  * Holds the login reply; data is non-null here, and error and result arrive as strings.
  */
 data class loginServer(
    val data: Data,
    val error: String,
    val result: String
)
