/*
 * Builds the channel picker repository for Dagger from a URL path, the Retrofit API, the user
 * details repository and the session holder. get() resolves all four providers on each call, in
 * that order, and passes them to the static provideChannelPickerRepository helper. That helper
 * calls the matching CoreModule method and refuses a null result. No value is cached here, so
 * every request re-invokes the module unless the binding adds scoping.
 */
package com.lanrerix.enigma.whitelabel.core.di;

import com.lanrerix.enigma.core.util.UrlPath;
import com.lanrerix.enigma.whitelabel.core.epg.IChannelPickerRepository;
import com.lanrerix.enigma.whitelabel.core.net.IRetrofitAPI;
import com.lanrerix.enigma.whitelabel.core.session.ISessionHolder;
import com.lanrerix.enigma.whitelabel.core.user.IUserDetailsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvideChannelPickerRepositoryFactory implements Factory<IChannelPickerRepository> {
  private final CoreModule module;

  private final Provider<UrlPath> pathProvider;

  private final Provider<IRetrofitAPI> retrofitApiProvider;

  /**
   * Provider of the user details repository. It is resolved on every get() like the others, so any
   * construction cost it has is paid per request unless its own binding is scoped.
   */
  private final Provider<IUserDetailsRepository> userDetailsRepositoryProvider;

  private final Provider<ISessionHolder> sessionHolderProvider;

  public CoreModule_ProvideChannelPickerRepositoryFactory(CoreModule module,
      Provider<UrlPath> pathProvider, Provider<IRetrofitAPI> retrofitApiProvider,
      Provider<IUserDetailsRepository> userDetailsRepositoryProvider,
      Provider<ISessionHolder> sessionHolderProvider) {
    this.module = module;
    this.pathProvider = pathProvider;
    this.retrofitApiProvider = retrofitApiProvider;
    this.userDetailsRepositoryProvider = userDetailsRepositoryProvider;
    this.sessionHolderProvider = sessionHolderProvider;
  }

  @Override
  public IChannelPickerRepository get() {
    return provideChannelPickerRepository(module, pathProvider.get(), retrofitApiProvider.get(), userDetailsRepositoryProvider.get(), sessionHolderProvider.get());
  }

  public static CoreModule_ProvideChannelPickerRepositoryFactory create(CoreModule module,
      Provider<UrlPath> pathProvider, Provider<IRetrofitAPI> retrofitApiProvider,
      Provider<IUserDetailsRepository> userDetailsRepositoryProvider,
      Provider<ISessionHolder> sessionHolderProvider) {
    return new CoreModule_ProvideChannelPickerRepositoryFactory(module, pathProvider, retrofitApiProvider, userDetailsRepositoryProvider, sessionHolderProvider);
  }

  public static IChannelPickerRepository provideChannelPickerRepository(CoreModule instance,
      UrlPath path, IRetrofitAPI iRetrofitApi, IUserDetailsRepository userDetailsRepository,
      ISessionHolder sessionHolder) {
    // A null repository from the module is replaced by a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideChannelPickerRepository(path, iRetrofitApi, userDetailsRepository, sessionHolder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
