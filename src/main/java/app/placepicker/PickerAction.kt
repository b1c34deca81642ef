/*
 * Closed set of actions for the picker flow. Actions without data are singleton objects, and the
 * rest carry their payload: a UUID, an AgesAllowed result, separate year, month and day fields, or
 * a nullable Long. Because the class is sealed, a `when` over it can cover every case without an
 * else branch.
 */
package app.placepicker

import app.business.model.AgesAllowed
import java.util.UUID

sealed class PickerAction {
    object Cancel : PickerAction()

    data class Message(val message: String) : PickerAction()

    object Retry : PickerAction()

    object Next : PickerAction()

    object Previous : PickerAction()

    object Reload : PickerAction()

    object Done : PickerAction()

    object Reset : PickerAction()

    object Dismiss : PickerAction()

    data class Work(val uuid: UUID) : PickerAction()

    /**
     * A plain class rather than a data class, so two Success instances are equal only when they
     * are the same object, even if they hold the same data.
     */
    class Success(val data: AgesAllowed) : PickerAction()

    /**
     * TimeStart and TimeFinish carry a day split into fields, while DateStart and DateFinish carry
     * one nullable Long.
     */
    data class TimeStart(val year: Int, val month: Int, val day: Int) : PickerAction()

    data class TimeFinish(val year: Int, val month: Int, val day: Int) : PickerAction()

    data class DateStart(val time: Long?) : PickerAction()

    data class DateFinish(val time: Long?) : PickerAction()

    object Back : PickerAction()

    object Initial : PickerAction()
}
