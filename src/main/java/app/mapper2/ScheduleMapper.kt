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
            type = from.type,
            date = dateParser.parse(from.date, DateFormatter.DatePattern.PERIOD) ?: Date(),
            lesson = from.lesson,
            text = from.text,
            comment = from.comment,
            prevMark = from.prevMark,
            controlType = from.controlType,
            convert = from.convert,
            prevConvert = from.prevConvert,
            lessonComment = from.lessonComment
        )
    }

    fun mapStudent(from: UpdatesNwModel, studentId: String): UpdatesDbModel {
        return UpdatesDbModel(
            studentId = studentId,
            latest = from.latest?.asSequence()?.map { mapLesson(it) }?.toList() ?: ArrayList(),
            old = from.old?.asSequence()?.map { mapLesson(it) }?.toList() ?: ArrayList()
        )
    }

    private fun toDiaryEntry(from: UpdateDbModel): UpdateEntity {
        return UpdateEntity(
            type = from.type?.uppercase(Locale.getDefault())?.let { UpdateType.valueOf(it) } ?: UpdateType.MARK,
            date = from.date,
            lesson = from.lesson ?: "",
            text = from.text ?: "",
            comment = from.comment,
            prevMark = from.prevMark,
            controlType = from.controlType,
            convert = from.convert,
            prevConvert = from.prevConvert,
            lessonComment = from.lessonComment
        )
    }

    fun mapRecords(from: UpdatesDbModel): UpdatesEntity {
        return UpdatesEntity(
            latest = from.latest.filter(this::isRelevant).map(this::toDiaryEntry),
            old = from.old.filter(this::isRelevant).map(this::toDiaryEntry))
    }

    /**
     * The match is exact and case-sensitive; a null type is never relevant.
     */
    private fun isRelevant(update: UpdateDbModel): Boolean = update.type in listOf("mark", "rebuke", "note")
}
