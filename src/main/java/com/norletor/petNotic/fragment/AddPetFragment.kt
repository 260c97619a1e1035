/*
 * Drives a form that creates a pet record, or edits and deletes an existing one. Each picker
 * writes a choice into a text view and also into a selected* field, and the save button builds a
 * PetBean from those fields plus nameEditText, isMale and petHead. Choosing a type resets every
 * choice that depends on it and sets sortIndex, which picks the sub-list from getSortOptionLists.
 * initData reads binding9 and shows the delete button that initView hid, so initView must run
 * first. Save (AddPetClickListener) and delete (PetDeleteTask) finish the host activity with
 * result code 666 and the extra result=6.
 */
package com.norletor.petNotic.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.norletor.petNotic.R
import com.norletor.petNotic.activity.AddActivity
import com.norletor.petNotic.base.BaseFragment
import com.norletor.petNotic.bean.PetBean
import com.norletor.petNotic.databinding.FragmentAddPetBinding
import com.norletor.petNotic.fragment.addpet.AddPetViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.TimeZone
import unnamed.AppConfig
import unnamed.ClassResolver
import unnamed.DatabaseManager
import unnamed.DateChooseComposeDialog
import unnamed.DateChooseDialog
import unnamed.HandlerHolder
import unnamed.IllcaseDao
import unnamed.ListChooseDialog
import unnamed.AddPetClickListener
import unnamed.PetDeleteTask
import unnamed.MultiCallbackAdapter
import unnamed.PdsRegistry
import unnamed.ReflectUtils
import unnamed.ToastHelper
import unnamed.WeightDao

