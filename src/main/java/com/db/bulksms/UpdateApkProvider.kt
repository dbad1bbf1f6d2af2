/*
 * The provider exposes a single file: openFile ignores the Uri and mode it gets and always opens
 * UpdateDownloader's apkFile read-only, while getType reports the package-archive MIME type.
 */
package com.db.bulksms

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.room.UpdateDownloader

/**
 * Serves the downloaded update (files/updates/update.apk) read-only to the system installer, so the
 * install intent carries a content:// Uri instead of a file:// one.
 */
class UpdateApkProvider : ContentProvider() {
    override fun onCreate() = true

    override fun getType(uri: Uri) = APK_TYPE

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(UpdateDownloader(context!!, 0).apkFile, ParcelFileDescriptor.MODE_READ_ONLY)

    /**
     * There is no table behind it, so query and insert return null, and update and delete change
     * zero rows.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?) = null

    override fun insert(uri: Uri, values: ContentValues?) = null

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0

    companion object {
        const val APK_TYPE = "application/vnd.android.package-archive"

        /**
         * The authority is the package name followed by .updates; any path would open the same
         * file, since openFile does not read it.
         */
        fun uri(context: Context): Uri = Uri.parse("content://${context.packageName}.updates/update.apk")
    }
}
