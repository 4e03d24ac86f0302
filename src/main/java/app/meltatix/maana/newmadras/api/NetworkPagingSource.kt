/*
 * Adapts a suspend page-fetching function into a Paging source that loads numbered pages forward
 * from page 1. Paging stops when the current page equals the page count the server reports.
 */
package app.meltatix.maana.newmadras.api

import androidx.paging.PagingSource
import androidx.paging.PagingState

import app.meltatix.maana.newmadras.model.PageableApiResponse

import retrofit2.Response

class NetworkPagingSource<T : Any>(
    private val backend: suspend (pageNumber: Int) -> Response<PageableApiResponse<List<T>>>
) : PagingSource<Int, T>() {
    override fun getRefreshKey(state: PagingState<Int, T>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)

            // prevKey is always null here, so the nextKey branch applies: a nextKey of 4 yields
            // page 3.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        return try {
            // An initial load has no key, so it starts at page 1.
            val currentPage = params.key ?: 1
            val response = backend(currentPage)

            if (response.isSuccessful) {
                val data = response.body()!!

                // With a pageCount of 3, page 3 gets a null nextKey and ends paging, while page 2
                // gets 3.
                LoadResult.Page(
                    data = data.data,
                    prevKey = null, // Only paging forward.
                    nextKey = if (currentPage == data.pageCount) null else currentPage + 1,
                )
            } else {
                LoadResult.Error(RuntimeException(response.errorBody().toString()))
            }
        } catch (e: Exception) {
            LoadResult.Error(RuntimeException(e.message))
        }
    }
}
