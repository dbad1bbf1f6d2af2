/*
 * Reads length-prefixed fields from a Parcel, fills text styles with defaults, checks components
 * for duplicate providers and cycles, builds vector groups, and composes screens that import
 * numbers, list recipients, send a message and show templates, schedules, progress and reports.
 * The Parcel readers share one order: validateObjectHeader reads the object header and returns its
 * end, each field reader takes a header int the caller already read and sizes the field through
 * readSize, and ensureAtEnd checks that the position landed on that end. Screens inside AppHelpers
 * take an explicit Composer and changed bits; screens below it keep state in remember calls and
 * hand it to slot lambdas.
 */
@file:OptIn(InternalComposeApi::class)

package app.helpers

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Path
import android.os.Build
import android.os.LocaleList
import android.os.Parcel
import android.os.Parcelable
import android.provider.ContactsContract

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.core.content.ContextCompat
import app.dialog.DialogWrapperLambda
import app.ui.compose2.SendScreenRestart
import app.ui.compose2.ComposableWrapperWithFlags
import app.ui.compose2.ConfirmSendAction
import app.ui.compose2.DialogWrapper
import app.ui.compose2.SendScreenBottomBar
import app.ui.compose2.StateUpdater
import h0.cast
import h0.show
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import app.helpers.EffectsKt.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.collectAsState
import app.helpers.SnapshotStateKt.collectAsState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.derivedStateOf
import app.ui.compose2.ComposableLambdaKt.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.platform.LocalContext

import androidx.compose.foundation.layout.PaddingValues

import com.db.bulksms.data.model.Recipient

import components.Component
import components.ComponentDependency
import components.ComponentKey
import components.ComponentNode
import components.DependencyCycleException
import components.QualifiedType

import content.IntervalContentLambda

import contracts.ResultContract

import app.dialog.DialogContentLambda
import app.dialog.DialogCoroutine
import dialog.ProviderLambda

import androidx.compose.ui.unit.LayoutDirection

import drawscope.Fill

import effects.FocusLambda

import font.FontFamily
import font.FontStyle
import font.FontSynthesis
import font.FontWeight
import font.FontWeightAdjuster
import font.ImageDecoderFactoryConfig
import font.ImageLoaderConfig

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation

import androidx.compose.ui.graphics.GraphicsContext
import graphics.Shadow

import imaging.ImageCache

import androidx.compose.foundation.interaction.InteractionSource

import intl.AppLocales
import intl.LocaleItem
import intl.Locales

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

import launcher.LauncherHelpers

import lazylayout.HolderRestoreLambda
import lazylayout.HolderSaveLambda
import lazylayout.Interval
import lazylayout.LazyLayoutItemProvider
import lazylayout.LazyLayoutSemanticState
import lazylayout.LazySaveableStateHolder
import lazylayout.SkippableItemRestart

import lazylist.LazyItemScopeImpl
import lazylist.LazyListBeyondBoundsState
import lazylist.LazyListMeasurePolicy
import lazylist.LazyListRestart
import lazylist.LazyListSemanticState
import lazylist.LazyListState

import locals.CompositionLocals

import material.DialogComposables
import material.ScaffoldComposables

import providers.ItemProviderLambda

import safeparcel.ParseException

import app.ui.compose2.ContentLambda
import app.ui.compose2.InitialStateFactory
import app.ui.compose2.RecipientViewModel
import screens.RecipientsListContent
import app.ui.compose2.ReportEntry
import app.ui.compose2.ScreenContentLambda
import app.ui.compose2.SendState
import com.db.bulksms.ui.SendViewModel
import app.ui.compose2.SmsScreenActions

import support.CompatHelpers
import support.ComposeRuntimeHelper

import text.ParagraphStyle
import text.ParagraphStyleDefaults
import text.SpanStyle
import text.SpanStyleDefaults
import text.TextStyle

import textstyle.BaselineShift
import textstyle.LineBreak
import textstyle.TextDecoration
import textstyle.TextGeometricTransform
import textstyle.TextIndent
import textstyle.TextMotion
import textstyle.UnspecifiedForegroundStyle

import androidx.compose.ui.Modifier

import units.TextUnitHelpers

import vector.GroupComponent
import vector.PathComponent
import vector.VectorGroup
import vector.VectorNode
import vector.VectorPath

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Collections
import java.util.Date
import java.util.Locale

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.max
import kotlin.math.pow
import kotlin.reflect.KProperty0

import android.app.Application
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBox
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Send
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import app.ui.compose2.DatePickerAction
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.ui.compose2.ActionInvoker
import app.ui.compose2.AppViewModel
import app.ui.compose2.ContactRow
import app.ui.compose2.DialogContentComposable
import app.ui.compose2.HomeAction
import app.ui.compose2.LoadStateEffect
import app.ui.compose2.NavGraphLambda
import app.ui.compose2.PermissionComposables
import app.ui.compose2.RefreshItemsJob
import app.ui.compose2.ReportsContent
import app.ui.compose2.ReportsScreenLambda
import app.ui.compose2.SaveListAction
import app.ui.compose2.ScheduleItem
import app.ui.compose2.ScreenContent
import app.ui.compose2.ScreenContentLambda4
import app.ui.compose2.ScreenContentLambda5
import app.ui.compose2.ScreenContentLambda6
import app.ui.compose2.ScreenLambda
import app.ui.compose2.ScreenLambda2
import app.ui.compose2.ScreenLambda3
import app.ui.compose2.ScreenLambda4
import app.ui.compose2.SettingsComposables
import app.ui.compose2.SetupScreenContent
import app.ui.compose2.TemplatesViewModel
import app.ui.compose2.TemplateActions
import app.ui.compose2.TemplateComposables
import app.ui.compose2.TemplatesDialogComposables
import app.ui.compose2.TextLambda
import app.ui.compose2.ToolbarComposables
import com.db.bulksms.ui.LicenseViewModel
import kotlinx.coroutines.CoroutineScope

