/*
 * Stand-in for androidx.room:room-paging's LimitOffsetPagingSource (room-paging 2.6.1 is not served).
 * Room's generated DAOs subclass it for every query that returns a PagingSource: it pages the query by
 * LIMIT/OFFSET and invalidates itself when one of the query's tables changes.
 */
package androidx.room.paging

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean

abstract class LimitOffsetPagingSource<Value : Any>(
    private val sourceQuery: RoomSQLiteQuery,
    private val db: RoomDatabase,
    vararg tables: String,
) : PagingSource<Int, Value>() {

    private val observer = object : InvalidationTracker.Observer(tables) {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }
    private val registered = AtomicBoolean(false)

    protected abstract fun convertRows(cursor: Cursor): List<Value>

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> =
        withContext(db.queryExecutor.asCoroutineDispatcher()) {
            if (registered.compareAndSet(false, true)) db.invalidationTracker.addWeakObserver(observer)
            val key = params.key ?: 0
            // a page before `key` ends where the loaded ones start
            val start = if (params is LoadParams.Prepend) maxOf(0, key - params.loadSize) else key
            val limit = if (params is LoadParams.Prepend) key - start else params.loadSize
            val argCount = sourceQuery.argCount
            val query = RoomSQLiteQuery.acquire("SELECT * FROM ( ${sourceQuery.sql} ) LIMIT ? OFFSET ?", argCount + 2)
            query.copyArgumentsFrom(sourceQuery)
            query.bindLong(argCount + 1, limit.toLong())
            query.bindLong(argCount + 2, start.toLong())
            val rows = try {
                db.query(query, null).use { convertRows(it) }
            } finally {
                query.release()
            }
            // The page sets no itemsBefore or itemsAfter, so the pager shows no placeholders,
            // unlike room-paging's own source, which counts the query's rows and fills both.
            LoadResult.Page(
                data = rows,
                prevKey = if (start > 0) start else null,
                nextKey = if (rows.size == limit && limit > 0) start + rows.size else null,
            )
        }

    override fun getRefreshKey(state: PagingState<Int, Value>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }
}
