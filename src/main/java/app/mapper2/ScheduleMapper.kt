/*
 * Converts diary update records between layers: network models become database models tied to a
 * student id, and database models become typed entities. The network path keeps every record.
 * mapRecords keeps only records whose type is "mark", "rebuke" or "note", so the entity layer sees
 * a filtered subset.
 */
package app.mapper2

import app.data.model.UpdateDbModel
import app.data.model.UpdatesDbModel
import app.model.updates.UpdateNwModel
import app.model.updates.UpdatesNwModel
import app.model2.UpdateEntity
import app.model2.UpdateType
import app.model2.UpdatesEntity
import app.util.date.DateFormatter
import java.util.Date
import java.util.Locale

class ScheduleMapper(val dateParser: DateFormatter) {
    fun mapLesson(from: UpdateNwModel): UpdateDbModel {
        return UpdateDbModel(
            from.type,
            dateParser.parse(from.date, DateFormatter.DatePattern.PERIOD) ?: Date(),
            from.lesson,
            from.text,
            from.comment,
            from.prevMark,
            from.controlType,
            from.convert,
            from.prevConvert,
            from.lessonComment
        )
    }

    fun mapStudent(from: UpdatesNwModel, studentId: String): UpdatesDbModel {
        return UpdatesDbModel(
            studentId,
            from.latest?.asSequence()?.map { mapLesson(it) }?.toList() ?: ArrayList(),
            from.old?.asSequence()?.map { mapLesson(it) }?.toList() ?: ArrayList()
        )
    }

    private fun toDiaryEntry(from: UpdateDbModel): UpdateEntity {
        return UpdateEntity(
            from.type?.uppercase(Locale.getDefault())?.let { UpdateType.valueOf(it) } ?: UpdateType.MARK,
            from.date,
            from.lesson ?: "",
            from.text ?: "",
            from.comment,
            from.prevMark,
            from.title,
            from.convert,
            from.prevConvert,
            from.lessonComment
        )
    }

    fun mapRecords(from: UpdatesDbModel): UpdatesEntity {
        return UpdatesEntity(
            from.latest.filter(this::isRelevant).map(this::toDiaryEntry),
            from.old.filter(this::isRelevant).map(this::toDiaryEntry))
    }

    /**
     * Matching is exact and case-sensitive, so "Mark" is dropped.
     */
    private fun isRelevant(update: UpdateDbModel): Boolean = update.type in listOf("mark", "rebuke", "note")
}