object AppHelpers {

/**
 * The field must declare exactly 4 bytes, or checkSize throws before the value is read; any
 * non-zero int maps to true, so 1 and -1 both give true.
 */
fun readBoolean(parcel: Parcel, header: Int): Boolean {
  checkSize(parcel, header, 4)
  return parcel.readInt() != 0
}

/**
 * Same size rule as readBoolean: the field must declare 4 bytes, and the raw int comes back
 * unchanged.
 */
fun readInt(parcel: Parcel, header: Int): Int {
  checkSize(parcel, header, 4)
  return parcel.readInt()
}

// The upper half of a field header holds the field size; 0xffff means the size follows as a separate int.
fun readSize(parcel: Parcel, header: Int): Int {
  // The mask keeps only the upper 16 bits, and -65536 is the value where all of them are ones.
  // Example: header 0x000C0003 gives size 12 from the shift, while header 0xFFFF0003 takes the
  // size from the next int, which also moves the position past that int.
  if ((header and 0xffff.inv()) != -65536) {
    return (header shr 16) and 0xffff
  }
  return parcel.readInt()
}

// Fills every unset attribute of the style with its default and resolves the text direction
// against the given layout direction.
fun mergeTextStyle(style: TextStyle, layoutDirection: LayoutDirection): TextStyle {
  // Resolves the span attributes first into resolvedSpanStyle, then the paragraph attributes, and
  // joins both with the style's platform style, which is passed through untouched.
  val spanStyle = style.spanStyle
  val foreground = spanStyle.textForegroundStyle
  val letterSpacing = spanStyle.letterSpacing
  // An unspecified foreground falls back to the default color; any specified foreground style is
  // kept as it is.
  val color = if (foreground == UnspecifiedForegroundStyle.INSTANCE) SpanStyleDefaults.defaultColor else foreground
  var fontSize = spanStyle.fontSize
  if (TextUnitHelpers.isUnspecified(fontSize)) {
    fontSize = SpanStyleDefaults.defaultFontSize
  }
  val fontWeight = spanStyle.fontWeight ?: FontWeight.NORMAL
  // A null font style becomes FontStyle(0) and a null font synthesis becomes FontSynthesis(1);
  // non-null ones are rebuilt from their own value.
  val fontStyle = FontStyle(spanStyle.fontStyle?.value ?: 0)
  val fontSynthesis = FontSynthesis(spanStyle.fontSynthesis?.value ?: 1)
  val fontFamily = spanStyle.fontFamily ?: FontFamily.DEFAULT
  val fontFeatureSettings = spanStyle.fontFeatureSettings ?: ""
  val resolvedLetterSpacing =
    if (TextUnitHelpers.isUnspecified(letterSpacing)) SpanStyleDefaults.defaultLetterSpacing else letterSpacing
  val baselineShift = BaselineShift(spanStyle.baselineShift?.multiplier ?: 0.0f)
  val geometricTransform = spanStyle.textGeometricTransform ?: TextGeometricTransform.NONE
  // The platform default is consulted only when the span has no locale list. The cache holds the
  // last platform LocaleList and the AppLocales built from it; both are read and replaced under
  // cache.lock, and the list is rebuilt only when nothing is cached or the platform returns a
  // different LocaleList object, compared by reference rather than content.
  var localeList = spanStyle.localeList
  if (localeList == null) {
    val cache = Locales.cache
    val platformLocales = LocaleList.getDefault()
    synchronized(cache.lock) {
      localeList = cache.localeList as AppLocales?
      if (localeList == null || platformLocales !== cache.platformLocales as LocaleList?) {
        val size = platformLocales.size()
        // Each platform locale is wrapped in a LocaleItem in the platform list's order, and the
        // list is sized up front to the platform count.
        val locales = ArrayList<LocaleItem>(size)
        for (index in 0 until size) {
          locales.add(LocaleItem(platformLocales.get(index)))
        }
        localeList = AppLocales(locales)
        cache.platformLocales = platformLocales
        cache.localeList = localeList
      }
    }
  }
  val background = spanStyle.background
  // A background equal to 16L is replaced with the default background; any other value passes
  // through.
  val resolvedBackground = if (background == 16L) SpanStyleDefaults.defaultBackground else background
  val textDecoration = spanStyle.textDecoration ?: TextDecoration.NONE
  val shadow = spanStyle.shadow ?: Shadow.NONE
  val platformSpanStyle = spanStyle.platformStyle
  val drawStyle = spanStyle.drawStyle ?: Fill.INSTANCE
  val resolvedSpanStyle = SpanStyle(
    color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
    resolvedLetterSpacing, baselineShift, geometricTransform, localeList, resolvedBackground,
    textDecoration, shadow, platformSpanStyle, drawStyle
  )
  val paragraphStyle = style.paragraphStyle
  var textAlign = paragraphStyle.textAlign
  val lineHeight = paragraphStyle.lineHeight
  // textDirection starts at 5, and that starting value is what remains when the requested
  // direction is 3 and the layout direction has ordinal 1.
  var textDirection = 5
  // Int.MIN_VALUE in textAlign is replaced with 5; every other alignment is kept.
  if (textAlign == Int.MIN_VALUE) {
    textAlign = 5
  }
  val requestedDirection = paragraphStyle.textDirection
  // Requested direction 3 maps by layout direction: ordinal 0 gives 4, ordinal 1 keeps the
  // starting 5. Int.MIN_VALUE gives 1 for ordinal 0 and 2 for ordinal 1. Any other requested value
  // is copied. The else branches throw for any ordinal other than 0 or 1.
  if (requestedDirection == 3) {
    when (layoutDirection.ordinal) {
      0 -> textDirection = 4
      1 -> {}
      else -> throw NoWhenBranchMatchedException()
    }
  } else if (requestedDirection == Int.MIN_VALUE) {
    textDirection = when (layoutDirection.ordinal) {
      0 -> 1
      1 -> 2
      else -> throw NoWhenBranchMatchedException()
    }
  } else {
    textDirection = requestedDirection
  }
  val resolvedLineHeight =
    if (TextUnitHelpers.isUnspecified(lineHeight)) ParagraphStyleDefaults.defaultLineHeight else lineHeight
  val textIndent = paragraphStyle.textIndent ?: TextIndent.NONE
  val platformParagraphStyle = paragraphStyle.platformStyle
  val lineHeightStyle = paragraphStyle.lineHeightStyle
  // lineBreak 0 becomes LineBreak.DEFAULT and hyphens Int.MIN_VALUE becomes 1; lineHeightStyle and
  // the platform paragraph style are copied as they are, null included.
  val lineBreak = if (paragraphStyle.lineBreak == 0) LineBreak.DEFAULT else paragraphStyle.lineBreak
  val hyphens = if (paragraphStyle.hyphens == Int.MIN_VALUE) 1 else paragraphStyle.hyphens
  val textMotion = paragraphStyle.textMotion ?: TextMotion.STATIC
  val resolvedParagraphStyle = ParagraphStyle(
    textAlign, textDirection, resolvedLineHeight, textIndent, platformParagraphStyle,
    lineHeightStyle, lineBreak, hyphens, textMotion
  )
  return TextStyle(resolvedSpanStyle, resolvedParagraphStyle, style.platformStyle)
}

/**
 * Moves the position past the field body without reading it. When the size sits in an extra int,
 * readSize has already consumed that int, so the jump starts at the body. Example: position 20 and
 * size 8 leave the position at 28.
 */
fun skipField(parcel: Parcel, header: Int) {
  val size = readSize(parcel, header)
  parcel.setDataPosition(parcel.dataPosition() + size)
}

/**
 * Rounds to one decimal place: decimals comes out as 1, so factor is 10. Example: 2.46 scales to
 * 24.6, truncates to 24, the leftover 0.6 is at least 0.5 so it becomes 25, and 2.5 is returned as
 * "2.5".
 */
fun formatFloat(value: Float): String {
  // NaN and the infinities are answered with fixed strings before any scaling, since toInt on them
  // would not give a usable digit count.
  if (value.isNaN()) {
    return "NaN"
  }
  if (value.isInfinite()) {
    if (value < 0.0f) {
      return "-Infinity"
    }
    return "Infinity"
  }
  val decimals = max(1, 0)
  val factor = 10.0.pow(decimals).toFloat()
  val scaled = value * factor
  val truncated = scaled.toInt()
  val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / factor
  if (decimals > 0) {
    return rounded.toString()
  }
  return rounded.toInt().toString()
}

// Reads the object header and returns the position where the object ends.
fun validateObjectHeader(parcel: Parcel): Int {
  // The size is read before start is taken, because readSize may consume an extra int; start is
  // therefore the first byte of the object body.
  val header = parcel.readInt()
  val size = readSize(parcel, header)
  val start = parcel.dataPosition()
  // The low 16 bits of the header must equal the fixed object marker; anything else is reported
  // with the whole header in hex.
  if ((header and 0xffff) != 0x4f45) {
    throw ParseException("Expected object header. Got 0x" + Integer.toHexString(header), parcel)
  }
  val end = size + start
  // end < start catches an int overflow from adding a huge size; end > dataSize catches a body
  // that would run past the parcel. Example: start 8 and size 40 give end 48, which must not
  // exceed dataSize.
  if (end < start || end > parcel.dataSize()) {
    throw ParseException("Size read is invalid start=$start end=$end", parcel)
  }
  return end
}

/**
 * Compares the declared field size with the width the caller needs; the message shows the declared
 * size in decimal and hex, so a 2-byte field read as an int reports "Expected size 4 got 2 (0x2)".
 */
fun checkSize(parcel: Parcel, header: Int, expected: Int) {
  val size = readSize(parcel, header)
  if (size != expected) {
    val hex = Integer.toHexString(size)
    val message = "Expected size $expected got $size (0x$hex)"
    throw ParseException(message, parcel)
  }
}

/**
 * Builds the contacts import screen from remembered state: a permission flag seeded from
 * READ_CONTACTS, a launcher whose result callback writes that flag, the search query, a loading
 * flag, the loaded contacts and the selected keys. A filtered list is derived from the query and
 * the contacts, an effect reloads contacts keyed on the permission value, and all of it goes to
 * the scaffold's three slot lambdas.
 */
@JvmStatic
fun ContactsImportScreen(viewModel: RecipientViewModel, onBack: () -> Unit, onDone: () -> Unit, composer: Composer?, changed: Int) {
  val restartComposer = composer!!.startRestartGroup(44942530)
  // Each parameter owns a bit slot in changed: 6 for viewModel, 0x30 for onBack, 0x180 for onDone.
  // A slot the caller left at 0 is filled from the composer: the higher value (4, 32, 256) when
  // the instance differs from the last composition, the lower one (2, 16, 128) when it is the same
  // one.
  var dirty = if ((changed and 6) == 0) (if (restartComposer.changedInstance(viewModel)) 4 else 2) or changed else changed
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (restartComposer.changedInstance(onBack)) 32 else 16)
  }
  if ((changed and 0x180) == 0) {
    dirty = dirty or (if (restartComposer.changedInstance(onDone)) 256 else 128)
  }
  // 0x93 selects bit 0 and one bit per slot; 146 means all three slots hold their "same" value and
  // bit 0 is clear. Only then, and only while the composer is skipping, is the body skipped.
  // Example: changed 0 with all three instances unchanged gives dirty 2 or 16 or 128 = 146.
  if ((dirty and 0x93) == 146 && restartComposer.skipping) {
    restartComposer.skipToGroupEnd()
  } else {
    if (isTraceInProgress()) {
      traceEventStart(44942530, dirty, -1, "com.db.bulksms.ui.ContactsImportScreen (ContactsImportScreen.kt:96)")
    }
    val context = restartComposer.consume(LocalContext)
    restartComposer.startReplaceGroup(-883325575)
    var permissionValue = restartComposer.rememberedValue()
    if (permissionValue == Composer.Empty) {
      // The permission is checked only when the state is first remembered; after that the flag
      // changes only through the launcher callback.
      permissionValue = mutableStateOf(ContextCompat.checkSelfPermission(context, "android.permission.READ_CONTACTS") == PackageManager.PERMISSION_GRANTED)
      restartComposer.updateRememberedValue(permissionValue)
    }
    val permissionGranted = permissionValue as MutableState<Boolean>
    restartComposer.endReplaceGroup()
    val contract = ResultContract(2)
    restartComposer.startReplaceGroup(-883315328)
    var callbackValue = restartComposer.rememberedValue()
    if (callbackValue == Composer.Empty) {
      // The callback is remembered once together with the state it writes, so the launcher keeps
      // the same callback across recompositions.
      callbackValue = StateUpdater(permissionGranted, 1)
      restartComposer.updateRememberedValue(callbackValue)
    }
    val onPermissionResult = callbackValue as (Any?) -> Unit
    restartComposer.endReplaceGroup()
    val permissionLauncher = LauncherHelpers.rememberLauncher(contract, onPermissionResult, restartComposer, 48)
    restartComposer.startReplaceGroup(-883313325)
    var queryValue = restartComposer.rememberedValue()
    if (queryValue == Composer.Empty) {
      queryValue = mutableStateOf("")
      restartComposer.updateRememberedValue(queryValue)
    }
    val query = queryValue as MutableState<String>
    var loadingValue = ComposeRuntimeHelper.nextRememberedValue(restartComposer, -883311690)
    if (loadingValue == Composer.Empty) {
      loadingValue = mutableStateOf(false)
      restartComposer.updateRememberedValue(loadingValue)
    }
    val loading = loadingValue as MutableState<Boolean>
    var contactsValue = ComposeRuntimeHelper.nextRememberedValue(restartComposer, -883310079)
    if (contactsValue == Composer.Empty) {
      contactsValue = mutableStateListOf<ContactRow>()
      restartComposer.updateRememberedValue(contactsValue)
    }
    val contacts = contactsValue as SnapshotStateList<ContactRow>
    var selectionValue = ComposeRuntimeHelper.nextRememberedValue(restartComposer, -883305923)
    if (selectionValue == Composer.Empty) {
      selectionValue = mutableStateListOf<String>()
      restartComposer.updateRememberedValue(selectionValue)
    }
    val selection = selectionValue as SnapshotStateList<String>
    restartComposer.endReplaceGroup()
    val currentQuery = query.value
    val contactCount = contacts.size
    restartComposer.startReplaceGroup(-883289794)
    // Both changed calls are joined with the non-short-circuit or, so each runs and keeps its
    // remembered slot on every pass; the filter reruns when the query text or the number of
    // contacts changes.
    val filterChanged = restartComposer.changed(currentQuery) or restartComposer.changed(contactCount)
    var filteredValue = restartComposer.rememberedValue()
    if (filterChanged || filteredValue == Composer.Empty) {
      // The needle is trimmed and lowercased; a blank query copies the whole list, otherwise a
      // contact matches when the needle occurs in its lowercased name or raw phone. Example: query
      // " ANN " becomes "ann" and matches a contact named "Joanne".
      val needle = query.value.trim().lowercase()
      if (needle.isBlank()) {
        filteredValue = contacts.toList()
      } else {
        val matches = ArrayList<ContactRow>()
        filteredValue = matches
        for (contact in contacts) {
          if (contact.name.lowercase().contains(needle) || contact.phoneRaw.lowercase().contains(needle)) {
            matches.add(contact)
          }
        }
      }
      restartComposer.updateRememberedValue(filteredValue)
    }
    val filteredContacts = filteredValue as List<ContactRow>
    restartComposer.endReplaceGroup()
    val granted = permissionGranted.value
    restartComposer.startReplaceGroup(-883281345)
    // The load effect object is rebuilt only when the context instance changes; it captures the
    // contacts list, the permission flag and the loading flag.
    val contextChanged = restartComposer.changedInstance(context)
    var effectValue = restartComposer.rememberedValue()
    if (contextChanged || effectValue == Composer.Empty) {
      val loadEffect = ContactsLoadEffect(contacts, permissionGranted, loading, context, null)
      restartComposer.updateRememberedValue(loadEffect)
      effectValue = loadEffect
    }
    val loadContactsEffect = effectValue as suspend CoroutineScope.() -> Unit
    restartComposer.endReplaceGroup()
    // The current permission value is the effect key, so a flip of the flag, for instance after
    // the launcher result writes true, starts the effect again.
    LaunchedEffect(granted, loadContactsEffect, restartComposer, 0)
    // The scaffold gets three slot lambdas: one with the back action, launcher and load states,
    // one with the selection, view model and onDone, and the content with the filter inputs; the
    // trailing numbers are flags for the scaffold's own parameters.
    ScaffoldComposables.scaffold(
      null,
      rememberComposableLambda(
        -1218428034, true,
        ScreenContent(onBack, permissionLauncher, context, contacts, permissionGranted, loading), restartComposer, 54
      ),
      rememberComposableLambda(
        1137999965, true,
        ScreenContent(contacts, filteredContacts, selection, viewModel, onDone, permissionGranted), restartComposer, 54
      ),
      null, null, 0, 0L, 0L, null,
      rememberComposableLambda(
        590906451, true,
        ContactsImportContent(permissionLauncher, contacts, filteredContacts, permissionGranted, query, loading, selection),
        restartComposer, 54
      ),
      restartComposer, 805306800, 505
    )
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }
  // endRestartGroup returns a scope only when this group can be recomposed on its own; that scope
  // gets a block built from the same arguments and the original changed bits, and the runtime
  // calls it to recompose this function alone.
  val scope = restartComposer.endRestartGroup()
  if (scope != null) {
    scope.updateScope(ComposableWrapperWithFlags(viewModel, onBack, onDone, changed, 0))
  }
}

