/*
 * Opens the app database through AppDatabase.get and collects the recipient DAO's observeAll flow
 * on an IO coroutine into an unlimited channel. It then checks the emitted phone lists after each
 * write. Each write must produce exactly one emission, or the next() calls would fall out of step
 * with the writes.
 */
package com.db.bulksms.data.db

import com.db.bulksms.data.model.Recipient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RecipientDaoTest {
    /** Job 18: the recipients table on app.db, watched through observeAll while it changes. */
    @Test
    fun observeAllEmitsTheSortedListAfterEachChange() = runBlocking {
        val ctx = RuntimeEnvironment.getApplication()
        val dao = AppDatabase.get(ctx).recipientDao()
        // Starts from an empty table.
        dao.clearAll()
        val seen = Channel<List<String>>(Channel.UNLIMITED)
        val watcher = launch(Dispatchers.IO) { dao.observeAll().collect { list -> seen.send(list.map { it.phone }) } }
        // Fails if no list arrives within five seconds.
        suspend fun next() = withTimeout(5_000) { seen.receive() }

        // The first emission is the current table, which is empty.
        assertEquals(emptyList<String>(), next())
        // The duplicate replaces the stored row instead of failing the insert.
        dao.insertAll(listOf(Recipient("+3069"), Recipient("+3055"), Recipient("+3069")))
        // Sorted by phone, so +3055 comes first, and +3069 appears once.
        assertEquals(listOf("+3055", "+3069"), next())
        dao.deleteByPhone("+3055")
        assertEquals(listOf("+3069"), next())
        dao.clearAll()
        assertEquals(emptyList<String>(), next())
        // Cancels the collector so runBlocking can return.
        watcher.cancel()
        assertTrue(ctx.getDatabasePath("app.db").exists())
    }
}
