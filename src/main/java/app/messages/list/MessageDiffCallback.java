/*
 * Compares two message lists for DiffUtil. Rows count as the same item when their ids match, and
 * as unchanged when the whole view models are equal. Both lists start empty and must be set
 * through the setters before DiffUtil.calculateDiff runs. The adapter sets them on each update, so
 * one instance is reused across diffs.
 */
package app.messages.list;

import androidx.recyclerview.widget.DiffUtil;

import app.ui.model.MessageViewModel;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MessageDiffCallback extends DiffUtil.Callback {

    public List<MessageViewModel> oldMessages = CollectionsKt.emptyList();
    public List<MessageViewModel> newMessages = CollectionsKt.emptyList();

    @Override
    public int getNewListSize() {
        return newMessages.size();
    }

    public final void setNewMessages(List<MessageViewModel> newMessages) {
        this.newMessages = newMessages;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(oldMessages.get(oldItemPosition), newMessages.get(newItemPosition));
    }

    @Override
    public int getOldListSize() {
        return oldMessages.size();
    }

    public final void setOldMessages(List<MessageViewModel> oldMessages) {
        this.oldMessages = oldMessages;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Only the id decides identity, so an edited message is reported as changed rather than as
        // removed and reinserted.
        return Intrinsics.areEqual((Object) oldMessages.get(oldItemPosition).getId(), (Object) newMessages.get(newItemPosition).getId());
    }
}
