/*
 * Builds a screen that lists the permissions this app cares about, shows whether each is granted,
 * and opens the matching system settings page when a row is tapped. onCreate merges a catalog list
 * with the manifest's requested android.permission.* entries whose protection is above normal,
 * fills in labels and descriptions, drops unlabeled and excluded entries, and moves the media
 * image and audio entries to the front. The result goes into a Compose state that Home renders.
 * Every onResume recomputes each item's status in place and writes the same list
 * back to that state, which forces a redraw.
 */
package com.ralbenex.permissions

import android.Manifest
import android.content.pm.PackageManager
import android.content.pm.PermissionInfo
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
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
import com.norletor.petNotic.R
import unnamed.IconKt2
import unnamed.ImagePermissionChecker
import unnamed.PermissionCatalog
import unnamed.PermissionItem

class PermissionActivity1 : ComponentActivity() {

    companion object {
        /**
         * Position where the media entries are inserted. Images are inserted after audio, so
         * images end up at index 0 and audio at index 1.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * neverEqualPolicy matters because refreshPermissionStates writes back the same list instance
     * after changing its items. With the default structural policy, that write would compare equal
     * and Home would not recompose.
     */
    private val permissionStates =
        mutableStateOf<MutableList<PermissionItem>>(mutableListOf(), neverEqualPolicy())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content draws behind the system bars, which is why Home adds statusBarsPadding to its
        // root column.
        enableEdgeToEdge()
        // This catalog list is changed in place below through add and removeIf, so it must be a
        // mutable list.
        val permissionItems = PermissionCatalog.permissionItems
        //先从map里获取名称对应的中文名补充进权限对应的实体内
        permissionItems.forEach {
            Log.e(
                "PermissionActivity",
                "permissionDescriptionMap:$it"
            )
            val permissionKey = it.name
            // Only blank fields are filled, so a label or description already set in the catalog
            // is kept.
            if (it.label.isEmpty()) {
                it.label = PermissionCatalog.labelOf(permissionKey, this)
            }
            if (it.description.isEmpty()) {
                it.description = PermissionCatalog.descriptionOf(permissionKey, this)
            }
        }
        //从manifest里获取权限列表
        val packageInfo = packageManager.getPackageInfo(
            packageName,
            PackageManager.GET_PERMISSIONS
        )
        //manifest里的权限列表
        val declaredPermissions = packageInfo.requestedPermissions?.toList()?.mapIndexedNotNull { index, s ->
            //获取权限状态
            if (s.startsWith("android.permission.")) {
                // checkSelfPermission returns PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1),
                // and that value becomes the item's initial status.
                val permissionStatus = ContextCompat.checkSelfPermission(this, s)
                Pair(s, permissionStatus)
            } else {
                // Requested permissions outside the android.permission. namespace are dropped here
                // by mapIndexedNotNull.
                null
            }
        }?.map {
            //所有的权限集合--manifest里声明的权限列表
            val permissionItem = PermissionItem(it.first, it.second)

            //权限名称
            val tempName = permissionItem.name
            //权限显示名称
            permissionItem.label = PermissionCatalog.labelOf(tempName, this)
            //权限描述
            permissionItem.description = PermissionCatalog.descriptionOf(tempName, this)

            // From API 28 on, info.protection gives only the base protection type. Older releases
            // read protectionLevel, which can carry extra flag bits. If the lookup throws, for
            // example for a name this device does not define, the value is -1. The filter below
            // then removes it, because -1 is not greater than PROTECTION_NORMAL (0).
            val protection = try {
                val info = packageManager.getPermissionInfo(tempName, 0)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    info.protection
                } else {
                    @Suppress("DEPRECATION")
                    info.protectionLevel
                }
            } catch (_: Exception) {
                -1
            }
            permissionItem.protection=protection
            permissionItem
        }?.filter { it.protection > PermissionInfo.PROTECTION_NORMAL } ?: listOf()

