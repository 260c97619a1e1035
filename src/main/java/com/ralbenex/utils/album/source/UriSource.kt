/*
 * Reads and writes media behind a content Uri through the ContentResolver. Stream opening runs
 * inside withCheckDocuments. On a SecurityException it calls recreateUri once, which may replace
 * uri with the matching MediaStore Uri, and then it retries. Because uri is mutable and is
 * parceled as it currently stands, a rewritten Uri carries over to copies made after the rewrite.
 */
package com.ralbenex.utils.album.source

import android.content.Context
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.system.Os
import java.io.FileDescriptor
import java.io.FileNotFoundException
import java.io.InputStream
import java.io.OutputStream
import unnamed.AccountHolder

/**
 * 用于处理基于 URI 的媒体资源，支持从 URI 获取输入流、输出流以及文件描述符。
 * 访问文档 URI 遇到权限异常时，会尝试将其转换为对应的媒体库 URI 后重试。
 *
 * @param uri 媒体文件的 URI。
 * @param mediaType 媒体类型，用于区分图片、视频等不同的媒体资源。
 */
class UriSource(var uri: Uri, override val mediaType: Int) : BaseMediaSource() {

    /**
     * Set on the first rewrite attempt whether or not that attempt succeeds, so each instance
     * tries at most once. It is not parceled, so an unparceled copy starts at false.
     */
    private var isRecreate = false

    /**
     * 获取媒体资源的输入流。
     *
     * @return 输入流，用于读取媒体数据。
     */
    @Throws(FileNotFoundException::class)
    override fun getInputStream(context: Context): InputStream? {
        // The block reads the uri property each time it runs, so the retry opens the rewritten
        // Uri.
        return withCheckDocuments { context.contentResolver.openInputStream(uri) }
    }

    /**
     * 获取媒体资源的输出流。
     *
     * @return 输出流，用于写入媒体数据。
     */
    @Throws(FileNotFoundException::class)
    override fun getOutputStream(context: Context): OutputStream? {
        return withCheckDocuments { context.contentResolver.openOutputStream(uri) }
    }
    /**
     * 获取媒体资源的文件描述符。
     *
     * @param mode 文件访问模式（例如 "r" 用于读取，"w" 用于写入）。
     * @return 文件描述符，如果无法获取则返回 null。
     */
    override fun getFileDescriptor(context: Context, mode: String): FileDescriptor? {
        // Descriptors skip the rewrite-and-retry step: any exception, including SecurityException,
        // yields null.
        return try {
            context.contentResolver.openFileDescriptor(uri, mode)?.use { Os.dup(it.fileDescriptor) }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 描述内容的标志，默认值为 0。
     *
     * @return 标志值。
     */
    override fun describeContents(): Int = 0

    /**
     * 将该对象的数据写入到 Parcel 中，以便于跨进程传输。
     *
     * @param parcel Parcel 对象，用于写入数据。
     * @param flags Parcel 写入标志。
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(uri, flags)
        parcel.writeInt(mediaType)
    }

    /**
     * 尝试将文档 URI 转换为对应的媒体库 URI，只尝试一次。
     *
     * @return 如果转换成功，则返回 true，否则返回 false。
     */
    private fun recreateUri(): Boolean {
        if (isRecreate) return false
        isRecreate = true

        // Only document Uris carry a type:id document id that can be mapped.
        if (!DocumentsContract.isDocumentUri(AccountHolder.getInstance().initializer.holder.application!!, uri)) {
            return false
        }

        return DocumentsContract.getDocumentId(uri)
            ?.split(':')
            ?.takeIf {
                // An id such as image:1234 splits into [image, 1234]. Ids with no colon or with
                // several colons are rejected.
                it.size == 2
            }?.let {
                it.first() to it.last()
            }?.let { (type, id) ->
                val newUri = when (type) {
                    "video" -> {
                        // video:1234 becomes the external video collection Uri with 1234 appended;
                        // image and audio ids map the same way to their own collections.
                        Uri.withAppendedPath(
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            id
                        )
                    }

                    "image" -> {
                        Uri.withAppendedPath(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            id
                        )
                    }

                    "audio" -> {
                        Uri.withAppendedPath(
                            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                            id
                        )
                    }

                    else -> return false
                }

                // The else branch above returns false from recreateUri itself, so uri changes only
                // for the three known types. For example, primary:DCIM/a.jpg keeps its Uri.
                uri = newUri
                true
            } ?: false
    }

    /**
     * 尝试执行块内的操作，并在遇到 SecurityException 时尝试转换 URI 后重试。
     *
     * @param block 需要执行的块。
     * @return 块执行的结果。
     */
    private inline fun <T> withCheckDocuments(block: () -> T): T {
        return try {
            block()
        } catch (e: SecurityException) {
            // If no rewrite happens, the original SecurityException is rethrown. An exception from
            // the retry propagates unchanged.
            if (recreateUri()) {
                block()
            } else {
                throw e
            }
        }
    }

    /**
     * 伴生对象，用于创建 UriSource 对象的 Parcelable 创建者。
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UriSource> = object : Parcelable.Creator<UriSource> {
            override fun createFromParcel(parcel: Parcel): UriSource {
                // Reads uri and then mediaType, matching writeToParcel; a missing Uri fails with
                // NullPointerException.
                val uri = parcel.readParcelable<Uri>(UriSource::class.java.classLoader)!!
                val mediaType = parcel.readInt()

                return UriSource(uri, mediaType)
            }

            override fun newArray(size: Int): Array<UriSource?> {
                return arrayOfNulls(size)
            }
        }
    }
}
