/*
 * Moxy view state for MessageListView. Each view call is recorded as a ViewCommand in
 * mViewCommands and then run on every attached view, so a view that attaches later can have the
 * recorded commands replayed. Every method keeps the same order: build the command, call
 * beforeApply, return if no view is attached, call each view, then call afterApply. The strategy
 * class named in each command's constructor decides which commands the queue keeps. showItems and
 * onLoadMore route through addData and loadNextPage so that they are recorded too.
 */
package app.feature.messagelist.presenter;

import app.ui.snackbar.MessageType;
import app.ui.model.MessageViewModel;

import java.util.List;

public class MessageListViewState extends com.arellomobile.mvp.viewstate.MvpViewState<MessageListView> implements MessageListView {

  @Override
  public void insertOrUpdateMessage(MessageViewModel message) {
    InsertOrUpdateMessageCommand command = new InsertOrUpdateMessageCommand(message);
    // beforeApply runs before the view check, so the command is queued even with no view attached
    // and can be replayed once a view attaches.
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (MessageListView view : mViews) {
      view.insertOrUpdateMessage(message);
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void showMessage(MessageType messageType, String text) {
    ShowMessageCommand command = new ShowMessageCommand(messageType, text);
    mViewCommands.beforeApply(command);

    // ShowMessageCommand uses OneExecutionStateStrategy. Returning early skips afterApply, so the
    // message stays queued until a view attaches and runs it. When views are present, afterApply
    // removes it after this one delivery.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (MessageListView view : mViews) {
      view.showMessage(messageType, text);
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void clearData() {
    ClearDataCommand command = new ClearDataCommand();
    // ClearDataCommand uses AddToEndStrategy, so it is appended rather than removing earlier
    // addData commands. A view attaching later gets addData(A), clearData, addData(B) replayed in
    // that order.
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (MessageListView view : mViews) {
      view.clearData();
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void restartApplication() {
    RestartApplicationCommand command = new RestartApplicationCommand();
    // AddToEndSingleStrategy drops any earlier RestartApplicationCommand before adding this one,
    // so ten calls replay as one.
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (MessageListView view : mViews) {
      view.restartApplication();
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void addData(List<? extends MessageViewModel> items) {
    AddDataCommand command = new AddDataCommand(items);
    // Each page is appended as its own AddDataCommand. A view attaching after three pages receives
    // three addData calls, in the order they were made.
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (MessageListView view : mViews) {
      // A view that keeps MessageListView's default addData passes these items on to its own
      // showItems.
      view.addData(items);
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void finishLoadingPage() {
    FinishLoadingPageCommand command = new FinishLoadingPageCommand();
    // One-shot, like showMessage: the command is kept until a view has run it and is then dropped,
    // so it is never repeated for a view that attaches later.
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (MessageListView view : mViews) {
      view.finishLoadingPage();
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void hideLoading() {
    HideLoadingCommand command = new HideLoadingCommand();
    // Show and hide loading are both appended, so replay runs the full show/hide sequence and
    // leaves the view in the most recent state.
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (MessageListView view : mViews) {
      view.hideLoading();
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void showLoading() {
    ShowLoadingCommand command = new ShowLoadingCommand();
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (MessageListView view : mViews) {
      view.showLoading();
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void loadNextPage() {
    LoadNextPageCommand command = new LoadNextPageCommand();
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (MessageListView view : mViews) {
      view.loadNextPage();
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void handleError() {
    // AddToEndSingleStrategy keeps only the latest HandleErrorCommand in the queue.
    HandleErrorCommand command = new HandleErrorCommand();
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (MessageListView view : mViews) {
      view.handleError();
    }

    mViewCommands.afterApply(command);
  }

  // The list contract's names, handed on to the commands above.
  @Override
  public void showItems(List<? extends MessageViewModel> items) {
    // Routed through addData so the items are queued and replayed; calling the views' showItems
    // directly would bypass the queue.
    addData(items);
  }

  @Override
  public void onLoadMore() {
    // Same routing for paging: the request is recorded as a LoadNextPageCommand before it reaches
    // the views.
    loadNextPage();
  }

  public class RestartApplicationCommand extends com.arellomobile.mvp.viewstate.ViewCommand<MessageListView> {

    public RestartApplicationCommand() {
      // The first argument is the command's tag, and the strategy class controls how the queue
      // treats this command.
      super("restartApplication", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(MessageListView mvpView) {
      mvpView.restartApplication();
    }
  }

  public class InsertOrUpdateMessageCommand extends com.arellomobile.mvp.viewstate.ViewCommand<MessageListView> {

    public final MessageViewModel message;

    public InsertOrUpdateMessageCommand(MessageViewModel message) {
      super("insertOrUpdateMessage", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
      // The message is stored so that a replay calls the view with the same value the presenter
      // passed.
      this.message = message;
    }

    @Override
    public void apply(MessageListView mvpView) {
      mvpView.insertOrUpdateMessage(message);
    }
  }

  public class ShowMessageCommand extends com.arellomobile.mvp.viewstate.ViewCommand<MessageListView> {

    public final MessageType type;
    public final String text;

    public ShowMessageCommand(MessageType type, String text) {
      super("showMessage", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
      this.type = type;
      this.text = text;
    }

    @Override
    public void apply(MessageListView mvpView) {
      mvpView.showMessage(type, text);
    }
  }

  public class ClearDataCommand extends com.arellomobile.mvp.viewstate.ViewCommand<MessageListView> {

    public ClearDataCommand() {
      super("clearData", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
    }

    @Override
    public void apply(MessageListView mvpView) {
      mvpView.clearData();
    }
  }

  public class AddDataCommand extends com.arellomobile.mvp.viewstate.ViewCommand<MessageListView> {

    /**
     * Stores the list reference itself, not a copy, and replays exactly that reference.
     */
    public final List<? extends MessageViewModel> items;

    public AddDataCommand(List<? extends MessageViewModel> items) {
      super("addData", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
      this.items = items;
    }

    @Override
    public void apply(MessageListView mvpView) {
      mvpView.addData(items);
    }
  }

  public class FinishLoadingPageCommand extends com.arellomobile.mvp.viewstate.ViewCommand<MessageListView> {

    public FinishLoadingPageCommand() {
      super("finishLoadingPage", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(MessageListView mvpView) {
      mvpView.finishLoadingPage();
    }
  }

  public class HideLoadingCommand extends com.arellomobile.mvp.viewstate.ViewCommand<MessageListView> {

    public HideLoadingCommand() {
      super("hideLoading", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
    }

    @Override
    public void apply(MessageListView mvpView) {
      mvpView.hideLoading();
    }
  }

  public class ShowLoadingCommand extends com.arellomobile.mvp.viewstate.ViewCommand<MessageListView> {

    public ShowLoadingCommand() {
      super("showLoading", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
    }

    @Override
    public void apply(MessageListView mvpView) {
      mvpView.showLoading();
    }
  }

  public class LoadNextPageCommand extends com.arellomobile.mvp.viewstate.ViewCommand<MessageListView> {

    public LoadNextPageCommand() {
      super("loadNextPage", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
    }

    @Override
    public void apply(MessageListView mvpView) {
      mvpView.loadNextPage();
    }
  }

  public class HandleErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<MessageListView> {

    public HandleErrorCommand() {
      // Same tag-and-strategy pattern as RestartApplicationCommand: a newer HandleErrorCommand
      // replaces the queued one.
      super("handleError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(MessageListView mvpView) {
      mvpView.handleError();
    }
  }
}