// contactKey is in ImportHelpers, which the import screens' actions reach without this file.
@JvmStatic
fun contactKey(contact: ContactRow) = ImportHelpers.contactKey(contact)

/**
 * Keeps the entered text and the numbers parsed from it, plus a launcher whose result callback
 * receives the context and both states; the callback is rebuilt when the context instance changes.
 * The skip test and restart block follow the same slot layout as ContactsImportScreen.
 */
@JvmStatic
fun ImportTextScreen(viewModel: RecipientViewModel, onBack: () -> Unit, onDone: () -> Unit, composer: Composer?, changed: Int) {
  val restartComposer = composer!!.startRestartGroup(-680951294)
  var dirty = if ((changed and 6) == 0) (if (restartComposer.changedInstance(viewModel)) 4 else 2) or changed else changed
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (restartComposer.changedInstance(onBack)) 32 else 16)
  }
  if ((changed and 0x180) == 0) {
    dirty = dirty or (if (restartComposer.changedInstance(onDone)) 256 else 128)
  }
  if ((dirty and 0x93) == 146 && restartComposer.skipping) {
    restartComposer.skipToGroupEnd()
  } else {
    if (isTraceInProgress()) {
      traceEventStart(-680951294, dirty, -1, "com.db.bulksms.ui.ImportTextScreen (ImportTextScreen.kt:44)")
    }
    val context = restartComposer.consume(LocalContext)
    restartComposer.startReplaceGroup(-759661619)
    var textValue = restartComposer.rememberedValue()
    if (textValue == Composer.Empty) {
      textValue = mutableStateOf("")
      restartComposer.updateRememberedValue(textValue)
    }
    val text = textValue as MutableState<String>
    var numbersValue = ComposeRuntimeHelper.nextRememberedValue(restartComposer, -759659964)
    if (numbersValue == Composer.Empty) {
      numbersValue = mutableStateOf(emptyList<String>())
      restartComposer.updateRememberedValue(numbersValue)
    }
    val parsedNumbers = numbersValue as MutableState<List<String>>
    restartComposer.endReplaceGroup()
    val contract = ResultContract(1)
    restartComposer.startReplaceGroup(-759644340)
    val contextChanged = restartComposer.changedInstance(context)
    var resultValue = restartComposer.rememberedValue()
    if (contextChanged || resultValue == Composer.Empty) {
      resultValue = SmsScreenActions(context, text, parsedNumbers, 1)
      restartComposer.updateRememberedValue(resultValue)
    }
    val onResult = resultValue as (Any?) -> Unit
    restartComposer.endReplaceGroup()
    val importLauncher = LauncherHelpers.rememberLauncher(contract, onResult, restartComposer, 0)
    ScaffoldComposables.scaffold(
      null,
      rememberComposableLambda(2138340542, true, ScreenContentLambda(onBack, 5), restartComposer, 54),
      rememberComposableLambda(1845954717, true, ScreenContentLambda6(viewModel, onDone, text, parsedNumbers), restartComposer, 54),
      null, null, 0, 0L, 0L, null,
      rememberComposableLambda(-1290706285, true, ImportTextContent(importLauncher, text, parsedNumbers as Any, 1), restartComposer, 54),
      restartComposer, 805306800, 505
    )
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }
  val scope = restartComposer.endRestartGroup()
  if (scope != null) {
    scope.updateScope(ComposableWrapperWithFlags(viewModel, onBack, onDone, changed, 1))
  }
}

/**
 * Lets content keep saveable state through a holder: the outer registry is read from
 * LocalSaveableStateRegistry, a LazySaveableStateHolder is restored through rememberSaveable with
 * a saver built on that registry, and the holder is then provided as the registry for everything
 * inside content.
 */
fun LazySaveableStateHolderProvider(content: Function3<Any?, Any?, Any?, Any?>, composer: Composer?, changed: Int) {
  val restartComposer = composer!!.startRestartGroup(674185128)
  val dirty = if ((changed and 6) == 0) (if (restartComposer.changedInstance(content)) 4 else 2) or changed else changed
  // With a single parameter the skip test covers only bits 0 and 1; the value 2 means the content
  // instance is unchanged and bit 0 is clear.
  if ((dirty and 3) == 2 && restartComposer.skipping) {
    restartComposer.skipToGroupEnd()
  } else {
    if (isTraceInProgress()) {
      traceEventStart(674185128, dirty, -1, "androidx.compose.foundation.lazy.layout.LazySaveableStateHolderProvider (LazySaveableStateHolder.kt:41)")
    }
    val inputs = arrayOfNulls<Any>(1)
    val registry = restartComposer.consume(LocalSaveableStateRegistry)
    // The registry is the only input to rememberSaveable, so a different outer registry yields a
    // new holder.
    inputs[0] = registry
    val restore = HolderRestoreLambda(registry, 1)
    val saver = Saver(HolderSaveLambda.INSTANCE, restore)
    val registryChanged = restartComposer.changedInstance(registry)
    var factory = restartComposer.rememberedValue()
    // The factory is rebuilt when the registry instance changes, so a newly created holder is made
    // against the current registry.
    if (registryChanged || factory == Composer.Empty) {
      factory = androidx.room.y0_2(registry, 26)
      restartComposer.updateRememberedValue(factory)
    }
    val holder = rememberSaveable(inputs, saver, null, factory as () -> Any?, restartComposer, 0, 4) as LazySaveableStateHolder
    // Inside this provider LocalSaveableStateRegistry resolves to the holder, so saveable state
    // registered by content goes through it rather than the outer registry.
    CompositionLocalProvider(
      LocalSaveableStateRegistry.provides(holder),
      rememberComposableLambda(1863926504, true, ProviderLambda(13, holder, content), restartComposer, 54),
      restartComposer,
      0x30
    )
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }
  val scope = restartComposer.endRestartGroup()
  if (scope != null) {
    scope.updateScope(DialogContentLambda(changed, 9, content))
  }
}

/**
 * Builds a vertical lazy list: it remembers an item provider, a semantics state, a coroutine
 * scope, a measure policy and a beyond-bounds state, each rebuilt only when its own inputs change,
 * then chains the state's modifiers, semantics, beyond-bounds handling, the item animator and
 * scrolling onto modifier and hands everything to lazyLayout. Change bits for the parameters are
 * spread over changed and changed1, three bits per parameter.
 */
