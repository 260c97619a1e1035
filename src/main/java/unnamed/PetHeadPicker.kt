/*
 * The add-pet photo picker's result (MultiCallbackAdapter's kind 2 branch; that merged class is not in the
 * build): copies the picked image to filesDir/pet_head/<millis>.jpg, makes it the fragment's petHead
 * ("file://" + path) and shows it in the head view. A null Uri (nothing picked) changes nothing; a failed
 * copy is logged and leaves petHead as it was.
 */
package unnamed

import android.net.Uri
import android.util.Log
import androidx.activity.result.ActivityResultCallback
import com.bumptech.glide.Glide
import com.norletor.petNotic.fragment.AddPetFragment
import java.io.File

class PetHeadPicker(private val fragment: AddPetFragment) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        val uri = result ?: return
        try {
            val file = File(fragment.requireContext().filesDir, "pet_head/" + System.currentTimeMillis() + ".jpg")
            file.parentFile?.mkdirs()
            fragment.requireContext().contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { output -> input.copyTo(output, 8192) }
            }
            fragment.petHead = "file://" + file.absolutePath
            Glide.with(fragment.requireContext()).load(file).into(fragment.binding9.headImageView)
        } catch (e: Exception) {
            Log.e("AddPetFragment", "保存头像失败", e)
        }
    }
}
