/*
 * Builds a photo selector from a single PhotoSeletorImplModule using Dagger. The builder refuses
 * to build without the module. initialize wraps the module in the provider factory. Each
 * photoSelectorImpl call then asks that factory, which calls the module's provider method again.
 * So two calls give two separate PhotoSelectorImpl objects, each with its own listener state and
 * pending request.
 */
package com.evratix.baseproject.impl.photoselector;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPhotoSelectorImplComponent implements PhotoSelectorImplComponent {
  private Provider<PhotoSelectorImpl> providePhotoSelectorImplProvider;

  private DaggerPhotoSelectorImplComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.providePhotoSelectorImplProvider = PhotoSeletorImplModule_ProvidePhotoSelectorImplFactory.create(builder.photoSeletorImplModule);
  }

  @Override
  public PhotoSelectorImpl photoSelectorImpl() {
    // No instance is cached, so every call reaches the module, which builds a new selector for the
    // same listener and fragment.
    return providePhotoSelectorImplProvider.get();
  }

  public static final class Builder {
    private PhotoSeletorImplModule photoSeletorImplModule;

    private Builder() {
    }

    public PhotoSelectorImplComponent build() {
      // A missing module fails here at build time, rather than as a null when a selector is first
      // asked for.
      if (photoSeletorImplModule == null) {
        throw new IllegalStateException(PhotoSeletorImplModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPhotoSelectorImplComponent(this);
    }

    public Builder photoSeletorImplModule(PhotoSeletorImplModule photoSeletorImplModule) {
      this.photoSeletorImplModule = Preconditions.checkNotNull(photoSeletorImplModule);
      return this;
    }
  }
}
