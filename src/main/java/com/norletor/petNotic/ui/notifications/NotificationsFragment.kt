/*
 * Shows the user's pets in a horizontal list above a Compose NotificationPage, and opens
 * AddActivity to add one. initView assigns binding, sets the layout manager and registers
 * addPetLauncher, so initData and onClick rely on it having run first. initData reads every stored
 * pet from the DAO and hands them to MePetAdapter. A PetListListener is attached to the adapter,
 * and a separate PetListListener instance receives the AddActivity result.
 */
package com.norletor.petNotic.ui.notifications

import android.content.Intent
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norletor.petNotic.R
import com.norletor.petNotic.activity.AddActivity
import com.norletor.petNotic.adapter.MePetAdapter
import com.norletor.petNotic.base.BaseFragment
import com.norletor.petNotic.databinding.FragmentNotificationsBinding

import unnamed.DatabaseManager
import unnamed.MmkvUtils
import unnamed.NotificationPage
import unnamed.PdsRegistry
import unnamed.PetListListener
import unnamed.TypeUtils

class NotificationsFragment : BaseFragment<FragmentNotificationsBinding>(), View.OnClickListener {

    // The SDK's AccountViewModel (created here, never used) is not in the build yet.

    lateinit var mePetAdapter: MePetAdapter

    lateinit var petDao:PdsRegistry


    override fun getLayoutId(): Int {
       return R.layout.fragment_notifications
    }

    override fun initData() {
        // The DAO is kept in a field so later code can query the same store again.
        petDao = DatabaseManager.getInstance().petDao()
        // The adapter's context is set by hand right after construction, before any rows are
        // bound.
        mePetAdapter = MePetAdapter(R.layout.item_mepet, null).also {
            it.context = context
        }
        binding.recyclerView.adapter = mePetAdapter
        // queryAll runs synchronously here, and the whole result is passed to the adapter through
        // d1.
        val petList = petDao.queryAll()
        TypeUtils.requireList(petList)
        mePetAdapter.setList(petList)
        mePetAdapter.setOnItemClickListener(PetListListener(this))

    }

    override fun initView() {
        binding.containerLayout.setOnClickListener(this)
        // Horizontal orientation lays pet cards out side by side in one scrolling row.
        binding!!.recyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Register addPetLauncher and handle the result
        addPetLauncher  = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            PetListListener(this))

        // Both framing layouts are hidden, so the Compose content below fills the page.
        binding!!.topLayout.visibility = View.GONE
        binding!!.bottomLayout.visibility = View.GONE

        binding.composeView.setContent {
            NotificationPage()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.constraintLayout6 -> {
                // Both branches launch AddActivity with "code" -1 through addPetLauncher, so the
                // stored "isFirst" flag, read as true when absent, does not change the outcome.
                if (MmkvUtils.mmkv.decodeBool("isFirst", true)) {
                    val intent = Intent(activity, AddActivity::class.java).putExtra("code",-1)
                    addPetLauncher.launch(intent)
                } else {
                    requireContext()
                    val intent = Intent(activity, AddActivity::class.java).putExtra("code",-1 )
                    addPetLauncher.launch(intent)
                }
            }
        }
    }

    /**
     * Registered during initView, as activity result callbacks must be registered before the
     * fragment starts, so a click before then would throw.
     */
    lateinit var addPetLauncher: ActivityResultLauncher<Intent>
}
