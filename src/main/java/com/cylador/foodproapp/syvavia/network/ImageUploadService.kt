/*
 * Uploads pictures to the image server and supplies what an upload needs. A single shared instance
 * holds an application context and an OkHttpClient. upload hands the service itself to
 * ImageUploadTask on Dispatchers.IO, while the other methods request tokens from the server's
 * query and upload_token_check endpoints and read, downscale, rotate and compress image bytes from
 * a content Uri. Each network and file helper catches any Throwable, logs it and returns null or
 * false, so callers check the result instead of catching.
 */
package com.cylador.foodproapp.syvavia.network

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

import androidx.annotation.Keep

import app.bridge.AppUtils

import com.cylador.foodproapp.syvavia.R

import com.cylador.foodproapp.syvavia.data.common.Login
import com.lantevik.utils.LLog

import app.upload.ImageUploadTask

import model.Purpose

import java.io.ByteArrayOutputStream
import java.io.InputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import text.TextJoiner

/**
 * The constructor is private, so instances come only from instance(), which shares one context and
 * client.
 */
@Keep
class ImageUploadService private constructor(val context: Context, val client: OkHttpClient) {

    companion object {

        private const val COOKIE = "Cookie"
        private const val HTTP_OK = 200
        /**
         * Response header name; authorityTokens also uses it as a key of the map it returns.
         */
        private const val MYTOKEN = "mytoken"
        private const val QUERY = "X5GLS8NG1HDRO91KZWMY"
        private const val SETCOOKIE = "Set-Cookie"
        /**
         * Bytes in one MiB (1024 × 1024), the unit for url()'s size tiers.
         */
        private const val SIZE_MB = 1048576
        private const val SVRTOKEN = "svrtoken"
        private const val UPLOAD_URL = "http://admin.cafe.example"
        /**
         * The ws value sent by authorityTokens, path and query.
         */
        private const val WS = "fprocess"

        @Volatile
        private var instance: ImageUploadService? = null

        @Synchronized
        fun instance(context: Context, client: OkHttpClient): ImageUploadService = instance
            ?: ImageUploadService(context.applicationContext, client).also { instance = it }
    }

    /** Base URL of the image server: the R.string.image_server_url setting (an uploaded picture's address starts with it). */
    internal val serverUrl: String
        get() = context.getString(R.string.image_server_url)

    /**
     * Runs ImageUploadTask, built with this service, on Dispatchers.IO and returns its result
     * unchanged, null included.
     */
    suspend fun upload(
        login: Login,
        phoneNumber: String,
        type: Purpose,
        uri: Uri,
    ): Pair<Boolean, String>? = withContext(
        Dispatchers.IO
    ) { ImageUploadTask(this@ImageUploadService, uri, type, login, phoneNumber)() }

