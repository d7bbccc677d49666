package me.selledex.uc.local.dao

import io.realm.Realm
import kotlinx.coroutines.runBlocking
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.model.Me
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The DAOs of local/dao write through RealmManager into the Realm stand-in and read the same data back. */
@RunWith(RobolectricTestRunner::class)
class LocalStoreTest {

    @Before
    fun initRealm() {
        Realm.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun theSignedInUserIsStoredAndChangedFieldByField() = runBlocking {
        RealmManager.save(Me(id = "user-1", displayName = "Ann"))

        val changed = MeDao().setDisplayName("Bo")

        assertEquals("Bo", changed.displayName)
        assertEquals("user-1", MeDao().getMe()!!.id)
        assertEquals("Bo", MeDao().getMe()!!.displayName)
    }

    @Test
    fun chatRoomsAreFoundCountedAndDeleted() = runBlocking {
        val dao = ChatRoomDao()
        dao.save(ChatRoom(id = "room-1").apply { status = "available"; unreadCount = 2 })
        dao.save(ChatRoom(id = "room-2").apply { status = "anonymous"; unreadCount = 3 })
        dao.save(ChatRoom(id = "room-3").apply { status = "left"; unreadCount = 7 })

        assertEquals(5L, dao.findUnreadCount())
        assertEquals("anonymous", dao.find("room-2")!!.status)

        dao.delete("room-2")
        assertNull(dao.find("room-2"))
        assertEquals(2L, dao.findUnreadCount())
    }
}
