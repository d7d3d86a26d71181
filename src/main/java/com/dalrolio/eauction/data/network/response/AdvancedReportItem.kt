/*
 * Describes one file by name, MIME type, size, timestamps and url; orderColumn is the only
 * non-null field.
 */
package com.dalrolio.eauction.data.network.response

data class AdvancedReportItem(
    val id: Long?,
    val fileName: String?,
    val mimeType: String?,
    val size: Long?,
    val orderColumn: Long,
    val createdAt: String?,
    val updatedAt: String?,
    val url: String?
)
