/*
 * Stands between the presenter and any attached schedule views. Each method wraps its call in a
 * command, records it in the command queue, forwards it to every attached view and then reports it
 * as applied. The queued commands let the MVP library replay state to a view that attaches later.
 * Most commands use AddToEndSingleStrategy, which keeps only the latest command of each kind, e.g.
 * a single showSchedule holding the newest list.
 */
package schedule.view;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import app.ui.snackbar.MessageType;
import app.schedule.appointment.ScheduleItem;

import java.util.List;

public class ScheduleViewState extends MvpViewState<ScheduleView> implements ScheduleView {
	@Override
	public void restartApplication() {
		RestartApplicationCommand command = new RestartApplicationCommand();

		// beforeApply records the command first, so it is kept even when no view is attached and
		// can be replayed on the next attach.
		mViewCommands.beforeApply(command);

		// With no attached view the method returns before afterApply, so the queue still holds the
		// command as beforeApply recorded it.
		if (mViews == null || mViews.isEmpty()) return;

		// Each attached view gets the call directly; the command object is used only for the
		// queue.
		for (ScheduleView s : mViews) {
			s.restartApplication();
		}

		// afterApply lets the strategy adjust the queue once every attached view has the call; for
		// showMessage this removes the one-shot command, so it is not shown again on reattach.
		mViewCommands.afterApply(command);
	}

	@Override
	public void showMessage(MessageType type, String text) {
		ViewCommand<ScheduleView> command = new ShowMessageCommand(type, text);

		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) return;

		for (ScheduleView s : mViews) {
			s.showMessage(type, text);
		}

		mViewCommands.afterApply(command);
	}

	@Override
	public void updateExtraLesson(String registerId, boolean isExtra) {
		// Calls for different registerIds replace each other in the queue because the strategy
		// matches by command kind, so only the latest row update is replayed.
		UpdateExtraLessonCommand command = new UpdateExtraLessonCommand(registerId, isExtra);

		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) return;

		for (ScheduleView s : mViews) {
			s.updateExtraLesson(registerId, isExtra);
		}

		mViewCommands.afterApply(command);
	}

	@Override
	public void handleError() {
		HandleErrorCommand command = new HandleErrorCommand();

		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) return;

		for (ScheduleView s : mViews) {
			s.handleError();
		}

		mViewCommands.afterApply(command);
	}

	@Override
	public void hideLoading() {
		HideLoadingCommand command = new HideLoadingCommand();

		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) return;

		for (ScheduleView s : mViews) {
			s.hideLoading();
		}

		mViewCommands.afterApply(command);
	}

	@Override
	public void showLoading() {
		ShowLoadingCommand command = new ShowLoadingCommand();

		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) return;

		for (ScheduleView s : mViews) {
			s.showLoading();
		}

		mViewCommands.afterApply(command);
	}

	@Override
	public void showSchedule(List<? extends ScheduleItem> schedule) {
		// The command keeps the same list reference the views receive, so a replay shows that list
		// as it was passed.
		ShowScheduleCommand command = new ShowScheduleCommand(schedule);

		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) return;

		for (ScheduleView s : mViews) {
			s.showSchedule(schedule);
		}

		mViewCommands.afterApply(command);
	}

	public class RestartApplicationCommand extends ViewCommand<ScheduleView> {

		public RestartApplicationCommand() {
			super("restartApplication", AddToEndSingleStrategy.class);
		}
		@Override
		public void apply(ScheduleView s) {
			s.restartApplication();
		}
	}

	public class HideLoadingCommand extends ViewCommand<ScheduleView> {

		public HideLoadingCommand() {
			super("hideLoading", AddToEndSingleStrategy.class);
		}
		@Override
		public void apply(ScheduleView s) {
			s.hideLoading();
		}
	}

	public class ShowLoadingCommand extends ViewCommand<ScheduleView> {

		public ShowLoadingCommand() {
			super("showLoading", AddToEndSingleStrategy.class);
		}
		@Override
		public void apply(ScheduleView s) {
			s.showLoading();
		}
	}

	public class ShowMessageCommand extends ViewCommand<ScheduleView> {
		/**
		 * Type and text are stored so that a view attaching while the command is still queued can
		 * be shown the message.
		 */
		public final MessageType type;
		public final String text;

		public ShowMessageCommand(MessageType type, String text) {
			// This is the only command built with OneExecutionStateStrategy. Every other command uses AddToEndSingleStrategy.
			super("showMessage", OneExecutionStateStrategy.class);
			this.type = type;
			this.text = text;
		}
		@Override
		public void apply(ScheduleView s) {
			s.showMessage(type, text);
		}
	}

	public class HandleErrorCommand extends ViewCommand<ScheduleView> {

		public HandleErrorCommand() {
			super("handleError", AddToEndSingleStrategy.class);
		}
		@Override
		public void apply(ScheduleView s) {
			s.handleError();
		}
	}

	public class UpdateExtraLessonCommand extends ViewCommand<ScheduleView> {
		public final String registerId;
		public final boolean isExtra;

		public UpdateExtraLessonCommand(String registerId, boolean isExtra) {
			super("updateExtraLesson", AddToEndSingleStrategy.class);
			this.registerId = registerId;
			this.isExtra = isExtra;
		}

		@Override
		public void apply(ScheduleView s) {
			s.updateExtraLesson(registerId, isExtra);
		}
	}

	public class ShowScheduleCommand extends ViewCommand<ScheduleView> {
		/**
		 * This is what gets replayed to a newly attached view; as the only showSchedule command
		 * kept, it carries the latest list.
		 */
		public final List<? extends ScheduleItem> schedule;

		public ShowScheduleCommand(List<? extends ScheduleItem> schedule) {
			super("showSchedule", AddToEndSingleStrategy.class);
			this.schedule = schedule;
		}

		@Override
		public void apply(ScheduleView s) {
			s.showSchedule(schedule);
		}
	}
}
