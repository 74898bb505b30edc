/*
 * Supplies a photo selector on each get by calling the module's provider method; create is how the
 * component gets one for its module.
 */
package com.evratix.baseproject.impl.photoselector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhotoSeletorImplModule_ProvidePhotoSelectorImplFactory implements Factory<PhotoSelectorImpl> {
    private final PhotoSeletorImplModule module;

    public PhotoSeletorImplModule_ProvidePhotoSelectorImplFactory(PhotoSeletorImplModule module) {
        this.module = module;
    }

    @Override
    public PhotoSelectorImpl get() {
        // If the module returns null, this throws a NullPointerException carrying this message
        // instead of handing null on.
        return Preconditions.checkNotNull(module.providePhotoSelectorImpl(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PhotoSelectorImpl> create(PhotoSeletorImplModule module) {
        return new PhotoSeletorImplModule_ProvidePhotoSelectorImplFactory(module);
    }
}
