// Stand-in for BGAPhotoPicker: the three-column photo grid both nine-photo layouts are made of.
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

abstract class NinePhotoGrid extends RecyclerView {

    static final int MAX_ITEM_COUNT = 9;
    final ArrayList<String> photos = new ArrayList<>();

    NinePhotoGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, 3));
        setNestedScrollingEnabled(false);
        setAdapter(new Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                PhotoCell cell = new PhotoCell(parent.getContext());
                ViewHolder holder = new ViewHolder(cell) {
                };
                View.OnClickListener click = v -> {
                    int position = holder.getAdapterPosition();
                    if (position != NO_POSITION) {
                        onCellClick(v, position);
                    }
                };
                cell.setOnClickListener(click);
                cell.label.setOnClickListener(click);
                return holder;
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                bindCell((PhotoCell) holder.itemView, position);
            }

            @Override
            public int getItemCount() {
                return cellCount();
            }
        });
    }

    abstract int cellCount();

    abstract void bindCell(PhotoCell cell, int position);

    /** clicked: the cell, or its corner label. */
    abstract void onCellClick(View clicked, int position);
}
