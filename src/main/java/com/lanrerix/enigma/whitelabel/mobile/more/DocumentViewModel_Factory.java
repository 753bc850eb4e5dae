/*
 * Builds a DocumentViewModel in two steps: newInstance runs the no-argument constructor, then get
 * injects the document repository through the members injector's static setter.
 */
package com.lanrerix.enigma.whitelabel.mobile.more;

import com.lanrerix.enigma.whitelabel.core.repository.IDocumentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentViewModel_Factory implements Factory<DocumentViewModel> {
  private final Provider<IDocumentRepository> documentRepositoryProvider;

  public DocumentViewModel_Factory(Provider<IDocumentRepository> documentRepositoryProvider) {
    this.documentRepositoryProvider = documentRepositoryProvider;
  }

  @Override
  public DocumentViewModel get() {
    // The repository is assigned only after the constructor returns, so the constructor cannot use
    // it, and each get call yields a new view model.
    DocumentViewModel instance = newInstance();
    DocumentViewModel_MembersInjector.injectDocumentRepository(instance, documentRepositoryProvider.get());
    return instance;
  }

  public static DocumentViewModel_Factory create(
      Provider<IDocumentRepository> documentRepositoryProvider) {
    return new DocumentViewModel_Factory(documentRepositoryProvider);
  }

  public static DocumentViewModel newInstance() {
    return new DocumentViewModel();
  }
}