fun LazyList(
  changed: Int,
  changed1: Int,
  composer: Composer?,
  horizontalAlignment: Alignment.Horizontal,
  modifier: Modifier,
  flingBehavior: FlingBehavior,
  content: (Any?) -> Unit,
  verticalArrangement: Arrangement.Vertical,
  contentPadding: PaddingValues,
  state: LazyListState,
  userScrollEnabled: Boolean,
) {
  val restartComposer = composer!!.startRestartGroup(620764179)
  var dirty = if ((changed and 6) == 0) (if (restartComposer.changed(modifier)) 4 else 2) or changed else changed
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (restartComposer.changed(state)) 32 else 16)
  }
  if ((changed and 0x180) == 0) {
    dirty = dirty or (if (restartComposer.changed(contentPadding)) 256 else 128)
  }
  if ((changed and 0xc00) == 0) {
    // These two slots compare the constants false and true instead of parameters; as the values
    // never vary, they read as unchanged after the first composition.
    dirty = dirty or (if (restartComposer.changed(false)) 2048 else 1024)
  }
  if ((changed and 0x6000) == 0) {
    dirty = dirty or (if (restartComposer.changed(true)) 16384 else 8192)
  }
  if ((0x30000 and changed) == 0) {
    dirty = dirty or (if (restartComposer.changed(flingBehavior)) 131072 else 65536)
  }
  // Or-ing 0xc00000 sets that slot to 6 without any comparison.
  var dirty2 = (if ((changed and 0x180000) == 0) dirty or (if (restartComposer.changed(userScrollEnabled)) 1048576 else 524288) else dirty) or 0xc00000
  if ((changed and 0x6000000) == 0) {
    dirty2 = dirty2 or (if (restartComposer.changed(horizontalAlignment)) 67108864 else 33554432)
  }
  if ((changed and 0x30000000) == 0) {
    dirty2 = dirty2 or (if (restartComposer.changed(verticalArrangement)) 536870912 else 268435456)
  }
  // Or-ing 0x36 sets the first two slots of changed1 to 6, so only the content slot at 0x180 is
  // compared here.
  val dirty3 = changed1 or 0x36
  val dirty4 = if ((changed1 and 0x180) == 0) dirty3 or (if (restartComposer.changedInstance(content)) 256 else 128) else dirty3
  // The body is skipped only when every slot in dirty2 and dirty4 holds its "same" value with bit
  // 0 clear: 0x12492493 selects bit 0 and one bit per slot, and 306783378 is that mask without bit
  // 0.
  if ((dirty2 and 0x12492493) == 306783378 && (dirty4 and 0x93) == 146 && restartComposer.skipping) {
    restartComposer.skipToGroupEnd()
  } else {
    if (isTraceInProgress()) {
      traceEventStart(620764179, dirty2, dirty4, "androidx.compose.foundation.lazy.LazyList (LazyList.kt:80)")
    }
    // stateBits moves the state slot from 0x70 in dirty2 down to 0xe, the first-slot position the
    // remember steps below test.
    val stateBits = (dirty2 shr 3) and 0xe
    val providerFlags = ((dirty4 shr 3) and 0x70) or stateBits
    if (isTraceInProgress()) {
      traceEventStart(-343736148, providerFlags, -1, "androidx.compose.foundation.lazy.rememberLazyListItemProviderLambda (LazyListItemProvider.kt:43)")
    }
    // The derived states read the newest content through this state, so a new content lambda does
    // not force the provider to be rebuilt.
    val latestContent = rememberUpdatedState(content, restartComposer, (providerFlags shr 3) and 0xe)
    // ((flags and 0xe) xor 6) > 4 asks the composer only when the slot is undecided: slot values
    // 0, 1 or 3 ask, 2 means unchanged, and 4 or 5 make (flags and 6) == 4 true, which counts as
    // changed without asking. Example: slot 4 rebuilds the provider, slot 2 keeps it.
    val providerChanged = (((providerFlags and 0xe) xor 6) > 4 && restartComposer.changed(state)) || (providerFlags and 6) == 4
    var providerValue = restartComposer.rememberedValue()
    if (providerChanged || providerValue == Composer.Empty) {
      // The item scope starts with Int.MAX_VALUE as both the maximum width and height, held in int
      // states.
      val itemScope = LazyItemScopeImpl()
      itemScope.maxWidthState = mutableIntStateOf(Int.MAX_VALUE)
      itemScope.maxHeightState = mutableIntStateOf(Int.MAX_VALUE)
      // Both derived states use referential equality, so readers are notified only when a new
      // object is produced; the remembered value is a reference to the provider state's value
      // property, so every read goes through the derived state.
      val intervalContentState = derivedStateOf(referentialEqualityPolicy(), IntervalContentLambda(latestContent, 6))
      val itemProviderState = derivedStateOf(referentialEqualityPolicy(), ItemProviderLambda(intervalContentState, state, itemScope, 5))
      providerValue = itemProviderState::value
      restartComposer.updateRememberedValue(providerValue)
    }
    val itemProvider = providerValue as KProperty0<*>
    if (isTraceInProgress()) {
      traceEventEnd()
    }
    val shifted9 = dirty2 shr 9
    val semanticsFlags = (shifted9 and 0x70) or stateBits
    if (isTraceInProgress()) {
      traceEventStart(596174919, semanticsFlags, -1, "androidx.compose.foundation.lazy.rememberLazyListSemanticState (LazyListSemantics.kt:26)")
    }
    val stateChanged = (((semanticsFlags and 0xe) xor 6) > 4 && restartComposer.changed(state)) || (semanticsFlags and 6) == 4
    // The semantics state is rebuilt when the state slot reports a change or when the slot
    // compared against the constant true does.
    val semanticsChanged =
      ((((semanticsFlags and 0x70) xor 0x30) > 32 && restartComposer.changed(true)) || (semanticsFlags and 0x30) == 32) or stateChanged
    var semanticValue = restartComposer.rememberedValue()
    if (semanticsChanged || semanticValue == Composer.Empty) {
      semanticValue = LazyListSemanticState(state)
      restartComposer.updateRememberedValue(semanticValue)
    }
    val semanticState = semanticValue as LazyLayoutSemanticState
    if (isTraceInProgress()) {
      traceEventEnd()
    }
    // Remembered with no keys, so one scope lives as long as this call stays in the composition.
    var scopeValue = restartComposer.rememberedValue()
    if (scopeValue == Composer.Empty) {
      val compositionScope = CoroutineScope(EmptyCoroutineContext)
      val canceller = compositionScope
      restartComposer.updateRememberedValue(canceller)
      scopeValue = canceller
    }
    val coroutineScope = scopeValue as CoroutineScope
    val graphicsContext = restartComposer.consume(CompositionLocals.graphicsContext) as GraphicsContext
    // Sticky headers are on only while no scroll capture is in progress; the flag is a
    // measure-policy input, so toggling it rebuilds the policy.
    val stickyHeadersEnabled = !(restartComposer.consume(CompositionLocals.scrollCaptureInProgress) as Boolean)
    val paddingBits = dirty2 and 0x70
    val reverseBits = dirty2 and 0x1c00
    val shifted6 = dirty2 shr 6
    val shiftedLeft = dirty4 shl 21
    // policyFlags moves slots from dirty2 and dirty4 into the positions the measure-policy checks
    // below read.
    val policyFlags = (dirty2 and 0xfff0) or (shifted6 and 0x70000) or (shifted6 and 0x380000) or
      (shiftedLeft and 0x1c00000) or (shiftedLeft and 0xe000000) or (dirty2 and 0x70000000)
    if (isTraceInProgress()) {
      traceEventStart(1972347046, policyFlags, 0, "androidx.compose.foundation.lazy.rememberLazyListMeasurePolicy (LazyList.kt:170)")
    }
    val policyInputsChanged =
      ((((policyFlags and 0x70) xor 0x30) > 32 && restartComposer.changed(state)) || (policyFlags and 0x30) == 32) or
        ((((policyFlags and 0x380) xor 0x180) > 256 && restartComposer.changed(contentPadding)) || (policyFlags and 0x180) == 256) or
        ((((policyFlags and 0x1c00) xor 0xc00) > 2048 && restartComposer.changed(false)) || (policyFlags and 0xc00) == 2048) or
        ((((policyFlags and 0xe000) xor 0x6000) > 16384 && restartComposer.changed(true)) || (policyFlags and 0x6000) == 16384) or
        ((((policyFlags and 0x380000) xor 0x180000) > 1048576 && restartComposer.changed(horizontalAlignment)) || (policyFlags and 0x180000) == 1048576)
    // The terms are joined with the non-short-circuit or, so all are evaluated; graphicsContext
    // and the sticky-header flag are compared on every pass.
    val measureChanged =
      ((((policyFlags and 0x1c00000) xor 0xc00000) > 8388608) && restartComposer.changed(null)) or policyInputsChanged or
        ((((policyFlags and 0xe000000) xor 0x6000000) > 67108864) && restartComposer.changed(null)) or
        ((((policyFlags and 0x70000000) xor 0x30000000) > 536870912 && restartComposer.changed(verticalArrangement)) || (policyFlags and 0x30000000) == 536870912) or
        restartComposer.changed(graphicsContext) or restartComposer.changed(stickyHeadersEnabled)
    var policyValue = restartComposer.rememberedValue()
    if (measureChanged || policyValue == Composer.Empty) {
      val policy = LazyListMeasurePolicy(
        state, contentPadding, itemProvider, verticalArrangement, stickyHeadersEnabled, coroutineScope, graphicsContext, horizontalAlignment
      )
      restartComposer.updateRememberedValue(policy)
      policyValue = policy
    }
    val measurePolicy = policyValue as Function2<*, *, *>
    if (isTraceInProgress()) {
      traceEventEnd()
    }
    // The state's remeasurement and await-layout modifiers come first in the chain, before
    // semantics, beyond-bounds handling and scrolling are added.
    val chained = modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier)
    // The orientation is fixed to Vertical and passed to semantics, beyond-bounds handling and
    // scrolling alike.
    val orientation = Orientation.Vertical
    val withSemantics = androidx.compose.foundation.lazy.layout.c_2.a(
      chained, itemProvider, semanticState, orientation, userScrollEnabled,
      (shifted6 and 0xe000) or ((dirty2 shl 6) and 0x70000)
    )
    val beyondFlags = ((dirty2 shr 18) and 0x70) or stateBits
    if (isTraceInProgress()) {
      traceEventStart(-1877443446, beyondFlags, -1, "androidx.compose.foundation.lazy.rememberLazyListBeyondBoundsState (LazyListBeyondBoundsModifier.kt:26)")
    }
    val beyondChanged = ((((beyondFlags and 0xe) xor 6) > 4 && restartComposer.changed(state)) || (beyondFlags and 6) == 4) or
      ((((beyondFlags and 0x70) xor 0x30) > 32) && restartComposer.changed(0))
    var beyondValue = restartComposer.rememberedValue()
    // The beyond-bounds state follows the list state: a new LazyListState yields a new
    // LazyListBeyondBoundsState.
    if (beyondChanged || beyondValue == Composer.Empty) {
      beyondValue = LazyListBeyondBoundsState(state)
      restartComposer.updateRememberedValue(beyondValue)
    }
    val beyondBoundsState = beyondValue as LazyListBeyondBoundsState
    if (isTraceInProgress()) {
      traceEventEnd()
    }
    // lazyLayout receives the item provider, the fully chained modifier, the state's prefetch
    // state and the remembered measure policy.
    LayoutHelpers.lazyLayout(
      itemProvider,
      CompatHelpers.scrollableModifier(
        UiHelpers.lazyLayoutBeyondBoundsModifier(
          withSemantics,
          beyondBoundsState,
          state.beyondBoundsInfo,
          restartComposer.consume(CompositionLocals.layoutDirection) as LayoutDirection,
          orientation,
          userScrollEnabled,
          restartComposer,
          (0 shl 6) or reverseBits or (dirty2 and 0x380000)
        ).then(state.itemAnimator.modifier),
        state,
        orientation,
        userScrollEnabled,
        flingBehavior,
        state.internalInteractionSource,
        restartComposer,
        paddingBits or (shifted9 and 0x1c00) or ((dirty2 shl 3) and 0xe000) or (dirty2 and 0x70000)
      ),
      state.prefetchState,
      measurePolicy,
      restartComposer,
      0
    )
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }
  val scope = restartComposer.endRestartGroup()
  if (scope != null) {
    scope.updateScope(
      LazyListRestart(modifier, state, contentPadding, flingBehavior, userScrollEnabled, horizontalAlignment, verticalArrangement, content, changed, changed1)
    )
  }
}

/**
 * Collects the view model's recipients flow into state and passes that state to the app-bar and
 * content slots; the screen keeps no other state.
 */
@JvmStatic
fun RecipientsScreen(viewModel: RecipientViewModel, onBack: () -> Unit, composer: Composer?, changed: Int) {
  val restartComposer = composer!!.startRestartGroup(-724320010)
  var dirty = if ((changed and 6) == 0) {
    // Bit 8 of changed selects the comparison for the view model: clear uses changed, set uses
    // changedInstance.
    val viewModelChanged = if ((changed and 8) == 0) restartComposer.changed(viewModel) else restartComposer.changedInstance(viewModel)
    (if (viewModelChanged) 4 else 2) or changed
  } else {
    changed
  }
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (restartComposer.changedInstance(onBack)) 32 else 16)
  }
  // Two parameters, so 0x13 covers bit 0 and both slots; 18 means both are unchanged.
  if ((dirty and 0x13) == 18 && restartComposer.skipping) {
    restartComposer.skipToGroupEnd()
  } else {
    if (isTraceInProgress()) {
      traceEventStart(-724320010, dirty, -1, "com.db.bulksms.ui.RecipientsScreen (RecipientsScreen.kt:31)")
    }
    val recipients = collectAsState(viewModel.recipients, null, restartComposer, 0, 1)
    ScaffoldComposables.scaffold(
      null,
      rememberComposableLambda(-669403470, true, ScreenContentLambda5(recipients, onBack, viewModel, 0), restartComposer, 54),
      null, null, null, 0, 0L, 0L, null,
      rememberComposableLambda(2035217095, true, RecipientsListContent(recipients, viewModel), restartComposer, 54),
      restartComposer, 805306416, 509
    )
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }
  val scope = restartComposer.endRestartGroup()
  if (scope != null) {
    scope.updateScope(ContentLambda(viewModel, onBack, changed, 3))
  }
}

/**
 * Assembles the send screen: it collects recipients and send state, fixes the starting message,
 * keeps interval, enabled and choice states through rememberSaveable, starts a loading effect once
 * and another keyed on enabled, derives the recipient count and time estimates, and wires two
 * result launchers, the second of whose callbacks holds the first.
 */
