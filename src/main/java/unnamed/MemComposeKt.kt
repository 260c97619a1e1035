/*
 * Renders a membership purchase screen in Jetpack Compose from a MemComposeState, reporting every
 * user intent to the caller as an integer code through onAction. MemComposeScreen stacks a
 * scrolling column (header, product row, error/retry, title, buy button, banners, footer, extra
 * info) and then overlays dialogs on top. ProductList and ProductCard draw ProductDataV2 items,
 * using grey placeholder cards when the list is empty. The screen keeps no state of its own:
 * selection, locking and dialog visibility all come from the state, so the caller must produce a
 * new state in response to each code.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralbenex.accountservices.moudle.v2.ProductDataV2
import com.norletor.petNotic.R

/**
 * Shows a centred grey message with a retry button; the caller decides when to show it and what
 * onRetry does.
 */
@Composable
fun ErrorContent(message: String, onRetry: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(message, color = Color(0xFF8B919C), fontSize = 12.sp, textAlign = TextAlign.Center)
        TextButton(onClick = onRetry) { Text("重试") }
    }
}

/**
 * Draws the top image with an optional back icon, then a white rounded card shifted 28dp below the
 * image's bottom edge; offset does not reserve layout space, so the 44dp spacer that follows in
 * MemComposeScreen keeps this card from covering the product row.
 */
@Composable
fun Header(showBack:Boolean, onBack:()->Unit) { Box(Modifier.fillMaxWidth()) { Image(painter=painterResource(R.drawable.bgas_mem_img_top), contentDescription=null, modifier=Modifier.fillMaxWidth(), contentScale=ContentScale.FillWidth); if (showBack) Image(painterResource(R.drawable.bgas_ic_back), stringResource(R.string.bgas_mem_back), Modifier.padding(start=28.dp, top=10.dp).size(24.dp).clickable(onClick=onBack)); Surface(Modifier.align(Alignment.BottomCenter).offset(y=28.dp).fillMaxWidth().padding(horizontal=15.dp), RoundedCornerShape(20.dp), Color.White, shadowElevation=5.dp) {} } }

@Composable
fun MemComposeScreen(state: MemComposeState, onAction: (Int) -> Unit, modifier: Modifier = Modifier) {
    // txt is the accent colour reused for the buy button, banners, footer text and the selected
    // card border.
    val txt = colorResource(R.color.bgas_mem_bg)
    val selected = colorResource(R.color.bgas_mem_item_select_bg)
    Box(modifier.fillMaxSize().background(Color.White)) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()), horizontalAlignment= Alignment.Start) {
            // Action codes sent from this screen: 1 back, 4 retry, 5 buy button, 6 footer, 100 + i
            // a tap on card i.
            Header(state.backVisible) { onAction(1) }
            Spacer(Modifier.height(44.dp))
            // showEmptyPlaceholder feeds ProductList's scrollToFirst flag, which decides whether
            // placeholder cards appear. Tapping a card sends 100 plus the tapped index.
            ProductList(state.products, state.selectedPosition, state.showEmptyPlaceholder, txt, selected) { onAction(100 + it) }
            // The error only shows while there are no products, so a leftover errorMessage is
            // hidden once products load.
            state.errorMessage.takeIf { state.products.isEmpty() }?.let { ErrorContent(it){ onAction(4) } }
            Text(state.desc, Modifier.fillMaxWidth().padding(horizontal=24.dp, vertical=18.dp), Color(0xFF60656F), fontSize=13.sp, textAlign = TextAlign.Center)
            // getOrNull yields null for a selectedIndex of -1 or past the end, so with 2 products
            // an index of 2 disables the button; while isLocked the label is replaced by a spinner
            // and taps are blocked.
            Button(onClick={onAction(5)}, enabled=state.products.getOrNull(state.selectedPosition)!=null && !state.isPaying, modifier=Modifier.fillMaxWidth().height(36.dp).padding(horizontal=28.dp), shape=RoundedCornerShape(50), colors=ButtonDefaults.buttonColors(containerColor=txt), contentPadding=PaddingValues(horizontal=16.dp)) { if(state.isPaying) CircularProgressIndicator(Modifier.size(14.dp), color=Color.White, strokeWidth=2.dp) else Text(state.buttonText, fontSize=14.sp) }
            // All top banners (the lines of the subscription tip) appear and disappear together under one
            // flag.
            AnimatedVisibility(state.showSubTip) { Column(Modifier.fillMaxWidth()) { state.subDesc.lines().forEach { Surface(Modifier.padding(horizontal=12.dp, vertical=4.dp).fillMaxWidth(), RoundedCornerShape(8.dp), txt.copy(alpha=.08f), border= androidx.compose.foundation.BorderStroke(1.dp, txt.copy(alpha=.25f))) { Text(it, Modifier.padding(12.dp), txt, fontSize=12.sp) } } } }
            // Container and content colour are both orange, so the text colour is set to white
            // explicitly.
            AnimatedVisibility(state.pendingNotice != null) { Surface(Modifier.padding(horizontal=12.dp, vertical=12.dp).fillMaxWidth(), RoundedCornerShape(8.dp), Color(0xFFF89828), Color(0xFFF89828)) { Text(state.pendingNotice.orEmpty(), Modifier.padding(14.dp), Color.White, fontSize=12.sp) } }
            // clickable comes before padding, so the padded area is also tappable.
            Text(state.servicesDesc, Modifier.align(Alignment.CenterHorizontally).clickable { onAction(6) }.padding(horizontal=12.dp, vertical = 8.dp), txt, fontSize=12.sp)
            AnimatedVisibility(state.isSub) { Surface(Modifier.padding(12.dp).fillMaxWidth(), RoundedCornerShape(8.dp), Color(0xFFF5F5F5)) { Text(state.loginDesc, Modifier.padding(12.dp), Color(0xFF585858), fontSize=12.sp) } }
            Spacer(Modifier.height(24.dp))
        }
        // Dialogs are drawn after the Column inside the Box, so they sit above the scrolling
        // content.
        if (state.showProtocolDialog) AgreementConfirmDialog(onAction)
        // The payment dialog is shown whenever pendingPayment is non-null and receives that
        // product.
        state.pendingPayment?.let { PaymentMethodDialog(it, onAction) }
    }
}

