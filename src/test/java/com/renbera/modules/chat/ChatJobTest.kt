package com.renbera.modules.chat

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.renbera.AppHost
import com.renbera.general.R
import com.renbera.general.home.HomeFragment
import com.renbera.modules.chat.view.fragment.ChatChannelFragment
import com.renbera.modules.chat.view.fragment.ChatFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class ChatJobTest {
    private lateinit var host: AppHost

    private val platform get() = host.server.records.getValue("platform")

    private val database get() = FirebaseDatabase.getInstance()

    private val ana get() = host.server.find(platform.getAsJsonArray("users"), "identifier", "device-ana-1")!!

    private fun messages(channel: String) = database.getReference("apps/729/channels/$channel/messages")

    @Before
    fun setUp() {
        host = AppHost()
        // a fresh database, as the platform holds it: Ben and his messages in two channels
        FirebaseDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        database.getReference("users/fb-ben").setValue(mapOf("first_name" to "Ben", "last_name" to "Ortiz", "app_id" to 729))
        val start = System.currentTimeMillis() - 3_600_000
        for (i in 1..22) post("c-general", "a%02d".format(i), start + i * 60_000, "General note $i")
        post("c-prayer", "b01", start, "Please pray for my mother")
        // Ana's device: the platform has her profile, verified phone and chat token
        host.context.getSharedPreferences("${host.context.packageName}.prefs", Context.MODE_PRIVATE).edit()
            .putString("com.aware3.prefs.identifier", "device-ana-1").commit()
    }

    private fun post(channel: String, key: String, created: Long, text: String) =
        messages(channel).child(key).setValue(mapOf("created" to created, "firebase_user_id" to "fb-ben", "message" to text, "seen_by" to listOf("fb-ben")))

    @After
    fun tearDown() = host.close()

    private fun <T : View> view(id: Int): T = host.screen()!!.requireView().findViewById(id)

    private fun shownMessages() = view<RecyclerView>(R.id.chat_table).adapter!!.itemCount

    @Test
    fun channelsShowUnreadCountsAndAChannelIsReadWrittenPrunedAndPagedBack() {
        host.launchHome()
        host.tap("Chat")
        assertTrue(host.screen() is ChatChannelFragment)
        var texts = host.texts()
        // the newest 20 of General's messages and Prayer's one are unread
        assertTrue(texts.toString(), texts.containsAll(listOf("General", "20", "Prayer Requests", "1")))
        // signed in to chat with her token, Ana has her record there
        assertEquals("Ana", (read("users/fb-ana") as Map<*, *>)["first_name"])

        host.tap("General")
        assertTrue(host.screen() is ChatFragment)
        assertEquals(20, shownMessages())
        texts = host.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Ben Ortiz", "General note 22")))
        // read: Ana is among the readers of every message shown
        assertTrue(seenBy("c-general", "a22").contains("fb-ana") && !seenBy("c-general", "a01").contains("fb-ana"))

        // pulling down loads the older messages
        SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(view<SwipeRefreshLayout>(R.id.chat_refresh_layout)).let { (it as SwipeRefreshLayout.OnRefreshListener).onRefresh() }
        host.runUntilIdle()
        assertEquals(22, shownMessages())
        // Ben writes while Ana reads: his message comes in, none of the older ones goes, and she
        // is among its readers
        post("c-general", "a23", System.currentTimeMillis(), "General note 23")
        host.runUntilIdle()
        assertEquals(23, shownMessages())
        assertEquals(listOf("fb-ben", "fb-ana"), seenBy("c-general", "a23"))

        view<EditText>(R.id.chat_text_input).setText("Hello from Ana")
        // she leaves and comes back while it is still being sent
        view<View>(R.id.chat_send_button).performClick()
        host.activities.last().pause().resume()
        host.runUntilIdle()
        assertEquals(24, shownMessages())
        val sent = children("c-general").entries.single { (it.value as Map<*, *>)["message"] == "Hello from Ana" }
        assertEquals("fb-ana", (sent.value as Map<*, *>)["firebase_user_id"])
        assertTrue(host.texts().contains("Hello from Ana"))

        // Ana removes her message: gone from the channel, kept in its archive
        val row = view<RecyclerView>(R.id.chat_table).let { it.layoutManager!!.findViewByPosition(it.adapter!!.itemCount - 1)!! }
        row.performLongClick()
        host.runUntilIdle()
        host.tap("Delete")
        assertEquals(23, shownMessages())
        assertTrue(sent.key !in children("c-general").keys)
        assertEquals("Hello from Ana", (read("apps/729/channels/c-general/archived/${sent.key}") as Map<*, *>)["message"])
    }

    @Test
    fun chatNeedsAVerifiedPhone() {
        ana.addProperty("phone_verified", false)
        host.launchHome()
        host.tap("Chat")
        assertTrue(host.screen() is HomeFragment)
        assertTrue(host.texts().contains("To join real-time chat, please confirm your phone number on your Profile."))
    }

    @Test
    fun channelsTheChatServiceRefusesAreNotShown() {
        host.launchHome()
        // the platform no longer knows the signed-in user
        ana.addProperty("id", "598")
        host.tap("Chat")
        assertTrue(host.screen() is ChatChannelFragment)
        assertEquals("Unable to get chat channels! Please try again", ShadowToast.getTextOfLatestToast())
        assertTrue(host.texts().none { it == "General" })
    }

    /** The value at a path, as a listener of the database reads it. */
    private fun read(path: String): Any? {
        var value: Any? = null
        database.getReference(path).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { value = snapshot.value }
            override fun onCancelled(error: DatabaseError) {}
        })
        shadowOf(Looper.getMainLooper()).idle()
        return value
    }

    private fun children(channel: String) = read("apps/729/channels/$channel/messages") as Map<*, *>

    private fun seenBy(channel: String, key: String) = (children(channel)[key] as Map<*, *>)["seen_by"] as List<*>
}
