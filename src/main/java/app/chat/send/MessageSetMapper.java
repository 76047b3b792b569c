/*
 * Turns the chip list built in SendMessagePresenter.loadChips into a set with Kotlin's toSet,
 * which drops equal duplicates and keeps first-seen order, so each recipient reaches the view
 * once.
 */
package app.chat.send;

import app.ui.model.ChipViewModel;

import kotlin.collections.CollectionsKt;

import io.reactivex.functions.Function;

import java.util.List;
import java.util.Set;

public final class MessageSetMapper<T, R> implements Function<List<ChipViewModel>, Set<? extends ChipViewModel>> {
    public static final MessageSetMapper INSTANCE = new MessageSetMapper();

    @Override
    public final Set<ChipViewModel> apply(List<ChipViewModel> it) {
        return CollectionsKt.toSet(it);
    }
}
