/*
 * Supplies pages of media to the Paging library by handing each load request to a MediaPageLoader
 * that runs in a coroutine context. Refreshes always restart from the first page, and jumping is
 * disabled, so pages load only in sequence.
 */
package com.ralbenex.utils.album.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import unnamed.CoroutineLauncher
import unnamed.Defaults
import unnamed.MediaPageLoader

/**
 * 媒体文件列表的分页加载源。
 *
 * @property getRefreshKey 在分页数据刷新时，获取初始加载的键。此方法始终返回 `null`，表示从第一页开始加载。
 * @property load 异步加载分页数据的方法。使用 [MediaPageLoader] 加载媒体文件，并返回 [LoadResult]。
 */
class MediaPagingSource : PagingSource<Any, Any>() {
    /**
     * 从 [PagingState] 中获取刷新数据的键。
     *
     * @param state 当前分页状态。
     * @return 初始加载的键，始终返回 `null`，表示从第一页开始。
     */
    override fun getRefreshKey(state: PagingState<Any, Any>): Any? = null

    /**
     * 指示是否支持跳页加载。
     *
     * @return 始终返回 `false`，表示不支持跳页加载。
     */
    override val jumpingSupported: Boolean
        get() = false

    /**
     * 加载分页数据的方法。使用 [MediaPageLoader] 根据给定的加载参数加载媒体文件。
     *
     * @param params 分页加载的参数。
     * @return 分页加载的结果，包括数据和分页信息。
     */
    override suspend fun load(params: LoadParams<Any>): LoadResult<Any, Any> {
       // Runs the loader, built from these params and this source, in Defaults.defaultPrimary and
       // returns its LoadResult directly.
       return CoroutineLauncher.runInContext(
           Defaults.defaultPrimary,
           MediaPageLoader(params, this, null))
    }
}
