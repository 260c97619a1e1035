/*
 * Builds a Compose screen that lists the app's permissions with their granted state and lets the
 * user act on each one, either by requesting it at runtime or by opening the system app-details
 * settings page. PermissionManagementScreen stacks a top bar and two white permission sections on
 * a grey scrolling column. Every composable here fetches the same PermissionManagementViewModel
 * from the current ViewModelStoreOwner, so both lists and the refresh on resume all work on one
 * shared state. Tapping a row either hands the request to the view model or calls openAppSettings,
 * and coming back to the screen re-reads the permission state.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.fastForEachIndexed
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

import com.norletor.petNotic.R
import com.norletor.petNotic.activity.PermissionManagementViewModel

@Composable
fun PermissionManagementScreen() {

    // viewModel() with the same owner and class returns the existing instance, so this screen and
    // both sections share one view model; checkNotNull throws IllegalStateException with this
    // message when no owner is in composition.
    val viewModel : PermissionManagementViewModel =
        checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }.let { viewModel<PermissionManagementViewModel>(viewModelStoreOwner = it) }

    // Runs on every ON_RESUME, including the return from the settings page or a permission dialog,
    // so a permission changed elsewhere shows its new state; the constant Unit key keeps
    // recomposition from restarting the effect.
    LifecycleResumeEffect(Unit) {
        viewModel.updatePermissionState()
        // onPauseOrDispose must be the final statement of the effect block; nothing needs undoing
        // here.
        onPauseOrDispose {  }
    }

    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).background(Color(0xFFF6F6F6)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //top bar
        TopBar()

        //spacer
        Spacer(modifier = Modifier.height(10.dp))

        //permissions
        PermissionRuntimeRequest(modifier = Modifier.fillMaxWidth().background(Color.White))

        Spacer(modifier = Modifier.height(10.dp))

        //permissions
        PermissionNeedUserAction(modifier = Modifier.fillMaxWidth().background(Color.White))
    }
}

@Composable
fun PermissionNeedUserAction(
    modifier : Modifier
){

    val viewModel : PermissionManagementViewModel =
        checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }.let { viewModel<PermissionManagementViewModel>(viewModelStoreOwner = it) }

    val context  = LocalContext.current

    //permission item
    Column(modifier,Arrangement.spacedBy(10.dp),Alignment.Start) {
        // Every row in this section opens the same app-details settings page whatever its
        // permission, and nothing is requested in place.
        viewModel.specialPermissions.fastForEachIndexed { index, permission ->
            PermissionItem(
                title = permission.permissionName,
                description = permission.description,
                enabled = permission.isGranted,
                modifier = Modifier.fillMaxWidth().noRippleClickable { openAppSettings(context) }
            )

            // Draws a 1dp divider only between rows: with three permissions, indexes 0 and 1 get
            // one and index 2, the last, does not.
            if (index != viewModel.specialPermissions.lastIndex)Spacer(modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth().height(1.dp).background(Color(0xFFF6F6F6), CircleShape))
        }
    }

}

@Composable
fun PermissionRuntimeRequest(
    modifier : Modifier
){

    val viewModel : PermissionManagementViewModel =
        checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }.let { viewModel<PermissionManagementViewModel>(viewModelStoreOwner = it) }

    // Null when the host is not a ComponentActivity; runtime rows then ignore taps and other rows
    // skip opening settings.
    val hostActivity = LocalActivity.current as? ComponentActivity

    //permission item
    Column(modifier,Arrangement.spacedBy(10.dp),Alignment.Start) {
        viewModel.allPermissions.fastForEachIndexed { index, permission ->
            PermissionItem(
                title = permission.permissionName,
                description = permission.description,
                enabled = permission.isGranted,
                modifier = Modifier.fillMaxWidth().noRippleClickable{
                    // Only dangerous (runtime) permission rows go through the request path; any other
                    // kind just opens settings.
                    when {
                        permission.type == ProtectionLevel.DANGEROUS -> {
                            if (hostActivity == null) {
                                return@noRippleClickable
                            }
                            // When the system reports that a rationale should be shown, the user
                            // has already denied this permission, and the row sends them to
                            // settings instead of showing the request dialog again.
                            if (hostActivity.shouldShowRequestPermissionRationale(permission.permission)) {
                                openAppSettings(hostActivity)
                            } else {
                                // Otherwise the request is left to the view model, which receives
                                // the activity, the permission, the whole list and this row's
                                // index.
                                viewModel.requestPermission(hostActivity, permission, viewModel.allPermissions,index)
                            }
                        }
                        else -> hostActivity?.let { openAppSettings(it) }
                    }
                }
            )

            // Same divider rule as the other section, measured against allPermissions.
            if (index != viewModel.allPermissions.lastIndex)Spacer(modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth().height(1.dp).background(Color(0xFFF6F6F6), CircleShape))
        }
    }

}

@Composable
private fun TopBar() {

    // Null outside an activity host, in which case tapping the back arrow does nothing.
    val activity = LocalActivity.current

    Box(Modifier.background(Color.White).statusBarsPadding().fillMaxWidth(),Alignment.TopStart) {

        Image(
            painter = painterResource(R.mipmap.ic_back_arrow_left),
            "",
            Modifier.align(Alignment.CenterStart).padding(start = 16.dp).size(24.dp).noRippleClickable { activity?.finish() }
        )

        Text(
            text = stringResource(R.string.system_permission_management),
            modifier = Modifier.align(Alignment.Center).padding(vertical = 10.dp),
            color = Color.Black,
            fontSize = 18.sp,
            fontWeight = FontWeight.Black
        )
    }
}

/**
 * Builds an ACTION_APPLICATION_DETAILS_SETTINGS intent whose data is a package: URI built from the
 * caller's own package name, so the system settings open on this app's details page, where the
 * user can change its permissions.
 */
fun openAppSettings(context : Context) {
    val appSettingsIntent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        data = Uri.parse("package:${context.packageName}")
    }
    context.startActivity(appSettingsIntent)
}
