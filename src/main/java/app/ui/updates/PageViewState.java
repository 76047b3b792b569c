package app.ui.updates;

import app.ui.model.SpinnerStudentViewModel;
import app.ui.model.UpdateViewModel;
import app.ui.snackbar.MessageType;

import java.util.List;
import java.util.Set;

/**
 * ViewState for app.ui.updates.PageView.
 * Each call is recorded in the inherited command queue {@code b} and then applied to the attached views in {@code c}.
 */
public class PageViewState extends c.c.a.l.a_2<PageView> implements PageView{

	/**
	 * Each inner command class captures the arguments of one PageView call and gives them back to
	 * a view in a(); the string passed to super is the name of that PageView method.
	 */
	public class RestartApplicationCommand extends c.c.a.l.b_2<PageView>{

		public RestartApplicationCommand(){
			super("restartApplication", c.c.a.l.d.a_2.class);
		}

		@Override
		public void a(PageView mvpView) {
			mvpView.restartApplication();
		}

	}

	@Override
	public void restartApplication() {
		RestartApplicationCommand command = new RestartApplicationCommand();
		// The command is handed to b before any view is touched, so it is recorded even when no
		// view is attached yet.
		b.b(command);

		Set<PageView> views = c;
		// When c is null or empty, no view is called and b.a is never reached for this command.
		if (views != null && !views.isEmpty()) {
			for (PageView view : c) {
				view.restartApplication();
			}
			// b.a runs once, after every attached view has been called, not once per view.
			b.a(command);
		}
	}

	public class ShowMessageCommand extends c.c.a.l.b_2<PageView>{

		 public final MessageType message;
		 public final String text;

		public ShowMessageCommand( MessageType message,  String text){
			// showMessage and finishLoadingPage pass c_2, addData passes b_2 and every other
			// command passes a_2; a new command needs the matching class picked the same way.
			super("showMessage", c.c.a.l.d.c_2.class);
			this.message = message;
			this.text = text;
		}

		@Override
		public void a(PageView mvpView) {
			mvpView.showMessage(message, text);
		}

	}

	@Override
	public void showMessage( MessageType message,  String text) {
		ShowMessageCommand command = new ShowMessageCommand(message, text);
		b.b(command);

		Set<PageView> views = c;
		if (views != null && !views.isEmpty()) {
			for (PageView view : c) {
				view.showMessage(message, text);
			}
			b.a(command);
		}
	}

	public class AddDataCommand extends c.c.a.l.b_2<PageView>{

		 /**
		  * The list is stored as given, without a copy, so changes the caller makes later are seen
		  * when the command is applied again.
		  */
		 public final List<? extends UpdateViewModel> items;

		public AddDataCommand( List<? extends UpdateViewModel> items){
			super("addData", c.c.a.l.d.b_2.class);
			this.items = items;
		}

		@Override
		public void a(PageView mvpView) {
			mvpView.addData(items);
		}

	}

	@Override
	public void addData( List<? extends UpdateViewModel> items) {
		AddDataCommand command = new AddDataCommand(items);
		b.b(command);

		Set<PageView> views = c;
		if (views != null && !views.isEmpty()) {
			for (PageView view : c) {
				view.addData(items);
			}
			b.a(command);
		}
	}

	public class ShowStudentsCommand extends c.c.a.l.b_2<PageView>{

		 public final List<SpinnerStudentViewModel> students;
		 public final int position;

		/**
		 * students and position are kept together so that applying the command again shows the
		 * same selection.
		 */
		public ShowStudentsCommand( List<SpinnerStudentViewModel> students,  int position){
			super("showStudents", c.c.a.l.d.a_2.class);
			this.students = students;
			this.position = position;
		}

		@Override
		public void a(PageView mvpView) {
			mvpView.showStudents(students, position);
		}

	}

	@Override
	public void showStudents( List<SpinnerStudentViewModel> students,  int position) {
		ShowStudentsCommand command = new ShowStudentsCommand(students, position);
		b.b(command);

		Set<PageView> views = c;
		if (views != null && !views.isEmpty()) {
			for (PageView view : c) {
				view.showStudents(students, position);
			}
			b.a(command);
		}
	}

	public class HandleErrorCommand extends c.c.a.l.b_2<PageView>{

		public HandleErrorCommand(){
			super("handleError", c.c.a.l.d.a_2.class);
		}

		@Override
		public void a(PageView mvpView) {
			mvpView.handleError();
		}

	}

	@Override
	public void handleError() {
		HandleErrorCommand command = new HandleErrorCommand();
		b.b(command);

		Set<PageView> views = c;
		if (views != null && !views.isEmpty()) {
			for (PageView view : c) {
				view.handleError();
			}
			b.a(command);
		}
	}

	public class HideLoadingCommand extends c.c.a.l.b_2<PageView>{

