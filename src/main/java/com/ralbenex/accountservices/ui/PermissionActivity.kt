/*
 * Builds and shows a screen that lists the app's permissions with their grant status, and lets the
 * user act on each one. onCreate fills in missing labels and descriptions on the registry's
 * entries, adds the manifest-requested platform permissions whose protection is above zero, drops
 * unlabelled and hidden entries, and moves the media image and audio entries to the top. It then
 * publishes the result through a Compose state holder. Home renders that state, and tapping a row
 * opens app settings or a runtime request. onResume re-reads statuses when the user comes back, so
 * the list recomposes.
 */
package com.ralbenex.accountservices.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.ralbenex.accountservices.ui.util.noAnimClickable
import com.norletor.petNotic.R
import unnamed.ImagePermissionChecker
import unnamed.NamedIcon
import unnamed.PermissionItem
import unnamed.PermissionRegistry

class PermissionActivity : ComponentActivity() {
    /**
     * neverEqualPolicy makes every assignment count as a change, even of the same list instance,
     * so refreshPermissions can update items in place and reassign the same list to trigger
     * recomposition.
     */
    private val permissionList = mutableStateOf<MutableList<PermissionItem>>( mutableListOf(), policy = neverEqualPolicy())
    /**
     * onResume runs right after onCreate. This flag skips that first call, since onCreate has just
     * computed every status.
     */
    private var firstResume = true
    /**
     * Updates each item's status in place. Media images and audio use their own checkers instead
     * of checkSelfPermission, matching how onCreate sets them on Android 13+, so a refresh does
     * not overwrite their status with the plain grant result.
     */
    fun refreshPermissions() {
        val list = permissionList.value
        list.forEach {
            val status = when (it.name) {
                android.Manifest.permission.READ_MEDIA_IMAGES -> {
                    ImagePermissionChecker.getMediaImagesStatus(this)
                }
                android.Manifest.permission.READ_MEDIA_AUDIO -> {
                    PermissionRegistry.getMediaAudioStatus(this)
                }
                else -> ContextCompat.checkSelfPermission(this, it.name)
            }
            it.status = status
        }
        // The same instance is reassigned, and only the never-equal policy makes this notify
        // Compose.
        permissionList.value = list
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // Registry entries may arrive without text. Only empty fields are filled, so a label or
        // description that is already set is kept.
        for (description in PermissionRegistry.permissions) {
            Log.e(
                "PermissionActivity", "permissionDescriptionMap:" + description
            )
            val label = description.label
            val descriptionName = description.name
            if (label.isEmpty()) {
                description.label = PermissionRegistry.getLabel(descriptionName, this)
            }
            if (description.description.isEmpty()) {
                description.description = PermissionRegistry.getDescription(descriptionName, this)
            }
        }

        // This is the registry's own list, not a copy, so the add and removeIf calls below change
        // PermissionRegistry.permissions itself.
        val systemPerms = PermissionRegistry.permissions
        val packageInfo = this.packageManager.getPackageInfo(this.packageName, PackageManager.GET_PERMISSIONS)
        // Only names under android.permission are kept, so app-defined permissions in the manifest
        // are skipped. A null requestedPermissions array yields an empty list.
        val requested = packageInfo.requestedPermissions?.filter { it.startsWith("android.permission.") } ?: emptyList()
        val currentPermissionsList: List<PermissionItem> = requested.map { perm ->
            val status = ContextCompat.checkSelfPermission(this, perm)
            val pinfo = PermissionItem(name = perm, status = status).apply {
                label = PermissionRegistry.getLabel(perm, this@PermissionActivity)
                description = PermissionRegistry.getDescription(perm, this@PermissionActivity)
            }
            // A failed lookup gives -1. The filter below drops that along with normal protection
            // (0), leaving only levels above zero.
            val protection = try {
                val pm: PackageManager = this@PermissionActivity.packageManager
                val pi = pm.getPermissionInfo(perm, 0)
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                        // On Android 9+ use protection
                        pi.protection
                    }
                    else -> {
                        // On older platforms use protectionLevel
                        @Suppress("DEPRECATION")
                        pi.protectionLevel
                    }
                }
            } catch (e: Exception) {
                -1
            }
            pinfo.protection = protection
            pinfo
        }.filter { it.protection > 0 }

        // merge currentPermissionsList into systemPerms without duplicates
        for (cperm in currentPermissionsList) {
            // A registry entry with the same name wins. The manifest-derived item is added only
            // when no entry shares its name, so no name appears twice.
            if (systemPerms.none { it.name == cperm.name }) systemPerms.add(cperm)
        }
        systemPerms.forEach { i ->
            val t = "所有权限数据:" + i
            Log.e("PermissionActivity", t)
        }
        // Entries that still have no label after the lookups are not shown.
        systemPerms.removeIf { it.label.isEmpty() }
        // On Android 13+ the media audio entry is moved to the top with its own status
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Audio and then images are each removed and reinserted at index 0. Because images are
            // handled second they end up first, so [A, B, audio, images] becomes [images, audio,
            // A, B].
            val removedAudioPermission: PermissionItem? =
                systemPerms.firstOrNull { it.name == android.Manifest.permission.READ_MEDIA_AUDIO }
            removedAudioPermission?.let {
                val status = PermissionRegistry.getMediaAudioStatus(this@PermissionActivity)
                systemPerms.removeIf { p -> p.name == android.Manifest.permission.READ_MEDIA_AUDIO }
                it.status = status
                systemPerms.add(0, it)
            }
        }
        //同上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val removedImagePermission: PermissionItem? =
                systemPerms.firstOrNull { it.name == android.Manifest.permission.READ_MEDIA_IMAGES }
            removedImagePermission?.let {
                val status = ImagePermissionChecker.getMediaImagesStatus(this@PermissionActivity)
                systemPerms.removeIf { p -> p.name == android.Manifest.permission.READ_MEDIA_IMAGES }
                it.status = status
                systemPerms.add(0, it)
            }
        }
        // Hidden removal runs last, so a hidden media entry is removed even after being moved to
        // the top.
        for (permission in PermissionRegistry.hiddenPermissions) {
            systemPerms.removeIf { it.name == permission.name }
        }
        // The published list is a copy, but its items are the same objects the registry holds, so
        // status changes made later by refreshPermissions show in both.
        permissionList.value = systemPerms.toMutableList()
        permissionList.value.forEach {
            "${it.label} : ${if (it.status == PackageManager.PERMISSION_GRANTED) "已授权" else "未授权"}".apply { Log.e("PermissionActivity", this) }
        }
        // Reading permissionList.value inside composition subscribes to it, so each later
        // assignment recomposes Home with the new list.
        setContent {
            val list = permissionList.value

            Home(list)
        }

    }



    /**
     * Returning from the settings screen or the system permission dialog resumes the activity, and
     * that is when statuses are re-read.
     */
    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
            return
        }
        refreshPermissions()
    }


    /**
     * Draws a header with a back icon and title, then a scrolling column of rows, one per item,
     * each with label, description, status text and a trailing icon. The default argument is used
     * only when Home is called without a list. Not skippable: a refresh hands it the same list
     * instance, which the compiler's strong skipping would otherwise take as unchanged.
     */
    @NonSkippableComposable
    @Composable
    fun Home(list: List<PermissionItem> = permissionList.value) {
        val scrollState = rememberScrollState()
        val context = LocalContext.current
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.white))
                .statusBarsPadding()
        ) {
            Box(modifier = Modifier.fillMaxWidth()) {
                NamedIcon(
                    "back",
                    Modifier
                        .padding(start = 10.dp, top = 10.dp, bottom = 10.dp)
                        .size(24.dp)
                        .align(Alignment.CenterStart)
                        .padding(3.dp)
                        .clickable {
                            // The back icon simply closes the activity.
                            finish()
                        },
                    ColorFilter.tint(colorResource(R.color.black))
                )
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = stringResource(R.string.permission_permission_management),
                    color = colorResource(R.color.text_select_color1),
                    fontSize = 17.sp,
                )
            }
            Spacer(
                Modifier.fillMaxWidth().height(5.dp).background(colorResource(R.color.main_bg_color_gray))
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .padding(bottom = 30.dp)
            ) {
                list.forEach { permission ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .noAnimClickable {
                                Log.e("PermissionActivity", "onCreate: ${permission}")
                                // The branch uses a fresh checkSelfPermission result rather than
                                // permission.status, so for media entries whose status comes from
                                // their own checkers it can disagree with the status text shown on
                                // the row.
                                val grantStatus =
                                    ContextCompat.checkSelfPermission(
                                        context,
                                        permission.name,
                                    )
                                // A granted permission leads to this app's system details page,
                                // built from the application's package name, where the user can
                                // change it.
                                if (grantStatus == PackageManager.PERMISSION_GRANTED) {
                                    Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                    )
                                        .apply {
                                            this.data =
                                                ("package:${application.packageName}").toUri()
                                        }
                                        .also { context.startActivity(it) }
                                } else {
                                    // Requests only this one permission, with request code 100.
                                    // Any exception from the call is ignored, which leaves the row
                                    // unchanged.
                                    try {
                                        (this@PermissionActivity)
                                            .requestPermissions(
                                                arrayOf(permission.name),
                                                100,
                                            )
                                    } catch (_: Exception) {}
                                }
                            },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Column(
                            Modifier
                                .padding(start = 15.dp, top = 11.dp, end = 30.dp, bottom = 11.dp)
                                .weight(1f),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.Start,
                            content = {
                                Text(
                                    modifier = Modifier.padding(bottom = 3.dp),
                                    text = permission.label,
                                    color = colorResource(R.color.text_select_color1),
                                    fontSize = 15.sp,
                                )
                                Text(
                                    modifier = Modifier,
                                    text = permission.description,
                                    color = colorResource(R.color.hint_text_color),
                                    fontSize = 11.sp,
                                )
                            },
                        )
                        // Status 0 (PERMISSION_GRANTED) and 1 both show the enabled text. Any
                        // other value, including -1 for denied, shows the setting prompt.
                        Text(
                            text =
                                stringResource(
                                    when (permission.status) {
                                        PackageManager.PERMISSION_GRANTED, 1 -> R.string.permission_enabled
                                        else -> R.string.permission_setting
                                    }
                                ),
                            color = colorResource(R.color.hint_text_color),
                            fontSize = 14.sp,
                            modifier = Modifier.padding(end = 15.dp),
                        )

                        // The trailing icon is rotated 180 degrees and tinted to match the label
                        // text.
                        NamedIcon(
                            "",
                            Modifier.padding(end = 15.dp).rotate(180f).size(
                                15.dp
                            ),
                            ColorFilter.tint(colorResource(R.color.text_select_color1)),
                        )
                    }

                    // A 1dp divider below each row, inset 15dp on both sides.
                    Spacer(
                        Modifier
                            .padding(horizontal = 15.dp)
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(colorResource(R.color.main_bg_color_gray))
                    )
                }
            }
        }

    }

}
