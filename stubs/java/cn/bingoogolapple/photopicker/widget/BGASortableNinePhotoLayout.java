// Stand-in for BGAPhotoPicker's BGASortableNinePhotoLayout: a grid of up to nine picked photos,
// each with a delete mark, followed by an add cell while there is room; a long press drags a photo
// to another place. Taps and moves are reported to the delegate.
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;

public class BGASortableNinePhotoLayout extends NinePhotoGrid {

    private Delegate delegate;
    private int plusDrawableResId;

    public BGASortableNinePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int directions = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(directions, 0) {
            @Override
            public int getDragDirs(RecyclerView recyclerView, ViewHolder viewHolder) {
                return viewHolder.getAdapterPosition() < photos.size() ? directions : 0;
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, ViewHolder from, ViewHolder to) {
                int fromPosition = from.getAdapterPosition();
                int toPosition = to.getAdapterPosition();
                if (toPosition >= photos.size()) {
                    return false;
                }
                Collections.swap(photos, fromPosition, toPosition);
                getAdapter().notifyItemMoved(fromPosition, toPosition);
                if (delegate != null) {
                    delegate.onNinePhotoItemExchanged(BGASortableNinePhotoLayout.this, fromPosition, toPosition, photos);
                }
                return true;
            }

            @Override
            public void onSwiped(ViewHolder viewHolder, int direction) {
            }
        }).attachToRecyclerView(this);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void setPlusDrawableResId(int plusDrawableResId) {
        this.plusDrawableResId = plusDrawableResId;
        getAdapter().notifyDataSetChanged();
    }

    public void addMoreData(ArrayList<String> data) {
        if (data != null) {
            photos.addAll(data);
            getAdapter().notifyDataSetChanged();
        }
    }

    public void removeItem(int position) {
        photos.remove(position);
        getAdapter().notifyDataSetChanged();
    }

    /** The number of photos held. */
    public int getItemCount() {
        return photos.size();
    }

    /**
     * This stub always returns nine. The library's sortable layout takes this limit from
     * setMaxItemCount or its layout attribute, with nine as the default, so a changed limit is not
     * shown or kept here.
     */
    public int getMaxItemCount() {
        return MAX_ITEM_COUNT;
    }

    @Override
    int cellCount() {
        return photos.size() + (photos.size() < MAX_ITEM_COUNT ? 1 : 0);
    }

    @Override
    void bindCell(PhotoCell cell, int position) {
        if (position < photos.size()) {
            cell.show(photos.get(position), "\u00D7");
        } else {
            cell.show(plusDrawableResId, null);
        }
    }

    @Override
    void onCellClick(View clicked, int position) {
        if (delegate == null) {
            return;
        }
        if (position >= photos.size()) {
            delegate.onClickAddNinePhotoItem(this, clicked, position, photos);
        } else if (clicked instanceof PhotoCell) {
            delegate.onClickNinePhotoItem(this, clicked, position, photos.get(position), photos);
        } else {
            delegate.onClickDeleteNinePhotoItem(this, clicked, position, photos.get(position), photos);
        }
    }

    public interface Delegate {
        void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models);

        void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models);

        void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models);

        void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models);
    }
}
