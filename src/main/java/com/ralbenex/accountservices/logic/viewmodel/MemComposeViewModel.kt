/*
 * Drives the membership purchase screen. A MemUiState StateFlow holds the products, the selection,
 * the texts and the payment flags, and a buffered channel sends one-shot effects to the UI for
 * tracking, paying, going back and switching pages. handleIntent is the single entry point for
 * user actions: it updates state, calls selectProduct, startPayment, cancelPayment or
 * reloadProducts, or launches PageTask and ActionTask coroutines. loadProducts swaps in a new list
 * and keeps the old selection when the same product is still present. Factory supplies the handler
 * dependencies the constructor needs.
 */
package com.ralbenex.accountservices.logic.viewmodel

import android.app.Application

import androidx.annotation.StringRes
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.em
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.ralbenex.accountservices.moudle.v2.ProductDataV2
import com.ralbenex.accountservices.proxy.req.PayMethod
import com.norletor.petNotic.R

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.AccountServices
import unnamed.ActionTask
import unnamed.AgreeChange
import unnamed.AnalyticsHandler
import unnamed.BackEffect
import unnamed.BillingHandler
import unnamed.CancelPay
import unnamed.ChannelInfo
import unnamed.GatewayInitializer
import unnamed.LoginGateway
import unnamed.LoginResult
import unnamed.MemEffect
import unnamed.MemIntent
import unnamed.MemIntents
import unnamed.MemUiState
import unnamed.PageEffect
import unnamed.PageTask
import unnamed.PayEffect
import unnamed.PaymentHandler
import unnamed.ProductListTask
import unnamed.ProductSource
import unnamed.SelectProduct
import unnamed.SignStateFactory
import unnamed.TrackEffect

