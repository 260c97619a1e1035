/*
 * ReflectUtils.getResourceString as the pet screens call it: a string resource of the app (the merged
 * ReflectUtils.kt holding the same top-level function is not in the build). A missing id gives its number.
 */
package unnamed

import android.content.res.Resources
import com.norletor.petNotic.App

object ReflectUtils {
    @JvmStatic
    fun getResourceString(resourceId: Int): String = try {
        App.instance.getString(resourceId)
    } catch (exc: Resources.NotFoundException) {
        exc.printStackTrace()
        resourceId.toString()
    }
}