@JvmStatic
fun SendScreen(
  recipientViewModel: RecipientViewModel,
  sendViewModel: SendViewModel,
  initialMessage: String,
  onBack: () -> Unit,
  onOpenProgress: () -> Unit,
  onSchedule: (Any?) -> Unit,
  composer: Composer?,
  changed: Int,
) {
  val restartComposer = composer!!.startRestartGroup(441119188)
  var dirty = if ((changed and 6) == 0) (if (restartComposer.changedInstance(recipientViewModel)) 4 else 2) or changed else changed
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (restartComposer.changedInstance(sendViewModel)) 32 else 16)
  }
  if ((changed and 0x180) == 0) {
    dirty = dirty or (if (restartComposer.changed(initialMessage)) 256 else 128)
  }
  if ((changed and 0xc00) == 0) {
    dirty = dirty or (if (restartComposer.changedInstance(onBack)) 2048 else 1024)
  }
  if ((changed and 0x6000) == 0) {
    dirty = dirty or (if (restartComposer.changedInstance(onOpenProgress)) 16384 else 8192)
  }
  if ((0x30000 and changed) == 0) {
    dirty = dirty or (if (restartComposer.changedInstance(onSchedule)) 131072 else 65536)
  }
  if ((0x12493 and dirty) == 74898 && restartComposer.skipping) {
    restartComposer.skipToGroupEnd()
  } else {
    if (isTraceInProgress()) {
      traceEventStart(441119188, dirty, -1, "com.db.bulksms.ui.SendScreen (SendScreen.kt:32)")
    }
    val context = restartComposer.consume(LocalContext)
    val recipients = collectAsState(recipientViewModel.recipients, null, restartComposer, 0, 1)
    val sendState = collectAsState(sendViewModel.state, null, restartComposer, 0, 1)
    restartComposer.startReplaceGroup(374480070)
    // (dirty and 0x380) == 256 means the initialMessage slot reported a change, so a new
    // initialMessage replaces the remembered message; otherwise the first value stays.
    val messageChanged = (dirty and 0x380) == 256
    var messageValue = restartComposer.rememberedValue()
    if (messageChanged || messageValue == Composer.Empty) {
      // A non-blank initialMessage wins; otherwise the value saved under "last_message" in the
      // private "message_prefs" file is used, and an empty string when none is stored.
      if (!initialMessage.isBlank()) {
        messageValue = initialMessage
      } else {
        val saved = context.getSharedPreferences("message_prefs", Context.MODE_PRIVATE).getString("last_message", "")
        messageValue = saved ?: ""
      }
      restartComposer.updateRememberedValue(messageValue)
    }
    val startMessage = messageValue as String
    restartComposer.endReplaceGroup()
    restartComposer.startReplaceGroup(374485497)
    var intervalFactory = restartComposer.rememberedValue()
    if (intervalFactory == Composer.Empty) {
      intervalFactory = InitialStateFactory(1)
      restartComposer.updateRememberedValue(intervalFactory)
    }
    restartComposer.endReplaceGroup()
    // With no inputs, the value is restored from saved state when present and otherwise created by
    // the factory; the enabled and choice states below follow the same rule.
    val intervalSeconds = rememberSaveable(
      arrayOfNulls<Any>(0), null, null, intervalFactory as () -> Any?, restartComposer, 3072, 6
    ) as MutableState<Any?>
    restartComposer.startReplaceGroup(374487485)
    var enabledFactory = restartComposer.rememberedValue()
    if (enabledFactory == Composer.Empty) {
      enabledFactory = InitialStateFactory(2)
      restartComposer.updateRememberedValue(enabledFactory)
    }
    restartComposer.endReplaceGroup()
    val enabledState = rememberSaveable(
      arrayOfNulls<Any>(0), null, null, enabledFactory as () -> Any?, restartComposer, 3072, 6
    ) as MutableState<Any?>
    restartComposer.startReplaceGroup(374489561)
    var choiceFactory = restartComposer.rememberedValue()
    if (choiceFactory == Composer.Empty) {
      choiceFactory = InitialStateFactory(3)
      restartComposer.updateRememberedValue(choiceFactory)
    }
    restartComposer.endReplaceGroup()
    val choiceState = rememberSaveable(
      arrayOfNulls<Any>(0), null, null, choiceFactory as () -> Any?, restartComposer, 3072, 6
    ) as MutableState<Any?>
    restartComposer.startReplaceGroup(374490946)
    var countStateValue = restartComposer.rememberedValue()
    if (countStateValue == Composer.Empty) {
      countStateValue = mutableStateOf(0)
      restartComposer.updateRememberedValue(countStateValue)
    }
    val countState = countStateValue as MutableState<Int>
    restartComposer.endReplaceGroup()
    restartComposer.startReplaceGroup(374493446)
    val loadChanged = restartComposer.changedInstance(sendViewModel) or restartComposer.changedInstance(context)
    var loadEffect = restartComposer.rememberedValue()
    if (loadChanged || loadEffect == Composer.Empty) {
      loadEffect = DialogCoroutine(sendViewModel, context, countState, null, 3)
      restartComposer.updateRememberedValue(loadEffect)
    }
    restartComposer.endReplaceGroup()
    // The key is Unit, a value that never differs between compositions.
    LaunchedEffect(Unit, loadEffect as suspend CoroutineScope.() -> Unit, restartComposer, 6)
    val enabled = enabledState.value as Boolean
    restartComposer.startReplaceGroup(374497637)
    val contextChanged = restartComposer.changedInstance(context)
    var enabledEffect = restartComposer.rememberedValue()
    if (contextChanged || enabledEffect == Composer.Empty) {
      enabledEffect = LoadStateEffect(context, countState, null, 1)
      restartComposer.updateRememberedValue(enabledEffect)
    }
    restartComposer.endReplaceGroup()
    // The effect is keyed on the enabled value read just above, not on the state object.
    LaunchedEffect(enabled, enabledEffect as suspend CoroutineScope.() -> Unit, restartComposer, 0)
    val sendContract = ResultContract(2)
    restartComposer.startReplaceGroup(374503376)
    // The send callback captures the message, the recipients and the three saved states, so it is
    // rebuilt whenever any of them or the view model instance changes.
    val sendInputsChanged = restartComposer.changedInstance(sendViewModel) or restartComposer.changed(recipients) or
      restartComposer.changed(startMessage) or restartComposer.changed(intervalSeconds) or
      restartComposer.changed(enabledState) or restartComposer.changed(choiceState)
    var sendHandler = restartComposer.rememberedValue()
    if (sendInputsChanged || sendHandler == Composer.Empty) {
      sendHandler = ConfirmSendAction(sendViewModel, startMessage, recipients, intervalSeconds, enabledState, choiceState)
      restartComposer.updateRememberedValue(sendHandler)
    }
    val onSendResult = sendHandler as (Any?) -> Unit
    restartComposer.endReplaceGroup()
    // The send launcher must exist before the action callback is built, because that callback
    // holds it; the action callback is rebuilt when the launcher instance or the context changes.
    val sendLauncher = LauncherHelpers.rememberLauncher(sendContract, onSendResult, restartComposer, 0)
    val actionContract = ResultContract(2)
    restartComposer.startReplaceGroup(374511481)
    val actionChanged = restartComposer.changedInstance(context) or restartComposer.changedInstance(sendLauncher)
    var actionHandler = restartComposer.rememberedValue()
    if (actionChanged || actionHandler == Composer.Empty) {
      actionHandler = SmsScreenActions(context, sendLauncher, countState, 4)
      restartComposer.updateRememberedValue(actionHandler)
    }
    val onActionResult = actionHandler as (Any?) -> Unit
    restartComposer.endReplaceGroup()
    val actionLauncher = LauncherHelpers.rememberLauncher(actionContract, onActionResult, restartComposer, 0)
    val recipientList = recipients.value as List<*>
    restartComposer.startReplaceGroup(374566249)
    val recipientsChanged = restartComposer.changed(recipientList)
    var countValue = restartComposer.rememberedValue()
    if (recipientsChanged || countValue == Composer.Empty) {
      val currentRecipients = recipients.value as List<Recipient>
      // Counts distinct non-blank numbers after trimming, and recipients without a phone are
      // skipped. Example: "+1 555", " +1 555 ", null and "" count as 1.
      val phones = ArrayList<String>()
      for (recipient in currentRecipients) {
        val phone = recipient.phone
        if (phone != null) {
          phones.add(phone)
        }
      }
      val trimmed = phones.map { it.trim() }
      val nonBlank = trimmed.filter { !it.isBlank() }
      countValue = nonBlank.distinct().size
      restartComposer.updateRememberedValue(countValue)
    }
    val recipientCount = (countValue as Number).toInt()
    restartComposer.endReplaceGroup()
    val interval = (intervalSeconds.value as Number).toInt()
    // Each recipient counts at least one second even when the interval is below 1, and a negative
    // product is clamped to 0. Example: 150 recipients at 30 s give 4500 s.
    var totalSeconds = recipientCount * (if (interval < 1) 1 else interval)
    if (totalSeconds < 0) {
      totalSeconds = 0
    }
    val etaText: String?
    if (recipientCount > 0) {
      val seconds = if (totalSeconds < 0) 0 else totalSeconds
      // Example: 4500 s gives hours 1, minutes 15, remainder 0, shown as "1h 15m"; 90 s gives "1m
      // 30s"; 5 s gives "5s". Seconds are left out once the estimate reaches an hour.
      val hours = seconds / 3600
      val minutes = seconds % 3600 / 60
      val remainder = seconds % 60
      etaText = if (hours > 0) {
        "${hours}h ${minutes}m"
      } else if (minutes > 0) {
        "${minutes}m ${remainder}s"
      } else {
        "${remainder}s"
      }
    } else {
      // Without recipients there is no estimate, and the finish time below stays null as well.
      etaText = null
    }
    var finishTimeText: String? = null
    if (recipientCount > 0) {
      val finishAt = (if (totalSeconds < 0) 0 else totalSeconds) * 1000L + System.currentTimeMillis()
      // The finish time is the current clock plus the estimate, formatted as hours and minutes in
      // the default locale, and it is computed anew on each composition.
      finishTimeText = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(finishAt))
    }
    // The header texts come from the send state itself, not from the estimate computed above.
    val title = (sendState.value as SendState).etaFinishText
    val detail = (sendState.value as SendState).etaRemainingText
    // total is raised to at least 1 before the division, and progressFraction clamps the result.
    // Example: sent 3 of total 4 gives 0.75.
    val progress = progressFraction((sendState.value as SendState).sent, max(1, (sendState.value as SendState).total))
    ScaffoldComposables.scaffold(
      null,
      rememberComposableLambda(-130865768, true, ScreenContentLambda(onBack, 15), restartComposer, 54),
      rememberComposableLambda(
        834697049, true,
        SendScreenBottomBar(
          onOpenProgress,
          onBack,
          sendViewModel,
          startMessage,
          recipients,
          enabledState,
          context,
          actionLauncher,
          intervalSeconds,
          choiceState,
          sendLauncher,
          sendState,
        ), restartComposer, 54
      ),
      null, null, 0, 0L, 0L, null,
      rememberComposableLambda(
        92372387, true,
        SendScreenContent(
          recipientCount,
          recipients,
          countState,
          sendState,
          startMessage,
          intervalSeconds,
          etaText,
          finishTimeText,
          choiceState,
          onSchedule,
          enabledState,
          title,
          detail,
          progress,
        ), restartComposer, 54
      ),
      restartComposer, 805306800, 505
    )
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }
  val scope = restartComposer.endRestartGroup()
  if (scope != null) {
    scope.updateScope(SendScreenRestart(recipientViewModel, sendViewModel, initialMessage, onBack, onOpenProgress, onSchedule, changed))
  }
}

