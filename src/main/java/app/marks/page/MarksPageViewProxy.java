package app.marks.page;

import app.ui.model.Lesson;
import app.ui.snackbar.MessageType;

import c.c.a.l.b_2;
import c.c.a.l.d.a_2;
import c.c.a.l.d.c_2;

import java.util.List;
import java.util.Set;

/**
 * Every view call is first wrapped in a command and passed to b.b. It then reaches each attached
 * view in c, and b.a runs only if there was at least one.
 */
public class MarksPageViewProxy extends c.c.a.l.a_2<MarksPageView> implements MarksPageView
{
    @Override
    public void restartApplication()
    {
        MarksPageViewProxy.RestartApplicationCommand cmd = new MarksPageViewProxy.RestartApplicationCommand();
        b.b(cmd);
        Set<MarksPageView> currentState = c;
        // With no attached view, nothing is forwarded and b.a is skipped; the command has still
        // gone to b.b.
        if (currentState != null && !currentState.isEmpty())
        {
            for (MarksPageView v : c)
                v.restartApplication();
            b.a(cmd);
        }
    }

    public class RestartApplicationCommand extends b_2<MarksPageView>
    {
        public RestartApplicationCommand() { super("restartApplication", a_2.class); }
        @Override
        public void a(MarksPageView mvpView) { mvpView.restartApplication(); }
    }

    @Override
    public void showMessage(MessageType type, String text)
    {
        MarksPageViewProxy.ShowMessageCommand cmd = new MarksPageViewProxy.ShowMessageCommand(type, text);
        b.b(cmd);
        Set<MarksPageView> currentState = c;
        if (currentState != null && !currentState.isEmpty())
        {
            for (MarksPageView v : c)
                v.showMessage(type, text);
            b.a(cmd);
        }
    }

    public class ShowMessageCommand extends b_2<MarksPageView>
    {
        public final MessageType type;
        public final String text;
        /**
         * Only showMessage passes c_2.class; the other commands pass a_2.class.
         */
        public ShowMessageCommand(MessageType type, String text) { super("showMessage", c_2.class); this.type = type; this.text = text; }
        /**
         * Keeps the arguments so a(view) makes the same call on whatever view it receives.
         */
        @Override
        public void a(MarksPageView mvpView) { mvpView.showMessage(type, text); }
    }

    @Override
    public void handleError()
    {
        MarksPageViewProxy.HandleErrorCommand cmd = new MarksPageViewProxy.HandleErrorCommand();
        b.b(cmd);
        Set<MarksPageView> currentState = c;
        if (currentState != null && !currentState.isEmpty())
        {
            for (MarksPageView v : c)
                v.handleError();

            b.a(cmd);
        }
    }

    public class HandleErrorCommand extends b_2<MarksPageView>
    {
        public HandleErrorCommand() { super("handleError", a_2.class); }
        @Override
        public void a(MarksPageView mvpView) { mvpView.handleError(); }
    }

    @Override
    public void hideLoading()
    {
        MarksPageViewProxy.HideLoadingCommand cmd = new MarksPageViewProxy.HideLoadingCommand();
        b.b(cmd);
        Set<MarksPageView> currentState = c;
        if (currentState != null && !currentState.isEmpty())
        {
            for (MarksPageView v : c)
                v.hideLoading();
            b.a(cmd);
        }
    }

    public class HideLoadingCommand extends b_2<MarksPageView>
    {
        public HideLoadingCommand() { super("hideLoading", a_2.class); }
        @Override
        public void a(MarksPageView mvpView) { mvpView.hideLoading(); }
    }

    @Override
    public void showLoading()
    {
        MarksPageViewProxy.ShowLoadingCommand cmd = new MarksPageViewProxy.ShowLoadingCommand();
        b.b(cmd);
        Set<MarksPageView> currentState = c;
        if (currentState != null && !currentState.isEmpty())
        {
            for (MarksPageView v : c)
                v.showLoading();
            b.a(cmd);
        }
    }

    public class ShowLoadingCommand extends b_2<MarksPageView>
    {
        public ShowLoadingCommand() { super("showLoading", a_2.class); }
        @Override
        public void a(MarksPageView mvpView) { mvpView.showLoading(); }
    }

    @Override
    public void showLessonsMarks(List<Lesson> list)
    {
        MarksPageViewProxy.ShowLessonsMarksCommand cmd = new MarksPageViewProxy.ShowLessonsMarksCommand(list);
        b.b(cmd);
        Set<MarksPageView> currentState = c;
        if((currentState != null) && !currentState.isEmpty()) {
            for (MarksPageView v : c)
                v.showLessonsMarks(list);
            b.a(cmd);
        }
    }

    public class ShowLessonsMarksCommand extends b_2<MarksPageView>
    {
        public final List<Lesson> lessonsMarks;
        /**
         * The list is kept by reference, so later changes to it show in a().
         */
        public ShowLessonsMarksCommand(List<Lesson> lessonsMarks) { super("showLessonsMarks", a_2.class); this.lessonsMarks = lessonsMarks; }
        @Override
        public void a(MarksPageView mvpView) { mvpView.showLessonsMarks(lessonsMarks); }
    }
}
