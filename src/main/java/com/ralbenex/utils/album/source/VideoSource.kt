/*
 * Wraps a UriSource or FileSource as a video. Every stream and descriptor call, with or without a
 * Context, is forwarded unchanged to that base source, so failures and null results are exactly
 * those of the base source. Only the base source goes into the Parcel.
 */
package com.ralbenex.utils.album.source

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import java.io.FileDescriptor
import java.io.FileNotFoundException
import java.io.InputStream
import java.io.OutputStream

/**
 * 用于表示视频源的类，继承自 [MediaSource]。
 *
 * @param baseSource 基础媒体源，用于处理视频数据的读取和写入。
 * @property mediaType 媒体类型，视频类型的值为 2。
 */
class VideoSource(val baseSource: BaseMediaSource) : MediaSource() {

    /**
     * Fixed at 2 regardless of the wrapped source's own mediaType. It is never parceled because
     * the class itself restores it.
     */
    final override val mediaType: Int = 2

    @Throws(FileNotFoundException::class)
    override fun getInputStream(context: Context): InputStream? {
        return baseSource.getInputStream(context)
    }

    @Throws(FileNotFoundException::class)
    override fun getOutputStream(context: Context): OutputStream? {
        return baseSource.getOutputStream(context)
    }

    override fun getFileDescriptor(context: Context, mode: String): FileDescriptor? {
        return baseSource.getFileDescriptor(context, mode)
    }

    /**
     * Forwards to the base source's context-free overload, which supplies the application context.
     */
    @Throws(FileNotFoundException::class)
    override fun getInputStream(): InputStream? {
        return baseSource.getInputStream()
    }

    @Throws(FileNotFoundException::class)
    override fun getOutputStream(): OutputStream? {
        return baseSource.getOutputStream()
    }

    override fun getFileDescriptor(mode: String): FileDescriptor? {
        return baseSource.getFileDescriptor(mode)
    }

    /**
     * 描述内容相关信息，这里默认返回0。
     */
    override fun describeContents(): Int = 0

    /**
     * 将对象写入 Parcel，用于通过 Binder 在不同进程之间传递数据。
     *
     * @param parcel 用于数据序列化的 Parcel。
     * @param flags 写入标志。
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written as a nested Parcelable, so readParcelable can rebuild the right UriSource or
        // FileSource.
        parcel.writeParcelable(baseSource, flags)
    }

    /**
     * [Parcelable.Creator] 的伴生对象，用于从 Parcel 创建 [VideoSource] 实例。
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoSource> = object : Parcelable.Creator<VideoSource> {
            override fun createFromParcel(parcel: Parcel): VideoSource {
                // A null nested source here raises NullPointerException.
                return VideoSource(parcel.readParcelable(VideoSource::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<VideoSource?> {
                return arrayOfNulls(size)
            }
        }
    }
}
