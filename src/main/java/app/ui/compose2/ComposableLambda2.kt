/*
 * Holds one callable class whose instances each carry a fixed index, and invoke runs the piece of
 * Compose UI that index selects in a when block. Every branch takes the same steps: it casts the
 * first argument to a Composer and the second to an Int of changed flags, and it skips the group
 * when the low two flag bits are 2 and the composer is skipping. Otherwise it wraps one content
 * call in a trace start and end pair. Most branches hand a literal string, a stock icon or a field
 * value to helpers in other classes, together with the composer. Branch 4 builds its own icon
 * vector once and keeps it in a shared field for later runs. The companion object creates one
 * shared instance for each index from 0 through 29, and index 29 takes the else branch.
 */
package app.ui.compose2

import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.dp
import app.ui.compose.SurfaceComposable
import androidx.compose.ui.graphics.vector.PathBuilder
import app.helpers.AppNavigation
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Delete
import androidx.compose.ui.graphics.vector.ImageVector

/* Composable singleton lambdas of the app's screens, selected by index. */
class ComposableLambda2(@JvmField val index: Int) : (Any?, Any?) -> Any? {
    /**
     * The composer comes first and the changed flags second, matching the (Any?, Any?) -> Any? signature.
     * Each branch must either skip its group or emit its content; it must never do both or
     * neither. Whichever branch runs, the result is always UnitValue.INSTANCE.
     */
    override fun invoke(composerParam: Any?, changedParam: Any?): Any? {
        // Held in one local so the single return after the when gives the same Unit value
        // whichever branch ran, including a branch that only skipped its group.
        val unit = Unit
        // Indices 0 through 28 have their own branch. Every other value, including the 29 used by
        // INSTANCE and any negative number, falls to the else branch, so no index makes invoke
        // fail for lack of a match.
        when (index) {
            0 -> {
                // The cast throws if the first argument is not a Composer, so callers must pass
                // the composer first and the flags second. Every branch repeats this cast before
                // doing anything else.
                val composer = composerParam as Composer
                // Taking a Number and calling toInt accepts any boxed numeric type, and a Long or
                // Double is narrowed to Int. A null or non-numeric value makes the cast throw
                // before anything is emitted.
                val changed = (changedParam as Number).toInt()
                // The group is skipped only when the low two bits equal exactly 2 and the composer
                // is in skipping mode. Example: changed 6 gives 6 and 3 = 2, so a skipping
                // composer jumps to the group end. Changed 7 gives 3 and changed 0 gives 0, so in
                // both cases the content is emitted even while the composer is skipping.
                if ((changed and 3) == 2 && composer.skipping) {
                    // skipToGroupEnd lets the composer keep what this group emitted on its last
                    // run. Nothing else in the branch runs, so no trace event is started and no
                    // content helper is called.
                    composer.skipToGroupEnd()
                } else {
                    // The trace start is guarded so the event is recorded only while a trace is
                    // active, and the matching end below uses the same check.
                    if (isTraceInProgress()) {
                        // The key identifies this branch's group in a trace and differs for each
                        // branch. The changed flags go in as the first set of dirty bits and -1 as
                        // the second, and the string is the label the trace shows.
                        traceEventStart(2009864087, changed, -1,
                            "com.db.bulksms.ui.ComposableSingletons\$AppKt.lambda-1.<anonymous> (App.kt:11)")
                    }
                    // The composer is passed on, and 0 is passed as the flag argument in place of
                    // this call's own changed value.
                    AppNavigation.navHost(composer, 0)
                    if (isTraceInProgress()) {
                        // Closes the event opened above. Start and end must stay paired around the
                        // content call, so any content added to a branch belongs between the two
                        // checks.
                        traceEventEnd()
                    }
                }
            }
            // Same cast, skip and trace steps as branch 0; only the trace key and the content call
            // differ.
            1 -> {
                val composer = composerParam as Composer
                val changed = (changedParam as Number).toInt()
                // On a skipped run PreviewLambdas.lambdaA is never read, so a new value in that
                // field takes effect only on the next run that is not skipped.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1336186926, changed, -1,
                            "com.db.bulksms.ui.ComposableSingletons\$AppKt.lambda-2.<anonymous> (App.kt:9)")
                    }
                    // The content passed to the surface is read from PreviewLambdas.lambdaA
                    // on every run that is not skipped. Every other argument is a literal default.
                    SurfaceComposable.surface(null, null, 0L, 0L, 0.0f, 0.0f, PreviewLambdas.lambdaA, composer, 12582912, 127)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            // Branches 2, 6, 7, 9, 10, 12, 13, 14, 15, 17, 19, 21 and 22 share this shape. A
            // literal string is the first argument to h0.p4_2.b, and every later argument, down to
            // the trailing 6, 0 and 131070, is the same in each of them.
            2 -> {
                val composer = composerParam as Composer
                val changed = (changedParam as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-402098839, changed, -1,
                            "com.db.bulksms.ui.ComposableSingletons\$ComposeScreenKt.lambda-1.<anonymous> (ComposeScreen.kt:83)")
                    }
                    // Only the leading string differs between the branches that make this call.
                    // Each branch writes its own copy of the trailing integers, so editing them
                    // here leaves the other branches unchanged.
                    h0.p4_2.b("Compose", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            3 -> {
                val composer = composerParam as Composer
                val changed = (changedParam as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1880771192, changed, -1,
                            "com.db.bulksms.ui.ComposableSingletons\$ComposeScreenKt.lambda-2.<anonymous> (ComposeScreen.kt:86)")
                    }
                    // Icons.AutoMirrored.Filled.ArrowBack is read on each run that is not skipped; this
                    // branch, unlike branch 4, does no caching of its own. The same call appears
                    // in branches 8, 11, 20, 23, 24, 27 and else.
                    app.ui.compose.x1_2.a(Icons.AutoMirrored.Filled.ArrowBack, "Back", null, 0L, composer, 48, 12)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            // Unlike every other branch, this one may build an image before its content call, so
            // its first non-skipped run does more work than the runs after it.
            4 -> {
                val composer = composerParam as Composer
                val changed = (changedParam as Number).toInt()
                // A skipped run does not touch the shared icon field at all, so the field stays
                // null until some run of this branch emits content.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1969420183, changed, -1,
                            "com.db.bulksms.ui.ComposableSingletons\$ComposeScreenKt.lambda-3.<anonymous> (ComposeScreen.kt:98)")
                    }
                    // The icon vector is built once and cached
                    var bookmarkAdd: ImageVector? = d4.a_2.bookmarkAdd
                    // Only a null field triggers the build. Once the vector is stored below, every
                    // later run of this branch, and any other reader of d4.a_2.bookmarkAdd,
                    // gets that same instance instead of a new one.
                    if (bookmarkAdd == null) {
                        // The name and the false flag go into the builder as given; the fill below
                        // is one solid colour, Color.Black.
                        val builder = ImageVector.Builder("Filled.BookmarkAdd", 24.dp, 24.dp, 24f, 24f, autoMirror = false)
                        val defaultFillType = androidx.compose.ui.graphics.vector.DefaultFillType
                        // Every path added below is painted with this one brush. addPath is given
                        // no stroke, so the icon is fill only.
                        val fill = SolidColor(Color.Black)
                        // Collects the drawing commands in call order. Nothing is kept for the
                        // icon until the collected nodes are added to the image builder below.
                        val pathBuilder = PathBuilder()
                        // The first subpath traces a plus sign. Starting at (21,7), it goes left 2
                        // to (19,7), down to (19,9), left to (17,9), up to y 7, left to (15,7), up
                        // to y 5, right to (17,5), up to y 3, right to (19,3), down to (19,5),
                        // right to (21,5) and back to y 7. The arms are 2 units wide around the
                        // centre (18,6).
                        pathBuilder.moveTo(21.0f, 7.0f)
                        // Relative and absolute calls are mixed here. horizontalLineToRelative
                        // moves by an offset from the current point, while verticalLineTo sets y
                        // outright, so swapping one kind for the other shifts every later point.
                        pathBuilder.horizontalLineToRelative(-2.0f)
                        pathBuilder.verticalLineToRelative(2.0f)
                        pathBuilder.horizontalLineToRelative(-2.0f)
                        pathBuilder.verticalLineTo(7.0f)
                        pathBuilder.horizontalLineToRelative(-2.0f)
                        pathBuilder.verticalLineTo(5.0f)
                        pathBuilder.horizontalLineToRelative(2.0f)
                        pathBuilder.verticalLineTo(3.0f)
                        pathBuilder.horizontalLineToRelative(2.0f)
                        pathBuilder.verticalLineToRelative(2.0f)
                        pathBuilder.horizontalLineToRelative(2.0f)
                        pathBuilder.verticalLineTo(7.0f)
                        // The current point is already back at (21,7). close marks the plus as a
                        // closed shape before the next moveTo starts a separate subpath.
                        pathBuilder.close()
                        // The second subpath is the bookmark body. From (19,21) it runs to
                        // (12,18), then to (5,21), then up the left edge to (5,5), and round a
                        // corner to (7,3).
                        pathBuilder.moveTo(19.0f, 21.0f)
                        pathBuilder.lineToRelative(-7.0f, -3.0f)
                        pathBuilder.lineToRelative(-7.0f, 3.0f)
                        pathBuilder.verticalLineTo(5.0f)
                        // curveToRelative takes two control offsets and an end offset, all
                        // relative to the current point. Here the end offset (2,-2) carries (5,5)
                        // to (7,3).
                        pathBuilder.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f)
                        // Runs the top edge from (7,3) to (14,3). There the outline turns down
                        // into the notch that leaves room for the plus sign.
                        pathBuilder.lineToRelative(7.0f, 0.0f)
                        // These three curves carry the point from (14,3) to (13,6), then to
                        // (18,11), then to (19,10.9). The outline bends around the plus sign
                        // before the right edge starts.
                        pathBuilder.curveToRelative(-0.63f, 0.84f, -1.0f, 1.87f, -1.0f, 3.0f)
                        pathBuilder.curveToRelative(0.0f, 2.76f, 2.24f, 5.0f, 5.0f, 5.0f)
                        pathBuilder.curveToRelative(0.34f, 0.0f, 0.68f, -0.03f, 1.0f, -0.1f)
                        // Drops straight down the right edge to (19,21), the point where this
                        // subpath began, so the close below adds no visible segment.
                        pathBuilder.verticalLineTo(21.0f)
                        pathBuilder.close()
                        // Every path command above must be appended before pathBuilder.nodes is handed
                        // over here, and build() runs only after this call, so the cached image
                        // holds all of those commands. A command added after this line would not
                        // appear in the icon.
                        builder.addPath(pathBuilder.nodes, fill = fill)
                        // build() turns the collected path into the ImageVector. It runs only
                        // while the shared field is still null.
                        bookmarkAdd = builder.build()
                        // Writes the new vector back into the shared field, so on later runs the
                        // null check above fails and the build is not repeated.
                        d4.a_2.bookmarkAdd = bookmarkAdd
                    }
                    // Both paths reach this call: the first run passes the freshly built vector,
                    // and later runs pass the one read from the field.
                    app.ui.compose.x1_2.a(bookmarkAdd, "Save template", null, 0L, composer, 48, 12)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            // Uses a stock icon read from Icons.AutoMirrored.Filled.List on each non-skipped run,
            // with no field of its own kept here.
            5 -> {
                val composer = composerParam as Composer
                val changed = (changedParam as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1092341696, changed, -1,
                            "com.db.bulksms.ui.ComposableSingletons\$ComposeScreenKt.lambda-4.<anonymous> (ComposeScreen.kt:103)")
                    }
                    // Branches 3, 4, 5, 8, 11, 20, 23, 24, 25, 26, 27, 28 and else pass an image
                    // and a description to app.ui.compose.x1_2.a. All of them use the same
                    // trailing null, 0L, 48 and 12.
                    app.ui.compose.x1_2.a(Icons.AutoMirrored.Filled.List, "Templates", null, 0L, composer, 48, 12)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            6 -> {
                val composer = composerParam as Composer
                val changed = (changedParam as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1131512246, changed, -1,
                            "com.db.bulksms.ui.ComposableSingletons\$ComposeScreenKt.lambda-7.<anonymous> (ComposeScreen.kt:146)")
                    }
                    h0.p4_2.b("Type your SMS message", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer,
                        6, 0, 131070)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            7 -> {
                val composer = composerParam as Composer
                val changed = (changedParam as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(460386882, changed, -1,
                            "com.db.bulksms.ui.ComposableSingletons\$ContactsImportScreenKt.lambda-1.<anonymous> (ContactsImportScreen.kt:156)")
                    }
                    h0.p4_2.b("Import (Contacts)", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        131070)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            8 -> {
                val composer = composerParam as Composer
                val changed = (changedParam as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(809331361, changed, -1,
                            "com.db.bulksms.ui.ComposableSingletons\$ContactsImportScreenKt.lambda-2.<anonymous> (ContactsImportScreen.kt:159)")
                    }
                    // Passes the same image and description as branch 3. Each branch still keeps
                    // its own trace key, so the two calls can be told apart in a trace.
                    app.ui.compose.x1_2.a(Icons.AutoMirrored.Filled.ArrowBack, "Back", null, 0L, composer, 48, 12)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            9 -> {
                val composer = composerParam as Composer
                val changed = (changedParam as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(2029355747, changed, -1,
                            "com.db.bulksms.ui.ComposableSingletons\$ContactsImportScreenKt.lambda-6.<anonymous> (ContactsImportScreen.kt:243)")
                    }
                    h0.p4_2.b("Search name or number", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer,
                        6, 0, 131070)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            10 -> {
                val composer = composerParam as Composer
                val changed = (changedParam as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(811370817, changed, -1,
                            "com.db.bulksms.ui.ComposableSingletons\$CreateScheduleScreenKt.lambda-1.<anonymous> (CreateScheduleScreen.kt:119)")
                    }
                    h0.p4_2.b("Create schedule", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        131070)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            11 -> {
                val composer = composerParam as Composer
                val changed = (changedParam as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(2007545858, changed, -1,
                            "com.db.bulksms.ui.ComposableSingletons\$CreateScheduleScreenKt.lambda-2.<anonymous> (CreateScheduleScreen.kt:122)")
                    }
                    // Here the second argument is null rather than "Back", unlike branches 3, 8,
                    // 20 and 24. Branches 23, 27 and else also pass null with the same back arrow.
                    app.ui.compose.x1_2.a(Icons.AutoMirrored.Filled.ArrowBack, null, null, 0L, composer, 48, 12)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            12 -> {
                val composer = composerParam as Composer
                val changed = (changedParam as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1412641152, changed, -1,
                            "com.db.bulksms.ui.ComposableSingletons\$CreateScheduleScreenKt.lambda-3.<anonymous> (CreateScheduleScreen.kt:203)")
                    }
                    h0.p4_2.b("SMS message to send", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6,
                        0, 131070)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            13 -> {
                val composer = composerParam as Composer
                val changed = (changedParam as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1191904297, changed, -1,
                            "com.db.bulksms.ui.ComposableSingletons\$CreateScheduleScreenKt.lambda-4.<anonymous> (CreateScheduleScreen.kt:224)")
                    }
                    h0.p4_2.b("Delay seconds (between messages)", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131070)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            14 -> {
                val composer = composerParam as Composer
                val changed = (changedParam as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1074267528, changed, -1,
                            "com.db.bulksms.ui.ComposableSingletons\$CreateScheduleScreenKt.lambda-5.<anonymous> (CreateScheduleScreen.kt:252)")
                    }
                    h0.p4_2.b("Swap after N messages", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer,
                        6, 0, 131070)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            15 -> {
                val composer = composerParam as Composer
                val changed = (changedParam as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1745990198, changed, -1,
                            "com.db.bulksms.ui.ComposableSingletons\$FirstRunSetupScreenKt.lambda-1.<anonymous> (FirstRunSetupScreen.kt:62)")
                    }
                    h0.p4_2.b("First-time setup", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        131070)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            // Branches 16 and 18 pass a field value to h0.y_2.b rather than a literal. Whatever
            // the field holds at each non-skipped run is what gets passed, and both branches use
            // the same trailing 6 and 254.
            16 -> {
                val composer = composerParam as Composer
                val changed = (changedParam as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(179630962, changed, -1,
                            "com.db.bulksms.ui.ComposableSingletons\$FirstRunSetupScreenKt.lambda-2.<anonymous> (FirstRunSetupScreen.kt:62)")
                    }
                    // The title comes from ListComposables.listHeader, not from a literal
                    // in this branch.
                    h0.y_2.b(ListComposables.listHeader, null, null, null, 0.0f, null, null, composer, 6, 254)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            17 -> {
                val composer = composerParam as Composer
                val changed = (changedParam as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1031211472, changed, -1,
                            "com.db.bulksms.ui.ComposableSingletons\$HomeScreenKt.lambda-1.<anonymous> (HomeScreen.kt:63)")
                    }
                    h0.p4_2.b("DB Bulk SMS", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        131070)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            18 -> {
                val composer = composerParam as Composer
                val changed = (changedParam as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1035796588, changed, -1,
                            "com.db.bulksms.ui.ComposableSingletons\$HomeScreenKt.lambda-2.<anonymous> (HomeScreen.kt:63)")
                    }
                    // The title comes from SettingsComposables.settingsItem, read the same way as in
                    // branch 16.
                    h0.y_2.b(SettingsComposables.settingsItem, null, null, null, 0.0f, null, null, composer, 6, 254)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            19 -> {
                val composer = composerParam as Composer
                val changed = (changedParam as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1762513022, changed, -1,
                            "com.db.bulksms.ui.ComposableSingletons\$ImportTextScreenKt.lambda-1.<anonymous> (ImportTextScreen.kt:73)")
                    }
                    h0.p4_2.b("Import (Text)", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        131070)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            20 -> {
                val composer = composerParam as Composer
                val changed = (changedParam as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(697333473, changed, -1,
                            "com.db.bulksms.ui.ComposableSingletons\$ImportTextScreenKt.lambda-2.<anonymous> (ImportTextScreen.kt:76)")
                    }
                    app.ui.compose.x1_2.a(Icons.AutoMirrored.Filled.ArrowBack, "Back", null, 0L, composer, 48, 12)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            21 -> {
                val composer = composerParam as Composer
                val changed = (changedParam as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(415101219, changed, -1,
                            "com.db.bulksms.ui.ComposableSingletons\$ImportTextScreenKt.lambda-6.<anonymous> (ImportTextScreen.kt:133)")
                    }
                    h0.p4_2.b("Paste numbers / file contents", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131070)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            22 -> {
                val composer = composerParam as Composer
                val changed = (changedParam as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-284438968, changed, -1,
                            "com.db.bulksms.ui.ComposableSingletons\$ProgressScreenKt.lambda-1.<anonymous> (ProgressScreen.kt:29)")
                    }
                    h0.p4_2.b("Progress", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            23 -> {
                val composer = composerParam as Composer
                val changed = (changedParam as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1943681831, changed, -1,
                            "com.db.bulksms.ui.ComposableSingletons\$ProgressScreenKt.lambda-2.<anonymous> (ProgressScreen.kt:32)")
                    }
                    app.ui.compose.x1_2.a(Icons.AutoMirrored.Filled.ArrowBack, null, null, 0L, composer, 48, 12)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            24 -> {
                val composer = composerParam as Composer
                val changed = (changedParam as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-750882667, changed, -1,
                            "com.db.bulksms.ui.ComposableSingletons\$RecipientsScreenKt.lambda-1.<anonymous> (RecipientsScreen.kt:40)")
                    }
                    app.ui.compose.x1_2.a(Icons.AutoMirrored.Filled.ArrowBack, "Back", null, 0L, composer, 48, 12)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            25 -> {
                val composer = composerParam as Composer
                val changed = (changedParam as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1664597207, changed, -1,
                            "com.db.bulksms.ui.ComposableSingletons\$RecipientsScreenKt.lambda-2.<anonymous> (RecipientsScreen.kt:46)")
                    }
                    // Branches 25, 26 and 28 use Icons.Filled.Delete, the only icon in this class
                    // that is not read from the AutoMirrored set. Branches 25 and 26 differ only
                    // in their description, and branch 28 passes null.
                    app.ui.compose.x1_2.a(Icons.Filled.Delete, "Clear all", null, 0L, composer, 48, 12)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            26 -> {
                val composer = composerParam as Composer
                val changed = (changedParam as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1014214143, changed, -1,
                            "com.db.bulksms.ui.ComposableSingletons\$RecipientsScreenKt.lambda-3.<anonymous> (RecipientsScreen.kt:74)")
                    }
                    app.ui.compose.x1_2.a(Icons.Filled.Delete, "Delete", null, 0L, composer, 48, 12)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            27 -> {
                val composer = composerParam as Composer
                val changed = (changedParam as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1573260904, changed, -1,
                            "com.db.bulksms.ui.ComposableSingletons\$ReportScreensKt.lambda-3.<anonymous> (ReportScreens.kt:295)")
                    }
                    app.ui.compose.x1_2.a(Icons.AutoMirrored.Filled.ArrowBack, null, null, 0L, composer, 48, 12)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            28 -> {
                val composer = composerParam as Composer
                val changed = (changedParam as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-767789316, changed, -1,
                            "com.db.bulksms.ui.ComposableSingletons\$ReportScreensKt.lambda-5.<anonymous> (ReportScreens.kt:307)")
                    }
                    app.ui.compose.x1_2.a(Icons.Filled.Delete, null, null, 0L, composer, 48, 12)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            else -> {
                // INSTANCE, with index 29, and any index outside 0..28 reach this branch. All of
                // them make the same back-arrow call with a null description.
                val composer = composerParam as Composer
                val changed = (changedParam as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1358615806, changed, -1,
                            "com.db.bulksms.ui.ComposableSingletons\$ScheduleReportDetailScreenKt.lambda-1.<anonymous> (ScheduleReportDetailScreen.kt:78)")
                    }
                    app.ui.compose.x1_2.a(Icons.AutoMirrored.Filled.ArrowBack, null, null, 0L, composer, 48, 12)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
        // Returns Kotlin's Unit object for every branch, whether it skipped or emitted content. A
        // caller that uses the result as a value gets nothing else from it.
        return unit
    }

    companion object {
        /**
         * Index 0 runs AppNavigation.navHost.
         */
        @JvmField val LAMBDA_0: ComposableLambda2 = ComposableLambda2(0)
        /**
         * Index 1 runs the surface call with PreviewLambdas.lambdaA as its content.
         */
        @JvmField val LAMBDA_1: ComposableLambda2 = ComposableLambda2(1)
        @JvmField val LAMBDA_2: ComposableLambda2 = ComposableLambda2(2)
        @JvmField val LAMBDA_3: ComposableLambda2 = ComposableLambda2(3)
        /**
         * Index 4 is the only entry whose branch builds and caches an icon.
         */
        @JvmField val LAMBDA_4: ComposableLambda2 = ComposableLambda2(4)
        @JvmField val LAMBDA_5: ComposableLambda2 = ComposableLambda2(5)
        @JvmField val LAMBDA_6: ComposableLambda2 = ComposableLambda2(6)
        /**
         * This field and the ones below are tied to branches only by index. Index 7 runs the call
         * whose string is "Import (Contacts)", so the branch, not the field name, decides the
         * content.
         */
        @JvmField val confirmDialogContent: ComposableLambda2 = ComposableLambda2(7)
        /**
         * Index 8 runs the back-arrow call with "Back".
         */
        @JvmField val cancelDialogContent: ComposableLambda2 = ComposableLambda2(8)
        @JvmField val importDialogContent: ComposableLambda2 = ComposableLambda2(9)
        @JvmField val headerContent: ComposableLambda2 = ComposableLambda2(10)
        @JvmField val bodyContent: ComposableLambda2 = ComposableLambda2(11)
        @JvmField val footerContent: ComposableLambda2 = ComposableLambda2(12)
        @JvmField val itemContent: ComposableLambda2 = ComposableLambda2(13)
        @JvmField val emptyContent: ComposableLambda2 = ComposableLambda2(14)
        @JvmField val listHeaderContent: ComposableLambda2 = ComposableLambda2(15)
        /**
         * Index 16 runs the branch that reads ListComposables.listHeader.
         */
        @JvmField val listFooterContent: ComposableLambda2 = ComposableLambda2(16)
        @JvmField val settingsItemContent: ComposableLambda2 = ComposableLambda2(17)
        /**
         * Index 18 runs the branch that reads SettingsComposables.settingsItem.
         */
        @JvmField val settingsFooterContent: ComposableLambda2 = ComposableLambda2(18)
        @JvmField val confirmClearContent: ComposableLambda2 = ComposableLambda2(19)
        @JvmField val confirmDeleteContent: ComposableLambda2 = ComposableLambda2(20)
        @JvmField val confirmImportContent: ComposableLambda2 = ComposableLambda2(21)
        @JvmField val permissionItemContent: ComposableLambda2 = ComposableLambda2(22)
        @JvmField val permissionFooterContent: ComposableLambda2 = ComposableLambda2(23)
        @JvmField val progressHeaderContent: ComposableLambda2 = ComposableLambda2(24)
        /**
         * Index 25 runs the Delete icon call with "Clear all".
         */
        @JvmField val progressBodyContent: ComposableLambda2 = ComposableLambda2(25)
        @JvmField val progressFooterContent: ComposableLambda2 = ComposableLambda2(26)
        @JvmField val LAMBDA_27: ComposableLambda2 = ComposableLambda2(27)
        @JvmField val LAMBDA_28: ComposableLambda2 = ComposableLambda2(28)
        /**
         * There is no case for 29 in the when, so this instance takes the else branch. Adding a
         * case for 29 would change what INSTANCE emits.
         */
        @JvmField val INSTANCE: ComposableLambda2 = ComposableLambda2(29)
    }
}
