/*
 * Turns update entities into the view models of an updates list. mapRecord picks a model by the
 * entity's type, formatting its date with the DAY_MONTH pattern; mapRecords applies it over a
 * list, and mapDiary joins the latest and old lists with section titles into one flat list.
 * mapOldRecords maps only the old list, with no title.
 */
package app.mapper;

import app.model2.UpdateEntity;
import app.model2.UpdatesEntity;
import app.ui.model.UpdateViewModel;
import app.ui.model.UpdatesPeriod;
import app.ui.model.grade.GradeItem;
import app.util.date.DateFormatter;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import g.r.d.i_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class RecordMapper {
    public final DateFormatter dateParser;

    public RecordMapper(final DateFormatter dateParser) {
        i_2.c(dateParser, "dateParser");
        this.dateParser = dateParser;
    }

    /**
     * NOTE and REBUKE build their models from the same three values: text, formatted date and
     * lesson name. Any type constant other than the three handled throws
     * NoWhenBranchMatchedException.
     */
    public final UpdateViewModel mapRecord(final UpdateEntity record) {
        UpdateViewModel updateViewModel;
        switch(record.getType()) {
            default: {
                throw new NoWhenBranchMatchedException();
            }
            case NOTE: {
                final UpdateViewModel.UpdateNote updateNote2 = new UpdateViewModel.UpdateNote(record.getText(), this.dateParser.parse(record.getDate(), DateFormatter.DatePattern.DAY_MONTH), record.getLessonName());
                return (UpdateViewModel)updateNote2;
            }
            case REBUKE: {
                updateViewModel = new UpdateViewModel.UpdateRebuke(record.getText(), this.dateParser.parse(record.getDate(), DateFormatter.DatePattern.DAY_MONTH), record.getLessonName());
                return updateViewModel;
            }
            // A mark carries a GradeItem built from convert, comment, title and lessonComment, and
            // the comment is also passed on its own as a separate argument.
            case MARK: {
                final String text3 = record.getText();
                final GradeItem.Companion companion = GradeItem.Companion;
                final Integer convert = record.getConvert();
                final String comment = record.getComment(), title = record.getTitle(), lessonComment = record.getLessonComment();
                final GradeItem gradeItem = companion.create(convert, comment, title, lessonComment);
                final String text4 = record.getComment();
                final String parse3 = this.dateParser.parse(record.getDate(), DateFormatter.DatePattern.DAY_MONTH);
                final String lessonName = record.getLessonName();
                final String prevMark = record.getPrevMark();
                final Integer prevConvert = record.getPrevConvert();
                final GradeItem prevGrade;
                // A previous grade is built only when prevConvert is set; prevMark is passed
                // through either way, so it can be present while prevGrade is null.
                if (prevConvert != null) {
                    final int intValue = prevConvert.intValue();
                    // the last two grade parameters keep their default values
                    prevGrade = GradeItem.Companion.create$default(GradeItem.Companion, Integer.valueOf(intValue), null, null, null, 12, null);
                } else {
                    prevGrade = null;
                }
                updateViewModel = new UpdateViewModel.UpdateMark(text3, gradeItem, parse3, lessonName, text4, prevMark, prevGrade, record.getTitle(), record.getLessonComment());
                return updateViewModel;
            }
        }
    }

    /**
     * Layout is LATEST title, latest records, OLD title, old records, each title added only when
     * its list is non-empty. For example, latest [a, b] and old [c] give [LATEST, a, b, OLD, c];
     * empty latest with old [c] gives [OLD, c]; both empty give an empty list.
     */
    public final List<UpdateViewModel> mapDiary(final UpdatesEntity from) {
        i_2.c(from, "from");
        final List<UpdateViewModel> header;
        if(!from.getLatest().isEmpty()) {
            // Copied into a mutable list so the LATEST title can be inserted at index 0 and the
            // OLD title appended.
            final List<UpdateViewModel> mutableCopy = CollectionsKt.toMutableList((Collection<UpdateViewModel>) this.mapRecords(from.getLatest()));
            mutableCopy.add(0, new UpdateViewModel.UpdateTitle(UpdatesPeriod.LATEST));
            if(from.getOld().isEmpty()) {
                header = CollectionsKt.toList(mutableCopy);
            }
            else {
                mutableCopy.add(new UpdateViewModel.UpdateTitle(UpdatesPeriod.OLD));
                header = CollectionsKt.toList(mutableCopy);
            }
        }
        else {
            header = new ArrayList<UpdateViewModel>();
            if(!from.getOld().isEmpty()) {
                header.add(new UpdateViewModel.UpdateTitle(UpdatesPeriod.OLD));
            }
        }
        final List<UpdateViewModel> list = new ArrayList<UpdateViewModel>();
        list.addAll(header);
        list.addAll(this.mapRecords(from.getOld()));
        return list;
    }

    /**
     * Null gives an empty list rather than an exception; otherwise one model per entity in input
     * order.
     */
    public final List<UpdateViewModel> mapRecords(final List<UpdateEntity> list) {
        List<UpdateViewModel> result;
        if(list != null) {
            result = new ArrayList<UpdateViewModel>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for(final UpdateEntity item : list) {
                result.add(this.mapRecord(item));
            }
        }
        else {
            result = CollectionsKt.emptyList();
        }
        return result;
    }

    public final List<UpdateViewModel> mapOldRecords(final UpdatesEntity from) {
        i_2.c(from, "from");
        return this.mapRecords(from.getOld());
    }
}
