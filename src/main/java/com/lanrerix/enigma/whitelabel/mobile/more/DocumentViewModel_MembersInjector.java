/*
 * Sets a DocumentViewModel's document repository from a stored provider. injectMembers resolves
 * the provider, and the static injectDocumentRepository performs the field write; the factory in
 * this package also calls that setter.
 */
package com.lanrerix.enigma.whitelabel.mobile.more;

import com.lanrerix.enigma.whitelabel.core.repository.IDocumentRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentViewModel_MembersInjector implements MembersInjector<DocumentViewModel> {
  private final Provider<IDocumentRepository> documentRepositoryProvider;

  public DocumentViewModel_MembersInjector(
      Provider<IDocumentRepository> documentRepositoryProvider) {
    this.documentRepositoryProvider = documentRepositoryProvider;
  }

  public static MembersInjector<DocumentViewModel> create(
      Provider<IDocumentRepository> documentRepositoryProvider) {
    return new DocumentViewModel_MembersInjector(documentRepositoryProvider);
  }

  @Override
  public void injectMembers(DocumentViewModel instance) {
    injectDocumentRepository(instance, documentRepositoryProvider.get());
  }

  public static void injectDocumentRepository(DocumentViewModel instance,
      IDocumentRepository documentRepository) {
    // The field must be non-private for this package to write it. The assignment replaces any
    // earlier value and accepts null.
    instance.documentRepository = documentRepository;
  }
}