/**
 * Shows an alert dialog over the given templates: onDismiss closes it, one slot gets the templates
 * with the clear-all action, the title comes from TemplatesDialogParts, and the list slot gets
 * onUse and onDelete. Five parameters, so the skip mask 0x2493 covers bit 0 and five slots, and
 * 9362 means all are unchanged.
 */
@JvmStatic
fun TemplatesDialog(
  templates: List<*>,
  onDismiss: () -> Unit,
  onUse: (Any?) -> Unit,
  onDelete: (Any?) -> Unit,
  onClearAll: () -> Unit,
  composer: Composer?,
  changed: Int,
) {
  val restartComposer = composer!!.startRestartGroup(1870506318)
  var dirty = if ((changed and 6) == 0) (if (restartComposer.changedInstance(templates)) 4 else 2) or changed else changed
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (restartComposer.changedInstance(onDismiss)) 32 else 16)
  }
  if ((changed and 0x180) == 0) {
    dirty = dirty or (if (restartComposer.changedInstance(onUse)) 256 else 128)
  }
  if ((changed and 0xc00) == 0) {
    dirty = dirty or (if (restartComposer.changedInstance(onDelete)) 2048 else 1024)
  }
  if ((changed and 0x6000) == 0) {
    dirty = dirty or (if (restartComposer.changedInstance(onClearAll)) 16384 else 8192)
  }
  if ((dirty and 0x2493) == 9362 && restartComposer.skipping) {
    restartComposer.skipToGroupEnd()
  } else {
    if (isTraceInProgress()) {
      traceEventStart(1870506318, dirty, -1, "com.db.bulksms.ui.TemplatesDialog (TemplatesDialog.kt:26)")
    }
    // Only the onDismiss slot is forwarded into the dialog's flags, shifted from 0x30 down to 0xe;
    // the rest is a fixed flag value.
    DialogComposables.alertDialog(
      onDismiss,
      rememberComposableLambda(179742726, true, ScreenContentLambda(onDismiss, 18), restartComposer, 54),
      null,
      rememberComposableLambda(-1437697724, true, DialogContentComposable(templates, onClearAll, 1), restartComposer, 54),
      TemplatesDialogParts.title,
      rememberComposableLambda(-1716374751, true, ScreenContentLambda5(templates, onUse, onDelete, 3), restartComposer, 54),
      null,
      0L,
      0L,
      0L,
      0L,
      0.0f,
      null,
      restartComposer,
      ((dirty shr 3) and 0xe) or 0x1b0c30,
      0,
      16276,
    )
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }
  val scope = restartComposer.endRestartGroup()
  if (scope != null) {
    scope.updateScope(DialogWrapper(templates, onDismiss, onUse, onDelete, onClearAll, changed))
  }
}

/**
 * Renders one lazy item inside the saveable state holder under its key, so saved state follows the
 * key rather than the index when items move. The body is skipped when provider, holder, index and
 * key all match the previous call: mask 0x493 against 1170.
 */
fun SkippableItem(itemProvider: LazyLayoutItemProvider, stateHolder: Any?, index: Int, key: Any, composer: Composer?, changed: Int) {
  val restartComposer = composer!!.startRestartGroup(1439843069)
  var dirty = if ((changed and 6) == 0) (if (restartComposer.changed(itemProvider)) 4 else 2) or changed else changed
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (restartComposer.changed(stateHolder)) 32 else 16)
  }
  if ((changed and 0x180) == 0) {
    dirty = dirty or (if (restartComposer.changed(index)) 256 else 128)
  }
  if ((changed and 0xc00) == 0) {
    dirty = dirty or (if (restartComposer.changed(key)) 2048 else 1024)
  }
  if ((dirty and 0x493) == 1170 && restartComposer.skipping) {
    restartComposer.skipToGroupEnd()
  } else {
    if (isTraceInProgress()) {
      traceEventStart(1439843069, dirty, -1, "androidx.compose.foundation.lazy.layout.SkippableItem (LazyLayoutItemContentFactory.kt:133)")
    }
    (stateHolder as SaveableStateHolder).SaveableStateProvider(
      key,
      rememberComposableLambda(980966366, true, DialogWrapperLambda(index, key, itemProvider), restartComposer, 54),
      restartComposer,
      48
    )
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }
  val scope = restartComposer.endRestartGroup()
  if (scope != null) {
    scope.updateScope(SkippableItemRestart(itemProvider, stateHolder, index, key, changed))
  }
}

/**
 * Builds an ImageLoaderConfig from an ImageCache of size 16 and a decoder config; from API level S
 * on, the decoder config gets the adjustment FontWeightAdjuster reports for this context, and
 * below S it gets 0. The applicationContext value read on the next line is discarded.
 */
fun createImageLoader(context: Context): ImageLoaderConfig {
  val cache = ImageCache(16)
  context.applicationContext
  val weightAdjustment = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) FontWeightAdjuster.instance.adjustment(context) else 0
  val decoderConfig = ImageDecoderFactoryConfig(weightAdjustment)
  return ImageLoaderConfig(cache, decoderConfig)
}

fun loadReports(context: Context) = ReportStore.loadReports(context)

@JvmStatic
fun progressFraction(sent: Int, total: Int): Float {
  if (total <= 0) {
    return 0.0f
  }
  return (sent.toFloat() / total).coerceIn(0.0f, 1.0f)
}

// Packs two floats into one long: the first in the high 32 bits, the second in the low 32 bits.
fun packFloats(f1: Float, f2: Float): Long {
  val high = f1.toRawBits().toLong()
  // The second float's bits are masked to 32 bits because toLong sign-extends: a negative float
  // has a negative raw int, which without the mask would set every high bit and wipe out the first
  // float.
  return (f2.toRawBits().toLong() and 0xFFFFFFFFL) or (high shl 32)
}

// Binary search for the interval whose start index is the last one not greater than the given index.
fun findItemIndex(index: Int, intervals: MutableVector<*>): Int {
  // Expects intervals sorted by ascending startIndex, with the first starting at or below index;
  // an empty vector returns 0 without reading. Example: starts [0, 5, 9] and index 7: mid 1 has
  // start 5, low becomes 2, and as 7 is below 9 the answer is 1. Index 9 ends the loop with low 2.
  var high = intervals.size - 1
  var low = 0
  while (low < high) {
    val mid = (high - low) / 2 + low
    val start = (intervals[mid] as Interval).startIndex
    if (start == index) {
      return mid
    }
    if (start >= index) {
      high = mid - 1
      continue
    }
    low = mid + 1
    // After low moves past mid, the next interval's start decides: if index falls before it, mid
    // holds the index and the search stops early.
    if (index < (intervals[low] as Interval).startIndex) {
      return mid
    }
  }
  return low
}

@JvmStatic
@Throws(IOException::class)
fun loadContacts(context: Context): ArrayList<ContactRow> {
  val contacts = ArrayList<ContactRow>()
  val cursor = context.contentResolver.query(
    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
    arrayOf("contact_id", "display_name", "data1"), null, null, "display_name ASC"
  )
  cursor?.use {
    val idColumn = it.getColumnIndexOrThrow("contact_id")
    val nameColumn = it.getColumnIndexOrThrow("display_name")
    val phoneColumn = it.getColumnIndexOrThrow("data1")
    while (it.moveToNext()) {
      val id = it.getString(idColumn) ?: ""
      val name = it.getString(nameColumn) ?: ""
      val phone = (it.getString(phoneColumn) ?: "").trim()
      if (!id.isBlank() && !phone.isBlank()) {
        contacts.add(ContactRow(id, name, phone))
      }
    }
  }
  val seen = HashSet<String>()
  val unique = ArrayList<ContactRow>()
  for (contact in contacts) {
    // The key joins name and phone with "|", so the same number under two names is kept twice and
    // the first row in sort order wins. Example: two rows "Ann" and "555" from different contacts
    // leave one.
    if (seen.add(contact.name + "|" + contact.phoneRaw)) {
      unique.add(contact)
    }
  }
  return unique
}

/**
 * Returns a remembered boolean state that starts false and is handed to a collector effect over
 * the interaction source; the collector is rebuilt, and the effect keyed again, when a different
 * source is passed.
 */
fun collectIsFocusedAsState(interactionSource: InteractionSource, composer: Composer, changed: Int): MutableState<Boolean> {
  if (isTraceInProgress()) {
    traceEventStart(-1805515472, changed, -1, "androidx.compose.foundation.interaction.collectIsFocusedAsState (FocusInteraction.kt:64)")
  }
  var stateValue = composer.rememberedValue()
  if (stateValue == Composer.Empty) {
    stateValue = mutableStateOf(false)
    composer.updateRememberedValue(stateValue)
  }
  val isFocused = stateValue as MutableState<Boolean>
  val sourceBits = changed and 0xe
  // Same slot test as in LazyList: slot value 4 or 5 counts as changed, 2 as unchanged, and the
  // other values ask the composer.
  val sourceChanged = ((sourceBits xor 6) > 4 && composer.changed(interactionSource)) || (changed and 6) == 4
  var collector = composer.rememberedValue()
  if (sourceChanged || collector == Composer.Empty) {
    collector = FocusLambda(interactionSource, isFocused, null, 26)
    composer.updateRememberedValue(collector)
  }
  LaunchedEffect(interactionSource, collector as suspend CoroutineScope.() -> Unit, composer, sourceBits)
  if (isTraceInProgress()) {
    traceEventEnd()
  }
  return isFocused
}

// Builds the component tree for the children of a vector group.
fun populateGroup(group: GroupComponent, vectorGroup: VectorGroup) {
  // Children are visited in order, and a nested group is filled by recursion before it is
  // inserted, so its whole subtree exists when it joins the parent. Nodes that are neither paths
  // nor groups produce no component.
  val children = vectorGroup.children
  val size = children.size
  for (index in 0 until size) {
    val node = children[index] as VectorNode
    if (node is VectorPath) {
      // Each path takes its path data and fill from the node, a winding fill type and a trim end
      // of 1, with the path and trim marked dirty.
      val path = PathComponent()
      path.pathData = node.pathData
      path.isPathDirty = true
      path.invalidate()
      path.renderPath.internalPath.setFillType(Path.FillType.WINDING)
      path.invalidate()
      path.invalidate()
      path.fill = node.fill
      path.invalidate()
      path.invalidate()
      path.invalidate()
      path.invalidate()
      path.invalidate()
      path.invalidate()
      path.invalidate()
      path.invalidate()
      path.isTrimPathDirty = true
      path.invalidate()
      path.trimPathEnd = 1.0f
      path.isTrimPathDirty = true
      path.invalidate()
      path.isTrimPathDirty = true
      path.invalidate()
      group.insertAt(index, path)
    } else if (node is VectorGroup) {
      // Each group starts with an empty name, scale 1 on both axes and the node's clip path, with
      // its matrix and clip path marked dirty.
      val child = GroupComponent()
      child.name = ""
      child.invalidate()
      child.isMatrixDirty = true
      child.invalidate()
      child.scaleX = 1.0f
      child.isMatrixDirty = true
      child.invalidate()
      child.scaleY = 1.0f
      child.isMatrixDirty = true
      child.invalidate()
      child.isMatrixDirty = true
      child.invalidate()
      child.isMatrixDirty = true
      child.invalidate()
      child.isMatrixDirty = true
      child.invalidate()
      child.isMatrixDirty = true
      child.invalidate()
      child.clipPathData = node.clipPathData
      child.isClipPathDirty = true
      child.invalidate()
      populateGroup(child, node)
      group.insertAt(index, child)
    }
  }
}

