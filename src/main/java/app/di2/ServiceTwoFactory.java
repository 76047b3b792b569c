package app.di2;

import h.i0.a_2;

import d.d.Factory;
import d.d.Preconditions;

/**
 * Gets the value of provideLoggingInterceptor from NetworkModule on each get(), with no other
 * inputs.
 */
public final class ServiceTwoFactory implements Factory<a_2> {
    public final NetworkModule module;

    public ServiceTwoFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public a_2 get() {
        return provideServiceTwo(module);
    }

    public static ServiceTwoFactory create(NetworkModule module) {
        return new ServiceTwoFactory(module);
    }

    /**
     * Static so the value can be built from a module without a factory instance.
     */
    public static a_2 provideServiceTwo(NetworkModule instance) {
        return checkedServiceTwo(instance);
    }

    public static a_2 checkedServiceTwo(NetworkModule instance) {
        a_2 result = instance.provideLoggingInterceptor();
        Preconditions.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return (a_2) result;
    }
}
