package com.ralbenex.utils.album.source

import android.content.Context
import java.io.FileDescriptor
import java.io.FileNotFoundException
import java.io.InputStream
import java.io.OutputStream

/**
 * 提供文件数据的输入输出流和文件描述符的媒体源抽象类。
 *
 * 此类定义了从文件数据源获取输入输出流和文件描述符的抽象方法，供具体实现类使用。
 */
sealed class BaseMediaSource : MediaSource() {

    /**
     * 获取输入流。
     *
     * @return 用于读取文件数据的 [InputStream] 对象。
     */
    @Throws(FileNotFoundException::class)
    abstract override fun getInputStream(context: Context): InputStream?

    /**
     * 获取输出流。
     *
     * @return 用于写入文件数据的 [OutputStream] 对象，或 `null` 如果无法获取输出流。
     */
    @Throws(FileNotFoundException::class)
    abstract override fun getOutputStream(context: Context): OutputStream?

    /**
     * 获取文件描述符。
     *
     * @param mode 用于打开文件描述符的模式（例如 "r" 用于读取，"w" 用于写入）。
     * @return 用于访问文件的 [FileDescriptor] 对象，或 `null` 如果无法获取文件描述符。
     */
    abstract override fun getFileDescriptor(context: Context, mode: String): FileDescriptor?

    /**
     * 获取媒体类型。
     *
     * @return 表示媒体类型的整数，例如图片为 1、视频为 2。
     */
    abstract override val mediaType: Int
}
