/*
 * Collects the text, layout, parcel and font helpers of a Compose-based messaging app, along with
 * several of its screens. UiHelpers maps its interface's single-step and two-step offset lookups
 * onto two abstract offset finders. The companion object holds static functions for three jobs:
 * reading the 'meta' table of a font buffer, writing length-prefixed parcel fields, and running
 * binary searches over sorted range lists. The screen functions share one order of calls: start a
 * restart group, fold the caller's change bits into a dirty mask, skip or emit remembered state
 * and UI nodes in balanced groups, then end the group and register a restart lambda.
 */
@file:OptIn(InternalComposeApi::class)

package app.helpers

import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.text.Layout
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import app.coroutines.SuspendTask
import app.dialog.DialogCoroutine
import app.ui.compose2.ComposableWrapper
import app.ui.compose2.UpdatesBlockRestart
import app.ui.compose2.ContentLambda
import app.ui.compose2.CreateScheduleContent
import app.ui.compose2.DatePickerAction
import app.ui.compose2.LoadStateEffect
import app.ui.compose2.RecipientViewModel
import app.ui.compose2.ScreenContentLambda
import app.ui.compose2.ScreenContentLambda3
import app.ui.compose2.CopyTextAction
import app.ui.compose2.SettingsIntentAction
import app.ui.compose2.CreateScheduleRestart
import app.ui.compose2.TextLambda
import app.ui.compose2.UpdateCheckCoroutine
import app.ui.compose2.UpdatesBlockLambda
import app.ui.compose2.settingsContent
import com.db.bulksms.R
import com.db.bulksms.data.model.Recipient
import com.db.bulksms.ui.LicenseState
import com.db.bulksms.ui.LicenseViewModel
import app.ui.compose.a3_2
import h0.c3_2
import app.ui.compose.j3_2
import h0.p4_2
import j1.j1_2
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import app.helpers.f_2
import app.ui.compose2.ComposablesKt
import app.ui.compose2.ComposableLambdaKt
import app.ui.compose2.Updater
import q2.r_2
import r1.p_2
import s.n0_2
import app.ui.compose2.AllowedLicense as LicenseAllowed
import app.ui.compose2.BlockedLicense as LicenseBlocked
import app.ui.compose2.LicenseStateChecking as LicenseChecking
import app.ui.compose2.LicenseCheckCoroutine as LicenseRefreshEffect
import app.ui.compose2.ReportEntry
import app.ui.compose2.ScheduleReportContent
import app.ui.compose2.ThemeMode
import app.ui.compose2.LicenseCheckAction as ValueAction
import settings.SettingsViewModelFactory
import update.UpdateUiState
import update.UpdateViewModel
import v.v_2

/**
 * Implements t1.e_2 on top of two abstract finders, so a subclass only supplies how to step one
 * offset backward or forward. The static helpers in the companion do not depend on any instance.
 */
abstract class UiHelpers : t1.e_2 {

    /**
     * Callers in this class treat -1 as "no further offset in this direction", so implementations
     * must return -1 at the edge rather than clamp.
     */
    abstract fun findPrevOffset(offset: Int): Int

    abstract fun findNextOffset(offset: Int): Int

    /**
     * The single-step members b and e are plain delegations to the two finders, with no extra
     * checks.
     */
    override fun b(offset: Int): Int {
        return findPrevOffset(offset)
    }

    override fun e(offset: Int): Int {
        return findNextOffset(offset)
    }

    /**
     * Returns the next offset only when a further offset exists beyond it. With offsets 0, 4 and
     * 9, j(2) finds 4, then sees 9 after it and returns 4; j(5) finds 9, gets -1 for the step
     * after 9, and so returns -1.
     */
    override fun j(offset: Int): Int {
        val nextWord = findNextOffset(offset)
        if (nextWord == -1) {
            return -1
        }
        val wordAfter = findNextOffset(nextWord)
        if (wordAfter == -1) {
            return -1
        }
        return nextWord
    }

    /**
     * Mirror of j going backward. With offsets 0, 4 and 9, k(7) finds 4, sees 0 before it and
     * returns 4; k(3) finds 0, gets -1 for the step before 0, and returns -1.
     */
    override fun k(offset: Int): Int {
        val prevWord = findPrevOffset(offset)
        if (prevWord == -1) {
            return -1
        }
        val wordBefore = findPrevOffset(prevWord)
        if (wordBefore == -1) {
            return -1
        }
        return prevWord
    }

