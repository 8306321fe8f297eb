/*
 * Watches its own text and calls the registered OnMentionInputListener with "@" whenever that
 * character is typed; nothing happens while no listener is set.
 */
package com.bs.rider.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Chat input with @-mentions: typing "@" tells the OnMentionInputListener (to offer the group
 * members).
 */
public class TIMMentionEditText extends AppCompatEditText {

    public static final String TIM_MENTION_TAG = "@";

    private OnMentionInputListener mMentionInputListener;

    public TIMMentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A count of 1 with before 0 means a single character was inserted without
                // replacing anything. So pasting "@abc", overwriting a selection with "@", or
                // deleting text never reports a mention. start is the index of the inserted
                // character.
                if (mMentionInputListener != null && count == 1 && before == 0
                        && TIM_MENTION_TAG.equals(s.subSequence(start, start + 1).toString())) {
                    mMentionInputListener.onMentionCharacterInput(TIM_MENTION_TAG);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setOnMentionInputListener(OnMentionInputListener listener) {
        mMentionInputListener = listener;
    }

    public interface OnMentionInputListener {
        void onMentionCharacterInput(String tag);
    }
}