class MemComposeViewModel(
    application: Application,
    val productSource: ProductSource,
    val billingHolder: BillingHandler,
    val paymentGateway: PaymentHandler,
    val analytics: AnalyticsHandler,
) : AndroidViewModel(application) {

    /**
     * Read once when the view model is created; it shapes the initial texts, the subscription tip
     * and the button text, and is never read again.
     */
    val isVip = AccountServices.holder.getConfig().vipState.isVip()

    // --- 内部状态管理 ---
    var paymentJob: CompletableDeferred<Int>? = null
    /**
     * Holds the latest reload so that reloadProducts can cancel it before starting another one.
     */
    var refreshJob: Job? = null
    /**
     * Lets ensureCheckRunning skip launching while an earlier check is still active.
     */
    var checkJob: Job? = null
    /**
     * Shared by action, back and task clicks, so one 300 ms window covers all three: a back click
     * 200 ms after an action click is ignored. It starts at 0, so the first click always passes.
     */
    var lastActionTime = 0L

    fun getStringRes(@StringRes resId: Int): String {
        return getApplication<Application>().getString(resId)
    }

    val uiStateFlow: MutableStateFlow<MemUiState> = run {
        // Platform codes 4, 16 and 32 each select one resource string, and 64 joins two strings on
        // separate lines; any other code leaves the description empty.
        val subDesc = when (SignStateFactory(1).invoke().payType) {
            4 -> getStringRes(R.string.bgas_mem_sub_desc_xiaomi)
            16 -> getStringRes(R.string.bgas_mem_sub_desc_huawei)
            32 -> getStringRes(R.string.bgas_mem_sub_desc_ali_sub)
            64 -> getStringRes(R.string.bgas_mem_sub_subscribe_tip) +
                    "\n" + getStringRes(R.string.bgas_mem_sub_desc_google)

            else -> ""
        }
        // The cast throws if the channel config holds another type. Channels outside
        // ChannelInfo.huaweiChannels let the remote config decide whether the back button shows, and it
        // shows when that config or value is missing; those channels always show it.
        val channelInfo = AccountServices.holder.privacyConfig.channelConfig as ChannelInfo
        val backVisible = if (channelInfo.channel !in ChannelInfo.huaweiChannels) {
            AccountServices.holder.initializer.remoteConfig?.memBackBtnVisible ?: true
        } else {
            true
        }
        val title = AnnotatedString(getStringRes(R.string.bgas_mem_btn_pay))
        // The protocol and services texts are resource strings parsed as HTML into styled
        // AnnotatedStrings.
        val loginDesc = AnnotatedString.fromHtml(getStringRes(R.string.bgas_mem_read_confirm_protocol))
        // VIP users get the plain explanation text; everyone else gets the HTML services
        // description.
        val servicesDesc = if (isVip) {
            AnnotatedString(getStringRes(R.string.bgas_subscribe_explain_text_7))
        } else {
            AnnotatedString.fromHtml(getStringRes(R.string.bgas_mem_services_desc))
        }
        // Starts with no products and selectedPosition -1, so nothing is selected until
        // loadProducts runs.
        MutableStateFlow(
            MemUiState(
                emptyList(),
                -1,
                "",
                title,
                subDesc,
                loginDesc,
                servicesDesc,
                false,
                false,
                false,
                isVip,
                backVisible,
                false,
                false,
                false,
                null,
                null
            )
        )
    }
    /**
     * A read-only view for the UI; only this class writes through uiStateFlow.
     */
    val uiState = uiStateFlow.asStateFlow()

    // --- UI 事件管理 ---
    val effectChannel = Channel<MemEffect>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each effect to a single collector, so two collectors would split the
     * effects between them.
     */
    val effectFlow = effectChannel.receiveAsFlow()
    /**
     * Records how the screen was left. It starts as "SideslipBack" and handleIntent changes it to
     * "BtnBack" or "LoginBack".
     */
    var backSource: String = "SideslipBack"
    /**
     * Created on first use, which is the first reloadProducts call.
     */
    val loginGateway: Lazy<LoginGateway> = lazy(GatewayInitializer(29))

    /**
     * 加载商品列表，尽量保留当前选中的商品，否则默认选中第一个。
     */
    suspend fun loadProducts(list: List<*>, isSwipe: Boolean) {

        // ProductListTask turns the raw list into products on IO. The unchecked cast means
        // elements of another type fail only later, when pid is read.
        @Suppress("UNCHECKED_CAST")
        val result = withContext(Dispatchers.IO, ProductListTask(this, list, null, 3)) as List<ProductDataV2>
        val state = uiStateFlow.value
        // getOrNull makes position -1 or an out-of-range position count as no current selection.
        val currentSelected = state.products.getOrNull(state.selectedPosition)

        // A match needs the same pid and productId. If the old selection is now at index 2, the
        // target is 2; if it is missing and the list is not empty, the target is 0; if the list is
        // empty, it is -1.
        val foundPosition = result.indexOfFirst {
            currentSelected != null && it.pid == currentSelected.pid && it.productId == currentSelected.productId
        }
        val targetPosition = foundPosition.takeIf { it >= 0 }
            ?: if (result.isEmpty()) -1 else 0

        // Every reload also clears pendingNotice and records whether a swipe started it.
        uiStateFlow.update {
            it.copy(
                products = result,
                selectedPosition = targetPosition,
                isSwipe = isSwipe,
                pendingNotice = null
            )
        }

        // An empty result passes null, which clears the description and the subscription flags.
        selectProduct(result.getOrNull(targetPosition))

        // Tracking fires only when nothing was selected before and a default was chosen. It sends
        // the subject and then the subject prefixed with "默认-"; a null subject becomes "null".
        if (currentSelected == null && targetPosition >= 0) {
            val oneProduct = result[targetPosition]
            val subject = oneProduct.subject ?: "null"

            sendEffect(TrackEffect(subject))
            sendEffect(TrackEffect("默认-$subject"))
        }
    }

    /**
     * 根据选中的商品更新描述与按钮文案。
     * 仅通过更新状态 (StateFlow) 来驱动UI变化。
     */
    fun selectProduct(product: ProductDataV2?) {

        // A product whose isEmpty is true is handled like null.
        if (product != null && !product.isEmpty()) {
            // The discount description is used only when the product has a discount and the text
            // is not empty; otherwise desc is used, and then "".
            val discountDesc = product.discount?.discountDesc?.takeIf { product.isHasDiscount && it.isNotEmpty() }
                ?: product.desc ?: ""

            AccountServices.holder.getConfig()
            val hasDiscount = product.isHasDiscount
            // The button text is chosen in this order: discount button HTML, then product button
            // HTML, then the pay text for one-time products, then the subscribe text.
            val buttonText = if (hasDiscount && !product.discount?.buttonDesc.isNullOrBlank()) {
                AnnotatedString.fromHtml(product.discount?.buttonDesc ?: "")
            } else if (!product.buttonDesc.isNullOrBlank()) {
                AnnotatedString.fromHtml(product.buttonDesc ?: "")
            } else if (!product.isSub) {
                AnnotatedString(getStringRes(R.string.bgas_mem_btn_pay))
            } else {
                val subText = getStringRes(R.string.bgas_mem_btn_sub)
                // A VIP with a description that is not blank gets it as a second line at half the
                // font size.
                if (isVip && discountDesc.isNotBlank()) {
                    buildAnnotatedString {
                        append(subText)
                        append("\n")
                        withStyle(SpanStyle(fontSize = 0.5.em)) {
                            append(discountDesc)
                        }
                    }
                } else {
                    AnnotatedString(subText)
                }
            }

            // Each new selection resets agreed and closes the protocol dialog, so the user must
            // agree again after switching. The subscription tip shows only for subscriptions
            // bought by non-VIP users.
            uiStateFlow.update {
                it.copy(
                    desc = discountDesc,
                    buttonText = buttonText,
                    agreed = false,
                    showSubTip = product.isSub && !isVip,
                    isSub = product.isSub,
                    showProtocolDialog = false
                )
            }
        } else {
            // selectedPosition and buttonText keep their previous values here.
            uiStateFlow.update { it.copy(desc = "", showSubTip = false, isSub = false) }
        }
    }

    /**
     * 取消支付流程
     */
    fun cancelPayment(code: Int) {
        uiStateFlow.update { it.copy(pendingPayment = null) }
        // Completes a waiting payment with the given code. Setting the field to null afterwards
        // makes a second cancel do nothing.
        paymentJob?.takeIf { !it.isCompleted }?.complete(code)
        paymentJob = null
    }

    /**
     * 发起支付，支付进行中时忽略。
     */
    fun startPayment(product: ProductDataV2?) {
        // A second tap while isPaying is true is ignored, so only one PayEffect is sent.
        if (uiStateFlow.value.isPaying) return
        uiStateFlow.update { it.copy(isPaying = true) }
        sendEffect(PayEffect(product))
    }

    /**
     * 重新拉取商品信息
     */
    fun reloadProducts() {
        // Binds the lazily created gateway before the refresh and cancels any earlier refresh, so
        // only the latest one runs.
        productSource.bind(loginGateway.value)
        refreshJob?.cancel(null)
        refreshJob = viewModelScope.launch(block = PageTask(this, null, 1))
    }



    /**
     * 若检查任务未在运行，则启动它。
     */
    fun ensureCheckRunning() {

        // == true also handles a null job, which then leads to a launch.
        if (checkJob?.isActive == true) {
            return
        }

        checkJob = viewModelScope.launch(block = PageTask(this, null, 2))
    }


    /**
     * 发射 UI 事件
     */
    fun sendEffect(effect: MemEffect) {
        // trySend never suspends; if the buffer is full or the channel is closed, the effect is
        // dropped and the result is ignored.
        effectChannel.trySend(effect)
    }

    /**
     * 处理用户发起的各种意图
     */
    fun handleIntent(intent: MemIntent) {
        when (intent) {
            is SelectProduct -> {
                val position = intent.position
                val state = uiStateFlow.value
                val product = state.products.getOrNull(position)
                // An out-of-range position or the same position does nothing, so tapping the
                // current product again neither resends tracking nor resets the agreement.
                if (product != null && position != state.selectedPosition) {
                    uiStateFlow.update { it.copy(selectedPosition = position) }
                    selectProduct(product)
                    sendEffect(TrackEffect(product.subject ?: "null"))
                }
            }

            is AgreeChange -> uiStateFlow.update { it.copy(agreed = intent.agreed) }

            MemIntents.ACTION_CLICK -> {
                // The task is built on every click but runs only outside the window. With clicks
                // at 1000, 1250 and 1300 ms, the second is ignored and the third passes, because
                // 300 >= 300.
                val action = ActionTask(this, 8)
                // 300ms 内的重复点击忽略
                val now = System.currentTimeMillis()
                if (now - lastActionTime >= 300L) {
                    lastActionTime = now
                    action.invoke()
                }
            }

            MemIntents.RELOAD -> reloadProducts()

            MemIntents.PAY_CLICK -> {
                val state = uiStateFlow.value
                // A pay click with nothing selected does nothing; otherwise it marks the protocol
                // as agreed and closes the dialog before starting payment.
                val product = state.products.getOrNull(state.selectedPosition)
                if (product != null) {
                    uiStateFlow.update { it.copy(agreed = true, showProtocolDialog = false) }
                    startPayment(product)
                }
            }

            MemIntents.DIALOG_DISMISS -> uiStateFlow.update { it.copy(showProtocolDialog = false) }

            is CancelPay -> cancelPayment(intent.code)

            // Cancelling from the UI always completes the payment with code 0.
            MemIntents.PAY_CANCEL -> cancelPayment(0)

            MemIntents.BACK_CLICK -> {
                val now = System.currentTimeMillis()
                if (now - lastActionTime >= 300L) {
                    lastActionTime = now
                    this.backSource = "BtnBack"
                    sendEffect(BackEffect(2, "BtnBack"))
                }
            }

            MemIntents.TASK_CLICK -> {
                val now = System.currentTimeMillis()
                if (now - lastActionTime >= 300L) {
                    lastActionTime = now
                    // This job is not stored, so repeated task clicks outside the window can run
                    // at the same time.
                    viewModelScope.launch(block = PageTask(this, null, 3))
                }
            }

            MemIntents.FIRST_PAGE_CLICK -> sendEffect(PageEffect.FIRST)

            MemIntents.SECOND_PAGE_CLICK -> sendEffect(PageEffect.SECOND)

            is LoginResult -> {
                // A successful login reloads products under the new session; a failed login leaves
                // the screen with source "LoginBack".
                if (intent.success) {
                    reloadProducts()
                } else {
                    this.backSource = "LoginBack"
                    sendEffect(BackEffect(1, "LoginBack"))
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The Compose page's action codes (MemComposeScreen and its dialogs) as intents: 1 back, 4
     * retry, 5 buy (button), 6 the service description (footer), 8 the agreement (the
     * dialog's protocol text), 9 agreement dialog dismissed, 10 agreed and continue, 11 payment
     * dialog dismissed, 12 pay with the dialog's method (1, Alipay), 100 + i card i chosen. Other
     * codes do nothing.
     */
    fun onAction(code: Int) {
        when (code) {
            1 -> handleIntent(MemIntents.BACK_CLICK)
            4 -> handleIntent(MemIntents.RELOAD)
            5 -> handleIntent(MemIntents.ACTION_CLICK)
            6 -> handleIntent(MemIntents.SECOND_PAGE_CLICK)
            8 -> handleIntent(MemIntents.FIRST_PAGE_CLICK)
            9 -> handleIntent(MemIntents.DIALOG_DISMISS)
            10 -> handleIntent(MemIntents.PAY_CLICK)
            11 -> handleIntent(MemIntents.PAY_CANCEL)
            12 -> handleIntent(CancelPay(PayMethod.ALIPAY))
            in 100..Int.MAX_VALUE -> handleIntent(SelectProduct(code - 100))
        }
    }

    /**
     * Asks the page for the pay method of [product]: a waiting request is answered 0 first, the
     * payment dialog shows the product, and the dialog's answer (cancelPayment; 0 when dismissed)
     * is the result.
     */
    suspend fun requestPaymentMethod(product: ProductDataV2): Int {
        paymentJob?.takeIf { !it.isCompleted }?.complete(0)
        val deferred = CompletableDeferred<Int>()
        paymentJob = deferred
        uiStateFlow.update { it.copy(pendingPayment = product) }
        return deferred.await()
    }

    override fun onCleared() {
        // Completes any waiting payment with 0 so that a caller waiting on it is not left
        // suspended after the view model is gone.
        paymentJob?.takeIf { !it.isCompleted }?.complete(0)
        super.onCleared()
    }

    /**
     * 构造函数需要参数，故通过工厂创建。
     */
    class Factory(
        val application: Application,
        val dependencies: ProductSource
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Accepts MemComposeViewModel or any supertype of it, and builds fresh handlers with
            // fixed arguments on every call; any other class throws IllegalArgumentException.
            if (modelClass.isAssignableFrom(MemComposeViewModel::class.java)) {

                val billingHolder = BillingHandler(2)
                @Suppress("UNCHECKED_CAST")

                val vm = MemComposeViewModel(
                    application,
                    dependencies,
                    billingHolder, PaymentHandler(6), AnalyticsHandler(7)
                ) as T

                return vm

            }
            throw IllegalArgumentException("不支持的 ViewModel 类型: ${modelClass.name}")
        }
    }
}
