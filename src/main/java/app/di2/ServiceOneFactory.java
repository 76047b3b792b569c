/*
 * Provides the HeadersInterceptor returned by NetworkModule.provideHeadersInterceptor; it needs no
 * other dependencies, so the factory holds only the module. get() calls provideServiceOne, which
 * delegates to checkedServiceOne; that asks the module again on each call and passes the result
 * through Preconditions.a.
 */
package app.di2;

import app.network.HeadersInterceptor;

import d.d.Factory;
import d.d.Preconditions;

public final class ServiceOneFactory implements Factory<HeadersInterceptor> {
    public final NetworkModule module;

    public ServiceOneFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public HeadersInterceptor get() {
        return provideServiceOne(module);
    }

    public static ServiceOneFactory create(NetworkModule module) {
        return new ServiceOneFactory(module);
    }

    public static HeadersInterceptor provideServiceOne(NetworkModule instance) {
        return checkedServiceOne(instance);
    }

    public static HeadersInterceptor checkedServiceOne(NetworkModule instance) {
        HeadersInterceptor result = instance.provideHeadersInterceptor();
        Preconditions.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return (HeadersInterceptor) result;
    }
}
