package com.bs.rider.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Chat input with @-mentions. A mention is "@" plus a name without spaces, closed by one space,
 * at the start of the text or after whitespace. Typing "@" tells the OnMentionInputListener (to
 * offer the group members); deleting one character of a mention deletes the whole mention.
 */
public class TIMMentionEditText extends AppCompatEditText {

    public static final String TIM_MENTION_TAG = "@";
    private static final Pattern MENTION = Pattern.compile("(?<=^|\\s)@[^\\s@]+ ");

    private OnMentionInputListener mMentionInputListener;
    private int mRemoveStart = -1;
    private int mRemoveEnd;

    public TIMMentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                mRemoveStart = -1;
                if (count != 1 || after != 0) {
                    return;
                }
                Matcher m = MENTION.matcher(s);
                while (m.find()) {
                    if (start >= m.start() && start < m.end()) {
                        // The rest of the mention, in the text after the one character is gone.
                        mRemoveStart = m.start();
                        mRemoveEnd = m.end() - 1;
                        return;
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mMentionInputListener != null && count == 1 && before == 0
                        && TIM_MENTION_TAG.equals(s.subSequence(start, start + 1).toString())) {
                    mMentionInputListener.onMentionCharacterInput(TIM_MENTION_TAG);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mRemoveStart >= 0) {
                    int start = mRemoveStart;
                    mRemoveStart = -1;
                    s.delete(start, Math.min(mRemoveEnd, s.length()));
                }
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
