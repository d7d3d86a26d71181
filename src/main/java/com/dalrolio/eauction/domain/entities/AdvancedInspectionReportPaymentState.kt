/*
 * Whether an advanced inspection report's payment is pending or completed.
 */
package com.dalrolio.eauction.domain.entities

enum class AdvancedInspectionReportPaymentState {
    PENDING, COMPLETED
}
