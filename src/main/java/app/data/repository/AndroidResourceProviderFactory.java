/*
 * Builds AndroidResourceProvider instances from a supplied Context source. Each get() call creates
 * a fresh provider and reads the Context source anew, and nothing is cached.
 */
package app.data.repository;

import android.content.Context;

public final class AndroidResourceProviderFactory implements d.d.c_2<AndroidResourceProvider> {
    public final f.a.a_2<Context> contextProvider;

    public AndroidResourceProviderFactory(f.a.a_2<Context> provider) {
        this.contextProvider = provider;
    }

    public static AndroidResourceProviderFactory create(f.a.a_2<Context> provider) {
        return new AndroidResourceProviderFactory(provider);
    }

    /**
     * The Context is read only now, when the provider is built, not when the factory is created.
     */
    public static AndroidResourceProvider newInstance(f.a.a_2<Context> provider) {
        return new AndroidResourceProvider(provider.get());
    }

    @Override // f.a.a_2
    public AndroidResourceProvider get() {
        return newInstance(this.contextProvider);
    }
}
