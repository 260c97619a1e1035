/*
 * A lifecycle pause-or-dispose effect result whose callback does nothing, so no cleanup happens on
 * pause or disposal.
 */
package com.norletor.petNotic.activity

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult

class PermissionScreenPauseOrDisposeEffect(): LifecyclePauseOrDisposeEffectResult {
    override fun runPauseOrOnDisposeEffect() {
        // 暂停或销毁时无需处理
    }

}
