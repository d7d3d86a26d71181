/*
 * Holds one file's metadata: name, MIME type, size, URL, string timestamps and a required ordering
 * value.
 */
package com.dalrolio.eauction.domain.entities

data class AdvancedReport(
    val id: Long?,
    val fileName: String?,
    val mimeType: String?,
    val size: Long?,
    val orderColumn: Long,
    val createdAt: String?,
    val updatedAt: String?,
    val url: String?
)
