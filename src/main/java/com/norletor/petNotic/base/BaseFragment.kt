/*
 * Base for data-binding fragments: onCreateView inflates getLayoutId into binding, then runs
 * initView and initData; the companion adds or removes fragments through FragmentManager
 * transactions.
 */
package com.norletor.petNotic.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.norletor.petNotic.R
import me.yokeyword.fragmentation.SupportFragment

abstract class BaseFragment<DB : ViewDataBinding>:SupportFragment() {
    lateinit var binding: DB

    /** The inflated binding under the name the screens read it by. */
    val dataBinding: DB get() = binding

    private var lastClickAt = 0L

    /** Click debounce the screens' handlers check first: false within 500 ms of the last accepted click. */
    fun isCanClick(): Boolean {
        val now = android.os.SystemClock.uptimeMillis()
        if (lastClickAt != 0L && now - lastClickAt < 500) return false
        lastClickAt = now
        return true
    }

    abstract fun getLayoutId(): Int//返回一个布局id

    abstract fun initView()//视图初始化，只绑定一次视图的操作

    abstract fun initData()//视图初始化，多次数据初始化操作

    public companion object{
        //删除fragment
        @JvmStatic
        fun removeFragment(manager: FragmentManager, fragment:Fragment){
            val transaction = manager.beginTransaction()
            transaction.remove(fragment)
            transaction.commit()
            // drops the back-stack entry addFragment made for it, so Back does not stop at an empty step
            manager.popBackStack(fragment.hashCode().toString(), FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }

        @JvmStatic
        fun addFragment(manager: FragmentManager,fragment:BaseFragment<*>) {
            val transaction = manager.beginTransaction()
            // Adds into the R.id.container view with an empty tag; the back-stack entry, named by the
            // fragment so removeFragment can drop it, lets Back pop this fragment.
            transaction.add(R.id.container,  fragment, "")
            transaction.addToBackStack(fragment.hashCode().toString())
            // Commits even after the host saved its state, so the change can be lost on restore.
            transaction.commitAllowingStateLoss()
        }
    }

    //加载了，然后初始化
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //布置视图
        binding= DataBindingUtil.inflate<DB>(inflater,getLayoutId(),container,false)
        //只加载一次的视图操作
        initView()
        //对数据初始化操作
        initData()
        // Both init calls run on every view creation, after binding is set; the root stays
        // unattached for the fragment manager.
        return binding.root
    }
}
