/*
 * Shows the records fetched by HttpsUtils.drpPayList as a paged list with pull-to-refresh and
 * load-more. initData sets up the RecyclerView, adapter and refresh listener, then asks for page
 * 1. withdrawalDetails fetches pages of 10 records and either replaces or extends lists, which the
 * adapter then shows. The refresh and load-more paths share myPage, and it moves forward only when
 * a page returns records.
 */
package com.fensazo.wsjtds.zt;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gyf.barlibrary.ImmersionBar;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.util.HttpsUtils;
import com.fensazo.wsjtds.zt.adapter.WithdrawalDetailsAdapter;
import com.fensazo.wsjtds.zt.bean.BaseActivationDataListBean;
import com.fensazo.wsjtds.zt.bean.DrpPayList;
import com.fensazo.wsjtds.zt.widget.Dialog;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

public class WithdrawalDetailsActivity extends BaseActivity {


    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.prl)
    PullToRefreshLayout prl;

    private WithdrawalDetailsAdapter withdrawalDetailsAdapter;
    /**
     * The next page to request, starting at 1; refresh resets it, and each response with records
     * moves it forward by one.
     */
    private int myPage = 1;
    /**
     * Holds every record loaded across pages; it is passed to the adapter when the adapter is
     * created and again through replaceData after each successful load.
     */
    private List<DrpPayList> lists = new ArrayList<>();

    @Override
    protected int getLayoutID() {
        return R.layout.activity_withdrawal_detailss;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        //设置状态栏颜色
        ImmersionBar.with(this)
                .statusBarColorTransform("#F66363")
                .statusBarColor("#F66363")
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initData() {

        //设置列表的排列方式及adapter
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rvList.setLayoutManager(manager);
        withdrawalDetailsAdapter = new WithdrawalDetailsAdapter(lists);
        rvList.setAdapter(withdrawalDetailsAdapter);
        withdrawalDetailsAdapter.bindToRecyclerView(rvList);
        // layout_empty is shown while the adapter has no items, for example before the first
        // response arrives.
        withdrawalDetailsAdapter.setEmptyView(R.layout.layout_empty);

        prl.setCanLoadMore(true);
        prl.setCanRefresh(true);
        prl.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Refresh starts again at page 1 with isLoadMore false, so a successful response
                // clears lists before adding page 1.
                myPage = 1;
                withdrawalDetails(false, myPage);
            }

            @Override
            public void loadMore() {
                // If the previous page came back empty, myPage did not move, so the same page is
                // asked for again.
                withdrawalDetails(true, myPage);
            }
        });

        withdrawalDetailsAdapter.setOnItemClickListener((adapter, view, position) -> {
            //状态为2或3时弹出失败说明
            DrpPayList data = (DrpPayList) adapter.getData().get(position);
            int state = data.getState();
            // Only records in state 2 or 3 open the dialog with their remarks; taps on records in
            // any other state do nothing.
            if (state == 2 || state == 3) {
                Dialog.showFailDialog(this, "失败说明", data.getRemarks(), null);
            }
        });

        // isLoadMore is true here, but lists is still empty, so adding to it gives the same result
        // as a refresh.
        withdrawalDetails(true, myPage);
    }

    private void withdrawalDetails(boolean isLoadMore, int page) {
        HttpsUtils.drpPayList(page, 10, new BaseCallback<BaseActivationDataListBean<List<DrpPayList>>>() {
            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onFailure(Request request, Exception e) {
                // Both spinners are stopped whatever the outcome, because the callback cannot tell
                // which gesture started the request; lists and myPage stay unchanged.
                prl.finishRefresh();
                prl.finishLoadMore();
            }

            @Override
            public void onSuccess(Response response, BaseActivationDataListBean<List<DrpPayList>> drpPayListBaseActivationDataListBean) {
                prl.finishRefresh();
                prl.finishLoadMore();
                // After pages 1 and 2 each return 10 records, myPage is 3 and lists holds 20. A
                // load-more that returns 0 records leaves both unchanged. A refresh that returns
                // 10 records sets myPage to 2 and lists to those 10.
                if (drpPayListBaseActivationDataListBean != null && drpPayListBaseActivationDataListBean.isIssucc()) {
                    if (drpPayListBaseActivationDataListBean.getItems() != null) {
                        if (drpPayListBaseActivationDataListBean.getItems().size() > 0) {
                            myPage++;
                        }
                        if (!isLoadMore) {
                            lists.clear();
                        }
                        lists.addAll(drpPayListBaseActivationDataListBean.getItems());
                        withdrawalDetailsAdapter.replaceData(lists);
                    }
                } else if (drpPayListBaseActivationDataListBean != null) {
                    showToastLong(drpPayListBaseActivationDataListBean.getMsg());
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                prl.finishRefresh();
                prl.finishLoadMore();
            }
        });
    }


    @OnClick({R.id.iv_return})
    public void onViewClicked() {
        finish();
    }
}
