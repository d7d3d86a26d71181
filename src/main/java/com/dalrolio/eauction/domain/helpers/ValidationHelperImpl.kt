/*
 * Implements ValidationHelper with whole-string regex matches and inclusive price comparisons. It
 * keeps no state, and each call compiles its patterns again.
 */
package com.dalrolio.eauction.domain.helpers

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.text.Regex

@Singleton
class ValidationHelperImpl @Inject constructor() : ValidationHelper {
    override fun isValidEmail(email: String): Boolean {
        // Regex.matches needs the whole string to match, so leading or trailing spaces fail, and
        // the domain needs at least one dot-separated label after its first part.
        return Regex("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+").matches(
            email
        )
    }

    /**
     * Needs 8 or more characters from letters, digits and $@!%*?&, with at least one lowercase
     * letter, uppercase letter and digit; unlike isValidStrongPassword, a symbol is not required.
     */
    override fun isValidPassword(password: String): Boolean {
        val passwordRegex = Regex("^[\\p{Ll}\\p{Lu}\\d\$@\$!%*?&]{8,}")
        val containsDigit = ((Regex(".*[\\d]+.*")))
        val containsUpperCase = ((Regex(".*[\\p{Lu}]+.*")))
        val containsLowerCase = ((Regex(".*[\\p{Ll}]+.*")))

        return passwordRegex.matches(password) && containsLowerCase.matches(password) && containsUpperCase.matches(
            password
        ) && containsDigit.matches(password)
    }

    override fun isValidStrongPassword(password: String): Boolean {
        val passwordRegex =
            Regex("^(?=.*[\\p{Ll}])(?=.*[\\p{Lu}])(?=.*\\d)(?=.*[\$@\$!%*?&])[\\p{Ll}\\p{Lu}\\d\$@\$!%*?&]{8,}")
        return passwordRegex.matches(password)
    }

    override fun isValidVIN(vin: String): Boolean {
        return Regex("[A-Z0-9]{17}").matches(vin)
    }

    override fun isValidSaudiId(saudiId: String): Boolean {
        return Regex("[0-9]{10}").matches(saudiId)
    }

    override fun isValidCompanyVAT(companyVat: String): Boolean {
        return Regex("[0-9]{15}").matches(companyVat)
    }

    override fun isValidIBAN(iban: String): Boolean {
        return Regex("[A-Z]{2}[0-9]{2}[A-Z0-9]{12,30}").matches(iban)
    }

    override fun isValidCommercialNumber(number: String): Boolean {
        return Regex("[0-9]{10}").matches(number)
    }

    override fun isAbovePrice(inputPrice: Double, price: Double): Boolean {
        return inputPrice >= price
    }

    override fun isAboveRequiredPrice(
        startingPrice: Double,
        inputPrice: Double,
        percentage: Double
    ): Boolean {
        // Adds the percentage on top of startingPrice. With startingPrice 1000 and percentage 5,
        // this gives 50 + 1000 = 1050, and an inputPrice of 1050 passes because the check is
        // inclusive.
        val requiredPrice = (percentage / 100) * startingPrice + startingPrice
        return inputPrice >= requiredPrice
    }

}
