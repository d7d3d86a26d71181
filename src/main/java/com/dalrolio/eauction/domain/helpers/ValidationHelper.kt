/*
 * Declares string format checks (email, passwords, VIN, ID, VAT, IBAN, commercial number) and two
 * price comparisons, which ValidationHelperImpl implements with regexes and arithmetic.
 */
package com.dalrolio.eauction.domain.helpers

interface ValidationHelper {
    fun isValidEmail(email: String): Boolean
    fun isValidPassword(password: String): Boolean
    fun isValidStrongPassword(password: String): Boolean
    fun isValidVIN(vin: String): Boolean
    fun isValidSaudiId(saudiId: String): Boolean
    fun isValidCompanyVAT(companyVat: String): Boolean
    fun isValidIBAN(iban: String): Boolean
    fun isValidCommercialNumber(number: String): Boolean

    fun isAbovePrice(inputPrice: Double, price: Double): Boolean
    fun isAboveRequiredPrice(startingPrice: Double, inputPrice: Double, percentage: Double): Boolean
}
