/*
 * Builds an IRetrofitAPI from an Android Context through
 * CoreModule.providesRetrofitAPIForCmsComponents. The Context Provider is read on every get(), and
 * the module method runs once per call. The resulting API is one of the inputs the entitlement,
 * favourites and next-content repository factories here take.
 */
package com.lanrerix.enigma.whitelabel.core.di;

import android.content.Context;

import com.lanrerix.enigma.whitelabel.core.net.IRetrofitAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvidesRetrofitAPIForCmsComponentsFactory implements Factory<IRetrofitAPI> {
  private final CoreModule module;

  private final Provider<Context> contextProvider;

  public CoreModule_ProvidesRetrofitAPIForCmsComponentsFactory(CoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IRetrofitAPI get() {
    // The Context is obtained here rather than at construction.
    return providesRetrofitAPIForCmsComponents(module, contextProvider.get());
  }

  public static CoreModule_ProvidesRetrofitAPIForCmsComponentsFactory create(CoreModule module,
      Provider<Context> contextProvider) {
    return new CoreModule_ProvidesRetrofitAPIForCmsComponentsFactory(module, contextProvider);
  }

  public static IRetrofitAPI providesRetrofitAPIForCmsComponents(CoreModule instance,
      Context context) {
    // A null API from the module is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesRetrofitAPIForCmsComponents(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
