package tv.daoran.cn.libfocuslayout.loadmore;

/**
 * Paging hooks of a list: hasMore tells whether another page exists, loadMore asks for it.
 */
public interface LoadMoreListener {

    void loadMore();

    boolean hasMore();
}
