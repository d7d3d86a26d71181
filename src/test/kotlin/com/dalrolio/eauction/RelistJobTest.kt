package com.dalrolio.eauction

import com.dalrolio.eauction.host.AppJobTest
import com.dalrolio.eauction.host.PushTokenShadow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import java.io.File

/** Relisting an ended item, from the app's start against the stand-in backend. */
@Config(
    application = App::class, qualifiers = "w411dp-h891dp-xxhdpi", shadows = [PushTokenShadow::class],
    instrumentedPackages = ["com.google.android.gms.cloudmessaging"]
)
class RelistJobTest : AppJobTest() {

    @Test
    fun anEndedItemIsRelistedWithAPhotoFromTheLibrary() {
        // A picture the user took earlier, in the device's photo library.
        screen.pick(File("stubs/backend/pictures/media.png"))
        logInToHome("omar@example.com")
        screen.tap("home_menu")
        assertTrue(screen.waitUntil("your_auctions_graph"))
        screen.tap("your_auctions_graph")
        screen.tap("Auction history")
        assertTrue(screen.waitUntil("titleTv"))
        // The ended items that can't be relisted come first: scroll on to one that can.
        repeat(5) { if (screen.find("relistItemTv") == null) screen.scroll("titleTv") }
        screen.tap("relistItemTv")
        assertTrue(screen.waitUntil("addButton"))
        screen.tap("addButton")
        screen.tap("choosePhotoTv")
        assertTrue(screen.waitUntil("pickImage"))
        screen.tap("pickImage")
        screen.tap("uploadBtn")
        val auction = backend.store.auctions.single { it["id"].asLong == 205L }
        repeat(50) { if (auction.getAsJsonArray("media_photos").size() < 3) screen.waitFor(100) }
        assertEquals(3, auction.getAsJsonArray("media_photos").size())
        screen.tap("continueBtnUpload")
        assertTrue(screen.waitUntil("Seller Type"))
        // The seller types to choose from, as the create form shows them.
        assertTrue(screen.texts().toString(), screen.waitUntil("Company without VAT"))
        // The form fills in as its settings arrive: scroll on until its Next button shows.
        repeat(30) { if (screen.find("nextBtn") == null) { runCatching { screen.scroll("detailsRv") }; screen.waitFor(200) } }
        screen.tap("[off]")
        screen.tap("nextBtn")
        repeat(50) { if (auction["state"].asString != "active") screen.waitFor(100) }
        assertEquals("active", auction["state"].asString)
    }
}
