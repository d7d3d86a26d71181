/*
 * Downloads a URL into a reports folder under the injected files directory and returns the saved
 * file's absolute path. The file is named after the URL's last encoded path segment, so an earlier
 * download with the same name is replaced. Every error, including an unsuccessful HTTP response,
 * is caught and returned as Fail rather than thrown.
 */
package com.dalrolio.eauction.domain.interactors

import com.dalrolio.eauction.domain.repositories.RepositoryException

import java.io.File

import javax.inject.Inject
import javax.inject.Named

import kotlin.io.use

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

import okio.buffer
import okio.sink

class DownloadFileInteractor @Inject constructor(
    @Named("download") private val okHttpClient: OkHttpClient,
    filesDir: File
) : Interactor<DownloadFileInteractor.Input, CompleteResult<String>> {

    data class Input(val url: String)

    private val reportsDir = File(filesDir, "reports")

    override suspend fun invoke(input: Input): CompleteResult<String> {
        return try {
            if (!reportsDir.exists()) reportsDir.mkdirs()

            // toHttpUrl throws on a malformed URL, and the catch turns that into Fail.
            val url = input.url.toHttpUrl()

            val file = File(reportsDir, url.encodedPathSegments.last())
            if (file.exists()) file.delete()

            // If createNewFile returns false, no request is made, yet the path is still returned
            // as Success.
            if (file.createNewFile()) {

                val request = Request.Builder()
                    .get()
                    .url(input.url)
                    .build()

                // execute() blocks the calling thread until the response headers arrive.
                val response = okHttpClient.newCall(request).execute()
                if (response.isSuccessful) {
                    response.body?.source()?.use { source ->
                        file.sink().buffer().use { fileSink ->
                            fileSink.writeAll(source)
                        }
                    }
                } else {
                    file.delete()
                    throw RepositoryException(
                        response.code,
                        response.body?.string(),
                        response.message
                    )
                }
            }

            Success(file.absolutePath)
        } catch (t: Throwable) {
            t.printStackTrace()
            Fail(t)
        }

    }


}
