// Stand-in for BGAPhotoPicker's BGANinePhotoLayout: shows up to nine photos of a list in a grid;
// when there are more, the ninth cell is marked "+n" and a tap on it asks the delegate to expand.
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class BGANinePhotoLayout extends NinePhotoGrid {

    private Delegate delegate;

    public BGANinePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(ArrayList<String> data) {
        photos.clear();
        if (data != null) {
            photos.addAll(data);
        }
        getAdapter().notifyDataSetChanged();
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    private boolean isExpandCell(int position) {
        return position == MAX_ITEM_COUNT - 1 && photos.size() > MAX_ITEM_COUNT;
    }

    @Override
    int cellCount() {
        return Math.min(photos.size(), MAX_ITEM_COUNT);
    }

    @Override
    void bindCell(PhotoCell cell, int position) {
        cell.show(photos.get(position), isExpandCell(position) ? "+" + (photos.size() - MAX_ITEM_COUNT) : null);
    }

    @Override
    void onCellClick(View clicked, int position) {
        if (delegate == null) {
            return;
        }
        if (isExpandCell(position)) {
            delegate.onClickExpand(this, clicked, position, photos.get(position), photos);
        } else {
            delegate.onClickNinePhotoItem(this, clicked, position, photos.get(position), photos);
        }
    }

    public interface Delegate {
        void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models);

        void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models);
    }
}