    companion object {

        @JvmField
        var initialized: Boolean = false

        @JvmField
        var cachedMethod: Method? = null

        /**
         * Walks the OpenType table directory in the buffer to the 'meta' table, then scans that
         * table's data maps for the first group whose tag matches. It returns a w2.b_2 pointing
         * into that group's embedded structure. An IOException is thrown in three cases: the
         * directory has more than 100 tables, there is no 'meta' table, or no map matches.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readMetadata(buffer: MappedByteBuffer): w2.b_2 {
            // Works on a duplicate, so the caller's buffer keeps its own position and byte order;
            // the content itself is shared, not copied. The 4 bytes skipped next are the sfnt
            // version field that opens the table directory.
            val duplicate = buffer.duplicate()
            duplicate.order(ByteOrder.BIG_ENDIAN)
            (duplicate as Buffer).position(duplicate.position() + 4)
            // The table count is an unsigned 16-bit field, so the mask turns a raw short of -1
            // into 65535 instead of a negative count. Any count above 100 is rejected before the
            // loop runs.
            val tableCount = duplicate.short.toInt() and 0xffff
            if (tableCount > 100) {
                throw IOException("Cannot read metadata.")
            }
            (duplicate as Buffer).position(duplicate.position() + 6)
            // groupIndex counts the data maps scanned inside the 'meta' table. tableIndex counts
            // the 16-byte directory records; they begin right after the 12-byte header once the
            // remaining 6 header bytes are skipped.
            var groupIndex = 0
            var tableIndex = 0
            var metaOffset: Long
            // Each directory record is tag, checksum, offset and length, 4 bytes each. Only the
            // tag and offset are kept. Example: with three tables and 'meta' second, the first
            // pass fails to match, and the second pass breaks out with metaOffset set to that
            // record's offset.
            while (true) {
                if (tableIndex >= tableCount) {
                    metaOffset = -1L
                    break
                }
                val tag = duplicate.int
                (duplicate as Buffer).position(duplicate.position() + 4)
                // Offsets are unsigned 32-bit values, so they are widened to Long with a mask.
                // This keeps them from turning negative when the top bit is set.
                metaOffset = duplicate.int.toLong() and 0xffffffffL
                (duplicate as Buffer).position(duplicate.position() + 4)
                // 'meta' table tag
                if (1835365473 == tag) {
                    break
                }
                tableIndex++
            }
            // Moves forward by the distance from the current position to metaOffset, which lands
            // on the table's absolute offset in the file. It then skips the 12 header bytes that
            // come before the data-map count.
            if (metaOffset != -1L) {
                val skip = (metaOffset - duplicate.position()).toInt()
                (duplicate as Buffer).position(duplicate.position() + skip)
                (duplicate as Buffer).position(duplicate.position() + 12)
                val groupCount = duplicate.int.toLong() and 0xffffffffL
                // Each data map holds a tag, a data offset and a data length. The length is read
                // only to advance past it, and a map whose tag does not match is counted and
                // skipped.
                while (groupIndex < groupCount) {
                    val tag = duplicate.int
                    val offset = duplicate.int.toLong() and 0xffffffffL
                    duplicate.int
                    // 'Emji' / 'emji' group tags
                    if (1164798569 != tag && 1701669481 != tag) {
                        groupIndex++
                        continue
                    }
                    (duplicate as Buffer).position((offset + metaOffset).toInt())
                    // The position was just set to the group's data. That data offset is measured
                    // from the start of the 'meta' table, which is why metaOffset is added to it.
                    val metadata = w2.b_2()
                    // The group's embedded structure is little-endian, unlike the big-endian font
                    // tables, so the order switches before any of its integers are read.
                    duplicate.order(ByteOrder.LITTLE_ENDIAN)
                    // The first int at the group start is a relative offset to the root table.
                    // Adding it to the current position gives the table's absolute position, which
                    // is stored in c.
                    val rootOffset = duplicate.getInt(duplicate.position())
                    val tablePosition = duplicate.position() + rootOffset
                    metadata.f = duplicate
                    metadata.c = tablePosition
                    // The int stored at the table position is subtracted from that position to
                    // find the start of its offset table (stored in d). The short read there is
                    // stored in e, and f keeps the little-endian duplicate for later reads.
                    val vtableStart = tablePosition - duplicate.getInt(tablePosition)
                    metadata.d = vtableStart
                    metadata.e = (metadata.f as ByteBuffer).getShort(vtableStart).toInt()
                    return metadata
                }
            }
            // Reached when the directory has no 'meta' record, or when every data map in it has a
            // tag other than the two accepted ones.
            throw IOException("Cannot read metadata.")
        }

        @JvmStatic
        fun keyboardTypeToString(type: Int): String = when (type) {
            0 -> "Unspecified"
            1 -> "Text"
            2 -> "Ascii"
            3 -> "Number"
            4 -> "Phone"
            5 -> "Uri"
            6 -> "Email"
            7 -> "Password"
            8 -> "NumberPassword"
            9 -> "Decimal"
            else -> "Invalid"
        }

        @JvmStatic
        fun writeParcelable(parcel: Parcel, id: Int, value: Parcelable?, flags: Int) {
            if (value == null) {
                return
            }
            val start = beginObjectHeader(parcel, id)
            value.writeToParcel(parcel, flags)
            finishObjectHeader(parcel, start)
        }

        @JvmStatic
        fun writeString(parcel: Parcel, id: Int, value: String?) {
            if (value == null) {
                return
            }
            val start = beginObjectHeader(parcel, id)
            parcel.writeString(value)
            finishObjectHeader(parcel, start)
        }

        @JvmStatic
        fun writeTypedArray(parcel: Parcel, id: Int, values: Array<out Parcelable?>?, flags: Int) {
            if (values == null) {
                return
            }
            val start = beginObjectHeader(parcel, id)
            val length = values.size
            parcel.writeInt(length)
            for (index in 0 until length) {
                val value = values[index]
                if (value == null) {
                    parcel.writeInt(0)
                } else {
                    // The position of the int written next is remembered so the code can come back
                    // to it once the element's real byte size is known.
                    val sizePosition = parcel.dataPosition()
                    parcel.writeInt(1)
                    val dataStart = parcel.dataPosition()
                    value.writeToParcel(parcel, flags)
                    val dataEnd = parcel.dataPosition()
                    // Go back and store the element size in place of the placeholder
                    parcel.setDataPosition(sizePosition)
                    parcel.writeInt(dataEnd - dataStart)
                    parcel.setDataPosition(dataEnd)
                }
            }
            finishObjectHeader(parcel, start)
        }

        // Writes a field header with a placeholder size and returns the data start position
        @JvmStatic
        fun beginObjectHeader(parcel: Parcel, id: Int): Int {
            // Setting the upper 16 bits to all ones marks the header as one whose size follows in
            // the next int. For example, id 3 is written as 0xffff0003, followed by a 0
            // placeholder.
            parcel.writeInt(id or 0xffff0000.toInt())
            parcel.writeInt(0)
            // The returned position is the first byte of the field's data. finishObjectHeader
            // expects exactly this value, because it writes the size 4 bytes before it.
            return parcel.dataPosition()
        }

        // Fills in the size placeholder written by beginObjectHeader
        @JvmStatic
        fun finishObjectHeader(parcel: Parcel, start: Int) {
            // Example: if start is 108 and the data ends at 140, the int at 104 becomes 32, and
            // the position returns to 140 so later writes append after the field. Calls must be
            // paired, with the begin call's result passed unchanged.
            val end = parcel.dataPosition()
            parcel.setDataPosition(start - 4)
            parcel.writeInt(end - start)
            parcel.setDataPosition(end)
        }

        @JvmStatic
        fun writeHeader(parcel: Parcel, id: Int, size: Int) {
            // Packs the size into the upper 16 bits and the id into the lower 16, so id 5 with
            // size 8 becomes 0x00080005. No separate size int is written.
            parcel.writeInt(id or (size shl 16))
        }

        @JvmStatic
        fun CreateScheduleScreen(
            recipientsViewModel: RecipientViewModel,
            initialPhones: String,
            onBack: () -> Unit,
            onDone: () -> Unit,
            composer: Composer,
            changed: Int
        ) {
            val composer1 = composer.startRestartGroup(-1794775359)
            // Each parameter owns a 3-bit slot of the mask, starting at bit 1. When the caller's
            // slot is 0, the composer is asked, and the slot becomes 4 if the argument changed or
            // 2 if it is the same. A non-zero slot from the caller is trusted as is.
            var dirty = if ((changed and 6) == 0) {
                (if (composer1.changedInstance(recipientsViewModel)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer1.changed(initialPhones)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer1.changedInstance(onBack)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer1.changedInstance(onDone)) 2048 else 1024)
            }
            // The body is skipped only when every slot reads "same" and bit 0 (the force flag) is
            // clear. If all four arguments are unchanged, the dirty mask is 2+16+128+1024 = 1170.
            // A changed initialPhones makes it 1186, which forces recomposition.
            if ((dirty and 0x493) == 1170 && composer1.skipping) {
                composer1.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1794775359,
                        dirty,
                        -1,
                        "com.db.bulksms.ui.CreateScheduleScreen (CreateScheduleScreen.kt:27)"
                    )
                }
                val context = composer1.consume(LocalContext)
                // The recipients flow starts from an empty list, so on the first frame the derived
                // phone text is empty and uniqueCount is 0 until the flow emits.
                val recipients = SnapshotStateKt.collectAsState(
                    recipientsViewModel.recipients, emptyList<Recipient>(), null, composer1, 48, 2
                )
                composer1.startReplaceGroup(-1400825638)
                // Each remembered value is created only when the slot still holds Composer.Empty.
                // The phone text therefore keeps user edits across recompositions instead of
                // snapping back to initialPhones.
                var phonesValue = composer1.rememberedValue()
                if (phonesValue == Composer.Empty) {
                    phonesValue = SnapshotStateKt.mutableStateOf(initialPhones, SnapshotStateKt.structuralEqualityPolicy())
                    composer1.updateRememberedValue(phonesValue)
                }
                val phones = phonesValue as MutableState<String>
                composer1.endReplaceGroup()
                composer1.startReplaceGroup(-1400823345)
                var perMinValue = composer1.rememberedValue()
                if (perMinValue == Composer.Empty) {
                    // The per-message interval text starts as "4". It is parsed below with a
                    // fallback, so a user clearing the field does not break the duration estimate.
                    perMinValue = SnapshotStateKt.mutableStateOf("4", SnapshotStateKt.structuralEqualityPolicy())
                    composer1.updateRememberedValue(perMinValue)
                }
                val perMin = perMinValue as MutableState<String>
                composer1.endReplaceGroup()
                composer1.startReplaceGroup(-1400821552)
                var demoValue = composer1.rememberedValue()
                if (demoValue == Composer.Empty) {
                    demoValue = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy())
                    composer1.updateRememberedValue(demoValue)
                }
                val demo = demoValue as MutableState<Boolean>
                composer1.endReplaceGroup()
                composer1.startReplaceGroup(-1400819632)
                var msgTextValue = composer1.rememberedValue()
                if (msgTextValue == Composer.Empty) {
                    msgTextValue = SnapshotStateKt.mutableStateOf("20", SnapshotStateKt.structuralEqualityPolicy())
                    composer1.updateRememberedValue(msgTextValue)
                }
                val msgText = msgTextValue as MutableState<String>
                composer1.endReplaceGroup()
                composer1.startReplaceGroup(-1400818062)
                var calendarValue = composer1.rememberedValue()
                if (calendarValue == Composer.Empty) {
                    // The Calendar is captured once, when the screen enters composition. Its time
                    // seeds timeMs, so the default scheduled moment is "now" at that point, not at
                    // each recomposition.
                    calendarValue = Calendar.getInstance()
                    composer1.updateRememberedValue(calendarValue)
                }
                val utcCal = calendarValue as Calendar
                composer1.endReplaceGroup()
                composer1.startReplaceGroup(-1400815972)
                var timeMsValue = composer1.rememberedValue()
                if (timeMsValue == Composer.Empty) {
                    timeMsValue = SnapshotStateKt.mutableStateOf(utcCal.timeInMillis, SnapshotStateKt.structuralEqualityPolicy())
                    composer1.updateRememberedValue(timeMsValue)
                }
                val timeMs = timeMsValue as MutableState<Long>
                composer1.endReplaceGroup()
                composer1.startReplaceGroup(-1400813993)
                var fmtValue = composer1.rememberedValue()
                if (fmtValue == Composer.Empty) {
                    // Both formatters are remembered so they are not rebuilt on every frame. They
                    // use the device's default locale for month names.
                    fmtValue = SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.getDefault())
                    composer1.updateRememberedValue(fmtValue)
                }
                val fmt = fmtValue as SimpleDateFormat
                composer1.endReplaceGroup()
                composer1.startReplaceGroup(-1400811094)
                var hhmmValue = composer1.rememberedValue()
                if (hhmmValue == Composer.Empty) {
                    hhmmValue = SimpleDateFormat("HH:mm", Locale.getDefault())
                    composer1.updateRememberedValue(hhmmValue)
                }
                val hhmm: DateFormat = hhmmValue as SimpleDateFormat
                composer1.endReplaceGroup()

                val recipientsKey = recipients.value as List<*>
                composer1.startReplaceGroup(-1400770942)
                // The phone text is recomputed only when the recipients list changes or on first
                // use, which avoids redoing the trim, filter and distinct chain on unrelated
                // recompositions.
                val recipientsChanged = composer1.changed(recipientsKey)
                var phoneTextValue = composer1.rememberedValue()
                if (recipientsChanged || phoneTextValue == Composer.Empty) {
                    // Phones are trimmed before de-duplication, so values that differ only by
                    // surrounding spaces merge. For example, " 123", "123", null, "  " and "456"
                    // become "123\n456".
                    phoneTextValue = (recipients.value as List<Recipient>)
                        .mapNotNull { it.phone }
                        .map { it.trim() }
                        .filter { !it.isBlank() }
                        .distinct()
                        .joinToString("\n")
                    composer1.updateRememberedValue(phoneTextValue)
                }
                val phoneText = phoneTextValue as String
                composer1.endReplaceGroup()

                // Count unique numbers
                composer1.startReplaceGroup(-1400763399)
                val phoneTextChanged = composer1.changed(phoneText)
                var uniqueCountValue = composer1.rememberedValue()
                if (phoneTextChanged || uniqueCountValue == Composer.Empty) {
                    // A blank text counts as 0 rather than 1, because splitting an empty string
                    // still yields one element. For example, "123\n456" gives 2.
                    uniqueCountValue = if (phoneText.isBlank()) 0 else phoneText.split("\n").size
                    composer1.updateRememberedValue(uniqueCountValue)
                }
                val uniqueCount = (uniqueCountValue as Number).toInt()
                composer1.endReplaceGroup()

                // Unparsable input falls back to 4, and zero or negative input is raised to 1. So
                // "abc" gives 4, "0" gives 1, and "7" gives 7.
                val perMinInt = perMin.value.toIntOrNull()?.coerceAtLeast(1) ?: 4
                // The product is treated as seconds. If it overflows Int and turns negative, the
                // clamp makes it 0 instead of a negative duration.
                val totalSecs = (uniqueCount * perMinInt).coerceAtLeast(0)
                // Picks the two largest non-zero units. 250 numbers at 4 give 1000 seconds, which
                // is 16 minutes 40 seconds, so "16m 40s". 5000 numbers at 4 give 20000 seconds,
                // which is "5h 33m". 10 numbers at 4 give "40s".
                val totalStr = if (uniqueCount > 0) {
                    val secs = totalSecs.coerceAtLeast(0)
                    val hours = secs / 3600
                    val minutes = secs % 3600 / 60
                    val seconds = secs % 60
                    if (hours > 0) {
                        "${hours}h ${minutes}m"
                    } else if (minutes > 0) {
                        "${minutes}m ${seconds}s"
                    } else {
                        "${seconds}s"
                    }
                } else {
                    null
                }
                // The estimated finish is the chosen start time plus the total duration in
                // milliseconds. It is formatted as HH:mm only when there is at least one number.
                val endMillis = totalSecs * 1000L + timeMs.value
                val endTime = if (uniqueCount > 0) hhmm.format(Date(endMillis)) else null

                // Posting needs both a non-blank phone text and at least one unique number from
                // the recipients list. Either condition on its own does not enable it.
                val canPost = !phones.value.isBlank() && uniqueCount > 0

                // The screen hands j3_2.a three remembered lambdas: one built from onBack, one
                // carrying the action inputs through CreateScheduleContent, and one carrying the
                // display values through ScreenContentLambda3. rememberComposableLambda keeps one
                // instance per key and only swaps its body.
                j3_2.a(
                    null,
                    ComposableLambdaKt.rememberComposableLambda(-1316578171, true, ScreenContentLambda(onBack, 3), composer1, 54),
                    ComposableLambdaKt.rememberComposableLambda(
                        1044182726,
                        true,
                        CreateScheduleContent(context, phoneText, perMinInt, onDone, canPost, msgText, timeMs, phones, demo, uniqueCount),
                        composer1,
                        54
                    ),
                    null,
                    null,
                    0,
                    0L,
                    0L,
                    null,
                    ComposableLambdaKt.rememberComposableLambda(
                        2084614672,
                        true,
                        ScreenContentLambda3(context, uniqueCount, totalStr, endTime, timeMs, fmt, phones, perMin, demo, msgText),
                        composer1,
                        54
                    ),
                    composer1,
                    805306800,
                    505
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            // The restart lambda receives the caller's original changed bits, not the dirty mask,
            // so a targeted recomposition re-evaluates the arguments the same way a normal call
            // would.
            val scope = composer1.endRestartGroup()
            scope?.updateScope(CreateScheduleRestart(recipientsViewModel, initialPhones, onBack, onDone, changed))
        }

        @JvmStatic
        fun LicenseGateScreen(
            onAllowed: () -> Unit,
            licenseViewModel: LicenseViewModel,
            composer: Composer,
            changed: Int
        ) {
            val center = Alignment.Center
            val composer1 = composer.startRestartGroup(972393319)
            val dirtyAllowed = if ((changed and 6) == 0) {
                changed or (if (composer1.changedInstance(onAllowed)) 4 else 2)
            } else {
                changed
            }
            val dirty = if ((changed and 0x30) == 0) {
                dirtyAllowed or (if (composer1.changedInstance(licenseViewModel)) 32 else 16)
            } else {
                dirtyAllowed
            }
            // With two parameters, the skip pattern is 2 (onAllowed same) plus 16 (view model
            // same), which is 18, with the force bit clear. Any changed argument makes the masked
            // value differ, so the body runs.
            if ((dirty and 0x13) == 18 && composer1.skipping) {
                composer1.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        972393319,
                        dirty,
                        -1,
                        "com.db.bulksms.ui.LicenseGateScreen (LicenseGateScreen.kt:18)"
                    )
                }
                val context = composer1.consume(LocalContext)
                val clipboard = composer1.consume(j1_2.d) as ClipboardManager
                // Collection starts from LicenseChecking.INSTANCE, so the progress view is what
                // appears until the view model's flow delivers a real state.
                val state = SnapshotStateKt.collectAsState(licenseViewModel.state, LicenseChecking.INSTANCE, null, composer1, 48, 2)
                composer1.startReplaceGroup(605375598)
                val modelChanged = composer1.changedInstance(licenseViewModel)
                var refreshEffect = composer1.rememberedValue()
                // The refresh coroutine is rebuilt when a different view model instance arrives.
                // However, the LaunchedEffect below is keyed on Unit, so a rebuilt block only runs
                // if this screen leaves and re-enters composition.
                if (modelChanged || refreshEffect == Composer.Empty) {
                    refreshEffect = LicenseRefreshEffect(licenseViewModel, null, 0)
                    composer1.updateRememberedValue(refreshEffect)
                }
                composer1.endReplaceGroup()
                EffectsKt.LaunchedEffect(Unit, refreshEffect as suspend CoroutineScope.() -> Unit, composer1, 6)

                val licenseState = state.value as LicenseState
                composer1.startReplaceGroup(605378758)
                // Uses `or` rather than `||` so that composer.changed(state) runs on every pass.
                // Skipping a changed() call on some passes would shift the slots the composer
                // reads. (dirty and 0xe) == 4 means onAllowed itself was reported changed.
                val allowedChanged = composer1.changed(state) or ((dirty and 0xe) == 4)
                var allowedEffect = composer1.rememberedValue()
                if (allowedChanged || allowedEffect == Composer.Empty) {
                    allowedEffect = SuspendTask(onAllowed, state, null, 1)
                    composer1.updateRememberedValue(allowedEffect)
                }
                composer1.endReplaceGroup()
                // Keyed on the state value, so every transition (for example, Checking to Allowed)
                // cancels the previous run and starts SuspendTask afresh with the current
                // onAllowed.
                EffectsKt.LaunchedEffect(licenseState, allowedEffect as suspend CoroutineScope.() -> Unit, composer1, 0)

                val current = state.value as LicenseState
                val modifier = Modifier
                // Each branch opens its own replace group with a distinct key, so switching
                // between checking, blocked and allowed replaces the emitted nodes instead of
                // trying to reuse another branch's slots.
                if (current is LicenseChecking) {
                    composer1.startReplaceGroup(1587009956)
                    val fillMaxSize = Modifier.fillMaxSize()
                    val boxPolicy = s.n_2.e(center, false)
                    val boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0)
                    val boxLocalMap = composer1.currentCompositionLocalMap
                    val boxModifier = k0.a_2.c(composer1, fillMaxSize)
                    val nodeFactory = i1.i_2.b
                    // A missing applier means this code is running outside a proper composition,
                    // and invalidApplier is called before any node is created.
                    if (composer1.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // Every startReusableNode is closed by exactly one endNode, in reverse order.
                    // In the first composition the node is created from the factory; afterwards
                    // the existing node is reused and only its properties are updated.
                    composer1.startReusableNode()
                    if (composer1.inserting) {
                        composer1.createNode(nodeFactory)
                    } else {
                        composer1.useNode()
                    }
                    val boxUpdater = Updater.`constructor-impl`(composer1)
                    val setMeasurePolicy = i1.i_2.e
                    Updater.`set-impl`(boxUpdater, boxPolicy, setMeasurePolicy)
                    val setLocalMap = i1.i_2.d
                    Updater.`set-impl`(boxUpdater, boxLocalMap, setLocalMap)
                    val setKeyHash = i1.i_2.f
                    // The composite key hash is pushed to the node only when inserting or when it
                    // differs from the remembered one, which avoids a redundant set on each
                    // recomposition.
                    if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxKeyHash) {
                        boxUpdater.updateRememberedValue(boxKeyHash)
                        boxUpdater.apply(boxKeyHash, setKeyHash)
                    }
                    val setModifier = i1.i_2.c
                    Updater.`set-impl`(boxUpdater, boxModifier, setModifier)
                    // The column is emitted inside the box that was just opened. Its node is
                    // closed first, by the first of the two endNode calls that follow the text.
                    val columnPolicy = s.q.a(Arrangement.Top, Alignment.CenterHorizontally, composer1, 48)
                    val columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0)
                    val columnLocalMap = composer1.currentCompositionLocalMap
                    val columnModifier = k0.a_2.c(composer1, modifier)
                    if (composer1.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer1.startReusableNode()
                    if (composer1.inserting) {
                        composer1.createNode(nodeFactory)
                    } else {
                        composer1.useNode()
                    }
                    val columnUpdater = Updater.`constructor-impl`(composer1)
                    Updater.`set-impl`(columnUpdater, columnPolicy, setMeasurePolicy)
                    Updater.`set-impl`(columnUpdater, columnLocalMap, setLocalMap)
                    if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
                        columnUpdater.updateRememberedValue(columnKeyHash)
                        columnUpdater.apply(columnKeyHash, setKeyHash)
                    }
                    Updater.`set-impl`(columnUpdater, columnModifier, setModifier)
                    a3_2.a(null, 0L, 0.0f, 0L, 0, composer1, 0, 31)
                    s.c_2.a(modifier.height(12.dp), composer1, 6)
                    p4_2.b("Checking subscription\u2026", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer1, 6, 0, 131070)
                    composer1.endNode()
                    composer1.endNode()
                    composer1.endReplaceGroup()
                } else if (current is LicenseBlocked) {
                    composer1.startReplaceGroup(1587513179)
                    val deviceCode = current.deviceCode
                    // Builds the activation message from the device code and the manufacturer and
                    // model. trimIndent drops the leading and trailing blank lines produced by the
                    // first and last "\n", so the copied text starts and ends with non-blank
                    // lines.
                    val activationText = (
                        "\nDB Bulk SMS Activation\n\nDevice Code: " + deviceCode + "\nDevice: " +
                            Build.MANUFACTURER + " " + Build.MODEL + "\n\nPlease activate for 28 days.\n"
                    ).trimIndent()
                    val paddedModifier = Modifier.fillMaxSize().padding(24.dp)
                    val columnPolicy = s.q.a(Arrangement.Center, Alignment.Start, composer1, 54)
                    val columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0)
                    val columnLocalMap = composer1.currentCompositionLocalMap
                    val columnModifier = k0.a_2.c(composer1, paddedModifier)
                    val nodeFactory = i1.i_2.b
                    if (composer1.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer1.startReusableNode()
                    if (composer1.inserting) {
                        composer1.createNode(nodeFactory)
                    } else {
                        composer1.useNode()
                    }
                    val columnUpdater = Updater.`constructor-impl`(composer1)
                    val setMeasurePolicy = i1.i_2.e
                    Updater.`set-impl`(columnUpdater, columnPolicy, setMeasurePolicy)
                    val setLocalMap = i1.i_2.d
                    Updater.`set-impl`(columnUpdater, columnLocalMap, setLocalMap)
                    val setKeyHash = i1.i_2.f
                    if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
                        columnUpdater.updateRememberedValue(columnKeyHash)
                        columnUpdater.apply(columnKeyHash, setKeyHash)
                    }
                    val setModifier = i1.i_2.c
                    Updater.`set-impl`(columnUpdater, columnModifier, setModifier)
                    p4_2.b("Subscription required", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, c3_2.l(composer1).headlineSmall, composer1, 6, 0, 65534)
                    s.c_2.a(modifier.height(8.dp), composer1, 6)
                    p4_2.b("Access is blocked", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, c3_2.l(composer1).titleLarge, composer1, 6, 0, 65534)
                    // The 6 dp and 18 dp gaps are each reused several times in this column, so
                    // changing one of the two values moves all the matching spacers together.
                    val smallGap = 6f
                    s.c_2.a(modifier.height(smallGap.dp), composer1, 6)
                    p4_2.b(current.message, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, c3_2.l(composer1).bodyMedium, composer1, 0, 0, 65534)
                    val largeGap = 18f
                    s.c_2.a(modifier.height(largeGap.dp), composer1, 6)
                    p4_2.b("Your device code", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, c3_2.l(composer1).titleMedium, composer1, 6, 0, 65534)
                    s.c_2.a(modifier.height(smallGap.dp), composer1, 6)
                    // The row holding the code and its copy button sits inside the column. Both
                    // use the same node factory and setter references that were read at the start
                    // of this branch.
                    val rowPolicy = n0_2.a(Arrangement.Start, Alignment.CenterVertically, composer1, 48)
                    val rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0)
                    val rowLocalMap = composer1.currentCompositionLocalMap
                    val rowModifier = k0.a_2.c(composer1, modifier)
                    if (composer1.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer1.startReusableNode()
                    if (composer1.inserting) {
                        composer1.createNode(nodeFactory)
                    } else {
                        composer1.useNode()
                    }
                    val rowUpdater = Updater.`constructor-impl`(composer1)
                    Updater.`set-impl`(rowUpdater, rowPolicy, setMeasurePolicy)
                    Updater.`set-impl`(rowUpdater, rowLocalMap, setLocalMap)
                    if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
                        rowUpdater.updateRememberedValue(rowKeyHash)
                        rowUpdater.apply(rowKeyHash, setKeyHash)
                    }
                    Updater.`set-impl`(rowUpdater, rowModifier, setModifier)
                    p4_2.b(deviceCode, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, c3_2.l(composer1).bodyLarge, composer1, 0, 0, 65534)
                    s.c_2.a(Modifier.width(12.dp), composer1, 6)
                    composer1.startReplaceGroup(1125574180)
                    // The copy action is rebuilt when either the clipboard instance or the device
                    // code changes, so the button never copies a stale code.
                    val copyCodeChanged = composer1.changedInstance(clipboard) or composer1.changed(deviceCode)
                    var copyCode = composer1.rememberedValue()
                    if (copyCodeChanged || copyCode == Composer.Empty) {
                        copyCode = CopyTextAction(clipboard, deviceCode, 0)
                        composer1.updateRememberedValue(copyCode)
                    }
                    composer1.endReplaceGroup()
                    c3_2.h(copyCode as () -> Unit, null, false, null, null, null, null, LicenseGateLabels.copyCodeLabel, composer1, 805306368, 510)
                    // This endNode closes the row. The column it sits in stays open for the three
                    // full-width buttons below and is closed by the later endNode.
                    composer1.endNode()
                    s.c_2.a(modifier.height(16.dp), composer1, 6)
                    val fillMaxWidth = Modifier.fillMaxWidth()
                    composer1.startReplaceGroup(541113139)
                    // The action is recreated only for a new Context instance. Its last argument,
                    // 3, is fixed here.
                    val contextChanged = composer1.changedInstance(context)
                    var contextAction = composer1.rememberedValue()
                    if (contextChanged || contextAction == Composer.Empty) {
                        contextAction = SettingsIntentAction(context, 3)
                        composer1.updateRememberedValue(contextAction)
                    }
                    composer1.endReplaceGroup()
                    c3_2.b(contextAction as () -> Unit, fillMaxWidth, false, null, null, null, null, null, LicenseGateLabels.contextActionLabel, composer1, 805306416, 508)
                    s.c_2.a(modifier.height(10.dp), composer1, 6)
                    composer1.startReplaceGroup(541125600)
                    // Differs from the device-code action only in the text and the trailing
                    // argument. It is rebuilt when the clipboard or the composed activation text
                    // changes.
                    val copyMessageChanged = composer1.changedInstance(clipboard) or composer1.changed(activationText)
                    var copyMessage = composer1.rememberedValue()
                    if (copyMessageChanged || copyMessage == Composer.Empty) {
                        copyMessage = CopyTextAction(clipboard, activationText, 1)
                        composer1.updateRememberedValue(copyMessage)
                    }
                    composer1.endReplaceGroup()
                    c3_2.h(copyMessage as () -> Unit, fillMaxWidth, false, null, null, null, null, LicenseGateLabels.copyMessageLabel, composer1, 805306416, 508)
                    s.c_2.a(modifier.height(largeGap.dp), composer1, 6)
                    composer1.startReplaceGroup(541134606)
                    // Built from the view model with trailing argument 0. It is remembered per
                    // view model instance, so a new model yields a new action.
                    val viewModelChanged = composer1.changedInstance(licenseViewModel)
                    var modelAction = composer1.rememberedValue()
                    if (viewModelChanged || modelAction == Composer.Empty) {
                        modelAction = ValueAction(licenseViewModel, 0)
                        composer1.updateRememberedValue(modelAction)
                    }
                    composer1.endReplaceGroup()
                    c3_2.h(modelAction as () -> Unit, fillMaxWidth, false, null, null, null, null, LicenseGateLabels.modelActionLabel, composer1, 805306416, 508)
                    // Closes the column opened at the start of the blocked branch. The replace
                    // group ends right after it, keeping nodes and groups balanced.
                    composer1.endNode()
                    composer1.endReplaceGroup()
                } else {
                    // Any state that is not one of the three handled kinds still opens and closes
                    // a group before throwing, so the composer's group stack stays balanced on the
                    // way out.
                    if (current !is LicenseAllowed) {
                        composer1.startReplaceGroup(605384018)
                        composer1.endReplaceGroup()
                        throw NoWhenBranchMatchedException()
                    }
                    // The allowed view is just a centred box with a short text. Node setup follows
                    // the same order as the other branches: measure policy, local map, key hash,
                    // then modifier.
                    composer1.startReplaceGroup(1589921073)
                    val fillMaxSize = Modifier.fillMaxSize()
                    val boxPolicy = s.n_2.e(center, false)
                    val boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0)
                    val boxLocalMap = composer1.currentCompositionLocalMap
                    val boxModifier = k0.a_2.c(composer1, fillMaxSize)
                    val nodeFactory = i1.i_2.b
                    if (composer1.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer1.startReusableNode()
                    if (composer1.inserting) {
                        composer1.createNode(nodeFactory)
                    } else {
                        composer1.useNode()
                    }
                    val boxUpdater = Updater.`constructor-impl`(composer1)
                    Updater.`set-impl`(boxUpdater, boxPolicy, i1.i_2.e)
                    Updater.`set-impl`(boxUpdater, boxLocalMap, i1.i_2.d)
                    val setKeyHash = i1.i_2.f
                    if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxKeyHash) {
                        boxUpdater.updateRememberedValue(boxKeyHash)
                        boxUpdater.apply(boxKeyHash, setKeyHash)
                    }
                    Updater.`set-impl`(boxUpdater, boxModifier, i1.i_2.c)
                    p4_2.b("Opening\u2026", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer1, 6, 0, 131070)
                    composer1.endNode()
                    composer1.endReplaceGroup()
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            val scope = composer1.endRestartGroup()
            // ContentLambda receives the original arguments and changed bits plus the selector 1,
            // so a restart re-runs this function with the same inputs.
            scope?.updateScope(ContentLambda(onAllowed, licenseViewModel, changed, 1))
        }

        @JvmStatic
        fun packFloats(val1: Float, val2: Float): Long =
            val1.toRawBits().toLong().shl(32) or (val2.toRawBits().toLong() and 0xFFFFFFFFL)

        @JvmStatic
        fun ScheduleReportDetailScreen(runKey: String, onBack: () -> Unit, composer: Composer, changed: Int) {
            val composer1 = composer.startRestartGroup(1713888129)
            var dirty = if ((changed and 6) == 0) {
                (if (composer1.changed(runKey)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer1.changedInstance(onBack)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer1.skipping) {
                composer1.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1713888129,
                        dirty,
                        -1,
                        "com.db.bulksms.ui.ScheduleReportDetailScreen (ScheduleReportDetailScreen.kt:39)"
                    )
                }
                val ctx = composer1.consume(LocalContext)
                composer1.startReplaceGroup(2071480799)
                // Holds the 3-bit slot for runKey. A value of 4 means the key was reported
                // changed, and it is used both to reset state and as the changed argument of
                // LaunchedEffect.
                val runKeyBits = dirty and 0xe
                var runsValue = composer1.rememberedValue()
                // Resetting to an empty list on a new key keeps the previous run's entries from
                // showing while the new ones load.
                if (runKeyBits == 4 || runsValue == Composer.Empty) {
                    runsValue = SnapshotStateKt.mutableStateOf(emptyList<ReportEntry>(), SnapshotStateKt.structuralEqualityPolicy())
                    composer1.updateRememberedValue(runsValue)
                }
                val runs = runsValue as MutableState<List<ReportEntry>>
                composer1.endReplaceGroup()
                composer1.startReplaceGroup(2071484143)
                // Uses `or` so that every changed() call runs on every pass. A new runs state, a
                // new Context or a changed key yields a fresh DialogCoroutine.
                val loadChanged = composer1.changed(runs) or composer1.changedInstance(ctx) or (runKeyBits == 4)
                var loadEffect = composer1.rememberedValue()
                if (loadChanged || loadEffect == Composer.Empty) {
                    loadEffect = DialogCoroutine(ctx, runKey, runs, null, 2)
                    composer1.updateRememberedValue(loadEffect)
                }
                composer1.endReplaceGroup()
                // Keyed on runKey, so a new key cancels the old load and starts the new one. The
                // same run key does not relaunch the load even when the coroutine object was
                // rebuilt.
                EffectsKt.LaunchedEffect(runKey, loadEffect as suspend CoroutineScope.() -> Unit, composer1, runKeyBits)
                composer1.startReplaceGroup(2071487421)
                var fmtValue = composer1.rememberedValue()
                if (fmtValue == Composer.Empty) {
                    // The list formatter shows seconds, while the title formatter below omits
                    // them. Both are remembered once and keep the locale in force at first
                    // composition.
                    fmtValue = SimpleDateFormat("dd MMM HH:mm:ss", Locale.getDefault())
                    composer1.updateRememberedValue(fmtValue)
                }
                val fmt = fmtValue as SimpleDateFormat
                composer1.endReplaceGroup()
                composer1.startReplaceGroup(2071490266)
                var hhmmValue = composer1.rememberedValue()
                if (hhmmValue == Composer.Empty) {
                    hhmmValue = SimpleDateFormat("dd MMM HH:mm", Locale.getDefault())
                    composer1.updateRememberedValue(hhmmValue)
                }
                val hhmm: DateFormat = hhmmValue as SimpleDateFormat
                composer1.endReplaceGroup()

                val sentKey = runs.value
                composer1.startReplaceGroup(2071493080)
                // Each count is recomputed only when the list instance changes, and matching
                // ignores case, so "sent" and "SENT" both count. Entries whose result is none of
                // the three words add to no count.
                val sentChanged = composer1.changed(sentKey)
                var sentValue = composer1.rememberedValue()
                if (sentChanged || sentValue == Composer.Empty) {
                    sentValue = runs.value.count { it.result.equals("SENT", ignoreCase = true) }
                    composer1.updateRememberedValue(sentValue)
                }
                val sentCount = (sentValue as Number).toInt()
                composer1.endReplaceGroup()

                val failedKey = runs.value
                composer1.startReplaceGroup(2071495866)
                val failedChanged = composer1.changed(failedKey)
                var failedValue = composer1.rememberedValue()
                if (failedChanged || failedValue == Composer.Empty) {
                    failedValue = runs.value.count { it.result.equals("FAILED", ignoreCase = true) }
                    composer1.updateRememberedValue(failedValue)
                }
                val failedCount = (failedValue as Number).toInt()
                composer1.endReplaceGroup()

                val pendingKey = runs.value
                composer1.startReplaceGroup(2071498747)
                val pendingChanged = composer1.changed(pendingKey)
                var pendingValue = composer1.rememberedValue()
                if (pendingChanged || pendingValue == Composer.Empty) {
                    pendingValue = runs.value.count { it.result.equals("PENDING", ignoreCase = true) }
                    composer1.updateRememberedValue(pendingValue)
                }
                val pendingCount = (pendingValue as Number).toInt()
                composer1.endReplaceGroup()

                // Takes the newest entry time. An empty list gives null, which the title turns
                // into "-".
                val latestTime = runs.value.maxByOrNull { it.at }?.at

                // Keys starting with "__normal__:" get a title stamped with the latest entry. Any
                // other key is looked up as a schedule, with fallbacks from its scheduled time, to
                // the latest entry, to "-".
                val title = when {
                    runKey.startsWith("__normal__:") -> {
                        val stamp = latestTime?.let { hhmm.format(Date(it)) } ?: "-"
                        "Normal run \u2013 $stamp"
                    }
                    else -> {
                        // Only the part before "::" identifies the schedule, so "abc::7" looks up
                        // "abc". A key without "::" is used whole, because substringBefore returns
                        // the full string when the delimiter is absent.
                        val run = ComposeScreens.findSchedule(ctx, runKey.substringBefore("::"))
                        val stamp = run?.let { hhmm.format(Date(it.scheduledAt)) }
                            ?: latestTime?.let { hhmm.format(Date(it)) }
                            ?: "-"
                        "Scheduled run \u2013 $stamp"
                    }
                }

                // The title slot gets SlotContent with selector 1, and the body slot gets
                // ScheduleReportContent. Both are remembered by key, so only their captured values
                // change between passes.
                j3_2.a(
                    null,
                    ComposableLambdaKt.rememberComposableLambda(-460244411, true, SlotContent(1, title, onBack), composer1, 54),
                    null,
                    null,
                    null,
                    0,
                    0L,
                    0L,
                    null,
                    ComposableLambdaKt.rememberComposableLambda(
                        -1179046768,
                        true,
                        ScheduleReportContent(runs, fmt, sentCount, failedCount, pendingCount),
                        composer1,
                        54
                    ),
                    composer1,
                    805306416,
                    509
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            val scope = composer1.endRestartGroup()
            scope?.updateScope(ContentLambda(runKey, onBack, changed, 4))
        }

        @JvmStatic
        fun SettingsScreen(onBack: () -> Unit, composer: Composer, changed: Int) {
            val composer1 = composer.startRestartGroup(-1166545096)
            val dirty = if ((changed and 6) == 0) {
                changed or (if (composer1.changedInstance(onBack)) 4 else 2)
            } else {
                changed
            }
            // With a single parameter, the body is skipped only when onBack reads "same" (slot
            // value 2) and the force bit is clear.
            if ((dirty and 3) == 2 && composer1.skipping) {
                composer1.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1166545096,
                        dirty,
                        -1,
                        "com.db.bulksms.ui.SettingsScreen (SettingsScreen.kt:58)"
                    )
                }
                val ctx = composer1.consume(LocalContext)
                // The application context is used to build the factory, so the factory does not
                // capture the activity's Context.
                val app = ctx.applicationContext as Application
                val factory = SettingsViewModelFactory(app)
                composer1.startReplaceableGroup(1729797275)
                // An absent owner throws with an explicit message instead of failing later with a
                // less clear error.
                val owner = a3.b_2.a(composer1, 6)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // Owners with a default factory provide their own creation extras. Other owners
                // get CreationExtras.Empty.
                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                val viewModel = d4.a_2.R(UpdateViewModel::class, owner, factory, extras, composer1, 4096)
                composer1.endReplaceableGroup()
                val vm = viewModel as UpdateViewModel
                val state = SnapshotStateKt.collectAsState(vm.uiState, null, composer1, 0, 1)
                composer1.startReplaceGroup(568578787)
                val vmChanged = composer1.changedInstance(vm)
                var startEffect = composer1.rememberedValue()
                // The check coroutine is keyed on Unit, so it runs once each time the screen
                // enters composition, not on every recomposition.
                if (vmChanged || startEffect == Composer.Empty) {
                    startEffect = UpdateCheckCoroutine(vm, null, 0)
                    composer1.updateRememberedValue(startEffect)
                }
                composer1.endReplaceGroup()
                EffectsKt.LaunchedEffect(Unit, startEffect as suspend CoroutineScope.() -> Unit, composer1, 6)

                val latest = (state.value as UpdateUiState).updateInfo
                composer1.startReplaceGroup(568583666)
                // Keyed on the latest update info, so SuspendTask reruns whenever a different info
                // value appears. The block is rebuilt if the state object or the Context changes.
                val latestChanged = composer1.changed(state) or composer1.changedInstance(ctx)
                var latestEffect = composer1.rememberedValue()
                if (latestChanged || latestEffect == Composer.Empty) {
                    latestEffect = SuspendTask(ctx, state, null, 3)
                    composer1.updateRememberedValue(latestEffect)
                }
                composer1.endReplaceGroup()
                EffectsKt.LaunchedEffect(latest, latestEffect as suspend CoroutineScope.() -> Unit, composer1, 0)

                composer1.startReplaceGroup(568597665)
                var noticeValue = composer1.rememberedValue()
                if (noticeValue == Composer.Empty) {
                    noticeValue = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy())
                    composer1.updateRememberedValue(noticeValue)
                }
                val showUpdateNotice = noticeValue as MutableState<Boolean>
                composer1.endReplaceGroup()
                // A constant key means the notice-loading effect runs once per entry into
                // composition. LoadStateEffect receives the notice flag and can set it.
                val noticeKey = 1769798253
                composer1.startReplaceGroup(568600027)
                val contextChanged = composer1.changedInstance(ctx)
                var noticeEffect = composer1.rememberedValue()
                if (contextChanged || noticeEffect == Composer.Empty) {
                    noticeEffect = LoadStateEffect(ctx, showUpdateNotice, null, 2)
                    composer1.updateRememberedValue(noticeEffect)
                }
                composer1.endReplaceGroup()
                EffectsKt.LaunchedEffect(noticeKey, noticeEffect as suspend CoroutineScope.() -> Unit, composer1, 6)

                composer1.startReplaceGroup(568605820)
                // The dialog's group is opened even when the notice is hidden, so the composer
                // sees the same group in both cases.
                if (showUpdateNotice.value) {
                    // Both values are read again from preferences on each recomposition while the
                    // dialog shows. Blank stored values fall back to fixed texts so the dialog
                    // never shows empty fields.
                    val updatePrefs = ctx.getSharedPreferences("dbbulksms_update_prefs", Context.MODE_PRIVATE)
                    var versionName = updatePrefs.getString("last_known_version_name", "") ?: ""
                    if (versionName.isBlank()) {
                        versionName = "2.0.3"
                    }
                    var notes = ctx.getSharedPreferences("dbbulksms_update_prefs", Context.MODE_PRIVATE)
                        .getString("last_known_notes", "") ?: ""
                    if (notes.isBlank()) {
                        notes = "Update installed."
                    }
                    composer1.startReplaceGroup(568614622)
                    // Rebuilt only for a new Context. It receives the same notice state that
                    // controls whether this dialog is shown.
                    val dismissChanged = composer1.changedInstance(ctx)
                    var dismiss = composer1.rememberedValue()
                    if (dismissChanged || dismiss == Composer.Empty) {
                        dismiss = DatePickerAction(ctx, showUpdateNotice, 2)
                        composer1.updateRememberedValue(dismiss)
                    }
                    composer1.endReplaceGroup()
                    // The dialog gets the dismiss action, a remembered SlotContent with selector
                    // 2, and two TextLambda bodies holding the version name and the notes.
                    c3_2.a(
                        dismiss as () -> Unit,
                        ComposableLambdaKt.rememberComposableLambda(-865659003, true, SlotContent(2, ctx, showUpdateNotice), composer1, 54),
                        null,
                        null,
                        ComposableLambdaKt.rememberComposableLambda(-854412663, true, TextLambda(versionName, 2), composer1, 54),
                        ComposableLambdaKt.rememberComposableLambda(222140746, true, TextLambda(notes, 3), composer1, 54),
                        null,
                        0L,
                        0L,
                        0L,
                        0L,
                        0.0f,
                        null,
                        composer1,
                        1769520,
                        0,
                        16284
                    )
                }
                composer1.endReplaceGroup()
                composer1.startReplaceGroup(568630529)
                // Each setting is read from preferences only when its slot is empty. Changes
                // written elsewhere while this screen stays composed are not picked up until it
                // re-enters composition.
                var soundValue = composer1.rememberedValue()
                if (soundValue == Composer.Empty) {
                    val prefs = ctx.getSharedPreferences("dbbulksms_settings", Context.MODE_PRIVATE)
                    soundValue = SnapshotStateKt.mutableStateOf(
                        prefs.getBoolean("sound_on_complete", true),
                        SnapshotStateKt.structuralEqualityPolicy()
                    )
                    composer1.updateRememberedValue(soundValue)
                }
                val soundOn = soundValue as MutableState<Boolean>
                composer1.endReplaceGroup()
                composer1.startReplaceGroup(568633603)
                var vibrateValue = composer1.rememberedValue()
                // Vibration defaults to off and sound defaults to on when no value was ever
                // stored.
                if (vibrateValue == Composer.Empty) {
                    val prefs = ctx.getSharedPreferences("dbbulksms_settings", Context.MODE_PRIVATE)
                    vibrateValue = SnapshotStateKt.mutableStateOf(
                        prefs.getBoolean("vibrate_on_complete", false),
                        SnapshotStateKt.structuralEqualityPolicy()
                    )
                    composer1.updateRememberedValue(vibrateValue)
                }
                val vibrateOn = vibrateValue as MutableState<Boolean>
                composer1.endReplaceGroup()
                composer1.startReplaceGroup(568636479)
                var themeValue = composer1.rememberedValue()
                if (themeValue == Composer.Empty) {
                    val prefs = ctx.getSharedPreferences("dbbulksms_settings", Context.MODE_PRIVATE)
                    val themeName = prefs.getString("theme_mode", "SYSTEM") ?: "SYSTEM"
                    // A stored name that is not a ThemeMode constant makes valueOf throw
                    // IllegalArgumentException. runCatching turns that into ThemeMode.SYSTEM
                    // instead of crashing the screen.
                    val themeMode = runCatching { ThemeMode.valueOf(themeName) }.getOrElse { ThemeMode.SYSTEM }
                    themeValue = SnapshotStateKt.mutableStateOf(themeMode, SnapshotStateKt.structuralEqualityPolicy())
                    composer1.updateRememberedValue(themeValue)
                }
                val theme = themeValue as MutableState<ThemeMode>
                composer1.endReplaceGroup()
                // The top slot is built from onBack with selector 17, and the body passes the view
                // model, the three setting states and the update state to settingsContent.
                j3_2.a(
                    null,
                    ComposableLambdaKt.rememberComposableLambda(45111540, true, ScreenContentLambda(onBack, 17), composer1, 54),
                    null,
                    null,
                    null,
                    0,
                    0L,
                    0L,
                    null,
                    ComposableLambdaKt.rememberComposableLambda(
                        1916814345,
                        true,
                        settingsContent(ctx, vm, soundOn, vibrateOn, theme, state),
                        composer1,
                        54
                    ),
                    composer1,
                    805306416,
                    509
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            val scope = composer1.endRestartGroup()
            scope?.updateScope(ComposableWrapper(onBack, changed, 1))
        }

        @JvmStatic
        fun UpdatesBlock(
            state: UpdateUiState,
            installAllowed: Boolean,
            onOpenUnknownApps: () -> Unit,
            onCheckNow: () -> Unit,
            onDownloadInstall: () -> Unit,
            composer: Composer,
            changed: Int
        ) {
            val composer1 = composer.startRestartGroup(-277647640)
            var dirty = if ((changed and 6) == 0) {
                (if (composer1.changed(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer1.changed(installAllowed)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer1.changedInstance(onOpenUnknownApps)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer1.changedInstance(onCheckNow)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer1.changedInstance(onDownloadInstall)) 16384 else 8192)
            }
            // With five parameters, 9362 is the pattern for all five reported "same" with the
            // force bit clear. A change in any argument makes the body run.
            if ((dirty and 0x2493) == 9362 && composer1.skipping) {
                composer1.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(-277647640, dirty, -1, "com.db.bulksms.ui.UpdatesBlock (SettingsScreen.kt:299)")
                }
                val fillMaxWidth = Modifier.fillMaxWidth()
                val checking = state.checking
                val updateAvailable = state.updateAvailable
                val error = state.error
                val downloading = state.downloading
                // Checking is disabled while a check or a download is already running, which keeps
                // the two from overlapping.
                val canCheck = !checking && !downloading
                // (dirty shr 9) and 0xe moves onCheckNow's slot (bits 10 to 12) into the first
                // slot of the button's own changed bits, so the button can skip comparing its
                // click lambda.
                c3_2.h(
                    onCheckNow,
                    fillMaxWidth,
                    canCheck,
                    null,
                    null,
                    null,
                    null,
                    ComposableLambdaKt.rememberComposableLambda(-582245194, true, UpdatesBlockLambda(state, 0), composer1, 54),
                    composer1,
                    ((dirty shr 9) and 0xe) or 0x30000030,
                    504
                )
                val gap = 10f
                val modifier = Modifier
                s.c_2.a(modifier.height(gap.dp), composer1, 6)
                p4_2.b(
                    "Current: v" + state.currentVersionName + " (" + state.currentVersionCode + ")",
                    null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer1, 0, 0, 131070
                )
                // Each optional block opens and closes its replace group whether or not it shows,
                // so the group order stays the same across states.
                composer1.startReplaceGroup(-1645970673)
                // While checking, a small indicator and a text sit in a row spaced by 12 dp. This
                // is the section's only emitted layout node, and the endNode before the group ends
                // closes it.
                if (checking) {
                    s.c_2.a(modifier.height(8.dp), composer1, 6)
                    Arrangement.Start
                    val rowPolicy = n0_2.a(Arrangement.spacedBy(12.dp), Alignment.Top, composer1, 6)
                    val rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0)
                    val rowLocalMap = composer1.currentCompositionLocalMap
                    val rowModifier = k0.a_2.c(composer1, modifier)
                    val nodeFactory = i1.i_2.b
                    if (composer1.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer1.startReusableNode()
                    if (composer1.inserting) {
                        composer1.createNode(nodeFactory)
                    } else {
                        composer1.useNode()
                    }
                    val rowUpdater = Updater.`constructor-impl`(composer1)
                    Updater.`set-impl`(rowUpdater, rowPolicy, i1.i_2.e)
                    Updater.`set-impl`(rowUpdater, rowLocalMap, i1.i_2.d)
                    val setKeyHash = i1.i_2.f
                    if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
                        rowUpdater.updateRememberedValue(rowKeyHash)
                        rowUpdater.apply(rowKeyHash, setKeyHash)
                    }
                    Updater.`set-impl`(rowUpdater, rowModifier, i1.i_2.c)
                    a3_2.a(modifier.size(20.dp), 0L, 0.0f, 0L, 0, composer1, 6, 30)
                    p4_2.b("Checking\u2026", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer1, 6, 0, 131070)
                    composer1.endNode()
                }
                composer1.endReplaceGroup()
                composer1.startReplaceGroup(-1645962182)
                if (error != null) {
                    s.c_2.a(modifier.height(8.dp), composer1, 6)
                    p4_2.b("\u274c $error", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer1, 0, 0, 131070)
                }
                composer1.endReplaceGroup()
                val latest = state.updateInfo
                // The two branches use different group keys, so switching between having update
                // info and not having it replaces the content instead of reusing it.
                if (latest != null) {
                    val notes = latest.notes
                    composer1.startReplaceGroup(514911073)
                    s.c_2.a(modifier.height(8.dp), composer1, 6)
                    p4_2.b(
                        "Latest: v" + latest.versionName + " (" + latest.versionCode + ")",
                        null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer1, 0, 0, 131070
                    )
                    // Null or blank notes add neither the 6 dp spacer nor the text.
                    if (notes != null && !notes.isBlank()) {
                        s.c_2.a(modifier.height(6.dp), composer1, 6)
                        p4_2.b(notes, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer1, 0, 0, 131070)
                    }
                    composer1.endReplaceGroup()
                } else {
                    composer1.startReplaceGroup(515149060)
                    s.c_2.a(modifier.height(8.dp), composer1, 6)
                    p4_2.b(
                        "Press check to see if an update is available.",
                        null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer1, 6, 0, 131070
                    )
                    composer1.endReplaceGroup()
                }
                composer1.startReplaceGroup(-1645946617)
                if (state.blockedByMinVersion) {
                    s.c_2.a(modifier.height(8.dp), composer1, 6)
                    p4_2.b(
                        "\u26a0 This version is no longer supported. Update required.",
                        null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer1, 6, 0, 131070
                    )
                }
                composer1.endReplaceGroup()
                s.c_2.a(modifier.height(gap.dp), composer1, 6)
                composer1.startReplaceGroup(-1645940391)
                // Without install permission, the prompt and its button appear. The button
                // receives onOpenUnknownApps with that parameter's slot shifted by 6 into the
                // button's first slot.
                if (!installAllowed) {
                    p4_2.b(
                        "To install updates, allow: \u201cInstall unknown apps\u201d.",
                        null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer1, 6, 0, 131070
                    )
                    c3_2.h(
                        onOpenUnknownApps, fillMaxWidth, false, null, null, null, null, SettingsLabels.allowInstallLabel,
                        composer1, ((dirty shr 6) and 0xe) or 0x30000030, 508
                    )
                    s.c_2.a(modifier.height(8.dp), composer1, 6)
                }
                composer1.endReplaceGroup()
                composer1.startReplaceGroup(-1645930796)
                // The progress lambda is rebuilt only when the state argument was reported changed
                // (slot value 4). Otherwise the remembered lambda keeps reading from the state it
                // captured.
                if (downloading) {
                    p4_2.b(
                        "Downloading\u2026 " + state.downloadPercent + "%",
                        null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer1, 0, 0, 131070
                    )
                    composer1.startReplaceGroup(-1645925146)
                    val stateChanged = (dirty and 0xe) == 4
                    var progressValue = composer1.rememberedValue()
                    if (stateChanged || progressValue == Composer.Empty) {
                        progressValue = ValueAction(state, 2)
                        composer1.updateRememberedValue(progressValue)
                    }
                    composer1.endReplaceGroup()
                    a3_2.b(progressValue as () -> Float, fillMaxWidth, 0L, 0L, 0, 0.0f, null, composer1, 48, 124)
                    s.c_2.a(modifier.height(8.dp), composer1, 6)
                }
                composer1.endReplaceGroup()
                // Install is enabled only when nothing is running, an update is available and
                // installation is permitted. If any one of these is false, the button is disabled.
                val canInstall = !checking && !downloading && updateAvailable && installAllowed
                c3_2.b(
                    onDownloadInstall,
                    fillMaxWidth,
                    canInstall,
                    null,
                    null,
                    null,
                    null,
                    null,
                    ComposableLambdaKt.rememberComposableLambda(571026680, true, UpdatesBlockLambda(state, 1), composer1, 54),
                    composer1,
                    ((dirty shr 12) and 0xe) or 0x30000030,
                    504
                )
                // The up-to-date note needs a finished check with info, no error, and no available
                // update. Before the first check, latest is null, so the note stays hidden.
                if (!updateAvailable && latest != null && !checking && error == null) {
                    s.c_2.a(modifier.height(8.dp), composer1, 6)
                    p4_2.b("\u2705 You\u2019re up to date.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer1, 6, 0, 131070)
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            val scope = composer1.endRestartGroup()
            // The restart lambda captures all five arguments and the original changed bits.
            scope?.updateScope(UpdatesBlockRestart(state, installAllowed, onOpenUnknownApps, onCheckNow, onDownloadInstall, changed))
        }

        @JvmStatic
        fun requireNotNull(value: Any?, message: String) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun createNeverEqualState(): MutableState<Unit> {
            return SnapshotStateKt.mutableStateOf(Unit, SnapshotStateKt.neverEqualPolicy())
        }

        @JvmStatic
        fun rectContains(rect: f_2, x: Float, y: Float): Boolean =
            x >= rect.a && x <= rect.c && y >= rect.b && y <= rect.d

        @JvmStatic
        fun handleUnhandledKeyEvent(view: View, event: KeyEvent): Boolean {
            q2.s_2.a
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                r_2.d
                var eventManager = view.getTag(R.id.tag_unhandled_key_event_manager) as r_2?
                var reference: Reference<*>? = null
                // The manager is created lazily with all three fields null and stored on the view,
                // so later calls reuse it.
                if (eventManager == null) {
                    eventManager = r_2()
                    eventManager.a = null
                    eventManager.b = null
                    eventManager.c = null
                    view.setTag(R.id.tag_unhandled_key_event_manager, eventManager)
                }
                val lastEvent = eventManager.c
                // Events are compared by identity through a weak reference. Dispatching the same
                // KeyEvent object twice is ignored the second time and falls through to return
                // false.
                if (lastEvent == null || lastEvent.get() !== event) {
                    eventManager.c = WeakReference(event)
                    if (eventManager.b == null) {
                        eventManager.b = SparseArray()
                    }
                    val capturedKeys = eventManager.b
                    // Action 1 is KeyEvent.ACTION_UP. On key up, the captured entry is removed
                    // after being read, so a later key down starts clean; other actions only look
                    // it up.
                    if (event.action == 1) {
                        val index = capturedKeys.indexOfKey(event.keyCode)
                        if (index >= 0) {
                            reference = capturedKeys.valueAt(index) as WeakReference<*>
                            capturedKeys.removeAt(index)
                        }
                    }
                    if (reference == null) {
                        reference = capturedKeys.get(event.keyCode) as WeakReference<*>?
                    }
                    if (reference != null) {
                        val listenerView = reference.get() as View?
                        if (listenerView != null && listenerView.isAttachedToWindow) {
                            val listeners = listenerView.getTag(R.id.tag_unhandled_key_listeners) as ArrayList<*>?
                            if (listeners != null) {
                                val last = listeners.size - 1
                                if (last >= 0) {
                                    listeners[last]!!.javaClass
                                    throw ClassCastException()
                                }
                            }
                        }
                        // True is returned for any non-null captured reference, whether or not its
                        // view is still attached.
                        return true
                    }
                }
            }
            // Reached on API 28 and above, for a repeated event, or when no view was captured for
            // the key code.
            return false
        }

        @JvmStatic
        fun findIndexOfKey(hash: Int, id: Any?, map: v_2): Int {
            if (id != null && map.b() != 0 && (hash >= map.b() || id != map.c(hash))) {
                val found = map.a(id)
                if (found != -1) {
                    return found
                }
            }
            return hash
        }

        @JvmStatic
        fun binarySearchRangeByStart(offset: Int, items: List<p_2>): Int {
            var i = 0
            var j = items.size - 1
            while (i <= j) {
                // ushr halves the sum as unsigned, which keeps the midpoint correct even if i + j
                // would overflow Int.
                val k = (i + j) ushr 1
                val range = items[k]
                val cmp = when {
                    range.b > offset -> 1
                    range.c <= offset -> -1
                    else -> 0
                }
                if (cmp < 0) {
                    i = k + 1
                } else if (cmp <= 0) {
                    return k
                } else {
                    j = k - 1
                }
            }
            // A miss returns -(insertion point + 1), so any miss is negative, including an
            // insertion at index 0, which gives -1.
            return -(i + 1)
        }

        @JvmStatic
        fun binarySearchRangeByEnd(offset: Int, items: ArrayList<p_2>): Int {
            var i = 0
            var j = items.size - 1
            while (i <= j) {
                val k = (i + j) ushr 1
                val range = items[k]
                val cmp = when {
                    range.d > offset -> 1
                    range.e <= offset -> -1
                    else -> 0
                }
                if (cmp < 0) {
                    i = k + 1
                } else if (cmp <= 0) {
                    return k
                } else {
                    j = k - 1
                }
            }
            return -(i + 1)
        }

        @JvmStatic
        fun findLineForPosition(list: ArrayList<p_2>, position: Float): Int {
            return when {
                position <= 0f -> 0
                position >= list.last().g -> list.lastIndex
                else -> {
                    var low = 0
                    var high = list.size - 1
                    while (low <= high) {
                        val mid = (low + high).ushr(1)
                        val range = list[mid]
                        val cmp = when {
                            range.f > position -> 1
                            range.g <= position -> -1
                            else -> 0
                        }
                        when {
                            cmp < 0 -> low = mid + 1
                            cmp > 0 -> high = mid - 1
                            else -> return mid
                        }
                    }
                    // Reached only when the position falls in a gap between items, and it follows
                    // the same -(insertion + 1) convention as the other searches.
                    return -(low + 1)
                }
            }
        }

        @JvmStatic
        fun forEachRunInRange(
            runs: ArrayList<p_2>,
            textRange: Long,
            action: (p_2) -> Unit
        ) {
            val start = binarySearchRangeByStart(r1.h0_2.e(textRange), runs)
            for (i in start until runs.size) {
                val run = runs[i]
                // Runs are sorted, so the first run at or past the upper bound ends the walk.
                // Later runs are not examined.
                if (run.b >= r1.h0_2.d(textRange)) break
                // Runs whose b equals c cover nothing and are skipped, so action only sees
                // non-empty runs.
                if (run.b == run.c) continue
                action(run)
            }
        }

        @JvmStatic
        fun ellipsisOffsetStart(layout: Layout, line: Int, ellipsisWidth: Paint): Float {
            val lineLeft = layout.getLineLeft(line)
            s1.z_2.a
            if (layout.getEllipsisCount(line) <= 0 || layout.getParagraphDirection(line) != 1 || lineLeft >= 0f) {
                return 0f
            }
            val horizontalPosition = layout.getPrimaryHorizontal(layout.getLineStart(line) + layout.getEllipsisStart(line))
            // The offset is the width from the line's left edge to the first ellipsized character,
            // plus the width of "…" measured with the given paint.
            val offset = horizontalPosition - lineLeft + ellipsisWidth.measureText("\u2026")
            return when (layout.getParagraphAlignment(line)) {
                // Example: lineLeft -30, ellipsis start at x 170, "…" 10 wide, layout width 200.
                // Then the offset is 210, default alignment gives 30 + (200 - 210) = 20, and
                // centre alignment halves the remainder to give 25.
                Layout.Alignment.ALIGN_CENTER -> Math.abs(lineLeft) + (layout.width - offset) / 2f
                else -> Math.abs(lineLeft) + (layout.width - offset)
            }
        }

        @JvmStatic
        fun ellipsisOffsetEnd(layout: Layout, line: Int, ellipsisWidth: Paint): Float {
            s1.z_2.a
            if (layout.getEllipsisCount(line) <= 0 || layout.getParagraphDirection(line) != -1 || layout.width >= layout.getLineRight(line)) {
                return 0f
            }
            val horizontalPosition = layout.getPrimaryHorizontal(layout.getLineStart(line) + layout.getEllipsisStart(line))
            // The offset measures from the ellipsis start to the line's right edge, plus the "…"
            // width. Example: width 200, lineRight 230, ellipsis at 50, "…" 10 wide. The offset is
            // 190, default alignment gives -30 - 10 = -40, and centre gives -35.
            val offset = layout.getLineRight(line) - horizontalPosition + ellipsisWidth.measureText("\u2026")
            return when (layout.getParagraphAlignment(line)) {
                Layout.Alignment.ALIGN_CENTER -> layout.width - layout.getLineRight(line) - (layout.width - offset) / 2f
                else -> layout.width - layout.getLineRight(line) - (layout.width - offset)
            }
        }

        // Both halves equal to the NaN pattern mean "unspecified"
        @JvmStatic
        fun isFiniteSize(packedValue: Long): Boolean =
            (packedValue and 0x7fffffff7fffffffL) != 9205357640488583168L

        /**
         * The exact complement of isFiniteSize. The mask clears the sign bit of each 32-bit half,
         * so a pattern and its negated form compare the same.
         */
        @JvmStatic
        fun isInfiniteSize(packedValue: Long): Boolean =
            (packedValue and 0x7fffffff7fffffffL) == 9205357640488583168L

        @JvmStatic
        fun lazyLayoutBeyondBoundsModifier(
            content: Modifier,
            beyondBoundsState: v.n_2,
            lazyLayoutBeyondBoundsInfo: v.j_2,
            layoutDirection: LayoutDirection,
            orientation: Orientation,
            enabled: Boolean,
            composer: Composer,
            changed: Int
        ): Modifier {
            var result = content
            if (isTraceInProgress()) {
                traceEventStart(
                    1331498025,
                    changed,
                    -1,
                    "androidx.compose.foundation.lazy.layout.lazyLayoutBeyondBoundsModifier (LazyLayoutBeyondBoundsModifierLocal.kt:51)"
                )
            }
            // The disabled branch still opens and closes an empty group with its own key, so
            // toggling enabled swaps groups cleanly instead of confusing slots.
            if (!enabled) {
                composer.startReplaceGroup(-1890658823)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1890632411)
                // For each slot, the composer is consulted only when the caller's bits leave it
                // unsettled, and the slot counts as changed outright when its bits read
                // "different". `or` joins the clauses so every clause is evaluated on every pass.
                val invalid =
                    ((((changed and 0x70) xor 0x30) > 32 && composer.changed(beyondBoundsState)) || (changed and 0x30) == 32) or
                        ((((changed and 0x380) xor 0x180) > 256 && composer.changed(lazyLayoutBeyondBoundsInfo)) || (changed and 0x180) == 256) or
                        ((((changed and 0x1c00) xor 0xc00) > 2048 && composer.changed(false)) || (changed and 0xc00) == 2048) or
                        ((((changed and 0xe000) xor 0x6000) > 16384 && composer.changed(layoutDirection)) || (changed and 0x6000) == 16384) or
                        ((((changed and 0x70000) xor 0x30000) > 131072 && composer.changed(orientation)) || (changed and 0x30000) == 131072)
                var modifierValue = composer.rememberedValue()
                if (invalid || modifierValue == Composer.Empty) {
                    modifierValue = v.m_2(beyondBoundsState, lazyLayoutBeyondBoundsInfo, layoutDirection, orientation)
                    composer.updateRememberedValue(modifierValue)
                }
                // The remembered instance is chained after the incoming modifier, so elements
                // already in content keep their order ahead of it.
                result = result.then(modifierValue as v.m_2)
                composer.endReplaceGroup()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            return result
        }
    }
}
