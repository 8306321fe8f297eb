/*
 * Runs one paging step on MainActivity, chosen by its status field. Status 0 loads the next page
 * and marks load-more complete. Status 1 loads the next page and marks the end of data. Status 2
 * only marks the load as failed.
 */
package com.bs.rider.activity;

class NextPageRunnable implements Runnable {
    final MainActivity mainActivity;

    NextPageRunnable(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void run() {
        // Status values other than 0, 1 and 2 do nothing.
        switch (mainActivity.status) {
            case 0:
                mainActivity.page++;
                mainActivity.initData(mainActivity.page);
                if (mainActivity.orderAdapter != null) {
                    mainActivity.orderAdapter.setNewData(mainActivity.mOrderList);
                    mainActivity.orderAdapter.loadMoreComplete();
                }
                break;
            case 1:
                mainActivity.page++;
                mainActivity.initData(mainActivity.page);
                if (mainActivity.orderAdapter != null) {
                    mainActivity.orderAdapter.setNewData(mainActivity.mOrderList);
                    mainActivity.orderAdapter.loadMoreEnd();
                }
                break;
            case 2:
                if (mainActivity.orderAdapter != null)
                    mainActivity.orderAdapter.loadMoreFail();
                break;
        }
    }

}
