/*
 * Seller categories, each paired with a fixed string key in paramId that differs from its enum
 * name.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction.singlechoicestep

enum class SellerType(val paramId: String) {
    PrivateIndividual("private"),
    CompanyWithoutVat("companyNoVat"),
    CompanyWithVat("companyWithVat"),
    GovernmentOrg("governmentOrganisation")
}
