/*
 * Creates videoListViewmodel objects for Dagger from a Context provider: get fetches a Context and
 * passes it to newInstance, which calls the constructor.
 */
package com.velrovan.rsvbible.view.video;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class videoListViewmodel_Factory implements Factory<videoListViewmodel> {
  private final Provider<Context> contextProvider;

  public videoListViewmodel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public videoListViewmodel get() {
    // Nothing is cached here, so every call builds a fresh view model with the Context the
    // provider returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static videoListViewmodel_Factory create(Provider<Context> contextProvider) {
    return new videoListViewmodel_Factory(contextProvider);
  }

  public static videoListViewmodel newInstance(Context context) {
    return new videoListViewmodel(context);
  }
}
