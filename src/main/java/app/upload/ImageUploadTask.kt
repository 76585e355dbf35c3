package app.upload

import android.net.Uri
import app.bridge.AppUtils
import com.cylador.foodproapp.syvavia.data.common.Login
import com.cylador.foodproapp.syvavia.network.ImageUploadService
import com.lantevik.utils.LLog
import common.DateFormats
import java.net.URLConnection
import java.util.Date
import model.Purpose
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal class ImageUploadTask(
    private val service: ImageUploadService,
    private val uri: Uri,
    private val imageKind: ImageKind,
    private val login: Login,
    private val tokenSource: String
) {
    /**
     * Returns null when any step throws, false with a user message on a known failure, and true
     * with the public image address on HTTP 200.
     */
    operator fun invoke(): Pair<Boolean, String>? {
        var message: String
        var body = ""
        try {
            val ext = AppUtils.getFileExtension(service.context, uri)
            LLog.d("extension = $ext")

            // The name is a kind prefix plus the current time, so two uploads formatted to the
            // same instant get the same name, and bOverWrite is set to 1.
            var saveFileName = "${when(imageKind) {
                ImageKind.PROFILE ->  "profile_"
                Purpose.REVIEW -> "qna_"
            }}${DateFormats.fileNameFormat.format(Date())}"

            val orientation = AppUtils.getExifOrientation(service.context, service.uri(uri))
            // GIFs within the size limit are sent unmodified, which keeps their frames; larger
            // GIFs go through the resize path like other images.
            val resizedImage: ByteArray? = if (ext.equals("gif", true) && service.enableSize(uri, gifSize())) {
                service.bytes(uri)
            } else {
                val maxSize = when(imageKind) {
                    ImageKind.PROFILE -> 600
                    Purpose.REVIEW -> 4096
                }

                // If the resized read yields null, the original bytes are tried before giving up.
                service.bytes(uri, orientation, maxSize) ?: service.bytes(uri)
            }

            if (resizedImage == null) {
                message = "이미지 파일을 열 수 없습니다."
                return false to message
            }

            val jwt = service.token(login, tokenSource, imageKind)
            if (jwt.isNullOrEmpty()) {
                message = "이미지 업로드 승인 받지 못했습니다."
                return false to message
            }

            val authorityTokens = service.authorityTokens(jwt)
            if (authorityTokens.isNullOrEmpty()) {
                message = "이미지 업로드 승인 검사가 실패 하였습니다."
                return false to message
            }

            // The extension is added only after the token checks, and is needed so the content
            // type can be guessed from the name; an empty extension leaves the name bare and the
            // type falls back to octet-stream.
            if (ext.isNotEmpty()) {
                saveFileName = if (ext.startsWith("."))
                    saveFileName + ext
                else
                    "$saveFileName.$ext"
            }

            val fileCTypeFromName = URLConnection.guessContentTypeFromName(saveFileName)
            val contentType = fileCTypeFromName ?: "application/octet-stream"

            val multipartBodyBuilder = MultipartBody.Builder()
                .setType(MultipartBody.FORM)

            multipartBodyBuilder.addFormDataPart(
                "upload_file",
                saveFileName,
                resizedImage.toRequestBody(contentType.toMediaType())
            )

            multipartBodyBuilder.addFormDataPart("ws", "fprocess")
            when(imageKind) {
                ImageKind.PROFILE, Purpose.REVIEW -> multipartBodyBuilder.addFormDataPart("usage", "syvavia_qna")
            }

            multipartBodyBuilder.addFormDataPart("options", "")
            multipartBodyBuilder.addFormDataPart("saveFolder", when(imageKind) {
                ImageKind.PROFILE -> "syvavia/user/profile/"
                Purpose.REVIEW -> "syvavia/qna/"
            })
            multipartBodyBuilder.addFormDataPart("bOverWrite", "1")

            val multipartBody = multipartBodyBuilder.build()
            val request = Request.Builder().apply {
                // The URL is built from the final byte count, so it must use the resized data, not
                // the source file.
                url(service.url(resizedImage.size))
                authorityTokens.forEach {
                    addHeader(it.key, it.value)
                }
                post(multipartBody)
            }.build()

            val response = service.client.newCall(request).execute()
            response.body?.string()?.let {
                body = it
            }

            LLog.d("BODY = $body , HEADERS = ${response.headers}")
            // Only an exact 200 counts as success; other 2xx codes report an error.
            if (response.code == 200) {
                message = "${service.serverUrl.trimEnd('/')}/${service.path(imageKind, saveFileName)}"
                return true to message
            }

            message = "이미지 업로드시 오류가 발생 하였습니다."
            return false to message

        } catch (cause: Throwable) {
            LLog.e(cause)
            return null
        }
    }

    private fun gifSize() : Int {
        return when (imageKind) {
            ImageKind.PROFILE -> 600
            Purpose.REVIEW -> 4096
        }
    }
}
