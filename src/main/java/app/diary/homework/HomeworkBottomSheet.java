/*
 * Shows one homework entry in a bottom sheet: its text, a copy button, and a row of tappable links
 * found in that text. Factory.newInstance stores the homework in the fragment arguments,
 * onCreateView binds the three views and reads the homework back, and showHomework fills them. The
 * host supplies two callbacks through setters. The copy button reads the ClipboardHelper at click
 * time, but showHomework reads the UrlAdapter.UrlClickListener when it builds the link adapter, so
 * the link listener must be set before the view is created.
 */
package app.diary.homework;

import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ids.ViewIds;
import app.ui.util.ViewUtils;
import app.diary.attachments.UrlAdapter;
import app.ui.util2.ClipboardHelper;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.tornetra.client.model.diary.DiaryViewType;
import com.google.android.flexbox.FlexboxLayoutManager;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import g.r.d.i_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;

public final class HomeworkBottomSheet extends BottomSheetDialogFragment {

    public TextView copyButton;

    public RecyclerView filesRecycler;

    public TextView homeworkText;

    public HashMap cache;
    /**
     * Despite its name, this field holds the link-click listener passed to each UrlAdapter.
     * showHomework reads it only when it builds the adapter, so a later setPagerAdapter call does
     * not reach an adapter that is already in place.
     */
    public UrlAdapter.UrlClickListener pagerAdapter;

    /**
     * The copy handler reads this through getListener on each click rather than capturing it, so a
     * helper set after showHomework still takes effect. When it is null, a click only dismisses
     * the sheet.
     */
    public ClipboardHelper listener;

    public static final Factory factory = new Factory(null);

    @Override
    public View onCreateView(LayoutInflater layoutInflater,
                  ViewGroup viewGroup,
                  Bundle bundle) {
        DiaryViewType.Homework homework;
        i_2.c(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(ru.nso.dnevnik.R.layout.bottom_sheet_homework, viewGroup, false);
        this.homeworkText = (TextView) inflate.findViewById(ViewIds.homework_text);
        this.filesRecycler = (RecyclerView) inflate.findViewById(ViewIds.recyclerFilesAndResources);
        this.copyButton = (TextView) inflate.findViewById(ViewIds.copy_button);
        // Arguments are null when the sheet was built without Factory.newInstance; then nothing is
        // shown and the views keep their layout defaults.
        Bundle arguments = getArguments();
        if (arguments == null) {
            homework = null;
        } else {
            homework = (DiaryViewType.Homework) arguments.getParcelable("com.tornetra.client.feature.diary.HOMEWORK_KEY");
        }
        if (homework != null) {
            showHomework(homework);
        }
        return inflate;
    }



    public final ClipboardHelper getListener() {
        return this.listener;
    }

    public final void setListener(ClipboardHelper clipboardHelper) {
        this.listener = clipboardHelper;
    }



    public final void setPagerAdapter(UrlAdapter.UrlClickListener urlClickListener) {
        this.pagerAdapter = urlClickListener;
    }

    /**
     * The diary page's names for the two setters: the link listener and the clipboard helper.
     */
    public final void setListener(UrlAdapter.UrlClickListener urlClickListener) {
        setPagerAdapter(urlClickListener);
    }

    public final void setClipboardHelper(ClipboardHelper clipboardHelper) {
        setListener(clipboardHelper);
    }

    /**
     * Must run after onCreateView has bound the views. Each view is null-checked, so an earlier
     * call leaves the sheet unfilled but still scans the text.
     */
    public final void showHomework(final DiaryViewType.Homework homework) {
        TextView textView = this.homeworkText;
        if (textView != null) {
            textView.setText(homework.getText());
        }
        TextView textView2 = this.copyButton;
        if (textView2 != null) {
            textView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ClipboardHelper getListener = HomeworkBottomSheet.this.getListener();
                    if (getListener != null) {
                        String string = HomeworkBottomSheet.this.getString(ru.nso.dnevnik.R.string.homework);
                        i_2.b(string, "getString(R.string.homework)");
                        getListener.copyToClipboard(string, homework.getText());
                    }
                    // The sheet is dismissed whether or not a clipboard helper is set.
                    HomeworkBottomSheet.this.dismiss();
                }
            });
        }
        Matcher matcher = Patterns.WEB_URL.matcher(homework.getText());
        ArrayList arrayList = new ArrayList();
        while (matcher.find()) {
            String group = matcher.group();
            if (URLUtil.isValidUrl(group)) {

                arrayList.add(group);
            }
        }
        // With at least one link, the list is shown in a wrapping flex layout; with none, it is
        // hidden rather than left as an empty gap.
        if (!arrayList.isEmpty()) {
            RecyclerView recyclerView = this.filesRecycler;
            if (recyclerView != null) {
                ViewUtils.setVisibleOrGone(recyclerView, true);
                recyclerView.setLayoutManager(new FlexboxLayoutManager(getContext()));
                UrlAdapter urlAdapter  = new UrlAdapter(pagerAdapter);
                urlAdapter.setItems(arrayList);

                Unit mVar = Unit.INSTANCE;
                recyclerView.setAdapter(urlAdapter);
                return;
            }
            return;
        }
        RecyclerView recyclerView2 = this.filesRecycler;
        if (recyclerView2 != null) {
            ViewUtils.setVisibleOrGone(recyclerView2, false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCache();
    }

    public void clearCache() {
        HashMap hashMap = this.cache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public static final class Factory {
        public Factory() {

        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Putting the homework in the arguments rather than a field lets it come back when the
         * system recreates the fragment, because onCreateView reads it from getArguments.
         */
        public final HomeworkBottomSheet newInstance(DiaryViewType.Homework homework) {
            i_2.c(homework, "homework");
            HomeworkBottomSheet bottomSheet = new HomeworkBottomSheet();
            Bundle bundle = new Bundle();
            bundle.putParcelable("com.tornetra.client.feature.diary.HOMEWORK_KEY", homework);
            Unit mVar = Unit.INSTANCE;
            bottomSheet.setArguments(bundle);
            return bottomSheet;
        }
    }
}
