package app.feature.messagelist.presenter;

import app.ui.snackbar.MessageType;
import app.ui.model.MessageViewModel;

import java.util.List;

/**
 * Every MessageListView call goes to each view in c and is also wrapped in a command whose a(view)
 * can repeat the same call on a view.
 */
public class MessageListViewState extends c.c.a.l.a_2<MessageListView> implements MessageListView {

  @Override
  public void insertOrUpdateMessage(MessageViewModel message) {
    // The command goes to b.b before the view check, so it is handed over even when c is null or
    // empty and no view gets the call.
    InsertOrUpdateMessageCommand command = new InsertOrUpdateMessageCommand(message);
    b.b(command);

    // With no views the method returns here, and b.a is never called for this command.
    if (c == null || c.isEmpty()) {
      return;
    }

    for (MessageListView view : c) {
      view.insertOrUpdateMessage(message);
    }

    // Reached only after every view in c got the call; an exception from one view skips the
    // remaining views and this line.
    b.a(command);
  }

  @Override
  public void showMessage(MessageType messageType, String text) {
    ShowMessageCommand command = new ShowMessageCommand(messageType, text);
    b.b(command);

    if (c == null || c.isEmpty()) {
      return;
    }

    for (MessageListView view : c) {
      view.showMessage(messageType, text);
    }

    b.a(command);
  }

  @Override
  public void clearData() {
    ClearDataCommand command = new ClearDataCommand();
    b.b(command);

    if (c == null || c.isEmpty()) {
      return;
    }

    for (MessageListView view : c) {
      view.clearData();
    }

    b.a(command);
  }

  @Override
  public void restartApplication() {
    RestartApplicationCommand command = new RestartApplicationCommand();
    b.b(command);

    if (c == null || c.isEmpty()) {
      return;
    }

    for (MessageListView view : c) {
      view.restartApplication();
    }

    b.a(command);
  }

  @Override
  public void addData(List<? extends MessageViewModel> items) {
    // The command keeps the list reference passed in, not a copy, so a later a(view) passes the
    // list as it is at that time.
    AddDataCommand command = new AddDataCommand(items);
    b.b(command);

    if (c == null || c.isEmpty()) {
      return;
    }

    for (MessageListView view : c) {
      view.addData(items);
    }

    b.a(command);
  }

  @Override
  public void finishLoadingPage() {
    FinishLoadingPageCommand command = new FinishLoadingPageCommand();
    b.b(command);

    if (c == null || c.isEmpty()) {
      return;
    }

    for (MessageListView view : c) {
      view.finishLoadingPage();
    }

    b.a(command);
  }

  @Override
  public void hideLoading() {
    HideLoadingCommand command = new HideLoadingCommand();
    b.b(command);

    if (c == null || c.isEmpty()) {
      return;
    }

    for (MessageListView view : c) {
      view.hideLoading();
    }

    b.a(command);
  }

  @Override
  public void showLoading() {
    ShowLoadingCommand command = new ShowLoadingCommand();
    b.b(command);

    if (c == null || c.isEmpty()) {
      return;
    }

    for (MessageListView view : c) {
      view.showLoading();
    }

    b.a(command);
  }

  @Override
  public void loadNextPage() {
    LoadNextPageCommand command = new LoadNextPageCommand();
    b.b(command);

    if (c == null || c.isEmpty()) {
      return;
    }

    for (MessageListView view : c) {
      view.loadNextPage();
    }

    b.a(command);
  }

  @Override
  public void handleError() {
    HandleErrorCommand command = new HandleErrorCommand();
    b.b(command);

    if (c == null || c.isEmpty()) {
      return;
    }

    for (MessageListView view : c) {
      view.handleError();
    }

    b.a(command);
  }

  /**
   * Each command passes its view method name and a class from c.c.a.l.d to super.
   * restartApplication and handleError share a_2, showMessage and finishLoadingPage share c_2, and
   * the rest use b_2.
   */
  public class RestartApplicationCommand extends c.c.a.l.b_2<MessageListView> {

    public RestartApplicationCommand() {
      super("restartApplication", c.c.a.l.d.a_2.class);
    }

    /**
     * a(view) repeats the call on the given view with no arguments.
     */
    @Override
    public void a(MessageListView mvpView) {
      mvpView.restartApplication();
    }
  }

  public class InsertOrUpdateMessageCommand extends c.c.a.l.b_2<MessageListView> {

    public final MessageViewModel message;

    public InsertOrUpdateMessageCommand(MessageViewModel message) {
      super("insertOrUpdateMessage", c.c.a.l.d.b_2.class);
      this.message = message;
    }

    /**
     * Repeats insertOrUpdateMessage with the model captured at construction.
     */
    @Override
    public void a(MessageListView mvpView) {
      mvpView.insertOrUpdateMessage(message);
    }
  }

  public class ShowMessageCommand extends c.c.a.l.b_2<MessageListView> {

    public final MessageType type;
    public final String text;

    public ShowMessageCommand(MessageType type, String text) {
      super("showMessage", c.c.a.l.d.c_2.class);
      this.type = type;
      this.text = text;
    }

    @Override
    public void a(MessageListView mvpView) {
      mvpView.showMessage(type, text);
    }
  }

  public class ClearDataCommand extends c.c.a.l.b_2<MessageListView> {

    public ClearDataCommand() {
      super("clearData", c.c.a.l.d.b_2.class);
    }

    @Override
    public void a(MessageListView mvpView) {
      mvpView.clearData();
    }
  }

  public class AddDataCommand extends c.c.a.l.b_2<MessageListView> {

    public final List<? extends MessageViewModel> items;

    public AddDataCommand(List<? extends MessageViewModel> items) {
      super("addData", c.c.a.l.d.b_2.class);
      this.items = items;
    }

    @Override
    public void a(MessageListView mvpView) {
      mvpView.addData(items);
    }
  }

  public class FinishLoadingPageCommand extends c.c.a.l.b_2<MessageListView> {

    public FinishLoadingPageCommand() {
      super("finishLoadingPage", c.c.a.l.d.c_2.class);
    }

    @Override
    public void a(MessageListView mvpView) {
      mvpView.finishLoadingPage();
    }
  }

  public class HideLoadingCommand extends c.c.a.l.b_2<MessageListView> {

    public HideLoadingCommand() {
      super("hideLoading", c.c.a.l.d.b_2.class);
    }

    @Override
    public void a(MessageListView mvpView) {
      mvpView.hideLoading();
    }
  }

  public class ShowLoadingCommand extends c.c.a.l.b_2<MessageListView> {

    public ShowLoadingCommand() {
      super("showLoading", c.c.a.l.d.b_2.class);
    }

    @Override
    public void a(MessageListView mvpView) {
      mvpView.showLoading();
    }
  }

  public class LoadNextPageCommand extends c.c.a.l.b_2<MessageListView> {

    public LoadNextPageCommand() {
      super("loadNextPage", c.c.a.l.d.b_2.class);
    }

    @Override
    public void a(MessageListView mvpView) {
      mvpView.loadNextPage();
    }
  }

  public class HandleErrorCommand extends c.c.a.l.b_2<MessageListView> {

    public HandleErrorCommand() {
      super("handleError", c.c.a.l.d.a_2.class);
    }

    @Override
    public void a(MessageListView mvpView) {
      mvpView.handleError();
    }
  }
}
