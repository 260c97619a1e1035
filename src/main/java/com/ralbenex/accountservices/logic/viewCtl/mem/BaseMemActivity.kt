/*
 * Sets up a membership purchase screen when it is first resumed, and hands the work to a lazily
 * created MemViewController that holds the product adapter and both view models. Subclasses supply
 * the views through the MemPageContract accessors and provide the product adapter. The controller
 * is set as both hostActivity and view, registered as a lifecycle observer, and then fills in the
 * product list, click listeners, texts and visibilities. Two hint LiveData streams from the
 * purchase view model are observed, and a coroutine tied to lifecycleScope is launched last to
 * load data.
 */
package com.ralbenex.accountservices.logic.viewCtl.mem

import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.accountservices.logic.viewmodel.PurchaseViewModel
import com.ralbenex.accountservices.moudle.v2.ProductDataV2
import com.ralbenex.commonbase.base.act.BaseVBActivity
import com.norletor.petNotic.R
import kotlinx.coroutines.launch
import unnamed.AccountHolder
import unnamed.ActivityBinding
import unnamed.ChannelInfo
import unnamed.ClickHandler
import unnamed.CoroutineScopeHolder
import unnamed.LazyValue
import unnamed.MemClickListener
import unnamed.MemLiveDataHandler
import unnamed.MemLoadBlock
import unnamed.MemPageContract
import unnamed.MemPayClick
import unnamed.MultiCallbackAdapter
import unnamed.SignState
import unnamed.TrackSource
import unnamed.UiUtils

abstract class BaseMemActivity<T : ViewBinding> : BaseVBActivity<T>(), ActivityBinding, MemPageContract {


    companion object {
        const val defaultCode = 0
    }

