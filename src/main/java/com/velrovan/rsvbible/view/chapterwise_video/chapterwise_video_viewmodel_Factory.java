/*
 * Builds chapterwise_video_viewmodel instances for Dagger by pairing a held SavedStateHandle
 * provider with the view model's constructor. The static create and the public constructor only
 * wrap the provider, and newInstance is the single place that calls the constructor.
 */
package com.velrovan.rsvbible.view.chapterwise_video;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class chapterwise_video_viewmodel_Factory implements Factory<chapterwise_video_viewmodel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public chapterwise_video_viewmodel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public chapterwise_video_viewmodel get() {
    // The provider is asked again on every call and nothing is cached, so each get returns a new
    // view model with whatever handle the provider supplies at that moment.
    return newInstance(savedStateHandleProvider.get());
  }

  public static chapterwise_video_viewmodel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new chapterwise_video_viewmodel_Factory(savedStateHandleProvider);
  }

  public static chapterwise_video_viewmodel newInstance(SavedStateHandle savedStateHandle) {
    return new chapterwise_video_viewmodel(savedStateHandle);
  }
}
