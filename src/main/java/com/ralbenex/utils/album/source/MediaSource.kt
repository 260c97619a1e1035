/*
 * Roots the sealed hierarchy of Parcelable media sources. Each subclass supplies streams, a file
 * descriptor and a media type for a given Context. The context-free overloads fill in the
 * application context the SDK was initialized with. New instances come from create, which passes its input and
 * option on to createSource.
 */
package com.ralbenex.utils.album.source

import android.content.Context
import android.os.Parcelable
import java.io.FileDescriptor
import java.io.FileNotFoundException
import java.io.InputStream
import java.io.OutputStream
import unnamed.AccountHolder

/**
 * 抽象媒体文件的基类，提供了媒体文件的输入输出流和文件描述符的访问接口。
 */
sealed class MediaSource : Parcelable {

    /**
     * 获取输入流。
     *
     * @return [InputStream] 用于读取媒体文件数据的流对象。
     */
    @Throws(FileNotFoundException::class)
    abstract fun getInputStream(context: Context): InputStream?

    /**
     * 获取输出流。
     *
     * @return [OutputStream] 用于写入媒体文件数据的流对象。
     */
    @Throws(FileNotFoundException::class)
    abstract fun getOutputStream(context: Context): OutputStream?

    /**
     * 获取文件描述符。
     *
     * @param mode [String] 指定文件的访问模式（如 "r" 用于读取）。
     * @return [FileDescriptor] 文件描述符对象。
     */
    abstract fun getFileDescriptor(context: Context, mode: String): FileDescriptor?


    @Throws(FileNotFoundException::class)
    open fun getInputStream(): InputStream? = getInputStream(AccountHolder.getInstance().initializer.holder.application!!)

    /**
     * Like the input-stream overload above, this uses the application context, so callers need no
     * Context. It is open so that wrappers can forward it to their base source.
     */
    @Throws(FileNotFoundException::class)
    open fun getOutputStream(): OutputStream? = getOutputStream(AccountHolder.getInstance().initializer.holder.application!!)

    open fun getFileDescriptor(mode: String): FileDescriptor? = getFileDescriptor(AccountHolder.getInstance().initializer.holder.application!!, mode)

    /**
     * 获取媒体类型。
     *
     * @return [Int] 媒体类型的整数标识。
     */
    abstract val mediaType: Int

    /**
     * 伴生对象，用于创建 [MediaSource] 的工厂方法。
     */
    companion object {

        /**
         * 根据输入对象和选项创建 [MediaSource] 的实例。
         *
         * @param input 用作源的输入对象。
         * @param option 用于媒体资源的选项。
         * @return [MediaSource] 返回一个适合的媒体源对象。
         */
        @JvmStatic
        @JvmOverloads
        fun create(input: Any, option: Int = 0): MediaSource {

            // @JvmOverloads gives Java callers a create(input) form that uses option 0.
            return createSource(input = input, option)
        }
    }
}
