package me.valriria.jana.base.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.valriria.jana.R;
import me.valriria.jana.base.mvp.base.BasePresenter;
import me.valriria.jana.utils.viewreplacer.CommonListReplacer;
import me.valriria.jana.widget.refresh.RefreshMode;

/**
 * List fragment: a RecyclerView inside a SmartRefreshLayout. Pull-down asks getNetData() for page
 * 1 (isRefresh true), pull-up for the next page (mPage raised first, isRefresh false); the
 * subclass hands the answer to updateUI. Empty and error states replace the refresh layout with
 * the common_frgment_list_* layouts; a tap on the error text restores it and loads again.
 */
public abstract class BaseListFragment<P extends BasePresenter> extends MvpBaseFragment<P> implements BaseQuickAdapter.OnItemClickListener {
    protected int mPage = 1;
    protected boolean isRefresh = true;
    protected SmartRefreshLayout mSmartRefreshLayout;
    protected RecyclerView mRecyclerView;
    protected BaseQuickAdapter mBaseQuickAdapter;
    /**
     * Shows "已为您刷新N条信息" after a refresh: the layout's view with id tv_refresh.
     */
    protected TextView tv_refresh;
    private CommonListReplacer mListReplacer;

    /**
     * Runs after the views are bound and before the list is set up.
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

    protected RecyclerView.LayoutManager getRecyclerLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    @Override
    protected void initView() {
        beforeViewInit();
        tv_refresh = getView().findViewById(R.id.tv_refresh);
        mSmartRefreshLayout = getSmartRefreshLayout();
        mRecyclerView = getRecyclerView();
        mBaseQuickAdapter = getBaseQuickAdapter();
        mRecyclerView.setLayoutManager(getRecyclerLayoutManager());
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
        mListReplacer = new CommonListReplacer(mContext, mSmartRefreshLayout, () -> {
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
     * Same rules as EvidenceFragment.updateUIOnly, counting the rows of data: success marks no
     * more data when fewer than pageSize rows came, then a refresh replaces the rows (and tells
     * their number in tv_refresh) and a load-more appends them. Failure ends the refresh (as done
     * when empty) or the load-more, then shows the empty view (refresh only) or the error view.
     * page is the page the data belongs to; the paging itself is kept in mPage.
     */
    protected void updateUI(boolean success, boolean empty, int page, List data, int pageSize) {
        if (success) {
            mListReplacer.showOriginalLayout();
            mSmartRefreshLayout.setNoMoreData(data == null || data.size() < pageSize);
            if (data == null) {
                data = new ArrayList();
            }
            if (isRefresh) {
                if (data.isEmpty()) {
                    tv_refresh.setText("已为您刷新信息");
                } else {
                    tv_refresh.setText("已为您刷新" + data.size() + "条信息");
                }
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
