/*
 * Wraps a UriSource or FileSource as an image. All stream and descriptor calls are forwarded to
 * that base source. On top of them it reads the image's Uri, its EXIF-corrected size, its MIME
 * type, or a decoded Bitmap. Each of these helpers opens a fresh read descriptor through
 * getFileDescriptor. Only the base source is parceled.
 */
package com.ralbenex.utils.album.source

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.util.Size
import androidx.exifinterface.media.ExifInterface
import com.ralbenex.utils.album.util.BitmapUtils
import java.io.File
import java.io.FileDescriptor
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import unnamed.fileToUri

/**
 * 表示图片媒体资源，基于特定的媒体源（如 [UriSource] 或 [FileSource]），用于处理图片数据。
 *
 * @param baseSource 基础的媒体源，支持从 [UriSource] 或 [FileSource] 进行扩展。
 * @property mediaType 媒体类型，针对图片资源，值为 1。
 */
class ImageSource(val baseSource: BaseMediaSource) : MediaSource() {

    /**
     * Fixed at 1 regardless of the wrapped source's own mediaType, so it is never written to the
     * Parcel.
     */
    final override val mediaType: Int = 1

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written as a nested Parcelable, so reading it back rebuilds the right UriSource or
        // FileSource with its state.
        parcel.writeParcelable(baseSource, flags)
    }

    @Throws(FileNotFoundException::class)
    override fun getInputStream(context: Context): InputStream? {
        return baseSource.getInputStream(context)
    }

    @Throws(FileNotFoundException::class)
    override fun getOutputStream(context: Context): OutputStream? {
        return baseSource.getOutputStream(context)
    }

    override fun getFileDescriptor(context: Context, mode: String): FileDescriptor? {
        return baseSource.getFileDescriptor(context = context, mode)
    }

    /**
     * The context-free overloads forward to the base source's own overloads, which fall back to
     * the application context.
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
     * 获取图片的原始 URI。
     *
     * @return [Uri] 图片资源的 URI，若无法确定返回 null。
     */
    fun getUri(): Uri? {
        // No else branch is needed because BaseMediaSource is sealed and these are its subclasses.
        // A FileSource's Uri comes from fileToUri and may be null.
        return when (baseSource) {
            is UriSource -> baseSource.uri
            is FileSource -> File(baseSource.path).fileToUri()
        }
    }

    /**
     * 获取图片的尺寸（宽度和高度）。
     *
     * @return [Size] 图片的尺寸，若无法获取则返回 null。
     */
    fun getSize(): Size? {
        return try {
            this.getFileDescriptor("r")?.let { fd ->
                val orientationKey = ExifInterface.TAG_ORIENTATION

                // The EXIF orientation defaults to 1 (normal) when the tag is absent or cannot be
                // read.
                val orientation = try {
                    ExifInterface(fd).getAttributeInt(orientationKey, 1)
                } catch (e: IOException) {
                    e.printStackTrace()
                    1
                }

                val options = BitmapFactory.Options().apply {
                    inJustDecodeBounds = true
                }

                // With inJustDecodeBounds set, decode returns no Bitmap but fills outWidth and
                // outHeight. It opens its own descriptor, so whatever the EXIF reader consumed
                // does not affect it.
                decode(options)

                if (options.outWidth > 0 && options.outHeight > 0) {
                    // EXIF orientations 5 to 8 (transpose, 90° rotation, transverse, 270°
                    // rotation) turn the image a quarter turn, so width and height swap: a
                    // 4000x3000 photo tagged 6 reports Size(3000, 4000).
                    if (ExifInterface.ORIENTATION_TRANSPOSE > orientation) {
                        Size(options.outWidth, options.outHeight)
                    } else {
                        Size(options.outHeight, options.outWidth)
                    }
                } else {
                    // A failed bounds decode leaves non-positive dimensions, which are reported as
                    // null.
                    null
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 获取图片的格式信息。
     *
     * @return [String] 图片的格式，若无法确定则返回 null。
     */
    fun getImageFormat(): String? {
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }

        this.getFileDescriptor("r")?.also {
            BitmapFactory.decodeFileDescriptor(it, null, options)
        }

        // outMimeType stays null when no descriptor opens or the data cannot be decoded; otherwise
        // it holds a value such as image/jpeg.
        return options.outMimeType
    }

    /**
     * 解码图片资源为 Bitmap 对象。
     *
     * @param options 解码选项，如需要时可指定缩放比例。
     * @return [Bitmap] 解码后的图片，若解码失败返回 null。
     */
    fun decode(options: BitmapFactory.Options): Bitmap? {
        return try {
            // A null descriptor or any decoding exception gives null. With inJustDecodeBounds set,
            // the result is null even on success, and only options are filled.
            getFileDescriptor("r")?.let {
                BitmapFactory.decodeFileDescriptor(it, null, options)
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 解码图片并调整大小。
     *
     * @param maxSize 最大尺寸，用于限制解码后图片的最大尺寸。
     * @return [Bitmap] 解码并调整大小的图片，若解码失败返回 null。
     */
    fun decode(maxSize: Int): Bitmap? = try {
        // Passes straight to BitmapUtils.decodeToSize on the base source; any exception becomes
        // null.
        BitmapUtils.decodeToSize(baseSource, maxSize)
    } catch (e: Exception) {
        null
    }

    /**
     * 用于反序列化 [ImageSource] 的 [Parcelable.Creator]。
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageSource> = object : Parcelable.Creator<ImageSource> {
            override fun createFromParcel(parcel: Parcel): ImageSource {
                return ImageSource(parcel.readParcelable(ImageSource::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<ImageSource?> {
                return arrayOfNulls(size)
            }
        }
    }
}
