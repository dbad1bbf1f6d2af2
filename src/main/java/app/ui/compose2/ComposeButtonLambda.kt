/*
 * Supplies the label content for a set of buttons as shared composable row-content functions. Each
 * ComposeButtonLambda instance holds one integer index. invoke switches on that index to pick a
 * trace key, a trace info string and a label text, then hands all three to label. label either
 * skips the group when Compose reports nothing changed, or wraps the call that emits the text in
 * optional trace events. The companion object builds one instance for each index from 0 to 29, so
 * callers can pass the same object on every composition.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * primaryConstructor is the index read by invoke. It is set once and never changes, so an instance
 * always shows the same label. Indices 0 to 28 each have their own branch. Every other value,
 * including 29 and any negative number, falls to the final Start branch.
 */
public class ComposeButtonLambda(@JvmField public val primaryConstructor: Int) : Function3<RowScope, Composer, Int, Unit> {

	/**
	 * Compose calls this with the row scope, the current composer and the caller's changed bit
	 * mask. Only composer and changed are passed on. The key, info string and text are literals
	 * chosen by branch, so the output depends only on the index and on changed.
	 */
	public override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
		when (primaryConstructor) {
			// Branches differ only in their three literals. The integer becomes the trace key and
			// the long string becomes the trace info, so a trace can tell apart branches that show
			// the same text.
			0 -> label(composer, changed, 127171886, "com.db.bulksms.ui.ComposableSingletons\$ComposeScreenKt.lambda-5.<anonymous> (ComposeScreen.kt:121)", "Clear")
			1 -> label(composer, changed, 1178883952, "com.db.bulksms.ui.ComposableSingletons\$ComposeScreenKt.lambda-6.<anonymous> (ComposeScreen.kt:127)", "Next")
			// Index 2 shows the same Clear text as index 0 but carries its own key and info
			// string. Stop at 20 and 28, and Cancel at 22 and 25, are split the same way.
			2 -> label(composer, changed, 1778829511, "com.db.bulksms.ui.ComposableSingletons\$ContactsImportScreenKt.lambda-3.<anonymous> (ContactsImportScreen.kt:192)", "Clear")
			3 -> label(composer, changed, -15281488, "com.db.bulksms.ui.ComposableSingletons\$ContactsImportScreenKt.lambda-4.<anonymous> (ContactsImportScreen.kt:198)", "Select all")
			4 -> label(composer, changed, 995578452, "com.db.bulksms.ui.ComposableSingletons\$ContactsImportScreenKt.lambda-5.<anonymous> (ContactsImportScreen.kt:234)", "Grant READ_CONTACTS")
			5 -> label(composer, changed, 1662881822, "com.db.bulksms.ui.ComposableSingletons\$FirstRunSetupScreenKt.lambda-3.<anonymous> (FirstRunSetupScreen.kt:101)", "Allow SEND_SMS")
			6 -> label(composer, changed, 846716885, "com.db.bulksms.ui.ComposableSingletons\$FirstRunSetupScreenKt.lambda-4.<anonymous> (FirstRunSetupScreen.kt:112)", "Allow READ_PHONE_STATE")
			7 -> label(composer, changed, -2133449103, "com.db.bulksms.ui.ComposableSingletons\$FirstRunSetupScreenKt.lambda-5.<anonymous> (FirstRunSetupScreen.kt:125)", "Allow POST_NOTIFICATIONS")
			8 -> label(composer, changed, -1045036968, "com.db.bulksms.ui.ComposableSingletons\$FirstRunSetupScreenKt.lambda-6.<anonymous> (FirstRunSetupScreen.kt:135)", "Open notification settings")
			9 -> label(composer, changed, 240025561, "com.db.bulksms.ui.ComposableSingletons\$FirstRunSetupScreenKt.lambda-7.<anonymous> (FirstRunSetupScreen.kt:156)", "Open exact alarm setting")
			10 -> label(composer, changed, 1525088090, "com.db.bulksms.ui.ComposableSingletons\$FirstRunSetupScreenKt.lambda-8.<anonymous> (FirstRunSetupScreen.kt:170)", "Open app settings")
			11 -> label(composer, changed, 1918196487, "com.db.bulksms.ui.ComposableSingletons\$ImportTextScreenKt.lambda-3.<anonymous> (ImportTextScreen.kt:96)", "Clear all")
			12 -> label(composer, changed, -438395683, "com.db.bulksms.ui.ComposableSingletons\$ImportTextScreenKt.lambda-4.<anonymous> (ImportTextScreen.kt:118)", "Choose .txt file")
			13 -> label(composer, changed, 1139130463, "com.db.bulksms.ui.ComposableSingletons\$ImportTextScreenKt.lambda-5.<anonymous> (ImportTextScreen.kt:121)", "Import from box")
			14 -> label(composer, changed, -2105357420, "com.db.bulksms.ui.ComposableSingletons\$LicenseGateScreenKt.lambda-1.<anonymous> (LicenseGateScreen.kt:84)", "Copy")
			15 -> label(composer, changed, -912865874, "com.db.bulksms.ui.ComposableSingletons\$LicenseGateScreenKt.lambda-2.<anonymous> (LicenseGateScreen.kt:95)", "Contact me on Telegram")
			16 -> label(composer, changed, 2058779056, "com.db.bulksms.ui.ComposableSingletons\$LicenseGateScreenKt.lambda-3.<anonymous> (LicenseGateScreen.kt:102)", "Copy activation message")
			17 -> label(composer, changed, 1200787879, "com.db.bulksms.ui.ComposableSingletons\$LicenseGateScreenKt.lambda-4.<anonymous> (LicenseGateScreen.kt:112)", "I\u2019ve paid / Activate & retry")
			18 -> label(composer, changed, 1516386083, "com.db.bulksms.ui.ComposableSingletons\$ProgressScreenKt.lambda-3.<anonymous> (ProgressScreen.kt:76)", "Pause")
			19 -> label(composer, changed, 583037786, "com.db.bulksms.ui.ComposableSingletons\$ProgressScreenKt.lambda-4.<anonymous> (ProgressScreen.kt:82)", "Resume")
			20 -> label(composer, changed, 1346170305, "com.db.bulksms.ui.ComposableSingletons\$ProgressScreenKt.lambda-5.<anonymous> (ProgressScreen.kt:90)", "Stop")
			21 -> label(composer, changed, 1260403581, "com.db.bulksms.ui.ComposableSingletons\$ReportScreensKt.lambda-1.<anonymous> (ReportScreens.kt:107)", "Import")
			22 -> label(composer, changed, -2056709402, "com.db.bulksms.ui.ComposableSingletons\$ReportScreensKt.lambda-2.<anonymous> (ReportScreens.kt:110)", "Cancel")
			23 -> label(composer, changed, 1308922946, "com.db.bulksms.ui.ComposableSingletons\$ReportScreensKt.lambda-4.<anonymous> (ReportScreens.kt:302)", "Import PENDING")
			24 -> label(composer, changed, -1049054977, "com.db.bulksms.ui.ComposableSingletons\$ScheduleScreenKt.lambda-3.<anonymous> (ScheduleScreen.kt:81)", "Refresh")
			25 -> label(composer, changed, 1242628797, "com.db.bulksms.ui.ComposableSingletons\$ScheduleScreenKt.lambda-5.<anonymous> (ScheduleScreen.kt:120)", "Cancel")
			26 -> label(composer, changed, 2145993970, "com.db.bulksms.ui.ComposableSingletons\$SendScreenKt.lambda-11.<anonymous> (SendScreen.kt:277)", "Schedule (3 min grace)")
			27 -> label(composer, changed, -1634579419, "com.db.bulksms.ui.ComposableSingletons\$SendScreenKt.lambda-3.<anonymous> (SendScreen.kt:166)", "Back")
			28 -> label(composer, changed, 132909758, "com.db.bulksms.ui.ComposableSingletons\$SendScreenKt.lambda-4.<anonymous> (SendScreen.kt:172)", "Stop")
			else -> label(composer, changed, -1058025017, "com.db.bulksms.ui.ComposableSingletons\$SendScreenKt.lambda-5.<anonymous> (SendScreen.kt:178)", "Start")
		}
	}

	// Emits the button's label text, or skips the group when the composer allows it
	private fun label(composer: Composer, changed: Int, key: Int, info: String, text: String) {
		// The mask 0x11 keeps bits 0 and 4 of changed. The group is skipped only when bit 4 is
		// set, bit 0 is clear and the composer says it may skip. Example: changed = 16 gives 16 &
		// 17 = 16, so a skipping composer jumps to the group end. changed = 17 gives 17 and
		// changed = 0 gives 0, so both run the body even while skipping.
		if ((changed and 0x11) == 16 && composer.skipping) {
			// Leaves the text from the previous composition in place instead of emitting it again.
			composer.skipToGroupEnd()
		} else {
			// Tracing is checked before and after the emit, so traceEventStart and traceEventEnd
			// run as a pair around it only while a trace is recorded.
			if (isTraceInProgress()) {
				traceEventStart(key, changed, -1, info)
			}
			// text is the only argument that varies here. composer is passed through and every
			// other argument is a fixed literal, so all labels are emitted identically apart from
			// their wording.
			h0.p4_2.b(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		}
	}

	/**
	 * Each instance is created once, when the companion is initialized, with indices 0 through 29
	 * in field order.
	 */
	public companion object {
		/**
		 * A field's index selects the matching branch in invoke. For example, index 0 shows Clear
		 * and index 1 shows Next.
		 */
		@JvmField public val clearButton: ComposeButtonLambda = ComposeButtonLambda(0)
		@JvmField public val nextButton: ComposeButtonLambda = ComposeButtonLambda(1)
		@JvmField public val clearContactsButton: ComposeButtonLambda = ComposeButtonLambda(2)
		@JvmField public val selectAllButton: ComposeButtonLambda = ComposeButtonLambda(3)
		@JvmField public val grantReadContactsButton: ComposeButtonLambda = ComposeButtonLambda(4)
		@JvmField public val allowSendSmsButton: ComposeButtonLambda = ComposeButtonLambda(5)
		@JvmField public val allowReadPhoneStateButton: ComposeButtonLambda = ComposeButtonLambda(6)
		@JvmField public val allowPostNotificationsButton: ComposeButtonLambda = ComposeButtonLambda(7)
		@JvmField public val openNotificationSettingsButton: ComposeButtonLambda = ComposeButtonLambda(8)
		@JvmField public val openExactAlarmSettingButton: ComposeButtonLambda = ComposeButtonLambda(9)
		@JvmField public val openAppSettingsButton: ComposeButtonLambda = ComposeButtonLambda(10)
		@JvmField public val clearAllButton: ComposeButtonLambda = ComposeButtonLambda(11)
		@JvmField public val chooseTxtFileButton: ComposeButtonLambda = ComposeButtonLambda(12)
		@JvmField public val importFromBoxButton: ComposeButtonLambda = ComposeButtonLambda(13)
		@JvmField public val copyButton: ComposeButtonLambda = ComposeButtonLambda(14)
		@JvmField public val contactTelegramButton: ComposeButtonLambda = ComposeButtonLambda(15)
		@JvmField public val copyActivationButton: ComposeButtonLambda = ComposeButtonLambda(16)
		@JvmField public val activateRetryButton: ComposeButtonLambda = ComposeButtonLambda(17)
		@JvmField public val pauseButton: ComposeButtonLambda = ComposeButtonLambda(18)
		@JvmField public val resumeButton: ComposeButtonLambda = ComposeButtonLambda(19)
		@JvmField public val stopProgressButton: ComposeButtonLambda = ComposeButtonLambda(20)
		@JvmField public val importButton: ComposeButtonLambda = ComposeButtonLambda(21)
		@JvmField public val cancelReportButton: ComposeButtonLambda = ComposeButtonLambda(22)
		@JvmField public val importPendingButton: ComposeButtonLambda = ComposeButtonLambda(23)
		@JvmField public val refreshButton: ComposeButtonLambda = ComposeButtonLambda(24)
		@JvmField public val cancelScheduleButton: ComposeButtonLambda = ComposeButtonLambda(25)
		@JvmField public val scheduleGraceButton: ComposeButtonLambda = ComposeButtonLambda(26)
		@JvmField public val backButton: ComposeButtonLambda = ComposeButtonLambda(27)
		@JvmField public val stopSendButton: ComposeButtonLambda = ComposeButtonLambda(28)
		/**
		 * Index 29 has no branch of its own and reaches the else case, which shows Start.
		 */
		@JvmField public val startButton: ComposeButtonLambda = ComposeButtonLambda(29)
	}
}
