/*
 * Exercises the repositories and one view model against a Room bibleDatabase that is built in
 * memory before each test and closed after it, so no test sees another's rows. Each test inserts
 * rows through a repository, then reads them back through queries of the same DAO or of a joined
 * one. Suspend methods are called inside runBlocking. The note test is the exception: its view
 * model opens the database through bibleDatabase.getInstance, not the in-memory one.
 */
package com.velrovan.rsvbible.data

import androidx.room.Room
import com.velrovan.rsvbible.Entity.roomEntity.Book
import com.velrovan.rsvbible.Entity.roomEntity.Bookmarks
import com.velrovan.rsvbible.Entity.roomEntity.NoteEntity
import com.velrovan.rsvbible.Entity.roomEntity.alarmclock.alarmclockentity
import com.velrovan.rsvbible.Entity.roomEntity.favourite
import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingplans_daysdetails_and_status
import com.velrovan.rsvbible.Entity.roomEntity.verse
import com.velrovan.rsvbible.Entity.roomEntity.versecolorSaver
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.repository.BibleRep
import com.velrovan.rsvbible.repository.Bookmark_rep
import com.velrovan.rsvbible.repository.Note_rep
import com.velrovan.rsvbible.repository.alarmScreen.alarmclock_rep
import com.velrovan.rsvbible.repository.favourite_repository
import com.velrovan.rsvbible.repository.room_rep.readingbibleRepository.readingplans_daysdetails_and_status_rep
import com.velrovan.rsvbible.repository.verseColorSaver_Rep
import com.velrovan.rsvbible.repository.verse_Rep
import com.velrovan.rsvbible.viewModel.Note_viewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's repositories over the real bibleDatabase (its own bibleDatabase_Impl), in memory unless noted. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    /**
     * Replaced for every test by open(), and closed by close().
     */
    private lateinit var db: bibleDatabase

    @Before
    fun open() {
        // Room otherwise rejects queries on the main thread, which is the thread Robolectric runs
        // the test on.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), bibleDatabase::class.java)
            .allowMainThreadQueries().build()
    }

    @After
    fun close() = db.close()

    @Test
    fun readsBooksAndChapterVerses() {
        val books = BibleRep(db.bookDao())
        // The lookups work both ways: from number to name and chapter count, and from name back to
        // number.
        books.InsertBookList(listOf(Book(1, "Genesis", 1, 50), Book(40, "Matthew", 40, 28)))
        assertEquals("Matthew", books.getBookName(40))
        assertEquals(50, books.getChapterCount(1))
        assertEquals(40, books.getBookNum("Matthew"))

        val verses = verse_Rep(db.verseDao())
        // Two verses are in chapter 1 of book 1 and one is in chapter 2. So versebybook(1, 1)
        // returns only verses 1 and 2, in that order, and versecount gives 2.
        verses.insertNewVersees(listOf(verse(0, 1, 1, 1, "a"), verse(0, 1, 1, 2, "b"), verse(0, 1, 2, 1, "c")))
        assertEquals(listOf(1, 2), verses.versebybook(1, 1).map { it.verse_num })
        assertEquals(2, verses.versecount(1, 1))
        // getverser is a suspend call, and it returns the text of verse 2.
        assertEquals("b", runBlocking { verses.getverser(1, 1, 2) })
    }

    @Test
    fun bookmarkNoteAndColourShowOnTheirVerse() {
        val verses = verse_Rep(db.verseDao())
        verses.insertNewVersees(listOf(verse(0, 1, 1, 1, "a"), verse(0, 1, 1, 2, "b")))
        val bookmarks = Bookmark_rep(db.Bookmarkdao())
        bookmarks.insertBookmark(Bookmarks(0, 1, 1, 1, 10L, false))
        Note_rep(db.notedao()).insertNote(NoteEntity(0, 1, 1, 2, "my note", 10L, false))
        runBlocking { verseColorSaver_Rep(db.verseColor()).InsertVerseColor(versecolorSaver(0, 1, 1, 2, "#ff0000", 10L, false)) }

        // getVerseDetails returns a Flow. first() takes its current value, and the sort removes
        // any dependence on row order.
        val details = runBlocking { verses.getVerseDetails(1, 1).first() }.sortedBy { it.verse_num }
        assertTrue(details[0].isBookmark)
        // Verse 1 has only a bookmark, and a verse with no colour row reads "#000000". Verse 2 has
        // the colour and the note but no bookmark.
        assertEquals("#000000", details[0].hightLightColor)
        assertFalse(details[1].isBookmark)
        assertEquals("#ff0000", details[1].hightLightColor)
        assertEquals("my note", details[1].notedContent)
    }

    @Test
    fun addsChecksAndRemovesBookmark() {
        val bookmarks = Bookmark_rep(db.Bookmarkdao())
        bookmarks.insertBookmark(Bookmarks(0, 2, 3, 4, 10L, false))
        // The bookmark is keyed by book, chapter and verse: getBooker is true while the row exists
        // and false after deleteBookmark(2, 3, 4).
        assertTrue(bookmarks.getBooker(2, 3, 4))
        assertEquals(4, bookmarks.getDataBookMarkData(2, 3, 4).versenum)
        bookmarks.deleteBookmark(2, 3, 4)
        assertFalse(bookmarks.getBooker(2, 3, 4))
    }

    @Test
    fun writesEditsAndDeletesNote() {
        // The app's view model, on the database that bibleDatabase.getInstance opens.
        val notes = Note_viewModel(RuntimeEnvironment.getApplication())
        // The insert and the update address the same (1, 2, 3) key. The update changes the text to
        // "second" and the timestamp from 10 to 20.
        notes.InsertNote(NoteEntity(0, 1, 2, 3, "first", 10L, false))
        notes.updateNote(1, 2, 3, "second", 20L)
        assertEquals("second", notes.getNote(1, 2, 3))
        assertEquals(20L, notes.getNoteDetails(1, 2, 3).timestamp)
        notes.deleteNote(1, 2, 3)
        assertFalse(notes.NoteChecker(1, 2, 3))
    }

    @Test
    fun highlightsRecoloursAndClearsVerse() = runBlocking {
        val colours = verseColorSaver_Rep(db.verseColor())
        colours.InsertVerseColor(versecolorSaver(0, 1, 1, 1, "#ffff00", 10L, false))
        colours.updateColor(1, 1, 1, "#00ff00", 20L)
        assertEquals("#00ff00", colours.getColor(1, 1, 1))
        colours.deleteColor(1, 1, 1)
        assertFalse(colours.check(1, 1, 1))
    }

    @Test
    fun savesAndSwitchesOffAlarms() {
        val alarms = alarmclock_rep(db.alarmclockDao())
        // Builds alarms that differ only in timestamp and hour. Both count as active, since
        // getActiveAlarms(true) returns 2.
        fun alarm(ts: Long, hour: Int) = alarmclockentity(0, ts, hour, 30, true, "Pray", false, 5, false,
            false, false, false, false, false, false, false, 0, 0, "tone", false)
        alarms.addNewAlarm(alarm(100L, 6))
        alarms.addNewAlarm(alarm(200L, 7))
        // True because an alarm with timestamp 100 was just added.
        assertTrue(alarms.checkIsUpdateOrInsert(100L))
        assertEquals(2, alarms.getActiveAlarms(true).size)
        // After this call no alarm is active. The delete then removes by timestamp, which leaves
        // only 200.
        alarms.disableAllActivieAlarm(false, true)
        assertEquals(0, alarms.getActiveAlarms(true).size)
        alarms.deleteSelectedAlarm(listOf(100L))
        assertEquals(listOf(200L), alarms.showAllAlarms().map { it.timestamp })
    }

    @Test
    fun marksReadingPlanVersesAndCompletesPlan() {
        val plans = readingplans_daysdetails_and_status_rep(db.readingplans_daysdetails_and_status_dao_obj())
        // Builds one day row of plan p1, varying only the day and its verse. Every row starts with
        // isMark 0, active_plan 1 and plan_completed 0.
        fun day(d: Int, verseNum: String) = readingplans_daysdetails_and_status(
            id = 0, categoryId = "c", categoryTitle = "t", planDaysCount = "2", planDescription = "d", planId = "p1",
            startplanid = 1, planImage = "", planName = "Plan", planPublisherDetails = "", planPublisherName = "",
            planPublisherSiteLink = "", planday = d, booknum = "1", chapternum = "1", versenum = verseNum, isMark = 0,
            timestamp = 10L, active_plan = 1, plan_completed = 0)
        plans.insertplandatas(day(1, "1"))
        plans.insertplandatas(day(2, "2"))
        assertTrue(plans.checkIfThePlanIsAlreadyStarted("p1"))
        // Returns 1 before anything is read and 2 once day 1's verse is marked.
        assertEquals(1, plans.findLastWorkingPlan("p1"))

        // Marks day 1's row: plan p1, day 1, book "1", chapter "1", verse "1", matching day(1,
        // "1").
        plans.updateReadActivity("p1", 1, "1", "1", "1")
        assertTrue(plans.checkIftheVerseisRead("p1", 1, "1", "1", "1"))
        assertEquals(2, plans.findLastWorkingPlan("p1"))

        // After completion, the plan leaves the active list. It appears once in the completed list
        // even though it has two day rows.
        plans.updatetoCompleteReading("p1", 99L)
        assertTrue(plans.getActiviePlanDetails().isEmpty())
        assertEquals("p1", plans.getCompletedPlanDetails().single().planId)
    }

    @Test
    fun keepsAndDropsFavouriteImage() {
        val favourites = favourite_repository(db.favdao())
        // Favourites are keyed by image_id "img7", which is what checkfaver and deleteimageid
        // take.
        favourites.insertdata(favourite(0, "img7", "http://127.0.0.1/img7.jpg", 10L))
        assertTrue(favourites.checkfaver("img7"))
        assertEquals("img7", favourites.getallimages_List().single().image_id)
        favourites.deleteimageid("img7")
        assertFalse(favourites.checkfaver("img7"))
    }
}
