/*
 * Drives browsing flows from the home feed: its sections and sale toggle, category and brand tabs,
 * the filtered search with sorting and saved watchlists, favourites, and an auction's detail with
 * its full-screen picture. Each test waits for the seeded feed, acts through the screen helper and
 * checks shown texts. Some tests also check the backend store's watchlists and favourites rows.
 * One test writes watchlist rows straight into the store before it logs in, so the app reads them
 * as saved data.
 */
package com.dalrolio.eauction

import android.widget.ImageView
import com.dalrolio.eauction.backend.WatchlistRow
import com.dalrolio.eauction.host.AppJobTest
import com.dalrolio.eauction.host.FusedLocationShadow
import com.dalrolio.eauction.host.GeocoderShadow
import com.dalrolio.eauction.host.PushTokenShadow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.annotation.Config

/** Browse jobs from the app's start: the home feed and category lists, search, watchlists, favourites, an auction's detail and media. */
@Config(
    application = App::class, qualifiers = "w411dp-h891dp-xxhdpi",
    shadows = [PushTokenShadow::class, FusedLocationShadow::class, GeocoderShadow::class],
    instrumentedPackages = ["com.google.android.gms.cloudmessaging", "com.google.android.gms.location"]
)
class BrowseJobsTest : AppJobTest() {

    @Before
    fun showStart() {
        assertTrue(screen.waitUntil("Toyota Land Cruiser 2021"))
    }

    /**
     * Opens an entry of the Account tab once that entry has loaded.
     */
    private fun openAccount(item: String) {
        screen.tap("home_menu")
        screen.tap("Account")
        assertTrue(screen.waitUntil(item))
        screen.tap(item)
    }

    @Test
    fun theHomeFeedItsSaleToggleAndACategoryTab() {
        // Each of the six home sections must have its label on the start screen.
        listOf("Featured", "Ending soon", "Most popular", "Latest", "LIVE AUCTION", "Coming soon").forEach {
            assertNotNull(screen.texts().toString(), screen.find(it))
        }
        screen.tap("auctionTypeBtn")
        // After two taps on the toggle the feed shows the sale-only label, with a sale auction
        // present and the Land Cruiser gone.
        screen.tap("auctionTypeBtn")
        assertTrue(screen.texts().toString(), screen.waitUntil("for sale only"))
        assertTrue(screen.waitUntil("Hyundai Sonata 2019"))
        assertNull(screen.find("Toyota Land Cruiser 2021"))
        screen.tap("auctionTypeBtn")
        // The Machinery tab drops the car auctions from the feed.
        screen.tap("Machinery")
        assertTrue(screen.texts().toString(), screen.waitUntil("Caterpillar 320 Excavator"))
        assertNull(screen.find("Toyota Land Cruiser 2021"))
        // See all opens the category's full list under the title Heavy Machinery.
        screen.tap("seeAllTv")
        assertTrue(screen.waitUntil("Heavy Machinery"))
        assertTrue(screen.texts().toString(), screen.waitUntil("Caterpillar 320 Excavator"))
    }

    @Test
    fun aBrandTabUnderCarsOpensThatMakesResults() {
        screen.tap("Cars")
        assertTrue(screen.texts().toString(), screen.waitUntil("HYUNDAI"))
        screen.tap("HYUNDAI")
        assertTrue(screen.texts().toString(), screen.waitUntil("Hyundai Sonata 2019"))
        // Only Hyundai results remain, so the Toyota Camry is absent.
        assertNull(screen.find("Toyota Camry 2022"))
    }

