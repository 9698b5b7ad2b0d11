/*
 * Holds an empty Data payload together with error and result strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.SocialService_Api.delete_dataFromApi

data class deleteStoredatas(

    val `data`: Data,
    val error: String,
    val result: String
)
