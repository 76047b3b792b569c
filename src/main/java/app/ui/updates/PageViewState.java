/*
 * Stands between a presenter and its PageView screens. Every view call is wrapped in a command,
 * recorded in mViewCommands, forwarded to all views currently in mViews, and replayed through
 * apply to views that attach later. Each command names a strategy that decides whether only its
 * latest copy is kept, every copy is kept, or it runs just once. All thirteen methods follow the
 * same order of beforeApply, forward, then afterApply; showItems and onLoadMore, inherited as
 * PageView defaults, reach addData and loadNextPage here and are recorded under those names.
 */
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
public class PageViewState extends com.arellomobile.mvp.viewstate.MvpViewState<PageView> implements PageView{

	/**
	 * AddToEndSingleStrategy keeps only the latest restartApplication, moved to the end of the
	 * queue, so a later view replays it once.
	 */
	public class RestartApplicationCommand extends com.arellomobile.mvp.viewstate.ViewCommand<PageView>{

		public RestartApplicationCommand(){
			super("restartApplication", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(PageView mvpView) {
			mvpView.restartApplication();
		}

	}

	@Override
	public void restartApplication() {
		RestartApplicationCommand command = new RestartApplicationCommand();
		// Recording comes first so the command is kept even when no view is attached; it then
		// waits in the queue for the next view that attaches.
		mViewCommands.beforeApply(command);

		Set<PageView> views = mViews;
		if (views != null && !views.isEmpty()) {
			for (PageView view : mViews) {
				view.restartApplication();
			}
			// afterApply runs only when at least one view received the call; with no views
			// attached, the command stays as beforeApply left it.
			mViewCommands.afterApply(command);
		}
	}

	/**
	 * OneExecutionStateStrategy drops the message once it has been shown, so a reattached view
	 * does not show it again; with no view attached, it waits for the next one.
	 */
	public class ShowMessageCommand extends com.arellomobile.mvp.viewstate.ViewCommand<PageView>{

		 public final MessageType message;
		 public final String text;

		public ShowMessageCommand( MessageType message,  String text){
			super("showMessage", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
			this.message = message;
			this.text = text;
		}

		@Override
		public void apply(PageView mvpView) {
			mvpView.showMessage(message, text);
		}

	}

	@Override
	public void showMessage( MessageType message,  String text) {
		ShowMessageCommand command = new ShowMessageCommand(message, text);
		mViewCommands.beforeApply(command);

		Set<PageView> views = mViews;
		if (views != null && !views.isEmpty()) {
			for (PageView view : mViews) {
				view.showMessage(message, text);
			}
			mViewCommands.afterApply(command);
		}
	}

	public class AddDataCommand extends com.arellomobile.mvp.viewstate.ViewCommand<PageView>{

		 public final List<? extends UpdateViewModel> items;

		public AddDataCommand( List<? extends UpdateViewModel> items){
			// AddToEndStrategy keeps every page, so a newly attached view receives all pages
			// recorded so far, in their original order.
			super("addData", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
			this.items = items;
		}

		@Override
		public void apply(PageView mvpView) {
			mvpView.addData(items);
		}

	}

	@Override
	public void addData( List<? extends UpdateViewModel> items) {
		AddDataCommand command = new AddDataCommand(items);
		mViewCommands.beforeApply(command);

		Set<PageView> views = mViews;
		if (views != null && !views.isEmpty()) {
			for (PageView view : mViews) {
				view.addData(items);
			}
			mViewCommands.afterApply(command);
		}
	}

	public class ShowStudentsCommand extends com.arellomobile.mvp.viewstate.ViewCommand<PageView>{

		 public final List<SpinnerStudentViewModel> students;
		 public final int position;

		public ShowStudentsCommand( List<SpinnerStudentViewModel> students,  int position){
			// Only the latest student list and selected position survive; each call replaces the
			// earlier one.
			super("showStudents", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
			this.students = students;
			this.position = position;
		}

		@Override
		public void apply(PageView mvpView) {
			mvpView.showStudents(students, position);
		}

	}

	@Override
	public void showStudents( List<SpinnerStudentViewModel> students,  int position) {
		ShowStudentsCommand command = new ShowStudentsCommand(students, position);
		mViewCommands.beforeApply(command);

		Set<PageView> views = mViews;
		if (views != null && !views.isEmpty()) {
			for (PageView view : mViews) {
				view.showStudents(students, position);
			}
			mViewCommands.afterApply(command);
		}
	}

	public class HandleErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<PageView>{

		public HandleErrorCommand(){
			super("handleError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(PageView mvpView) {
			mvpView.handleError();
		}

	}

	@Override
	public void handleError() {
		// Only the latest handleError is kept, so a view that attaches later still runs it once on
		// replay.
		HandleErrorCommand command = new HandleErrorCommand();
		mViewCommands.beforeApply(command);

		Set<PageView> views = mViews;
		if (views != null && !views.isEmpty()) {
			for (PageView view : mViews) {
				view.handleError();
			}
			mViewCommands.afterApply(command);
		}
	}

	public class HideLoadingCommand extends com.arellomobile.mvp.viewstate.ViewCommand<PageView>{

		public HideLoadingCommand(){
			super("hideLoading", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(PageView mvpView) {
			mvpView.hideLoading();
		}

	}

	@Override
	public void hideLoading() {
		// showLoading and hideLoading are separate command types, so whichever was called last
		// sits later in the queue and replay leaves the view in the most recent loading state.
		HideLoadingCommand command = new HideLoadingCommand();
		mViewCommands.beforeApply(command);

		Set<PageView> views = mViews;
		if (views != null && !views.isEmpty()) {
			for (PageView view : mViews) {
				view.hideLoading();
			}
			mViewCommands.afterApply(command);
		}
	}

	public class ShowLoadingCommand extends com.arellomobile.mvp.viewstate.ViewCommand<PageView>{

		public ShowLoadingCommand(){
			super("showLoading", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(PageView mvpView) {
			mvpView.showLoading();
		}

	}

	@Override
	public void showLoading() {
		ShowLoadingCommand command = new ShowLoadingCommand();
		mViewCommands.beforeApply(command);

		Set<PageView> views = mViews;
		if (views != null && !views.isEmpty()) {
			for (PageView view : mViews) {
				view.showLoading();
			}
			mViewCommands.afterApply(command);
		}
	}

	public class ClearDataCommand extends com.arellomobile.mvp.viewstate.ViewCommand<PageView>{

		public ClearDataCommand(){
			// The latest clearData is moved to the end of the queue, so on replay it runs after
			// every addData recorded before it.
			super("clearData", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(PageView mvpView) {
			mvpView.clearData();
		}

	}

	@Override
	public void clearData() {
		ClearDataCommand command = new ClearDataCommand();
		mViewCommands.beforeApply(command);

		Set<PageView> views = mViews;
		if (views != null && !views.isEmpty()) {
			for (PageView view : mViews) {
				view.clearData();
			}
			mViewCommands.afterApply(command);
		}
	}

	public class EnablePaginationScrollCommand extends com.arellomobile.mvp.viewstate.ViewCommand<PageView>{

		public EnablePaginationScrollCommand(){
			// Enable and disable are separate command types that each keep their latest entry, so
			// replay applies them in the order of their last calls.
			super("enablePaginationScroll", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(PageView mvpView) {
			mvpView.enablePaginationScroll();
		}

	}

	@Override
	public void enablePaginationScroll() {
		EnablePaginationScrollCommand command = new EnablePaginationScrollCommand();
		mViewCommands.beforeApply(command);

		Set<PageView> views = mViews;
		if (views != null && !views.isEmpty()) {
			for (PageView view : mViews) {
				view.enablePaginationScroll();
			}
			mViewCommands.afterApply(command);
		}
	}

	public class DisablePaginationScrollCommand extends com.arellomobile.mvp.viewstate.ViewCommand<PageView>{

		public DisablePaginationScrollCommand(){
			super("disablePaginationScroll", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(PageView mvpView) {
			mvpView.disablePaginationScroll();
		}

	}

	@Override
	public void disablePaginationScroll() {
		DisablePaginationScrollCommand command = new DisablePaginationScrollCommand();
		mViewCommands.beforeApply(command);

		Set<PageView> views = mViews;
		if (views != null && !views.isEmpty()) {
			for (PageView view : mViews) {
				view.disablePaginationScroll();
			}
			mViewCommands.afterApply(command);
		}
	}

	public class ShowNeedToPayErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<PageView>{

		public ShowNeedToPayErrorCommand(){
			// Kept after display, so a view that attaches later shows the payment error again.
			super("showNeedToPayError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(PageView mvpView) {
			mvpView.showNeedToPayError();
		}

	}

	@Override
	public void showNeedToPayError() {
		ShowNeedToPayErrorCommand command = new ShowNeedToPayErrorCommand();
		mViewCommands.beforeApply(command);

		Set<PageView> views = mViews;
		if (views != null && !views.isEmpty()) {
			for (PageView view : mViews) {
				view.showNeedToPayError();
			}
			mViewCommands.afterApply(command);
		}
	}

	public class FinishLoadingPageCommand extends com.arellomobile.mvp.viewstate.ViewCommand<PageView>{

		public FinishLoadingPageCommand(){
			// Runs once only, so a view that attaches later is not told again that a page finished
			// loading.
			super("finishLoadingPage", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(PageView mvpView) {
			mvpView.finishLoadingPage();
		}

	}

	@Override
	public void finishLoadingPage() {
		FinishLoadingPageCommand command = new FinishLoadingPageCommand();
		mViewCommands.beforeApply(command);

		Set<PageView> views = mViews;
		if (views != null && !views.isEmpty()) {
			for (PageView view : mViews) {
				view.finishLoadingPage();
			}
			mViewCommands.afterApply(command);
		}
	}

	public class LoadNextPageCommand extends com.arellomobile.mvp.viewstate.ViewCommand<PageView>{

		public LoadNextPageCommand(){
			// The latest request is kept, so a newly attached view is sent loadNextPage on replay.
			super("loadNextPage", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(PageView mvpView) {
			mvpView.loadNextPage();
		}

	}

	@Override
	public void loadNextPage() {
		LoadNextPageCommand command = new LoadNextPageCommand();
		mViewCommands.beforeApply(command);

		Set<PageView> views = mViews;
		if (views != null && !views.isEmpty()) {
			for (PageView view : mViews) {
				view.loadNextPage();
			}
			mViewCommands.afterApply(command);
		}
	}

}
