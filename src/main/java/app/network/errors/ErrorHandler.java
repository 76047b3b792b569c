/*
 * Maps failures from network calls to reactions on a weakly held screen. Until setView is called,
 * and after the screen is collected, all view calls are skipped. handle first calls onClose on the
 * view, unwraps an RxJava CompositeException into its parts, then looks up a handler by the
 * throwable's exact class in a map that the constructor fills with connection, timeout and HTTP
 * handlers. HTTP failures go through status-specific branches and, for other codes,
 * ErrorBodyParser's server message; unregistered types are reported to Crashlytics and shown as an
 * unknown error.
 */
package app.network.errors;

import app.api.SessionApi;
import app.api.StringResolver;
import c.e.c.auth.LogoutUseCase;
import app.navigation2.ScreenRouter;
import app.rx2.SchedulerProvider;
import app.ui.contract.ElementClickListener;
import app.ui.contract.SheetActions;
import app.ui.snackbar.MessageType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import g.r.d.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import okhttp3.ResponseBody;

import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;

import retrofit2.HttpException;

import ru.nso.dnevnik.R;

public final class ErrorHandler {

    public final ErrorBodyParser codeParser;
    public final StringResolver resourceRepository;
    /**
     * Keyed by exact exception class, because handle looks up throwable.getClass(); a subclass of
     * a registered type is not matched. The constructor fills it, and registerHandler can add
     * more.
     */
    public final Map<Class<? extends Throwable>, Function1<Throwable, Unit>> handlers;
    public final Function1<Throwable, Unit> loadFailureHandler;
    public final Function1<Throwable, Unit> httpErrorHandler;
    public final Function1<Throwable, Unit> noInternetHandler;
    /**
     * Held weakly so the handler does not keep the screen alive; it is null before setView, and
     * every view call checks both the reference and its referent, doing nothing if either is
     * missing.
     */
    public WeakReference<SheetActions> viewRef;

    public WeakReference<SheetActions> getView() {
        return viewRef;
    }

    public void setView(SheetActions view) {
        Intrinsics.c(view, "view");
        viewRef = new WeakReference<>(view);
    }

    /**
     * Stores action for exactly clazz and replaces any handler already stored for that class. The
     * unchecked cast holds because a Function1 accepting a supertype of Throwable also accepts any
     * Throwable.
     */
    @SuppressWarnings("unchecked")
    public void registerHandler(Class<? extends Throwable> clazz,
                                       Function1<? super Throwable, Unit> action) {
        Intrinsics.c(clazz, "clazz");
        Intrinsics.c(action, "handleAction");
        this.handlers.put(clazz, (Function1<Throwable, Unit>) action);
    }

    public void handle(Throwable throwable) {

        // onClose runs before anything else, and again for each part of a CompositeException,
        // since the recursion re-enters here.
        if (viewRef != null) {
            SheetActions view = viewRef.get();
            if (view != null) view.onClose();
        }

        if (throwable instanceof io.reactivex.exceptions.CompositeException) {
            // Each wrapped exception is handled on its own
            for (Throwable t : (Iterable<Throwable>) ((io.reactivex.exceptions.CompositeException) throwable).getExceptions()) {
                this.handle(t);
            }
        } else {
            // A null throwable does nothing beyond the onClose above.
            if (throwable != null) {
                // Example: an SSLException subclass other than SSLHandshakeException finds no
                // entry here and takes the unknown-error path.
                Function1<Throwable, Unit> handleAction = this.handlers.get(throwable.getClass());
                if (handleAction != null) {
                    handleAction.invoke(throwable);
                } else {
                    // Crashlytics gets the report even when no view is attached; the generic
                    // error_unknown text appears only if the view still exists.
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(throwable);
                    if (viewRef != null) {
                        ElementClickListener listener = viewRef.get();
                        if (listener != null)
                            listener.onItemClick(MessageType.ERROR,
                                    resourceRepository.resolveString(R.string.error_unknown));
                    }
                }
            }
        }
    }

