package com.velrovan.rsvbible.Entity.ApiEntity.SocialService_Api.noteUpdateApi

/**
 * Empty class with no properties, like delete_dataFromApi.Data: nothing reads the response's data.
 */
class Data
