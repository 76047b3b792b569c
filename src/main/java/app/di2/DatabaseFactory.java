/*
 * Wraps DatabaseModule.provideDatabase behind the Factory interface: create builds an instance
 * from the module and a Context provider, and get() routes through the Provider overload of
 * provideDatabase, which reads a Context and hands it to the overload that calls the module. The
 * static overloads can be called without any factory instance. The module's result passes through
 * Preconditions.a before it is cast and returned.
 */
package app.di2;

import android.content.Context;

import com.tornetra.data.database.TornetraDatabase;

import d.d.Factory;
import d.d.Preconditions;

import f.a.Provider;

/**
 * Obtains TornetraDatabase from DatabaseModule using the context from its provider. Every get() calls
 * the module again, so nothing is cached here.
 */
public final class DatabaseFactory implements Factory<TornetraDatabase> {
    public final DatabaseModule module;

    public final Provider<Context> contextProvider;

    public DatabaseFactory(DatabaseModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public TornetraDatabase get() {
        return provideDatabase(module, contextProvider);
    }

    public static DatabaseFactory create(DatabaseModule module, Provider<Context> contextProvider) {
        return new DatabaseFactory(module, contextProvider);
    }

    public static TornetraDatabase provideDatabase(DatabaseModule instance, Context context) {
        TornetraDatabase result = instance.provideDatabase(context);
        Preconditions.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return (TornetraDatabase) result;
    }

    public static TornetraDatabase provideDatabase(DatabaseModule instance, Provider<Context> contextProvider) {
        // The context provider is queried on each call, not once at construction.
        return provideDatabase(instance, contextProvider.get());
    }
}