/**
 * A size of 0 returns null with nothing consumed. Otherwise the creator reads from the current
 * position, and the position is then set to start plus size, so the next field begins at the
 * declared boundary however much the creator read.
 */
fun <T> createParcelable(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): Parcelable? {
  val size = readSize(parcel, header)
  val start = parcel.dataPosition()
  if (size == 0) {
    return null
  }
  val result = creator.createFromParcel(parcel) as Parcelable
  parcel.setDataPosition(start + size)
  return result
}

/**
 * Same size handling as createParcelable: 0 gives null, otherwise the string is read and the
 * position moved to the declared end of the field.
 */
fun createString(parcel: Parcel, header: Int): String? {
  val size = readSize(parcel, header)
  val start = parcel.dataPosition()
  if (size == 0) {
    return null
  }
  val result = parcel.readString()
  parcel.setDataPosition(start + size)
  return result
}

/**
 * Same size handling as createParcelable, with the array read by Parcel.createTypedArray through
 * the creator.
 */
fun <T> createTypedArray(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): Array<T>? {
  val size = readSize(parcel, header)
  val start = parcel.dataPosition()
  if (size == 0) {
    return null
  }
  val result = parcel.createTypedArray(creator)
  parcel.setDataPosition(start + size)
  return result
}

// Fails when two components provide the same value type or when the dependencies form a cycle.
fun checkForCycles(components: ArrayList<*>) {
  // Builds one node per component, files it under a key for each type it provides, links each node
  // to the providers of its injection-0 dependencies, then repeatedly removes nodes nothing
  // depends on. If fewer nodes are removed than there are components, those still linked both ways
  // are reported as the cycle.
  val nodesByKey = HashMap<ComponentKey, MutableSet<ComponentNode>>(components.size)
  val size = components.size
  var visited = 0
  var index = 0
  while (index < size) {
    val component = components[index] as Component
    index++
    val node = ComponentNode(component)
    for (provided in component.providedTypes as Set<QualifiedType>) {
      // The key's second part is true for any kind other than 0, so only components of the same
      // kind share a key; a kind-0 component is rejected when its key already has a node. Example:
      // two kind-0 components providing the same type fail on the second.
      val isValue = component.kind == 0
      val key = ComponentKey(provided, !isValue)
      if (!nodesByKey.containsKey(key)) {
        nodesByKey[key] = HashSet()
      }
      val nodes = nodesByKey[key]!!
      if (!nodes.isEmpty() && isValue) {
        throw IllegalArgumentException("Multiple components provide $provided.")
      }
      nodes.add(node)
    }
  }
  for (nodes in nodesByKey.values) {
    for (node in nodes) {
      for (dependency in node.component.dependencies as Set<ComponentDependency>) {
        if (dependency.injection == 0) {
          // Providers are looked up under the dependency's type and whether its kind is 2; when no
          // component provides it, the dependency is skipped instead of failing.
          val providers = nodesByKey[ComponentKey(dependency.qualifiedType, dependency.kind == 2)] ?: continue
          for (provider in providers) {
            node.dependencies.add(provider)
            provider.dependents.add(node)
          }
        }
      }
    }
  }
  val allNodes = HashSet<ComponentNode>()
  for (nodes in nodesByKey.values) {
    allNodes.addAll(nodes)
  }
  val pending = HashSet<ComponentNode>()
  // Removal starts from the nodes no other node depends on.
  for (node in allNodes) {
    if (node.dependents.isEmpty()) {
      pending.add(node)
    }
  }
  // Each removed node is counted and its links to its dependencies are dropped; a dependency whose
  // last dependent is gone joins pending. Nodes on a cycle keep a dependent and are never removed.
  // Example: A needs B and B needs A, neither starts free, visited stays 0 and both are reported.
  while (!pending.isEmpty()) {
    val node = pending.iterator().next()
    pending.remove(node)
    visited++
    for (dependency in node.dependencies as HashSet<ComponentNode>) {
      dependency.dependents.remove(node)
      if (dependency.dependents.isEmpty()) {
        pending.add(dependency)
      }
    }
  }
  if (visited == components.size) {
    return
  }
  // The report lists nodes that still have both dependents and dependencies; nodes still depended
  // on but with no dependencies of their own are left out.
  val cycle = ArrayList<Any?>()
  for (node in allNodes) {
    if (!node.dependents.isEmpty() && !node.dependencies.isEmpty()) {
      cycle.add(node.component)
    }
  }
  throw DependencyCycleException("Dependency cycle detected: " + Arrays.toString(cycle.toArray()))
}

/**
 * Called with the end validateObjectHeader returned; a position before or past that end fails with
 * the "Overread" message.
 */
fun ensureAtEnd(parcel: Parcel, end: Int) {
  if (parcel.dataPosition() != end) {
    throw ParseException("Overread allowed size end=$end", parcel)
  }
}

/**
 * Splits the packed value into its high and low 32-bit floats, halves each and packs them again
 * through UiHelpers.packFloats; only the constant marking an unspecified size throws. Example: a
 * packed 100 by 40 gives 50 by 20.
 */
fun halfSize(packedSize: Long): Long {
  if (packedSize == 9205357640488583168L) {
    throw IllegalStateException("Size is unspecified")
  }
  return UiHelpers.packFloats(
    Float.fromBits((packedSize shr 32).toInt()) / 2.0f,
    Float.fromBits((packedSize and 0xffffffffL).toInt()) / 2.0f
  )
}

/**
 * Looks up android.text.EmojiConsistency.getEmojiConsistencySet by reflection and returns its set
 * only when every element is an IntArray; a missing class or method, any thrown error, a null
 * result or a single element of another type gives the empty set.
 */
fun emojiConsistencySet(): Set<*> {
  try {
    val result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet")
      .invoke(null)
    if (result == null) {
      return Collections.EMPTY_SET
    }
    val set = result as Set<*>
    val iterator = set.iterator()
    while (iterator.hasNext()) {
      if (iterator.next() !is IntArray) {
        return Collections.EMPTY_SET
      }
    }
    return set
  } catch (e: Throwable) {
    return Collections.EMPTY_SET
  }
}
}

// The app screens the facades in this package (ComposeScreens, LazyColumnKt, AppNavigation) and
// the screens above name; written as composables, entered in post-compiler form through show.

// The parts the screens in AppHelpers and UiHelpers name as composable lambdas or effect blocks where
// the existing class is a composable or a suspend function: each hands on to that class.

@Suppress("UNCHECKED_CAST")
internal fun ContactsLoadEffect(items: SnapshotStateList<*>, granted: MutableState<Boolean>, loading: MutableState<Boolean>, context: android.content.Context, completion: Any?) =
    RefreshItemsJob(items as SnapshotStateList<Any?>, granted, loading, context)::run

/**
 * Returns the import screen's content slot as a lambda over padding, composer and flags; the flags
 * are ignored and the padding goes to the lambda SetupScreenContent returns.
 */
@Suppress("UNCHECKED_CAST")
internal fun ContactsImportContent(
    launcher: ManagedActivityResultLauncher<*, *>, contacts: SnapshotStateList<ContactRow>, filtered: List<ContactRow>,
    granted: MutableState<Boolean>, query: MutableState<String>, loading: MutableState<Boolean>, selection: SnapshotStateList<String>,
): (PaddingValues, Composer, Int) -> Unit = { pad, composer, _ ->
    // The import screen's content reads the contacts through its first slot and the selection
    // through its last; its declared element types are the other way round. A plain lambda of three
    // arguments: the scaffold's slot lambda casts what it wraps to that arity.
    composer.show { SetupScreenContent(
        launcher as ManagedActivityResultLauncher<String, Boolean>, contacts as SnapshotStateList<String>, filtered, granted, query, loading,
        selection as SnapshotStateList<ContactRow>,
    )(pad) }
}

/**
 * Same shape as ContactsImportContent for the text import screen; branch is forwarded to
 * ScreenLambda3 unchanged, and ImportTextScreen passes 1.
 */
internal fun ImportTextContent(launcher: ManagedActivityResultLauncher<*, *>, text: MutableState<*>, numbers: Any?, branch: Int):
    (PaddingValues, Composer, Int) -> Unit = { pad, composer, _ -> composer.show { ScreenLambda3(launcher, text, numbers, branch)(pad) } }

/**
 * Builds a composable slot that constructs ScreenLambda on each composition and invokes it at
 * once.
 */
internal fun SlotContent(screenId: Int, arg1: Any, arg2: Any): @Composable () -> Unit = { ScreenLambda(screenId, arg1, arg2)() }

/**
 * Adapts the send screen's content slot: every state is passed on with the element type the
 * content expects, and the padding becomes the first argument.
 */
@Suppress("UNCHECKED_CAST")
internal fun SendScreenContent(
    recipientCount: Int, recipients: State<*>, countState: MutableState<*>, sendState: State<*>, message: String,
    intervalSeconds: MutableState<*>, etaText: String?, finishTimeText: String?, choiceState: MutableState<*>, onSchedule: (Any?) -> Unit,
    enabledState: MutableState<*>, title: String?, detail: String?, progress: Float,
): (PaddingValues, Composer, Int) -> Unit = { pad, composer, _ -> composer.show {
    app.ui.compose2.SendScreenContent(
        pad, recipientCount, recipients as State<Boolean>, countState as MutableState<String?>, sendState as State<SendState>, message,
        intervalSeconds as MutableState<Int?>, etaText, finishTimeText, choiceState as MutableState<String>, onSchedule,
        enabledState as MutableState<Boolean>, title, detail, progress,
    )
} }

/** The schedules' top-bar actions (ScreenContentLambda2 kind 4), called as a RowScope slot with (scope, composer, changed):
 *  Refresh reloads the schedules into their state (DatePickerAction variant 1). */
internal fun SchedulesActions(kind: Int, context: Context, schedules: MutableState<*>): (Any?, Composer, Int) -> Unit = { _, composer, _ ->
    composer.show { IconButton(remember(context) { DatePickerAction(context, schedules, 1) }::invoke) { Icon(Icons.Filled.Refresh, "Refresh") } }
}

/** The licence gate's button labels (LicenseGateScreenKt lambdas 1-4). */
internal object LicenseGateLabels {
    /**
     * Each label is a getter that reads ToolbarComposables on every access; nothing is stored in
     * this object.
     */
    val copyCodeLabel get() = ToolbarComposables.copyLambda
    val contextActionLabel get() = ToolbarComposables.contactLambda
    val copyMessageLabel get() = ToolbarComposables.copyActivationLambda
    val modelActionLabel get() = ToolbarComposables.activateRetryLambda
}

internal object SettingsLabels {
    val allowInstallLabel get() = TemplateComposables.templateLambdaI
}

internal object TemplatesDialogParts {
    /**
     * Read by TemplatesDialog as the dialog's title slot.
     */
    val title get() = TemplatesDialogComposables.templatesLambdaC
}

