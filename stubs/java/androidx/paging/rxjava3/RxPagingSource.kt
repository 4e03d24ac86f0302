// Stand-in for androidx.paging's rxjava3 RxPagingSource: a PagingSource whose pages come from a
// Single, awaited by the paging runtime's suspending load.
package androidx.paging.rxjava3

import androidx.paging.PagingSource
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.await

abstract class RxPagingSource<Key : Any, Value : Any> : PagingSource<Key, Value>() {

    abstract fun loadSingle(params: PagingSource.LoadParams<Key>): Single<PagingSource.LoadResult<Key, Value>>

    final override suspend fun load(params: PagingSource.LoadParams<Key>): PagingSource.LoadResult<Key, Value> =
        loadSingle(params).await()
}
