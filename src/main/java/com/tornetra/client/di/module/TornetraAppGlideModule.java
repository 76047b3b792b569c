/*
 * Subclasses Glide's AppGlideModule without overriding anything, so Glide's default configuration
 * applies.
 */
package com.tornetra.client.di.module;

import com.bumptech.glide.module.AppGlideModule;

public final class TornetraAppGlideModule extends AppGlideModule {
}
