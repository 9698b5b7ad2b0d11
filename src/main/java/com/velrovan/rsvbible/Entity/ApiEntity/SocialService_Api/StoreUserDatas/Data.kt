/*
 * Carries one mutable status string, which storedatatoApi nests as its data field.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.SocialService_Api.StoreUserDatas

data class Data(
    var status: String,
)
