/*
 * Kotlin function that maps a user to the value of its getId as a CharSequence; the shared
 * INSTANCE holds no state.
 */
package app.data.repository;

import app.model.user.UserEntity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RecipientNameSelector extends Lambda<CharSequence> implements Function1<UserEntity, CharSequence> {
    public static final RecipientNameSelector INSTANCE = new RecipientNameSelector();

    public RecipientNameSelector() {
        // 1 is the arity of invoke.
        super(1);
    }

    @Override
    public final CharSequence invoke(UserEntity user) {
        return user.getId();
    }
}
