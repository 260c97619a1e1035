/* The file:// Uri of a file, which the album's FileSource opens through the ContentResolver. */
package unnamed

import android.net.Uri
import java.io.File

fun File.fileToUri(): Uri? = Uri.fromFile(this)
