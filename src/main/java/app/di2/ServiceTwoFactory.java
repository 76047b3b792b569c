/*
 * Provides the OkHttp HttpLoggingInterceptor that NetworkModule.provideLoggingInterceptor returns,
 * with the module as its only dependency. Each get() runs provideServiceTwo and checkedServiceTwo,
 * calling the module afresh and handing its result to Preconditions.a; no instance is kept between
 * calls.
 */
package app.di2;

import okhttp3.logging.HttpLoggingInterceptor;

import d.d.Factory;
import d.d.Preconditions;

public final class ServiceTwoFactory implements Factory<HttpLoggingInterceptor> {
    public final NetworkModule module;

    public ServiceTwoFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public HttpLoggingInterceptor get() {
        return provideServiceTwo(module);
    }

    public static ServiceTwoFactory create(NetworkModule module) {
        return new ServiceTwoFactory(module);
    }

    public static HttpLoggingInterceptor provideServiceTwo(NetworkModule instance) {
        return checkedServiceTwo(instance);
    }

    public static HttpLoggingInterceptor checkedServiceTwo(NetworkModule instance) {
        HttpLoggingInterceptor result = instance.provideLoggingInterceptor();
        Preconditions.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return (HttpLoggingInterceptor) result;
    }
}
