/*
 * Registers an app-level Glide module with no custom settings.
 */
package com.lanrerix.enigma.whitelabel.core;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class GlideApp extends AppGlideModule {
}
