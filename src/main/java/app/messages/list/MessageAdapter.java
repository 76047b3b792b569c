/*
 * Shows message rows in a RecyclerView, followed by at most one footer row that shows either a
 * loading spinner or an error with a retry button. List changes go through updateItems, which
 * diffs the current list against a new one and dispatches fine-grained change events.
 * mergeMessages and addOrUpdateMessage build the new list and route through it. The footer depends
 * on the progressShown and errorShown flags, which getItemCount and getItemViewType read. Message
 * and retry clicks are forwarded to the injected handler.
 */
package app.messages.list;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.date.DateFormatKt;
import app.ids.ViewIds;
import app.ui.util.HtmlUtils;
import app.ui.util.ViewUtils;
import app.ui.model.MessageViewModel;
import app.ui.model.UserViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.nso.dnevnik.R;

public final class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements MessageClickHandler {

    /**
     * These are the footer view types. Message rows use the base class default of 0, so neither of
     * these may be 0.
     */
    private static final int VIEW_TYPE_PROGRESS = 1000;
    private static final int VIEW_TYPE_ERROR = 1001;

    /**
     * Both flags may be true at once, and then the single footer row shows progress.
     */
    public boolean progressShown;
    public boolean errorShown;

    public final MessageClickHandler clickHandler;

    public final MessageDiffCallback diffCallback;
    public final List<MessageViewModel> messages = new ArrayList<>();

    public MessageAdapter(MessageClickHandler clickHandler, MessageDiffCallback callback) {
        this.clickHandler = clickHandler;
        this.diffCallback = callback;
    }

    // One extra row at the end while the progress or error footer is shown.
    @Override
    public int getItemCount() {
        return messages.size() + (progressShown || errorShown ? 1 : 0);
    }

    /**
     * Drops every current entry equal (by equals) to an incoming message, then appends the
     * incoming ones at the end. Re-sent messages therefore move to the bottom in the given order.
     * For example, current [A, B, C] merged with incoming [B, D] gives [A, C, B, D].
     */
    public final void mergeMessages(List<? extends MessageViewModel> messages) {
        List<MessageViewModel> newList = new ArrayList<>(this.messages);
        newList.removeAll(messages);
        newList.addAll(messages);
        updateItems(newList);
    }

    /**
     * Looks for a message with the same id. If one is found, it is replaced in place and only that
     * row is redrawn. Otherwise the message is put at the top through the diff. Returns true only
     * in the second case: ids [5, 3] plus id 7 give [7, 5, 3] and true.
     */
    public final boolean addOrUpdateMessage(MessageViewModel messageViewModel) {
        boolean isSwitched = false;
        int index = -1;
        for (int i = 0; i < messages.size(); i++) {
            if (Intrinsics.areEqual((Object) messageViewModel.getId(), (Object) messages.get(i).getId())) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            messages.set(index, messageViewModel);
            notifyItemChanged(index);
        } else {
            ArrayList<MessageViewModel> newList = new ArrayList<>(this.messages);
            newList.add(0, messageViewModel);
            updateItems(newList);
            isSwitched = true;
        }
        return isSwitched;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is always the last position. When both flags are set, the progress type wins,
        // so the error footer appears only after progress is hidden.
        return position == getItemCount() - 1 && progressShown
                ? VIEW_TYPE_PROGRESS
                : position == getItemCount() - 1 && errorShown
                ? VIEW_TYPE_ERROR
                : super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_PROGRESS:
                return new ProgressViewHolder(ViewUtils.inflate(parent, R.layout.item_progress));
            case VIEW_TYPE_ERROR:
                return new ErrorViewHolder(ViewUtils.inflate(parent, R.layout.item_error));
            default:
                return new MessageViewHolder(ViewUtils.inflate(parent, R.layout.item_message));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Progress rows need no binding. The retry listener is attached on each bind because
        // holders are reused.
        if (holder instanceof ErrorViewHolder) {
            ((ErrorViewHolder) holder).bindRetryButton();
        } else if (holder instanceof MessageViewHolder) {
            ((MessageViewHolder) holder).bind(messages.get(position));
        }
    }

    @Override
    public void onMessageClick(MessageViewModel message) {
        clickHandler.onMessageClick(message);
    }

    public final void updateItems(List<MessageViewModel> messages) {
        // The old list is the live messages field itself. The diff must therefore be computed and
        // dispatched before that list is cleared and refilled; reversing the steps would make the
        // old list look empty. Callers here pass a fresh copy as the new list, so the clear does
        // not empty it too.
        diffCallback.setOldMessages(this.messages);
        diffCallback.setNewMessages(messages);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        diffResult.dispatchUpdatesTo(this);
        this.messages.clear();
        this.messages.addAll(messages);
    }

    /**
     * Adds a footer row only when none exists. If progress already occupies the row, it stays as
     * progress because that type takes precedence.
     */
    public final void showError() {
        if (errorShown) return;
        errorShown = true;
        if (!progressShown) notifyItemInserted(messages.size());
    }

    public final void showProgress() {
        if (progressShown) return;
        progressShown = true;
        // When an error footer is present, the row already exists and only switches to the
        // progress type. Otherwise a new row appears at index messages.size().
        if (errorShown) notifyItemChanged(messages.size());
        else notifyItemInserted(messages.size());
    }

    public final void clear() {
        progressShown = false;
        errorShown = false;
        messages.clear();
        notifyDataSetChanged();
    }

