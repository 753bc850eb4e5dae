/*
 * Supplies the document repository for Dagger. Its only input is a UrlPath, fetched from
 * pathProvider on each get() and handed to CoreModule.documentRepository.
 */
package com.lanrerix.enigma.whitelabel.core.di;

import com.lanrerix.enigma.core.util.UrlPath;
import com.lanrerix.enigma.whitelabel.core.repository.IDocumentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_DocumentRepositoryFactory implements Factory<IDocumentRepository> {
  private final CoreModule module;

  private final Provider<UrlPath> pathProvider;

  public CoreModule_DocumentRepositoryFactory(CoreModule module, Provider<UrlPath> pathProvider) {
    this.module = module;
    this.pathProvider = pathProvider;
  }

  @Override
  public IDocumentRepository get() {
    return documentRepository(module, pathProvider.get());
  }

  public static CoreModule_DocumentRepositoryFactory create(CoreModule module,
      Provider<UrlPath> pathProvider) {
    // Static create mirrors the constructor, so callers can build the factory without invoking new
    // directly.
    return new CoreModule_DocumentRepositoryFactory(module, pathProvider);
  }

  public static IDocumentRepository documentRepository(CoreModule instance, UrlPath path) {
    // A null repository from the module triggers a NullPointerException with this message rather
    // than a null injection.
    return Preconditions.checkNotNull(instance.documentRepository(path), "Cannot return null from a non-@Nullable @Provides method");
  }
}
