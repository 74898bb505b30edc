package com.evratix.baseproject.impl.photoselector;

import dagger.Component;

/**
 * Gives a screen its photo selector.
 */
@Component(modules = PhotoSeletorImplModule.class)
public interface PhotoSelectorImplComponent {
    PhotoSelectorImpl photoSelectorImpl();
}