    /**
     * All setup acts on the controller from viewController, which is built on this first access,
     * so productAdapter must already be usable here.
     */
    override fun onFirstResumed() {
        viewController.value.run {
            hostActivity = this@BaseMemActivity
            // Registering the controller as an observer is what lets its onDestroy close out the
            // tracker when this activity is destroyed.
            activity.lifecycle.addObserver(this)
            // The tracker is assigned only when the factory returns non-null; otherwise it keeps
            // its prior value and the tracker step below is skipped while it is null.
            AccountHolder.getInstance().config().trackerFactory.create(activity)?.let {
                tracker = it
            }

            tracker?.let {
                // 双重检查获取单例
                val trackSource = TrackSource.instance ?: synchronized(TrackSource::class.java) {
                    TrackSource.instance ?: TrackSource().also { created ->
                        created.source = ""
                        TrackSource.instance = created
                    }
                }
                // Every tracker reads its source from the same shared TrackSource, which the
                // synchronized re-check above creates at most once across threads.
                it.setSource(trackSource.source)
            }
            activity.setResult(1)

            // view must be set before the LiveData observers and the load coroutine run, because
            // bindProduct does nothing while view is null.
            view = this@BaseMemActivity

            productRecyclerView().run {
                layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                adapter = productAdapter
            }

            productAdapter.setOnItemClickListener(MultiCallbackAdapter(this, 13))

            payButton().setOnClickListener(MemPayClick(this, this@BaseMemActivity))
            val channel = AccountHolder.getInstance().privacyConfig.channelConfig?.channel

            // The back button is visible for channels in the listed set. Otherwise it follows
            // remoteConfig.memBackBtnVisible, where INVISIBLE keeps its layout space. It defaults
            // to visible when there is no remote config.
            if (ChannelInfo.huaweiChannels.contains(channel)) {
                backButton().visibility = View.VISIBLE
            } else {
                val remoteState = AccountHolder.getInstance().initializer.remoteConfig
                if (remoteState != null) {
                    if (remoteState.memBackBtnVisible) {
                        backButton().visibility = View.VISIBLE
                    } else {
                        backButton().visibility = View.INVISIBLE
                    }
                } else {
                    backButton().visibility = View.VISIBLE
                }
            }

            backButton().setOnClickListener(MemClickListener(this, 0))

            subscriptionTipView().setOnClickListener(ClickHandler(this@BaseMemActivity, 10))

            protocolTextView().run {
                this.text = UiUtils.parseHtml(activity.getString(R.string.bgas_mem_read_confirm_protocol))
            }

            protocolTextView().setOnClickListener(MemClickListener(this, 1))

            // With the member flag on, the services text is a plain string; otherwise the HTML
            // resource is parsed into styled text.
            servicesDescTextView().text = if (memberFlagEnabled) {
                activity.getString(R.string.bgas_subscribe_explain_text_7)
            } else {
                UiUtils.parseHtml(activity.getString(R.string.bgas_mem_services_desc))
            }
            servicesDescTextView().setOnClickListener(MemClickListener(this, 2))

            // This block is skipped when restoreView is null, and the cast throws if the view is
            // not a TextView. The underlined label is shown only when memberFlagEnabled is true.
            restoreView()?.apply {
                (this as TextView).text =
                    Html.fromHtml("<u>" + activity.getString(R.string.bgas_restore_mem) + "</u>", 0)
                this.visibility = if (memberFlagEnabled) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // this@run is the controller, not the restore view, so the listener is built
                // around the controller like the other MemClickListeners.
                setOnClickListener(MemClickListener(this@run, 3))
            }

            this.purchaseViewModel.purchaseState.observe(activity, MemLiveDataHandler(this, 0))
            this.purchaseViewModel.purchaseEvent.observe(activity, MemLiveDataHandler(this, 1))


            // The first read of lazyDiscountState builds the SignState. Its payType selects which
            // subscription note is shown, and any other value leaves subDescTextView untouched.
            val state = lazyDiscountState.value as SignState

            if (state.payType == 4) {
                subDescTextView().visibility = View.VISIBLE
                subDescTextView().setText(R.string.bgas_mem_sub_desc_xiaomi)
            } else if (state.payType == 16) {
                subDescTextView().visibility = View.VISIBLE
                subDescTextView().setText(R.string.bgas_mem_sub_desc_huawei)
            } else if (state.payType == 32) {
                subDescTextView().visibility = View.VISIBLE
                subDescTextView().setText(R.string.bgas_mem_sub_desc_ali_sub)
            } else if (state.payType == 64) {
                // This is the only case that joins two strings: the subscribe tip, a newline, then
                // its own description.
                subDescTextView().visibility = View.VISIBLE
                val alertStr = activity.getString(R.string.bgas_mem_sub_subscribe_tip)
                subDescTextView().setText(alertStr + "\n" + activity.getString(R.string.bgas_mem_sub_desc_google))
            }

            // It is launched last, after all views and observers exist, and is bound to
            // lifecycleScope so it is cancelled when the activity is destroyed.
            activity.lifecycleScope.launch(
                block = MemLoadBlock(
                    this,
                    null
                )
            )
        }
    }


    abstract fun getProductAdapter(): BaseProductAdapter

    /** The page's binding and controller under the names the SDK's pages read. */
    val vb: T get() = binding
    val controller get() = viewController

    /** Lets a page narrow the product request before its products load (default: the server's list). */
    open fun configureRequest(builder: CoroutineScopeHolder) {}

    /** In single mode, a page may show the loaded products itself: true when it did. */
    open fun selectSingleProduct(list: List<ProductDataV2>?): Boolean = false

    /**
     * The model is resolved from this activity's ViewModelStore, so every reader of this lazy gets
     * the same stored PurchaseViewModel.
     */
    val purchaseViewModelLazy = ViewModelLazy(
        PurchaseViewModel::class, {
            viewModelStore
        }, {
            defaultViewModelProviderFactory
        }, {
            defaultViewModelCreationExtras
        })

    val accountViewModelLazy = ViewModelLazy(
        AccountViewModel::class, {
            viewModelStore
        }, {
            defaultViewModelProviderFactory
        }, {
            defaultViewModelCreationExtras
        })

    /**
     * The controller is built on first access; productAdapter is read at that moment, so a
     * subclass's adapter must already be initialized.
     */
    val viewController = LazyValue {
        MemViewController(
            this,
            getProductAdapter(),
            accountViewModelLazy.value,
            purchaseViewModelLazy.value
        )
    }

}
