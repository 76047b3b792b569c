/*
 * Supplies the ErrorHandler for the send-message screen. get resolves an ErrorBodyParser and a
 * StringResolver from its providers and passes them to SendMessageModule.provideErrorPresenter.
 * That method builds the handler and registers a RetryableException callback on it before
 * returning. The result is checked against null, and every get call produces a separate
 * ErrorHandler with its own registration.
 */
package app.sendmessage.di;

import app.network.errors.ErrorBodyParser;
import app.network.errors.ErrorHandler;

import app.api.StringResolver;

import d.d.Factory;
import d.d.Preconditions;

import f.a.Provider;

public final class ErrorPresenterFactory implements Factory<ErrorHandler> {
    public final Provider<ErrorBodyParser> httpErrorCodeParserProvider;

    public final Provider<StringResolver> resourceRepositoryProvider;

    public ErrorPresenterFactory(Provider<ErrorBodyParser> httpErrorCodeParserProvider, Provider<StringResolver> resourceRepositoryProvider) {
        this.httpErrorCodeParserProvider = httpErrorCodeParserProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
    }

    /**
     * The same StringResolver goes into the ErrorHandler and into the registered callback, which
     * resolves its error texts from it.
     */
    public static ErrorHandler provideErrorPresenter(ErrorBodyParser httpErrorCodeParser, StringResolver resourceRepository) {
        ErrorHandler errorHandler = SendMessageModule.provideErrorPresenter(httpErrorCodeParser, resourceRepository);
        Preconditions.checkNotNull(errorHandler, "Cannot return null from a non-@Nullable @Provides method");
        return errorHandler;
    }

    public static ErrorPresenterFactory create(Provider<ErrorBodyParser> httpErrorCodeParser, Provider<StringResolver> resourceRepository) {
        return new ErrorPresenterFactory(httpErrorCodeParser, resourceRepository);
    }

    /**
     * Both providers are read on every call; nothing is cached between calls.
     */
    public static ErrorHandler proxyProvideErrorPresenter(Provider<ErrorBodyParser> httpErrorCodeParser, Provider<StringResolver> resourceRepository) {
        return provideErrorPresenter(httpErrorCodeParser.get(), resourceRepository.get());
    }

    @Override
    public ErrorHandler get() {
        return proxyProvideErrorPresenter(httpErrorCodeParserProvider, resourceRepositoryProvider);
    }
}
