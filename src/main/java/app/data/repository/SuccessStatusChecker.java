/*
 * Side-effect check in the updates chain that fails the stream when the response's paid flag is
 * not true.
 */
package app.data.repository;

import app.model.updates.UpdatesResponseNwModel;
import app.error.NetworkException;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessStatusChecker implements Consumer<UpdatesResponseNwModel> {
    public SuccessStatusChecker() {
    }

    public static final SuccessStatusChecker INSTANCE = new SuccessStatusChecker();

    // Rejects a response whose flag is not true.
    @Override
    public final void accept(UpdatesResponseNwModel response) throws NetworkException {
        // A false flag and a null flag both throw, because only Boolean true equals true here.
        if (!Intrinsics.areEqual(response.getPaid(), true)) {
            throw new NetworkException();
        }
    }
}
