package app.diary.homework.di;

import diary.view.DiaryPageFragment;

/**
 * Injector and Builder for DiaryPageFragment. They add no members of their own.
 */
public interface HomeworkPagerComponent extends d.c.b_2<DiaryPageFragment> {

    public abstract static class Builder extends d.c.b_2.a_2<DiaryPageFragment> {

    }
}
