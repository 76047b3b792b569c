/*
 * Moxy view state for SplashView. Each command method wraps the call in a ViewCommand, records it
 * with beforeApply, and forwards it to every attached view. It marks the command applied with
 * afterApply only when at least one view is attached. restartApplication and handleError use
 * AddToEndSingleStrategy, so the latest one is kept and replayed to views that attach later.
 * showMessage uses OneExecutionStateStrategy, so each message is delivered once.
 */
package app.splash.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

import app.ui.snackbar.MessageType;

import java.util.Iterator;
import java.util.Set;

public class SplashViewState extends MvpViewState<SplashView> implements SplashView {
	@Override
	public void restartApplication() {
		SplashViewState.RestartApplicationCommand command = new SplashViewState.RestartApplicationCommand();
		mViewCommands.beforeApply(command);
		Set views = mViews;
		// With no attached view, afterApply is skipped and the command stays queued for the next
		// view that attaches.
		if (views != null && !views.isEmpty()) {
			Iterator iterator = mViews.iterator();

			while (iterator.hasNext()) {
				SplashView v = (SplashView) iterator.next();
				v.restartApplication();
			}

			mViewCommands.afterApply(command);
		}
	}

	@Override
	public void showMessage(MessageType type, String id) {
		SplashViewState.ShowMessageCommand command = new SplashViewState.ShowMessageCommand(type, id);
		mViewCommands.beforeApply(command);
		Set views = mViews;
		if (views != null && !views.isEmpty()) {
			Iterator iterator = mViews.iterator();

			while (iterator.hasNext()) {
				SplashView v = (SplashView) iterator.next();
				v.showMessage(type, id);
			}

			mViewCommands.afterApply(command);
		}
	}

	@Override
	public void handleError() {
		SplashViewState.HandleErrorCommand command = new SplashViewState.HandleErrorCommand();
		mViewCommands.beforeApply(command);
		Set views = mViews;
		if (views != null && !views.isEmpty()) {
			Iterator iterator = mViews.iterator();

			while (iterator.hasNext()) {
				SplashView v = (SplashView) iterator.next();
				v.handleError();
			}

			mViewCommands.afterApply(command);
		}
	}

	/**
	 * Holds the message type and text, so the call can be replayed later with the same arguments.
	 */
	public class ShowMessageCommand extends ViewCommand<SplashView> {
		public final MessageType message;
		public final String text;

		public ShowMessageCommand(MessageType type, String text) {
			// OneExecutionStateStrategy drops the command once it has been applied, so a message
			// shows once.
			super("showMessage", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
			this.message = type;
			this.text = text;
		}

		@Override
		public void apply(SplashView view) {
			view.showMessage(this.message, this.text);
		}
	}

	public class RestartApplicationCommand extends ViewCommand<SplashView> {
		public RestartApplicationCommand() {
			// AddToEndSingleStrategy keeps only the newest restartApplication command in the
			// queue.
			super("restartApplication", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(SplashView view) {
			view.restartApplication();
		}
	}

	public class HandleErrorCommand extends ViewCommand<SplashView> {
		public HandleErrorCommand() {
			super("handleError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(SplashView view) {
			view.handleError();
		}
	}
}