        //所有的权限集合
        declaredPermissions.forEach { decl ->
            if (permissionItems.none { it.name == decl.name }) {
                // Manifest entries are added only when the catalog has no item of the same name,
                // so catalog entries take precedence over manifest-derived ones.
                permissionItems.add(decl)
            }
        }

        // Unlabeled items are removed right after this logging loop, so any name for which labelOf
        // returned an empty string is not shown.
        permissionItems.forEach {
            Log.e("PermissionActivity", "所有权限数据:$it")
        }

        //移除不要的权限
        permissionItems.removeIf { it.label.isEmpty() }

        //单独计算媒体权限状态并移到列表最前
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and later, the audio entry takes its status from
            // PermissionCatalog.audioStatus instead of the value computed earlier, and it is moved
            // to the front.
            permissionItems.firstOrNull { it.name == Manifest.permission.READ_MEDIA_AUDIO }
                ?.let { permissionItem ->
                    val permissionStatus = PermissionCatalog.audioStatus(this)
                    // The entry is removed before it is re-inserted so the list never holds two
                    // items for the same permission.
                    permissionItems.removeIf { it.name == Manifest.permission.READ_MEDIA_AUDIO }

                    permissionItem.status = permissionStatus
                    permissionItems.add(
                        DEFAULT_INDEX,
                        permissionItem
                    )
                }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Images are handled after audio, so this insert at DEFAULT_INDEX pushes audio to the
            // second place.
            permissionItems.firstOrNull { it.name == Manifest.permission.READ_MEDIA_IMAGES }
                ?.let { permissionItem ->
                    val permissionStatus = PermissionCatalog.imageStatus(this)

                    permissionItems.removeIf { it.name == Manifest.permission.READ_MEDIA_IMAGES }

                    permissionItem.status = permissionStatus
                    permissionItems.add(
                        DEFAULT_INDEX,
                        permissionItem
                    )
                }
        }

        // Exclusion runs last, so it also removes items that came from the catalog or were moved
        // to the front above.
        PermissionCatalog.excludedPermissions.forEach { excluded->
            permissionItems.removeIf { it.name==excluded.name }
        }




        // toMutableList copies the list but not the items. The PermissionItem objects held by the
        // state are the same instances as in the catalog list, so later status updates show on
        // both.
        permissionStates.value = permissionItems.toMutableList()

        permissionStates.value.forEach {
            Log.e(
                "PermissionActivity",
                it.label + " : " + if (it.status == PackageManager.PERMISSION_GRANTED) "已授权" else "未授权"
            )
        }

        setContent {
            Home()
        }
    }

    /**
     * onCreate does not check the status of catalog items, so every onResume, including the first
     * one after onCreate and returning from a settings page, refreshes all statuses.
     */
    override fun onResume() {
        super.onResume()
        refreshPermissionStates()
    }
    /**
     * Recomputes each status in place, using the same special status helpers for media images and
     * audio as onCreate. It then reassigns the unchanged list reference, which relies on the
     * state's neverEqualPolicy to trigger recomposition.
     */
    private fun refreshPermissionStates() {
        val items = permissionStates.value
        items.forEach {
            when (it.name) {

                Manifest.permission.READ_MEDIA_IMAGES-> {
                    it.status = PermissionCatalog.imageStatus(this)
                }

                Manifest.permission.READ_MEDIA_AUDIO-> {
                    it.status = PermissionCatalog.audioStatus(this)
                }

                else-> {
                    // All other permissions, including catalog-only names, are rechecked with
                    // checkSelfPermission.
                    it.status = ContextCompat.checkSelfPermission(this, it.name)
                }
            }
        }
        // This write is what notifies Home. Mutating the items alone would not redraw the rows.
        permissionStates.value = items
    }

    /**
     * Home reads permissionStates.value through its default argument, so every write to that state
     * re-runs this function with the current items. Home draws a title bar with a back arrow that
     * finishes the activity, followed by a scrollable list with one row and a divider per
     * permission.
     */
    @Composable
    private fun Home(permissionStateList: MutableList<PermissionItem> = permissionStates.value) {
        // 列表滚动状态
        val scrollState = rememberScrollState()
        // 获取当前上下文
        val context = LocalContext.current
        // statusBarsPadding keeps the title bar below the status bar, which edge-to-edge drawing
        // would otherwise overlap.
        Column(
            modifier = Modifier
                .fillMaxSize()
                // 应用背景颜色
                .background(colorResource(R.color.white))
                // 添加状态栏填充
                .statusBarsPadding(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // 标题行
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                // 返回按钮
                IconKt2.ArrowIcon(
                    contentDescription = "back", modifier = Modifier
                        .padding(start = 10.dp, top = 10.dp, bottom = 10.dp)
                        .size(24.dp)
                        .align(Alignment.CenterStart)
                        .padding(3.dp)
                        .clickable(onClick = { this@PermissionActivity1.finish() }),
                    // 设置颜色过滤器
                    colorFilter = ColorFilter.tint(colorResource(R.color.black))
                )
                // 标题文本
                Text(
                    text = stringResource(id = R.string.permission_permission_management),
                    modifier = Modifier.align(Alignment.Center),
                    color = colorResource(id = R.color.text_select_color1),
                    fontSize = 17.sp,
                )
            }

            // 添加一个分隔线
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(5.dp)
                    .background(colorResource(R.color.main_bg_color_gray))
            )

            // 权限列表主体部分
            Column(modifier = Modifier.verticalScroll(scrollState).padding(bottom = 30.dp)) {

                // Each row's click handler sends media audio and media images to their own
                // settings helpers. Every other permission goes to
                // PermissionUtil.openPermissionSettings with its name.
                permissionStateList.forEach { permission ->
                    val onItemClick = {
                        when (permission.name) {
                            Manifest.permission.READ_MEDIA_AUDIO-> {
                                AudioPermissionChecker.openAudioSettings(context)
                            }
                            Manifest.permission.READ_MEDIA_IMAGES-> {
                                ImagePermissionChecker.openImageSettings(context)
                            }
                            else-> {
                                PermissionUtil.openPermissionSettings(context,permission.name)
                            }
                        }
                    }
                    // 无点击动画的点击事件
                    Row(modifier = Modifier.fillMaxWidth().then(
                        Modifier.clickable(
                            interactionSource = null,
                            indication = null,
                            onClick = remember(onItemClick) { { onItemClick() } }
                        )),
                        verticalAlignment = Alignment.CenterVertically) {
                        // 左侧：标签和描述
                        Column(
                            modifier = Modifier.padding(start = 15.dp, end = 30.dp, top = 11.dp, bottom = 11.dp).weight(1f),
                            verticalArrangement = Arrangement.Center
                        ) {
                            Text(
                                text = permission.label,
                                color = colorResource(id = R.color.text_select_color1),
                                fontSize = 15.sp,
                                modifier = Modifier.padding(bottom = 3.dp)
                            )
                            Text(
                                text = permission.description,
                                color = colorResource(id = R.color.hint_text_color),
                                fontSize = 11.sp,
                            )
                        }

                        // 右侧：状态和箭头
                        Text(
                            text = stringResource(
                                id = when (permission.status) {
                                    // Both 0 (PERMISSION_GRANTED) and 1 map to the enabled text.
                                    // Every other value maps to the setting prompt, including the
                                    // -1 that checkSelfPermission returns for a denied permission.
                                    PackageManager.PERMISSION_GRANTED,
                                    1 -> R.string.permission_enabled
                                    else -> R.string.permission_setting
                                }
                            ),
                            color = colorResource(id = R.color.hint_text_color),
                            fontSize = 14.sp,
                            modifier = Modifier.padding(end = 15.dp)
                        )
                        // The same arrow icon as the back button is rotated 180 degrees so it
                        // points toward the trailing edge as a row affordance.
                        IconKt2.ArrowIcon(
                            contentDescription = "",
                            modifier = Modifier.padding(end = 15.dp).rotate(180f).size(15.dp),
                            colorFilter = ColorFilter.tint(colorResource(R.color.text_select_color1))
                        )
                    }

                    // 添加分隔线
                   Spacer(
                        modifier = Modifier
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
