package tv.daoran.cn.libfocuslayout.loadmore;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls loadMore once the last item comes into view while hasMore is true. After a call it waits
 * until the item count has changed before it calls again.
 */
public class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager mLayoutManager;
    public final LoadMoreListener mLoadMoreListener;
    /**
     * Item count when loadMore was last called, -1 before the first call.
     */
    public int mLoadingItemCount = -1;

    public LoadMoreScrollListener(LinearLayoutManager layoutManager, LoadMoreListener loadMoreListener) {
        mLayoutManager = layoutManager;
        mLoadMoreListener = loadMoreListener;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int itemCount = mLayoutManager.getItemCount();
        if (itemCount == 0 || itemCount == mLoadingItemCount) {
            return;
        }
        int lastVisible = mLayoutManager.findLastVisibleItemPosition();
        if (lastVisible >= itemCount - 1 && mLoadMoreListener.hasMore()) {
            mLoadingItemCount = itemCount;
            mLoadMoreListener.loadMore();
        }
    }
}
