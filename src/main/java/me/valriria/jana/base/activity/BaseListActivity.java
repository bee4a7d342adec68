package me.valriria.jana.base.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.valriria.jana.base.mvp.base.BasePresenter;
import me.valriria.jana.utils.viewreplacer.CommonListReplacer;
import me.valriria.jana.widget.refresh.RefreshMode;

/**
 * List screen: a RecyclerView inside a SmartRefreshLayout, paged as BaseListFragment does it.
 * Pull-down asks getNetData() for page 1 (isRefresh true), pull-up for the next page (mPage
 * raised first); empty and error states replace the refresh layout with the
 * common_frgment_list_* layouts, and a tap on the error text restores it and loads again.
 */
public abstract class BaseListActivity<P extends BasePresenter> extends MvpBaseActivity<P> implements BaseQuickAdapter.OnItemClickListener {
    protected int mPage = 1;
    protected boolean isRefresh = true;
    protected SmartRefreshLayout mSmartRefreshLayout;
    protected RecyclerView mRecyclerView;
    protected BaseQuickAdapter mBaseQuickAdapter;
    private CommonListReplacer mListReplacer;

    /**
     * Runs after the views are bound (and the presenter attached) and before the list is set up.
     */
    protected abstract void beforeViewInit();

    protected abstract SmartRefreshLayout getSmartRefreshLayout();

    protected abstract RefreshMode getRefreshMode();

    protected abstract RecyclerView getRecyclerView();

    protected abstract BaseQuickAdapter getBaseQuickAdapter();

    /**
     * Loads the page in mPage; isRefresh tells a refresh from a load-more.
     */
    protected abstract void getNetData();

    @Override
    protected void initView() {
        beforeViewInit();
        mSmartRefreshLayout = getSmartRefreshLayout();
        mRecyclerView = getRecyclerView();
        mBaseQuickAdapter = getBaseQuickAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mBaseQuickAdapter);
        mBaseQuickAdapter.setOnItemClickListener(this);

        RefreshMode mode = getRefreshMode();
        mSmartRefreshLayout.setEnableRefresh(mode == RefreshMode.BOTH || mode == RefreshMode.REFRESH);
        mSmartRefreshLayout.setEnableLoadMore(mode == RefreshMode.BOTH || mode == RefreshMode.LOAD_MORE);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPage++;
                isRefresh = false;
                getNetData();
            }
        });
        mListReplacer = new CommonListReplacer(this, mSmartRefreshLayout, () -> {
            mListReplacer.showOriginalLayout();
            refresh();
        });
    }

    private void refresh() {
        mPage = 1;
        isRefresh = true;
        getNetData();
    }

    /**
     * Success marks no more data once page reaches pageCount, then a refresh replaces the rows and
     * a load-more appends them. Failure ends the refresh (as done when empty) or the load-more,
     * then shows the empty view (refresh only) or the error view.
     */
    protected void updateUI(boolean success, boolean empty, int page, int pageCount, List data) {
        if (success) {
            mListReplacer.showOriginalLayout();
            mSmartRefreshLayout.setNoMoreData(page >= pageCount);
            if (data == null) {
                data = new ArrayList();
            }
            if (isRefresh) {
                mSmartRefreshLayout.finishRefresh(true);
                mBaseQuickAdapter.replaceData(data);
            } else {
                mSmartRefreshLayout.finishLoadMore(true);
                mBaseQuickAdapter.addData(data);
            }
        } else {
            if (isRefresh) {
                mSmartRefreshLayout.finishRefresh(empty);
            } else {
                mSmartRefreshLayout.finishLoadMore(false);
            }
            if (empty) {
                if (isRefresh) {
                    showEmptyView();
                }
            } else {
                showErrorView();
            }
        }
    }

    protected void showEmptyView() {
        mListReplacer.showEmptyView();
    }

    protected void showErrorView() {
        mListReplacer.showErrorLayout();
    }

    /**
     * Row taps; subclasses override to act on them.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