    /**
     * Returns null when the response has no error body, or when ErrorBodyParser cannot parse it,
     * which the parser signals by returning null.
     */
    public final String extractErrorMessage(HttpException throwable) {
        ResponseBody body = throwable.response().errorBody();
        if (body != null) {
            String message;
            // The body is closed afterwards, a parse failure stays the primary exception
            try {
                message = codeParser.parseErrorMessage(body);
            } catch (Throwable t) {
                kotlin.io.CloseableKt.closeFinally(body, t);
                throw t;
            }
            kotlin.io.CloseableKt.closeFinally(body, null);
            return message;
        } else {
            return null;
        }
    }

    /**
     * ResponseBody.string() declares IOException; a failed read goes on as an unchecked exception.
     */
    static String readBody(ResponseBody body) {
        // The 500 branch reads the body here and returns before extractErrorMessage, so the same
        // body is never read twice.
        try {
            return body.string();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /**
     * Builds the three handler functions, then registers them. Each handler fetches the view only
     * when it runs, so setView may be called after construction.
     */
    public ErrorHandler(ErrorBodyParser codeParser,
                        StringResolver resourceRepository) {
        Intrinsics.c(codeParser, "codeParser");
        Intrinsics.c(resourceRepository, "resourceRepository");
        this.codeParser = codeParser;
        this.resourceRepository = resourceRepository;
        this.handlers = (Map) (new LinkedHashMap());

        // Connection-level failures (refused connection, unknown host, stream reset, SSL errors)
        // show the error_no_internet string.
        this.noInternetHandler = new Function1() {
            public final void handle(Throwable it) {
                Intrinsics.c(it, "it");
                WeakReference reference = ErrorHandler.this.getView();
                if (reference != null) {
                    ElementClickListener listener = (ElementClickListener) reference.get();
                    if (listener != null) {
                        listener.onItemClick(MessageType.ERROR,
                                ErrorHandler.this.resourceRepository
                                        .resolveString(R.string.error_no_internet));
                    }
                }
            }

            // Function1's erased entry point: it casts the argument and delegates to handle,
            // returning Unit for the Kotlin interface.
            public Object invoke(Object p1) {
                this.handle((Throwable) p1);
                return Unit.INSTANCE;
            }
        };
        // Registered for SocketTimeoutException only; shows error_unable_load_data.
        this.loadFailureHandler = new Function1() {
            public final void handle(Throwable it) {
                Intrinsics.c(it, "it");
                WeakReference reference = ErrorHandler.this.getView();
                if (reference != null) {
                    ElementClickListener listener = (ElementClickListener) reference.get();
                    if (listener != null) {
                        listener.onItemClick(MessageType.ERROR, ErrorHandler.this.resourceRepository
                                .resolveString(R.string.error_unable_load_data));
                    }
                }
            }

            public Object invoke(Object p1) {
                this.handle((Throwable) p1);
                return Unit.INSTANCE;
            }
        };
        // This casts to HttpException and is also registered for retrofit2.adapter.rxjava2.HttpException, so that class must be assignable
        // to HttpException or the cast throws.
        this.httpErrorHandler = new Function1() {
            public final void handle(Throwable it) {
                Intrinsics.c(it, "it");
                HttpException exception = (HttpException) it;
                // Set only after a parsed server message has reached the view; while it stays
                // null, control falls through to the generic message.
                Unit error = null;

                // The status code picks the reaction: 403 calls startSplashActivity and shows no
                // message, 500 shows a school or service-unavailable text, and any other code
                // (e.g. 400 or 404) goes on to the server's own message below.
                switch (exception.code()) {
                    case 403:
                        WeakReference<SheetActions> sessionReference = ErrorHandler.this.getView();
                        if (sessionReference != null) {
                            SheetActions view = sessionReference.get();
                            if (view != null) {
                                view.startSplashActivity();
                            }
                        }
                        return;
                    default:
                        break;
                    case 500:
                        MessageType type = MessageType.ERROR;
                        ResponseBody body = exception.response().errorBody();
                        String bodyText;
                        // A 500 whose body contains the substring "vendor" shows error_school; a
                        // missing body or any other text shows error_service_not_available. An I/O
                        // failure in readBody propagates out of handle as UncheckedIOException.
                        if (body != null && (bodyText = readBody(body)) != null && bodyText.contains("vendor")) {
                            WeakReference<SheetActions> schoolReference = ErrorHandler.this.getView();
                            if (schoolReference != null) {
                                ElementClickListener listener = schoolReference.get();
                                if (listener != null) {
                                    listener.onItemClick(type, ErrorHandler.this.resourceRepository
                                            .resolveString(R.string.error_school));
                                }
                            }
                        } else {
                            WeakReference<SheetActions> serviceReference = ErrorHandler.this.getView();
                            if (serviceReference != null) {
                                ElementClickListener listener = serviceReference.get();
                                if (listener != null) {
                                    StringResolver resolver = ErrorHandler.this.resourceRepository;
                                    String text = resolver.resolveString(R.string.error_service_not_available);
                                    listener.onItemClick(type, text);
                                }
                            }
                        }
                        return;
                }
                // Example: a 400 with body {"response":{"error":"Invalid date"}} shows "Invalid
                // date" as an error; an unparsable body gives null and leads to the fallback
                // below.
                String message = ErrorHandler.this.extractErrorMessage(exception);
                if (message != null) {
                    WeakReference<SheetActions> messageReference = ErrorHandler.this.getView();
                    if (messageReference != null) {
                        ElementClickListener listener = messageReference.get();
                        if (listener != null) {
                            listener.onItemClick(MessageType.ERROR, message);
                            error = Unit.INSTANCE;
                        }
                    }

                    // With a message but no live view, error stays null and control reaches the
                    // fallback, which also finds no view and shows nothing.
                    if (error != null) {
                        return;
                    }
                }

                // The generic error_unknown text covers codes whose body yields no server message.
                WeakReference<SheetActions> fallbackReference = ErrorHandler.this.getView();
                if (fallbackReference != null) {
                    ElementClickListener listener = fallbackReference.get();
                    if (listener != null) {
                        StringResolver resolver = ErrorHandler.this.resourceRepository;
                        String text = resolver.resolveString(R.string.error_unknown);
                        listener.onItemClick(MessageType.ERROR, text);
                    }
                }

            }

            public Object invoke(Object p1) {
                this.handle((Throwable) p1);
                return Unit.INSTANCE;
            }
        };
        // Registration order has no effect, since lookups use the exact key; registering the same
        // class again replaces its handler.
        this.registerHandler(HttpException.class, this.httpErrorHandler);
        this.registerHandler(ConnectException.class, this.noInternetHandler);
        this.registerHandler(retrofit2.adapter.rxjava2.HttpException.class, this.httpErrorHandler);
        this.registerHandler(SocketTimeoutException.class, this.loadFailureHandler);
        this.registerHandler(UnknownHostException.class, this.noInternetHandler);
        this.registerHandler(ConnectException.class, this.noInternetHandler);
        this.registerHandler(okhttp3.internal.http2.StreamResetException.class, this.noInternetHandler);
        this.registerHandler(SSLHandshakeException.class, this.noInternetHandler);
        this.registerHandler(SSLException.class, this.noInternetHandler);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Assigned after construction by ErrorHandlerMembersInjector, so they are still null while the
     * constructor runs.
     */
    public LogoutUseCase navigator;
    public SessionApi preferences;
    public ScreenRouter userRepository;
    public SchedulerProvider analytics;

    static {
        new Companion((DefaultConstructorMarker)null);
    }

}