@Composable
fun ProductList(list: List<ProductDataV2>, index: Int, scrollToFirst: Boolean, primary: Color, selectedBg: Color, onSelect: (Int) -> Unit) {
    // Three empty cards stand in for the products while the list is still empty.
    val visible = if (list.isEmpty() && scrollToFirst) List(3){ProductDataV2()} else list
    // The row is 145dp tall, just above the 143dp card box.
    LazyRow(Modifier.fillMaxWidth().height(145.dp), contentPadding=PaddingValues(horizontal=10.dp), horizontalArrangement=Arrangement.spacedBy(8.dp)) {
        // The placeholder flag comes from list, not visible, and taps are ignored while list is
        // empty. Selection still applies to placeholders: with an empty list and index 0, the
        // first grey card gets the selected background and border.
        items(visible.size) { i -> ProductCard(visible[i], i==index, list.isEmpty(), primary, selectedBg) { if(list.isNotEmpty()) onSelect(i) } }
    }
}

@Composable
fun ProductCard(v: ProductDataV2, selected: Boolean, placeholder: Boolean, primary: Color, selectedBg: Color, onClick: () -> Unit) {
    // With isHasDiscount true and a non-blank discount supDesc, that text is the badge; otherwise,
    // including a blank discount text, the product's own supDesc is used.
    val badge = if(v.isHasDiscount) v.discount?.supDesc?.takeIf{!it.isNullOrBlank()} ?: v.supDesc else v.supDesc
    // The card fills the lower 120dp of a 143dp box, leaving room at the top for the badge to
    // overlap its edge.
    Box(Modifier.width(120.dp).height(143.dp)) {
        Surface(onClick=onClick, enabled=!placeholder, shape=RoundedCornerShape(8.dp), color=if(selected)selectedBg else Color.White, shadowElevation=3.dp, modifier=Modifier.align(Alignment.BottomCenter).fillMaxWidth().height(120.dp).padding(horizontal=2.dp, vertical=4.dp).then(if(selected) Modifier.border(2.dp, primary, RoundedCornerShape(8.dp)) else Modifier)) {
            if (placeholder) Box(Modifier.background(Color(0xFFEDEDED), RoundedCornerShape(8.dp))) {}
            else Column(Modifier.fillMaxSize().padding(horizontal=10.dp), verticalArrangement= Arrangement.spacedBy(2.dp), horizontalAlignment= Alignment.CenterHorizontally) {
                Spacer(Modifier.height(12.dp))
                // A blank or null subName falls back to a fixed placeholder label.
                Text(v.subName.orEmpty().ifBlank { "--个月" }, color=primary, fontSize=12.sp)
                Text("HK$ ${v.price}", Modifier.padding(top=2.dp), Color(0xFF4E4B4D), fontSize=14.sp, fontWeight=FontWeight.SemiBold)
                // Period text and unit are joined without a separator and kept to one line.
                Text("${v.periodDesc}${v.ppUnit}", color=primary, fontSize=10.sp, maxLines=1)
            }
        }
        // The badge appears only on real cards with non-blank text, capped at 112dp wide and one
        // line.
        if(!placeholder && !badge.isNullOrBlank()) Text(badge, Modifier.align(Alignment.TopStart).widthIn(max=112.dp).background(primary, RoundedCornerShape(4.dp)).padding(horizontal=6.dp, vertical=4.dp), Color.White, fontSize=10.sp, maxLines=1)
    }
}
