/*
 * Stands between callers of SendMessageView and the views attached to this view state. Each view
 * method wraps its arguments in a ViewCommand subclass and hands it to mViewCommands.beforeApply.
 * Only if at least one view is attached does it forward the call to every view and then call
 * afterApply. The strategy class each command passes to ViewCommand decides how the command queue
 * keeps it, which lets a view that attaches later receive recorded state. Commands hold their
 * arguments in final fields and replay them through apply in the same positional order.
 */
package app.feature.sendmessage.di;

import android.net.Uri;

import app.ui.snackbar.MessageType;
import app.ui.model.ChipViewModel;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

import java.util.Set;

/**
 * mViews and mViewCommands come from MvpViewState; every view method repeats the same shape, so a
 * new method needs both an override here and a matching command class.
 */
public class SendMessageViewProxy extends MvpViewState<SendMessageView> implements SendMessageView {
    @Override
    public void restartApplication() {
        RestartApplicationCommand command = new RestartApplicationCommand();
        // Recording happens before the attached-view check, so the command is queued even when no
        // view is present.
        mViewCommands.beforeApply(command);
        // mViews can be null or empty while no view is attached; then nothing is forwarded and
        // afterApply is skipped.
        if (mViews != null && !mViews.isEmpty()) {
            for (SendMessageView view : mViews) {
                view.restartApplication();
            }

            // afterApply runs once after all attached views got the call, not once per view.
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void showMessage(MessageType message, String text) {
        ShowMessageCommand command = new ShowMessageCommand(message, text);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (SendMessageView view : mViews) {
                view.showMessage(message, text);
            }

            mViewCommands.afterApply(command);
        }
    }

    /**
     * Passes c_2 as its second constructor argument, whereas every other command in this class
     * passes MvpViewState.
     */
    public class ShowMessageCommand extends ViewCommand<SendMessageView> {
        public final MessageType message;
        public final String text;

        public ShowMessageCommand(MessageType type, String text) {
            // Unlike the other commands here, which use AddToEndSingleStrategy, this one uses
            // OneExecutionStateStrategy, so a message is shown once rather than kept and replayed
            // to each newly attached view.
            super("showMessage", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.message = type;
            this.text = text;
        }

        @Override
        public void apply(SendMessageView view) {
            // The captured values are replayed as they are; message and text may be null, since
            // nothing here checks them.
            view.showMessage(this.message, this.text);
        }
    }

    public class RestartApplicationCommand extends ViewCommand<SendMessageView> {
        public RestartApplicationCommand() {
            super("restartApplication", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SendMessageView view) {
            view.restartApplication();
        }
    }

    @Override
    public void handleError() {
        // Same shape as restartApplication; handleError takes no arguments, so its command carries
        // no data.
        HandleErrorCommand command = new HandleErrorCommand();
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (SendMessageView view : mViews) {
                view.handleError();
            }

            mViewCommands.afterApply(command);
        }
    }

    public class HandleErrorCommand extends ViewCommand<SendMessageView> {
        public HandleErrorCommand() {
            super("handleError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SendMessageView view) {
            view.handleError();
        }
    }

    @Override
    public void updateUploadFileInfo(String uploadText, float uploadProgress, String fileType) {
        // Arguments go into the command by position: uploadText becomes fileName and
        // uploadProgress becomes fileSize, so the names differ but the values keep their order.
        UpdateUploadFileInfoCommand command = new UpdateUploadFileInfoCommand(uploadText, uploadProgress, fileType);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (SendMessageView view : mViews) {
                view.updateUploadFileInfo(uploadText, uploadProgress, fileType);
            }

            mViewCommands.afterApply(command);
        }
    }
    public class UpdateUploadFileInfoCommand extends ViewCommand<SendMessageView> {
        public final String fileName;
        public final float fileSize;
        public final String fileType;
        /**
         * Under AddToEndSingleStrategy the queue holds only the latest command of this class, so a
         * view attaching later sees just the last upload state, not every intermediate update.
         */
        public UpdateUploadFileInfoCommand(String fileName, float fileSize, String fileType) {
            super("updateUploadFileInfo", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.fileName = fileName;
            this.fileSize = fileSize;
            this.fileType = fileType;
        }

        @Override
        public void apply(SendMessageView view) {
            view.updateUploadFileInfo(this.fileName, this.fileSize, this.fileType);
        }
    }

    @Override
    public void displayUploadedFileInfo(String name, long size, String mimeType, Uri uri) {
        // The Uri is held by reference, so any replay hands the view the same Uri object it was
        // given here.
        DisplayUploadedFileInfoCommand command = new DisplayUploadedFileInfoCommand(name, size, mimeType, uri);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (SendMessageView view : mViews) {
                view.displayUploadedFileInfo(name, size, mimeType, uri);
            }

            mViewCommands.afterApply(command);
        }
    }
    public class DisplayUploadedFileInfoCommand extends ViewCommand<SendMessageView> {
        public final String fileName;
        public final long fileSize;
        public final String mimeType;
        public final Uri uri;

        public DisplayUploadedFileInfoCommand(String fileName, long fileSize, String mimeType, Uri uri) {
            super("displayUploadedFileInfo", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.fileName = fileName;
            this.fileSize = fileSize;
            this.mimeType = mimeType;
            this.uri = uri;
        }

        @Override
        public void apply(SendMessageView view) {
            view.displayUploadedFileInfo(this.fileName, this.fileSize, this.mimeType, this.uri);
        }
    }

    @Override
    public void setupForReply(String name, String lastname, String number, String subject) {
        // name, lastname, number and subject fill recipient, subject, text and sender in that
        // order, and apply passes those fields back in the same order, so each value reaches the
        // view in the position it was given.
        SetupForReplyCommand command = new SetupForReplyCommand(name, lastname, number, subject);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (SendMessageView view : mViews) {
                view.setupForReply(name, lastname, number, subject);
            }

            mViewCommands.afterApply(command);
        }
    }
    public class SetupForReplyCommand extends ViewCommand<SendMessageView> {
        public final String recipient;
        public final String subject;
        public final String text;
        public final String sender;

        public SetupForReplyCommand(String recipient, String subject, String text, String sender) {
            super("setupForReply", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.recipient = recipient;
            this.subject = subject;
            this.text = text;
            this.sender = sender;
        }

        @Override
        public void apply(SendMessageView view) {
            view.setupForReply(this.recipient, this.subject, this.text, this.sender);
        }
    }

    @Override
    public void displayRecipients(Set<ChipViewModel> chips) {
        // The set is stored as the same reference, not copied, so changes the caller makes to it
        // after this call also appear when the command is applied again.
        DisplayRecipientsCommand command = new DisplayRecipientsCommand(chips);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (SendMessageView view : mViews) {
                view.displayRecipients(chips);
            }

            mViewCommands.afterApply(command);
        }
    }
    public class DisplayRecipientsCommand extends ViewCommand<SendMessageView> {
        public final Set<ChipViewModel> recipients;

        public DisplayRecipientsCommand(Set<ChipViewModel> recipients) {
            super("displayRecipients", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.recipients = recipients;
        }

        @Override
        public void apply(SendMessageView view) {
            view.displayRecipients(this.recipients);
        }
    }
}