// The home screen: the app bar and a two-column grid with one tile per screen.
@Suppress("UNCHECKED_CAST")
@Composable
internal fun HomeScreenContent(
    onImportText: () -> Unit, onImportContacts: () -> Unit, onImportVcf: () -> Unit, onRecipients: () -> Unit,
    onCompose: () -> Unit, onSend: () -> Unit, onSchedules: () -> Unit, onProgress: () -> Unit, onAbout: () -> Unit,
    onReports: () -> Unit, onSettings: () -> Unit,
) {
    // remember has no keys, so the tile list and the callbacks it holds are fixed at the first
    // composition; callback instances passed on later calls are not picked up.
    val tiles = remember {
        listOf(
            HomeAction("Compose", "Write the message", Icons.Filled.Edit, onCompose),
            HomeAction("Send", "Send to the recipients now", Icons.Filled.Send, onSend),
            HomeAction("Import text", "Numbers from a .txt file or pasted text", Icons.Filled.Email, onImportText),
            HomeAction("Import contacts", "Pick numbers from your contacts", Icons.Filled.Person, onImportContacts),
            HomeAction("Import vCard", "Numbers from a .vcf file", Icons.Filled.AccountBox, onImportVcf),
            HomeAction("Recipients", "The numbers to send to", Icons.Filled.List, onRecipients),
            HomeAction("Schedules", "Sends planned for later", Icons.Filled.DateRange, onSchedules),
            HomeAction("Progress", "The running send", Icons.Filled.PlayArrow, onProgress),
            HomeAction("Reports", "Results of past sends", Icons.Filled.Star, onReports),
            HomeAction("Settings", "Sound, theme and updates", Icons.Filled.Settings, onSettings),
            HomeAction("About", "DB Bulk SMS", Icons.Filled.Info, onAbout),
        )
    }
    // The app bar is SettingsComposables.settingsFooter cast to a composable, and the grid is
    // drawn by ScreenContentLambda4 from the tiles and the padding.
    Scaffold(topBar = SettingsComposables.settingsFooter as @Composable () -> Unit) { pad -> ScreenContentLambda4(tiles, 1)(pad) }
}

// The compose screen: the message field (prefilled with the last message), Clear and Next below,
// and in the app bar Save template and the templates dialog.
@Suppress("UNCHECKED_CAST")
@Composable
internal fun ComposeScreenContent(onBack: () -> Unit, onNext: (String) -> Unit) {
    val context = LocalContext.current
    // The factory builds the view model with the application context, so the view model is handed
    // the Application rather than this screen's context.
    val viewModel = viewModel { TemplatesViewModel(context.applicationContext as Application) }
    val scope = rememberCoroutineScope()
    val snackbar = remember { SnackbarHostState() }
    val showTemplates = remember { mutableStateOf(false) }
    // The message starts from the last saved message, which is read from preferences only when the
    // state is first remembered.
    val message = remember {
        mutableStateOf(context.getSharedPreferences("message_prefs", Context.MODE_PRIVATE).getString("last_message", "") ?: "")
    }
    val templates = viewModel.templates.collectAsState()
    // Reload is launched once per view model instance.
    LaunchedEffect(viewModel) { viewModel.reload() }
    Scaffold(
        // The app bar reads the message through the slot named showState and the dialog flag through the last.
        topBar = ScreenContent(onBack, viewModel, scope, message as MutableState<Boolean>, snackbar, showTemplates) as @Composable () -> Unit,
        bottomBar = { ScreenLambda(0, onNext, message)() },
        snackbarHost = { SnackbarHost(snackbar) },
        content = ScreenLambda2(message, 0) as @Composable (PaddingValues) -> Unit,
    )
    // The dialog is composed only while showTemplates is true, and its dismiss callback sets the
    // flag back to false. changed is 0, so every parameter slot is compared by the composer.
    if (showTemplates.value) {
        AppHelpers.TemplatesDialog(
            templates.value, { showTemplates.value = false }, ScreenLambda4(0, message, showTemplates) as (Any?) -> Unit,
            SmsScreenActions(viewModel, scope, snackbar, 0) as (Any?) -> Unit, TemplateActions(viewModel, scope, snackbar, 0) as () -> Unit,
            currentComposer, 0
        )
    }
}

// The vCard import screen: pick a .vcf file, its numbers are listed and all selected; Done adds the
// selected ones to the recipients.
@Composable
internal fun VcfImportScreenContent(viewModel: RecipientViewModel, onBack: () -> Unit, onDone: () -> Unit) {
    val context = LocalContext.current
    // phones and selected are both handed to the pick callback, the bottom bar and the content, so
    // all three see the same lists.
    val phones = remember { mutableStateOf(emptyList<String>()) }
    val selected = remember { mutableStateListOf<String>() }
    // The pick callback is remembered per context and called by the launcher with the document
    // result.
    val onPicked = remember(context) { SmsScreenActions(context, phones, selected, 6) }
    // OpenDocument returns the chosen document's Uri, or null when the picker is cancelled.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { onPicked(it) }
    Scaffold(
        topBar = ScreenContentLambda(onBack, 20) as @Composable () -> Unit,
        bottomBar = ScreenContentLambda6(selected, viewModel, onDone, phones) as @Composable () -> Unit,
    ) { pad -> ScreenLambda3(launcher, phones, selected, 5)(pad) }
}

// The progress screen: the live counts and bars of the running send, and Pause, Resume, Stop.
@Suppress("UNCHECKED_CAST")
@Composable
internal fun ProgressScreenContent(viewModel: SendViewModel, onBack: () -> Unit) {
    // The send state is collected into Compose state, so the card and the buttons recompose on
    // each new state.
    val state = viewModel.state.collectAsState()
    Scaffold(topBar = ScreenContentLambda(onBack, 7) as @Composable () -> Unit) { pad ->
        Column(Modifier.padding(pad).padding(16.dp).fillMaxSize(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            ElevatedCard { ScreenContentLambda4(state, 2)(this) }
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // Buttons follow the state: Pause when running and not paused, Resume when running
                // and paused, Stop whenever running. Example: running and paused enable Resume and
                // Stop only.
                val running = state.value.running
                val paused = state.value.paused
                // Each action object is remembered per view model, and ActionInvoker's second
                // argument is 0, 1 or 2 for the three buttons.
                Button(remember(viewModel) { ActionInvoker(viewModel, 0) } as () -> Unit, enabled = running && !paused,
                    content = PermissionComposables.pauseItem.cast<@Composable RowScope.() -> Unit>())
                Button(remember(viewModel) { ActionInvoker(viewModel, 1) } as () -> Unit, enabled = running && paused,
                    content = PermissionComposables.resumeItem.cast<@Composable RowScope.() -> Unit>())
                OutlinedButton(remember(viewModel) { ActionInvoker(viewModel, 2) } as () -> Unit, enabled = running,
                    content = PermissionComposables.stopItem.cast<@Composable RowScope.() -> Unit>())
            }
        }
    }
}

// The schedules screen: the stored schedules with their status, Refresh, and + to create one.
@Suppress("UNCHECKED_CAST")
@Composable
internal fun SchedulesScreenContent(onBack: () -> Unit, onCreate: () -> Unit) {
    val context = LocalContext.current
    // The list starts empty and is handed to the effect keyed on context.
    val schedules = remember { mutableStateOf(emptyList<ScheduleItem>()) }
    // The date format is created once, with the default locale in effect at the first composition.
    val fmt = remember { SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.getDefault()) }
    // LoadStateEffect is cast to a suspend block and run in the effect's own scope, keyed on the
    // context.
    LaunchedEffect(context) { (LoadStateEffect(context, schedules, null, 0) as suspend CoroutineScope.() -> Unit)(this) }
    Scaffold(
        topBar = ScreenContentLambda5(onBack, context, schedules) as @Composable () -> Unit,
        floatingActionButton = ScreenContentLambda(onCreate, 13) as @Composable () -> Unit,
    ) { pad -> ScreenLambda3(fmt, context, schedules, 3)(pad) }
}

// The reports screen: the runs with their counts (a tap opens the run), Import PENDING from a file,
// Export PENDING of a run to a file, and Delete all.
@Suppress("UNCHECKED_CAST")
@Composable
internal fun ReportsScreenContent(viewModel: RecipientViewModel, onBack: () -> Unit, onOpen: (Any?) -> Unit) {
    val context = LocalContext.current
    // AppViewModel is created with the application context and holds the report entries in items.
    val reports = viewModel { AppViewModel(context.applicationContext as Application) }
    val items = reports.items.collectAsState()
    // Loading runs once per view model instance and writes the loaded reports straight into items.
    LaunchedEffect(reports) { reports.items.value = AppHelpers.loadReports(context) }
    val fmt = remember { SimpleDateFormat("dd MMM HH:mm", Locale.getDefault()) }
    val pendingNumbers = remember { mutableStateOf(emptyList<String>()) }
    val dialogTitle = remember { mutableStateOf<String?>(null) }
    val dialogMessage = remember { mutableStateOf<String?>(null) }
    val showDialog = remember { mutableStateOf(false) }
    // exportScheduleId is shared by the content slot and the export callback.
    val exportScheduleId = remember { mutableStateOf<String?>(null) }
    val onPicked = remember(context) { NavGraphLambda(context, pendingNumbers, dialogTitle, dialogMessage, showDialog, 1) }
    // Import and export each use a launcher with a callback remembered per context: import opens a
    // document, export creates a text/plain document.
    val importLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { onPicked(it) }
    val onExport = remember(context) { app.ui.compose2.SmsScreenActions(exportScheduleId, items, context, 2) }
    val exportLauncher = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("text/plain")) { onExport(it) }
    // Example for the count in the app bar: entries with schedule ids a, a and b give 2.
    Scaffold(
        // The count under the title: the number of runs listed.
        topBar = ReportsScreenLambda(items.value.map { (it as ReportEntry).scheduleId }.distinct().size, onBack, importLauncher, reports, items) as @Composable () -> Unit,
        content = ReportsContent(items.value, onOpen as (Any?) -> Any?, fmt, context, items as androidx.compose.runtime.State<Any?>,
            exportLauncher, pendingNumbers.cast(), dialogTitle.cast(), showDialog.cast(),
            exportScheduleId.cast()) as @Composable (PaddingValues) -> Unit,
    )
    // The import dialog shows while showDialog is true; a null title or message appears as an
    // empty string, and dismissing sets showDialog back to false.
    if (showDialog.value) {
        ImportNumbersDialogContent(dialogTitle.value ?: "", dialogMessage.value ?: "", pendingNumbers.value,
            { showDialog.value = false }, SaveListAction(viewModel, pendingNumbers, showDialog, 0) as () -> Unit)
    }
}

// The dialog that lists numbers found in a file or a run and imports them into the recipients.
@Suppress("UNCHECKED_CAST")
@Composable
internal fun ImportNumbersDialogContent(title: String, message: String, items: List<*>, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // The four slots are filled by wrapper classes: the confirm button gets the numbers and
    // onConfirm, the dismiss button gets onDismiss, the title gets the title text, and the body
    // gets the numbers and the message.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = DialogContentComposable(items, onConfirm, 0) as @Composable () -> Unit,
        dismissButton = ScreenContentLambda(onDismiss, 9) as @Composable () -> Unit,
        title = TextLambda(title, 0) as @Composable () -> Unit,
        text = ScreenContentLambda5(items, message, items, 1) as @Composable () -> Unit,
    )
}
