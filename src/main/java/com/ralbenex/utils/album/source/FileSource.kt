/*
 * Points a media source at a plain filesystem path. Streams are opened directly with java.io, so a
 * missing file makes the input stream throw FileNotFoundException, and opening the output stream
 * creates or truncates the file. The file descriptor instead goes through the ContentResolver
 * after the file is converted to a Uri. The path and media type are the only state, and they
 * travel through a Parcel in that order.
 */
package com.ralbenex.utils.album.source

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.system.Os
import java.io.File
import java.io.FileDescriptor
import java.io.FileNotFoundException
import java.io.InputStream
import java.io.OutputStream
import unnamed.fileToUri

/**
 * FileSource 是一个用于从文件路径获取媒体数据（图片或视频）的类，支持通过文件描述符、输入输出流进行数据读取和写入。
 *
 * @param path 媒体文件的路径。
 * @param mediaType 媒体类型，如图片或视频。
 */
class FileSource(val path: String, override val mediaType: Int) : BaseMediaSource() {
    /**
     * 返回描述内容的标志，默认值为 0。
     */
    override fun describeContents(): Int = 0

    /**
     * 将该对象的数据写入到 Parcel 中，以便于跨进程传输。
     *
     * @param parcel Parcel 对象，用于写入数据。
     * @param flags Parcel 写入标志。
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel reads these two values back in this exact order, so changing only one
        // side breaks unparceling.
        parcel.writeString(path)
        parcel.writeInt(mediaType)
    }

    /**
     * 伴生对象，用于创建 FileSource 对象的 Parcelable 创建者。
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FileSource> = object : Parcelable.Creator<FileSource> {
            override fun createFromParcel(parcel: Parcel): FileSource {
                // A null path in the parcel fails here with NullPointerException.
                return FileSource(parcel.readString()!!, parcel.readInt())
            }

            override fun newArray(size: Int): Array<FileSource?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 获取文件描述符，用于读取或写入文件。
     *
     * @param mode 文件访问模式（例如 "r" 用于读取，"w" 用于写入）。
     * @return 文件描述符，如果无法获取则返回 null。
     */
    override fun getFileDescriptor(context: Context, mode: String): FileDescriptor? {
        return try {
            // If fileToUri yields null, or the resolver returns no descriptor, the result is null.
            File(path).fileToUri()?.let { context
                .contentResolver
                .openFileDescriptor(it, mode)
                ?.use { descriptor -> Os.dup(descriptor.fileDescriptor) }
            }
        } catch (e: Exception) {
            // Any failure while opening, such as a missing file or refused access, also yields
            // null instead of throwing.
            null
        }
    }

    /**
     * 获取输入流，用于读取文件内容。
     *
     * @return 输入流。
     */
    @Throws(FileNotFoundException::class)
    override fun getInputStream(context: Context): InputStream = File(path).inputStream()

    /**
     * 获取输出流，用于写入文件内容。
     *
     * @return 输出流。
     */
    @Throws(FileNotFoundException::class)
    override fun getOutputStream(context: Context): OutputStream = File(path).outputStream()
}
