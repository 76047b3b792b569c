package schedule.view;

import c.c.a.l.d.a_2;
import c.c.a.l.d.c_2;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import app.ui.snackbar.MessageType;
import app.schedule.appointment.ScheduleItem;

import java.util.List;

/**
 * Each method hands its command to b.b, then applies the call to every view in c, then hands the
 * command to b.a.
 */
public class ScheduleViewState extends MvpViewState<ScheduleView> implements ScheduleView {
	@Override
	public void restartApplication() {
		RestartApplicationCommand command = new RestartApplicationCommand();

		b.b(command);

		// When c is null or empty the method returns before b.a, so b.a only receives commands
		// that reached at least one view.
		if (c == null || c.isEmpty()) return;

		for (ScheduleView s : c) {
			s.restartApplication();
		}

		b.a(command);
	}

	@Override
	public void showMessage(MessageType type, String text) {
		ViewCommand<ScheduleView> command = new ShowMessageCommand(type, text);

		b.b(command);

		if (c == null || c.isEmpty()) return;

		for (ScheduleView s : c) {
			s.showMessage(type, text);
		}

		b.a(command);
	}

	@Override
	public void updateExtraLesson(String registerId, boolean isExtra) {
		// The id and flag are kept in the command, so apply can repeat the same update on any
		// view.
		UpdateExtraLessonCommand command = new UpdateExtraLessonCommand(registerId, isExtra);

		b.b(command);

		if (c == null || c.isEmpty()) return;

		for (ScheduleView s : c) {
			s.updateExtraLesson(registerId, isExtra);
		}

		b.a(command);
	}

	@Override
	public void handleError() {
		HandleErrorCommand command = new HandleErrorCommand();

		b.b(command);

		if (c == null || c.isEmpty()) return;

		for (ScheduleView s : c) {
			s.handleError();
		}

		b.a(command);
	}

	@Override
	public void hideLoading() {
		HideLoadingCommand command = new HideLoadingCommand();

		b.b(command);

		if (c == null || c.isEmpty()) return;

		for (ScheduleView s : c) {
			s.hideLoading();
		}

		b.a(command);
	}

	@Override
	public void showLoading() {
		ShowLoadingCommand command = new ShowLoadingCommand();

		b.b(command);

		if (c == null || c.isEmpty()) return;

		for (ScheduleView s : c) {
			s.showLoading();
		}

		b.a(command);
	}

	@Override
	public void showSchedule(List<? extends ScheduleItem> schedule) {
		ShowScheduleCommand command = new ShowScheduleCommand(schedule);

		b.b(command);

		if (c == null || c.isEmpty()) return;

		for (ScheduleView s : c) {
			s.showSchedule(schedule);
		}

		b.a(command);
	}

	public class RestartApplicationCommand extends ViewCommand<ScheduleView> {

		public RestartApplicationCommand() {
			super("restartApplication", a_2.class);
		}
		@Override
		public void apply(ScheduleView s) {
			s.restartApplication();
		}
	}

	public class HideLoadingCommand extends ViewCommand<ScheduleView> {

		public HideLoadingCommand() {
			super("hideLoading", a_2.class);
		}
		@Override
		public void apply(ScheduleView s) {
			s.hideLoading();
		}
	}

	public class ShowLoadingCommand extends ViewCommand<ScheduleView> {

		public ShowLoadingCommand() {
			super("showLoading", a_2.class);
		}
		@Override
		public void apply(ScheduleView s) {
			s.showLoading();
		}
	}

	public class ShowMessageCommand extends ViewCommand<ScheduleView> {
		public final MessageType type;
		public final String text;

		public ShowMessageCommand(MessageType type, String text) {
			// This is the only command built with c_2. Every other command uses a_2.
			super("showMessage", c_2.class);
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
			super("handleError", a_2.class);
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
			super("updateExtraLesson", a_2.class);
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
		 * Holds the caller's list reference as given, without copying it.
		 */
		public final List<? extends ScheduleItem> schedule;

		public ShowScheduleCommand(List<? extends ScheduleItem> schedule) {
			super("showSchedule", a_2.class);
			this.schedule = schedule;
		}

		@Override
		public void apply(ScheduleView s) {
			s.showSchedule(schedule);
		}
	}
}
