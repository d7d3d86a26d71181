/*
 * Checks how Percentage and Fixed deposits compute their amount and display string, and that an
 * unknown toggle id maps to AuctionToggleType.ALL.
 */
package com.dalrolio.eauction.domain.entities

import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test

class EntityRulesTest {

    @Test
    fun `a percentage deposit follows the bid while a fixed one does not`() {
        val locale = Locale.getDefault()
        // An English default locale makes the grouping separator and decimal point predictable.
        // The finally block restores the original locale so other tests are unaffected.
        Locale.setDefault(Locale.ENGLISH)
        try {
            val percentage: AuctionDeposit = Percentage(2.5, null)
            val sar = CurrencyViewEnitity("SAR", "Saudi Riyal", "SAR", 2, 1)
            val fixed: AuctionDeposit = Fixed(3000.0, sar)

            assertEquals(25.0, percentage.deposit(1000.0), 0.0)
            // 2.5% of 1.25 is 0.03125, which must equal 0.03 with zero tolerance, so the deposit
            // comes back with two decimals.
            assertEquals(0.03, percentage.deposit(1.25), 0.0)
            assertEquals("2.5 %", percentage.rawValueString)
            assertEquals(3000.0, fixed.deposit(1000.0), 0.0)
            // A Fixed deposit shows the currency code and a grouped amount without decimals.
            assertEquals("SAR 3,000", fixed.rawValueString)
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun `an unknown toggle id falls back to all`() {
        assertEquals(AuctionToggleType.SALES, "sale".getAuctionToggleTypeFromId())
        assertEquals(AuctionToggleType.ALL, "unknown".getAuctionToggleTypeFromId())
    }
}
