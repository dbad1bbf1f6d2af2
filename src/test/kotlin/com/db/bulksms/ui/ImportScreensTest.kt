/*
 * Runs the text, contacts and vCard import screens and the recipients list through the app's
 * routes as a user would: typing, clicking, answering the file picker and the contacts permission.
 * Each test seeds RecipientStore, opens the recipients route and navigates over it.
 * backOnRecipients then checks both the screen and the store. A small ContentProvider registered
 * under the contacts authority serves the phone rows the contacts screen queries.
 */
package com.db.bulksms.ui

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavHostController
import app.ScreenHost
import app.ScreenHost.awaitGone
import app.ScreenHost.awaitText
import app.ScreenHost.click
import app.ScreenHost.settle
import app.ScreenHost.type
import app.helpers.RecipientStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The import screens and the recipients list, run from the recipients route as their user runs them. */
@RunWith(RobolectricTestRunner::class)
class ImportScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The contacts provider's phone rows (contact_id, display_name, data1), answered sorted by name. */
    class ContactsProvider : ContentProvider() {
        // Each row holds contact_id, display_name and data1, in insert order.
        private val rows = mutableListOf<Array<Any?>>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri? {
            // Only those three values are kept from the ContentValues.
            rows += arrayOf(values!!.get("contact_id"), values.get("display_name"), values.get("data1"))
            return uri
        }
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            MatrixCursor(arrayOf("contact_id", "display_name", "data1")).apply { rows.sortedBy { it[1] as String }.forEach { addRow(it) } }
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /** The recipients list with [stored] numbers, then [route] opened over it. */
    private fun open(route: String, vararg stored: String): Pair<ComposeView, NavHostController> {
        RecipientStore.savePhones(app, stored.toList())
        val (view, nav) = ScreenHost.routes("recipients")
        view.awaitText("Recipients (${stored.size})")
        // Navigating from recipients leaves that list under the import screen, where
        // backOnRecipients expects to find it after Done.
        if (route != "recipients") view.go(nav, route)
        return view to nav
    }

    /** Opens [route] and waits until the recipients list under it has slid away (both show "Clear all"). */
    private fun ComposeView.go(nav: NavHostController, route: String) {
        nav.navigate(route)
        awaitGone("Recipients (")
    }

    private val ComposeView.activity get() = context as Activity

    /** Answers the file picker the screen started with [file]. */
    private fun ComposeView.pick(file: File) {
        // Takes the latest activity started for a result, and fails unless it is an open-document
        // intent.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, started.intent.action)
        // Replies with RESULT_OK and the file's URI, as the picker would.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        settle()
    }

    private fun file(name: String, text: String) = File(app.cacheDir, name).apply { writeText(text) }

    private fun ComposeView.backOnRecipients(vararg phones: String) {
        // Checks the count, the stored order, and that each number is on screen.
        awaitText("Recipients (${phones.size})")
        assertEquals(phones.toList(), RecipientStore.loadRecipients(app).map { it.phone })
        phones.forEach { awaitText(it) }
    }

    @Test
    fun textBoxAndTxtFileNumbersAreAddedToTheRecipients() {
        val (view, nav) = open("importText", "+111111")
        // Five tokens with +222222 repeated, +111111 already stored and one word: the preview
        // keeps three numbers.
        view.type("Paste numbers / file contents", "+222222, +333333;\n\n+222222\tabc\n+111111")
        view.click("Import from box")
        view.awaitText("Preview (3)")
        view.click("Done (3)")
        view.backOnRecipients("+111111", "+222222", "+333333")
        view.go(nav, "importText")
        // The first pass loads the file and then clears the preview; the second loads it again, so
        // Done holds two numbers, not four.
        repeat(2) {
            view.click("Choose .txt file")
            view.pick(file("numbers.txt", "+444444\r\n+333333"))
            view.awaitText("Preview (2)")
            if (it == 0) view.click("Clear all")
        }
        view.click("Done (2)")
        // +333333 was already stored, so only +444444 is added.
        view.backOnRecipients("+111111", "+222222", "+333333", "+444444")
    }

    @Test
    fun contactsAreAskedForThenListedReloadedSearchedSelectedAndAdded() {
        // Registers the provider under the contacts authority, so the screen's contact queries
        // reach it.
        Robolectric.setupContentProvider(ContactsProvider::class.java, ContactsContract.AUTHORITY)
        val add = { id: String, name: String, phone: String -> app.contentResolver.insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            ContentValues().apply { put("contact_id", id); put("display_name", name); put("data1", phone) }) }
        add("1", "Ann", "+1 555 0001"); add("2", "Bob", "+1 555 0002"); add("3", "Cy", "+1 555 0003")
        val (view, _) = open("importContacts")
        // Clicks the grant button, checks that only READ_CONTACTS was requested, then grants or
        // denies it and returns the result to the activity.
        val answer = { granted: Boolean ->
            view.click("Grant READ_CONTACTS")
            val request = shadowOf(view.activity).lastRequestedPermission
            assertEquals(listOf(Manifest.permission.READ_CONTACTS), request.requestedPermissions.toList())
            if (granted) shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
            view.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                intArrayOf(if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED))
            view.settle()
        }
        answer(false)
        // After a denial the grant button is still shown.
        view.awaitText("Grant READ_CONTACTS")
        answer(true)
        view.awaitText("Tap to select. (3 numbers found)")
        // A contact added after the first load appears only after Reload.
        add("4", "Dee", "+1 555 0004")
        view.click("Reload")
        view.awaitText("Tap to select. (4 numbers found)")
        view.click("Select all")
        view.awaitText("Done (4)")
        view.click("Clear")
        view.type("Search contacts by name or phone", "bo")
        // After Clear, the search for bo lists only Bob, with nothing selected.
        assertEquals(listOf("Bob", "Done (0)"), view.texts().filter { it in setOf("Ann", "Bob", "Cy", "Done (0)") })
        view.click("Select all")
        // type finds the field by its current text, now bo, and replaces it; 0003 matches Cy's
        // phone.
        view.type("bo", "0003")
        view.click("Cy")
        view.click("Done (2)")
        // Stored normalised, with spaces removed, in the order they were selected.
        view.backOnRecipients("+15550002", "+15550003")
    }

    @Test
    fun vcardPhonesAreListedAllSelectedAndTheChosenAdded() {
        val (view, _) = open("importVcf", "+111111")
        view.click("Choose .vcf file")
        // Two cards with three phones between them.
        view.pick(file("contacts.vcf", "BEGIN:VCARD\nFN:Ann\nTEL;TYPE=CELL:+1 555 0001\nTEL;TYPE=HOME:+1 555 0002\nEND:VCARD\n" +
            "BEGIN:VCARD\nFN:Bob\nTEL:+1 555 0003\nEND:VCARD\n"))
        view.awaitText("Done (3)")
        view.click("Clear")
        view.awaitText("Done (0)")
        view.click("Select all")
        view.awaitText("Done (3)")
        // Clicking a listed phone deselects it.
        view.click("+15550002")
        view.click("Done (2)")
        view.backOnRecipients("+111111", "+15550001", "+15550003")
    }

    @Test
    fun theRecipientsListDeletesOneAndClearsAll() {
        val (view, _) = open("recipients", "+111111", "+222222", "+333333")
        // Clicks the first Delete found, which removes +111111.
        view.click("Delete")
        view.backOnRecipients("+222222", "+333333")
        view.click("Clear all")
        view.backOnRecipients()
        view.awaitText("No recipients yet. Import numbers first.")
    }
}
