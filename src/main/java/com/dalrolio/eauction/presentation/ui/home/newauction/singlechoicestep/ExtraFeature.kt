/*
 * Two-valued choice with No declared before Yes, so No has ordinal 0 and Yes has ordinal 1.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction.singlechoicestep

enum class ExtraFeature {
    No,
    Yes;
}
