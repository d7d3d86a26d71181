/*
 * Tells which kind of input a wizard step takes. Text, number, caps and description inputs carry
 * an @Validation Int, while PersonalInfo, SingleChoice, Check and CombinedInit carry nothing.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction

sealed class StepType {
    data class TextInput(@Validation val validation: Int) :
        StepType()

    data class NumberInput(@Validation val validation: Int) :
        StepType()

    data class CapsTextInput(@Validation val validation: Int) :
        StepType()

    object PersonalInfo : StepType()

    object SingleChoice : StepType()

    data class DescriptionInput(@Validation val validation: Int) :
        StepType()

    object Check : StepType()
    object CombinedInit : StepType()
}