class AddPetFragment : BaseFragment<FragmentAddPetBinding>(), View.OnClickListener {
    /**
     * Registered at construction, as the Activity Result API requires. A picked image is copied
     * under filesDir/pet_head, becomes petHead and is shown in headImageView; a cancelled pick
     * (null uri) leaves both unchanged.
     */
    private val imagePickerLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia(), MultiCallbackAdapter(this, 2) as ActivityResultCallback<Uri?>)
    /**
     * Order matters here: the position of the chosen entry becomes sortIndex and selects the
     * sub-list at the same position in getSortOptionLists.
     */
    private val typeOptions: ArrayList<String> = arrayListOf(ReflectUtils.getResourceString(R.string.string_b_8), ReflectUtils.getResourceString(R.string.string_b_9), ReflectUtils.getResourceString(R.string.string_b_10), ReflectUtils.getResourceString(R.string.string_c_10))
    /**
     * The two entries offered by the bt_alone dialog.
     */
    private val genderOptions: ArrayList<String> = arrayListOf(ReflectUtils.getResourceString(R.string.string_c_9), ReflectUtils.getResourceString(R.string.string_c_8) )
    /**
     * Saved as the pet's sex and decides which of ggImageView and mmImageView is selected; every gender
     * icon click flips it.
     */
    @JvmField var isMale = true
    /**
     * Index into getSortOptionLists, set from the type chosen in the bt_type dialog; it starts at
     * the first list.
     */
    var sortIndex = 0
    /**
     * Read from arguments in initData. True inserts a new row; false loads the pet for petId and
     * updates it.
     */
    @JvmField var isAdd: Boolean = false
    @JvmField var isAlone: Boolean = false
    val viewModel: AddPetViewModel by viewModels()
    lateinit var binding9: FragmentAddPetBinding
    lateinit var appConfig : AppConfig
    /**
     * The save button writes these four values into PetBean, not the text views. Each picker
     * updates both, and a type change clears the three values that depend on the type.
     */
    @JvmField var selectedType = ""
    @JvmField var selectedSort = ""
    @JvmField var selectedDate = ""
    @JvmField var selectedDateHome = ""

    /**
     * Gives every instance an arguments Bundle in add mode, so a fragment whose caller never
     * replaces it takes the isAdd branch.
     */
    init {
        arguments = Bundle().apply {
            putBoolean("isAdd", true)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_add_pet
    }

    override fun initData() {
        // The DAOs are fetched here, and onClick and the save and delete handlers use these
        // lateinit fields, so initData must have run before any of them fires.
        petDao = DatabaseManager.getDatabase().getPetDao()
        remindDao = DatabaseManager.getDatabase().getRemindDao()
        weightDao = DatabaseManager.getDatabase().getWeightDao()
        unusualDao = DatabaseManager.getDatabase().getUnusualDao()
        illcaseDao = DatabaseManager.getDatabase().getIllcaseDao()
        appConfig = AppConfig
        if(arguments!=null) {
            // Falls back to true when the key is missing.
            isAdd=requireArguments().getBoolean("isAdd", true)
            Log.e("-----", "initVsdafadsfiew: "+isAdd )
            if (!isAdd) {
                // Edit mode: shows the delete button and takes the pet id from the hosting
                // AddActivity. The cast fails under any other host.
                binding9.titleBar.morebt.visibility = View.VISIBLE
                petId = (activity as AddActivity).petId
                // The lookup runs synchronously on the calling thread. When no row matches, the
                // form stays empty and the title keeps the add text set in initView.
                val pet = petDao.getPetById(petId!!)
                if (pet != null) {
                    binding9.titleBar.title.setText(getString(R.string.string_e_1))
                    petHead = pet.petHead
                    binding9.nameEditText.setText(pet.petName)

                    Glide.with(requireContext()).load(pet.petHead).into(binding9.headImageView)
                    // A stored sex of false is shown by selecting mmImageView instead of ggImageView, and kept
                    // in isMale for the save.
                    if (pet.sex == false) {
                        isMale = false
                        binding9.ggImageView.setSelected(false)
                        binding9.mmImageView.setSelected(true)

                    }
                    binding9.typeTextView.setText(pet.type)
                    binding9.sortTextView.setText(pet.sort)
                    binding9.dateTextView.setText(pet.date)
                    // Mirrors type and sort into the view model, the same way the bt_type and
                    // bt_sort pickers do.
                    viewModel.selectedCategory.value = pet.type
                    viewModel.selectedSubcategory.value = pet.sort

                    binding9.homeDateTextView.setText(pet.dateHome)
                    Log.e("是否绝", "initData: " + pet.alone)
                    binding9.aloneTextView.setText(if (pet.alone) getString(R.string.string_e_2) else getString(R.string.string_e_3))
                    // Copies the stored values into the fields the save button reads, so saving
                    // without touching a picker writes them back unchanged.
                    selectedType=pet.type
                    // the breed list of the stored type, as the bt_type picker sets it (the first list for a type not offered)
                    sortIndex = typeOptions.indexOf(pet.type).coerceAtLeast(0)
                    selectedSort=pet.sort
                    selectedDate=pet.date
                    selectedDateHome=pet.dateHome
                    isAlone=pet.alone
                }
            }
        }


    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun initView() {

        // Must come first, because every later step here and all of initData read binding9.
        binding9 = dataBinding as FragmentAddPetBinding
        binding9.titleBar.title.setText(ReflectUtils.getResourceString(R.string.add_pets))
        // Hidden for a new pet. initData shows it again in edit mode, which only works if initData
        // runs after this.
        binding9.titleBar.morebt.visibility=View.INVISIBLE
        binding9.ggImageView.setSelected(isMale)
        // Save checks name, type, breed, birthday and arrival date (a toast at the first empty one),
        // then inserts or updates through AddPetClickListener; the back button closes the screen.
        binding9.cardView.setOnClickListener(AddPetClickListener(this, 1))
        binding9.titleBar.returnbt.setOnClickListener(AddPetClickListener(this, 0))

        binding9.ggImageView.setOnClickListener(this)
        binding9.mmImageView.setOnClickListener(this)
        binding9.typeLayout.setOnClickListener(this)
        binding9.sortLayout.setOnClickListener(this)
        binding9.homeDateLayout.setOnClickListener(this)
        binding9.aloneLayout.setOnClickListener(this)
        binding9.headImageView.setOnClickListener(this)
        // Offered only in edit mode. After confirmation, PetDeleteTask removes the pet's reminders
        // (with their scheduled entries), weights, unusual and illness rows, then the pet, resets the
        // current pet and finishes the activity with result 666.
        binding9.titleBar.morebt.setOnClickListener {
            if (isCanClick()) {
                AlertDialog.Builder(requireContext())
                    .setTitle(getString(R.string.string_e_3))
                    .setMessage(getString(R.string.string_e_18))
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok) { _, _ -> PetDeleteTask(this@AddPetFragment).run() }
                    .show()
            }
        }
        // Sets a default text for the type field, but selectedType stays empty until the bt_type
        // picker runs. The dateLayout and sortLayout handlers therefore still ask for a type.
        binding9.typeTextView.text=ReflectUtils.getResourceString(R.string.string_a_6)
        // Needs both a type and a sort before it opens the date dialog.
        binding9.dateLayout.setOnClickListener { v ->
            if (isCanClick()) {
                if (selectedType.isEmpty()) {
                    ToastHelper.getInstance().show(getString(R.string.string_e_10));
                    return@setOnClickListener
                }
                if (selectedSort.isEmpty()) {
                    ToastHelper.getInstance().show(getString(R.string.string_e_11));
                    return@setOnClickListener
                }
                // The current year, read from the first four characters of today's yyyy-MM-dd date
                // in GMT+08.
                val year: Int = SimpleDateFormat("yyyy-MM-dd").apply {
                    timeZone = TimeZone.getTimeZone("GMT+08")
                }.format(System.currentTimeMillis()).substring(0, 4).toInt()
                // The dialog's starting date is January 1 of year minus (selectedType.length - 2)
                // minus 1. For a four-character type in year Y, i1 is 2 and the date is
                // (Y-3)-01-01. A confirmed date fills selectedDate and sortTextView.
                val i1 = selectedType.length - 2
                (DateChooseDialog(requireContext(), "", (year - i1 - 1).toString() + "-01-01", getString(R.string.string_e_12))).tag =
                    object : ListChooseDialog.OnChooseListener {
                        override fun onSelect(dateString: String?) {
                        }

                        override fun onConfirm(dateString: String) {
                            selectedDate = dateString
                            binding9.dateTextView.text = dateString
                        }
                    }
            }
        }

        // The breed row: replaces the onClick registration made above (a View keeps one click
        // listener) so that a breed needs a type first. Unlike bt_sort in onClick, a choice here
        // keeps the existing date and leaves viewModel.selectedSubcategory untouched.
        binding9.sortLayout.setOnClickListener { v ->
            if (isCanClick()) {
                if (selectedType.isEmpty()) {
                    ToastHelper.getInstance().show(getString(R.string.string_e_10));
                    return@setOnClickListener
                }
                // Offers the sort list for the current sortIndex and applies the selection as soon
                // as onSelect fires.
                val dialog = ListChooseDialog(requireContext(), getString(R.string.string_e_13), getSortOptionLists().get(sortIndex))
                dialog.tag = object : ListChooseDialog.OnChooseListener {
                    @SuppressLint("SetTextI18n")
                    override fun onSelect(dateString: String?) {
                        if(dateString!=null) {
                            selectedSort = dateString
                            binding9.sortTextView.text = dateString
                        }
                    }

                    override fun onConfirm(dateString: String) {
                    }
                }
            }
        }
        // Hosts a Compose date dialog whose visibility follows the remembered showDialog state.
        // Confirming hides the dialog and writes the date into sortTextView only, so selectedDate
        // keeps its old value.
        binding9.composeView.setContent {
            var showDialog by remember { mutableStateOf(false) }
            DateChooseComposeDialog(
                    context = LocalContext.current,
                    chooseTitle = "Custom Date Picker",
                    selectedDateStr = "2024-11-07",
                    unLimitStartTime = "1970-01-01",
                    unLimitEndTime = "2099-12-31",
                    showDialog = showDialog,
                    onConfirm = { selectDate ->
                        showDialog = false
                        binding9.dateTextView.text = selectDate.toString()
                    },
                    onDismiss = {
                        showDialog = false
                    }
                )
        }
    }
/**
 * Assigned in initData and used by onClick and by the save and delete handlers.
 */
lateinit var petDao: PdsRegistry
lateinit var remindDao: HandlerHolder
lateinit var weightDao: WeightDao
lateinit var illcaseDao: IllcaseDao
lateinit var unusualDao: ClassResolver
/**
 * In edit mode, petHead is loaded from the stored pet, and it is written into every saved PetBean.
 * petId comes from AddActivity in edit mode and stays null when adding.
 */
@JvmField var petHead: String? = null;
@JvmField var petId: Int? = null;

    /**
     * Builds fresh lists on every call, one per typeOptions entry and in the same order, so type i
     * pairs with list i. The first three lists hold four options and the last holds three; every
     * list ends with string_c_4.
     */
    fun getSortOptionLists(): ArrayList<ArrayList<String>> {
        return arrayListOf(
            arrayListOf(
                getString(R.string.string_c_7),
                getString(R.string.string_c_6),
                getString(R.string.string_c_5),
                getString(R.string.string_c_4),
            ),
            arrayListOf(
                getString(R.string.string_c_3),
                getString(R.string.string_c_2),
                getString(R.string.string_c_1),
                getString(R.string.string_c_4),
            ),
            arrayListOf(
                getString(R.string.string_d_1),
                getString(R.string.string_d_2),
                getString(R.string.string_d_3),
                getString(R.string.string_c_4),
            ),
            arrayListOf(
                getString(R.string.string_d_4),
                getString(R.string.string_d_5),
                getString(R.string.string_c_4),
            )
        )
    }

    /**
     * Shared handler for the views registered with this. The when picks the action by view id, and
     * unlisted ids do nothing.
     */
    override fun onClick(v: View?) {
            when (v?.getId()) {
                // Either gender icon flips isMale and keeps the two icons in opposite selected
                // states.
                R.id.mm, R.id.gg -> {
                    isMale = !isMale
                    binding9.ggImageView.setSelected(isMale)
                    binding9.mmImageView.setSelected(!isMale)
                }

                // Choosing a type clears sort, both dates, isAlone and their text views, and sets
                // sortIndex to the option's position in typeOptions.
                R.id.bt_type -> {
                    val dialog = ListChooseDialog(requireContext(), ReflectUtils.getResourceString(R.string.string_a_5), typeOptions )
                    dialog.tag = object : ListChooseDialog.OnChooseListener {
                        override fun onSelect(dateString: String?) {
                            if(dateString!=null) {
                                binding9.typeTextView.text=(dateString)
                                binding9.sortTextView.text=("")
                                binding9.dateTextView.text=("")
                                binding9.homeDateTextView.text=("")
                                viewModel.selectedCategory.value = dateString
                                viewModel.selectedSubcategory.value = ""
                                isAlone=false
                                selectedSort=""
                                selectedDate=""
                                selectedDateHome=""
                                selectedType=dateString
                                sortIndex = typeOptions.indexOf(dateString)
                            }
                        }

                        override fun onConfirm(dateString: String) {
                        }
                    }
                }

                // A new sort clears the date field and selectedDate, and becomes both selectedSort
                // and the view model's subcategory.
                R.id.bt_sort -> {
                    val dialog = ListChooseDialog(requireContext(), getString(R.string.string_e_4), getSortOptionLists().get(sortIndex))
                    dialog.tag=object : ListChooseDialog.OnChooseListener{
                        override fun onConfirm(dateString: String) {

                        }

                        override fun onSelect(dateString: String?) {
                            if(dateString!=null) {
                                selectedDate=""
                                binding9.sortTextView.text=(dateString)
                                binding9.dateTextView.text=("")
                                viewModel.selectedSubcategory.value = dateString

                                selectedDate=""
                                selectedSort=dateString
                            }
                        }

                    }
                }

                // Passes today's date, formatted yyyy-MM-dd in GMT+08. A confirmed date fills
                // selectedDate and sortTextView.
                R.id.bt_date -> {
                    val dialog = DateChooseDialog(requireContext(), "", SimpleDateFormat("yyyy-MM-dd").apply { timeZone = TimeZone.getTimeZone("GMT+08") }
                        .format(System.currentTimeMillis()), getString(R.string.string_e_5)
                    )
                    dialog.tag=object : ListChooseDialog.OnChooseListener{
                        override fun onConfirm(dateString: String) {
                            selectedDate=dateString
                            binding9.dateTextView.text=(dateString)
                        }
                        override fun onSelect(dateString: String?) {
                        }

                    }
                }

                // Refuses to open until selectedDate is set, then passes it to the dialog together
                // with today's date. A confirmed date fills selectedDateHome and dateTextView.
                R.id.bt_date_home -> {
                    if(selectedDate.isEmpty()){
                        ToastHelper.getInstance().show(getString(R.string.string_e_6));
                        return
                    }
                    val dialog = DateChooseDialog(requireContext(), selectedDate, SimpleDateFormat("yyyy-MM-dd").apply { timeZone = TimeZone.getTimeZone("GMT+08") }
                        .format(System.currentTimeMillis()), getString(R.string.string_e_7)
                    )
                    dialog.tag=object : ListChooseDialog.OnChooseListener{
                        override fun onConfirm(dateString: String) {
                            selectedDateHome=dateString
                            binding9.homeDateTextView.text=(dateString)
                        }
                        override fun onSelect(dateString: String?) {
                        }
                    }
                }

                // isAlone becomes true only when the confirmed text equals string_e_9, and any
                // other choice stores false. typeTextView shows the chosen text either way.
                R.id.bt_alone -> {
                    val dialog =
                        ListChooseDialog(requireContext(), getString(R.string.string_e_8) + "\n", genderOptions)
                    dialog.tag = object : ListChooseDialog.OnChooseListener {
                        override fun onConfirm(dateString: String) {
                            isAlone = dateString == getString(R.string.string_e_9)
                            binding9.aloneTextView.text=(dateString)
                        }

                        override fun onSelect(dateString: String?) {
                        }

                    }
                }

                // Opens the system picker limited to images, and the result arrives in
                // imagePickerLauncher's callback.
                R.id.head -> {
                    val pickImageRequest =
                        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                    imagePickerLauncher.launch(pickImageRequest)
                }

                else -> {
                }
            }

    }
}