		public HideLoadingCommand(){
			super("hideLoading", c.c.a.l.d.a_2.class);
		}

		@Override
		public void a(PageView mvpView) {
			mvpView.hideLoading();
		}

	}

	@Override
	public void hideLoading() {
		HideLoadingCommand command = new HideLoadingCommand();
		b.b(command);

		Set<PageView> views = c;
		if (views != null && !views.isEmpty()) {
			for (PageView view : c) {
				view.hideLoading();
			}
			b.a(command);
		}
	}

	public class ShowLoadingCommand extends c.c.a.l.b_2<PageView>{

		public ShowLoadingCommand(){
			super("showLoading", c.c.a.l.d.a_2.class);
		}

		@Override
		public void a(PageView mvpView) {
			mvpView.showLoading();
		}

	}

	@Override
	public void showLoading() {
		ShowLoadingCommand command = new ShowLoadingCommand();
		b.b(command);

		Set<PageView> views = c;
		if (views != null && !views.isEmpty()) {
			for (PageView view : c) {
				view.showLoading();
			}
			b.a(command);
		}
	}

	public class ClearDataCommand extends c.c.a.l.b_2<PageView>{

		public ClearDataCommand(){
			super("clearData", c.c.a.l.d.a_2.class);
		}

		@Override
		public void a(PageView mvpView) {
			mvpView.clearData();
		}

	}

	@Override
	public void clearData() {
		ClearDataCommand command = new ClearDataCommand();
		b.b(command);

		Set<PageView> views = c;
		if (views != null && !views.isEmpty()) {
			for (PageView view : c) {
				view.clearData();
			}
			b.a(command);
		}
	}

	public class EnablePaginationScrollCommand extends c.c.a.l.b_2<PageView>{

		public EnablePaginationScrollCommand(){
			super("enablePaginationScroll", c.c.a.l.d.a_2.class);
		}

		@Override
		public void a(PageView mvpView) {
			mvpView.enablePaginationScroll();
		}

	}

	@Override
	public void enablePaginationScroll() {
		EnablePaginationScrollCommand command = new EnablePaginationScrollCommand();
		b.b(command);

		Set<PageView> views = c;
		if (views != null && !views.isEmpty()) {
			for (PageView view : c) {
				view.enablePaginationScroll();
			}
			b.a(command);
		}
	}

	public class DisablePaginationScrollCommand extends c.c.a.l.b_2<PageView>{

		public DisablePaginationScrollCommand(){
			super("disablePaginationScroll", c.c.a.l.d.a_2.class);
		}

		@Override
		public void a(PageView mvpView) {
			mvpView.disablePaginationScroll();
		}

	}

	@Override
	public void disablePaginationScroll() {
		DisablePaginationScrollCommand command = new DisablePaginationScrollCommand();
		b.b(command);

		Set<PageView> views = c;
		if (views != null && !views.isEmpty()) {
			for (PageView view : c) {
				view.disablePaginationScroll();
			}
			b.a(command);
		}
	}

	public class ShowNeedToPayErrorCommand extends c.c.a.l.b_2<PageView>{

		public ShowNeedToPayErrorCommand(){
			super("showNeedToPayError", c.c.a.l.d.a_2.class);
		}

		@Override
		public void a(PageView mvpView) {
			mvpView.showNeedToPayError();
		}

	}

	@Override
	public void showNeedToPayError() {
		ShowNeedToPayErrorCommand command = new ShowNeedToPayErrorCommand();
		b.b(command);

		Set<PageView> views = c;
		if (views != null && !views.isEmpty()) {
			for (PageView view : c) {
				view.showNeedToPayError();
			}
			b.a(command);
		}
	}

	public class FinishLoadingPageCommand extends c.c.a.l.b_2<PageView>{

		public FinishLoadingPageCommand(){
			super("finishLoadingPage", c.c.a.l.d.c_2.class);
		}

		@Override
		public void a(PageView mvpView) {
			mvpView.finishLoadingPage();
		}

	}

	@Override
	public void finishLoadingPage() {
		FinishLoadingPageCommand command = new FinishLoadingPageCommand();
		b.b(command);

		Set<PageView> views = c;
		if (views != null && !views.isEmpty()) {
			for (PageView view : c) {
				view.finishLoadingPage();
			}
			b.a(command);
		}
	}

	public class LoadNextPageCommand extends c.c.a.l.b_2<PageView>{

		public LoadNextPageCommand(){
			super("loadNextPage", c.c.a.l.d.a_2.class);
		}

		@Override
		public void a(PageView mvpView) {
			mvpView.loadNextPage();
		}

	}

	@Override
	public void loadNextPage() {
		LoadNextPageCommand command = new LoadNextPageCommand();
		b.b(command);

		Set<PageView> views = c;
		if (views != null && !views.isEmpty()) {
			for (PageView view : c) {
				view.loadNextPage();
			}
			b.a(command);
		}
	}

}