    public final boolean isEmpty() {
        return messages.isEmpty();
    }

    public final void hideError() {
        if (!errorShown) return;
        errorShown = false;
        // The flag is cleared first, so getItemCount now equals messages.size(), which is the
        // index the footer had. If progress is still shown, the row stays as a progress footer.
        if (!progressShown) notifyItemRemoved(getItemCount());
    }

    public final void hideProgress() {
        if (!progressShown) return;
        progressShown = false;
        // If an error is pending, the footer row turns from progress into the error view instead
        // of disappearing. Otherwise it is removed at its former index.
        if (errorShown) notifyItemChanged(messages.size());
        else notifyItemRemoved(getItemCount());
    }

    @Override
    public void onRetryClick() {
        clickHandler.onRetryClick();
    }

    public static final class ProgressViewHolder extends RecyclerView.ViewHolder {

        public ProgressViewHolder(View view) {
            super(view);
        }
    }

    public final class ErrorViewHolder extends RecyclerView.ViewHolder {

        public ErrorViewHolder(View view) {
            super(view);
        }

        public final void bindRetryButton() {
            ((Button) itemView.findViewById(ViewIds.buttonRetry)).setOnClickListener(v -> onRetryClick());
        }
    }

    public final class MessageViewHolder extends RecyclerView.ViewHolder {

        public MessageViewHolder(View view) {
            super(view);
        }

        public final void makeBold() {
            View view = itemView;
            ((TextView) view.findViewById(ViewIds.textName)).setTypeface(null, Typeface.BOLD);
            ((TextView) view.findViewById(ViewIds.textTitle)).setTypeface(null, Typeface.BOLD);
            ((TextView) view.findViewById(ViewIds.textDate)).setTypeface(null, Typeface.BOLD);
        }

        public final void makeNormal() {
            View view = itemView;
            ((TextView) view.findViewById(ViewIds.textName)).setTypeface(null, Typeface.NORMAL);
            ((TextView) view.findViewById(ViewIds.textTitle)).setTypeface(null, Typeface.NORMAL);
            ((TextView) view.findViewById(ViewIds.textDate)).setTypeface(null, Typeface.NORMAL);
        }

        public final void bind(MessageViewModel message) {
            View view = itemView;
            TextView textName = (TextView) view.findViewById(ViewIds.textName);
            String name = null;
            // Incoming messages show the sender's short name. Outgoing ones show all recipients
            // joined with ", " and no length limit, so recipients X and Y give "X, Y". Any other
            // folder type throws. An empty recipient list gives an empty string rather than the
            // no-name fallback.
            switch (message.getFolderType()) {
                case INCOME: {
                    UserViewModel userFrom = message.getUserFrom();
                    if (userFrom != null) {
                        name = userFrom.getShortName();
                    }
                    break;
                }
                case OUTCOME: {
                    List<UserViewModel> usersTo = message.getUsersTo();
                    if (usersTo != null) {
                        name = CollectionsKt.joinToString(usersTo, ", ", "", "", -1, "...", NameSelector.INSTANCE);
                    }
                    break;
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }
            if (name == null) {
                name = itemView.getContext().getString(R.string.no_name);
            }
            textName.setText(name);

            TextView textTitle = (TextView) view.findViewById(ViewIds.textTitle);
            String subject = message.getSubject();
            textTitle.setText(subject == null ? "" : subject);

            TextView textMessage = (TextView) view.findViewById(ViewIds.textMessage);
            String shortText = message.getShortText();
            // Short text is HTML turned into styled text. A null subject, text or date becomes an
            // empty string, so a reused row never shows stale content.
            CharSequence text = shortText != null ? HtmlUtils.toSpanned(shortText) : null;
            textMessage.setText(text != null ? text : "");

            TextView textDate = (TextView) view.findViewById(ViewIds.textDate);
            Date date = message.getDate();
            String formattedDate = date != null ? DateFormatKt.formatRelativeDate(date) : null;
            textDate.setText(formattedDate != null ? formattedDate : "");

            ((TextView) view.findViewById(ViewIds.textName))
                    .setCompoundDrawablesWithIntrinsicBounds(0, 0, getAttachmentIcon(message), 0);

            // Both branches set all three fields, so a recycled row never keeps the previous
            // message's weight.
            if (message.isRead()) {
                makeNormal();
            } else {
                makeBold();
            }

            // The listener is replaced on every bind so that it captures the message now shown in
            // this row.
            view.setOnClickListener(v -> onMessageClick(message));
        }

        public final int getAttachmentIcon(MessageViewModel message) {
            final boolean hasAttachment = message.hasAttachment();
            // A return of 0 means no right-hand drawable. Read messages use the _black attachment
            // icon and unread ones the plain icon.
            return hasAttachment ? (message.isRead() ? R.drawable.ic_attachment_black : R.drawable.ic_attachment) : 0;
        }
    }

    /**
     * Maps a recipient to its short name for joinToString, using an empty string when the name is
     * null. It keeps no state, so one shared instance is enough.
     */
    public static final class NameSelector
            extends Lambda<CharSequence>
            implements Function1<UserViewModel, CharSequence> {

        public static final NameSelector INSTANCE = new NameSelector();

        public NameSelector() {
            super(1);
        }

        @Override
        public final CharSequence invoke(UserViewModel it) {
            String str = it.getShortName();
            return str != null ? str : "";
        }
    }
}
