/*
 * Contract the diary presenter drives; besides the inherited sheet and selection callbacks, it
 * adds showDiary for delivering page items.
 */
package diary.view;

import com.arellomobile.mvp.MvpView;

import com.tornetra.client.model.diary.DiaryViewType;

import app.ui.contract.SelectionListener;
import app.ui.contract.SheetActions;

import java.util.List;

public interface DiaryPageView extends MvpView, SheetActions, SelectionListener
{
    void showDiary(List<? extends DiaryViewType> diary);
}
