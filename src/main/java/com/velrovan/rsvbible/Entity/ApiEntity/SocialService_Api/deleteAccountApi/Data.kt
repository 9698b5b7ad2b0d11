package com.velrovan.rsvbible.Entity.ApiEntity.SocialService_Api.deleteAccountApi

/**
 * Empty class with no properties, like delete_dataFromApi.Data: nothing reads the response's data.
 */
class Data
