/*
 * Defines a closed set of item kinds. Because DetailType is sealed, a when over it can list every
 * subtype and needs no else branch.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details

sealed class DetailType {

    object Header : DetailType()

    /**
     * The four input variants share the same fields, and editable defaults to true, so only
     * read-only items need to pass it.
     */
    data class TextInput(
        val validation: Int,
        val ime: Int,
        val editable: Boolean = true,
    ) : DetailType()

    data class CapsTextInput(
        val validation: Int,
        val ime: Int,
        val editable: Boolean = true,
    ) : DetailType()

    data class DescriptionInput(
        val validation: Int,
        val ime: Int,
        val editable: Boolean = true,
    ) : DetailType()

    data class NumberInput(
        val validation: Int,
        val ime: Int,
        val editable: Boolean = true,
    ) : DetailType()

    object SwitchItem : DetailType()
    object None : DetailType()

    data class RadioGroup(
        val items: List<RadioGroupItem>
    ) : DetailType()

    /**
     * RadioGroupItem does not extend DetailType; it only serves as an entry in RadioGroup's items.
     */
    data class RadioGroupItem(
        val label: String,
        val value: String
    )

    object SingleChoice : DetailType()

    object TypeToggle : DetailType()

    object AdminFee : DetailType()

    object SwitchTerm : DetailType()

    object UploadFile : DetailType()

    object NextButton : DetailType()

    object Map : DetailType()

    object Gallery : DetailType()

    object SellerType : DetailType()
}
