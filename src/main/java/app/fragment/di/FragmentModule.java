/*
 * Holds the three factory methods that this package's factories call: one wraps the
 * UpdatesFragment in a new EndlessScrollHelper, one builds an ErrorHandler with an extra
 * NetworkException handler, and one hands back the fragment itself as its UpdateClickListener.
 */
package app.fragment.di;

import app.error.NetworkException;
import app.api.StringResolver;
import app.network.errors.ErrorBodyParser;
import app.network.errors.ErrorHandler;
import app.ui.pagination.EndlessScrollHelper;
import app.ui.contract.SheetActions;
import app.messages.list2.UpdateClickListener;
import app.ui.updates.PageView;
import app.ui.updates.UpdatesFragment;

import kotlin.Unit;

import java.lang.ref.WeakReference;

public final class FragmentModule {

    public final EndlessScrollHelper provideFragmentPageDelegate(UpdatesFragment fragment) {
        return new EndlessScrollHelper(fragment);
    }

    public final ErrorHandler provideCodeParser(ErrorBodyParser codeParser, StringResolver resourceRepository) {
        ErrorHandler errorHandler = new ErrorHandler(codeParser, resourceRepository);
        // A NetworkException shows the "need to pay" error on the attached page view, if any
        errorHandler.registerHandler(NetworkException.class, it -> {
            // The view is looked up when an exception is handled, not when the handler is built,
            // so it reflects whichever view is attached at that moment; a null or cleared
            // reference leaves view null.
            WeakReference<SheetActions> reference = errorHandler.getView();
            SheetActions view = reference != null ? reference.get() : null;
            // A view that is not a PageView, or no view at all, makes the handler do nothing.
            if (view instanceof PageView) {
                ((PageView) view).showNeedToPayError();
            }
            return Unit.INSTANCE;
        });
        return errorHandler;
    }

    public final UpdateClickListener provideFragmentView(UpdatesFragment fragment) {
        return fragment;
    }

}
