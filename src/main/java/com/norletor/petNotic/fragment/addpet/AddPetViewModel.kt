/*
 * Holds the Compose state behind the add-pet screen: picker visibility, an enabled flag, the
 * current edit mode and a two-level category choice. categories and subcategories are parallel, so
 * subcategories[i] holds the options for categories[i]. Each selected string sits beside an index
 * into the matching list, and both strings start as string_g_9 while both indices start at 0.
 */
package com.norletor.petNotic.fragment.addpet

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.norletor.petNotic.R
import unnamed.AppLogger
import unnamed.PetEditMode
import unnamed.ReflectUtils.getResourceString
import unnamed.toArrayList

class AddPetViewModel: ViewModel() {

    /**
     * Declared before every property, so it runs before their initialisers; each construction sets
     * AppLogger.config.enabled to false.
     */
    init {
        AppLogger.config.enabled = false
    }
    val showPicker = mutableStateOf(false)

    val isEnabled = mutableStateOf(true)



    // 当前页面
    val petType = mutableStateOf(PetEditMode.Type)

    // 当前分类
    val selectedCategory = mutableStateOf(
        getResourceString(R.string.string_g_9)
    )
    /**
     * Index into categories; valid values run 0 to 8.
     */
    val selectedCategoryIndex = mutableIntStateOf(0)

    /**
     * The nine resource strings are fetched once, at construction, and string_g_9 comes last.
     */
    val categories = toArrayList(
        arrayOf(
            getResourceString(R.string.s1),
            getResourceString(R.string.s2),
            getResourceString(R.string.s3),
            getResourceString(R.string.s4),
            getResourceString(R.string.s5),
            getResourceString(R.string.s6),
            getResourceString(R.string.s7),
            getResourceString(R.string.s8),
            getResourceString(R.string.string_g_9)

        )
    )


    // 当前子分类
    val selectedSubcategory = mutableStateOf(
        getResourceString(R.string.string_g_9)
    )
    /**
     * Index into subcategories[selectedCategoryIndex]; the inner lists hold 4, 4, 4, 2, 2, 2, 2, 2
     * and 1 entries, so index 3 is valid under category 0 but not under category 3.
     */
    val selectedSubcategoryIndex = mutableIntStateOf(0)


    /**
     * One inner list per categories entry, in the same order, and every inner list ends with
     * string_g_9.
     */
    val subcategories =toArrayList(
        arrayOf(
        toArrayList(arrayOf(
            getResourceString(R.string.s9),
            getResourceString(R.string.s10),
            getResourceString(R.string.s11),
            getResourceString(R.string.string_g_9)
        )),
        toArrayList(arrayOf(
            getResourceString(R.string.s12),
            getResourceString(R.string.s13),
            getResourceString(R.string.s14),
            getResourceString(R.string.string_g_9)
        )),
        toArrayList(arrayOf(
            getResourceString(R.string.s15),
            getResourceString(R.string.s16),
            getResourceString(R.string.s17),
            getResourceString(R.string.string_g_9)
        )),
        toArrayList(arrayOf(
            getResourceString(R.string.s18),
            getResourceString(R.string.string_g_9)
        )),
        toArrayList(arrayOf(
            getResourceString(R.string.s19),
            getResourceString(R.string.string_g_9)
        )),
            toArrayList(arrayOf(
            getResourceString(R.string.s20),
            getResourceString(R.string.string_g_9)
        )),
            toArrayList(arrayOf(
            getResourceString(R.string.s21),
            getResourceString(R.string.string_g_9)
        )),
            toArrayList(arrayOf(
            getResourceString(R.string.s22),
            getResourceString(R.string.string_g_9)
        )),
            toArrayList(arrayOf(
                getResourceString(R.string.string_g_9)
            ))
        ))

    /** The category wheel rested on index: it becomes the selected category. */
    fun loadIndex(index: Int) {
        selectedCategoryIndex.intValue = index
        selectedCategory.value = categories[index]
    }

    /** The subcategory wheel rested on index (of the selected category's list): it becomes the selected subcategory. */
    fun loadIndex2(index: Int) {
        selectedSubcategoryIndex.intValue = index
        selectedSubcategory.value = subcategories[selectedCategoryIndex.intValue][index]
    }
}