    fun authorityTokens(token: String, charset: String = "UTF-8"): Map<String, String>? {
        try {
            // Builds serverUrl/upload_token_check with ws and the token appended to the query
            // string as given.
            val url = TextJoiner.formatJoinString("/", serverUrl, "upload_token_check") + "?ws=$WS&token=$token"
            val httpRequest = Request.Builder()
                .url(url)
                .header("Accept", "application/json; charset=$charset")
                .build()
            // OkHttp's execute() blocks the calling thread until the response arrives.
            val response = client.newCall(httpRequest).execute()
            val headers = response.headers
            val body: String = response.body?.string() ?: ""
            LLog.d("BODY = $body , HEADERS = ${headers.names()}")
            // A map is returned only for a 200 with at least one of the mytoken or svrtoken
            // headers; any other status, or both headers absent, ends in null.
            if (response.code == HTTP_OK) {
                val myTokenValue = headers[MYTOKEN] ?: ""
                val svrTokenValue = headers[SVRTOKEN] ?: ""
                val cookies = headers[SETCOOKIE] ?: ""
                if (myTokenValue.isNotEmpty() || svrTokenValue.isNotEmpty()) {
                    // Insertion-ordered map of mytoken then svrtoken, either of which may be
                    // empty, then Cookie when a Set-Cookie value exists. For example, mytoken=a
                    // with no svrtoken gives {mytoken=a, svrtoken=}.
                    return linkedMapOf(
                        MYTOKEN to myTokenValue,
                        SVRTOKEN to svrTokenValue
                    ).apply {
                        if (cookies.isNotEmpty()) {
                            put(COOKIE, cookies)
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            LLog.e(e)
        }
        return null
    }

    /**
     * Reads the whole stream. If the resolver returns no stream or reading throws, it falls back
     * to read(uri), which opens the Uri again.
     */
    fun bytes(uri: Uri): ByteArray? {
        try {
            return context.contentResolver.openInputStream(uri)?.use(InputStream::readBytes) ?: this.read(uri)
        } catch (e: Throwable) {
            LLog.e(e)
        }
        return this.read(uri)
    }

    /**
     * Decodes in two passes over the same Uri. The first pass reads only the bounds, and the
     * second decodes with a power-of-two inSampleSize, rotates when orientation is nonzero and
     * compresses with format and quality. A size of 0 or less keeps full resolution.
     */
    fun bytes(uri: Uri, orientation: Int, size: Int, format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG, quality: Int = 100): ByteArray? {
        var bitmap: Bitmap? = null
        try {
            context.contentResolver.openInputStream(uri)?.use { stream ->
                val options = BitmapFactory.Options()
                var sample = 1
                options.inJustDecodeBounds = true
                BitmapFactory.decodeStream(stream, null, options)
                if (size > 0) {
                    val width = options.outWidth
                    val height = options.outHeight
                    if (width > size || height > size) {
                        try {
                            val halfWidth = width / 2
                            val halfHeight = height / 2
                            // Doubles sample while either half-dimension divided by it is still at
                            // least size. For 4000x3000 with size 1000, the halves are 2000x1500:
                            // 2000 ≥ 1000 makes it 2, then 1000 ≥ 1000 makes it 4, and 500 and 375
                            // stop the loop, so the decode is about 1000x750.
                            while (halfWidth / sample >= size || halfHeight / sample >= size) {
                                sample *= 2
                            }
                        } catch (e: Throwable) {
                            LLog.e(e)
                        }
                    }
                }
                options.inSampleSize = sample
                options.inJustDecodeBounds = false
                // A new stream is opened because the bounds pass has already consumed the first
                // one.
                bitmap = context.contentResolver.openInputStream(uri)?.use { stream ->
                    BitmapFactory.decodeStream(stream, null, options)?.let { bitmap ->
                        if (orientation != 0) {
                            AppUtils.rotateBitmap(bitmap, orientation)
                        } else {
                            bitmap
                        }
                    }
                }
                bitmap?.let { result ->
                    ByteArrayOutputStream().use { outs ->
                        result.compress(format, quality, outs)
                        // Returns from the whole function from inside use, so the finally block
                        // still recycles the bitmap.
                        return outs.toByteArray()
                    }
                }
            }
        } catch (e: Throwable) {
            LLog.e(e)
        } finally {
            // The bytes are already copied out, so recycling here frees the decoded or rotated
            // bitmap on every path.
            bitmap?.let { result ->
                if (!result.isRecycled) {
                    result.recycle()
                }
            }
        }
        return null
    }

    /**
     * True when the bounds-only pixel count is at most size squared. Size 2000 allows 4,000,000
     * pixels, so 2500x1500 (3,750,000) passes. No stream or any error gives false.
     */
    fun enableSize(uri: Uri, size: Int): Boolean {
        try {
            context.contentResolver.openInputStream(uri)?.use { stream ->
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                BitmapFactory.decodeStream(stream, null, options)
                return options.outWidth * options.outHeight <= size * size
            }
        } catch (e: Throwable) {
            LLog.e(e)
        }
        return false
    }

    /**
     * Gives a relative open-storage path. PROFILE with a.jpg yields
     * from_open_storage?ws=fprocess&file=syvavia/user/profile/a.jpg, and because the when must
     * cover every Purpose, a new value needs a branch here.
     */
    fun path(type: Purpose, name: String): String {
        val suffix = when (type) {
            Purpose.PROFILE -> {
                "syvavia/user/profile/"
            }
            Purpose.REVIEW  -> {
                "syvavia/qna/"
            }
        }
        return "from_open_storage?ws=$WS&file=$suffix$name"
    }

    /**
     * Puts the user's fcode and ano, the phone and a usage string under params, inside an envelope
     * that also holds ws and the QUERY constant; token() posts its string form.
     */
    private fun query(user: Login, phone: String, purpose: Purpose): JSONObject? {
        try {
            return JSONObject().apply {
                put("nFCode", user.fcode)
                put("nANo", user.ano)
                put("sPhone", phone)
                put("sUsage", when (purpose) {
                    Purpose.PROFILE -> {
                        "syvavia_qna"
                    }
                    Purpose.REVIEW  -> {
                        "syvavia_qna"
                    }
                })
            }.let { parameters ->
                JSONObject().apply {
                    put("ws", WS)
                    put("query", QUERY)
                    put("params", parameters)
                }
            }
        } catch (e: Throwable) {
            LLog.e(e)
        }
        return null
    }

    /**
     * Copies the stream in 1024-byte chunks until read returns -1.
     */
    private fun read(uri: Uri): ByteArray? {
        try {
            context.contentResolver.openInputStream(uri)?.use { stream ->
                return ByteArrayOutputStream().let { output ->
                    val buffer = ByteArray(1024)
                    while (true) {
                        val len = stream.read(buffer)
                        if (len > 0) {
                            output.write(buffer, 0, len)
                        } else if (len == -1) {
                            break
                        }
                    }
                    output.toByteArray()
                }
            }
        } catch (e: Throwable) {
            LLog.e(e)
        }
        return null
    }

    /**
     * Posts the query() JSON to serverUrl/query and returns params.sToken from a non-empty 200
     * body. A null query, failed call, non-JSON body or missing key all end in null.
     */
    fun token(user: Login, phone: String, purpose: Purpose, charset: String = "UTF-8"): String? {
        try {
            query(user, phone, purpose)?.toString()?.let { query ->
                val requestBody = query.toRequestBody("application/json; charset=$charset".toMediaTypeOrNull())
                val httpRequest = Request.Builder()
                    .url(TextJoiner.formatJoinString("/", serverUrl, "query"))
                    .header("Accept", "application/json; charset=$charset")
                    .header("Content-Type", "application/json")
                    .method("POST", requestBody)
                    .build()
                val response = client.newCall(httpRequest).execute()
                val body: String = response.body?.string() ?: ""
                LLog.d("BODY LENGTH = ${body.length} , HEADERS = ${response.headers.names()}")
                if (response.code == HTTP_OK) {
                    if (body.isNotEmpty()) {
                        return JSONObject(body).getJSONObject("params").getString("sToken")
                    }
                }
            }
        } catch (e: Throwable) {
            LLog.e(e)
        }
        return null
    }

    /**
     * On API 29 (Q) and later, asks MediaStore for the original-media Uri, which is not
     * location-redacted. Earlier versions and any thrown error return the input Uri.
     */
    fun uri(uri: Uri): Uri {
        try {
            return when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                    MediaStore.setRequireOriginal(uri).let { original ->
                        if (original != uri) {
                            original
                        } else {
                            uri
                        }
                    }
                }
                else -> {
                    uri
                }
            }
        } catch (e: Throwable) {
            LLog.e(e)
        }
        return uri
    }

    // Upload endpoint chosen by file size tier
    fun url(size: Int): String {
        // Tiers by byte count against strict upper bounds: 4 MiB maps to upload05, exactly 5 MiB
        // (5,242,880) to upload010, and 50 MiB or more to upload100.
        return TextJoiner.formatJoinString("/", serverUrl, when {
            size < 5 * SIZE_MB  -> "upload05"
            size < 10 * SIZE_MB -> "upload010"
            size < 20 * SIZE_MB -> "upload020"
            size < 50 * SIZE_MB -> "upload050"
            else                -> "upload100"
        })
    }
}
