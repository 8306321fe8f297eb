package com.bs.rider.view.spinner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import com.bs.rider.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the chosen item's text; a tap opens a drop-down of all items (rows of ms__list_item) under
 * it, and choosing one shows it and reports it with its position in the list given to setItems.
 * setItems shows the first item without reporting it.
 */
public class MaterialSpinner extends AppCompatTextView {

    private final List<Object> mItems = new ArrayList<>();
    @SuppressWarnings("rawtypes")
    private OnItemSelectedListener mListener;

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> showDropDown());
    }

    public <T> void setItems(List<T> items) {
        mItems.clear();
        mItems.addAll(items);
        setText(mItems.isEmpty() ? "" : String.valueOf(mItems.get(0)));
    }

    @SuppressWarnings("rawtypes")
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    @SuppressWarnings("unchecked")
    private void showDropDown() {
        if (mItems.isEmpty()) {
            return;
        }
        ListPopupWindow popup = new ListPopupWindow(getContext());
        popup.setAnchorView(this);
        popup.setModal(true);
        popup.setAdapter(new ArrayAdapter<>(getContext(), R.layout.ms__list_item, mItems));
        popup.setOnItemClickListener((parent, view, position, id) -> {
            popup.dismiss();
            Object item = mItems.get(position);
            setText(String.valueOf(item));
            if (mListener != null) {
                mListener.onItemSelected(this, position, id, item);
            }
        });
        popup.show();
    }

    public interface OnItemSelectedListener<T> {
        void onItemSelected(MaterialSpinner view, int position, long id, T item);
    }
}