    @Test
    fun aSearchSortedByLowestPriceIsSavedAsAWatchlist() {
        logInToHome()
        screen.tap("home_search")
        screen.tap("Machinery")
        screen.type("searchEt", "Excavator")
        // Machinery with the text Excavator matches a single auction.
        assertTrue(screen.texts().toString(), screen.waitUntil("Show 1 Result"))
        screen.tap("Cars")
        screen.waitFor(1500)
        screen.tap("Make")
        // Harley-Davidson shows that the makes list has loaded.
        assertTrue(screen.waitUntil("Harley-Davidson"))
        screen.tap("Toyota")
        screen.tap("Model")
        assertTrue(screen.waitUntil("Camry"))
        // Back closes the model list and keeps Toyota as the make, giving 3 results.
        screen.back()
        assertTrue(screen.texts().toString(), screen.waitUntil("Show 3 Results"))
        screen.tap("showResultsBtn")
        assertTrue(screen.waitUntil("Toyota Camry 2022"))
        screen.tap("sortTv")
        assertTrue(screen.waitUntil("Lowest price"))
        screen.tap("Lowest price")
        screen.tap("doneMenuItem")
        screen.waitFor(1500)
        val prices = screen.texts().filter { it.startsWith("priceTv: ") }
        // Lowest price sorts ascending: 61,000, then 150,000, then 210,000, one line for each of
        // the 3 results.
        assertEquals(listOf("priceTv: 61,000", "priceTv: 150,000", "priceTv: 210,000"), prices)

        screen.tap("saveWatchlistMenuItem")
        assertTrue(screen.waitUntil("watchlistNameEt"))
        // Saving with an empty name stores nothing, as the empty watchlists list below checks.
        screen.tap("SAVE")
        screen.waitFor(1000)
        assertTrue(backend.store.watchlists.isEmpty())
        screen.tap("saveWatchlistMenuItem")
        assertTrue(screen.waitUntil("watchlistNameEt"))
        screen.type("watchlistNameEt", "Toyotas for me")
        screen.tap("SAVE")
        screen.waitFor(1000)
        val saved = backend.store.watchlists.single()
        assertEquals("Toyotas for me", saved.filters["name"])
        // Toyota's make is stored as id "1", the same id the seeded Toyotas watchlist in the next
        // test uses.
        assertEquals("1", saved.filters["make"])
    }

    @Test
    fun aWatchlistOpensItsAuctionsAndIsDeleted() {
        // Seeds two watchlists for sara, using make ids 1 and 2 and the sale type all, before the
        // app loads them.
        val sara = backend.store.users.single { it.email == "sara@example.com" }.id
        listOf("Toyotas" to "1", "Hyundais" to "2").forEach { (name, make) ->
            backend.store.watchlists += WatchlistRow(backend.store.next(), sara, mapOf("name" to name, "make" to make, "saleType" to "all"), backend.store.now())
        }
        logInToHome()
        openAccount("Watchlists")
        assertTrue(screen.waitUntil("Hyundais"))
        screen.tap("Toyotas")
        assertTrue(screen.texts().toString(), screen.waitUntil("Toyota Camry 2022"))
        assertNull(screen.find("Hyundai Sonata 2019"))
        // A watchlist's results show no filter count.
        assertNull(screen.find("filterCountTv"))
        screen.back()
        // Back from the results returns to the watchlists list with its edit action.
        assertTrue(screen.waitUntil("editMenuItem"))
        screen.tap("editMenuItem")
        // The first delete icon found is the Hyundais one, so only Toyotas remains.
        screen.tap("deleteIv")
        assertTrue(screen.waitUntil("Are you sure"))
        screen.tap("Delete")
        screen.waitFor(1000)
        assertEquals(listOf("Toyotas"), backend.store.watchlists.map { it.filters["name"] })
        assertNull(screen.find("Hyundais"))
    }

    @Test
    fun heartsOnACardAndADetailShowInFavourites() {
        logInToHome()
        // The first heart on the feed is the Land Cruiser's, which is why Favourites then lists
        // it.
        screen.tap("favouriteButton")
        screen.tap("Toyota Camry 2022")
        assertTrue(screen.waitUntil("Bid now"))
        // The second favourite is added from the Camry's detail page instead of from a card.
        screen.tap("detailFavouriteItem")
        screen.back()
        openAccount("Favourites")
        assertTrue(screen.waitUntil("Toyota Camry 2022"))
        assertNotNull(screen.find("Toyota Land Cruiser 2021"))
        screen.tap("favouriteButton")
        assertTrue(screen.waitUntil("REMOVE FAVOURITE"))
        screen.tap("REMOVE FAVOURITE")
        screen.waitFor(1000)
        assertNull(screen.find("Toyota Land Cruiser 2021"))
        // Two hearts minus the one removed leaves one favourite row in the store.
        assertEquals(1, backend.store.favourites.size)
    }

    @Test
    fun anAuctionsDetailShowsItsValuesAndPicturesFullScreen() {
        screen.tap("Toyota Camry 2022")
        assertTrue(screen.waitUntil("Toyota Camry 2022 in good condition, one owner."))
        // The lot number, current price, buy-now value and body type must each appear somewhere in
        // the shown texts.
        listOf("#5201", "priceTv: 61,000", "buyNowValueTv: 95,000", "infoTv: Sedan").forEach {
            assertTrue(screen.texts().toString(), screen.texts().any { text -> text.contains(it) })
        }
        // The wait gives the picture time to load before its drawable is checked.
        screen.waitFor(1500)
        assertNotNull((screen.find("imageIv") as ImageView).drawable)
        screen.tap("imageIv")
        screen.waitFor(2000)
        // Tapping the picture opens a full-screen photoView that must also hold a drawable.
        assertNotNull((screen.find("photoView") as ImageView).drawable)
    }
}
